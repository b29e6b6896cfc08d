/*
 * Applies an audit tracking search response to AuditTrackingViewModel. On status 0 with rows, it
 * stores resultSet in resultSetList, sets loading to true and posts uiEvent 1; null, failing or
 * empty responses return early.
 */
package app.audit

import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.auditmodel.ModelSearchAuditTracking

/**
 * Handles the audit tracking search response.
 */
internal class SearchTrackingHandler(
    private val viewModel: AuditTrackingViewModel
) : (ModelSearchAuditTracking?) -> Unit {

    override fun invoke(response: ModelSearchAuditTracking?) {
        viewModel.setLoading(false)
        if (response == null || response.status != 0 || response.resultSet.isEmpty()) {
            // Status 11 posts 401 and status -1 posts the general_error string resource id. Any
            // other failure, including status 0 with no rows, only clears the loading flags.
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
        // The cast needs an ArrayList at runtime, or it throws ClassCastException.
        viewModel.resultSetList = response.resultSet as ArrayList<ModelSearchAuditTracking.ResultSet>
        viewModel.loading.set(true)
        viewModel.uiEvent.value = 1
        viewModel.uiEvent.clear()
    }
}
