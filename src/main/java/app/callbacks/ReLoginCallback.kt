package app.callbacks

import android.app.Activity
import android.content.Intent
import app.base.BaseActivity
import app.dialog.ConfirmDialog
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.user.ActivitySignIn

/**
 * "Session ended, sign in again" acknowledged (kind 26: the MOM tracker screen): hide the
 * progress, close the dialog and open sign-in as a fresh task, as the other merged listeners do.
 */
class ReLoginCallback(val kind: Int, val target: Activity) : ConfirmDialog.ConfirmListener {
    override fun onDialogAction(dialog: ConfirmDialog) {
        (target as? BaseActivity<*>)?.hideProgress()
        dialog.dismiss()
        signInAgain(target)
    }
}

/** Opens sign-in as a new task, so Back cannot return to the screen whose session ended, and closes that screen. */
fun signInAgain(target: Activity) {
    val intent = Intent(target, ActivitySignIn::class.java)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    target.startActivity(intent)
    target.finish()
    target.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
}
