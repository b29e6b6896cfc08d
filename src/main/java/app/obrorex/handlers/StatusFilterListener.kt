package app.obrorex.handlers

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.obrorex.ActivityObroRexAdvanceSearch

/**
 * Status spinner of the advance search: maps positions 0..2 to the status filter
 * "InProgress", "" and "Completed".
 */
class StatusFilterListener(private val activity: ActivityObroRexAdvanceSearch) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // This runs for every position before the status is stored. A null parent throws here.
        activity.clearErrors()
        (parent!!.getChildAt(0) as TextView).setTextColor(
                ContextCompat.getColor(activity.mContext, R.color.black))
        activity.bindingObj.secondSpinner.setErrorEnabled(false)
        // Positions outside 0..2 leave filterDepartment unchanged. Position 1 stores an empty status.
        when (position) {
            0 -> activity.viewModel.filterDepartment.set("InProgress")
            1 -> activity.viewModel.filterDepartment.set("")
            2 -> activity.viewModel.filterDepartment.set("Completed")
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
