/*
 * Confirm-dialog listener for the move activity, whose action depends on the mode it was built
 * with. Mode 0 hides the keyboard and dismisses the dialog. Every other mode does the same and
 * then finishes the activity, closing the move screen.
 */
package app.attachment;

import app.base.BaseActivity;
import com.cytalia.iwdms.view.file.ActivityFileMoveMent;
import kotlin.jvm.internal.Intrinsics;

public final class MoveDialogFinishCallback implements app.dialog.ConfirmDialog.ConfirmListener {
    public final int mode;
    public final ActivityFileMoveMent moveActivity;

    public MoveDialogFinishCallback(ActivityFileMoveMent activityFileMoveMent, int mode) {
        this.mode = mode;
        this.moveActivity = activityFileMoveMent;
    }

    @Override // s6.f_2.a_2
    public final void onDialogAction(app.dialog.ConfirmDialog confirmDialog) {
        switch (this.mode) {
            case 0:
                BaseActivity baseActivity = this.moveActivity;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                baseActivity.hideKeyboard();
                confirmDialog.dismiss();
                return;
            // Any mode other than 0 lands here. For example, mode 1 closes the dialog first and
            // then the activity itself.
            default:
                ActivityFileMoveMent activity = this.moveActivity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.hideKeyboard();
                confirmDialog.dismiss();
                activity.finish();
                return;
        }
    }
}
