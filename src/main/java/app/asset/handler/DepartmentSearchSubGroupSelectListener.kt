/*
 * Handles the sub group spinner on the department inventory search screen. A non-zero choice
 * stores the subGroupNames entry at that index in historyText and clears the group and asset type
 * names plus the activity's lists. It then requests groups again with the level tag "SubGroup".
 * Position 0 only clears historyText.
 */
package app.asset.handler

import android.view.View
import android.widget.AdapterView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.asset.ActivityDepartmentInventorySearch

class DepartmentSearchSubGroupSelectListener(private val activity: ActivityDepartmentInventorySearch):AdapterView.OnItemSelectedListener{
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.hideKeyboard()
        (parent!!.getChildAt(0)as TextView).setTextColor(ContextCompat.getColor(activity.mContext, R.color.dark_gray))
        // Index 0 counts as no sub group and reloads nothing.
        if(position==0){
            activity.viewModel.historyText.value=""
            (parent.getChildAt(0)as TextView).setTextColor(ContextCompat.getColor(activity.mContext, R.color.dark_gray))}
        else{
            activity.hideKeyboard()
            (parent.getChildAt(0)as TextView).setTextColor(ContextCompat.getColor(activity.mContext, R.color.colorPrimary))
            activity.viewModel.historyText.value=activity.viewModel.subGroupNames[position]
            // subGroupNames is kept, while groupNames and the asset types are emptied before
            // groups are reloaded for the chosen sub group.
            activity.viewModel.groupNames.clear()
            activity.viewModel.assetTypeNames.clear()
            activity.filterList.clear()
            activity.itemsList.clear()
            // Unlike the category listener, the second argument is historyText rather than
            // referenceText, paired with "SubGroup" instead of "Group"; assetNumberText must be
            // non-null for the !!.
            activity.viewModel.loadAssetGroups(activity.viewModel.assetNumberText.value!!,
                activity.viewModel.historyText.value!!,"SubGroup" )
        }
    }

}
