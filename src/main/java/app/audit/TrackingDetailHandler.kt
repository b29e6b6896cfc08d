/*
 * Applies an audit para tracking detail response to AuditParaViewModel, enabling search only when
 * status is 0 and tracking rows arrived.
 */
package app.audit

import com.cytalia.iwdms.model.auditmodel.ModelAuditParaTrackingDetail

/**
 * Handles the audit para tracking detail response.
 */
internal class TrackingDetailHandler(
    private val viewModel: AuditParaViewModel
) : (ModelAuditParaTrackingDetail?) -> Unit {

    override fun invoke(response: ModelAuditParaTrackingDetail?) {
        // Status 11 posts 401. Any other failure, null included, shows the response's error text,
        // or an empty string when there is none, and search is disabled either way.
        if (response == null || response.status != 0) {
            if (response?.status == 11) {
                viewModel.isSearchEnabled.set(false)
                viewModel.setLoading(false)
                viewModel.messageEvent.value = 401
                viewModel.messageEvent.clear()
            } else {
                viewModel.isSearchEnabled.set(false)
                viewModel.setLoading(false)
                viewModel.showMessage(response?.error ?: "")
            }
            viewModel.setLoading(false)
            return
        }
        viewModel.setLoading(false)
        // With rows, trackingItems is replaced and message code 14 is posted, while status 0 with
        // zero rows only disables search.
        if (response.resultSet.size > 0) {
            viewModel.trackingItems = response.resultSet as ArrayList<ModelAuditParaTrackingDetail.ResultSet>
            viewModel.isSearchEnabled.set(true)
            viewModel.messageEvent.value = 14
            viewModel.messageEvent.clear()
        } else {
            viewModel.isSearchEnabled.set(false)
        }
    }
}
