/*
 * Confirm-dialog listener that either just closes the dialog or sends the user back to the main
 * screen. Mode 0 hides the keyboard and dismisses. Any other mode also starts MainActivity with
 * flags that clear the existing task, then plays a slide-in animation. The activity's mContext
 * field must be set before a non-zero mode fires; otherwise an uninitialized-property exception is
 * thrown after the dialog is already gone.
 */
package app.attachment;

import android.content.Intent;

import app.base.BaseActivity;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.file.ActivityFileMoveMent;
import com.cytalia.iwdms.view.user.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MoveDialogMainCallback implements app.dialog.ConfirmDialog.ConfirmListener {
    public final int mode;
    public final ActivityFileMoveMent moveActivity;

    /** Mode 0: the dialog only closes (the user picker's refusal of the user's own name). */
    public MoveDialogMainCallback(ActivityFileMoveMent activityFileMoveMent) {
        this(activityFileMoveMent, 0);
    }

    public MoveDialogMainCallback(ActivityFileMoveMent activityFileMoveMent, int mode) {
        this.mode = mode;
        this.moveActivity = activityFileMoveMent;
    }

    @Override // s6.f_2.a_2
    public final void onDialogAction(app.dialog.ConfirmDialog confirmDialog) {
        switch (this.mode) {
            case 0:
                BaseActivity baseActivity = this.moveActivity;
                int defaultCode = ActivityFileMoveMent.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                baseActivity.hideKeyboard();
                confirmDialog.dismiss();
                return;
            default:
                ActivityFileMoveMent activity = this.moveActivity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.hideKeyboard();
                confirmDialog.dismiss();
                // The intent's context comes from mContext, not from activity; a null value skips
                // the launch and reaches the throw below.
                ActivityFileMoveMent activityFileMoveMent = activity.mContext;
                if (activityFileMoveMent != null) {
                    Intent intent = new Intent(activityFileMoveMent, MainActivity.class);
                    // NEW_TASK together with CLEAR_TASK empties the back stack before MainActivity
                    // starts, so Back from there does not return to the move screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                    // The transition override follows startActivity so it applies to this launch.
                    activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
        }
    }
}
