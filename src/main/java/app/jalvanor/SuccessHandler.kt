package app.jalvanor

import com.cytalia.iwdms.model.jalvaNorModels.ModelVBMWorkFlow

/**
 * Handles a venue workflow reply (reschedule): status 0 keeps the success text and posts 1, status 11
 * posts 401, status 18 shows the server's error.
 */
class SuccessHandler(private val viewModel: JalvaNorViewModel) : Function1<ModelVBMWorkFlow?, Unit> {
    override fun invoke(model: ModelVBMWorkFlow?) {
        when (model?.status) {
            0 -> {
                viewModel.approvalSuccessText.set(model.Success)
                viewModel.pageEvent.value = 1
            }
            11 -> viewModel.pageEvent.value = 401
            18 -> viewModel.showMessage(model.error)
        }
        viewModel.pageEvent.clear()
    }
}
