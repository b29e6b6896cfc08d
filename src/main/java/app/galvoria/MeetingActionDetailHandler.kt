/*
 * Applies a fetched meeting action detail to the GalvoRia view model. On status 0 it stores the
 * meeting creator, appends the action rows and documents, and signals event 1. On status 11 it
 * stops progress and signals 401. For a null detail or any other status, it shows the empty state
 * only if cosActionsList is empty.
 */
package app.galvoria

import com.cytalia.iwdms.model.cosmeetingmodel.ModelActionDetail
import kotlin.jvm.internal.Lambda

class MeetingActionDetailHandler(val viewModel: GalvoRiaViewModel) : Lambda<Unit>(1), Function1<ModelActionDetail?, Unit> {
    override fun invoke(detail: ModelActionDetail?) {
        if (detail != null && detail.ngoGetActionView.status == 0) {
            viewModel.isEmptyInbox.set(false)
            viewModel.meetingCreator = detail.ngoGetActionView.meetingCreator
            // The rows and documents are appended, not replaced, so handling a second detail on
            // the same view model adds to the first.
            viewModel.actionResultSets.addAll(detail.ngoGetActionView.resultSet as ArrayList<ModelActionDetail.NGOGetActionView.ResultSet>)
            viewModel.actionDocuments.addAll(detail.ngoGetActionView.documentDetail)
            viewModel.hasResults.set(true)
            viewModel.messageEvent.value = 1
            viewModel.messageEvent.clear()
        } else if (detail != null && detail.ngoGetActionView.status == 11) {
            viewModel.showProgress(false)
            viewModel.messageEvent.value = 401
            viewModel.messageEvent.clear()
        } else {
            if (viewModel.cosActionsList.size == 0) {
                viewModel.showProgress(false)
                viewModel.hasResults.set(false)
                viewModel.isLoading.set(false)
            }
        }
    }
}
