/*
 * Handles selections in the department spinner. It hides the keyboard and sets the shown item to
 * gray. Position 0 clears department. Any other position turns the item to the primary colour,
 * switches off the error on spinnerSecondary, and stores the matching departmentNames entry.
 */
package app.dashboard

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.DocumentRepositoryManagement.ActivityDocumentRepositoryFilter

class SecondFilterSelectListener(private val activity: ActivityDocumentRepositoryFilter) :
    AdapterView.OnItemSelectedListener {

    /**
     * parent!! throws on a null parent. Child 0 is the view showing the selection.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.hideKeyboard()
        (parent!!.getChildAt(0) as TextView).setTextColor(
            ContextCompat.getColor(
                activity.mContext,
                R.color.dark_gray
            )
        )
        if (position == 0) {
            // The first entry clears the selection
            activity.viewModel.department.set("")
            (parent.getChildAt(0) as TextView)
                .setTextColor(ContextCompat.getColor(activity.mContext, R.color.dark_gray))
        } else {
            (parent.getChildAt(0) as TextView).setTextColor(
                ContextCompat.getColor(
                    activity.mContext,
                    R.color.colorPrimary
                )
            )
            activity.bindingObj.spinnerSecondary.setErrorEnabled(false)
            // The position indexes departmentNames directly, so the names must match the spinner's
            // entries one to one.
            activity.viewModel.department.set(activity.viewModel.departmentNames[position])
        }
    }
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
