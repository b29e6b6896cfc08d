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
            case 6:
            case 9:
            case 10:
            case 27: {
                // Appointment search (6), forward (9), cancel (10) and the meeting detail (27):
                // the session has ended, so
                // the dialog closes and sign-in opens in place of the screen.
                android.app.Activity act = (android.app.Activity) target;
                dialog.dismiss();
                android.content.Intent intent = new android.content.Intent().setClassName(act, "com.cytalia.iwdms.view.user.ActivitySignIn");
                intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
                act.startActivity(intent);
                act.finish();
                return;
            }
            default:
                dialog.dismiss();
        }
    }
}
