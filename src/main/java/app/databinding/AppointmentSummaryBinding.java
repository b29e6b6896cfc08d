/*
 * Fills the scheduler home screen: appointment counts from an Appointment go into five text views,
 * and every tile shares one click handler that passes the tapped view's id to the view model.
 * Setters record a dirty bit and request a rebind. executeBindings reads and clears the bits under
 * the lock, then attaches listeners and writes the counts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.appointment.viewmodel.AppointmentSchedulerViewModel;
import app.binding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import app.util.ViewUtils;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.appoitmentschedulermodel.Appointment;

/**
 * Binding of activity_appoint_scheduler_home: the appointment counts of the home data (today's
 * and all, by web, in person and phone call) and the tiles, whose clicks go to the view model's
 * onViewClick with the tile's id.
 */
public final class AppointmentSummaryBinding extends AppointmentBindingBase implements ClickHandler.ClickCallback {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root and
     * slot 14 is the toolbar, which is why 15 slots are requested.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.TodaysAppointmentDepartment, 1);
        viewIds.put(R.id.llTodaysAppointmentWeb, 2);
        viewIds.put(R.id.llTodaysAppointmentPerson, 3);
        viewIds.put(R.id.llTodaysAppointmentDepartment, 4);
        viewIds.put(R.id.llAllAppointmentPhoneCall, 5);
        viewIds.put(R.id.llAllAppointmentPerson, 6);
        viewIds.put(R.id.llAllAppointmentDepartment, 7);
        viewIds.put(R.id.llAllAppointmentWeb, 8);
        viewIds.put(R.id.tvTodaysTotal, 9);
        viewIds.put(R.id.tvTodaysWeb, 10);
        viewIds.put(R.id.tvTodaysInPerson, 11);
        viewIds.put(R.id.tvAllTotal, 12);
        viewIds.put(R.id.tvAllInPerson, 13);
        viewIds.put(R.id.toolbar, 14);
    }

    public long dirtyFlags = -1L;
    public final ClickHandler tileClickHandler;

    public AppointmentSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIds));
    }

    private AppointmentSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 13 go to the base constructor in the order of its parameters, so renumbering
        // a slot above moves a view into another field.
        super(bindingComponent, root, (RelativeLayout) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3],
                (LinearLayout) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[7],
                (LinearLayout) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[13]);
        // The toolbar slot is null when no view in the layout has that id, so it is bound only
        // when one is found.
        if (bindings[14] != null) {
            ViewUtils.bind((View) bindings[14]);
        }
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // One handler with source id 1 serves all eight tiles; onClick tells the tiles apart by
        // view id.
        tileClickHandler = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Bit 0x4 is set only by invalidateAll, so listeners are attached on a full rebind and not
        // when only the appointment changes.
        if ((flags & 0x4L) != 0) {
            rootLayout.setOnClickListener(tileClickHandler);
            layoutTime.setOnClickListener(tileClickHandler);
            layoutLocation.setOnClickListener(tileClickHandler);
            layoutOrganizer.setOnClickListener(tileClickHandler);
            layoutAttendees.setOnClickListener(tileClickHandler);
            layoutStatus.setOnClickListener(tileClickHandler);
            layoutNotes.setOnClickListener(tileClickHandler);
            layoutReminder.setOnClickListener(tileClickHandler);
        }
        // 0x6 matches a new appointment (0x2) or a full rebind (0x4). A view-model change (0x1)
        // runs neither block, because onClick reads viewModel at tap time.
        if ((flags & 0x6L) != 0) {
            Appointment counts = appointment;
            // Writes, in order, today's total, today's web, today's in person, all appointments
            // and all in person; a null appointment shows 0 in each.
            TextViewBindingAdapter.setTextIfChanged(tvTitle, count(counts != null ? counts.getTotalAppointmentsToday() : null));
            TextViewBindingAdapter.setTextIfChanged(tvDate, count(counts != null ? counts.getTotalWebToday() : null));
            TextViewBindingAdapter.setTextIfChanged(tvTime, count(counts != null ? counts.getTotalInPersonToday() : null));
            TextViewBindingAdapter.setTextIfChanged(tvStatus, count(counts != null ? counts.getTotalAppointments() : null));
            TextViewBindingAdapter.setTextIfChanged(tvOwner, count(counts != null ? counts.getTotalInPerson() : null));
        }
    }

    /**
     * Null becomes "0", and 12 becomes "12".
     */
    private static String count(Integer value) {
        return value != null ? String.valueOf(value) : "0";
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
            // Overwrites instead of OR-ing, so a pending 0x1 or 0x2 is dropped; 0x4 still runs
            // both blocks.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    public void setAppointment(Appointment appointment) {
        this.appointment = appointment;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void onClick(View view, int sourceId) {
        // Read into a local before the check; with no model or no view, the tap is ignored.
        AppointmentSchedulerViewModel model = viewModel;
        if (model != null && view != null) {
            model.onViewClick(view.getId());
        }
    }
}
