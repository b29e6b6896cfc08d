package app.ui2;

import app.dialog.ConfirmDialog;

/**
 * Cancel buttons of confirm dialogs, merged by the shrinker into one class; every kind only
 * closes the dialog.
 */
public final class DialogCancelListener implements ConfirmDialog.ConfirmListener {
    public final int kind;

    public DialogCancelListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onDialogAction(ConfirmDialog dialog) {
        dialog.dismiss();
    }
}
