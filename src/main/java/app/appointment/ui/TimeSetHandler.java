/*
 * Time picker callback that stores the picked time as the AppointmentApproved screen's endCalendar
 * and puts its formatted text into the view model's message field.
 */
package app.appointment.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.cytalia.iwdms.view.apposcheduler.AppointmentApproved;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class TimeSetHandler implements TimePickerDialog.OnTimeSetListener {
    public final AppointmentApproved activity;

    public TimeSetHandler(AppointmentApproved appointmentApproved) {
        this.activity = appointmentApproved;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
        AppointmentApproved approved = this.activity;
        Intrinsics.checkNotNullParameter(approved, "this$0");
        Calendar calendar = Calendar.getInstance();
        // Fields 11 and 12 are Calendar.HOUR_OF_DAY and MINUTE; date, seconds and milliseconds
        // stay as of now. Hour 14, minute 5 gives "02:05 PM" under an English locale.
        calendar.set(11, hour);
        calendar.set(12, minute);
        approved.endCalendar = calendar;
        String format = new SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(calendar.getTime());
        approved.getViewModel().message.set(format);
    }
}
