/*
 * Binds one action-document row: the superclass's titleView shows the document name, and a tap on
 * it asks the bound GalvoRiaViewModel to select the document at the row's position with the tag
 * "actiondoc". Setters store a value, set its bit in mDirtyFlags under the object's lock and
 * request a rebind. executeBindings then copies and clears those bits and updates only the views
 * tied to them. Because the constructor ends with invalidateAll, the first pass both attaches the
 * click handler and sets the text.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.galvoria.GalvoRiaViewModel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.cosmeetingmodel.ModelActionDetail;

public final class ActionDocumentBinding2 extends ItemActionBinding implements ClickHandler.ClickCallback {

      /**
       * Bit 0x1 is the item, 0x2 the position, 0x4 the document detail and 0x8 a full rebind; the
       * -1 start value lasts only until the constructor calls invalidateAll.
       */
      public long mDirtyFlags = -1L;

      public final ClickHandler mCallback;

    
    public ActionDocumentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ActionDocumentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);

        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, so after setItem or setPosition this reports pending bindings
            // even though neither changes a view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs, so pending bits are replaced by 0x8, which both
                // masks in executeBindings (0xc and 0x8) include.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(GalvoRiaViewModel Item) {
        // The item bit 0x1 and the position bit 0x2 lie outside both masks, so these setters
        // change no view; onClick reads the stored values when a tap arrives.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void setDocumentDetail(ModelActionDetail.NGOGetActionView.DocumentDetail DocumentDetail) {
        this.mDocumentDetail = DocumentDetail;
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
            // Copying and clearing under the same lock the setters use means a setter running
            // during this pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        
        java.lang.String documentDetailDocumentName = null;
        com.cytalia.iwdms.model.cosmeetingmodel.ModelActionDetail.NGOGetActionView.DocumentDetail documentDetail = this.mDocumentDetail;
        
        if ((dirtyFlags & 0xcL) != 0) {
                // A null documentDetail leaves the name null, and that null is passed to the
                // title's text setter.
                if(documentDetail != null) {
                    // read documentDetail.documentName
                    documentDetailDocumentName = documentDetail.getDocumentName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.titleView.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.titleView, documentDetailDocumentName);
        }
    }

    @Override
    public final void onClick(android.view.View callbackArg_0, int sourceId) {
        // localize variables for thread safety
        // item
        GalvoRiaViewModel item = this.mItem;
        // position
        java.lang.Integer position = this.mPosition;
        // item != null
        boolean itemJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        // A tap before setItem does nothing; otherwise the stored boxed position goes to
        // selectDocument without being unboxed here.
        if (itemJavaLangObjectNull) {
            item.selectDocument(position, "actiondoc");
        }
    }
}
