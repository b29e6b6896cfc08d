/*
 * Binds the appointment track sheet, which has no values shown in the layout itself. Construction
 * maps the toolbar and the movement list from their ids and calls invalidateAll. setPresenter
 * stores the presenter and raises a bit, but executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.appointment.viewmodel.AppointmentSchedulerViewModel;
import app.util.ViewUtils;
import com.cytalia.iwdms.R;

/**
 * Binding of activity_appiontment_stracksheet (the appointment track sheet): the toolbar and the
 * list of movements; the presenter is kept for the rows, no view is bound to it.
 */
public final class ToolbarVisibilityBinding extends RecyclerPresenterBinding {
    /**
     * Maps the toolbar and list ids to slots 1 and 2; slot 0 is the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.rvAppiontmentTracksheet, 2);
    }

    public long dirtyFlags = -1L;

    public ToolbarVisibilityBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root, the toolbar and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private ToolbarVisibilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // RecyclerPresenterBinding takes the root, the list and then the component, in that order.
        super(root, (RecyclerView) bindings[2], bindingComponent);
        // The toolbar slot is null when the layout lacks that id, so it is bound only when found.
        if (bindings[1] != null) {
            ViewUtils.bind((View) bindings[1]);
        }
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing in the layout reads the presenter, so a pass only clears the flags.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 only makes hasPendingBindings report true until the next pass.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void setPresenter(AppointmentSchedulerViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 1 marks a presenter change, but executeBindings applies nothing for it.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
}
