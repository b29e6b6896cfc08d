/*
 * Dialog button listener whose kind picks the action: kinds 0 and 2 cancel the dialog, kind 1
 * leaves it open, and any other kind dismisses it.
 */
package app.appointment.ui;

import android.content.DialogInterface;

import com.cytalia.iwdms.view.asset.AssignAssetListDetailActivity;
import com.cytalia.iwdms.view.rti.ActivityOpenRTI;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
        public final int kind;

        @Override
        public final  void onClick(DialogInterface dialogInterface, int i) {
            switch (kind) {
                case 0:
                    dialogInterface.cancel();
                    break;
                case 1: {
                    // The only step is reading the constant; the dialog is neither cancelled nor
                    // dismissed.
                    int flag = AssignAssetListDetailActivity.NO_FIELD_FLAG;
                    break;
                }
                case 2:
                    dialogInterface.cancel();
                    break;
                default: {
                    int value = ActivityOpenRTI.INITIAL_VALUE;
                    dialogInterface.dismiss();
                    break;
                }
            }
        }
    public DialogButtonClickListener(int i) {
        this.kind = i;
    }
}
