/*
 * Handles the reply of the user-list lookup by writing into a PritaRenRouteViewModel. When the
 * status is 0 and the result set is non-empty, it stores the candidates. A single candidate's
 * values are copied into the view model's fields and success is set; with several candidates only
 * the button is shown. Every status-0 non-empty reply ends by posting 2 on resultEvent. Other
 * statuses post 401 or 9, or only turn off success and loading.
 */
package app.viewmodel2

import com.cytalia.iwdms.model.usermodel.ModelUserList

/**
 * Callback for the user-list lookup. It writes the result into the given PritaRenRouteViewModel's
 * bound fields and events.
 */
class UserListHandler(private val viewModel: PritaRenRouteViewModel) : Function1<ModelUserList?, Unit> {
    override fun invoke(r: ModelUserList?) {
        if (r != null && r.executeAPIOutput.status == 0 && !r.executeAPIOutput.resultSet.isEmpty()) {

            // The reply's own list is stored, cast to ArrayList and not copied.
            viewModel.userCandidates = r.executeAPIOutput.resultSet as ArrayList<ModelUserList.ExecuteAPIOutput.ResultSet>
            if( viewModel.userCandidates.size==1){
                viewModel.buttonVisible.set(false)
                // toUsers is replaced by a new list holding only this candidate.
                viewModel.toUsers=ArrayList()
                viewModel.toUsers.add( viewModel.userCandidates.get(0))
                viewModel.lastUserText.set( viewModel.userCandidates.get(0).getSearchUser())
                viewModel.toProfileText.set( viewModel.userCandidates.get(0).getUserDepartment())
                // Each getter's value goes into the field named on its line, as paired here; for
                // example, getProfileId fills count and getUserSection fills docIndex.
                viewModel.count.set( viewModel.userCandidates.get(0).getProfileId())
                viewModel.docIndex.set( viewModel.userCandidates.get(0).getUserSection())
                viewModel. userType.set( viewModel.userCandidates.get(0).getUserDisplayName())
                viewModel.processIdText.set( viewModel.userCandidates.get(0).getUserName())
                viewModel.folderName.set( viewModel.userCandidates.get(0).getUserDesignation())
                viewModel.actionText.set( viewModel.userCandidates.get(0).getFullName())
                viewModel. selectedIndex.set( viewModel.userCandidates.get(0).getUserIndex() as Int)
                viewModel. lastAction.set( viewModel.userCandidates.get(0).getEmailAddress())
                viewModel. lastUserProfile.set( viewModel.userCandidates.get(0).getContact())
                viewModel. isSuccess.set(true)
            }else if( viewModel.userCandidates.size > 1) {
                // With several candidates no field is copied, so values from an earlier single
                // match stay in place.
                viewModel.buttonVisible.set(true)
            } else{
                if( viewModel.userCandidates.size == 0) {

                    viewModel.buttonVisible.set(false)
                    viewModel.isSuccess.set(false)
                    viewModel.lastUserText.set("")
                    viewModel.toProfileText.set("")
                    viewModel.processIdText.set("")
                    viewModel.folderName.set("")
                    viewModel.actionText.set("")
                    viewModel.selectedIndex.set(0)
                    viewModel.lastAction.set("")
                    viewModel.lastUserProfile.set("")
                }else {
                    viewModel.isSuccess.set(false)
                    viewModel.buttonVisible.set(false)
                    viewModel.lastUserText.set("")
                }
            }

            // Posted after the fields are set, so observers of 2 read the updated values.
            viewModel.resultEvent.value = 2
            viewModel.resultEvent.clear()
        } else {
            // Also reached when status is 0 but the result set is empty; that case ends in the
            // final branch, with success and loading off and no event.
            if (r!!.executeAPIOutput.status == 11) {
                viewModel.setLoading(false)
                viewModel.resultEvent.value = 401
                viewModel.resultEvent.clear()
                viewModel.isSuccess.set(false)
            } else {
                if (r.executeAPIOutput.status == 9) {
                    viewModel.setLoading(false)
                    // The error is stored as text; "" + null gives the string "null".
                    viewModel.pendingUser = "" + r.executeAPIOutput.error
                    viewModel.resultEvent.value =9
                    viewModel.resultEvent.clear()
                    viewModel.isSuccess.set(false)
                } else {
                    viewModel.isSuccess.set(false)
                    viewModel.setLoading(false)
                }

            }

        }
    }
}
