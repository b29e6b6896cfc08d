package app.appointment.ui

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.apposcheduler.AppiontmentForward

/**
 * Listener for the first spinner. Position 0 is the prompt entry; every other position is used
 * directly as an index into viewModel.profiles.
 */
class UserSelectListener(forwardScreen: AppiontmentForward) : AdapterView.OnItemSelectedListener {

    // The screen whose spinner this listener serves
    val forwardScreen: AppiontmentForward

    // Constructor, just assigns the object to a field in this class
    init {
        this.forwardScreen = forwardScreen
    }

    // This selection listener does nothing for the nothingSelected event
    public override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    // When a selection was made, check if it was the 1st item, and if so clear the filter.
    // If it was a different item, store the selected user name
    public override fun onItemSelected(
        parent: AdapterView<*>?, selectedView: View?,
        position: Int, id: Long
    ) {
        forwardScreen.viewModel.clearError()
        // Set the text color to dark gray, since a selection was made
        (parent!!.getChildAt(0) as TextView).setTextColor(
            ContextCompat.getColor(
                forwardScreen.mContext,
                R.color.dark_gray
            )
        )
        // The prompt clears statusFilter to an empty string and keeps the text dark gray. Any
        // other position turns the text colorPrimary.
        if (position == 0) { // The first item in the list was selected
            forwardScreen.viewModel.statusFilter.set("")
            val changeColor = parent.getChildAt(0) as TextView

            changeColor.setTextColor(
                ContextCompat.getColor(
                    forwardScreen.mContext,
                    R.color.dark_gray
                )
            )
        } else {
            (parent.getChildAt(0) as TextView).setTextColor(
                ContextCompat.getColor(
                    forwardScreen.mContext,
                    R.color.colorPrimary
                )
            )
            // Clear the validation error on the field
            forwardScreen.bindingObj.firstSpinner.setErrorEnabled(false)
            // Spinner positions and profiles must share indices, so position 3 reads profiles[3].
            forwardScreen.viewModel.statusFilter.set(
                forwardScreen.viewModel.profiles.get(
                    position
                ).UserName
            )
            // Only set for non-prompt picks, so choosing the prompt keeps the earlier index.
            forwardScreen.selectionIndex = position
        }
    }
}
