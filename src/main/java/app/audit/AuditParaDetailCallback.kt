package app.audit

import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.auditmodel.ModelAuditParaDetail
import com.cytalia.iwdms.model.auditmodel.ModelAuditParaDetail.NGOGetDocumentPropertyOutput.AuditParaDetail
import com.cytalia.iwdms.model.auditmodel.ModelAuditParaDetail.NGOGetDocumentPropertyOutput.AuditParaDocument
import com.cytalia.iwdms.model.auditmodel.ModelAuditParaDetail.NGOGetDocumentPropertyOutput.Field

/**
 * Copies a document-property response into the presenter: fields, audit-para details and
 * documents.
 */
class AuditParaDetailCallback(private val presenter: AuditParaViewModel) :
    Function1<ModelAuditParaDetail?, Unit> {
    override fun invoke(details: ModelAuditParaDetail?) {
        if (details != null && details.getNGOGetDocumentPropertyOutput().getStatus() == 0) {
            presenter.auditDetail = details
            if (!presenter.auditDetail.getNGOGetDocumentPropertyOutput().getFields().isEmpty()
            ) {
                presenter.propertyFields =
                    presenter.auditDetail.getNGOGetDocumentPropertyOutput()
                        .getFields() as ArrayList<Field>
                if (presenter.propertyFields.size > 0) {
                    for ((index, field) in presenter.propertyFields.withIndex()) {
                        // Only fields whose index name is in searchFieldNames are added.
                        // selectedFields is not cleared here, so earlier entries remain.
                        if (presenter.searchFieldNames.contains(presenter.propertyFields[index].getIndexName())) {
                            presenter.selectedFields.add(presenter.propertyFields[index])
                        }
                    }
                }
            }
            // An empty list leaves the presenter's earlier value in place instead of replacing it.
            if (!presenter.auditDetail.getNGOGetDocumentPropertyOutput()
                    .getAuditParaDetails().isEmpty()
            ) {
                presenter.auditParaDetails =
                    presenter.auditDetail.getNGOGetDocumentPropertyOutput()
                        .getAuditParaDetails() as ArrayList<AuditParaDetail>
            }
            if (!presenter.auditDetail.getNGOGetDocumentPropertyOutput()
                    .getAuditParaDocuments().isEmpty()
            ) {
                presenter.auditParaDocuments =
                    presenter.auditDetail.getNGOGetDocumentPropertyOutput()
                        .getAuditParaDocuments() as ArrayList<AuditParaDocument>
            }

            presenter.messageEvent.value = 1
        } else if (details?.getNGOGetDocumentPropertyOutput()?.getStatus() == 11) {
            presenter.setLoading(false)
            presenter.messageEvent.value = 401
        } else {
            presenter.setLoading(false)
            presenter.messageEvent.value = R.string.general_error
        }
        // Runs on every path, after the event value has been set.
        presenter.messageEvent.clear()
    }
}
