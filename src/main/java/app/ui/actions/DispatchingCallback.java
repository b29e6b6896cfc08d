package app.ui.actions;

import app.dialog.ConfirmDialog;

/**
 * Dialog buttons of several screens, merged by the shrinker into one class; kind selects the
 * screen's handler and target is the screen. Each part adds the cases of its screens; a kind
 * without a case closes the dialog.
 */
public final class DispatchingCallback implements ConfirmDialog.ConfirmListener {
    public final int kind;
    public final Object target;

    public DispatchingCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDialogAction(ConfirmDialog dialog) {
        switch (kind) {
            default:
                dialog.dismiss();
        }
    }
}
