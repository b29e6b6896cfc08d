package app.asset.handler

import android.view.View
import android.widget.AdapterView

import com.cytalia.iwdms.view.asset.ActivityAssetDepartmentInventoryList

/**
 * The profile spinner of the department inventory list (built when the list loads, position 0 is
 * "Select Profile"): a chosen profile loads the inventory again from page 1 for that profile.
 */
class DepartmentSpinnerListener(private val activity: ActivityAssetDepartmentInventoryList) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (position == 0) return
        val viewModel = activity.viewModel
        viewModel.departmentInventoryItems.clear()
        viewModel.pageIndex = 1
        viewModel.loadDepartmentInventory("1", "", "", "", "", "", "", "", "", "", activity.selectedItems[position])
    }
}
