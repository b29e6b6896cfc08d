/*
 * Writes a picked time into the reject screen's view model. Target 1 fills toUsersIndexText and
 * target 2 fills priorityText.
 */
package app.draderia;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.cytalia.iwdms.view.jalvanor.ActivityActionReject;

public final class RejectTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final int pickerTarget;
    public final ActivityActionReject activity;

    public RejectTimeSetListener(int pickerTarget, ActivityActionReject activityActionReject) {
        this.pickerTarget = pickerTarget;
        this.activity = activityActionReject;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        // The numbers are not zero-padded, so hour 9 and minute 5 become "9:5". Hours use the
        // picker's 0–23 value.
        String str = hourOfDay + ":" + minute;
        int target = this.pickerTarget;
        // A target other than 1 or 2 drops the picked time without any change.
        if (target == 1) {
            this.activity.getViewModel().toUsersIndexText.set(str);
        } else if (target == 2) {
            this.activity.getViewModel().priorityText.set(str);
        }
    }
}
