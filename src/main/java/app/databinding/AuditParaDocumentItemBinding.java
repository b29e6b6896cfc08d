/*
 * Binds one audit-paragraph document row: four text views and tvParaText get values read from the
 * bound item, and a tap on tvParaText is passed to the view model with the view's id and the row
 * position. Setters store the value and set a bit: 0x2 for position, 0x4 for view model and 0x8
 * for item, while invalidateAll() sets 0x10. executeBindings() refreshes the texts when 0x8 or
 * 0x10 is set and attaches the click listener only for 0x10. Position and view model affect no
 * view; they are read when a click arrives.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.audit.AuditTrackingViewModel;
import app.binding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.auditmodel.ModelAuditParaViewResponseDocument;

public final class AuditParaDocumentItemBinding extends AuditParaItemBinding3 implements ClickHandler.ClickCallback {

    /**
     * Every bit is set until the constructor's invalidateAll() replaces the value with 0x10, so
     * hasPendingBindings() is true from creation.
     */
    public long mDirtyFlags = -1L;
    // views
    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView2;
    public final AppCompatTextView mboundView4;
    public final AppCompatTextView mboundView5;
    // listeners
    public final ClickHandler mCallback18;

    public AuditParaDocumentItemBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: the root at 0, the text views at 1, 2, 4 and 5, and slot 3, which the
        // superclass keeps as tvParaText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }
    private AuditParaDocumentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , ((AppCompatTextView) bindings[3])
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvParaText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback18 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setAuditItem(@androidx.annotation.Nullable ModelAuditParaViewResponseDocument.ResultSet Variable) {
        this.mAuditItem = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public final void setPosition(@androidx.annotation.Nullable java.lang.Integer Variable) {
        this.mPosition = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@androidx.annotation.Nullable AuditTrackingViewModel Variable) {
        this.mViewModel = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset in one locked step, so bits that a setter sets while
            // the views are being written survive for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // auditItem
        ModelAuditParaViewResponseDocument.ResultSet auditItem = mAuditItem;
        // paraType + "\n(" + auditParaStatus + ")"
        java.lang.String paraTypeText = null;
        // versionNumber + " \n(" + noOfPages + ")"
        java.lang.String pagesText = null;
        // auditItem.auditPara
        java.lang.String auditItemAuditPara = null;
        // auditItem.documentName
        java.lang.String auditItemDocumentName = null;
        // auditItem.createdDate
        java.lang.String auditItemCreatedDate = null;

        // 0x18 is 0x8 | 0x10, meaning an item change or a full invalidation. With a null item
        // every read below stays null, and those null pieces are still passed on to build the two
        // composed texts.
        if ((dirtyFlags & 0x18L) != 0) {
            java.lang.String auditItemVersionNumber = null;
            java.lang.String auditItemAuditParaStatus = null;
            java.lang.String auditItemNoOfPages = null;

            if (auditItem != null) {
                // paraTypeText first holds the raw para type and is overwritten further down by
                // the composed text that adds the status in brackets.
                paraTypeText = auditItem.getParaType();
                auditItemVersionNumber = auditItem.getVersionNumber();
                auditItemAuditParaStatus = auditItem.getAuditParaStatus();
                auditItemNoOfPages = auditItem.getNoOfPages();
                auditItemAuditPara = auditItem.getAuditPara();
                auditItemDocumentName = auditItem.getDocumentName();
                auditItemCreatedDate = auditItem.getCreatedDate();
            }

            java.lang.String paraTypePrefix = androidx.activity.b_2.g(paraTypeText, "\n(");
            java.lang.String versionPrefix = androidx.activity.b_2.g(auditItemVersionNumber, " \n(");
            java.lang.String paraTypeStatus = androidx.activity.b_2.g(paraTypePrefix, auditItemAuditParaStatus);
            java.lang.String versionPages = androidx.activity.b_2.g(versionPrefix, auditItemNoOfPages);
            paraTypeText = androidx.activity.b_2.g(paraTypeStatus, ")");
            pagesText = androidx.activity.b_2.g(versionPages, ")");
        }
        // Same 0x18 test as above, so the views are only written with values computed in this
        // pass; mboundView2, mboundView5 and tvParaText take item fields as they are.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.mboundView1, paraTypeText);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView2, auditItemAuditPara);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView4, pagesText);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView5, auditItemCreatedDate);
            TextViewBindingAdapter.setTextIfChanged(this.tvParaText, auditItemDocumentName);
        }
        // Only a full invalidation attaches the listener; the handler stays the same object, so it
        // need not be reattached when the item changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.tvParaText.setOnClickListener(this.mCallback18);
        }
    }
    // callback impls
    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // viewModel
        AuditTrackingViewModel viewModel = mViewModel;
        // mPosition
        java.lang.Integer position = mPosition;

        // The view model and position are read at tap time, so the latest setters apply without a
        // rebind. A tap before a view model is set, or with a null view, does nothing, and a null
        // position is passed on as null.
        if (viewModel != null) {
            if (callbackArg_0 != null) {
                callbackArg_0.getId();
                viewModel.handleItemClick((callbackArg_0.getId()), position);
            }
        }
    }
}
