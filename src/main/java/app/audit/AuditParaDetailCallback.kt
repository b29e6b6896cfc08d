/*
 * Handles the document property response by copying its lists onto the view model and then
 * signalling the screen through messageEvent. Status 0 stores the response, copies each non-empty
 * list of fields, para details and para documents, and picks out the fields named in
 * searchFieldNames before posting 1. Status 11 posts 401. A null response or any other status
 * posts the general_error string id. On both failure paths loading is switched off first.
 */
package app.audit

import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.auditmodel.ModelAuditParaDetail
import com.cytalia.iwdms.model.auditmodel.ModelAuditParaDetail.NGOGetDocumentPropertyOutput.AuditParaDetail
import com.cytalia.iwdms.model.auditmodel.ModelAuditParaDetail.NGOGetDocumentPropertyOutput.AuditParaDocument
import com.cytalia.iwdms.model.auditmodel.ModelAuditParaDetail.NGOGetDocumentPropertyOutput.Field

class AuditParaDetailCallback(private val presenter: AuditParaViewModel) :
    Function1<ModelAuditParaDetail?, Unit> {
    override fun invoke(details: ModelAuditParaDetail?) {
        // The status is read only after the null check, so a null response drops through to the
        // later branches.
        if (details != null && details.nGOGetDocumentPropertyOutput.status == 0) {
            presenter.objAuditDetail = details
            if (!presenter.objAuditDetail.nGOGetDocumentPropertyOutput.fields.isEmpty()
            ) {
                // The cast succeeds only if the model's list is an ArrayList at runtime.
                presenter.propertyFields =
                    presenter.objAuditDetail.nGOGetDocumentPropertyOutput
                        .fields as ArrayList<Field>
                if (presenter.propertyFields.size > 0) {
                    for ((index, field) in presenter.propertyFields.withIndex()) {
                        // Fields are appended to selectedFields without clearing it first, so
                        // entries from earlier calls stay. If searchFieldNames holds A and C and
                        // the fields are A, B, C, fields A and C are added in that order.
                        if (presenter.searchFieldNames.contains(presenter.propertyFields[index].indexName)) {
                            presenter.selectedFields.add(presenter.propertyFields[index])
                        }
                    }
                }
            }
            // An empty list leaves the view model's earlier value in place.
            if (!presenter.objAuditDetail.nGOGetDocumentPropertyOutput
                    .auditParaDetails.isEmpty()
            ) {
                presenter.auditParaDetails =
                    presenter.objAuditDetail.nGOGetDocumentPropertyOutput
                        .auditParaDetails as ArrayList<AuditParaDetail>
            }
            if (!presenter.objAuditDetail.nGOGetDocumentPropertyOutput
                    .auditParaDocuments.isEmpty()
            ) {
                presenter.auditParaDocuments =
                    presenter.objAuditDetail.nGOGetDocumentPropertyOutput
                        .auditParaDocuments as ArrayList<AuditParaDocument>
            }

            // Unlike the failure paths, this branch does not call setLoading(false).
            presenter.messageEvent.value = 1
        } else if (details?.nGOGetDocumentPropertyOutput?.status == 11) {
            presenter.setLoading(false)
            presenter.messageEvent.value = 401
        } else {
            presenter.setLoading(false)
            presenter.messageEvent.value = R.string.general_error
        }
        // The event is cleared after every branch, so each value is delivered only once.
        presenter.messageEvent.clear()
    }
}
