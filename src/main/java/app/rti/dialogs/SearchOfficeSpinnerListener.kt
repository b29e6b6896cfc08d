/*
 * Copies the picked entry of statuses into fromDate, or clears fromDate for position 0.
 */
package app.rti.dialogs

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.rti.ActivitySearchRTI

class SearchOfficeSpinnerListener constructor(private val activity: ActivitySearchRTI) : AdapterView.OnItemSelectedListener{

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.hideKeyboard()
        // If the spinner has no first child the listener returns before changing any state.
        val textView = parent!!.getChildAt(0) as TextView? ?: return
        textView.setTextColor(ContextCompat.getColor(activity.mContext, R.color.black))
        if (position == 0) {
            activity.viewModel.fromDate.set("")
        } else {
            // The spinnerC error is cleared only for a real choice.
            activity.bindingObj.spinnerC.setErrorEnabled(false)
            activity.viewModel.fromDate.set(activity.viewModel.statuses[position])
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
