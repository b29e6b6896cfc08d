package app.award.detail

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.awards.ActivitySearchPublishedAwards

/**
 * Sets departmentFilter from a spinner selection. The first entry writes an empty string, and
 * later positions write the awardSubCategoryList entry at that index, after the activity is
 * notified and the displayed item turns black.
 */
class AwardYearSpinnerListener(private val activity: ActivitySearchPublishedAwards): AdapterView.OnItemSelectedListener{

    override fun onItemSelected(adapter: AdapterView<*>?, view: View?, position: Int, id: Long){
        activity.onSpinnerSelected()
        (adapter!!.getChildAt(0) as TextView).setTextColor(ContextCompat.getColor(activity.mContext, R.color.black))
        // Position 5 stores awardSubCategoryList[5], so position must be a valid index into that
        // list.
        if(position==0){activity.viewModel().departmentFilter.set("")}
        else{activity.viewModel().departmentFilter.set(activity.viewModel().awardSubCategoryList[position])}
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}


}
