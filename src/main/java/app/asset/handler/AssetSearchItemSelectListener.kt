/*
 * Copies the chosen entry of the activity's filterValues into both purchaseText and workOrderText
 * whenever the last asset search spinner changes, after hiding the keyboard and switching the
 * shown text to the primary colour.
 */
package app.asset.handler

import android.view.View
import android.widget.AdapterView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.asset.ActivityAssetSearch

class AssetSearchItemSelectListener(private val activity: ActivityAssetSearch):AdapterView.OnItemSelectedListener{
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.hideKeyboard()
        (parent!!.getChildAt(0)as TextView).setTextColor(ContextCompat.getColor(activity.mContext, R.color.dark_gray))
        activity.hideKeyboard()
        (parent.getChildAt(0)as TextView).setTextColor(ContextCompat.getColor(activity.mContext, R.color.colorPrimary))

        // There is no special case for position 0 here, so index 0 is copied like any other;
        // filterValues must have at least position + 1 entries or the lookup throws
        // IndexOutOfBoundsException.
        activity.viewModel.purchaseText.value=activity.filterValues[position]
        activity.viewModel.workOrderText.value=activity.filterValues[position]


    }
}
