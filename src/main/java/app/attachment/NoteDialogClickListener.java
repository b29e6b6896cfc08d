/*
 * Runs the confirm action of a dialog on the add-note screen. Type 0 only closes the screen, while
 * any other type opens sign-in in a fresh task and then closes this screen.
 */
package app.attachment;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.file.ActivityAddNote;
import com.cytalia.iwdms.view.user.ActivitySignIn;
import app.dialog.ConfirmDialog;

public final class NoteDialogClickListener implements ConfirmDialog.ConfirmListener {

  public final int type;
  public final ActivityAddNote activity;

  @Override
  public void onDialogAction(ConfirmDialog dialog) {
    switch (type) {
      case 0:
        // The keyboard is hidden and the dialog dismissed before the activity finishes, so neither
        // outlives the screen that owns them.
        activity.hideKeyboard();
        dialog.dismiss();
        activity.finish();
        activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        break;
      // Every type other than 0 reaches this branch, negative values included. A new type that
      // should not lead to sign-in therefore needs its own case above.
      default:
        activity.hideKeyboard();
        dialog.dismiss();
        Intent intent = new Intent(activity.mContext, ActivitySignIn.class);
        // New task, clearing the existing back stack
        intent.setFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
        activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
    }
  }

  public NoteDialogClickListener(ActivityAddNote activity, int type) {
    super();
    this.type = type;
    this.activity = activity;
  }
}
