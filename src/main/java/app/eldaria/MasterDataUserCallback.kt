/*
 * Loads cached values for the pop-up from a master-data response into the shared view model.
 * cachedValues is replaced with a new empty list before any check, so each response discards the
 * previous values. Status 0 with results copies them and raises event 2. Status 11 raises 401,
 * status 18 raises 2 with an empty list, and an empty result set shows the error.
 */
package app.eldaria

import com.cytalia.iwdms.model.filemodel.ModelMasterDataForUser

class MasterDataUserCallback(private val viewModel: MidaVikViewModel) :
    (ModelMasterDataForUser?) -> Unit {

    override fun invoke(masterDataForUser: ModelMasterDataForUser?) {
        viewModel.cachedValues = ArrayList()

        // A null response leaves cachedValues empty and raises nothing; status 0 with no results ends in the error path.
        if (masterDataForUser != null && masterDataForUser.executeAPIOutput.status == 0 &&
            !masterDataForUser.executeAPIOutput.resultSet.isEmpty()
        ) {
            // The cast throws if resultSet is not an ArrayList. Three results leave size 3 and
            // raise event 2.
            viewModel.cachedValues.addAll(masterDataForUser.executeAPIOutput.resultSet as ArrayList<String>)
            if (viewModel.cachedValues.size > 0) {
                viewModel.statusEvent.setValue(2)
                viewModel.statusEvent.clear()
            }
        } else if (masterDataForUser == null) {
            return
        } else if (masterDataForUser.executeAPIOutput.status == 11) {
            viewModel.statusEvent.setValue(401)
            viewModel.statusEvent.clear()
        } else if (masterDataForUser.executeAPIOutput.status == 18) {
            // Reset the list and still show the pop-up
            viewModel.cachedValues = ArrayList()
            viewModel.statusEvent.setValue(2)
            viewModel.statusEvent.clear()
        }
        else {
            // A failing status that still carries results shows no error and leaves cachedValues
            // empty.
            if (masterDataForUser.executeAPIOutput.resultSet.isEmpty()) {
                viewModel.showError(masterDataForUser.executeAPIOutput.error)
            }
        }

    }
}
