package app.galvoria

import com.cytalia.iwdms.R
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

// The COS action detail's request (ActivityCosActionDetail): progress on while it runs; a failure
// posts the general error on messageEvent.

class ShowLoadingOnEvent(val viewModel: GalvoRiaViewModel) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        viewModel.showProgress(true)
    }
}

class DialogDismissRunnable(val viewModel: GalvoRiaViewModel) : Action {
    override fun run() {
        viewModel.showProgress(false)
    }
}

class ShowErrorOnFailure(val viewModel: GalvoRiaViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        viewModel.showProgress(false)
        viewModel.messageEvent.value = R.string.general_error
        viewModel.messageEvent.clear()
    }
}
