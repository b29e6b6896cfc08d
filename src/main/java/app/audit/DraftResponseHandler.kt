/*
 * Turns one audit para draft search response into AuditParaViewModel state. On status 0 with rows,
 * it stores the paging values and replaces draftItems. It then converts each draft's name/value
 * index fields into one ModelFilterdAuditDraft, appends that to filteredDrafts, shows the list and
 * posts message code 1. Any other response reaches a trailing branch. That branch posts 401 for
 * status 11, or hides the list and stops loading when no drafts are held.
 */
package app.audit

import com.cytalia.iwdms.model.auditmodel.ModelAuditParaDraft
import com.cytalia.iwdms.model.auditmodel.ModelFilterdAuditDraft

/**
 * Handles the audit para draft search response and builds the filtered draft list.
 */
internal class DraftResponseHandler(
    private val viewModel: AuditParaViewModel
) : (ModelAuditParaDraft?) -> Unit {

    /**
     * A null response skips to the trailing checks, where status is null and only the draftItems
     * size test can act.
     */
    override fun invoke(response: ModelAuditParaDraft?) {
        if (response != null) {
            val status = response.status
            // Success needs status 0 and at least one row, and resultSet must be non-null here
            // because !! throws on null. Status 0 with zero rows falls through to the trailing
            // checks.
            if (status == 0 && response.resultSet!!.isNotEmpty()) {
                // The response's nextBatch goes into advancedSearchFlag, totalRecords into
                // searchFromDate and pageNo into searchToDate.
                viewModel.advancedSearchFlag.set(response.nextBatch)
                viewModel.searchFromDate.set(response.totalRecords)
                viewModel.searchToDate.set(response.pageNo)
                viewModel.showEmpty.set(false)
                viewModel.draftItems = arrayListOf()
                // The cast needs the response list to be an ArrayList at runtime, or it throws
                // ClassCastException.
                viewModel.draftItems = response.resultSet as ArrayList<ModelAuditParaDraft.ResultSet>
                // One filter is built per draft row. filteredDrafts is only appended to here, so
                // rows from earlier successful calls stay beside the new ones.
                for (obj in viewModel.draftItems) {
                    val filter = ModelFilterdAuditDraft()
                    for (field in obj.dataDefFields!!) {
                        // This is assigned on every field pass with the same row value, so a row
                        // with no fields leaves documentIndex at its default.
                        filter.documentIndex = obj.documentIndex!!

                        // Names match case-sensitively (ignoreCase false) and unknown names are
                        // ignored. A repeated name keeps its last value, and a matched field with
                        // a null indexValue throws via !!.
                        if (field!!.indexName.equals("AuditParaSystemNumber", false)) {
                            filter.AuditParaSystemNumber = field.indexValue!!
                        } else if (field.indexName.equals("AuditParaReferenceNumber", false)) {
                            filter.AuditParaReferenceNumber = field.indexValue!!
                        } else if (field.indexName.equals("Subject", false)) {
                            filter.subject = field.indexValue!!
                        } else if (field.indexName.equals("AuditDate", false)) {
                            filter.AuditDate = field.indexValue!!
                        } else if (field.indexName.equals("Description", false)) {
                            filter.Description = field.indexValue!!
                        } else if (field.indexName.equals("ReceivedDate", false)) {
                            filter.ReceivedDate = field.indexValue!!
                        } else if (field.indexName.equals("DeadlineDate", false)) {
                            filter.DeadlineDate = field.indexValue!!
                        } else if (field.indexName.equals("Priority", false)) {
                            filter.Priority = field.indexValue!!
                        } else if (field.indexName.equals("AuditDepartmentOffice", false)) {
                            filter.AuditDepartmentOffice = field.indexValue!!
                        } else if (field.indexName.equals("AuditAddress", false)) {
                            filter.AuditAddress = field.indexValue!!
                        } else if (field.indexName.equals("ContactNumber", false)) {
                            filter.ContactNumber = field.indexValue!!
                        } else if (field.indexName.equals("Email", false)) {
                            filter.Email = field.indexValue!!
                        } else if (field.indexName.equals("Status", false)) {
                            filter.Status = field.indexValue!!
                        } else if (field.indexName.equals("FileNumber", false)) {
                            filter.FileNumber = field.indexValue!!
                        } else if (field.indexName.equals("AuditOwner", false)) {
                            filter.AuditOwner = field.indexValue!!
                        } else if (field.indexName.equals("Locale", false)) {
                            filter.Locale = field.indexValue!!
                        } else if (field.indexName.equals("Department", false)) {
                            filter.Department = field.indexValue!!
                        } else if (field.indexName.equals("FinancialYear", false)) {
                            filter.FinancialYear = field.indexValue!!
                        } else if (field.indexName.equals("LinkedAuditPara", false)) {
                            filter.LinkedAuditPara = field.indexValue!!
                        } else if (field.indexName.equals("LinkedFinancialYear", false)) {
                            filter.LinkedFinancialYear = field.indexValue!!
                        } else if (field.indexName.equals("LinkedAuditParaReferenceNumber", false)) {
                            filter.LinkedAuditParaReferenceNumber = field.indexValue!!
                        }
                    }
                    viewModel.filteredDrafts.add(filter)
                }

                // Code 1 tells the observer the list is ready, and the event is cleared right
                // after being set.
                viewModel.listVisible.set(true)
                viewModel.messageEvent.value = 1
                viewModel.messageEvent.clear()
                return
            }
            // status != 0, or resultSet empty — fall through to status 11 check
        }

        // Status 11 / empty result handling
        val status = response?.status
        // This is reached on a null response, a nonzero status or an empty result set, and status
        // 11 posts code 401.
        if (status == 11) {
            viewModel.setLoading(false)
            viewModel.messageEvent.value = 401
            viewModel.messageEvent.clear()
        } else if (viewModel.draftItems.size == 0) {
            viewModel.setLoading(false)
            viewModel.listVisible.set(false)
            viewModel.isLoading.set(false)
        }
    }
}
