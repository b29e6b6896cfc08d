/*
 * Turns a document-property response into LaqViewModel state for an LAQ detail view. invoke first
 * empties detailFields, documents and laqDetails. On status 0 it stores the response, copies
 * folderIndex and documentIndex into totalCount and pageNumber, and filters fields into fieldList.
 * It then maps each known indexName to its observable and copies the detail and document lists
 * before emitting UI event 3. A null callback, a null status or any status other than 0 and 11
 * stops loading and shows an error; status 11 stops loading and emits event 401.
 */
package app.documents

import android.text.TextUtils
import android.util.Log
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.laqmodel.ModelLaqDetail

/**
 * Implements a one-argument function type so it can be passed wherever a (ModelLaqDetail?) -> Unit
 * callback is expected; every outcome is written into the shared viewModel.
 */
class LaqDetailCallback(val viewModel: LaqViewModel) : Function1<ModelLaqDetail?, Unit> {
    override fun invoke(callback: ModelLaqDetail?) {
        // These resets run before the status check, so a failed response or an empty list leaves
        // empty lists rather than those from an earlier call.
        viewModel.detailFields = arrayListOf()
        viewModel.documents = arrayListOf()
        viewModel.laqDetails = arrayListOf()
        // Only status exactly 0 counts as success; a null status makes this false and falls
        // through to the error branch below.
        if (callback != null && callback!!.nGOGetDocumentPropertyOutput!!.status != null && callback!!.nGOGetDocumentPropertyOutput!!.status == 0) {
            viewModel.laqDetail = callback!!
            // The emptiness test runs on the string form of folderIndex, so it passes whenever
            // that text is non-empty, e.g. a folderIndex of 12 gives "12".
            if (!TextUtils.isEmpty(viewModel.laqDetail.nGOGetDocumentPropertyOutput!!.folderIndex.toString()))
                viewModel.totalCount.set(viewModel.laqDetail.nGOGetDocumentPropertyOutput!!.folderIndex)

            if (!TextUtils.isEmpty(viewModel.laqDetail.nGOGetDocumentPropertyOutput!!.folderIndex.toString()))
                viewModel.pageNumber.set(viewModel.laqDetail.nGOGetDocumentPropertyOutput!!.documentIndex)

            // fields must be non-null here; an empty list skips all mapping and leaves
            // detailFields as the empty list set at the start.
            if (!viewModel.laqDetail.nGOGetDocumentPropertyOutput!!.fields!!.isEmpty()) {
                // The cast requires the model to hold an ArrayList; it does not copy, so
                // detailFields and laqDetail refer to the same list.
                viewModel.detailFields = callback!!.nGOGetDocumentPropertyOutput!!.fields as ArrayList<ModelLaqDetail.NGOGetDocumentPropertyOutput.Field>
                if (viewModel.detailFields.size > 0) {
                    // Each field whose indexName appears in fieldNames is appended to fieldList in
                    // response order; fields whose names are not in fieldNames are skipped.
                    for (po in viewModel.detailFields.withIndex()) {
                        if (viewModel.fieldNames.contains(viewModel.detailFields[po.index].indexName)) {
                            viewModel.fieldList.add(viewModel.detailFields[po.index])
                        }
                    }

                    // Each field is matched to an observable by its exact, case-sensitive
                    // indexName (ignoreCase false); unmatched names are ignored, and if a name
                    // appears twice the later value wins.
                    for (index in viewModel.detailFields) {
                        when {
                            index.indexName.equals("AssemblyReferenceNo", false) -> {
                                viewModel.assemblyRefNo.set(index.indexValue)
                            }
                            index.indexName.equals("QuestionType", false) -> {
                                viewModel.questionType.set(index.indexValue)
                            }
                            index.indexName.equals("ReceivedDate", false) -> {
                                viewModel.receivedDate.set(index.indexValue)
                            }
                            index.indexName.equals("DeadlineDate", false) -> {
                                viewModel.deadlineDate.set(index.indexValue)
                            }
                            index.indexName.equals("Priority", false) -> {
                                viewModel.priority.set(index.indexValue)
                            }
                            // This key starts with a lowercase letter, so a field named "LaqOwner"
                            // would not match it.
                            index.indexName.equals("laqOwner", false) -> {
                                viewModel.laqOwner.set(index.indexValue)
                            }

                            index.indexName.equals("LaqOwnerProfileId", false) -> {
                                viewModel.ownerProfileId.set(index.indexValue)
                            }

                            index.indexName.equals("InstructionNotes", false) -> {
                                viewModel.instructionNotes.set(index.indexValue)
                            }

                            index.indexName.equals("FileNumber", false) -> {
                                viewModel.fileNumber.set(index.indexValue)
                            }

                            index.indexName.equals("RegistrationUserReferenceNo", false) -> {
                                viewModel.registrationRefNo.set(index.indexValue)
                            }

                            index.indexName.equals("ToDepartment", false) -> {
                                viewModel.toDepartment.set(index.indexValue)
                            }

                            index.indexName.equals("MLAName", false) -> {
                                viewModel.mlaName.set(index.indexValue)
                            }

                            index.indexName.equals("MinisterName", false) -> {
                                viewModel.ministerName.set(index.indexValue)
                            }

                            // The expected key has a lowercase s in "status" and must match
                            // exactly.
                            index.indexName.equals("AssemblyQuerystatus", false) -> {
                                viewModel.assemblyQueryStatus.set(index.indexValue)
                            }

                            index.indexName.equals("FormType", false) -> {
                                viewModel.formType.set(index.indexValue)
                            }

                            index.indexName.equals("IsLaqRegistered", false) -> {
                                viewModel.isLaqRegistered.set(index.indexValue)
                            }

                            index.indexName.equals("LAQRegisteredFileNo", false) -> {
                                viewModel.laqRegisteredFileNo.set(index.indexValue)
                            }

                            index.indexName.equals(
                                "AssetoRegReferenceNo",
                                false
                            ) -> {
                                viewModel.assetRegRefNo.set(index.indexValue)
                            }
                            index.indexName.equals("AssemblyNumber_quesBy", false) ->{
                                viewModel.assemblyNumberQuesBy.set(index.indexValue)
                            }
                            index.indexName.equals("ConstituencyName_quesBy", false) ->{
                                viewModel.constituencyQuesBy.set(index.indexValue)
                            }
                            index.indexName.equals("AssemblyNumber_ansBy", false) ->{
                                viewModel.assemblyNumberAnsBy.set(index.indexValue)
                            }
                            index.indexName.equals("ConstituencyName_ansBy", false) ->{
                                viewModel.constituencyAnsBy.set(index.indexValue)
                            }
                            index.indexName.equals("MinisterDept", false) -> {
                                viewModel.ministerDept.set(index.indexValue)
                            }
                            index.indexName.equals("initiatedByDepartment",false) -> {
                                viewModel.initiatedByDepartment.set(index.indexValue)
                            }
                            index.indexName.equals("ToUserProfileName", false) -> {
                                viewModel.toUserProfileName.set(index.indexValue)
                            }
                            index.indexName.equals("HOD", false) -> {
                                viewModel.hod.set(index.indexValue)
                            }
                            index.indexName.equals("officeName", false) -> {
                                viewModel.officeName.set(index.indexValue)
                            }
                            index.indexName.equals("officeDistrict", false) -> {
                                viewModel.officeDistrict.set(index.indexValue)
                            }
                            index.indexName.equals("officeTaluka", false) -> {
                                viewModel.officeTaluka.set(index.indexValue)
                            }
                            // Besides storing createdUnderType, its value, compared ignoring case,
                            // chooses userSection and switches on flags: Department sets
                            // isCheckedAll, HOD also sets isDraftVisible, District Office and
                            // Taluka Office enable search and filter flags, and any other value is
                            // copied into userSection unchanged.
                            index.indexName.equals("createdUnderType",false) -> {
                                viewModel.createdUnderType.set(index.indexValue)
                                when{
                                    // For example a value of "department" matches here and
                                    // userSection becomes "Department".
                                    viewModel.createdUnderType.get().equals("Department",true) -> {
                                        viewModel.userSection.set("Department")
                                        viewModel.isCheckedAll.set(true)
                                    }

                                    viewModel.createdUnderType.get().equals("HOD",true) -> {
                                        viewModel.userSection.set("HOD")
                                        viewModel.isDraftVisible.set(true)
                                        viewModel.isCheckedAll.set(true)
                                    }

                                    // The district and taluka cases store the shortened names
                                    // "District" and "Taluka", not the full type text.
                                    viewModel.createdUnderType.get().equals("District Office",true) -> {
                                        viewModel.userSection.set("District")
                                        viewModel.isSearchEnabled.set(true)
                                        viewModel.isFilterApplied.set(true)
                                        viewModel.isAdvSearchVisible.set(true)
                                    }

                                    viewModel.createdUnderType.get().equals("Taluka Office",true) -> {
                                        viewModel.userSection.set("Taluka")
                                        viewModel.isSearchEnabled.set(true)
                                        viewModel.isDateEnabled.set(true)
                                        viewModel.isFilterApplied.set(true)
                                        viewModel.isDeadlineEnabled.set(true)
                                    }

                                    else -> viewModel.userSection.set(viewModel.createdUnderType.get())
                                }
                            }
                            // A userSection field and a createdUnderType field both write
                            // userSection, so whichever comes later in the response decides its
                            // final value.
                            index.indexName.equals("userSection",false) -> {
                                viewModel.userSection.set(index.indexValue)
                            }
                            index.indexName.equals("userDepartment",false) -> {
                                viewModel.userDepartment.set(index.indexValue)
                            }
                            index.indexName.equals("MinisterProfileName",false) -> {
                                viewModel.ministerProfileName.set(index.indexValue)
                            }
                        }
                    }
                }
                Log.d("New Arraylist ::", "" + viewModel.fieldList)
            }

            // laqDetails and laqDocuments must be non-null; each non-empty list replaces the empty
            // default from the start by casting, not copying, the model's list.
            if (!viewModel.laqDetail.nGOGetDocumentPropertyOutput!!.laqDetails!!.isEmpty()) {
                viewModel.laqDetails = viewModel.laqDetail.nGOGetDocumentPropertyOutput!!.laqDetails as ArrayList<ModelLaqDetail.NGOGetDocumentPropertyOutput.LaqDetail>
            }

            if (!viewModel.laqDetail.nGOGetDocumentPropertyOutput!!.laqDocuments!!.isEmpty()) {
                viewModel.documents = viewModel.laqDetail.nGOGetDocumentPropertyOutput!!.laqDocuments as ArrayList<ModelLaqDetail.NGOGetDocumentPropertyOutput.LaqDocument>
            }

            // Event 3 is emitted only after every field and list above has been set, so observers
            // see complete state.
            viewModel.uiEvent.setValue(3)
            viewModel.uiEvent.clear()
        }
        else if(callback?.nGOGetDocumentPropertyOutput?.status == null || callback.nGOGetDocumentPropertyOutput!!.status!= 11){
            viewModel.setLoading(false)
            // Falls back to the general_error string when the callback, its output or its error
            // text is null.
            viewModel.showError(callback?.nGOGetDocumentPropertyOutput?.error ?: viewModel.context.getString(R.string.general_error))
        }
        else {
            // Only status 11 reaches this branch, which sends event 401 instead of an error
            // message.
            viewModel.setLoading(false)
            viewModel.uiEvent.setValue(401)
            viewModel.uiEvent.clear()
        }
    }
}
