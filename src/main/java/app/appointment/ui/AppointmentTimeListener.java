/*
 * Receives the hour and minute chosen in a time picker and writes them into the screen held in
 * base, with mode deciding which screen that is. For the approval screen it stores the time as
 * startCalendar and shows it in the subject field. For the reschedule screen it stores the time in
 * dateCalendar and shows it only if it falls before the timeCalendar set by
 * RescheduleTimeListener, so the two listeners share those fields.
 */
package app.appointment.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;
import android.widget.Toast;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.apposcheduler.AppiontmentReschedule;
import com.cytalia.iwdms.view.apposcheduler.AppointmentApproved;

import app.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class AppointmentTimeListener implements TimePickerDialog.OnTimeSetListener {
    /**
     * Chooses the screen type that base is cast to, so base must be an instance of that type or
     * onTimeSet throws ClassCastException.
     */
    public final int mode;
    public final BaseActivity base;

    public AppointmentTimeListener(BaseActivity base, int mode) {
        this.mode = mode;
        this.base = base;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {

        // Mode 0 serves the reschedule screen, every other mode the approval screen.
        if (mode != 0) {
            AppointmentApproved approved = (AppointmentApproved) base;
            // The calendar starts at the current date and time, so only hour and minute come from
            // the picker; seconds and milliseconds keep their current values on this path.
            Calendar startDate = Calendar.getInstance();
            startDate.set(Calendar.HOUR_OF_DAY, hourOfDay);
            startDate.set(Calendar.MINUTE, minute);
            approved.startCalendar = startDate;
            // The pattern gives a 12-hour clock with a marker, so 14:05 is shown as 02:05 PM in an
            // English locale.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm aa", Locale.getDefault());
            String date = simpleDateFormat.format(startDate.getTime());
            approved.getViewModel().subject.set((date));
        } else {
            AppiontmentReschedule reschedule = (AppiontmentReschedule) base;
            reschedule.dateCalendar = Calendar.getInstance();
            if (reschedule.dateCalendar != null)
                reschedule.dateCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            if (reschedule.dateCalendar != null)
                reschedule.dateCalendar.set(Calendar.MINUTE, minute);
            // Seconds and milliseconds are zeroed so that two picks of the same minute compare as
            // equal instants.
            reschedule.dateCalendar.set(Calendar.SECOND, 0);
            reschedule.dateCalendar.set(Calendar.MILLISECOND, 0);

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm aa", Locale.getDefault());
            String date = simpleDateFormat.format(reschedule.dateCalendar.getTime());

            if (reschedule.timeCalendar != null) {
                // Equal or later times are rejected: picking 10:00 here while timeCalendar holds
                // 09:30 gives 09:30 <= 10:00, so the field is emptied and the validation message
                // appears.
                if (reschedule.timeCalendar.getTimeInMillis() <=
                        reschedule.dateCalendar.getTimeInMillis()) {
                    reschedule.getViewModel().appointmentDate.set("");
                    Toast.makeText(reschedule, reschedule.getString(R.string.date_validation), Toast.LENGTH_SHORT)
                            .show();
                } else {
                    reschedule.getViewModel().appointmentDate.set(date);
                }
            } else {
                reschedule.getViewModel().appointmentDate.set(date);
            }
        }
    }
}
