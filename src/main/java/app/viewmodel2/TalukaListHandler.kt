/*
 * Fills MasterDataViewModel.cityList from a master-data response and reports the result on
 * statusEvent. The list is rebuilt on every call with the select-taluka prompt at index 0. A
 * success yields the prompt plus the results, and status 18 yields the prompt alone. Both post
 * code 9, so the view rebinds the list either way.
 */
package app.viewmodel2

import com.cytalia.iwdms.model.filemodel.ModelMasterDataForUser
import com.cytalia.iwdms.R
import android.app.Application

class TalukaListHandler(private val viewModel: MasterDataViewModel): ((ModelMasterDataForUser?) -> Unit) {

    override fun invoke(cityListGroup: ModelMasterDataForUser?) {
        viewModel.cityList = arrayListOf()
        viewModel.cityList.add(0, viewModel.getApplication<Application>().resources.getString(R.string._select_taluka_))
        // A status-0 response with an empty result set skips this branch and ends in the last
        // branch, which shows its error text.
        if (cityListGroup != null && (cityListGroup.executeAPIOutput.status == 0) && (!cityListGroup.executeAPIOutput.resultSet.isEmpty())) {
            viewModel.cityList.addAll(cityListGroup.executeAPIOutput.resultSet as ArrayList<String>)
            if (viewModel.cityList.size > 1) {
                viewModel.districtEnabled.set(true)
                viewModel.statusEvent.value = 9
                viewModel.statusEvent.clear()
            }

        } else if (cityListGroup!!.executeAPIOutput.status == 11) {
            // Invalid session
            viewModel.statusEvent.value = 401
            viewModel.statusEvent.clear()

        } else if (cityListGroup.executeAPIOutput.status == 18) {
            viewModel.cityList = arrayListOf()
            viewModel.cityList.add(0, viewModel.getApplication<Application>().resources.getString(R.string._select_taluka_))
            viewModel.statusEvent.value = 9
            viewModel.statusEvent.clear()
        } else {
            if (cityListGroup.executeAPIOutput.resultSet.isEmpty()) {
                viewModel.showMessage(cityListGroup.executeAPIOutput.error)
            }
        }

    }

}
