/*
 * Receives the hour and minute picked in a TimePickerDialog and writes them, as text, into a
 * view-model field of one of two screens. kind chooses the screen and the format. With 0 it uses
 * ActivityActionAprove, a 12-hour string and a check that the end is after the start. Any other
 * kind uses ActivityActionCancel with plain hour:minute text and no check. target chooses the
 * field: 1 for toUsersIndexText, 2 for priorityText, and any other target does nothing.
 */
package app.draderia;

import android.app.TimePickerDialog;
import android.widget.TimePicker;
import android.widget.Toast;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.jalvanor.ActivityActionAprove;
import com.cytalia.iwdms.view.jalvanor.ActivityActionCancel;

import app.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class TimePickerCallback implements TimePickerDialog.OnTimeSetListener {
    public final BaseActivity activity;
    public final int kind;
    public final int target;

    /**
     * The constructor takes target first and kind last, the reverse of the field order.
     */
    public TimePickerCallback(int i, BaseActivity baseActivity, int i2) {
        this.kind = i2;
        this.target = i;
        this.activity = baseActivity;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int i, int i2) {
        // The casts below require activity to be an ActivityActionAprove when kind is 0 and an
        // ActivityActionCancel otherwise; a mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                int i3 = this.target;
                ActivityActionAprove activityActionAprove = (ActivityActionAprove) this.activity;
                int i4 = ActivityActionAprove.NO_FLAGS;
                Intrinsics.checkNotNullParameter(activityActionAprove, "this$0");
                Calendar instance = Calendar.getInstance();
                // Hour and minute are set, seconds cleared, and the date stays today's, so start and
                // end are compared by time of day.
                instance.set(11, i);
                instance.set(12, i2);
                instance.set(13, 0);
                instance.set(14, 0);
                // Example: hour 14 and minute 5 format as "02:05 PM" under an English locale; the
                // am/pm marker follows Locale.getDefault().
                String format = new SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(instance.getTime());
                if (i3 != 1) {
                    if (i3 != 2) {
                        return;
                    }
                    // The Calendar is stored before validation, so a rejected end time still
                    // replaces toDate and is what the next chosen start time is compared with.
                    activityActionAprove.toDate = instance;
                    if (activityActionAprove.fromDate != null) {
                        long timeInMillis = instance.getTimeInMillis();
                        Calendar calendar = activityActionAprove.fromDate;
                        Intrinsics.checkNotNull(calendar);
                        // Equal times are rejected too: a start and an end both at 09:00 clear
                        // priorityText and show date_validation.
                        if (timeInMillis <= calendar.getTimeInMillis()) {
                            activityActionAprove.getViewModel().priorityText.set("");
                            Toast.makeText(activityActionAprove, activityActionAprove.getString(R.string.date_validation), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    activityActionAprove.getViewModel().priorityText.set(format);
                    return;
                }
                // The same rule applies from the other side: a start time at or after a stored end
                // time clears toUsersIndexText.
                activityActionAprove.fromDate = instance;
                Calendar calendar2 = activityActionAprove.toDate;
                if (calendar2 != null) {
                    long timeInMillis2 = calendar2.getTimeInMillis();
                    Calendar calendar3 = activityActionAprove.fromDate;
                    Intrinsics.checkNotNull(calendar3);
                    if (timeInMillis2 <= calendar3.getTimeInMillis()) {
                        activityActionAprove.getViewModel().toUsersIndexText.set("");
                        Toast.makeText(activityActionAprove, activityActionAprove.getString(R.string.date_validation), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                activityActionAprove.getViewModel().toUsersIndexText.set(format);
                return;
            default:
                int i5 = this.target;
                ActivityActionCancel activityActionCancel = (ActivityActionCancel) this.activity;
                int i6 = ActivityActionCancel.NO_FLAGS;
                Intrinsics.checkNotNullParameter(activityActionCancel, "this$0");
                // Neither part is padded and the hour stays in 24-hour form, so 9 and 5 give "9:5"
                // and 21 and 30 give "21:30".
                String str = i + ":" + i2;
                if (i5 != 1) {
                    if (i5 != 2) {
                        return;
                    }
                    activityActionCancel.getViewModel().priorityText.set(str);
                    return;
                }
                activityActionCancel.getViewModel().toUsersIndexText.set(str);
                return;
        }
    }
}
