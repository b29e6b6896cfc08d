package app.base

import android.app.ProgressDialog
import android.widget.Toast

/** Shows an error text as a toast; an empty text shows nothing. */
class ToastHandler(val activity: BaseActivity<*>) : (String) -> Unit {
    override fun invoke(message: String) {
        if (message.isNotEmpty()) Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }
}

/** Shows a string resource as a snackbar. */
class MessageHandler(val activity: BaseActivity<*>) : (Int) -> Unit {
    override fun invoke(resId: Int) {
        activity.showSnackbarRes(resId)
    }
}

/** Shows the loading dialog while true, dismisses it when false. */
class LoadingHandler(val activity: BaseActivity<*>) : (Boolean) -> Unit {
    private var progress: ProgressDialog? = null

    override fun invoke(loading: Boolean) {
        if (loading) {
            if (progress == null) {
                progress = ProgressDialog(activity).apply {
                    setMessage(activity.getString(com.cytalia.iwdms.R.string.please_wait))
                    setCancelable(false)
                }
            }
            if (!activity.isFinishing) progress!!.show()
        } else {
            progress?.dismiss()
        }
    }
}
