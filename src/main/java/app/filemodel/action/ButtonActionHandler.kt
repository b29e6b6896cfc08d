/*
 * Handles the reply to an actionable-button request for the view model. On status 0 it stores the
 * reply and its action list on the view model and fires navigation event 1. A null reply only
 * stops loading. Status 11 fires event 401, and any other status shows the returned error.
 */
package app.filemodel.action

import com.cytalia.iwdms.model.filemodel.ModelFileActionableButton

internal class ButtonActionHandler(val target: GoiViewModel) : (ModelFileActionableButton?) -> Unit {
    override fun invoke(data: ModelFileActionableButton?) {
        // Status 0 counts as success, and only then is the action list read and cast.
        if (data != null && data.executeAPIOutput.status == 0) {
            target.fileActionableButton = data
            target.selectedItems = data.executeAPIOutput.actions as ArrayList<String>
            // The detail screen's file-movement choice reads these under the names below.
            target.objGOIActionableButton = data
            target.fileMoveOptions = target.selectedItems
            target.navigationEvent.setValue(1)
            target.navigationEvent.clear()
        } else if (data == null) {
            target.setLoading(false)
        } else if (data.executeAPIOutput.status != 11) {
            target.setLoading(false)
            target.showMessage(data.executeAPIOutput.error)
        } else {
            target.setLoading(false)
            target.navigationEvent.setValue(401)
            target.navigationEvent.clear()
        }
    }
}
