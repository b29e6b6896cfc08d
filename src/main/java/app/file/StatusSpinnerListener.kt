/*
 * Turns a status spinner selection into a search status string on the view model. On each
 * selection it also clears the first spinner's error and sets the selected text colour.
 */
package app.file

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.knowledgeManagement.ActivityKnowledgeRepositoryAdvanceSearch

/**
 * Spinner item selection listener for the status spinner of the knowledge repository advance search screen
 */
class StatusSpinnerListener(val activity: ActivityKnowledgeRepositoryAdvanceSearch) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.hideKeyboard()
        val statusSpinnerText = parent!!.getChildAt(0) as TextView
        statusSpinnerText.setTextColor(ContextCompat.getColor(activity.mContext, R.color.black))
        activity.bindingObj.firstSpinner.setErrorEnabled(false)
        // Positions 0, 1 and 2 map to the three status strings, and position 0 is a real status
        // here rather than a hint. Any other position leaves searchStatus unchanged.
        when (position) {
            0 -> activity.viewModel.searchStatus.set("Publish")
            1 -> activity.viewModel.searchStatus.set("Withdraw")
            2 -> activity.viewModel.searchStatus.set("Dispose")
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

}
