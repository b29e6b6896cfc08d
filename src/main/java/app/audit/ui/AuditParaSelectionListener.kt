/*
 * Handles picks in the option spinner on the audit para tracking screen. Each pick clears the
 * screen's errors, turns the shown spinner text black and switches off the option field's error.
 * It then writes a fixed status label into the view model's deadlineDate field.
 */
package app.audit.ui

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.audit.ActivityAuditParaTracking

class AuditParaSelectionListener(val mTracking: ActivityAuditParaTracking) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        mTracking.resetErrors()
        (parent!!.getChildAt(0) as TextView).setTextColor(ContextCompat.getColor(mTracking.mContext, R.color.black))
        (mTracking.binding.optionSpinner).setErrorEnabled(false)

        // Position 0 clears the status filter, the others select a fixed status label
        when (position) {
            0 -> mTracking.viewModel.deadlineDate.set("")
            1 -> mTracking.viewModel.deadlineDate.set("In Progress")
            2 -> mTracking.viewModel.deadlineDate.set("Not Initiated")
            3 -> mTracking.viewModel.deadlineDate.set("Completed")
            else -> return
        }
    }

    /**
     * Left empty, so losing the selection keeps the last deadlineDate value.
     */
    override fun onNothingSelected(adapterView: AdapterView<*>?) {
    }
}
