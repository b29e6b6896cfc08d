/*
 * Handles a selection in the category spinner. It notifies the activity and turns the shown item
 * black, then stores either an empty string (first entry) or the awardPeriodList entry at the same
 * position in categoryFilter.
 */
package app.award.detail

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.awards.ActivitySearchPublishedAwards

class AwardCategorySpinnerListener(private val activity: ActivitySearchPublishedAwards): AdapterView.OnItemSelectedListener{

    override fun onItemSelected(adapter: AdapterView<*>?, view: View?, position: Int, id: Long){
        activity.onSpinnerSelected()
        (adapter!!.getChildAt(0) as TextView).setTextColor(ContextCompat.getColor(activity.mContext, R.color.black))
        // For example, position 3 stores awardPeriodList[3], so position must be a valid index
        // into that list.
        if(position==0){activity.viewModel().categoryFilter.set("")}
        else{activity.viewModel().categoryFilter.set(activity.viewModel().awardPeriodList[position])}
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}


}
