/*
 * Dialog click listener whose action depends on `which`: 1 does nothing to the dialog, 3 dismisses
 * it without cancel notification, and every other value cancels it.
 */
package app.appointment.ui;

import android.content.DialogInterface;

import com.cytalia.iwdms.view.asset.AssignAssetListDetailActivity;
import com.cytalia.iwdms.view.meeting.ActivityMeetingActionableDetail;

public final class SimpleDialogClickListener implements DialogInterface.OnClickListener {
    // Selects which dialog behaviour this listener applies.
    public final int which;

    public SimpleDialogClickListener(int which) {
        this.which = which;
    }

    @Override
    public final void onClick(DialogInterface dialog, int index) {
        switch (this.which) {
            case 0:
            case 2:
            case 4:
            default:
                dialog.cancel();
                return;
            // Reads a constant and returns; the dialog is neither cancelled nor dismissed by this
            // listener.
            case 1: {
                int noFieldFlag = AssignAssetListDetailActivity.NO_FIELD_FLAG;
                return;
            }
            // dismiss closes the dialog without notifying a cancel listener, unlike cancel in the
            // other cases.
            case 3: {
                int TYPE_HEADER = ActivityMeetingActionableDetail.TYPE_HEADER;
                dialog.dismiss();
                return;
            }
        }
    }
}
