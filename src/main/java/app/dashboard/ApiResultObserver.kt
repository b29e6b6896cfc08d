/*
 * Routes LiveData results for many screens through one Observer. The constructor pairs a branch
 * number, kind, with the screen object, target, and onChanged casts target to the type that branch
 * expects and result to an Int, which is either a status code or a list position. Each branch then
 * acts on that screen: it builds or refreshes RecyclerView adapters, toggles paging and progress
 * views, opens a detail activity with extras, or shows a dialog. Many branches share a code set: 1
 * for data loaded, 401 for the invalid-session dialog, and the general_error string resource id
 * for failure.
 */
package app.dashboard

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import app.api.mobile.ApiClient
import app.appointment.ui.AdapterNotifyRunnable
import app.asset.handler.DepartmentSpinnerListener
import app.attachment.FilePropertiesFragment
import app.audit.BeginLoadingHandler
import app.audit.DownloadReportHandler
import app.audit.FunctionConsumer
import app.audit.GeneralErrorHandler
import app.audit.LoadingStopTask
import app.obdanor.AllAgendaFragment
import app.obdanor.MeetingDetailFragment
import app.dispatch2.CallbackDispatcher as DispatchCallbackDispatcher
import app.goi.CallbackDispatcher
import app.security.SecurePreferences
import app.ui.DialogUtils
import app.ui.AppUtilsKt.initDefaultLanguage
import app.ui.AppUtilsKt.setAppLocale
import app.ui.AppUtilsKt.saveBase64File
import app.ui.AppUtilsKt.getFileUri
import app.ui.AppUtilsKt.openFile
import app.ui.actions.SignInRedirectListener
import app.dialogs.ActionHandler
import app.appointment.viewmodel.FunctionConsumer as AppointmentFunctionConsumer
import app.asset.viewmodel.FunctionConsumer as AssetFunctionConsumer
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox
import com.cytalia.iwdms.model.knowledgemanagementmodel.ModelKMHome
import com.cytalia.iwdms.model.laqmodel.ModelLaqDetail
import com.cytalia.iwdms.model.meetingmodel.ModelHeader
import com.cytalia.iwdms.view.DocumentRepositoryManagement.ActivityDocumentRepositoryAdvanceSearch
import com.cytalia.iwdms.view.DocumentRepositoryManagement.ActivityDocumentRepositoryArchive
import com.cytalia.iwdms.view.DocumentRepositoryManagement.ActivityDocumentRepositoryDocument
import com.cytalia.iwdms.view.DocumentRepositoryManagement.ActivityDocumentRepositoryManagementListHome
import com.cytalia.iwdms.view.asset.ActivityAssetDepartmentInventoryDetail
import com.cytalia.iwdms.view.asset.ActivityAssetDepartmentInventoryList
import com.cytalia.iwdms.view.asset.ActivityManageAssetsList
import com.cytalia.iwdms.view.asset.ActivityReturnAssetListDetails
import com.cytalia.iwdms.view.audit.ActivityAuditDetails
import com.cytalia.iwdms.view.audit.ActivityAuditParaDraft
import com.cytalia.iwdms.view.audit.ActivityAuditParaSentItem
import com.cytalia.iwdms.view.audit.ActivityAuditParaTrackingResult
import com.cytalia.iwdms.view.audit.ActivityAuditTrackingDetail
import com.cytalia.iwdms.view.awards.ActivityAwardMyInbox
import com.cytalia.iwdms.view.awards.ActivityAwardPublishedAward
import com.cytalia.iwdms.view.awards.ActivityAwardWinnerDetails
import com.cytalia.iwdms.view.awards.ActivityPublishAwardDetail
import com.cytalia.iwdms.view.awards.ActivityPublishedAwardWinner
import com.cytalia.iwdms.view.galvoria.ActivityGalvoRiaHome
import com.cytalia.iwdms.view.midavik.ActivityMidaVikInbox
import com.cytalia.iwdms.view.midavik.ActivityMidaVikSearch
import com.cytalia.iwdms.view.midavik.ActivityMidaVikSentItems
import com.cytalia.iwdms.view.midavik.ActivityCourtDraftList
import com.cytalia.iwdms.view.midavik.ActivityCourtTrackingDetailList
import com.cytalia.iwdms.view.file.ActivityFileTracker
import com.cytalia.iwdms.view.file.ActivityNoteDetail
import com.cytalia.iwdms.view.goi.ActivityGOI
import com.cytalia.iwdms.view.goi.ActivityGOIDetail
import com.cytalia.iwdms.view.goi.ActivityKWPGOI
import com.cytalia.iwdms.view.goi.ActivityUnFiledGOI
import com.cytalia.iwdms.view.knowledgeManagement.ActivityKMPublishedDocument
import com.cytalia.iwdms.view.knowledgeManagement.ActivityKnowledgeManagementViewRepository
import com.cytalia.iwdms.view.laq.ActivityLaqDetails
import com.cytalia.iwdms.view.other.CommonWebViewActivity
import org.json.JSONException
import org.json.JSONObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.operators.single.SingleDoFinally
import io.reactivex.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.schedulers.Schedulers
import com.google.gson.JsonObject

/**
 * kind picks the branch of onChanged and target is the screen that branch acts on. Both are fixed
 * at construction, so one instance serves one screen. Any kind outside 0 to 28 falls to the final
 * else branch and is treated as ActivityLaqDetails. target is a strong reference, so the screen
 * stays reachable for as long as anything holds this observer.
 */
class ApiResultObserver(val kind: Int, val target: Any) : Observer<Any?> {

    /**
     * LiveData calls this with each new value. Nothing here checks result for null or for type. A
     * null, a non-Int value, or a target of the wrong type makes the as casts throw
     * ClassCastException (or NullPointerException for a null cast to Int) before the branch does
     * any work.
     */
    override fun onChanged(result: Any?) {
        when (kind) {
            0 -> {
                // result is a tile index here. 0 opens the repository list home, 1 the document
                // screen, 2 the archive and 3 advanced search. Any other value does nothing. The
                // four ifs are independent, but only one can match a given code.
                val fragment = target as DashboardListFragment
                val code = result as Int
                if (code == 0) {
                    fragment.startActivity(Intent(fragment.context, ActivityDocumentRepositoryManagementListHome::class.java))
                    // activity is null while the fragment is not attached to one, and ?. then
                    // skips the slide transition.
                    fragment.activity?.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                }
                if (code == 1) {
                    fragment.startActivity(Intent(fragment.context, ActivityDocumentRepositoryDocument::class.java))
                    fragment.activity?.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                }
                if (code == 2) {
                    fragment.startActivity(Intent(fragment.context, ActivityDocumentRepositoryArchive::class.java))
                    fragment.activity?.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                }
                if (code == 3) {
                    fragment.startActivity(Intent(fragment.context, ActivityDocumentRepositoryAdvanceSearch::class.java))
                    fragment.activity?.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                }
            }

            1 -> {
                // For code 1, the first MyAssetDetail entry is bound to the layout. The !! and
                // get(0) require a loaded model with at least one entry; otherwise this line
                // throws.
                val activity = target as ActivityAssetDepartmentInventoryDetail
                val code = result as Int
                if (code == 1) {
                    activity.binding.setAssetDetail(activity.viewModel.getAssetDetailModel()!!.MyAssetDetail.get(0))
                } else if (code == 401) {
                    // The OK dialog shows the invalid-session text. Its button goes to
                    // SignInRedirectListener, which is built with 7 and this activity.
                    DialogUtils.showOkDialog(activity, activity.resources.getString(R.string.invalid_session_login_again), SignInRedirectListener(7, activity))
                } else if (code == R.string.general_error) {
                    DialogUtils.showMessageDialog(activity, activity.resources.getString(R.string.general_error))
                }
            }

            2 -> {
                val activity = target as ActivityAssetDepartmentInventoryList
                val code = result as Int
                if (code == 1) {
                    // The profile spinner is built only on the first load, while filterItems is
                    // still empty, and only when there are at least two profiles. size > 1 already
                    // implies the isEmpty check. Example: profiles A (id p1) and B (id p2) give
                    // filterItems ["Select Profile", "A", "B"] and selectedItems ["", "p1", "p2"].
                    if (activity.filterItems.size == 0 && !activity.viewModel.profileList.isEmpty() && activity.viewModel.profileList.size > 1) {
                        activity.bindingObj.spinnerContainer.visibility = View.VISIBLE
                        activity.selectedItems = ArrayList()
                        activity.filterItems = ArrayList()
                        // The placeholder at index 0 of both lists keeps them aligned. A spinner
                        // position can then index selectedItems directly, and position 0 maps to
                        // an empty id.
                        activity.selectedItems.add("")
                        activity.filterItems.add("Select Profile")
                        for (i in 0 until activity.viewModel.profileList.size) {
                            // The !! throws if any profile lacks a display name or a profile id,
                            // and the spinner is then left unset.
                            activity.filterItems.add(activity.viewModel.profileList[i].UserDisplayName!!)
                            activity.selectedItems.add(activity.viewModel.profileList[i].ProfileId!!)
                        }
                        var departmentNameAdapter = ArrayAdapter(activity, android.R.layout.simple_spinner_dropdown_item, activity.filterItems)
                        departmentNameAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        activity.bindingObj.spinner.adapter = departmentNameAdapter
                        // DepartmentSpinnerListener is given this activity so it can react to the
                        // profile the user picks.
                        activity.bindingObj.spinner.onItemSelectedListener = DepartmentSpinnerListener(activity)
                    }
                    // The first successful load creates the adapter and attaches it. Later loads
                    // reuse it and only post a notify.
                    if (activity.adapter == null) {
                        activity.adapter = activity.DepartmentInventoryAdapter()
                        activity.bindingObj.recyclerView.adapter = activity.adapter
                    } else {
                        // the adapter belongs to this activity; refresh it once the list is laid out
                        val startCount = activity.viewModel.inventoryItems.size
                        val endCount = activity.viewModel.inventoryItems.size
                        activity.bindingObj.recyclerView.post(AdapterNotifyRunnable(activity, startCount, endCount, 1))
                    }
                    // The next button is first shown and then hidden once the loaded items reach
                    // totalCount. With totalCount 45, 40 items keep it visible and 45 hide it.
                    // totalCount!! throws if the response carried no total.
                    activity.bindingObj.nextButton.visibility = View.VISIBLE
                    val totalCount = activity.viewModel.objDepartmentInventoryList.totalCount!!
                    if (totalCount <= activity.viewModel.inventoryItems.size)
                        activity.bindingObj.nextButton.visibility = View.GONE
                    activity.bindingObj.progressBar.visibility = View.GONE
                } else if (code == 18) {
                    activity.bindingObj.progressBar.visibility = View.VISIBLE
                } else if (code == 401) {
                    // DispatchCallbackDispatcher is the app.dispatch2 CallbackDispatcher, aliased
                    // because app.goi's CallbackDispatcher is imported under the plain name. Here
                    // it gets 6 and the activity.
                    DialogUtils.showOkDialog(activity, activity.resources.getString(R.string.invalid_session_login_again), DispatchCallbackDispatcher(6, activity))
                } else if (code == R.string.general_error) {
                    // On error the progress bar is hidden and the adapter is refreshed over
                    // whatever items it already holds, then the message is shown. When no adapter
                    // exists yet, ?. skips the refresh.
                    activity.bindingObj.progressBar.visibility = View.GONE
                    activity.adapter?.notifyDataSetChanged()
                    DialogUtils.showMessageDialog(activity, activity.resources.getString(R.string.general_error))
                }
            }

            3 -> {
                // This branch follows the same create-or-notify adapter pattern as the inventory
                // list. It has no progress bar handling.
                val activity = target as ActivityManageAssetsList
                val code = result as Int
                if (code == 1) {
                    if (activity.adapter == null) {
                        activity.adapter = activity.ManageAssetsAdapter()
                        activity.bindingObj.recyclerView.adapter = activity.adapter
                    } else
                        activity.adapter?.notifyDataSetChanged()
                    activity.bindingObj.nextButton.visibility = View.VISIBLE
                    // The next button is hidden once assignedAssets reaches TotalCount.
                    // TotalCount!! throws when the response has no total.
                    val totalCount = activity.viewModel.obsAssignAsset.TotalCount!!
                    if (totalCount <= activity.viewModel.assignedAssets.size)
                        activity.bindingObj.nextButton.visibility = View.GONE
                    activity.viewModel.obsAssignAsset.TotalCount!! > activity.viewModel.assignedAssets.size
                } else if (code == 401) {
                    DialogUtils.showOkDialog(activity, activity.resources.getString(R.string.invalid_session_login_again), DispatchCallbackDispatcher(7, activity))
                } else if (code == R.string.general_error) {
                    activity.adapter?.notifyDataSetChanged()
                    // Unlike the invalid-session dialog above, which is given the activity, the
                    // error dialog here uses mContext.
                    DialogUtils.showMessageDialog(activity.mContext, activity.resources.getString(R.string.general_error))
                }
            }

            4 -> {
                // Codes 1 and 18 both call refreshList and differ only in the progress bar: 1
                // hides it after the refresh, and 18 shows it before.
                val activity = target as ActivityReturnAssetListDetails
                val code = result as Int
                if (code == 1) {
                    activity.refreshList()
                    activity.bindingObj.progressBar.visibility = View.GONE
                } else if (code == 18) {
                    activity.bindingObj.progressBar.visibility = View.VISIBLE
                    activity.refreshList()
                } else if (code == 401) {
                    DialogUtils.showOkDialog(activity, activity.resources.getString(R.string.invalid_session_login_again), DispatchCallbackDispatcher(8, activity))
                } else if (code == R.string.general_error) {
                    activity.bindingObj.progressBar.visibility = View.GONE
                    activity.adapter?.notifyDataSetChanged()
                    DialogUtils.showMessageDialog(activity.mContext, activity.resources.getString(R.string.general_error))
                }
            }

            5 -> {
                // This is the DashboardListFragment from app.asset.handler, fully qualified
                // because kind 0 uses a DashboardListFragment resolved from this file's own
                // package.
                val fragment = target as app.asset.handler.DashboardListFragment
                val code = result as Int
                if (code == 1) {
                    // An empty homeTabs leaves the current adapter and list untouched, so earlier
                    // tabs stay on screen.
                    if (!fragment.viewModel.homeTabs.isEmpty()) {
                        if (fragment.adapter == null) {
                            fragment.adapter = fragment.DashboardAdapter()
                            fragment.bindingObj.recyclerView.adapter = fragment.adapter
                        } else
                            fragment.adapter?.notifyDataSetChanged()
                    }
                } else if (code == 401) {
                    // requireContext throws IllegalStateException if the fragment is not attached
                    // when the 401 arrives.
                    DialogUtils.showOkDialog(fragment.requireContext(), fragment.resources.getString(R.string.invalid_session_login_again), SignInRedirectListener(12, fragment))
                } else if (code == R.string.general_error) {
                    DialogUtils.showMessageDialog(fragment.mContext, fragment.resources.getString(R.string.general_error))
                }
            }

            6 -> {
                val activity = target as ActivityAuditDetails
                // result is a position in auditParaDocuments. Each observable gets the field
                // passed to it regardless of its name: auditDate receives iSIndex as text, and
                // receivedDate receives documentIndex.
                val position = result as Int
                activity.viewModel.subject.set(activity.viewModel.auditParaDocuments.get(position).documentName)
                activity.viewModel.auditDate.set(activity.viewModel.auditParaDocuments.get(position).iSIndex.toString())
                activity.viewModel.receivedDate.set(activity.viewModel.auditParaDocuments.get(position).documentIndex.toString())
                activity.viewModel.financialYear.set(activity.viewModel.auditParaDocuments.get(position).createdByAppName)
                val viewModel = activity.viewModel
                // The same document's iSIndex, as an Int, becomes the ImageIndex of the download
                // request built below.
                val imageIndex = activity.viewModel.auditParaDocuments.get(position).iSIndex.toInt()
                // download the selected document only when a network connection is available
                val manager = viewModel.getApplication<Application>().getSystemService("connectivity") as ConnectivityManager
                // Any exception while reading network state, such as a SecurityException when the
                // permission is missing, counts as offline, and the no-connection message is shown
                // instead of a request.
                val isConnected = try {
                    manager.activeNetworkInfo != null && manager.activeNetworkInfo!!.isAvailable && manager.activeNetworkInfo!!.isConnected
                } catch (e: Exception) {
                    false
                }
                if (isConnected) {
                    val api = ApiClient.getService()
                    val json = JSONObject()
                    // The body carries the image index, the user's database id, name and login
                    // index from SecurePreferences, plus CallName. A JSONException is only
                    // printed, so the request still goes out with the fields put before the
                    // failure.
                    try {
                        json.put("ImageIndex", imageIndex)
                        json.put("UserDBId", SecurePreferences.getSecureInt(viewModel.getApplication<Application>(), "UserDBId"))
                        json.put("UserName", SecurePreferences.getSecureString(viewModel.getApplication<Application>(), "UserName", ""))
                        json.put("UserIndex", SecurePreferences.getSecureInt(viewModel.getApplication<Application>(), "LoginUserIndex"))
                        json.put("CallName", "DownloadDocument")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // The JSON text is passed through app.api.mobile.JsonUtils.parse before it
                    // reaches downloadDocument. The call runs on the io scheduler and delivers its
                    // result on the main thread.
                    val single = api.downloadDocument(app.api.mobile.JsonUtils.parse(json.toString())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    // These wrappers compose as single.doOnSubscribe(...).doFinally(...).
                    // BeginLoadingHandler, wrapped with 25, runs when the subscription starts.
                    val withLoading = SingleDoOnSubscribe(single, FunctionConsumer(BeginLoadingHandler(viewModel), 25))
                    // LoadingStopTask, built with the view model and 6, runs once after either
                    // success or error. This gives the loading state a single stopping point.
                    val source = SingleDoFinally(withLoading, LoadingStopTask(viewModel, 6))
                    // Subscribing starts the request. DownloadReportHandler, wrapped with 0,
                    // receives the response, and GeneralErrorHandler, wrapped with 27, receives
                    // any error. The returned Disposable is not kept here.
                    source.subscribe(ConsumerSingleObserver(FunctionConsumer(DownloadReportHandler(viewModel), 0), FunctionConsumer(GeneralErrorHandler(viewModel), 27)))
                } else {
                    viewModel.showMessage(R.string.message_no_connection)
                }
            }

            7 -> {
                val activity = target as ActivityAuditParaDraft
                val position = result as Int
                // position indexes filteredDrafts, so it must come from a list that has the same
                // order as filteredDrafts.
                val data = activity.viewModel.filteredDrafts.get(position)
                // ModelCommonPritaRenInbox takes 33 positional arguments. A draft fills only the
                // document index, the audit para reference number, the subject and type "AUDIT".
                // It uses -1 for the two numeric fields, true for the boolean, and "N", "N" for
                // the two flags. Everything else is left empty.
                val model = ModelCommonPritaRenInbox(data.documentIndex.toInt(), "", "", "", data.AuditParaReferenceNumber, data.subject, "AUDIT", "", "", "", "", "", "", "", "", -1, -1, "", "", true, "N", "N", "", "", "", "", "", "", "", "", "", "", "")
                val intent = Intent(activity.context, ActivityAuditDetails::class.java)
                // Both extras travel as plain string keys. The "CCINBOX" marker goes with the
                // model, and a renamed key has to be renamed where the detail screen reads it too.
                intent.putExtra("passccinboxlisttodetail", "CCINBOX")
                intent.putExtra("passauditlisttodetail", model)
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }

            8 -> {
                val activity = target as ActivityAuditParaSentItem
                val position = result as Int
                val data = activity.viewModel.sentItems.get(position)
                // A sent item passes document index 0 but fills processInstanceId, type,
                // initiatedBy and the priority fields. Its flags are "N", "Y" where drafts use
                // "N", "N". priorityLevel.toInt() must parse, or this throws.
                val model = ModelCommonPritaRenInbox(0, "", data.processInstanceId, "", data.referenceNo, data.subject, data.type, "", "", "", "", "", data.initiatedBy, "", "", data.priorityLevel.toInt(), 0, "", data.priorityLevelName, true, "N", "Y", "", "", "", "", "", "", "", "", "", "", "")
                val intent = Intent(activity.mContext, ActivityAuditDetails::class.java)
                intent.putExtra("passccinboxlisttodetail", "CCINBOX")
                intent.putExtra("passauditlisttodetail", model)
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }

            9 -> {
                val activity = target as ActivityAuditParaTrackingResult
                val position = result as Int
                val data = activity.viewModel.resultSetList.get(position)
                // This picks between a message and the tracking screen. When showMessage is "true"
                // in any case, an item with an empty processInstanceId and status saveDraft or Add
                // gets the tracking-only message; every other item opens. Otherwise a non-empty
                // processInstanceId gets the creator-only message and an empty one opens. Example:
                // "TRUE", "" and "Add" gives a message, and "false" with "" opens the detail.
                if (data.showMessage.equals("true", true)) {
                    if (data.processInstanceId == "" && (data.auditStatus.equals("saveDraft", true) || data.auditStatus.equals("Add", true))) {
                        DialogUtils.showMessageDialog(activity.mContext, activity.resources.getString(R.string.tracking_details_can_be_displayed_only_for))
                    } else {
                        val intent = Intent(activity.mContext, ActivityAuditTrackingDetail::class.java)
                        // The result-set item is passed as an extra itself, so its type must be
                        // one that an Intent putExtra overload accepts, such as Parcelable or
                        // Serializable.
                        intent.putExtra("passaudittrackingtotrackingdetail", data)
                        activity.startActivity(intent)
                        activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                    }
                } else if (data.processInstanceId != "") {
                    DialogUtils.showMessageDialog(activity.mContext, activity.resources.getString(R.string.only_the_creator_of_audit_paras_can))
                } else {
                    val intent = Intent(activity.mContext, ActivityAuditTrackingDetail::class.java)
                    intent.putExtra("passaudittrackingtotrackingdetail", data)
                    activity.startActivity(intent)
                    activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                }
            }

            10 -> {
                val activity = target as ActivityAuditTrackingDetail
                val code = result as Int
                // In this branch the success code is 14, not 1. An empty trackingItems leaves the
                // existing list as it is.
                if (code == 14) {
                    if (!activity.viewModel.trackingItems.isEmpty()) {
                        if (activity.adapter == null) {
                            activity.adapter = activity.AuditTrackingDetailAdapter()
                            activity.bindingObj.list.adapter = activity.adapter
                        } else
                            activity.adapter?.notifyDataSetChanged()
                    }
                } else if (code == 401) {
                    DialogUtils.showOkDialog(activity, activity.resources.getString(R.string.invalid_session_login_again), DispatchCallbackDispatcher(12, activity))
                } else if (code == R.string.general_error) {
                    // On error trackingItems is replaced with an empty list before the dialog is
                    // shown. The dialog text is lastProcessInstanceId when that is not null or
                    // empty, and the general error string otherwise.
                    activity.viewModel.trackingItems = ArrayList()
                    DialogUtils.showMessageDialog(activity.mContext, if (!TextUtils.isEmpty(activity.viewModel.lastProcessInstanceId)) activity.viewModel.lastProcessInstanceId else activity.resources.getString(R.string.general_error))
                }
            }

            11 -> {
                val activity = target as ActivityAwardMyInbox
                val position = result as Int
                // An award inbox row opens ActivityFileTracker with the full 33-argument model:
                // route, folder, user, profile and department fields, the boolean false, and flags
                // "Y", "N". priorityLevel and routeId must parse as Int, or the conversion throws.
                val data = activity.viewModel.pritaRenInboxItems.get(position)
                val model = ModelCommonPritaRenInbox(0, data.lastActionType, data.processInstanceId, data.reference_No, data.referenceNo, data.subject, data.type, "", "", "", "", data.workItemID, data.initiatedBy, data.introductionDateTime, data.folderId, data.priorityLevel.toInt(), data.routeId.toInt(), data.creationDateTime, data.priorityLevelName, false, "Y", "N", data.fromProfileId, data.toProfileId, data.toDepartment, data.fromUser, data.toUser, data.createdByUserName, data.fromDesignation, data.processedBy, data.assignedTo, data.introducedBy, data.fromDepartment)
                val intent = Intent(activity.mContext, ActivityFileTracker::class.java)
                intent.putExtra("passfilelisttodetail", model)
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }

            12 -> {
                val activity = target as ActivityAwardPublishedAward
                val position = result as Int
                val intent = Intent(activity.mContext, ActivityPublishAwardDetail::class.java)
                // Only the award's awardindex is passed, under the key "awardIndex". The detail
                // screen has to load everything else from it.
                intent.putExtra("awardIndex", activity.viewModel.publishAwardItems.get(position).awardindex)
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }

            13 -> {
                val activity = target as ActivityAwardWinnerDetails
                val code = result as Int
                if (code == 1) {
                    // Unlike most branches here, success builds a new AwardWinnerAdapter every
                    // time instead of reusing the old one. The error path refreshes whichever
                    // adapter is current.
                    activity.adapter = activity.AwardWinnerAdapter()
                    activity.bindingObj.recyclerView.adapter = activity.adapter
                } else if (code == R.string.general_error) {
                    activity.adapter?.notifyDataSetChanged()
                    DialogUtils.showMessageDialog(activity.mContext, activity.resources.getString(R.string.general_error))
                }
            }

            14 -> {
                val activity = target as ActivityPublishedAwardWinner
                val position = result as Int
                val intent = Intent(activity.mContext, ActivityAwardWinnerDetails::class.java)
                // The whole winner item goes under the key "data". Indexing with [] throws if
                // position is outside awardWinnerItems.
                val award = activity.viewModel.awardWinnerItems[position]
                intent.putExtra("data", award)
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }

            15 -> {
                val activity = target as ActivityGalvoRiaHome
                val code = result as Int
                if (code == 1) {
                    // Codes 1 and 2 fill two separate lists. The LastMeetingAdapter is attached
                    // but not stored, while upcomingAdapter is kept, so the error path can refresh
                    // only the upcoming list.
                    activity.bindingObj.firstRecyclerView.adapter = activity.LastMeetingAdapter()
                } else if (code == 2) {
                    val adapter = activity.UpcomingMeetingAdapter()
                    activity.upcomingAdapter = adapter
                    activity.bindingObj.secondRecyclerView.adapter = adapter
                } else if (code == 401) {
                    // The invalid-session dialog here uses app.dialogs.ResultHandler, built with
                    // 15 and the activity, rather than a CallbackDispatcher.
                    DialogUtils.showOkDialog(activity, activity.resources.getString(R.string.invalid_session_login_again), app.dialogs.ResultHandler(15, activity))
                } else if (code == R.string.general_error) {
                    activity.upcomingAdapter?.notifyDataSetChanged()
                    DialogUtils.showMessageDialog(activity.mContext, activity.resources.getString(R.string.general_error))
                }
            }

            16 -> {
                val fragment = target as AllAgendaFragment
                val code = result as Int
                if (code == 1) {
                    // Only code 1 is handled, and it asks the fragment to refresh its agenda.
                    // Every other value is ignored.
                    fragment.refreshAgenda()
                }
            }

            17 -> {
                val fragment = target as MeetingDetailFragment
                val code = result as Int
                // Only the invalid-session code is handled, and all other values are ignored. The
                // dialog uses the fragment's mContext.
                if (code == 401) {
                    DialogUtils.showOkDialog(fragment.mContext, fragment.resources.getString(R.string.invalid_session_login_again), DispatchCallbackDispatcher(17, fragment))
                }
            }

            18 -> {
                // Court tracking results follow the shared adapter pattern, and the title view is
                // shown or hidden from the list size.
                val activity = target as ActivityCourtTrackingDetailList
                val code = result as Int
                if (code == 1) {
                    if (activity.adapter == null) {
                        activity.adapter = activity.TrackingAdapter()
                        activity.bindingObj.recyclerView.adapter = activity.adapter
                    } else
                        activity.adapter?.notifyDataSetChanged()
                    activity.bindingObj.titleText.visibility = View.VISIBLE
                    // isVisible is true when the list size is not a multiple of 10, and that hides
                    // titleText. 20 items keep it visible, 23 hide it, and 0 keeps it visible
                    // because 0 % 10 is 0.
                    val isVisible = !(activity.viewModel.trackingList.size % 10 == 0)
                    if (isVisible)
                        activity.bindingObj.titleText.visibility = View.GONE
                } else if (code == R.string.general_error) {
                    activity.adapter?.notifyDataSetChanged()
                    DialogUtils.showMessageDialog(activity.mContext, activity.resources.getString(R.string.general_error))
                }
            }

            19 -> {
                // The fragment is app.midavik's DashboardListFragment, and result is a tile
                // position from 0 to 5. Positions 3 and 5 both open ActivityMidaVikSearch and
                // differ only in the "type" extra, "viewCaseDetail" or "search". Positions above 5
                // do nothing.
                val fragment = target as app.midavik.DashboardListFragment
                val position = result as Int
                if (position == 0) {
                    fragment.startActivity(Intent(fragment.mContext, ActivityMidaVikInbox::class.java))
                    fragment.activity?.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                } else if (position == 1) {
                    fragment.startActivity(Intent(fragment.mContext, ActivityMidaVikSentItems::class.java))
                    fragment.activity?.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                } else if (position == 2) {
                    fragment.startActivity(Intent(fragment.mContext, ActivityCourtDraftList::class.java))
                    fragment.activity?.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                } else if (position == 3) {
                    val intent = Intent(fragment.mContext, ActivityMidaVikSearch::class.java)
                    intent.putExtra("type", "viewCaseDetail")
                    fragment.startActivity(intent)
                    fragment.activity?.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                } else if (position == 4) {
                    fragment.startActivity(Intent(fragment.mContext, ActivityCourtTrackingDetailList::class.java))
                    fragment.activity?.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                } else if (position == 5) {
                    val intent = Intent(fragment.mContext, ActivityMidaVikSearch::class.java)
                    intent.putExtra("type", "search")
                    fragment.startActivity(intent)
                    fragment.activity?.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                }
            }

            20 -> {
                // This branch follows the tracking-detail pattern but succeeds on code 1. On error
                // fileItems is reset, and the dialog shows the view model's errorMessage unless
                // that is null or empty.
                val activity = target as ActivityFileTracker
                val code = result as Int
                if (code == 1) {
                    if (!activity.viewModel.fileItems.isEmpty()) {
                        if (activity.adapter == null) {
                            activity.adapter = activity.FileTrackerAdapter()
                            activity.binding.rvItems.adapter = activity.adapter
                        } else
                            activity.adapter?.notifyDataSetChanged()
                    }
                } else if (code == 401) {
                    DialogUtils.showOkDialog(activity, activity.resources.getString(R.string.invalid_session_login_again), DispatchCallbackDispatcher(21, activity))
                } else if (code == R.string.general_error) {
                    activity.viewModel.fileItems = ArrayList()
                    DialogUtils.showMessageDialog(activity, if (!TextUtils.isEmpty(activity.viewModel.errorMessage)) activity.viewModel.errorMessage else activity.resources.getString(R.string.general_error))
                }
            }

            21 -> {
                // This branch performs the two casts and nothing else, so its only effect is a
                // ClassCastException when target or result has another type.
                target as ActivityNoteDetail
                result as Int
            }

            22 -> {
                val fragment = target as FilePropertiesFragment
                val code = result as Int
                // Codes 1 and 2 both send objActivityDeskDetail to mListener, if one is set. Only
                // code 1 also fills the property list, and only when propertyList is non-empty.
                if (code == 1) {
                    fragment.mListener?.onDetailLoaded(fragment.viewModel.objActivityDeskDetail)
                    if (fragment.viewModel.propertyList.isNotEmpty()) {
                        if (fragment.propertiesAdapter == null) {
                            fragment.propertiesAdapter = fragment.PropertiesAdapter()
                            fragment.bindingObj.rvList.adapter = fragment.propertiesAdapter
                        } else
                            fragment.propertiesAdapter?.notifyDataSetChanged()
                    }
                } else if (code == 2) {
                    fragment.mListener?.onDetailLoaded(fragment.viewModel.objActivityDeskDetail)
                } else if (code == 401) {
                    // The dialog uses the fragment's mContext, and the dispatcher is built with 23
                    // and the fragment.
                    DialogUtils.showOkDialog(fragment.mContext, fragment.resources.getString(R.string.invalid_session_login_again), DispatchCallbackDispatcher(23, fragment))
                }
            }

            23 -> {
                val activity = target as ActivityGOI
                val position = result as Int
                // A GOI inbox row builds the same 33-argument model as the award inbox and sends
                // it to ActivityGOIDetail under "passgoilisttodetail". Indexing throws if position
                // is outside inboxResults.
                val data = activity.viewModel.inboxResults[position]
                val dataModel = ModelCommonPritaRenInbox(0, data.lastActionType, data.processInstanceId, data.reference_No, data.referenceNo, data.subject, data.type, "", "", "", "", data.workItemID, data.initiatedBy, data.introductionDateTime, data.folderId, data.priorityLevel.toInt(), data.routeId.toInt(), data.creationDateTime, data.priorityLevelName, false, "Y", "N", data.fromProfileId, data.toProfileId, data.toDepartment, data.fromUser, data.toUser, data.createdByUserName, data.fromDesignation, data.processedBy, data.assignedTo, data.introducedBy, data.fromDepartment)
                val intent = Intent(activity.mContext, ActivityGOIDetail::class.java)
                intent.putExtra("passgoilisttodetail", dataModel)
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }

            24 -> {
                val activity = target as ActivityGOIDetail
                val code = result as Int
                // Code 101 schedules DelayedTask, built with 7 and the activity, on the main
                // looper 500 ms later. For those 500 ms the pending message keeps the activity
                // reachable.
                if (code == 101) {
                    Handler(Looper.getMainLooper()).postDelayed(androidx.activity.DelayedTask(7, activity), 500L)
                } else if (code == 401) {
                    // The loading state is turned off before the invalid-session dialog, so the
                    // loading indicator does not stay on behind it.
                    activity.viewModel.setLoading(false)
                    DialogUtils.showOkDialog(activity, activity.resources.getString(R.string.invalid_session_login_again), DispatchCallbackDispatcher(25, activity))
                }
            }

            25 -> {
                val activity = target as ActivityKWPGOI
                val position = result as Int
                // A KWP row passes its document index, goiPmoRefrenceNumber, subject and type
                // "GOI", with -1 for both numeric fields and false for the boolean. It also adds
                // the "passccgoilisttodetail" marker "CCINBOX" next to the model.
                val data = activity.viewModel.filteredKwpList[position]
                val dataModel = ModelCommonPritaRenInbox(data.documentIndex.toInt(), "", "", "", data.goiPmoRefrenceNumber, data.subject, "GOI", "", "", "", "", "", "", "", "", -1, -1, "", "", false, "N", "N", "", "", "", "", "", "", "", "", "", "", "")
                val intent = Intent(activity.mContext, ActivityGOIDetail::class.java)
                intent.putExtra("passccgoilisttodetail", "CCINBOX")
                intent.putExtra("passgoilisttodetail", dataModel)
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }

            26 -> {
                val activity = target as ActivityUnFiledGOI
                val code = result as Int
                if (code == 1) {
                    if (activity.adapter == null) {
                        activity.adapter = activity.ItemAdapter()
                        activity.bindingObj.recyclerView.adapter = activity.adapter
                    } else {
                        activity.adapter?.notifyDataSetChanged()
                    }

                    // nextText stays visible unless nextBatch holds exactly "false". The
                    // comparison is case-sensitive, so "False" keeps it shown. Kotlin's
                    // String?.equals also returns false for null, so a null also keeps it visible.
                    activity.bindingObj.nextText.visibility = View.VISIBLE
                    if (activity.viewModel.nextBatch.get().equals("false", false)) {
                        activity.bindingObj.nextText.visibility = View.GONE
                    }
                } else if (code == 401) {
                    // This branch uses the app.goi CallbackDispatcher, imported unaliased, built
                    // with 1 and the activity.
                    DialogUtils.showOkDialog(activity, activity.resources.getString(R.string.invalid_session_login_again), CallbackDispatcher(1, activity))
                } else if (code == R.string.general_error) {
                    // Both kwpResults and filteredKwpList are replaced with empty lists before the
                    // refresh, so the adapter redraws as empty when it reads from them.
                    activity.viewModel.kwpResults = ArrayList()
                    activity.viewModel.filteredKwpList = ArrayList()
                    activity.adapter?.notifyDataSetChanged()
                    DialogUtils.showMessageDialog(activity.mContext, activity.resources.getString(R.string.general_error))
                }
            }

            27 -> {
                val activity = target as ActivityKMPublishedDocument
                val code = result as Int
                // Code 6 opens a downloaded document. The path is folderPath, then folderName with
                // every non-alphanumeric character removed, then "." and authorText. Example:
                // "12", "Q1 Report.pdf" and "pdf" give "12Q1Reportpdf.pdf". A null folderName puts
                // the text "null" into the path.
                if (code == 6) {
                    initDefaultLanguage(activity.mContext)
                    setAppLocale(activity.mContext)
                    val filePath = "${activity.viewModel.folderPath.get()}${activity.viewModel.folderName.get()?.replace("[^a-zA-Z0-9]".toRegex(), "")}.${activity.viewModel.authorText.get()}"
                    // If saveBase64File returns false, nothing opens and no message is shown.
                    val isSaved = saveBase64File(activity.mContext, filePath, activity.viewModel.documentName.get())
                    if (isSaved) {
                        // The htm or html extension, in any case, opens the saved file in
                        // CommonWebViewActivity by its Uri. Any other extension goes to openFile,
                        // where authorText!! throws if it is null.
                        if (activity.viewModel.authorText.get().equals("htm", true) || activity.viewModel.authorText.get().equals("html", true)) {
                            val path = getFileUri(activity.mContext, filePath)
                            val intent = Intent(activity.mContext, CommonWebViewActivity::class.java)
                            intent.putExtra("passurlpathtowebview", path)
                            activity.startActivity(intent)
                            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                        } else {
                            openFile(activity.mContext, filePath, activity.viewModel.authorText.get()!!)
                        }
                    }
                } else if (code == 1) {
                    // On code 1 the first home result is copied into the screen's observables.
                    // Each observable gets the field passed to it regardless of its name:
                    // fromDateText receives the reference number, and toDateText receives the
                    // title.
                    if (activity.viewModel.homeResultList.size > 0) {
                        activity.viewModel.homeResultSet = activity.viewModel.homeResultList.get(0)
                        activity.viewModel.fromDateText.set(activity.viewModel.homeResultSet.kMReferenceNumber)
                        activity.viewModel.toDateText.set(activity.viewModel.homeResultSet.kMTitle)
                        activity.viewModel.advFromDateText.set(activity.viewModel.homeResultSet.kMAuthor)
                        activity.viewModel.advToDateText.set(activity.viewModel.homeResultSet.kMSourceofDocument)
                        activity.viewModel.advPublisherText.set(activity.viewModel.homeResultSet.kMDepartment)
                        activity.viewModel.advStatusText.set(activity.viewModel.homeResultSet.kMBranch)
                        activity.viewModel.advKeywordText.set(activity.viewModel.homeResultSet.kMDocumentType)
                        activity.viewModel.advDepartmentText.set(activity.viewModel.homeResultSet.kMDescription)
                        activity.viewModel.advReferenceText.set(activity.viewModel.homeResultSet.kMMultipleDepartment)
                        activity.viewModel.advDescriptionText.set(activity.viewModel.homeResultSet.kMKeyword)
                        activity.viewModel.advAuthorText.set(activity.viewModel.homeResultSet.kMPublisher)
                        activity.viewModel.advNameText.set(activity.viewModel.homeResultSet.kMDisplayLevel)
                        // The language preference defaults to "en", and only an exact "gu" gets
                        // fixed labels. Six known display levels, compared case-insensitively, map
                        // to fixed text. Any other level is shown unchanged. kMDisplayLevel!!
                        // throws if the level is null under "gu".
                        if (SecurePreferences.getSecureString(activity.application, "lang", "en").equals("gu", false)) {
                            if (activity.viewModel.homeResultSet.kMDisplayLevel!!.equals("Within Office", true))
                                activity.viewModel.advTitleText.set("ઓફિસની અંદર")
                            else if (activity.viewModel.homeResultSet.kMDisplayLevel!!.equals("Private", true))
                                activity.viewModel.advTitleText.set("ખાનગી")
                            else if (activity.viewModel.homeResultSet.kMDisplayLevel!!.equals("Government", true))
                                activity.viewModel.advTitleText.set("સરકાર")
                            else if (activity.viewModel.homeResultSet.kMDisplayLevel!!.equals("Inter Offices", true))
                                activity.viewModel.advTitleText.set("આંતર કચેરીઓ ")
                            else if (activity.viewModel.homeResultSet.kMDisplayLevel!!.equals("Public", true))
                                activity.viewModel.advTitleText.set("સાર્વજનિક")
                            else if (activity.viewModel.homeResultSet.kMDisplayLevel!!.equals("Global", true))
                                activity.viewModel.advTitleText.set("સાર્વજનિક")
                            else
                                activity.viewModel.advTitleText.set(activity.viewModel.homeResultSet.kMDisplayLevel)
                        } else {
                            activity.viewModel.advTitleText.set(activity.viewModel.homeResultSet.kMDisplayLevel)
                        }
                        // A result with documents sets up the document spinner. A result without
                        // them hides the whole documents layout.
                        if (activity.viewModel.homeResultSet.documents.size > 0)
                            activity.setupDocumentSpinner()
                        else
                            activity.bindingObj.documentsLayout.visibility = View.GONE
                    } else {
                        val documentList = ArrayList<ModelKMHome.ResultSet.Document>()
                        // With no home results, a placeholder ResultSet with an empty document
                        // list is stored, so later reads of homeResultSet.documents find an empty
                        // list.
                        activity.viewModel.homeResultSet = ModelKMHome.ResultSet("", documentList, "", "", "", "", "", ",", ",", "", "", "", "", "", "", "", "", "", "", "", "", "", "")
                    }
                } else if (code == 401) {
                    DialogUtils.showOkDialog(activity, activity.resources.getString(R.string.invalid_session_login_again), DispatchCallbackDispatcher(27, activity))
                } else if (code == R.string.general_error) {
                    DialogUtils.showMessageDialog(activity.mContext, activity.resources.getString(R.string.general_error))
                } else if (code == R.id.btnDocumentList) {
                    activity.viewModel.folderName.set(activity.viewModel.homeResultSet.documents[activity.bindingObj.documentSpinner.selectedItemPosition].documentName?.replace("[^a-zA-Z0-9]".toRegex(), ""))
                    activity.viewModel.folderPath.set(activity.viewModel.homeResultSet.documents[activity.bindingObj.documentSpinner.selectedItemPosition].imageIndex.toString())
                    activity.viewModel.keywordText.set(activity.viewModel.homeResultSet.documents[activity.bindingObj.documentSpinner.selectedItemPosition].documentIndex.toString())
                    activity.viewModel.authorText.set(activity.viewModel.homeResultSet.documents[activity.bindingObj.documentSpinner.selectedItemPosition].createdByAppName)
                    activity.viewModel.downloadDocument(activity.viewModel.homeResultSet.documents[activity.bindingObj.documentSpinner.selectedItemPosition].imageIndex!!)
                }
            }

            28 -> {
                val activity = target as ActivityKnowledgeManagementViewRepository
                val code = result as Int
                if (code == 1) {
                    // The knowledge repository list follows the create-or-notify adapter pattern,
                    // with the usual session and error dialogs.
                    if (activity.adapter == null) {
                        activity.adapter = activity.Adapter()
                        activity.bindingObj.recyclerView.adapter = activity.adapter
                    } else {
                        activity.adapter?.notifyDataSetChanged()
                    }
                } else if (code == 401) {
                    DialogUtils.showOkDialog(activity, activity.resources.getString(R.string.invalid_session_login_again), DispatchCallbackDispatcher(28, activity))
                } else if (code == R.string.general_error) {
                    activity.adapter?.notifyDataSetChanged()
                    DialogUtils.showMessageDialog(activity.mContext, activity.resources.getString(R.string.general_error))
                }
            }

            else -> {
                // Every kind not matched above lands here and is cast to ActivityLaqDetails.
                val activity = target as ActivityLaqDetails
                val code = result as Int
                // Code 3 builds one flat list for the adapter: a section header, a label row
                // inserted at index 0 of the view model list, and then the rows. Example: 2
                // details and 1 document added to an empty allList give 7 entries: header, label,
                // 2 details, header, label, 1 document.
                if (code == 3) {
                    if (activity.viewModel.laqDetails.size > 0) {
                        activity.allList.addAll(listOf(ModelHeader(R.string.query_details)))
                        activity.viewModel.laqDetails.add(0, ModelLaqDetail.NGOGetDocumentPropertyOutput.LaqDetail(activity.resources.getString(R.string.question_), "", activity.resources.getString(R.string.priority_no), "", activity.resources.getString(R.string.reply), activity.resources.getString(R.string.remarks_)))
                        activity.allList.addAll(activity.viewModel.laqDetails)
                    }
                    if (activity.viewModel.documents.size > 0) {
                        activity.allList.addAll(listOf(ModelHeader(R.string.upload_document)))
                        activity.viewModel.documents.add(0, ModelLaqDetail.NGOGetDocumentPropertyOutput.LaqDocument("", "", activity.resources.getString(R.string.office_name), activity.resources.getString(R.string.question), "", activity.resources.getString(R.string.document_name), "", activity.resources.getString(R.string.pages), "", "", activity.resources.getString(R.string.remarks), activity.resources.getString(R.string.added_by), ""))
                        activity.allList.addAll(activity.viewModel.documents)
                    }
                    if (activity.adapter == null) {
                        activity.adapter = activity.DetailsAdapter()
                        activity.binding.recyclerView.adapter = activity.adapter
                    } else {
                        activity.adapter?.notifyDataSetChanged()
                    }
                } else if (code == 4) {
                    // The actionable menu item shows only while at least one id is selected and
                    // the inbox detail is not a sent item. ?. skips this while the menu item is
                    // null.
                    if (activity.viewModel.selectedIds.size > 0) {
                        activity.actionableMenuItem?.isVisible = !activity.inboxDetail.isSentItem
                    } else {
                        activity.actionableMenuItem?.isVisible = false
                    }
                } else if (code == 5) {
                    initDefaultLanguage(activity)
                    setAppLocale(activity)
                    // The file name is isIndex, documentIndex and the name without spaces joined with
                    // no separator: "a", "b" and "c" give "abc".
                    val fileName = "${activity.viewModel.isIndex.get()}${activity.viewModel.documentIndex.get()}${activity.viewModel.documentNameNoSpace.get()}"
                    // The document is saved under the joined name, with no dot or extension added,
                    // unlike code 6 of the knowledge screen. The htm and html check and the
                    // openFile fallback work the same way, with createdByApp!! throwing when it is
                    // null.
                    val isSaved = saveBase64File(activity.mContext, fileName, activity.viewModel.documentId.get())
                    if (isSaved) {
                        if (activity.viewModel.createdByApp.get().equals("htm", true) || activity.viewModel.createdByApp.get().equals("html", true)) {
                            val path = getFileUri(activity.mContext, fileName)
                            val intent = Intent(activity.mContext, CommonWebViewActivity::class.java)
                            intent.putExtra("passurlpathtowebview", path)
                            activity.startActivity(intent)
                            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                        } else {
                            openFile(activity.mContext, fileName, activity.viewModel.createdByApp.get()!!)
                        }
                    }
                } else if (code == 401) {
                    // Here the app.goi CallbackDispatcher is built with 4 and the activity.
                    DialogUtils.showOkDialog(activity, activity.resources.getString(R.string.invalid_session_login_again), CallbackDispatcher(4, activity))
                } else if (code == R.string.general_error) {
                    // The adapter is refreshed over its current rows, if it exists, before the
                    // general error message is shown.
                    activity.adapter?.notifyDataSetChanged()
                    DialogUtils.showMessageDialog(activity.mContext, activity.resources.getString(R.string.general_error))
                }
            }
        }
    }

}
