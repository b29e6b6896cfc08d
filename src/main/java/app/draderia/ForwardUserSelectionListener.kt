/*
 * Handles a pick in the forward-user spinner. Placeholder position 0 clears processInstanceIdText.
 * Any other position copies the item's label into processInstanceIdText and records the matching
 * user's index and name on the activity as draftFrom and draftTo.
 */
package app.draderia

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.jalvanor.ActivityActionForwrad
import androidx.core.content.ContextCompat

class ForwardUserSelectionListener(@JvmField val forwardActivity: ActivityActionForwrad) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        forwardActivity.hideKeyboard()
        // Position 0 leaves draftFrom and draftTo as they were.
        if (position == 0) {
            forwardActivity.viewModel.processInstanceIdText.set("")
            (parent?.getChildAt(0) as TextView).setTextColor(ContextCompat.getColor(forwardActivity.mContext, R.color.gray))
        } else {
            (parent?.getChildAt(0) as TextView).setTextColor(ContextCompat.getColor(forwardActivity.mContext, R.color.colorPrimary))

            // items holds the placeholder at index 0, as the spinner does. forwardUserList has no
            // placeholder entry, so it is one behind the spinner: position 3 reads index 2.
            forwardActivity.viewModel.processInstanceIdText.set(forwardActivity.items[position])

            // Both fields must be non-null on the list entry, or the !! throws.
            forwardActivity.draftFrom = forwardActivity.viewModel.forwardUserList[position - 1].userIndex!!
            forwardActivity.draftTo = forwardActivity.viewModel.forwardUserList[position - 1].userName!!
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
