/*
 * Click handler for dialog buttons that closes the dialog. Code 1 dismisses it, while 0, 2 and any
 * other code cancel it.
 */
package app.attachment;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    private final int code;

    public DialogClickListener(int code) {
        this.code = code;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        switch (code) {
            case 0 -> dialog.cancel();
            case 1 -> dialog.dismiss();
            case 2 -> dialog.cancel();
            default -> dialog.cancel();
        }
    }
}
