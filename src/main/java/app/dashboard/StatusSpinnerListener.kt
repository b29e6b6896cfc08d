/*
 * Turns a status spinner choice into the subject text kept in the view model. Positions 0, 1 and 2
 * map to "Publish", "Withdraw" and "Archived". Any other position leaves the subject unchanged.
 * Each selection clears the form errors and turns the shown entry black.
 */
package app.dashboard

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.DocumentRepositoryManagement.ActivityDocumentRepositoryAdvanceSearch

class StatusSpinnerListener(private val activity: ActivityDocumentRepositoryAdvanceSearch) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.clearErrors()
        (parent!!.getChildAt(0) as TextView).setTextColor(
                ContextCompat.getColor(activity.mContext, R.color.black)
        )
        // The spAllMainHead error is cleared for every position, including positions outside the
        // mapped three.
        activity.bindingObj.spAllMainHead.setErrorEnabled(false)
        val viewModel = activity.viewModel
        // The order of the spinner entries must match this mapping. For example, selecting the
        // second entry stores "Withdraw".
        when (position) {
            0 -> {
                viewModel.subject.set("Publish")
            }
            1 -> {
                viewModel.subject.set("Withdraw")
            }
            2 -> {
                viewModel.subject.set("Archived")
            }
            else -> {}
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
