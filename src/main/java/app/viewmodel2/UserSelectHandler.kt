/*
 * Handles a user search response for PritaRenRouteViewModel. A non-empty status-0 result becomes
 * searchResults and posts 4 on resultEvent. Status 11 posts 401, and any other result only clears
 * the loading flag.
 */
package app.viewmodel2

import com.cytalia.iwdms.model.usermodel.ModelUserList

class UserSelectHandler(private val viewModel: PritaRenRouteViewModel) : ((ModelUserList) -> Unit) {


    override fun invoke(userSearchListGroup: ModelUserList) {

        if (userSearchListGroup != null && (userSearchListGroup.executeAPIOutput.status == 0) && (!userSearchListGroup.executeAPIOutput.resultSet.isEmpty())) {
            // Unlike the other branches, success does not lower the loading flag here.
            viewModel.searchResults = userSearchListGroup.executeAPIOutput.resultSet as ArrayList<ModelUserList.ExecuteAPIOutput.ResultSet>
            viewModel.resultEvent.value = 4
            viewModel.resultEvent.clear()
        } else if (userSearchListGroup.executeAPIOutput.status == 11) {
            viewModel.setLoading(false)
            viewModel.resultEvent.value = 401
            viewModel.resultEvent.clear()
        } else {
            viewModel.setLoading(false)
        }
    }

}
