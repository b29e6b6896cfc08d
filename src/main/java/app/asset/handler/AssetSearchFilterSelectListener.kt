/*
 * Reacts to a choice in the first filter spinner of the asset search screen. It hides the keyboard
 * and colours the spinner's shown text: gray for position 0 and the primary colour otherwise. A
 * real choice stores the officeNames entry in assetNumberText and empties every dependent list on
 * the view model and the activity. It then asks the view model to load asset categories for that
 * value, which starts the next level of the cascade.
 */
package app.asset.handler

import android.view.View
import android.widget.AdapterView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.asset.ActivityAssetSearch

class AssetSearchFilterSelectListener(private val activity: ActivityAssetSearch):AdapterView.OnItemSelectedListener{
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.hideKeyboard()
        (parent!!.getChildAt(0)as TextView).setTextColor(ContextCompat.getColor(activity.mContext, R.color.dark_gray))
        // Position 0 counts as no choice: the stored value is reset to an empty string and nothing
        // is reloaded.
        if(position==0){
            activity.viewModel.assetNumberText.value=""
            (parent.getChildAt(0)as TextView).setTextColor(ContextCompat.getColor(activity.mContext, R.color.dark_gray))}
        else{
            activity.hideKeyboard()
            (parent.getChildAt(0)as TextView).setTextColor(ContextCompat.getColor(activity.mContext, R.color.colorPrimary))
            // The spinner index is used directly on officeNames, so that list must keep the same
            // order as the spinner entries; picking position 3 stores officeNames[3].
            activity.viewModel.assetNumberText.value=activity.viewModel.officeNames[position]
            // Lower levels are emptied before reloading so choices left from the previous office
            // cannot stay selectable.
            activity.viewModel.categoryNames.clear()
            activity.viewModel.groupNames.clear()
            activity.viewModel.subGroupNames.clear()
            activity.viewModel.assetTypeNames.clear()
            activity.filterValues.clear()
            activity.options.clear()
            activity.viewModel.loadAssetCategories(activity.viewModel.assetNumberText.value!!)
        }
    }
}
