/*
 * Records the time picked for the reschedule screen in its timeCalendar and shows it in the view
 * model's appointmentType field, but only if it is later than the dateCalendar that
 * AppointmentTimeListener sets in mode 0. Either listener may run first; while dateCalendar is
 * still null, the time is accepted without a check.
 */
package app.appointment.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;
import android.widget.Toast;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.apposcheduler.AppiontmentReschedule;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class RescheduleTimeListener implements TimePickerDialog.OnTimeSetListener {
    public final AppiontmentReschedule reschedule;

    public RescheduleTimeListener(AppiontmentReschedule reschedule) {
        this.reschedule = reschedule;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {

        // Hour and minute change and seconds are cleared; today's date remains.
        reschedule.timeCalendar = Calendar.getInstance();
        if (reschedule.timeCalendar != null)
            reschedule.timeCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        if (reschedule.timeCalendar != null)
            reschedule.timeCalendar.set(Calendar.MINUTE, minute);
        reschedule.timeCalendar.set(Calendar.SECOND, 0);
        reschedule.timeCalendar.set(Calendar.MILLISECOND, 0);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm aa", Locale.getDefault());
        String date = simpleDateFormat.format(reschedule.timeCalendar.getTime());

        if (reschedule.dateCalendar != null) {
            // This mirrors the check in AppointmentTimeListener: with dateCalendar at 10:00,
            // picking 10:00 or 09:45 here clears the field and shows the toast, while 10:15 is
            // shown as 10:15 AM.
            if (reschedule.timeCalendar.getTimeInMillis() <= reschedule.dateCalendar.getTimeInMillis()) {
                reschedule.getViewModel().appointmentType.set("");
                Toast.makeText(reschedule, reschedule.getString(R.string.date_validation), Toast.LENGTH_SHORT)
                        .show();
            } else {
                reschedule.getViewModel().appointmentType.set(date);
            }
        } else {
            reschedule.getViewModel().appointmentType.set(date);
        }
    }
}
