package app.galvoria

import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.cosmeetingmodel.ModelCOSLastMeetingDetails
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import kotlin.jvm.internal.Lambda

// The COS home's two requests (ActivityGalvoRiaHome): the pending meetings fill the upcoming list
// (progressEvent 2), the completed ones the last meetings (progressEvent 1).

/** The pending request starts: show the progress. */
class PendingSubscribeHandler(val viewModel: GalvoRiaViewModel) : Lambda<Unit>(1), Function1<Disposable, Unit> {
    override fun invoke(disposable: Disposable) {
        viewModel.showProgress(true)
    }
}

/** The completed request starts while the pending one shows the progress: nothing to do. */
class CompletedSubscribeHandler private constructor() : Lambda<Unit>(1), Function1<Disposable, Unit> {
    override fun invoke(disposable: Disposable) {
    }

    companion object {
        @JvmField val INSTANCE = CompletedSubscribeHandler()
    }
}

/** A request ends (either way): hide the progress. */
class RequestFinallyAction(val viewModel: GalvoRiaViewModel, val kind: Int) : Action {
    override fun run() {
        viewModel.showProgress(false)
    }
}

/** Status 0 with rows fills the list and posts its code; status 11 posts 401. */
private fun fillMeetings(viewModel: GalvoRiaViewModel, result: ModelCOSLastMeetingDetails?, upcoming: Boolean) {
    if (result != null && result.status == 0 && result.resultSet != null) {
        if (upcoming) viewModel.alUpcomingMeetings = ArrayList(result.resultSet)
        else viewModel.alLastMeetings = ArrayList(result.resultSet)
        viewModel.progressEvent.value = if (upcoming) 2 else 1
        viewModel.progressEvent.clear()
    } else if (result != null && result.status == 11) {
        viewModel.showProgress(false)
        viewModel.progressEvent.value = 401
        viewModel.progressEvent.clear()
    }
}

class PendingResultHandler(val viewModel: GalvoRiaViewModel) : Lambda<Unit>(1), Function1<ModelCOSLastMeetingDetails?, Unit> {
    override fun invoke(result: ModelCOSLastMeetingDetails?) = fillMeetings(viewModel, result, true)
}

class CompletedResultHandler(val viewModel: GalvoRiaViewModel) : Lambda<Unit>(1), Function1<ModelCOSLastMeetingDetails?, Unit> {
    override fun invoke(result: ModelCOSLastMeetingDetails?) = fillMeetings(viewModel, result, false)
}

/** A failed request: hide the progress and post the general error. */
class PendingErrorHandler(val viewModel: GalvoRiaViewModel) : Lambda<Unit>(1), Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        viewModel.showProgress(false)
        viewModel.progressEvent.value = R.string.general_error
        viewModel.progressEvent.clear()
    }
}

class CompletedErrorHandler(val viewModel: GalvoRiaViewModel) : Lambda<Unit>(1), Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        viewModel.showProgress(false)
        viewModel.progressEvent.value = R.string.general_error
        viewModel.progressEvent.clear()
    }
}
