/*
 * Handles the result of a file-action request for SeldaRenViewModel2. Status 0 stores the model
 * and its actions as selectedIds and emits navigation event 1. Status 11 emits 401, and other
 * results show the reported error.
 */
package app.seldaren

import com.cytalia.iwdms.model.filemodel.ModelFileActionableButton

class FileActionCallback(private val owner: SeldaRenViewModel2)
    : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val model = p1 as ModelFileActionableButton?
        if (model != null && model.executeAPIOutput.status == 0) {
            owner.showProgress(false)
            owner.objActionableButton = model
            owner.selectedIds = model.executeAPIOutput.actions as ArrayList<String>
            owner.navigationEvent.setValue(1)
            owner.navigationEvent.clear()
        }else {
            // A null model falls through to the last branch, which hides progress and shows no
            // error.
            if (model?.executeAPIOutput?.status == 11){
                owner.showProgress(false)
                owner.navigationEvent.setValue(401)
                owner.navigationEvent.clear()
            }else {
                owner.showProgress(false)
                model?.let { owner.showError(it.executeAPIOutput.error) }
            }
            owner.showProgress(false)
        }
    }
}
