package app.velneza

import app.base.BaseActivity
import app.callbacks.signInAgain
import app.dialog.ConfirmDialog
import com.cytalia.iwdms.R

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
                signInAgain(target)
            }
            else -> dialog.dismiss()
        }
    }
}
