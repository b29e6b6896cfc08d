/*
 * Handles a selection in a spinner on the published-awards search screen. It tells the activity,
 * turns the shown item black, and writes the chosen departmentList entry into statusFilter.
 */
package app.award.detail

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.awards.ActivitySearchPublishedAwards

class AllTypeSpinnerListener(private val activity: ActivitySearchPublishedAwards): AdapterView.OnItemSelectedListener{

    override fun onItemSelected(adapter: AdapterView<*>?, view: View?, position: Int, id: Long){
        // This runs before statusFilter changes, so it sees the previous filter value.
        activity.onSpinnerSelected()
        (adapter!!.getChildAt(0) as TextView).setTextColor(ContextCompat.getColor(activity.mContext, R.color.black))
        // The first entry selects all
        if(position==0){activity.viewModel().statusFilter.set("All")}
        else{activity.viewModel().statusFilter.set(activity.viewModel().departmentList[position])}
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}


}
