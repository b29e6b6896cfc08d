/*
 * Handles the result of a draft-list request for LaqViewModel. A successful, non-empty page has
 * its paging values copied into the view model and replaces draftItems. Each draft's list of
 * name/value fields is then flattened into one ModelFilterdLAQDraft, which is appended to
 * filteredDrafts. Status 11 instead posts event 401, and any other outcome only stops loading when
 * no drafts are held. The handler is a one-argument function, so it can be passed wherever a
 * (ModelLaqDraft?) -> Unit callback is expected, and all its effects go through the shared view
 * model.
 */
package app.documents

import com.cytalia.iwdms.model.laqmodel.ModelFilterdLAQDraft
import com.cytalia.iwdms.model.laqmodel.ModelLaqDraft
import kotlin.jvm.internal.Lambda

/**
 * Holds no state of its own, since every call reads and writes the view model passed in, so
 * repeated calls build on what earlier calls left there.
 */
class DraftResultHandler(private val viewModel: LaqViewModel) :
    Lambda<Unit>(1), Function1<ModelLaqDraft?, Unit> {
    override fun invoke(draftResult: ModelLaqDraft?) {
        // A null result fails the status check and falls to the last branch, and so does status 0
        // with an empty resultSet.
        if (draftResult?.status == 0 && draftResult.resultSet.isNotEmpty()) {
            viewModel.sortOrderFlag.set(draftResult.nextBatch)
            viewModel.searchKeyword.set(draftResult.totalRecords)
            viewModel.selectedType.set(draftResult.pageNo)
            viewModel.isInboxEmpty.set(false)
            viewModel.draftItems = ArrayList()
            // draftItems is replaced by this page rather than extended, while filteredDrafts below
            // is only appended to and is not cleared here.
            viewModel.draftItems = draftResult.resultSet as ArrayList<ModelLaqDraft.ResultSet>
            viewModel.draftItems.forEachIndexed { index, draftList ->
                val filteredDraftItem = ModelFilterdLAQDraft()
                // documentIndex is set inside the field loop, so a draft with no fields adds an
                // item whose documentIndex and values all keep the new object's defaults.
                draftList.dataDefFields.forEach { field ->
                    filteredDraftItem.documentIndex = draftList.documentIndex

                    // Names match exactly and case-sensitively, unknown names are ignored, and a
                    // repeated name keeps its last value. For example, the fields Priority=High,
                    // FileNumber=F1 and Extra=x give an item with only Priority and FileNumber
                    // set.
                    when (field.indexName) {
                        "LAQLocale" -> filteredDraftItem.LAQLocale = field.indexValue
                        "AssemblyReferenceNo" -> filteredDraftItem.AssemblyReferenceNo =
                            field.indexValue

                        "QuestionType" -> filteredDraftItem.QuestionType = field.indexValue
                        "ReceivedDate" -> filteredDraftItem.ReceivedDate = field.indexValue
                        "DeadlineDate" -> filteredDraftItem.DeadlineDate = field.indexValue
                        "Priority" -> filteredDraftItem.Priority = field.indexValue
                        "laqOwner" -> filteredDraftItem.laqOwner = field.indexValue
                        "LaqOwnerProfileId" -> filteredDraftItem.LaqOwnerProfileId =
                            field.indexValue

                        "InstructionNotes" -> filteredDraftItem.InstructionNotes = field.indexValue
                        "FileNumber" -> filteredDraftItem.FileNumber = field.indexValue
                        "RegistrationUserReferenceNo" -> filteredDraftItem.RegistrationUserReferenceNo =
                            field.indexValue

                        "ToDepartment" -> filteredDraftItem.ToDepartment = field.indexValue
                        "MLAName" -> filteredDraftItem.MLAName = field.indexValue
                        "MinisterName" -> filteredDraftItem.MinisterName = field.indexValue
                        "AssemblyQuerystatus" -> filteredDraftItem.AssemblyQuerystatus =
                            field.indexValue

                        "FormType" -> filteredDraftItem.FormType = field.indexValue
                        "IsLaqRegistered" -> filteredDraftItem.IsLaqRegistered = field.indexValue
                        "LAQRegisteredFileNo" -> filteredDraftItem.LAQRegisteredFileNo =
                            field.indexValue

                        "AssetoRegReferenceNo" -> filteredDraftItem.AssetoRegReferenceNo =
                            field.indexValue

                        "AssemblyNumber_quesBy" -> filteredDraftItem.AssemblyNumber_quesBy =
                            field.indexValue

                        "ConstituencyName_quesBy" -> filteredDraftItem.ConstituencyName_quesBy =
                            field.indexValue

                        "AssemblyNumber_ansBy" -> filteredDraftItem.AssemblyNumber_ansBy =
                            field.indexValue

                        "ConstituencyName_ansBy" -> filteredDraftItem.ConstituencyName_ansBy =
                            field.indexValue

                        "MinisterDept" -> filteredDraftItem.MinisterDept = field.indexValue
                        "initiatedByDepartment" -> filteredDraftItem.initiatedByDepartment =
                            field.indexValue

                        "createdbyProfileId" -> filteredDraftItem.createdbyProfileId =
                            field.indexValue

                        "HOD" -> filteredDraftItem.HOD = field.indexValue
                        "officeName" -> filteredDraftItem.officeName = field.indexValue
                        "officeDistrict" -> filteredDraftItem.officeDistrict = field.indexValue
                        "officeTaluka" -> filteredDraftItem.officeTaluka = field.indexValue
                        "createdUnderType" -> filteredDraftItem.createdUnderType = field.indexValue
                        "userSection" -> filteredDraftItem.userSection = field.indexValue
                        "userDepartment" -> filteredDraftItem.userDepartment = field.indexValue
                        "ministerNameProfileId" -> filteredDraftItem.ministerNameProfileId =
                            field.indexValue
                    }

                }
                // One item is added per draft, in response order, whatever fields it had.
                viewModel.filteredDrafts.add(filteredDraftItem)
            }
            viewModel.canLoadMore.set(true)
            // Event 1 is posted and then cleared at once, the same pattern the other branches use
            // for their event codes.
            viewModel.uiEvent.value = 1
            viewModel.uiEvent.clear()
        } else if (draftResult?.status == 11) {
            viewModel.setLoading(false)
            viewModel.uiEvent.value = 401
            viewModel.uiEvent.clear()
        } else {
            // When drafts are already held from an earlier page, a failed or empty later page
            // changes nothing here, so the loaded list and the loading flags stay as they were.
            if (viewModel.draftItems.size == 0) {
                viewModel.setLoading(false)
                viewModel.canLoadMore.set(false)
                viewModel.isLoading.set(false)
            }
        }
    }
}
