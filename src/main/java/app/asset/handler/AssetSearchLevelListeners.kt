package app.asset.handler

import android.view.View
import android.widget.AdapterView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.asset.ActivityAssetSearch

/**
 * The asset search screen's category, group and sub-group spinners (the same steps as the department
 * inventory search's DepartmentSearch*SelectListener): position 0 is the placeholder and clears the
 * level's filter; another position keeps the choice, empties the levels below and loads the next one.
 */
private fun ActivityAssetSearch.levelSelected(parent: AdapterView<*>?, position: Int, filter: androidx.databinding.ObservableField<String>,
                                               names: List<String>, below: List<MutableList<String>>, load: () -> Unit) {
    hideKeyboard()
    val text = parent!!.getChildAt(0) as TextView
    if (position == 0) {
        filter.set("")
        text.setTextColor(ContextCompat.getColor(context, R.color.dark_gray))
    } else {
        text.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        filter.set(names[position])
        below.forEach { it.clear() }
        filterValues.clear()
        options.clear()
        load()
    }
}

/** Category chosen: its groups load (code 4). */
class AssetSearchGroupListener(private val activity: ActivityAssetSearch) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val vm = activity.viewModel
        activity.levelSelected(parent, position, vm.referenceText, vm.categoryNames, listOf(vm.groupNames, vm.subGroupNames, vm.assetTypeNames)) {
            vm.loadAssetGroups(vm.assetNumberText.get()!!, vm.referenceText.get()!!, "Group")
        }
    }
}

/** Group chosen: its sub-groups load (code 5). */
class AssetSearchSubGroupListener(private val activity: ActivityAssetSearch) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val vm = activity.viewModel
        activity.levelSelected(parent, position, vm.historyText, vm.subGroupNames, listOf(vm.groupNames, vm.assetTypeNames)) {
            vm.loadAssetGroups(vm.assetNumberText.get()!!, vm.historyText.get()!!, "SubGroup")
        }
    }
}

/** Sub-group chosen: its asset types load (code 6). */
class AssetSearchProfileListener(private val activity: ActivityAssetSearch) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val vm = activity.viewModel
        activity.levelSelected(parent, position, vm.filterAssetType, vm.groupNames, listOf(vm.assetTypeNames)) {
            vm.loadAssetTypes(vm.assetNumberText.get()!!, vm.referenceText.get()!!, vm.historyText.get()!!, vm.filterAssetType.get()!!)
        }
    }
}
