/*
 * Receives an actionable-button response for LaqViewModel: status 0 stores it with its action ids
 * and emits UI event 4, status 11 emits 401, other statuses show the error, and every non-success
 * path stops loading.
 */
package app.documents

import com.cytalia.iwdms.model.filemodel.ModelFileActionableButton

class ButtonActionCallback(val viewModel: LaqViewModel) :  Function1<ModelFileActionableButton?, Unit> {
    override fun invoke(callback: ModelFileActionableButton?) {
        if (callback != null && callback.executeAPIOutput.status == 0) {
            viewModel.fileActionButton = callback
            viewModel.selectedIds = callback.executeAPIOutput.actions as ArrayList<String>
            viewModel.uiEvent.setValue(4)
            viewModel.uiEvent.clear()
        }
        else if (callback == null) {
            viewModel.setLoading(false)
        }
        else if(callback.executeAPIOutput.status!= 11){
            viewModel.setLoading(false)
            viewModel.showError(callback.executeAPIOutput.error)
        }
        else {
            viewModel.setLoading(false)
            viewModel.uiEvent.setValue(401)
            viewModel.uiEvent.clear()
        }
    }
}
