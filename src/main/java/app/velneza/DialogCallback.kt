package app.velneza

import android.content.Intent
import app.base.BaseActivity
import app.dialog.ConfirmDialog
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.user.ActivitySignIn

/**
 * OK buttons of the message dialogs ScreenEventObserver shows: kind 4 "note added" on the add-note
 * screen (the dialog closes and the screen finishes, back to the note), kind 14 "session expired"
 * (the session ends and sign-in opens in a new task). Any other kind only closes the dialog.
 */
class DialogCallback(val kind: Int, val target: BaseActivity<*>) : ConfirmDialog.ConfirmListener {
    override fun onDialogAction(dialog: ConfirmDialog) {
        when (kind) {
            4 -> {
                dialog.dismiss()
                target.hideKeyboard()
                target.finish()
                target.overridePendingTransition(R.anim.stay, R.anim.push_to_right)
            }
            14 -> {
                target.clearSession()
                dialog.dismiss()
                val intent = Intent(target, ActivitySignIn::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                target.startActivity(intent)
                target.finish()
                target.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }
            else -> dialog.dismiss()
        }
    }
}
