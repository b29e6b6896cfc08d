package app.award.detail

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.awards.ActivitySearchPublishedAwards

/**
 * Sets applicantTypeFilter from a spinner selection. The first entry gives an empty string, and
 * later positions give the awardCategoryList entry at the same index, after the activity is
 * notified and the displayed item is recolored black.
 */
class AwardStatusSpinnerListener(private val activity: ActivitySearchPublishedAwards): AdapterView.OnItemSelectedListener{

    override fun onItemSelected(adapter: AdapterView<*>?, view: View?, position: Int, id: Long){
        activity.onSpinnerSelected()
        (adapter!!.getChildAt(0) as TextView).setTextColor(ContextCompat.getColor(activity.mContext, R.color.black))
        // Position 4 stores awardCategoryList[4], so the list must line up with the spinner's
        // entries.
        if(position==0){activity.viewModel().applicantTypeFilter.set("")}
        else{activity.viewModel().applicantTypeFilter.set(activity.viewModel().awardCategoryList[position])}
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}


}
