/*
 * Handles a choice in the asset type spinner of the asset search screen. Position 0 clears
 * expiryText. Any other position copies the assetTypeNames entry at that index into expiryText and
 * empties the activity's filterValues and options. It then calls loadOwnerTypes with all five
 * filter levels chosen so far.
 */
package app.asset.handler

import android.view.View
import android.widget.AdapterView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.asset.ActivityAssetSearch

class AssetSearchGroupSelectListener(private val activity: ActivityAssetSearch) :
    AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.hideKeyboard()
        (parent!!.getChildAt(0) as TextView).setTextColor(ContextCompat.getColor(activity.mContext, R.color.dark_gray))
        // Index 0 is the empty choice; the text stays gray and no load is started.
        if (position == 0) {
            activity.viewModel.expiryText.value = ""
            (parent.getChildAt(0) as TextView).setTextColor(ContextCompat.getColor(activity.mContext, R.color.dark_gray))
        } else {
            activity.hideKeyboard()
            (parent.getChildAt(0) as TextView).setTextColor(ContextCompat.getColor(activity.mContext, R.color.colorPrimary))
            activity.viewModel.expiryText.value = activity.viewModel.assetTypeNames[position]
            // Only the activity's lists are emptied here; the view model's name lists for the
            // higher levels keep their contents.
            activity.filterValues.clear()
            activity.options.clear()
            // Each argument is read with !!, so assetNumberText, referenceText, historyText and
            // filterAssetType must hold non-null values (an empty string is accepted) when an
            // asset type is picked, or this call throws NullPointerException.
            activity.viewModel.loadOwnerTypes(
                activity.viewModel.assetNumberText.value!!,
                activity.viewModel.referenceText.value!!,
                activity.viewModel.historyText.value!!,
                activity.viewModel.filterAssetType.value!!,
                activity.viewModel.expiryText.value!!
            )
        }
    }
}
