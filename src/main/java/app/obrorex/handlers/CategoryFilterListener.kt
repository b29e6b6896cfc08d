package app.obrorex.handlers

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.obrorex.ActivityObroRexAdvanceSearch

/**
 * Category spinner of the advance search. Position 0 is the placeholder and clears the
 * category filter; any other position selects the category name at that position.
 */
class CategoryFilterListener(private val activity: ActivityObroRexAdvanceSearch) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The selected text is reset to dark gray first. Only a real category, at a position above
        // 0, turns it colorPrimary.
        activity.clearErrors()
        (parent!!.getChildAt(0) as TextView).setTextColor(
                ContextCompat.getColor(activity.mContext, R.color.dark_gray))
        // The placeholder returns early, so this path never touches firstSpinner's error flag.
        if (position == 0) {
            activity.viewModel.filterApplicationDate.set("")
            (parent.getChildAt(0) as TextView)
                .setTextColor(ContextCompat.getColor(activity.mContext, R.color.dark_gray))
            return
        }
        val tabSource = parent.getChildAt(0) as TextView
        tabSource.setTextColor(ContextCompat.getColor(activity.mContext, R.color.colorPrimary))
        activity.bindingObj.firstSpinner.setErrorEnabled(false)
        // officeNames is indexed by spinner position, so its entries must line up with the
        // spinner's, placeholder included.
        activity.viewModel.filterApplicationDate.set(activity.viewModel.officeNames[position])
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
