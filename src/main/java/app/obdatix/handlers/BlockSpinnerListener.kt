/*
 * Reacts to a pick in the block spinner of ActivityFileFilter by storing the chosen label in the
 * view model's endDateText and recoloring the shown text. Position 0 is treated as the hint row,
 * so it empties endDateText and keeps the text gray. Any other position colors the text primary,
 * clears the error state of spinnerSecond and copies the dateLabels entry at that position.
 */
package app.obdatix.handlers

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.tappals.ActivityFileFilter

class BlockSpinnerListener(private val activity: ActivityFileFilter) : AdapterView.OnItemSelectedListener{
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        pos: Int,
        id: Long
    ) {
        // Child 0 of the spinner is the view that shows the current selection. It is set gray
        // first, and the else branch recolors it for a real pick.
        val firstView: TextView = parent!!.getChildAt(0) as TextView
        firstView.setTextColor(
            ContextCompat.getColor(activity.mContext, R.color.dark_gray))

        if(pos == 0)
        {
            activity.getViewModel().endDateText.set("")
            //Get the TextView inside the Spinner by passing 0 to its getChildAt(0).
            val selectedView: TextView = parent!!.getChildAt(0) as TextView
            selectedView.setTextColor(
                ContextCompat.getColor(activity.mContext, R.color.dark_gray))
        }
        else {

            val selectedView: TextView = parent!!.getChildAt(0) as TextView
            selectedView.setTextColor(
                ContextCompat.getColor(activity.mContext, R.color.colorPrimary))
            // Drops the validation error once a real value is chosen.
            activity.bindingObj.spinnerSecond.setErrorEnabled(false)


            // dateLabels is indexed by spinner position, so its entry 0 must be the hint row.
            activity.getViewModel().endDateText.set(activity.getViewModel().dateLabels.get(pos))

        }
    }
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
