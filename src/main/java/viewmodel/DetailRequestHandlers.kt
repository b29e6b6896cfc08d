package viewmodel

import app.galvoria.GalvoRiaViewModel
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.cosmeetingmodel.ModelActionViewDetail
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action

// The COS meeting detail request (ActivityGalvoRiaDetail, CallName GetCOSInboxViewData): progress
// while it runs, the reply spread over the view model's tab data, progressEvent 1 when done.

/** The request starts: show the progress. */
class DetailSubscribeHandler(val viewModel: GalvoRiaViewModel) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        viewModel.showProgress(true)
    }
}

/** The request ends (either way): hide the progress. */
class RequestFinallyAction(val viewModel: GalvoRiaViewModel, val kind: Int) : Action {
    override fun run() {
        viewModel.showProgress(false)
    }
}

/** Status 0 fills the tabs' data and posts 1; status 11 (session ended) posts 401; else the error text. */
class DetailResultHandler(val viewModel: GalvoRiaViewModel) : (ModelActionViewDetail?) -> Unit {
    override fun invoke(result: ModelActionViewDetail?) {
        if (result != null && result.status == 0 && result.resultSet != null) {
            val detail = result.resultSet
            viewModel.obsMeetingDetails = arrayListOf(detail)
            viewModel.agendaDetails = ArrayList(detail.actionDetail)
            viewModel.momActions = ArrayList(detail.actionDetail.filter { !it.actiontTaken.isNullOrBlank() })
            viewModel.invitesMeetings = ArrayList(detail.invites ?: emptyList())
            viewModel.specialInvites = ArrayList(detail.specialInvites ?: emptyList())
            viewModel.meetingTitle = detail.subject ?: ""
            viewModel.loaded = true
            viewModel.progressEvent.value = 1
            viewModel.progressEvent.clear()
        } else if (result != null && result.status == 11) {
            viewModel.showProgress(false)
            viewModel.progressEvent.value = 401
            viewModel.progressEvent.clear()
        } else {
            viewModel.showProgress(false)
            viewModel.showMessage(R.string.general_error)
        }
    }
}

/** A failed request: hide the progress and show the general error. */
class DetailErrorHandler(val viewModel: GalvoRiaViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.showProgress(false)
        viewModel.showMessage(R.string.general_error)
    }
}
