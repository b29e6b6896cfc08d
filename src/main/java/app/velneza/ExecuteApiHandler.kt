/*
 * Handles the result of an execute API call for the view model. Status 0 stores the actions and
 * emits UI event 1, status 11 emits 401, and other failures or a null result stop loading and show
 * any error text.
 */
package app.velneza

import com.cytalia.iwdms.model.filemodel.ModelFileActionableButton

class ExecuteApiHandler(private val host: VelneZaViewModel) : (ModelFileActionableButton?) -> Unit {

    override fun invoke(details: ModelFileActionableButton?) {
        if (details == null || details.executeAPIOutput.status != 0) {
            // Status 11 turns loading off and sends 401, while a null details only turns loading
            // off.
            if (details?.executeAPIOutput?.status == 11) {
                host.setLoading(false)
                host.uiEvent.setValue(401)
                host.uiEvent.clear()
            } else {
                host.setLoading(false)
                if (details != null) host.showMessage(details.executeAPIOutput.error)
            }
        } else {
            host.actionableButton = details
            host.alActionButton = details.executeAPIOutput.actions as ArrayList<String>
            host.uiEvent.setValue(1)
            host.uiEvent.clear()
        }
    }
}
