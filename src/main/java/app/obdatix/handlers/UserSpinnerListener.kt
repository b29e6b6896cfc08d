/*
 * Handles the user spinner. Position 0, the hint row, empties keywordText and keeps the shown text
 * gray. Any other position colors the text primary, clears the error on spinnerThird and stores
 * the matching profile's id in keywordText.
 */
package app.obdatix.handlers

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.tappals.ActivityFileFilter

class UserSpinnerListener(private val activity: ActivityFileFilter) : AdapterView.OnItemSelectedListener{
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        pos: Int,
        id: Long
    ) {
        // getChildAt(0) is the view that shows the current selection. It is set gray here and
        // recolored primary below for a real pick.
        val firstView: TextView = parent!!.getChildAt(0) as TextView
        firstView.setTextColor(
            ContextCompat.getColor(activity.mContext, R.color.dark_gray))

        // Position 0 is the hint row and has no profile behind it.
        if(pos == 0)
        {
            activity.getViewModel().keywordText.set("")
            //Get the TextView inside the Spinner by passing 0 to its getChildAt(0).
            val selectedView: TextView = parent!!.getChildAt(0) as TextView
            selectedView.setTextColor(
                ContextCompat.getColor(activity.mContext, R.color.dark_gray))
        }
        else {

            val selectedView: TextView = parent!!.getChildAt(0) as TextView
            selectedView.setTextColor(
                ContextCompat.getColor(activity.mContext, R.color.colorPrimary))
            // Clears any validation error shown on spinnerThird once a user is chosen.
            activity.bindingObj.spinnerThird.setErrorEnabled(false)
            // The profile id, not the display text, is kept, as a string. profileResults must line up
            // with spinner positions.
            activity.getViewModel().keywordText.set(
                activity.getViewModel().profileResults.get(pos).profileId.toString())
        }
    }
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
