/*
 * Fills MasterDataViewModel.wardList from a master-data response and reports the result on
 * statusEvent. Every call restarts the list with the select_type prompt at index 0. A success
 * appends the results and enables districtEnabled. Status 18 keeps only the prompt, and both cases
 * post code 19.
 */
package app.viewmodel2

import com.cytalia.iwdms.model.filemodel.ModelMasterDataForUser
import com.cytalia.iwdms.R
import android.app.Application

class TypeListHandler(private val viewModel: MasterDataViewModel) : ((ModelMasterDataForUser?) -> Unit) {

    override fun invoke(wardListGroup: ModelMasterDataForUser?) {
        viewModel.wardList = arrayListOf()
        viewModel.wardList.add(0, viewModel.getApplication<Application>().resources.getString(R.string.select_type))
        if (wardListGroup != null && (wardListGroup.executeAPIOutput.status == 0) && (!wardListGroup.executeAPIOutput.resultSet.isEmpty())) {
            viewModel.wardList.addAll(wardListGroup.executeAPIOutput.resultSet as ArrayList<String>)
            if (viewModel.wardList.size > 1) {
                viewModel.districtEnabled.set(true)
                viewModel.statusEvent.value = 19
                viewModel.statusEvent.clear()
            }
        } else if (wardListGroup!!.executeAPIOutput.status == 11) {
            // Invalid session
            viewModel.statusEvent.value = 401
            viewModel.statusEvent.clear()
        } else if (wardListGroup.executeAPIOutput.status == 18) {
            viewModel.wardList = arrayListOf()
            viewModel.wardList.add(0, viewModel.getApplication<Application>().resources.getString(R.string.select_type))
            viewModel.statusEvent.value = 19
            viewModel.statusEvent.clear()
        } else {
            // For a non-zero status other than 11 or 18, the error text is shown only when the
            // result set is empty. If results are present, nothing is posted and the list holds
            // just the prompt.
            if (wardListGroup.executeAPIOutput.resultSet.isEmpty()) {
                viewModel.showMessage(wardListGroup.executeAPIOutput.error)
            }
        }

    }

}
