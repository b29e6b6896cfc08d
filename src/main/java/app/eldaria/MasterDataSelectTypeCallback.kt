/*
 * Fills the type-picker items in the shared view model from a master-data response. items is
 * rebuilt with the select-type placeholder at index 0 on every call, so even a null response drops
 * earlier entries. Status 0 with results appends them and raises event 19. Status 11 raises 401,
 * status 18 raises 19 with only the placeholder, and other outcomes may show the error.
 */
package app.eldaria

import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.filemodel.ModelMasterDataForUser

class MasterDataSelectTypeCallback(private val viewModel: MidaVikViewModel) :
        (ModelMasterDataForUser?) -> Unit {

    override fun invoke(masterDataForUser: ModelMasterDataForUser?) {
        viewModel.items = ArrayList()
        viewModel.items.add(0, viewModel.context.resources.getString(R.string.select_type))
        if (masterDataForUser != null && masterDataForUser.executeAPIOutput.status == 0 &&
                !masterDataForUser.executeAPIOutput.resultSet.isEmpty()
        ) {
            viewModel.items.addAll(masterDataForUser.executeAPIOutput.resultSet as ArrayList<String>)
            // More than the placeholder entry
            if (viewModel.items.size > 1) {
                viewModel.hasData.set(true)
                viewModel.statusEvent.setValue(19)
                viewModel.statusEvent.clear()
            }
        } else if (masterDataForUser == null) {
            return
        } else if (masterDataForUser.executeAPIOutput.status == 11) {
            viewModel.statusEvent.setValue(401)
            viewModel.statusEvent.clear()
        } else if (masterDataForUser.executeAPIOutput.status == 18) {
            viewModel.items = ArrayList()
            viewModel.items.add(0, viewModel.context.resources.getString(R.string.select_type))
            viewModel.statusEvent.setValue(19)
            viewModel.statusEvent.clear()
        }
        else {
            // This is reached for status 0 with no results or for any other status. Results that
            // arrive with a failing status leave only the placeholder and show nothing.
            if (masterDataForUser.executeAPIOutput.resultSet.isEmpty()) {
                viewModel.showError(masterDataForUser.executeAPIOutput.error)
            }
        }

    }
}
