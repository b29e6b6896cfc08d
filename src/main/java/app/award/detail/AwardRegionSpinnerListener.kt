/*
 * Turns a spinner selection into referenceFilter. Position 0 stores an empty string, and any other
 * position stores the userNameList entry at that index, after the activity is notified and the
 * shown item is turned black.
 */
package app.award.detail

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.awards.ActivitySearchPublishedAwards

class AwardRegionSpinnerListener(private val activity: ActivitySearchPublishedAwards): AdapterView.OnItemSelectedListener{

    /**
     * adapter must be non-null and its first child must be a TextView, or the !! and the cast
     * throw.
     */
    override fun onItemSelected(adapter: AdapterView<*>?, view: View?, position: Int, id: Long){
        activity.onSpinnerSelected()
        (adapter!!.getChildAt(0) as TextView).setTextColor(ContextCompat.getColor(activity.mContext, R.color.black))
        if(position==0){activity.viewModel().referenceFilter.set("")}
        else{activity.viewModel().referenceFilter.set(activity.viewModel().userNameList[position])}
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}


}
