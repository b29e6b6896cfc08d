/*
 * Stores a user-list response on MasterDataViewModel and sets whether its district control and
 * submit button are enabled. A non-empty status-0 result replaces resultSetList, enables both and
 * posts 1 on statusEvent. Status 11 disables submit and posts 401. Any other result with an empty
 * set disables both and shows the response's error text.
 */
package app.viewmodel2

import com.cytalia.iwdms.model.usermodel.ModelUserList

class UserListHandler2(private val viewModel: MasterDataViewModel) : ((ModelUserList) -> Unit) {


    override fun invoke(userListGroup: ModelUserList) {
        if (userListGroup != null && (userListGroup.executeAPIOutput.status == 0) && (!userListGroup.executeAPIOutput.resultSet.isEmpty())) {
            viewModel.resultSetList = userListGroup.executeAPIOutput.resultSet as ArrayList<ModelUserList.ExecuteAPIOutput.ResultSet>
            if (viewModel.resultSetList.size <= 0) {
                viewModel.districtEnabled.set(false)
                viewModel.submitEnabled.set(false)
            } else {
                viewModel.districtEnabled.set(true)
                viewModel.submitEnabled.set(true)
                viewModel.statusEvent.value = 1
                viewModel.statusEvent.clear()
            }

        } else if (userListGroup.executeAPIOutput.status == 11) {
            viewModel.setLoading(false)
            viewModel.submitEnabled.set(false)
            viewModel.statusEvent.value = 401
            viewModel.statusEvent.clear()

        } else {
            // A failing status that still carries results changes nothing here, not even the
            // loading flag.
            if (userListGroup.executeAPIOutput.resultSet.isEmpty()) {
                viewModel.setLoading(false)
                viewModel.districtEnabled.set(false)
                viewModel.submitEnabled.set(false)
                viewModel.showMessage(userListGroup.executeAPIOutput.error)
            }
        }
    }

}
