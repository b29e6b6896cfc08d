/*
 * Reacts to choices in the cancel screen's spinner by clearing any shown error. It then either
 * resets the file number for the first entry or copies the chosen section name into the view model
 * and remembers its position.
 */
package app.appointment.ui

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.apposcheduler.AppointmentCancel

class SpinnerSelectionListener(private val activity: AppointmentCancel) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        activity.viewModel.clearError()
        (parent!!.getChildAt(0) as TextView).setTextColor(
            ContextCompat.getColor(
                activity.mContext,
                R.color.dark_gray
            )
        )
        // Position 0 leaves selectedPosition unchanged and keeps the gray text; any other position
        // colours the shown selection with colorPrimary.
        if (position == 0) {
            activity.viewModel.fileNumber.set("")
            (parent.getChildAt(0) as TextView).setTextColor(
                ContextCompat.getColor(
                    activity.mContext,
                    R.color.dark_gray
                )
            )
        } else {
            (parent.getChildAt(0) as TextView).setTextColor(
                ContextCompat.getColor(
                    activity.mContext,
                    R.color.colorPrimary
                )
            )
            activity.bindingObj.subjectSpinner.setErrorEnabled(false)
            // sectionNames is indexed by spinner position, so it must list entries in the
            // spinner's order, including one at position 0.
            activity.viewModel.fileNumber.set(activity.viewModel.sectionNames[position])
            activity.selectedPosition = position

        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
