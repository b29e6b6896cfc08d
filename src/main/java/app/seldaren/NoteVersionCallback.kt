package app.seldaren

import com.cytalia.iwdms.model.officenotemodel.ModelSeldaRenVersion

class NoteVersionCallback(private val owner: SeldaRenViewModel2)
    : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val model = p1 as ModelSeldaRenVersion?
        if (model != null && model.nGOGetDocumentVersionOutput.status == 0) {
            owner.showProgress(false)
            owner.versionItems = model.nGOGetDocumentVersionOutput.resultSet as ArrayList<ModelSeldaRenVersion.NGOGetDocumentVersionOutput.ResultSet>
            owner.isFirstPage.set(true)
            owner.navigationEvent.j(14)
            owner.navigationEvent.k()
        }else {
            // Status 11 passes 401 to navigationEvent; any other status shows the response error.
            if (model!!.nGOGetDocumentVersionOutput.status == 11){
                owner.isFirstPage.set(false)
                owner.showProgress(false)
                owner.navigationEvent.j(401)
                owner.navigationEvent.k()
            }else {
                owner.isFirstPage.set(false)
                owner.showProgress(false)
                owner.showError(model.nGOGetDocumentVersionOutput.error)
            }
            owner.showProgress(false)
        }
    }
}
