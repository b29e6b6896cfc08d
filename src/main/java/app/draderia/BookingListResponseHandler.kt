/*
 * Reacts to a numeric result code from the dashboard's booking request by showing a dialog or
 * refreshing the fragment's booking list. Codes other than 401, 1 and the general-error resource
 * ID do nothing.
 */
package app.draderia;

import com.cytalia.iwdms.R;

import app.observer.EventDispatcher;
import app.ui.DialogUtils;

class BookingListResponseHandler(val fragment: DashboardFragment) :
    Function1<Int, Unit> {
    override fun invoke(code: Int): Unit {
        when (code) {
            // An expired session gets an OK dialog that carries an EventDispatcher built for this
            // fragment.
            401 -> {
                DialogUtils.showOkDialog(
                    fragment.mContext,
                    fragment.requireContext().getString(R.string.invalid_session_login_again),
                    EventDispatcher(
                        23,
                        fragment
                    )
                )
            }
            1 -> {
                if (fragment.viewModel.returnItems.isNotEmpty()) {
                    val adapter = fragment.adapter
                    // The adapter is created and attached on the first non-empty result only, and
                    // later results just redraw it. An empty returnItems leaves the list
                    // untouched.
                    if (adapter == null) {
                        val newAdapter = fragment.BookingAdapter()
                        fragment.adapter = newAdapter
                        fragment.binding.rvDashboard.adapter = newAdapter
                    } else
                        adapter.notifyDataSetChanged()

                }
            }
            // The string resource ID itself is the code matched here.
            R.string.general_error -> {
                DialogUtils.showMessageDialog(
                    fragment.mContext,
                    "${fragment.requireContext().getString(R.string.general_error)}"
                )
            }
        }
    }
}
