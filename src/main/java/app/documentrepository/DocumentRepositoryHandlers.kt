package app.documentrepository

import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.documentrepositorymanagementmodel.ModelCMPublisher
import com.cytalia.iwdms.model.filemodel.ModelDownloadDocument
import com.cytalia.iwdms.model.filemodel.ModelMasterDataForUser
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action

/** Ends a repository request: the loading state goes off whatever the kind. */
class RefreshAction(val viewModel: DocumentRepositoryViewModel, val kind: Int) : Action {
    override fun run() {
        viewModel.setLoading(false)
    }
}

/** Starts the document download: the loading state goes on. */
class DocumentRepositoryCompleteHandler(val viewModel: DocumentRepositoryViewModel) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        viewModel.setLoading(true)
    }
}

/** Keeps a downloaded document's data in searchText and posts event 6; 11 posts 401, others show the error. */
class DocumentRepositoryResultHandler(val viewModel: DocumentRepositoryViewModel) : (ModelDownloadDocument) -> Unit {
    override fun invoke(response: ModelDownloadDocument) {
        viewModel.setLoading(false)
        when (response.executeAPIOutput.status) {
            0 -> {
                viewModel.searchText.set(response.executeAPIOutput.data)
                viewModel.viewEvent.value = 6
                viewModel.viewEvent.clear()
            }
            11 -> {
                viewModel.viewEvent.value = 401
                viewModel.viewEvent.clear()
            }
            else -> viewModel.showMessage(response.executeAPIOutput.error)
        }
    }
}

/** A failed download posts the general error. */
class DocumentRepositoryErrorHandler(val viewModel: DocumentRepositoryViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.setLoading(false)
        viewModel.viewEvent.value = R.string.general_error
        viewModel.viewEvent.clear()
    }
}

/** Starts the publisher request: the loading state goes on. */
class ViewModelConsumer(val viewModel: DocumentRepositoryViewModel) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        viewModel.setLoading(true)
    }
}

/** Keeps the publishers for the advance search's publisher dialog; 11 posts 401, others show the error. */
class ViewModelFunction(val viewModel: DocumentRepositoryViewModel) : (ModelCMPublisher) -> Unit {
    override fun invoke(response: ModelCMPublisher) {
        viewModel.setLoading(false)
        when (response.status) {
            0 -> viewModel.publishers = ArrayList(response.resultset.cMPublisherArray)
            11 -> {
                viewModel.viewEvent.value = 401
                viewModel.viewEvent.clear()
            }
            else -> viewModel.showMessage(response.error)
        }
    }
}

/** A failed publisher request posts the general error. */
class ViewModelErrorHandler(val viewModel: DocumentRepositoryViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.setLoading(false)
        viewModel.viewEvent.value = R.string.general_error
        viewModel.viewEvent.clear()
    }
}

/** Starts the document type request of the filter: the loading state goes on. */
class ViewModelCallback(val viewModel: DocumentRepositoryViewModel) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        viewModel.setLoading(true)
    }
}

/** Keeps the filter's document types after its prompt and posts event 3; 11 posts 401, others show the error. */
class MasterDataConsumer(val viewModel: DocumentRepositoryViewModel) : (ModelMasterDataForUser) -> Unit {
    override fun invoke(response: ModelMasterDataForUser) {
        viewModel.setLoading(false)
        when (response.executeAPIOutput.status) {
            0 -> {
                viewModel.documentTypes = ArrayList(response.executeAPIOutput.resultSet)
                viewModel.documentTypes.add(0, viewModel.getApplication<android.app.Application>().getString(R.string.document_type))
                viewModel.viewEvent.value = 3
                viewModel.viewEvent.clear()
            }
            11 -> {
                viewModel.viewEvent.value = 401
                viewModel.viewEvent.clear()
            }
            else -> viewModel.showMessage(response.executeAPIOutput.error)
        }
    }
}

/** A failed document type request posts the general error. */
class ViewModelMapper(val viewModel: DocumentRepositoryViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.setLoading(false)
        viewModel.viewEvent.value = R.string.general_error
        viewModel.viewEvent.clear()
    }
}
