/*
 * Reacts to a choice in the asset type spinner by updating the view-model filter and reloading
 * owner types. Position 0 acts as the empty choice: it clears expiryText and keeps the text grey.
 * Any other position copies assetTypeNames at that index into filterPurchaseDate and expiryText.
 * It then empties the activity's lists and calls loadOwnerTypes.
 */
package app.asset.handler

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.asset.ActivityDepartmentInventorySearch

class AssetTypeSelectedListener(private val activity: ActivityDepartmentInventorySearch) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.hideKeyboard()
        (parent!!.getChildAt(0) as TextView).setTextColor(ContextCompat.getColor(activity.mContext, R.color.dark_gray))

        if (position == 0) {
            activity.viewModel().expiryText.set("")
            (parent.getChildAt(0) as TextView).setTextColor(ContextCompat.getColor(activity.mContext, R.color.dark_gray))
        }
        else {
            activity.hideKeyboard()
            (parent.getChildAt(0) as TextView).setTextColor(ContextCompat.getColor(activity.mContext, R.color.colorPrimary))
            activity.viewModel().filterPurchaseDate.set(activity.viewModel().assetTypeNames[position])
            activity.viewModel().expiryText.set(activity.viewModel().assetTypeNames[position])
            activity.filterList.clear()
            activity.itemsList.clear()
            // expiryText is set above first, so loadOwnerTypes receives the newly chosen type.
            activity.viewModel().loadOwnerTypes(activity.viewModel().assetNumberText.get()!!, activity.viewModel().referenceText.get()!!, activity.viewModel().historyText.get()!!, activity.viewModel().filterAssetType.get()!!, activity.viewModel().expiryText.get()!!)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?)
    {

    }
}
