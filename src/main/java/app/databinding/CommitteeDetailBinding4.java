/*
 * Turns a CommitteeDocument into three text views and routes a click on the name to the view
 * model. Each setter stores its value, sets a dirty bit under the lock and requests a rebind;
 * executeBindings later snapshots and clears the bits and updates only what they call for. Only
 * the document bit and the full-rebind bit reach the views, while the view model and count are
 * read at click time in onClick.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.binding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import app.committee.CommitteeDetailViewModel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelCommitteeDetail;

/**
 * Binds one committee document row: document name, author and author's designation. A click on
 * the name (tvDocumentName) goes to viewModel.onItemSelected(view id, count), count being the
 * 1-based holder count the view model expects. Dirty bits: 1 document, 2 view model, 4 index, 8
 * count, 16 full rebind.
 */
public final class CommitteeDetailBinding4 extends CommitteeDetailBinding3 implements ClickHandler.ClickCallback {
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with the
     * full-rebind bit alone.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView authorNameView;
    public final AppCompatTextView authorDesignationView;
    public final ClickHandler documentClick;

    public CommitteeDetailBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private CommitteeDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings fills four slots, read by the casts here: 0 the root LinearLayout, 1 the
        // name, 2 the author, 3 the designation.
        super(bindingComponent, root, (AppCompatTextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvDocumentName.setTag(null);
        this.authorNameView = (AppCompatTextView) bindings[2];
        this.authorNameView.setTag(null);
        this.authorDesignationView = (AppCompatTextView) bindings[3];
        this.authorDesignationView.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding for the row's root view.
        root.setTag(R.id.dataBinding, this);
        this.documentClick = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a setter that runs during binding leaves its
        // bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.CommitteeDocument document = mDocument;
        // 0x11 is document (1) or full rebind (16); after setDocument alone the flags are 0x1, so
        // the texts update but the listener is not reattached.
        if ((dirtyFlags & 0x11L) != 0) {
            String documentName = null;
            String authorFullName = null;
            String authorDesignation = null;
            // A null document blanks all three texts rather than leaving the earlier values in
            // place.
            if (document != null) {
                documentName = document.getDocumentName();
                authorFullName = document.getAuthorFullName();
                authorDesignation = document.getAuthorDesignation();
            }
            TextViewBindingAdapter.setTextIfChanged(tvDocumentName, documentName);
            TextViewBindingAdapter.setTextIfChanged(authorNameView, authorFullName);
            TextViewBindingAdapter.setTextIfChanged(authorDesignationView, authorDesignation);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Set only on a full rebind, which the constructor schedules, so the listener is
            // attached once per binding.
            tvDocumentName.setOnClickListener(documentClick);
        }
    }

    @Override
    public void onClick(View view, int sourceId) {
        CommitteeDetailViewModel viewModel = mViewModel;
        if (viewModel != null && view != null) {
            // safeUnbox turns a null count into 0, so a click before setCount reports 0.
            viewModel.onItemSelected(view.getId(), safeUnbox(mCount));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void setDocument(ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.CommitteeDocument document) {
        this.mDocument = document;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public void setViewModel(CommitteeDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public void setIndex(Integer index) {
        this.mIndex = index;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void setCount(Integer count) {
        this.mCount = count;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
}
