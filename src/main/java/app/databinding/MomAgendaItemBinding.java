/*
 * Binds one agenda document row of a minutes inbox detail: a position number, an author line built
 * from the full name and designation, and the document name. Clicks on the document-name view go
 * to MomInboxDetailViewModel.selectDocument with the position. Setters OR their bit into
 * mDirtyFlags under the lock and request a rebind, and executeBindings swaps the bits out and
 * updates each view only when its own inputs are dirty. The bits are 0x1 position, 0x4 view model,
 * 0x8 agenda document and 0x10 full rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.committee.MomInboxDetailViewModel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelMomInBoxDetail;

public final class MomAgendaItemBinding extends MomInboxDetailBinding3 implements ClickHandler.ClickCallback {

    public long mDirtyFlags = -1L;
    public final AppCompatTextView countView;
    public final ClickHandler mCallback1;

    public MomAgendaItemBinding(DataBindingComponent bindingComponent, View root) {
        // There are four slots: 0 is the root, 1 the count view, and 2 and 3 the superclass views,
        // passed in the order 3, 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private MomAgendaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.countView = (AppCompatTextView) bindings[1];
        this.countView.setTag(null);
        this.titleView.setTag(null);
        this.dateView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both masks tested in executeBindings and in the listener test, so it
                // refreshes everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setCount(Integer Count) {
    }
    @Override
    public final void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
    @Override
    public final void setAgendaDocument(ModelMomInBoxDetail.CommitteeAPIOutput.ResultSet.AgendaDocument AgendaDocument) {
        this.agendaDocument = AgendaDocument;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }
    @Override
    public final void setMomItem(MomInboxDetailViewModel MomItem) {
        this.momItem = MomItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String agendaDocumentAuthorFullName = null;
        String agendaDocumentAuthorDesignation = null;
        String agendaDocumentDocumentName = null;
        String countViewJavaLangStringValueOfPosition = null;
        ModelMomInBoxDetail.CommitteeAPIOutput.ResultSet.AgendaDocument agendaDocument = this.agendaDocument;
        Integer position = this.position;

        // 0x11 means position or a full rebind. safeUnbox turns a null position into 0, so
        // countView shows "0"; position 3 shows "3", since no offset is added.
        long positionFlags = dirtyFlags & 0x11L;
        if (positionFlags != 0) {
                // read String.valueOf(safeUnbox(position))
                countViewJavaLangStringValueOfPosition = String.valueOf(ViewDataBinding.safeUnbox(position));
        }
        // 0x18 means the agenda document or a full rebind. With a null document the three reads
        // stay null, but the author line is still assembled from them and pushed to titleView.
        long agendaDocumentFlags = dirtyFlags & 0x18L;
        if (agendaDocumentFlags != 0) {
                if (agendaDocument != null) {
                    // read agendaDocument.authorDesignation
                    agendaDocumentAuthorDesignation = agendaDocument.getAuthorDesignation();
                    // read agendaDocument.documentName
                    agendaDocumentDocumentName = agendaDocument.getDocumentName();
                    // read agendaDocument.authorFullName
                    agendaDocumentAuthorFullName = agendaDocument.getAuthorFullName();
                }

                // read (((agendaDocument.authorFullName) + (" (")) + (agendaDocument.authorDesignation)) + (")")
                agendaDocumentAuthorFullName = androidx.activity.b_2.g(androidx.activity.b_2.g(androidx.activity.b_2.g(agendaDocumentAuthorFullName, " ("), agendaDocumentAuthorDesignation),
                        ")");
        }
        if (positionFlags != 0) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.countView, countViewJavaLangStringValueOfPosition);
        }
        // titleView receives the assembled author line rather than the bare name, and dateView
        // receives the document name.
        if (agendaDocumentFlags != 0) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.titleView, agendaDocumentAuthorFullName);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.dateView, agendaDocumentDocumentName);
        }
        // The click listener goes on dateView, the view showing the document name, and only during
        // a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.dateView.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // localize variables for thread safety
        // momItem != null
        boolean momItemJavaLangObjectNull = false;
        // momItem
        MomInboxDetailViewModel momItem = this.momItem;
        // position
        Integer position = this.position;

        momItemJavaLangObjectNull = (momItem) != (null);
        if (momItemJavaLangObjectNull) {
            if((callbackArg_0) != (null)) {
                callbackArg_0.getId();
                momItem.selectDocument(callbackArg_0.getId(), position);
            }
        }
    }
}
