/*
 * Works as a function value that applies an actionable-button response to the shared view model.
 * Status 0 stores the button and its actions list and raises event 9, status 11 raises 401, and
 * any other status shows the response's error. Each non-null path turns loading off.
 */
package app.eldaria

import com.cytalia.iwdms.model.filemodel.ModelFileActionableButton

class ActionableButtonCallback(private val viewModel: MidaVikViewModel) :
    (ModelFileActionableButton?) -> Unit {

    override fun invoke(actionableButton: ModelFileActionableButton?) {

        // A null argument raises nothing.
        if (actionableButton != null && actionableButton.executeAPIOutput.status == 0) {
            viewModel.loading = false
            viewModel.actionableButton = actionableButton
            // The cast throws if actions is not an ArrayList.
            viewModel.pendingDocuments = actionableButton.executeAPIOutput.actions as ArrayList<String>

            viewModel.statusEvent.setValue(9)
            viewModel.statusEvent.clear()
        } else if (actionableButton == null) {
            // Only a null argument gets here, and loading is left as it was.
            return
        } else if (actionableButton.executeAPIOutput.status == 11) {
            viewModel.loading = false
            viewModel.statusEvent.setValue(401)
            viewModel.statusEvent.clear()
            viewModel.loading = false
        } else {
            viewModel.loading = false
            viewModel.showError(actionableButton.executeAPIOutput.error)
            viewModel.loading = false
        }

    }
}
