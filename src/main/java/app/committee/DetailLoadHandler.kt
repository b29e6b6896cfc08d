/*
 * Applies a loaded actionable-detail reply to an InboxActionableViewModel. On status 0 it stores
 * the reply, copies each result-set value into the owner's observable fields, marks the owner
 * loaded and ready, and adopts the non-empty document lists. It then posts 3 on statusEvent (only
 * when agenda documents exist), followed by 1. Status 11 posts 401 instead, and any other status
 * shows the reply's error.
 */
package app.committee

import com.cytalia.iwdms.model.meetingmodel.ModelInboxActionableDetail

class DetailLoadHandler(private val owner: InboxActionableViewModel) : (ModelInboxActionableDetail) -> Unit {
    override fun invoke(actionableDetail: ModelInboxActionableDetail) {
        if (actionableDetail != null && actionableDetail.committeeAPIOutput.status == 0) {
            // Stored first because every later line reads back through owner.actionableDetail, a
            // lateinit property that throws if read before assignment.
            owner.actionableDetail = actionableDetail
            owner.userName.set(owner.actionableDetail.committeeAPIOutput.resultSet.userName)
            owner.agendaDocumentIndex.set(owner.actionableDetail.committeeAPIOutput.resultSet.agendaDocumentIndex)
            owner.agendaImageIndex.set(owner.actionableDetail.committeeAPIOutput.resultSet.agendaImageIndex)
            owner.agendaSubject.set(owner.actionableDetail.committeeAPIOutput.resultSet.agendaSubject)
            owner.expiryDate.set(owner.actionableDetail.committeeAPIOutput.resultSet.expiryDate)
            owner.actionItem.set(owner.actionableDetail.committeeAPIOutput.resultSet.actionItem)
            owner.deadLine.set(owner.actionableDetail.committeeAPIOutput.resultSet.deadLine)
            owner.documentName.set(owner.actionableDetail.committeeAPIOutput.resultSet.documentName)
            owner.actualStartDate.set(owner.actionableDetail.committeeAPIOutput.resultSet.actualStartDate)
            owner.userStatus.set(owner.actionableDetail.committeeAPIOutput.resultSet.userStatus)
            owner.userComment.set(owner.actionableDetail.committeeAPIOutput.resultSet.usercomment)
            owner.documentImageIndex.set(owner.actionableDetail.committeeAPIOutput.resultSet.documentImageIndex)
            owner.meetingSubject.set(owner.actionableDetail.committeeAPIOutput.resultSet.meetingSubject)
            owner.toTime.set(owner.actionableDetail.committeeAPIOutput.resultSet.toTime)
            owner.momImageIndex.set(owner.actionableDetail.committeeAPIOutput.resultSet.mOMImageIndex)
            owner.fromTime.set(owner.actionableDetail.committeeAPIOutput.resultSet.fromTime)
            owner.momDocumentIndex.set(owner.actionableDetail.committeeAPIOutput.resultSet.mOMDocumentIndex)
            // Both flags are set before any event is posted, so observers of 3 or 1 already see
            // the filled fields.
            owner.isLoaded.set(true)
            owner.isDataReady.set(true)

            // An empty list leaves the owner's previous list in place, which starts as an empty
            // ArrayList. A non-empty one is assigned by cast, so the owner holds the reply's own
            // list object.
            if (!owner.actionableDetail.committeeAPIOutput.resultSet.mOMUploadedDocuments.isEmpty())
                owner.momUploadedDocuments =
                    owner.actionableDetail.committeeAPIOutput.resultSet.mOMUploadedDocuments as ArrayList<ModelInboxActionableDetail.CommitteeAPIOutput.ResultSet.MOMUploadedDocument>
            if (!owner.actionableDetail.committeeAPIOutput.resultSet.agendaDocuments.isEmpty()) {
                owner.agendaDocuments =
                    owner.actionableDetail.committeeAPIOutput.resultSet.agendaDocuments as ArrayList<ModelInboxActionableDetail.CommitteeAPIOutput.ResultSet.AgendaDocument>
                // With agenda documents present, a success posts 3 then 1; without them it posts
                // only 1.
                owner.statusEvent.value = 3
                owner.statusEvent.clear()
            }
            owner.statusEvent.value = 1
            owner.statusEvent.clear()

        } else if (actionableDetail.committeeAPIOutput.status != 11) {
            owner.setLoading(false)
            owner.showMessage(actionableDetail.committeeAPIOutput.error)
        } else {
            owner.setLoading(false)
            owner.statusEvent.value = 401
            owner.statusEvent.clear()
        }
    }
}
