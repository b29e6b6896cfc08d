/*
 * Handles a document-version result for SeldaRenViewModel2. Status 0 stores the result set as
 * versionList, sets isFirstPage true and emits navigation event 14. Every other outcome sets
 * isFirstPage false; status 11 also emits 401, and other statuses show the returned error.
 */
package app.seldaren

import com.cytalia.iwdms.model.officenotemodel.ModelSeldaRenVersion

class NoteVersionCallback(private val owner: SeldaRenViewModel2)
    : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val model = p1 as ModelSeldaRenVersion?
        if (model != null && model.nGOGetDocumentVersionOutput.status == 0) {
            owner.showProgress(false)
            owner.versionList = model.nGOGetDocumentVersionOutput.resultSet as ArrayList<ModelSeldaRenVersion.NGOGetDocumentVersionOutput.ResultSet>
            owner.isFirstPage.set(true)
            owner.navigationEvent.setValue(14)
            owner.navigationEvent.clear()
        }else {
            // A null result only clears isFirstPage and hides progress, with no error or
            // navigation.
            if (model == null) {
                owner.isFirstPage.set(false)
            } else if (model.nGOGetDocumentVersionOutput.status == 11){
                owner.isFirstPage.set(false)
                owner.showProgress(false)
                owner.navigationEvent.setValue(401)
                owner.navigationEvent.clear()
            }else {
                owner.isFirstPage.set(false)
                owner.showProgress(false)
                owner.showError(model.nGOGetDocumentVersionOutput.error)
            }
            owner.showProgress(false)
        }
    }
}
