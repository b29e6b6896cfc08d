/*
 * Binds the appointment inbox layout. mapBindings finds the eight id-mapped views, the constructor
 * passes seven of them to BaseMeetingBinding and binds the toolbar, and the filter button is wired
 * to a ClickHandler that reports clicks to the view model. No observable field is watched, so
 * executeBindings only attaches that listener, and only when invalidateAll has set bit 0x2.
 * setViewModel sets bit 0x1, which schedules a pass that changes nothing on screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.appointment.viewmodel.AppointmentSchedulerViewModel;
import app.callback.ClickHandler;
import app.util.ViewUtils;
import com.cytalia.iwdms.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding of activity_inbox_appoint_scheduler (the appointment inbox): its views are those of
 * BaseMeetingBinding, found by id; the filter button's click goes to the view model's onViewClick.
 */
public final class ActivityInboxAppointSchedulerBinding extends BaseMeetingBinding implements ClickHandler.ClickCallback {
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, and 9
     * slots are allocated.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.fab_filter, 1);
        viewIds.put(R.id.tvTitle, 2);
        viewIds.put(R.id.rbtnInterDepartmenntAppointment, 3);
        viewIds.put(R.id.rbtnCitizenExternal, 4);
        viewIds.put(R.id.rgInbox, 5);
        viewIds.put(R.id.rvAppotmentSchduler, 6);
        viewIds.put(R.id.tvNext, 7);
        viewIds.put(R.id.toolbar, 8);
    }

    /**
     * -1 keeps hasPendingBindings true until invalidateAll sets 0x2.
     */
    public long dirtyFlags = -1L;
    public final ClickHandler filterClickHandler;

    public ActivityInboxAppointSchedulerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    private ActivityInboxAppointSchedulerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FloatingActionButton) bindings[1], (AppCompatTextView) bindings[2],
                (AppCompatRadioButton) bindings[3], (AppCompatRadioButton) bindings[4], (RadioGroup) bindings[5],
                (RecyclerView) bindings[6], (AppCompatTextView) bindings[7]);
        // The toolbar in slot 8 is bound only when the layout has it.
        if (bindings[8] != null) {
            ViewUtils.bind((View) bindings[8]);
        }
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is not read in onClick; the view model gets the clicked view's id instead.
        filterClickHandler = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Only bit 0x2 attaches the listener, so a later setViewModel leaves it in place; onClick
        // reads viewModel at click time, so the new model still receives the clicks.
        if ((flags & 0x2L) != 0) {
            fab.setOnClickListener(filterClickHandler);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void setViewModel(AppointmentSchedulerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public void onClick(View view, int sourceId) {
        AppointmentSchedulerViewModel model = viewModel;
        if (model != null && view != null) {
            // Clicks made before a view model is set are dropped.
            model.onViewClick(view.getId());
        }
    }
}
