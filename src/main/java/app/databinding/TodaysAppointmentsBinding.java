/*
 * Concrete binding for a screen with a toolbar and one recycler view. A static table maps the two
 * ids to array slots, and mapBindings fills a three-slot array with the root layout at slot 0. The
 * recycler view is handed to RecyclerViewBinding2. No value is written to any view, so the dirty
 * flags only record whether the pass scheduled by invalidateAll has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;

import app.util.ViewUtils;
import app.appointment.viewmodel.AppointmentSchedulerViewModel;

public final class TodaysAppointmentsBinding extends RecyclerViewBinding2 {
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        viewIdIndexes.put(R.id.rvAppointmentTodayslist, 2);
    }

    public TodaysAppointmentsBinding(DataBindingComponent component, View root) {
        // The 3 slots are: 0 root LinearLayout, 1 toolbar, 2 recycler view.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, viewIdIndexes));
    }

    private TodaysAppointmentsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // This superclass constructor takes the root first and the component last.
        super(root, (RecyclerView) bindings[2], component);
        this.dirtyFlags = -1L;
        RecyclerView recyclerView = (RecyclerView) bindings[2];
        Object object = bindings[1];
        // Guarded because mapBindings leaves a slot null when no matching view is found.
        if (object != null) {
            ViewUtils.setupToolbar((View) object);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding tag so it can be found from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so clearing the flags is enough for hasPendingBindings to
            // return false.
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the constructor's -1 with 2 and schedules the empty pass.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // app.databinding.RecyclerViewBinding2
    public final void setItem(AppointmentSchedulerViewModel item) {
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
