/*
 * Applies an audit para view document response to AuditTrackingViewModel. It follows the same
 * status handling as the tracking search, but stores rows in documentResponse and posts uiEvent 2
 * rather than 1.
 */
package app.audit

import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.auditmodel.ModelAuditParaViewResponseDocument

/**
 * Handles the audit para view document response.
 */
internal class ViewDocumentHandler(
    private val viewModel: AuditTrackingViewModel
) : (ModelAuditParaViewResponseDocument?) -> Unit {

    override fun invoke(response: ModelAuditParaViewResponseDocument?) {
        viewModel.setLoading(false)
        if (response == null || response.status != 0 || response.resultSet.isEmpty()) {
            // Status 11 posts 401 and status -1 posts the general_error resource id. Other
            // failures, including a null response or an empty result, just clear loading.
            if (response?.status == 11) {
                viewModel.setLoading(false)
                viewModel.uiEvent.value = 401
                viewModel.uiEvent.clear()
                viewModel.setLoading(false)
            } else if (response?.status == -1) {
                viewModel.setLoading(false)
                viewModel.loading.set(false)
                viewModel.uiEvent.value = R.string.general_error
                viewModel.uiEvent.clear()
            } else {
                viewModel.setLoading(false)
                viewModel.loading.set(false)
            }
            return
        }
        viewModel.setLoading(false)
        // The cast needs an ArrayList at runtime, and loading is set true before code 2 is posted.
        viewModel.documentResponse = response.resultSet as ArrayList<ModelAuditParaViewResponseDocument.ResultSet>
        viewModel.loading.set(true)
        viewModel.uiEvent.value = 2
        viewModel.uiEvent.clear()
    }
}
