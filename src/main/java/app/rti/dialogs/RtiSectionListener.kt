/*
 * Handles a selection in the section spinner by hiding the keyboard, tinting the first child's
 * text black and copying hodNames[position] into hodText.
 */
package app.rti.dialogs

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.rti.ActivityOpenRTI

class RtiSectionListener(val activity: ActivityOpenRTI) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.hideKeyboard()
        (parent!!.getChildAt(0) as TextView).setTextColor(
            ContextCompat.getColor(activity.mContext, R.color.black)
        )
        // Position 0 is not treated specially here, so row 0 stores hodNames[0]. hodNames needs
        // one entry per spinner row.
        activity.viewModel.hodText.set(activity.viewModel.hodNames[position])
    }
    override fun onNothingSelected(parent: AdapterView<*>?) {
        throw NotImplementedError()
    }
}
