package app.award.detail

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.awards.ActivitySearchPublishedAwards

/**
 * Sets searchNameFilter from a spinner selection, after the activity is notified and the displayed
 * item is recolored black. Later positions read the awardNameList entry at the same index.
 */
class AwardTypeSpinnerListener(private val activity: ActivitySearchPublishedAwards): AdapterView.OnItemSelectedListener{

    override fun onItemSelected(adapter: AdapterView<*>?, view: View?, position: Int, id: Long){
        activity.onSpinnerSelected()
        (adapter!!.getChildAt(0) as TextView).setTextColor(ContextCompat.getColor(activity.mContext, R.color.black))
        // The first entry clears the filter
        if(position==0){activity.viewModel().searchNameFilter.set("")}
        else{activity.viewModel().searchNameFilter.set(activity.viewModel().awardNameList[position])}
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}


}
