/*
 * Reacts to a department being picked on the advanced search screen. It clears the form's errors
 * and colours the shown entry. It then writes the chosen name into viewModel.department. Position
 * 0 is treated as "none" and stores an empty string.
 */
package app.dashboard

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.DocumentRepositoryManagement.ActivityDocumentRepositoryAdvanceSearch

class ItemSpinnerListener(private val activity: ActivityDocumentRepositoryAdvanceSearch) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // parent is force-unwrapped, so a null parent throws here. getChildAt(0) is taken as the
        // TextView showing the current choice.
        activity.clearErrors()
        (parent!!.getChildAt(0) as TextView).setTextColor(
                ContextCompat.getColor(activity.mContext, R.color.dark_gray)
        )
        if (position == 0) {
            // The first entry is the placeholder, so no department is chosen
            activity.viewModel.department.set("")
            (parent.getChildAt(0) as TextView).setTextColor(
                    ContextCompat.getColor(activity.mContext, R.color.dark_gray)
            )
        } else {
            (parent.getChildAt(0) as TextView).setTextColor(
                    ContextCompat.getColor(activity.mContext, R.color.colorPrimary)
            )
            // A real choice clears the error on the spAllSubHead field, which the placeholder
            // branch leaves as it is.
            activity.bindingObj.spAllSubHead.setErrorEnabled(false)
            // The spinner position indexes departmentNames directly, so that list must line up
            // with the spinner's entries. For example, position 3 stores departmentNames[3], which
            // means index 0 has to hold the placeholder.
            val departmentModels = activity.viewModel.departmentNames
            activity.viewModel.department.set(departmentModels[position])
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
