package app.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Base of the drawer's fragments: the view model comes from getViewModel(), and once the view
 * exists onViewCreated(view) then onViewReady(view) run.
 */
abstract class BaseFragment<V : BaseViewModel> : Fragment() {

    abstract fun getViewModel(): V

    /** The fragment's view model, as Kotlin callers read it (fragment.viewModel). */
    val viewModel: V
        @JvmName("viewModelProperty") get() = getViewModel()

    open fun onViewCreated(view: View) {}

    open fun onViewReady(view: View) {}

    /** The activity this fragment is attached to, or null once it is detached. */
    fun getHostActivity(): FragmentActivity? = activity

    /** Starts the given screen from this fragment. */
    fun launchIntent(intent: Intent) = startActivity(intent)

    /** Dismisses the host screen's loading dialog (BaseActivity.hideProgress). */
    fun hideProgress() {
        (activity as? BaseActivity<*>)?.hideProgress()
    }

    /** Dismisses the soft keyboard, as BaseActivity.hideKeyboard() does for the focused view. */
    fun hideKeyboard() {
        val v: View? = activity?.currentFocus ?: view
        if (v != null) {
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(view)
        onViewReady(view)
    }
}
