/*
 * Maps the request-status spinner position to a fixed text in referenceNumber, empty for position
 * 0, and clears spinnerB's error on every selection.
 */
package app.rti.dialogs

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.rti.ActivitySearchRTI

/**
 * Listener for the request status spinner
 */
class SearchStatusSpinnerListener(private val activity: ActivitySearchRTI) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.hideKeyboard()
        val textView = parent!!.getChildAt(0) as TextView
        textView.setTextColor(ContextCompat.getColor(activity.mContext, R.color.black))
        activity.bindingObj.spinnerB.setErrorEnabled(false)
        // The order must match the spinner's entries; a position above 3 matches no branch and
        // leaves referenceNumber holding its previous value.
        when (position) {
            0 -> activity.viewModel.referenceNumber.set("")
            1 -> activity.viewModel.referenceNumber.set("Completed")
            2 -> activity.viewModel.referenceNumber.set("Pending")
            3 -> activity.viewModel.referenceNumber.set("Rejected")
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
