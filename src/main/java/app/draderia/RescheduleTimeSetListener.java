/*
 * Handles a time picked on the reschedule screen, either for the start (target 1) or the end
 * (target 2). It builds a Calendar at the chosen hour and minute and stores it on the activity as
 * calendarFrom or calendarTo. When both calendars exist, it checks that the end is strictly later
 * than the start. If the check passes, the formatted time goes to toUsersIndexText or
 * priorityText. If it fails, that field is cleared and a toast is shown.
 */
package app.draderia;

import android.app.TimePickerDialog;
import android.widget.TimePicker;
import android.widget.Toast;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.jalvanor.ActivityActionReschedule;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class RescheduleTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final int pickerTarget;
    public final ActivityActionReschedule activity;

    public RescheduleTimeSetListener(int pickerTarget, ActivityActionReschedule activityActionReschedule) {
        this.pickerTarget = pickerTarget;
        this.activity = activityActionReschedule;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hour, int minute) {
        int target = this.pickerTarget;
        ActivityActionReschedule this$0 = this.activity;
        int defaultFlag = ActivityActionReschedule.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Hour and minute are set and seconds and milliseconds are cleared. The date stays at the
        // moment of picking.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // "hh:mm aa" gives a zero-padded 12-hour time with a day-period marker. For example, hour
        // 14 and minute 5 give "02:05 PM" in an English locale.
        String format = new SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(calendar.getTime());
        if (target == 1) {
            // The start calendar is stored before the check, so a rejected pick still replaces
            // calendarFrom.
            this$0.calendarFrom = calendar;
            Calendar toCalendar = this$0.calendarTo;
            if (toCalendar != null) {
                long timeInMillis = toCalendar.getTimeInMillis();
                Calendar fromCalendar = this$0.calendarFrom;
                Intrinsics.checkNotNull(fromCalendar);
                // The end time must stay after the start time
                if (timeInMillis <= fromCalendar.getTimeInMillis()) {
                    this$0.getViewModel().toUsersIndexText.set("");
                    Toast.makeText(this$0, this$0.getString(R.string.date_validation), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            this$0.getViewModel().toUsersIndexText.set(format);
        } else if (target == 2) {
            // The end calendar is stored before the check, so a rejected pick still replaces
            // calendarTo.
            this$0.calendarTo = calendar;
            Calendar fromCalendar = this$0.calendarFrom;
            // With no start picked yet, the end time is accepted without comparison.
            if (fromCalendar != null) {
                long timeInMillis = calendar.getTimeInMillis();
                Intrinsics.checkNotNull(fromCalendar);
                // A new end of 09:30 against a stored start of 10:00 fails the check, which clears
                // priorityText and shows date_validation.
                if (timeInMillis <= fromCalendar.getTimeInMillis()) {
                    this$0.getViewModel().priorityText.set("");
                    Toast.makeText(this$0, this$0.getString(R.string.date_validation), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            this$0.getViewModel().priorityText.set(format);
        }
    }
}
