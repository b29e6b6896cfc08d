/*
 * Binds activity_award_recyclerview to an AwardViewModel. The constructor finds the list, progress
 * bar and empty view by id for the superclass. setViewModel stores the model, marks the binding
 * dirty and asks for a rebind. A pass clears that mark without writing to the views, so
 * hasPendingBindings reports only whether a pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.cytalia.iwdms.R;

/** Binding of activity_award_recyclerview. */
public final class BaseListBinding extends ActivityAwardRecyclerviewBinding {
    /**
     * Slots 1, 2 and 3 hold the list, progress bar and empty text, in the order the superclass
     * constructor takes them.
     */
    private static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.emptyView, 3);
    }

    public BaseListBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: index 0 and the three mapped ids. An id that is not found leaves its slot
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private BaseListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1], (ProgressBar) bindings[2], (AppCompatTextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(app.award.viewmodel.AwardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 is the only bit in use, so a pass triggered by setViewModel looks the same as
            // a full rebind.
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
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
            // Overwrites any pending state with bit 1, so hasPendingBindings turns true until the
            // next pass.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
