/*
 * Turns a CC inbox list response into view-model state: a good page is appended to ccItems with
 * its paging numbers, status 11 raises result event 401, and an empty outcome hides the list; the
 * branches are tried in order and at most one runs.
 */
package app.rti.callback

import com.cytalia.iwdms.model.workdeskmodel.ModelCCInBox

class CcInboxListResponseHandler internal constructor(private val viewModel: ObdatixInboxViewModel) : (Any?) -> Unit {

    override fun invoke(objResponse: Any?) {
        val model = objResponse as ModelCCInBox?
        if (model != null && model.status != null && model.status == 0 && !model.resultSet!!.isEmpty()) {
            viewModel.totalPages.set(model.totalPages)
            viewModel.totalRecords.set(model.totalRecords)
            viewModel.currentPageNo.set(model.pageNo)
            viewModel.inboxLoading.set(false)
            viewModel.ccItems.addAll(model.resultSet as ArrayList<ModelCCInBox.ResultSet>)
            viewModel.listVisible.set(true)
            viewModel.resultEvent.setValue(1)
            viewModel.resultEvent.clear()
        } else if (model != null && !model.totalPages!!.startsWith("0") && model.status != null && model.status == 11) {
            viewModel.setLoading(false)
            viewModel.resultEvent.setValue(401)
            viewModel.resultEvent.clear()
        } else if (model != null && model.totalPages!!.startsWith("0") || viewModel.ccItems.size == 0) {
            // No pages at all, or nothing loaded so far: hide the list
            viewModel.setLoading(false)
            viewModel.listVisible.set(false)
            viewModel.progressVisible.set(false)
        }
    }
}
