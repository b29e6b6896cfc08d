/*
 * Binds one award document row. Each of the three setters stores its value, raises the dirty bit
 * and requests a rebind. The rebind sets the name view from the document, if there is one, and
 * installs a fresh click listener on the document view. Both text views come from the base class,
 * and this class adds only the dirty flag and the id map.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.cytalia.iwdms.R;

/** Binding of item_award_publish_documents. */
public final class AwardDetailItemBinding extends AwardPublishBinding {
    private static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // tvDocument goes to slot 1 and tvDocumentName to slot 2, with slot 0 the root.
        sViewsWithIds.put(R.id.tvDocument, 1);
        sViewsWithIds.put(R.id.tvDocumentName, 2);
    }

    public AwardDetailItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AwardDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(app.award.viewmodel.AwardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public final void setCount(Integer count) {
        // A null count makes taps do nothing; for example, count 2 makes a tap call
        // onViewClicked(tvDocument, 2).
        this.count = count;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public final void setDocument(com.cytalia.iwdms.model.awardmodel.ModelAwardPublishDetail.NGO_GETViewDetail.Document document) {
        this.document = document;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The row shows the document's name; tapping the document asks the view model to open the
        // document at the row's position (AwardViewModel.onViewClicked, tvDocument).
        if (document != null) documentNameView.setText(document.getDocumentName());
        // The listener is replaced on each rebind and reads viewModel and count at tap time, so
        // the latest values are used; a tap before both are set is ignored. A null document leaves
        // the name view's current text unchanged.
        documentView.setOnClickListener(v -> {
            if (viewModel != null && count != null) viewModel.onViewClicked(R.id.tvDocument, count);
        });
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
