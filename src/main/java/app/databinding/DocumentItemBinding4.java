/*
 * Binds one row for a ModelMidaVikDetail.Output.Document. The title shows the document name, three
 * text views show the user display name, the page count and the owner department, and
 * detailsLayout is hidden when the owner department is null or only whitespace. Setters store a
 * value, set its bit under the lock and request a rebind. For the document bit or the full-rebind
 * bit, executeBindings recomputes all texts and the visibility. A tap on the title goes to the
 * bound MidaVikViewModel with the tapped view's id and the row position.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.eldaria.MidaVikViewModel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.midavik.ModelMidaVikDetail;

public final class DocumentItemBinding4 extends MidaVikDocumentBinding implements ClickHandler.ClickCallback {

      /**
       * Bits: 0x1 is the position, 0x2 the item, 0x4 the document and 0x8 a full rebind; the mask
       * 0xc used in executeBindings means the document or a full rebind.
       */
      public long mDirtyFlags = -1L;
      public final androidx.appcompat.widget.AppCompatTextView userNameText;
      public final androidx.appcompat.widget.AppCompatTextView noOfPagesText;
      public final android.widget.LinearLayout detailsLayout;
      public final androidx.appcompat.widget.AppCompatTextView ownerDepartmentText;

      public final ClickHandler mCallback;

    
    public DocumentItemBinding4(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root, 1 is the title passed to the superclass, and 2 to 5 are the
        // views kept in this class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private DocumentItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.userNameText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.userNameText.setTag(null);
        this.noOfPagesText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.noOfPagesText.setTag(null);
        this.detailsLayout = (android.widget.LinearLayout) bindings[4];
        this.detailsLayout.setTag(null);
        this.ownerDepartmentText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.ownerDepartmentText.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Replaces every pending bit with 0x8, which the 0xc and 0x8 masks both include,
                // so the next pass sets all texts and attaches the click handler.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(MidaVikViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item bit 0x2 is tested by no mask, so changing the item alters no view; onClick
            // reads mItem when a tap arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void setDocument(ModelMidaVikDetail.Output.Document Document) {
        this.mDocument = Document;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and cleared under the lock, so setters called during binding
            // leave bits for the next pass.
            mDirtyFlags = 0;
        }
        
        java.lang.String documentNoOfPages = null;
        java.lang.String documentUserDisplayName = null;
        boolean documentOwnerDepartmentJavaLangObjectNull = false;
        int detailsLayoutVisibility = 0;
        boolean documentOwnerDepartmentTrimLengthLessThanOne = false;
        java.lang.String documentOwnerDepartmentTrim = null;
        java.lang.String documentOwnerDepartment = null;
        java.lang.String documentDocumentName = null;
        com.cytalia.iwdms.model.midavik.ModelMidaVikDetail.Output.Document document = this.mDocument;
        // Starts as true, so a null owner department counts as blank without the trim test ever
        // running.
        boolean documentOwnerDepartmentBlank = true;
        
        if ((dirtyFlags & 0xcL) != 0) {

                    if (document != null) {
                        // read document.ownerDepartment
                        documentOwnerDepartment = document.getOwnerDepartment();
                        // read document.userDisplayName
                        documentUserDisplayName = document.getUserDisplayName();
                        // read document.noOfPages
                        documentNoOfPages = document.getNoOfPages();
                        // read document.documentName
                        documentDocumentName = document.getDocumentName();
                    }

                    // read document.ownerDepartment == null
                    documentOwnerDepartmentJavaLangObjectNull = (documentOwnerDepartment) == (null);
                // Only the local copy gets bit 0x20 for a null department or 0x10 for a non-null
                // one; bit 0x10 then decides whether trim runs.
                if((dirtyFlags & 0xcL) != 0) {
                    if(documentOwnerDepartmentJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }

        // This runs only for a non-null department, so trim is never called on null. Example: "  "
        // trims to "", whose length is 0, so it counts as blank.
        if ((dirtyFlags & 0x10L) != 0) {
                if (documentOwnerDepartment != null) {
                    // read document.ownerDepartment.trim()
                    documentOwnerDepartmentTrim = documentOwnerDepartment.trim();
                }
                // read document.ownerDepartment.trim().length() < 1
                documentOwnerDepartmentTrimLengthLessThanOne = (documentOwnerDepartmentTrim != null ? documentOwnerDepartmentTrim.length() : 0) == 0;
        }

        if ((dirtyFlags & 0xcL) != 0) {

                // For a null department the blank flag keeps its start value of true; otherwise it
                // takes the result of the trim test.
                if(!documentOwnerDepartmentJavaLangObjectNull) {
                        // read document.ownerDepartment == null ? true : document.ownerDepartment.trim().length() < 1
                        documentOwnerDepartmentBlank = documentOwnerDepartmentTrimLengthLessThanOne;
                    }
                // The 0x80 or 0x40 bit is recorded only on the local copy, to mark which
                // visibility branch was taken.
                if((dirtyFlags & 0xcL) != 0) {
                    if(documentOwnerDepartmentBlank) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            // read document.ownerDepartment == null ? true : document.ownerDepartment.trim().length() < 1 ? View.GONE : View.VISIBLE
            detailsLayoutVisibility =
                        documentOwnerDepartmentBlank ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.userNameText, documentUserDisplayName);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.noOfPagesText, documentNoOfPages);

            this.detailsLayout.setVisibility(detailsLayoutVisibility);

            // The department text is set raw and untrimmed, even when its surrounding layout has
            // just been hidden.
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.ownerDepartmentText, documentOwnerDepartment);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.titleView, documentDocumentName);
        }
        // The click handler is attached only on a full rebind, after the texts and the visibility
        // have been set.
        if ((dirtyFlags & 0x8L) != 0) {
            this.titleView.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onClick(android.view.View callbackArg_0, int sourceId) {
        // localize variables for thread safety
        // item
        MidaVikViewModel item = this.mItem;
        // position
        java.lang.Integer position = this.mPosition;
        // item != null
        boolean itemJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        // The tap is dropped when there is no item or no view; otherwise onItemClick gets the
        // view's id and the boxed position.
        if (itemJavaLangObjectNull) {
           if(callbackArg_0 != null){
                   callbackArg_0.getId();
                   item.onItemClick(callbackArg_0.getId(), position);
           }
        }
    }
}
