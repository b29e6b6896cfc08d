package app.observer

import app.base.BaseActivity
import app.callbacks.signInAgain
import app.dialog.ConfirmDialog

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
        signInAgain(target)
    }
}
