/*
 * Handles a choice in the office spinner, which heads the filter chain. Position 0 clears
 * assetNumberText. Any other position stores officeNames at that index there and clears the
 * category, group, sub-group and asset type name lists as well as the activity's lists. It then
 * loads categories for the chosen office.
 */
package app.asset.handler

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.asset.ActivityDepartmentInventorySearch

class OfficeSelectedListener(private val activity: ActivityDepartmentInventorySearch) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.hideKeyboard()
        (parent!!.getChildAt(0) as TextView).setTextColor(ContextCompat.getColor(activity.mContext, R.color.dark_gray))

        if (position == 0) {
            activity.viewModel().assetNumberText.set("")
            (parent.getChildAt(0) as TextView).setTextColor(ContextCompat.getColor(activity.mContext, R.color.dark_gray))
        }
        else {
            activity.hideKeyboard()
            (parent.getChildAt(0) as TextView).setTextColor(ContextCompat.getColor(activity.mContext, R.color.colorPrimary))
            activity.viewModel().assetNumberText.set(activity.viewModel().officeNames[position])
            // The dependent name lists are emptied so that no entries from the previous office
            // remain.
            activity.viewModel().categoryNames.clear()
            activity.viewModel().groupNames.clear()
            activity.viewModel().subGroupNames.clear()
            activity.viewModel().assetTypeNames.clear()
            activity.filterList.clear()
            activity.itemsList.clear()
            // Reads the value set above, so categories load for the newly chosen office.
            activity.viewModel().loadAssetCategories(activity.viewModel().assetNumberText.get()!!)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?)
    {

    }
}
