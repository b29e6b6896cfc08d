package app.file

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.knowledgeManagement.ActivityKnowledgeRepositoryAdvanceSearch

/**
 * Spinner item selection listener for the filter spinner of the knowledge repository advance search screen
 */
class FilterSpinnerListener(private val activity: ActivityKnowledgeRepositoryAdvanceSearch) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.hideKeyboard()
        (parent!!.getChildAt(0) as TextView).setTextColor(ContextCompat.getColor(activity.mContext, R.color.dark_gray))
        // Position 0 is the hint entry. It clears the filter to an empty string and leaves the
        // second spinner's error state as it is.
        if (position == 0) {
            // The first entry is the hint, so no filter is selected
            activity.viewModel.searchDepartment.set("")
            (parent.getChildAt(0) as TextView).setTextColor(ContextCompat.getColor(activity.mContext, R.color.dark_gray))
        } else {
            (parent.getChildAt(0) as TextView).setTextColor(ContextCompat.getColor(activity.mContext, R.color.colorPrimary))
            activity.bindingObj.secondSpinner.setErrorEnabled(false)
            // filterList is indexed by spinner position, so filterList[i] must match spinner entry
            // i, hint included.
            activity.viewModel.searchDepartment.set(activity.viewModel.statusItems[position])
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

}
