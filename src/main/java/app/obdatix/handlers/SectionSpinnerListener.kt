/*
 * Stores the section picked in the section spinner in the view model's startDateText, indexing
 * officeNames by spinner position. Position 0 is the hint row, so it empties startDateText and
 * leaves the text gray. A real pick colors the shown text primary and clears the error on
 * spinnerFourth.
 */
package app.obdatix.handlers

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.tappals.ActivityFileFilter

class SectionSpinnerListener(private val activity: ActivityFileFilter) : AdapterView.OnItemSelectedListener{
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        pos: Int,
        id: Long
    ) {
        // The selected item view is set gray first; the else branch overrides it with the primary
        // color.
        val firstView: TextView = parent!!.getChildAt(0) as TextView
        firstView.setTextColor(
            ContextCompat.getColor(activity.mContext, R.color.dark_gray))

        if(pos == 0)
        {
            activity.getViewModel().startDateText.set("")
            //Get the TextView inside the Spinner by passing 0 to its getChildAt(0).
            val selectedView: TextView = parent!!.getChildAt(0) as TextView
            selectedView.setTextColor(
                ContextCompat.getColor(activity.mContext, R.color.dark_gray))
        }
        else {

            val selectedView: TextView = parent!!.getChildAt(0) as TextView
            selectedView.setTextColor(
                ContextCompat.getColor(activity.mContext, R.color.colorPrimary))
            // Removes the validation error now that a section is chosen.
            activity.bindingObj.spinnerFourth.setErrorEnabled(false)


            // officeNames entry 0 is the hint, so spinner positions index it directly.
            activity.getViewModel().startDateText.set(activity.getViewModel().officeNames.get(pos))

        }
    }
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
