/*
 * Binds one uploaded meeting-minutes document to a row. mboundView1 shows the position, nameText
 * shows the document name, and sizeText shows "author (designation)". Clicking nameText calls
 * detailModel.selectDocument with the view's id and the position. Setters mark dirty bits and
 * request a rebind. executeBindings copies and clears those bits and updates only the affected
 * views. The constructor ends with invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.committee.InboxActionableViewModel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelInboxActionableDetail;

public final class MomDocumentItemBinding extends MomDocumentBinding implements ClickHandler.ClickCallback {
    public final ClickHandler mClickListener;
    public final AppCompatTextView mboundView1;
    public long mDirtyFlags = -1L;

    public MomDocumentItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, with nameText in slot 2 and sizeText in slot 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private MomDocumentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = ((AppCompatTextView) bindings[1]);
        this.mboundView1.setTag(null);
        this.nameText.setTag(null);
        this.sizeText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 lies in both 0x11 and 0x18, so invalidateAll refreshes the position text
            // and the document texts and attaches the click listener.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public final void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            // Bit 0x1 selects only the position text block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public final void setMomDocument(ModelInboxActionableDetail.CommitteeAPIOutput.ResultSet.MOMUploadedDocument momDocument) {
        this.momDocument = momDocument;
        synchronized (this) {
            // Bit 0x8 selects only the document text block.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public final void setCount(Integer count) {
    }
    @Override
    public final void setDetailModel(InboxActionableViewModel detailModel) {
        this.detailModel = detailModel;
        synchronized (this) {
            // executeBindings never tests bit 0x4. detailModel is read only when nameText is
            // clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer position = MomDocumentItemBinding.this.position;
        ModelInboxActionableDetail.CommitteeAPIOutput.ResultSet.MOMUploadedDocument document = momDocument;
        String positionText = null;
        String documentAuthorFullName = null;
        String documentAuthorFullNameDocumentAuthorDesignation = null;
        String documentAuthorDesignation = null;
        String documentDocumentName = null;
        String ActivityinboxDesignation = null;
        String documentAuthorFullNameDocumentAuthorDesignation111002 = null;

        // safeUnbox turns a null position into 0, so the row shows "0". A position of 3 shows "3".
        if ((dirtyFlags & 0x11L) != 0) {
            // read String.valueOf(position)
            positionText = String.valueOf(ViewDataBinding.safeUnbox(position));
        }
        // If the document is null, the name is null. Java string concatenation then makes the
        // second line the text "null (null)".
        if ((dirtyFlags & 0x18L) != 0) {
                if (document != null) {
                    // read document.getAuthorDesignation()
                    documentAuthorDesignation = document.getAuthorDesignation();
                    // read document.getDocumentName()
                    documentDocumentName = document.getDocumentName();
                    // read document.getAuthorFullName()
                    documentAuthorFullName = document.getAuthorFullName();
                }


                // read (document.getAuthorFullName()) + (" (")
                documentAuthorFullNameDocumentAuthorDesignation111002 = (documentAuthorFullName) + (" (");


                // read ((document.getAuthorFullName()) + (" (")) + (document.getAuthorDesignation())
                documentAuthorFullNameDocumentAuthorDesignation = (documentAuthorFullNameDocumentAuthorDesignation111002) + (documentAuthorDesignation);


                // read (((document.getAuthorFullName()) + (" (")) + (document.getAuthorDesignation())) + (")")
                ActivityinboxDesignation = (documentAuthorFullNameDocumentAuthorDesignation) + (")");
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView1, positionText);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only nameText carries the listener, and it is attached only on invalidateAll.
            this.nameText.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.nameText, documentDocumentName);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.sizeText, ActivityinboxDesignation);
        }
    }
    // callback impls
    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // localize variables for thread safety
        // detailModel != null
        boolean detailModelJavaLangObjectNull = false;
        // detailModel
        InboxActionableViewModel detailModel = MomDocumentItemBinding.this.detailModel;
        // position
        Integer position = MomDocumentItemBinding.this.position;


        detailModelJavaLangObjectNull = (detailModel) != (null);
        // Does nothing until setDetailModel has been called, or if the view is null.
        if (detailModelJavaLangObjectNull && callbackArg_0 != null) {
            detailModel.selectDocument(callbackArg_0.getId(), position);
        }
    }
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): count
        flag 2 (0x4L): detailModel
        flag 3 (0x8L): document
        flag 4 (0x10L): invalidateAll
      flag mapping end*/
}
