package app.observer

import android.content.Intent
import app.base.BaseActivity
import app.dialog.ConfirmDialog
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.user.ActivitySignIn

/**
 * The OK button of a "session expired" dialog (CaseObserver: kind 0 the LAQ tracking result, kind 4
 * the user's meetings; app.base.ObserverDispatcher: 25 the GOI KWP list, 29 the LAQ drafts): the
 * session is ended, the dialog closed and the sign-in screen opened in a new task, so Back cannot
 * return to the expired screen.
 */
class DialogDismissListener2(val kind: Int, val target: BaseActivity<*>) : ConfirmDialog.ConfirmListener {
    override fun onDialogAction(dialog: ConfirmDialog) {
        target.clearSession()
        dialog.dismiss()
        val intent = Intent(target, ActivitySignIn::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        target.startActivity(intent)
        target.finish()
        target.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
    }
}
