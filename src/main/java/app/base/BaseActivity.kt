/*
 * Gives screens a common base. onCreate obtains the view model once and subscribes the activity to
 * its error, message, loading and keyboard events, each wrapped in a FunctionObserver. One
 * LoadingHandler instance receives loading events and also serves hideProgress. Subclasses and
 * those observers can use the snackbar and keyboard helpers, and onDestroy cancels dialog2 if it
 * is still showing.
 */
package app.base

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.cytalia.iwdms.R
import app.security.SecurePreferences

abstract class BaseActivity<V : BaseViewModel> : AppCompatActivity() {

    private lateinit var mViewModel: V

    /** The screen's view model, as Kotlin callers read it (activity.viewModel). */
    val viewModel: V
        @JvmName("viewModelProperty") get() = getViewModel()
    var dialog2 : AlertDialog? = null
    /**
     * Created with the activity and kept for its lifetime. onCreate registers it for loadingEvent,
     * and hideProgress invokes the same instance directly with false.
     */
    private val loadingHandler = LoadingHandler(this)
    fun showSnackbarRes(rid:Int)
    {
        val decorView : View? = (findViewById(android.R.id.content))
        // The snackbar anchors on the activity's content root, and the !! throws a
        // NullPointerException if that view is not found.
        val snack = Snackbar.make(decorView!!, decorView.resources.getText(rid), Snackbar.LENGTH_LONG)
        val v = snack.view
        // The snackbar's own message TextView is looked up by id and turned white before the
        // snackbar is shown.
        val tv = v.findViewById<View>(R.id.snackbar_text) as TextView
        tv.setTextColor(ContextCompat.getColor(this@BaseActivity, R.color.white))
        snack.show()
    }

    fun showSnackbar(message:String)
    {
        val decorView : View? = (findViewById(android.R.id.content))
        val snack = Snackbar.make(decorView!!, message, Snackbar.LENGTH_LONG)
        val v = snack.view
        val tv = v.findViewById<View>(R.id.snackbar_text) as TextView
        tv.setTextColor(ContextCompat.getColor(this@BaseActivity, R.color.white))
        snack.show()
    }

    abstract fun getViewModel(): V


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An already assigned view model is kept, so getViewModel() runs here only while
        // mViewModel is still unset.
        mViewModel = if (::mViewModel.isInitialized) mViewModel else getViewModel()

        // Each observer is bound to this activity as lifecycle owner, so events arrive only while
        // it is active, and the registrations end when it is destroyed.
        mViewModel.errorEvent.observe(this, FunctionObserver(ToastHandler(this)))
        getViewModel().messageIdEvent.observe(this, FunctionObserver(MessageHandler(this)))
        mViewModel.loadingEvent.observe(this, FunctionObserver(loadingHandler))
        mViewModel.hideKeyboardEvent.observe(this, FunctionObserver<Boolean> { hideKeyboard() })
    }

    /** Dismisses the progress dialog that loading shows. */
    fun hideProgress() = loadingHandler.invoke(false)

    fun hideKeyboard() {
        val v: View? = currentFocus
        if (v != null) {
            val imm = getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    /** Runs before the screen goes back: the keyboard is dismissed first, as the search screens do. */
    fun beforeBackPressed() = hideKeyboard()

    /** Ends the stored session (its auth token) before the screen opens sign-in again. */
    fun clearSession() = SecurePreferences.deleteCookie(this)

    /**
     * Declared final, so subclasses cannot replace this cleanup. A dialog2 that is still showing
     * is cancelled after super.onDestroy().
     */
    public final override fun onDestroy() {
        super.onDestroy()
        if (dialog2 != null) {
            if (dialog2!!.isShowing) {
                dialog2!!.cancel()
            }
        }
    }

    private class FunctionObserver<T>(val function: (T) -> Unit) : Observer<T> {
        /**
         * The unchecked cast passes a null value through to the wrapped function unchanged.
         */
        override fun onChanged(value: T?) = function.invoke(value as T)

        /**
         * Equality and hash rest on the wrapped function, so two wrappers around the same function
         * count as one observer in equality-based lookups.
         */
        override fun equals(other: Any?): Boolean {
            return other is Observer<*>
                    && other is FunctionObserver<*>
                    && function == other.function
        }

        override fun hashCode(): Int = function.hashCode()
    }
}
