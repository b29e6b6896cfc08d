/*
 * Receives the actionable-button response for a FileActionViewModel and turns its status into
 * view-model state: status 0 stores the response, copies its actions into messages and emits
 * message event 1; status 11 emits 401; anything else, null included, shows the error text, empty
 * when absent. Loading always ends off.
 */
package app.viewmodel

import com.cytalia.iwdms.model.filemodel.ModelFileActionableButton

class ActionButtonCallback(val viewModel: FileActionViewModel) :
  Function1<ModelFileActionableButton?, Unit> {
  override operator fun invoke(response: ModelFileActionableButton?) {
    if (response != null && response.executeAPIOutput.status == 0) {
      viewModel.setLoading(false)
      viewModel.actionableButton = response
      val actions: ArrayList<String> =
            (response.executeAPIOutput.actions as ArrayList<String>)
      viewModel.messages = actions
      viewModel.messageEvent.value = 1
      viewModel.messageEvent.clear()
    } else {
      if (response != null && response.executeAPIOutput.status == 11) {
        viewModel.setLoading(false)
        viewModel.messageEvent.value = 401
        viewModel.messageEvent.clear()
      } else {
        viewModel.setLoading(false)
        viewModel.showMessage(response?.executeAPIOutput?.error ?: "")
      }
      viewModel.setLoading(false)
    }
  }
}
