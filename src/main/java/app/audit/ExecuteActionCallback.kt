/*
 * Handles the result of executing an action, stopping the loading state on every path. On status 0
 * it stores the response, takes its actions as selectedFilters and posts event 9. Status 11 posts
 * 401. Any other outcome shows the response's error text, or shows nothing when the response is
 * null.
 */
package app.audit

import com.cytalia.iwdms.model.filemodel.ModelFileActionableButton

class ExecuteActionCallback(private val presenter: AuditParaViewModel) :
    Function1<ModelFileActionableButton?, Unit> {
    override fun invoke(details: ModelFileActionableButton?) {
        if (details != null && details.executeAPIOutput.status == 0) {
            presenter.setLoading(false)
            presenter.actionableButton = details
            // The cast needs the actions list to be an ArrayList at runtime.
            presenter.selectedFilters = details.executeAPIOutput.actions as ArrayList<String>
            presenter.messageEvent.value = 9
            presenter.messageEvent.clear()
        } else {
            if (details?.executeAPIOutput?.status == 11) {
                presenter.setLoading(false)
                presenter.messageEvent.value = 401
                presenter.messageEvent.clear()
            } else {
                presenter.setLoading(false)
                // A null response ends with loading off and no message.
                if (details != null) {
                    presenter.showMessage(details.executeAPIOutput.error)
                }
            }
            presenter.setLoading(false)
        }
    }
}
