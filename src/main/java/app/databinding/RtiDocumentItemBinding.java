/*
 * Fills one RTI document row and sends title clicks to the view model together with the row
 * position. Each setter stores its value, sets a dirty bit under the lock and requests a rebind.
 * executeBindings writes the texts only after setDocument or invalidateAll, and it attaches the
 * click listener only after invalidateAll. The title line is derived from the document name and
 * the name of the app that created it, while the other four views show the document's own strings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.rtimodel.ModelOpenRTI;
import app.callback.ClickHandler;
import app.office.OpenRtiViewModel;

/**
 * Binds one RTI document row. Dirty bits: 0x1 position, 0x2 view model, 0x4 document, 0x8 full
 * rebind from invalidateAll().
 */
public final class RtiDocumentItemBinding extends RtiDocumentBinding implements ClickHandler.ClickCallback {

    public final androidx.appcompat.widget.AppCompatTextView tvAddedBy;
    public final androidx.appcompat.widget.AppCompatTextView tvOfficeName;
    public final androidx.appcompat.widget.AppCompatTextView tvPagesCount;
    public final androidx.appcompat.widget.AppCompatTextView tvQuerySeqId;
    public final ClickHandler mOnClickListener;
    public long mDirtyFlags = -1L;

    public RtiDocumentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six views are mapped by tag with no id table and passed on for casting.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private RtiDocumentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] os) {
        // Slot 1 becomes the inherited title view, which is the view that receives clicks.
        super(bindingComponent, root, (AppCompatTextView) os[1]);
        ((LinearLayout) os[0]).setTag(null);
        this.tvAddedBy = (androidx.appcompat.widget.AppCompatTextView) os[2];
        this.tvAddedBy.setTag(null);
        this.tvPagesCount = (androidx.appcompat.widget.AppCompatTextView) os[3];
        this.tvPagesCount.setTag(null);
        this.tvOfficeName = (androidx.appcompat.widget.AppCompatTextView) os[4];
        this.tvOfficeName.setTag(null);
        this.tvQuerySeqId = (androidx.appcompat.widget.AppCompatTextView) os[5];
        this.tvQuerySeqId.setTag(null);
        this.titleView.setTag(null);
        // Stores the binding on the root so DataBindingUtil.getBinding(root) returns this
        // instance.
        root.setTag(R.id.dataBinding, this);
        // This is the only listener, so onClick needs no switch on the id.
        this.mOnClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock keeps a concurrent setter from losing its
        // bit.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ModelOpenRTI.ResultSet.RTIdocument document = this.document;
        // 0xc is 0x4 | 0x8, so the texts are rebuilt only after setDocument() or invalidateAll().
        long documentDirty = 0xcL & dirtyFlags;
        // holds the document name first, then the name of who added it
        String nameOrAddedBy = null;
        String documentOfficeName;
        String documentNoOfPages;
        String documentQuerySeqId;
        String documentDocumentNameDocumentCreatedByAppName;
        if (documentDirty != 0L) {
            String documentCreatedByAppName;
            String documentAddedBy;
            // With a null document every value stays null, the name included, and the title is
            // still derived from those nulls.
            if (document != null) {
                documentAddedBy = document.getAddedBy();
                documentQuerySeqId = document.getQuerySeqId();
                documentNoOfPages = document.getNoOfPages();
                documentOfficeName = document.getOfficeName();
                nameOrAddedBy = document.getDocumentName();
                documentCreatedByAppName = document.getCreatedByAppName();
            } else {
                documentCreatedByAppName = null;
                documentAddedBy = null;
                documentQuerySeqId = null;
                documentNoOfPages = null;
                documentOfficeName = null;
            }
            // The title is derived from the document name, the string '.' and the name of the
            // creating app.
            documentDocumentNameDocumentCreatedByAppName = androidx.activity.b_2.g(androidx.activity.b_2.g(nameOrAddedBy, "."), documentCreatedByAppName);
            // The document name has been used, and the shared variable now holds who added the
            // document, for tvAddedBy.
            nameOrAddedBy = documentAddedBy;
        } else {
            documentDocumentNameDocumentCreatedByAppName = null;
            documentQuerySeqId = null;
            documentNoOfPages = null;
            documentOfficeName = null;
        }
        if (documentDirty != 0L) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(tvAddedBy, nameOrAddedBy);
            // The page count, office name and query sequence id are shown as the raw strings from
            // the document.
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(tvPagesCount, documentNoOfPages);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(tvOfficeName, documentOfficeName);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(tvQuerySeqId, documentQuerySeqId);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.titleView, documentDocumentNameDocumentCreatedByAppName);
        }
        // Only invalidateAll() sets 0x8, so the listener is attached on the first pass and after
        // any later invalidateAll() call.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.titleView.setOnClickListener(mOnClickListener);
        }
    }

    @Override
    public final void onClick(View view, int id) {
        OpenRtiViewModel rtiModel = this.rtiModel;
        Integer position = this.position;
        // The clicked view's id and the position current at click time go to the view model;
        // nothing happens before a model is set.
        if (rtiModel != null && view != null) {
            rtiModel.onListItemAction(view.getId(), position);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing; 0x8 alone selects both the text block and the listener
            // block.
            mDirtyFlags = 0x8L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so there is never a change to handle.
        return false;
    }

    @Override
    public final void setRtiModel(OpenRtiViewModel rtiModel) {
        // 0x2 is outside both masks in executeBindings(); onClick reads the model at click time,
        // so no view needs updating.
        this.rtiModel = rtiModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    /**
     * 0x1 is outside both masks in executeBindings(); only onClick reads the position.
     */
    @Override
    public final void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setDocument(ModelOpenRTI.ResultSet.RTIdocument document) {
        // The field is written before the bit is set, so the pass that consumes 0x4 reads the new
        // document.
        this.document = document;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }
}
