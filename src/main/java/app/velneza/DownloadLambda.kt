package app.velneza

import com.cytalia.iwdms.model.filemodel.ModelActivityDeskDetail
import com.cytalia.iwdms.model.filemodel.ModelDownloadDocument

/**
 * Result of a desk enclosure download (ViewModelObserver 13): on status 0 the document and the
 * enclosure's name and index are kept on the view model; status 11 raises UI event 401 (session
 * ended); any other status shows the returned error.
 */
class DownloadLambda(
    private val viewModel: VelneZaViewModel,
    private val enclosure: ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Enclosure
) : (ModelDownloadDocument?) -> Unit {

    override fun invoke(document: ModelDownloadDocument?) {
        viewModel.setLoading(false)
        val output = document!!.executeAPIOutput
        when (output.status) {
            0 -> {
                viewModel.documentName.set(enclosure.documentName)
                viewModel.documentIndex.set(enclosure.documentIndex)
                viewModel.documentData.set(output.data)
                viewModel.documentExtension.set(enclosure.createdByAppName)
            }
            11 -> {
                viewModel.uiEvent.setValue(401)
                viewModel.uiEvent.clear()
            }
            else -> viewModel.showMessage(output.error)
        }
    }
}
