/*
 * Maps the request-type spinner position to RTI, RFA or RSA in applicantName, empty for position
 * 0, and clears spinnerD's error on every selection, position 0 included.
 */
package app.rti.dialogs

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.rti.ActivitySearchRTI

/**
 * Listener for the request type spinner
 */
class SearchTypeSpinnerListener constructor(private val activity: ActivitySearchRTI) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.hideKeyboard()
        val textView = parent!!.getChildAt(0) as TextView
        textView.setTextColor(ContextCompat.getColor(activity.mContext, R.color.black))
        activity.bindingObj.spinnerD.setErrorEnabled(false)
        // A position above 3 matches no branch and leaves applicantName holding its previous
        // value.
        when (position) {
            0 -> activity.viewModel.applicantName.set("")
            1 -> activity.viewModel.applicantName.set("RTI")
            2 -> activity.viewModel.applicantName.set("RFA")
            3 -> activity.viewModel.applicantName.set("RSA")
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
