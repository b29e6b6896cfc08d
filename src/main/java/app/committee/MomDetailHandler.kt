/*
 * Applies a minutes-of-meeting detail result to a MomInboxDetailViewModel, and because it is a
 * function type it is called as handler(result). On status 0 it stores the result and copies its
 * values into the view model's observable fields. It then sets isDownloading, replaces the lists
 * that came back non-empty and posts 1 on uiEvent. Other statuses stop loading and either show the
 * server's error or, for status 11, post 401.
 */
package app.committee

import com.cytalia.iwdms.model.meetingmodel.ModelMomInBoxDetail

/**
 * Holds the view model it writes to and keeps no state of its own.
 */
class MomDetailHandler(private val viewModel: MomInboxDetailViewModel) : (ModelMomInBoxDetail?) -> Unit {

    override fun invoke(result: ModelMomInBoxDetail?) {
        if (result != null && result.committeeAPIOutput.status == 0) {
            viewModel.objMomDetail = result
            viewModel.dateText.set(viewModel.objMomDetail.committeeAPIOutput.resultSet.meetingSubject)
            viewModel.titleText.set(viewModel.objMomDetail.committeeAPIOutput.resultSet.fromTime)
            viewModel.subtitleText.set(viewModel.objMomDetail.committeeAPIOutput.resultSet.actualStartDate)
            viewModel.statusText.set(viewModel.objMomDetail.committeeAPIOutput.resultSet.toTime)
            viewModel.itemCount.set(viewModel.objMomDetail.committeeAPIOutput.resultSet.agendaDocumentIndex)
            viewModel.remarksText.set(viewModel.objMomDetail.committeeAPIOutput.resultSet.agendaSubject)
            viewModel.selectedIndex.set(viewModel.objMomDetail.committeeAPIOutput.resultSet.agendaImageIndex)
            viewModel.objMomDetail.committeeAPIOutput.resultSet.agendaImageIndex
            // isDownloading is set to true on every successful result.
            viewModel.isDownloading.set(true)
            // A list is replaced only when the response's list has entries. An empty list leaves
            // the view model's earlier list in place, so a result with no attendance keeps the
            // previous attendanceArrays.
            if (!viewModel.objMomDetail.committeeAPIOutput.resultSet.mOMDocumentsVersions.isEmpty()) {
                viewModel.momDocumentVersions = viewModel.objMomDetail.committeeAPIOutput.resultSet.mOMDocumentsVersions as ArrayList<ModelMomInBoxDetail.CommitteeAPIOutput.ResultSet.MOMDocumentsVersion>
            }
            if (!viewModel.objMomDetail.committeeAPIOutput.resultSet.mOMUploadedDocuments.isEmpty()) {
                viewModel.momUploadedDocuments = viewModel.objMomDetail.committeeAPIOutput.resultSet.mOMUploadedDocuments as ArrayList<ModelMomInBoxDetail.CommitteeAPIOutput.ResultSet.MOMUploadedDocument>
            }
            if (!viewModel.objMomDetail.committeeAPIOutput.resultSet.attendanceArray.isEmpty()) {
                viewModel.attendanceArrays = viewModel.objMomDetail.committeeAPIOutput.resultSet.attendanceArray as ArrayList<ModelMomInBoxDetail.CommitteeAPIOutput.ResultSet.AttendanceArray>
            }
            if (!viewModel.objMomDetail.committeeAPIOutput.resultSet.mOMUserComments.isEmpty()) {
                viewModel.momUserComments = viewModel.objMomDetail.committeeAPIOutput.resultSet.mOMUserComments as ArrayList<ModelMomInBoxDetail.CommitteeAPIOutput.ResultSet.MOMUserComment>
            }
            if (!viewModel.objMomDetail.committeeAPIOutput.resultSet.agendaDocuments.isEmpty()) {
                viewModel.agendaDocuments = viewModel.objMomDetail.committeeAPIOutput.resultSet.agendaDocuments as ArrayList<ModelMomInBoxDetail.CommitteeAPIOutput.ResultSet.AgendaDocument>
            }
            // Posted after every field and list is set, so an observer of 1 sees the whole detail.
            viewModel.uiEvent.setValue(1)
            viewModel.uiEvent.clear()
        } else if (result!!.committeeAPIOutput.status != 11)
        {
            // Any non-zero status other than 11 ends loading and shows the error text from the
            // response.
            viewModel.setLoading(false)
            viewModel.showMessage(result.committeeAPIOutput.error)
        }    else
        {
            // Status 11 means the session has expired
            viewModel.setLoading(false)
            viewModel.uiEvent.setValue(401)
            viewModel.uiEvent.clear()
        }
    }

}
