/*
 * Closes a dialog on a button press: codes 0 and 1 call cancel, which also fires any cancel
 * listener, while every other code only dismisses it.
 */
package app.audit.ui;

import android.content.DialogInterface;

public final class DialogButtonListener2 implements DialogInterface.OnClickListener {
    public final int action;

    public DialogButtonListener2(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch(this.action) {
            case 0:
            case 1: {
                dialog.cancel();
                return;
            }
            default: {
                dialog.dismiss();
                return;
            }
        }
    }
}
