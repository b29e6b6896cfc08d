/*
 * Handles the category-level spinner on the department inventory search screen. A non-zero choice
 * stores the categoryNames entry at that index in referenceText and empties every lower-level list
 * in the view model and the activity. It then requests asset groups for the current
 * assetNumberText and the new category, with the level tag "Group". Position 0 only clears
 * referenceText.
 */
package app.asset.handler

import android.view.View
import android.widget.AdapterView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.asset.ActivityDepartmentInventorySearch

class DepartmentSearchGroupSelectListener(private val activity: ActivityDepartmentInventorySearch) :
    AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.hideKeyboard()
        (parent!!.getChildAt(0) as TextView).setTextColor(
            ContextCompat.getColor(
                activity.mContext,
                R.color.dark_gray
            )
        )
        // Position 0 leaves the lower-level lists and loads untouched, so earlier group results
        // stay until another category is picked.
        if (position == 0) {
            activity.viewModel.referenceText.value = ""
            (parent.getChildAt(0) as TextView).setTextColor(
                ContextCompat.getColor(
                    activity.mContext,
                    R.color.dark_gray
                )
            )
        }else{
            activity.hideKeyboard()
            (parent.getChildAt(0)as TextView).setTextColor(ContextCompat.getColor(activity.mContext, R.color.colorPrimary))
            activity.viewModel.referenceText.value=activity.viewModel.categoryNames[position]
            // Group, sub group and asset type names, plus the activity's lists, are cleared before
            // loading so nothing from the previous category remains selectable.
            activity.viewModel.groupNames.clear()
            activity.viewModel.subGroupNames.clear()
            activity.viewModel.assetTypeNames.clear()
            activity.filterList.clear()
            activity.itemsList.clear()
            // assetNumberText is read with !!, so it must be non-null by now; referenceText was
            // just set from the list.
            activity.viewModel.loadAssetGroups(activity.viewModel.assetNumberText.value!!,
                activity.viewModel.referenceText.value!!,"Group" )
        }
    }
}
