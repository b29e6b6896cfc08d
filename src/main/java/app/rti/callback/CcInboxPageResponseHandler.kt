/*
 * Turns a CC inbox page response into view-model state: a good page is appended to ccInboxItems
 * with its paging numbers, status 11 raises result event 401 with no totalPages check, and
 * otherwise the list is hidden only while nothing is loaded.
 */
package app.rti.callback

import com.cytalia.iwdms.model.workdeskmodel.ModelCCInBox

class CcInboxPageResponseHandler internal constructor(private val viewModel: ObdatixInboxViewModel) : (Any?) -> Unit {

    override fun invoke(objResponse: Any?) {
        val model = objResponse as ModelCCInBox?
        if (model != null && model.status != null && model.status == 0 && !model.resultSet!!.isEmpty()) {
            viewModel.totalPages.set(model.totalPages)
            viewModel.totalRecords.set(model.totalRecords)
            viewModel.currentPageNo.set(model.pageNo)
            viewModel.inboxLoading.set(false)
            viewModel.ccInboxItems.addAll(model.resultSet as ArrayList<ModelCCInBox.ResultSet>)
            viewModel.listVisible.set(true)
            viewModel.resultEvent.setValue(1)
            viewModel.resultEvent.clear()
        } else if (model?.status != null && model.status == 11) {
            viewModel.setLoading(false)
            viewModel.resultEvent.setValue(401)
            viewModel.resultEvent.clear()
        } else if (viewModel.ccInboxItems.size == 0) {
            viewModel.setLoading(false)
            viewModel.listVisible.set(false)
            viewModel.progressVisible.set(false)
        }
    }
}
