/*
 * Turns a user master-data response into FileListViewModel's selectedSearchIds and a buttonEvents
 * signal: status 11 emits 401, status 18 emits 2, and status 0 with results copies the ids and
 * emits 14.
 */
package app.viewmodel

import com.cytalia.iwdms.model.filemodel.ModelMasterDataForUser

class ItemListCallback(val viewModel: FileListViewModel) :
  Function1<ModelMasterDataForUser?, Unit> {
  override operator fun invoke(response: ModelMasterDataForUser?) {
    // Reset before the null check, so even a null response clears the selection.
    viewModel.selectedSearchIds = ArrayList<String>()
    if (response == null || response.executeAPIOutput.status != 0 || response.executeAPIOutput.resultSet.isEmpty()) {
      if (response == null) return
      if (response.executeAPIOutput.status == 11) {
        viewModel.buttonEvents.value = 401
        viewModel.buttonEvents.clear()
      } else if (response.executeAPIOutput.status == 18) {
        viewModel.selectedSearchIds = ArrayList<String>()
        viewModel.buttonEvents.value = 2
        viewModel.buttonEvents.clear()
      } else if (response.executeAPIOutput.resultSet.isEmpty()) {
        viewModel.showMessage(response.executeAPIOutput.error)
      }
    } else {
      viewModel.selectedSearchIds.addAll(response.executeAPIOutput.resultSet as ArrayList<String>)
      if (viewModel.selectedSearchIds.size > 0) {
        viewModel.buttonEvents.value = 14
        viewModel.buttonEvents.clear()
      }
    }
  }
}
