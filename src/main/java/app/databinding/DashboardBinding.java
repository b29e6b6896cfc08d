/*
 * Binds a screen whose only bound view is a RecyclerView, found by its id and handed to the
 * superclass. No variable reaches the views, so executeBindings only clears the pending bits and
 * setViewModel keeps nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;
import app.committee.DashboardViewModel;

public final class DashboardBinding extends RecyclerListBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Places the view with id rvDashboard at index 1 of the two-slot array that the
        // constructor reads.
        viewIndexMap.put(R.id.rvDashboard, 1);
    }

    public DashboardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIndexMap));
    }

    private DashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root LinearLayout; only its tag is cleared.
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        this.dirtyFlags = -1L;

        LinearLayout view = (LinearLayout) bindings[0];
        view.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Once executeBindings has run, the flags move only between 0 and 2;
            // hasPendingBindings stays true until the next pass clears them.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setViewModel(DashboardViewModel viewModel) {
    }
}
