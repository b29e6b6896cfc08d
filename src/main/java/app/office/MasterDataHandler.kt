/*
 * Handles a master-data response for OpenRtiViewModel by rebuilding deptNames with the localized
 * select_type prompt at index 0 and adding the returned names on status 0. It reports the outcome
 * through viewModel.events, and the status checks run before the empty-result check.
 */
package app.office

import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.filemodel.ModelMasterDataForUser

class MasterDataHandler(
    private val viewModel: OpenRtiViewModel
) : Function1<ModelMasterDataForUser?, Unit> {


    override fun invoke(user: ModelMasterDataForUser?) {

        // deptNames is replaced before branching, so even a null user leaves only the prompt in
        // the list.
        viewModel.deptNames = ArrayList()
        viewModel.deptNames.add(0, viewModel.getApplication<android.app.Application>().resources.getString(R.string.select_type))

        when {
            user?.executeAPIOutput?.status == 0 && user.executeAPIOutput.resultSet.isNotEmpty() -> {
                viewModel.deptNames.addAll(user.executeAPIOutput.resultSet as ArrayList<String>)
                if (viewModel.deptNames.size > 1) {
                    viewModel.isEditable.set(true)
                    viewModel.events.value = 19
                    viewModel.events.clear()
                }
            }

            user?.executeAPIOutput?.status== 11 -> {
                viewModel.events.value = 401
                viewModel.events.clear()
            }
            user?.executeAPIOutput?.status==18 -> {

                viewModel.deptNames = ArrayList()
                viewModel.deptNames.add(0, viewModel.getApplication<android.app.Application>().resources.getString(R.string.select_type))
                viewModel.events.value = 19
                viewModel.events.clear()
            }
            // This branch is reached when status 0 comes with an empty result set, for example,
            // since the first branch needs a non-empty one; that case shows the response's error
            // text.
            user?.executeAPIOutput?.resultSet?.isEmpty() == true -> {
                viewModel.showMessage(user.executeAPIOutput.error)

            }
        }
    }
}
