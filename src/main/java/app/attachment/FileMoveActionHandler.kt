/*
 * Turns integer action codes, sent back from the file-movement screen and its view model, into UI
 * updates, dialogs and the submit request. Some codes fill the To, CC and group chip inputs or the
 * track list from lists kept in the view model. Other codes show success, error or session
 * dialogs. The submit code copies the chip selections into the view model, rejects overlapping To
 * and CC users, checks connectivity, builds the request lists and sends it through RxJava,
 * reporting progress back to the view model.
 */
package app.attachment

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.text.TextUtils
import android.util.Log
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.usermodel.ModelGroupList
import com.cytalia.iwdms.model.usermodel.ModelRequestUserSubmit
import com.cytalia.iwdms.model.usermodel.ModelUserList
import com.cytalia.iwdms.model.usermodel.ModelUserListRequest
import com.cytalia.iwdms.view.file.ActivityAdvanceUserSearch
import com.cytalia.iwdms.view.file.ActivityFileMoveMent
import app.api.mobile.ApiClient
import app.search.SearchableDialog
import app.security.SecurePreferences
import app.ui.DialogUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList

/**
 * Being an (Int) -> Unit, the handler can be passed wherever an Int callback is expected; it owns
 * no state of its own and reads and writes everything through the activity and its
 * mFileMovementViewModel. The when mixes small literal codes with resource ids, and the first
 * matching branch wins.
 */
class FileMoveActionHandler(val activity: ActivityFileMoveMent) : (Int) -> Unit {
    override fun invoke(action: Int) {
        when (action) {
            2 -> {
                activity.apply {
                    // Gives the To chip input the route users currently held in the view model as
                    // its suggestion source.
                    activity.chipInput_toUser.setFilterableList(activity.mFileMovementViewModel.alRouteUser)
                }
            }
            4 -> {
                activity.apply {
                    activity.chipInput_ccUser.setFilterableList(activity.mFileMovementViewModel.alCcUser)
                }
            }
            7 -> {
                activity.apply {
                    activity.chipInput_toGroups.setFilterableList(activity.mFileMovementViewModel.alGroup)
                }
            }
            1 -> {
                activity.apply {
                    // An empty track list leaves the recycler untouched, so no adapter is created
                    // until data arrives.
                    if (mFileMovementViewModel.alFileMoveTrack.isNotEmpty()) {
                        val adapter = fileTrackAdapter
                        // Create the track adapter on first data, afterwards only refresh it
                        if (adapter == null) {
                            val trackAdapter = FileTrackAdapter()
                            fileTrackAdapter = trackAdapter
                            bindingObj.recyclerView.adapter = trackAdapter
                        } else {
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
            3 -> {
                // Shows the success dialog; MoveDialogMainCallback with 1 decides what happens
                // after it is dismissed.
                DialogUtils.showOkDialog(activity, activity.resources.getString(R.string.action_perform_successfully), MoveDialogMainCallback(activity, 1))
            }

            R.id.tvSubmit -> {
                activity.apply {
                    // The route list is replaced only when at least one To chip is selected;
                    // otherwise alRouteUserForSubmit keeps whatever it held before.
                    if (activity.chipInput_toUser.getSelectedChipList().size > 0) {
                        activity.mFileMovementViewModel.alRouteUserForSubmit = ArrayList()
                        activity.mFileMovementViewModel.alRouteUserForSubmit.addAll(activity.chipInput_toUser.getSelectedChipList() as java.util.ArrayList<ModelUserList.ExecuteAPIOutput.ResultSet>)
                    }
                    if (activity.chipInput_ccUser.getSelectedChipList().size >= 0) {
                        activity.mFileMovementViewModel.alCcUserForSubmit = ArrayList()
                        activity.mFileMovementViewModel.alCcUserForSubmit.addAll(activity.chipInput_ccUser.getSelectedChipList() as java.util.ArrayList<ModelUserList.ExecuteAPIOutput.ResultSet>)
                    }
                    if (activity.chipInput_toGroups.getSelectedChipList().size >= 0) {
                        activity.mFileMovementViewModel.alGroupForSubmit = ArrayList()
                        activity.mFileMovementViewModel.alGroupForSubmit.addAll(activity.chipInput_toGroups.getSelectedChipList() as java.util.ArrayList<ModelGroupList.ExecuteAPIOutput.ResultSet>)
                    }


                    // True when any To user shares a profileId with any CC user, comparing the
                    // values after toInt(). For example, To [A(5), B(9)] and CC [C(9)] gives true
                    // because B and C match.
                    val errorUserID =
                        activity.mFileMovementViewModel.alRouteUserForSubmit.any { routeUser ->
                            activity.mFileMovementViewModel.alCcUserForSubmit.any { ccUser ->
                                ccUser.profileId.toInt() == routeUser.profileId.toInt()
                            }
                        }

                    if (errorUserID) {
                        // On overlap the submit stops here: no request is built and only the
                        // dialog is shown.
                        DialogUtils.showOkDialog(activity, activity.resources.getString(R.string.please_select_different_user), MoveDialogFinishCallback(activity, 0))
                    }
                    else {
                        val viewModel = activity.mFileMovementViewModel
                        // prepareSubmit runs before the connectivity check, so it also runs when
                        // the device turns out to be offline.
                        viewModel.prepareSubmit()
                        val connectivityManager = viewModel.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        // The device counts as online only if an active network exists and is both
                        // available and connected. Any exception while checking is treated as
                        // offline.
                        var isConnected = true
                        try {
                            if (connectivityManager.activeNetworkInfo != null) {
                                if (connectivityManager.activeNetworkInfo!!.isAvailable) {
                                    if (!connectivityManager.activeNetworkInfo!!.isConnected) {
                                        isConnected = false
                                    }
                                } else {
                                    isConnected = false
                                }
                            } else {
                                isConnected = false
                            }
                        } catch (e: Exception) {
                            isConnected = false
                        }

                        if (isConnected) {
                            val api = ApiClient.getService()
                            if (viewModel.alCcUserForSubmit.size > 0) {
                                // Each selected CC user becomes a ModelUserListRequest appended to
                                // alCcUserRequest, in chip order.
                                viewModel.alCcUserForSubmit.forEachIndexed { index, _ ->
                                    Log.e("ttt", viewModel.alCcUserForSubmit[index].userName)
                                    viewModel.alCcUserRequest.add(
                                        ModelUserListRequest(
                                            viewModel.alCcUserForSubmit[index].contact,
                                            viewModel.alCcUserForSubmit[index].emailAddress,
                                            viewModel.alCcUserForSubmit[index].userIndex,
                                            viewModel.alCcUserForSubmit[index].userName,
                                            viewModel.alCcUserForSubmit[index].profileId
                                        )
                                    )
                                }
                            }
                            if (viewModel.alRouteUserForSubmit.size > 0) {
                                // A fresh list is created so the route recipients come only from
                                // this submit's selection.
                                viewModel.alRouteUserRequest = ArrayList()
                                // The match is case-sensitive. Any action other than exactly
                                // "Forward" sends only the last selected To user. "Forward" sends
                                // every selected user unless the file type is exactly "File",
                                // which again sends only the last one. For example, with [A, B, C]
                                // selected, "Forward" on a non-"File" item sends A, B and C, while
                                // "Forward" on a "File" sends only C.
                                if (!viewModel.actionType.get().equals("Forward", ignoreCase = false)) {
                                    // Only the last selected user receives the file
                                    val set = viewModel.alRouteUserForSubmit[(viewModel.alRouteUserForSubmit.size - 1)]
                                    viewModel.alRouteUserRequest.add(ModelUserListRequest(set.contact, set.emailAddress, set.userIndex, set.userName, set.profileId))
                                } else if (!viewModel.fileDetail.type.equals("File", ignoreCase = false)) {
                                    for (set in viewModel.alRouteUserForSubmit) {
                                        viewModel.alRouteUserRequest.add(ModelUserListRequest(set.contact, set.emailAddress, set.userIndex, set.userName, set.profileId))
                                    }
                                } else {
                                    val set = viewModel.alRouteUserForSubmit[(viewModel.alRouteUserForSubmit.size - 1)]
                                    viewModel.alRouteUserRequest.add(ModelUserListRequest(set.contact, set.emailAddress, set.userIndex, set.userName, set.profileId))
                                }
                            }
                            var groupTitles = ""
                            // Joins the group titles with commas and no spaces, so groups titled
                            // "HR" and "IT" give "HR,IT". No groups gives an empty string.
                            if (viewModel.alGroupForSubmit.size > 0) {
                                for (set in viewModel.alGroupForSubmit) {
                                    if (groupTitles.length == 0) {
                                        groupTitles = set.title
                                        continue
                                    }
                                    groupTitles = groupTitles + "," + set.title
                                }
                            }
                            // The login index, user name, email address and user DB id are read
                            // from SecurePreferences under fixed keys. The string values fall back
                            // to "" when missing.
                            val loginUserIndex = SecurePreferences.getSecureInt(viewModel.context, "LoginUserIndex")
                            val userName = SecurePreferences.getSecureString(viewModel.context, "UserName", "")
                            // The request combines the file details, the current user's identity,
                            // the joined group titles and both recipient lists, in the
                            // constructor's positional order.
                            api.submitUser(
                                ModelRequestUserSubmit(
                                    viewModel.actionType.get(),
                                    viewModel.fileDetail.creationDateTime,
                                    viewModel.fileDetail.documentIndex,
                                    viewModel.fileDetail.folderId,
                                    viewModel.fileDetail.initiatedBy,
                                    viewModel.fileDetail.introductionDateTime,
                                    viewModel.fileDetail.toDepartment,
                                    SecurePreferences.getSecureString(viewModel.context, "EmailAddress", ""),
                                    loginUserIndex,
                                    viewModel.fileDetail.priorityLevel,
                                    viewModel.fileDetail.processInstanceId,
                                    viewModel.fileDetail.reference_No,
                                    viewModel.fileDetail.RouteType,
                                    viewModel.fileDetail.subject,
                                    viewModel.fileDetail.type,
                                    SecurePreferences.getSecureInt(viewModel.context, "UserDBId"),
                                    userName,
                                    viewModel.fileDetail.workItemID,
                                    "",
                                    groupTitles,
                                    viewModel.alCcUserRequest,
                                    viewModel.alRouteUserRequest
                                )
                            )
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe { viewModel.onSubmitStart() }
                                .doFinally { viewModel.onSubmitFinish() }
                                .subscribe({ viewModel.onSubmitSuccess(it) }, { viewModel.onSubmitError(it) })
                        } else {
                            // When offline, no request is sent and the view model is asked to show
                            // the no-connection message.
                            viewModel.showMessage(R.string.message_no_connection)
                        }
                    }
                }
            }

            9 -> {
                // Shows the view model's current errorMessage; MoveDialogFinishCallback with 1
                // handles the dismissal.
                DialogUtils.showOkDialog(activity, activity.mFileMovementViewModel.errorMessage, MoveDialogFinishCallback(activity, 1))
            }
            401 -> {

                // Tells the user the session is invalid; MoveDialogSignInCallback handles the
                // dismissal.
                DialogUtils.showOkDialog(activity, activity.resources.getString(R.string.invalid_session_login_again), MoveDialogSignInCallback(activity, 1))
            }
            R.string.general_error -> {

                // The track list is replaced with an empty one before the error is shown.
                activity.mFileMovementViewModel.alFileMoveTrack = ArrayList()
                activity.apply {

                    // Prefers the view model's errorMessage and falls back to the generic error
                    // text when it is null or empty.
                    if (TextUtils.isEmpty(activity.mFileMovementViewModel.errorMessage)) {
                        DialogUtils.showMessageDialog(activity.mContext, activity.resources.getString(R.string.general_error))
                    } else {
                        DialogUtils.showMessageDialog(activity.mContext, activity.mFileMovementViewModel.errorMessage)
                    }
                }

            }
            R.id.ibToUserAdvanceSearch -> {
                // Opens the advanced user search for To users, with the "userType" extra set to
                // "ToUser". The result comes back through the activity's resultLauncher.
                activity.resultLauncher.launch(Intent(activity.mContext, ActivityAdvanceUserSearch::class.java).putExtra("userType", "ToUser"))
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }
            R.id.ibCCUserAdvanceSearch -> {
                // Same as the To search, but the "userType" extra is "CCUser" so the chosen user
                // is meant for the CC list.
                activity.resultLauncher.launch(Intent(activity.mContext, ActivityAdvanceUserSearch::class.java).putExtra("userType", "CCUser"))
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }
            R.id.etSpinnerUser ->{
                // The picker opens only when there is more than one route user and
                // setFileVisivility is true; otherwise tapping does nothing. UserPickerCallback
                // receives the choice.
                if (activity.mFileMovementViewModel.alRouteUser.size>1 && activity.mFileMovementViewModel.setFileVisivility.get()==true)
                    SearchableDialog<ModelUserList.ExecuteAPIOutput.ResultSet>(activity.mContext,activity.mContext.resources.getString(R.string.search_user),activity.mFileMovementViewModel.alRouteUser,UserPickerCallback(activity)).show()
            }
        }
    }
}
