/*
 * Applies a master-data response to a MasterDataViewModel by filling its departmentList and
 * signalling through statusEvent. Because it is a function object, it can be passed wherever a
 * (ModelMasterDataForUser?) -> Unit callback is expected. departmentList is replaced with a new
 * empty list before the response is read, so no entries carry over between calls.
 */
package app.viewmodel2

import com.cytalia.iwdms.model.filemodel.ModelMasterDataForUser

class MasterDataHandler(val viewModel: MasterDataViewModel) : (ModelMasterDataForUser?) -> Unit {

    override fun invoke(it: ModelMasterDataForUser?) {
        viewModel.departmentList = ArrayList<String>()
        if (it != null && it.executeAPIOutput.status == 0) {
            if (!it.executeAPIOutput.resultSet.isEmpty()) {
                viewModel.departmentList.addAll(it.executeAPIOutput.resultSet as ArrayList<String>)
                if (viewModel.departmentList!!.size > 0) {
                    viewModel.districtEnabled.set(true)
                    viewModel.statusEvent.value = 2
                    viewModel.statusEvent.clear()
                }
            }else{
                viewModel.showMessage(it.executeAPIOutput.error)
            }
        }else if (it!!.executeAPIOutput.status == 11) {
            viewModel.statusEvent.value = 401
            viewModel.statusEvent.clear()
        }else if (it.executeAPIOutput.status == 18) {
            viewModel.departmentList = ArrayList()
            viewModel.statusEvent.value = 2
            viewModel.statusEvent.clear()
        }else{
            if (it.executeAPIOutput.resultSet.isEmpty()) {
                viewModel.showMessage(it.executeAPIOutput.error)
            }
        }
    }
}
