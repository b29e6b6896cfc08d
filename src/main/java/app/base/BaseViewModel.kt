package app.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.ui.SingleLiveEvent

/**
 * Base of the screens' view models: loading state, string-id messages and server error texts,
 * each posted as a one-shot event that BaseActivity shows (loading dialog, snackbar, toast).
 */
abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {

    /** Server error texts, shown as a toast. */
    val errorEvent = SingleLiveEvent<String>()

    /** String resource ids, shown as a snackbar. */
    val messageIdEvent = SingleLiveEvent<Int>()

    /** true while a request runs. */
    val loadingEvent = SingleLiveEvent<Boolean>()

    /** Asks the screen to hide the soft keyboard. */
    val hideKeyboardEvent = SingleLiveEvent<Boolean>()

    fun hideKeyboard() {
        hideKeyboardEvent.value = true
    }

    fun setLoading(loading: Boolean) {
        loadingEvent.value = loading
    }

    fun showMessage(resId: Int) {
        messageIdEvent.value = resId
    }

    fun showMessage(message: String?) {
        errorEvent.value = message ?: ""
    }

    /** Drops an error text not yet shown. */
    fun clearError() {
        errorEvent.clear()
    }
}
