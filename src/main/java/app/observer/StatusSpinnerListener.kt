/*
 * Reacts to a status spinner choice: it hides the keyboard, turns the selected text black, clears
 * the category spinner's error and writes the matching status into trackingRemarks.
 */
package app.observer

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.laq.ActivityLaqTracking
import androidx.core.content.ContextCompat

class StatusSpinnerListener(private val tracking: ActivityLaqTracking) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
        tracking.hideKeyboard()
        // The first child must be a TextView, and a null parent throws.
        val textView = parent!!.getChildAt(0) as TextView
        textView.setTextColor(ContextCompat.getColor(tracking.mContext, R.color.black))
        val binding = tracking.bindingObj
        binding.categorySpinner.setErrorEnabled(false)

        // Position 0 clears the remarks, and positions above 3 keep the previous value.
        when (position) {
            0 -> tracking.viewModel.trackingRemarks.set("")
            1 -> tracking.viewModel.trackingRemarks.set("In Progress")
            2 -> tracking.viewModel.trackingRemarks.set("Not Initiated")
            3 -> tracking.viewModel.trackingRemarks.set("Completed")
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
