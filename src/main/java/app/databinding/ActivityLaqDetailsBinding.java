/*
 * Binds the LAQ detail layout: the list from slot 1 and, by id, the toolbar in slot 2. No view
 * depends on the view model here. setViewModel only stores it, sets bit 1 and schedules a pass,
 * and executeBindings just clears the flags. The list goes to RecyclerViewModelBinding for the
 * screen to fill.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;

import app.documents.LaqViewModel;
import app.util.ViewUtils;

/**
 * Binds the LAQ detail screen (activity_laq_details): a toolbar and the list of the question's
 * detail, headers and documents, which the screen's adapter fills from the view model.
 * Dirty bits: 1 view model, 2 full rebind.
 */
public final class ActivityLaqDetailsBinding extends RecyclerViewModelBinding {
    public static final SparseIntArray viewIdIndexes;
    /**
     * -1 until invalidateAll sets 2, so hasPendingBindings is true from creation.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.toolbar, 2);
    }

    public ActivityLaqDetailsBinding(DataBindingComponent component, View root) {
        // Three slots: 0 the root LinearLayout, 1 the list, 2 the toolbar.
        this(component, root, mapBindings(component, root, 3, null, viewIdIndexes));
    }

    private ActivityLaqDetailsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The parent takes the root, the list and the component in that order.
        super(root, (RecyclerView) bindings[1], component);
        // Only a toolbar the layout actually contains is bound.
        if (bindings[2] != null) {
            ViewUtils.bind((View) bindings[2]);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /** No observable field is bound. */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole pass; hasPendingBindings turns false after it.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 2, the full-rebind bit.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void setViewModel(LaqViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 only schedules a pass; no view reads the model.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
}
