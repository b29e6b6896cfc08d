package app.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(view)
        onViewReady(view)
    }
}
