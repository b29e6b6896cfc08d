/*
 * Closes a ConfirmDialog when its action fires. The dialogType given at construction picks a
 * branch, and every branch ends in dismiss(), including the default branch for any value other
 * than 0 to 3. So the dialog closes whatever the type.
 */
package app.goi;

import com.cytalia.iwdms.view.meeting.ActivityMeetingHome;
import com.cytalia.iwdms.view.velneza.ActivityUnFiledVelneZa;
import com.cytalia.iwdms.view.rti.ActivityOpenRTI;

import app.dialog.ConfirmDialog;

public final class DialogDismissListener implements ConfirmDialog.ConfirmListener {
    public final int dialogType;

    public DialogDismissListener(int dialogType) {
        this.dialogType = dialogType;
    }

    @Override
    public final void onDialogAction(ConfirmDialog confirmDialog) {
        switch (dialogType) {
            case 0:
                confirmDialog.dismiss();
                break;
            case 1:
                int DEFAULT_POSITION = ActivityMeetingHome.DEFAULT_POSITION;
                confirmDialog.dismiss();
                break;
            case 2:
                int INITIAL_VALUE = ActivityMeetingHome.DEFAULT_POSITION;
                confirmDialog.dismiss();
                break;
            case 3:
                int DEFAULT_FLAG = ActivityUnFiledVelneZa.DEFAULT_FLAG;
                confirmDialog.dismiss();
                break;
            // Any other type lands here. For example, dialogType 7 also just dismisses.
            default:
                int INITIAL_VALUE2 = ActivityOpenRTI.INITIAL_VALUE;
                confirmDialog.dismiss();
                break;
        }
    }
}
