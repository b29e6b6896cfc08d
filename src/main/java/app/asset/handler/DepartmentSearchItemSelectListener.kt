/*
 * Handles the group-level spinner on the department inventory search screen. A non-zero choice
 * stores the groupNames entry at that index in filterAssetType and empties the asset type names
 * and the activity's lists. It then asks the view model to load asset types for the four levels
 * chosen so far. Position 0 only clears filterAssetType.
 */
package app.asset.handler

import android.view.View
import android.widget.AdapterView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.asset.ActivityDepartmentInventorySearch

class DepartmentSearchItemSelectListener(private val activity: ActivityDepartmentInventorySearch):AdapterView.OnItemSelectedListener
{
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.hideKeyboard()
        (parent!!.getChildAt(0)as TextView).setTextColor(ContextCompat.getColor(activity.mContext, R.color.dark_gray))
        // Index 0 means no group; nothing below it is cleared or reloaded.
        if(position==0){
            activity.viewModel.filterAssetType.value=""
            (parent.getChildAt(0)as TextView).setTextColor(ContextCompat.getColor(activity.mContext, R.color.dark_gray))}
        else{
            activity.hideKeyboard()
            (parent.getChildAt(0)as TextView).setTextColor(ContextCompat.getColor(activity.mContext, R.color.colorPrimary))
            activity.viewModel.filterAssetType.value=activity.viewModel.groupNames[position]
            // groupNames itself is not cleared here; only the levels below a group are emptied
            // before the reload.
            activity.viewModel.assetTypeNames.clear()
            activity.filterList.clear()
            activity.itemsList.clear()
            // assetNumberText, referenceText and historyText are read with !!, so each must be
            // non-null when a group is picked (an empty string is accepted), or the call throws
            // NullPointerException.
            activity.viewModel.loadAssetTypes(activity.viewModel.assetNumberText.value!!,
                activity.viewModel.referenceText.value!!,
                activity.viewModel.historyText.value!!,
                activity.viewModel.filterAssetType.value!!
            )
        }
    }
}
