/*
 * Reacts to a selection in the open-RTI spinner by turning the shown text black and copying the
 * chosen entry into profileId and selectedUserName, or clearing both for position 0.
 */
package app.rti.dialogs

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.rti.ActivityOpenRTI

class OpenRtiSpinnerListener internal constructor(private val activity: ActivityOpenRTI) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        try {
            activity.hideKeyboard()
            val textView = parent!!.getChildAt(0) as TextView
            textView.setTextColor(ContextCompat.getColor(activity.mContext, R.color.black))
            if (position == 0) {
                activity.viewModel.profileId.set("")
                activity.viewModel.selectedUserName.set("")
            } else {
                // rtiNames and documentNames are indexed by spinner position, so both must line up
                // with the adapter including its index-0 entry; an out-of-range index is caught
                // below and only printed.
                activity.viewModel.profileId.set(activity.viewModel.rtiNames[position])
                activity.viewModel.selectedUserName.set(activity.viewModel.documentNames[position])
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        TODO()
    }
}
