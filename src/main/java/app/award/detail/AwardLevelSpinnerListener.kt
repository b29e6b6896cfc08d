/*
 * Turns a spinner selection into a value for periodFilter. The first entry clears the filter, and
 * any later position picks the applicantTypeList entry at that index, after the activity is
 * notified and the shown item turns black.
 */
package app.award.detail

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.awards.ActivitySearchPublishedAwards

class AwardLevelSpinnerListener(private val activity: ActivitySearchPublishedAwards): AdapterView.OnItemSelectedListener{

    override fun onItemSelected(adapter: AdapterView<*>?, view: View?, position: Int, id: Long){
        activity.onSpinnerSelected()
        (adapter!!.getChildAt(0) as TextView).setTextColor(ContextCompat.getColor(activity.mContext, R.color.black))
        // Position 1 stores applicantTypeList[1], so the list needs an entry at every position
        // past 0.
        if(position==0){activity.viewModel().periodFilter.set("")}
        else{activity.viewModel().periodFilter.set(activity.viewModel().applicantTypeList[position])}
    }

    /**
     * If nothing is selected, periodFilter keeps its last value.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}


}
