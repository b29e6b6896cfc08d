/*
 * Handles the last filter spinner on the department inventory search screen. Position 0 empties
 * purchaseText and workOrderText. Any other position copies the activity's filterList entry at
 * that index into both fields, and nothing further is loaded.
 */
package app.asset.handler

import android.view.View
import android.widget.AdapterView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.asset.ActivityDepartmentInventorySearch

class DepartmentSearchDetailSelectListener(private val activity: ActivityDepartmentInventorySearch):AdapterView.OnItemSelectedListener{
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.hideKeyboard()
        (parent!!.getChildAt(0)as TextView).setTextColor(ContextCompat.getColor(activity.mContext, R.color.dark_gray))
        // Index 0 is the empty choice and leaves the spinner text gray.
        if(position==0){
            activity.viewModel.purchaseText.value=""
            activity.viewModel.workOrderText.value=""
            (parent.getChildAt(0)as TextView).setTextColor(ContextCompat.getColor(activity.mContext, R.color.dark_gray))}
        else{
            activity.hideKeyboard()
            (parent.getChildAt(0)as TextView).setTextColor(ContextCompat.getColor(activity.mContext, R.color.colorPrimary))
            // filterList must line up with the spinner entries; position 2 stores filterList[2] in
            // both fields.
            activity.viewModel.purchaseText.value=activity.filterList[position]
            activity.viewModel.workOrderText.value=activity.filterList[position]
        }
    }
}
