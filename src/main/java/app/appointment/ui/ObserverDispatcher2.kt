/*
 * Dispatches LiveData updates for many screens through one Observer: the Int kind fixed at
 * construction selects, in a single when block, which activity or fragment target is cast to and
 * how the observed value is read. Most values are an Int that is either a row position, which
 * opens a detail screen through an Intent with a slide-in transition, or a status flag that
 * creates or refreshes a RecyclerView adapter, fills spinners, or shows the invalid-session or
 * general-error dialog. Some flags are view ids of clicked buttons; for those the dispatcher
 * builds a JSON request from SecurePreferences and view-model fields, checks connectivity, and
 * runs an RxJava Single on the io scheduler, with results observed on the main thread. Kinds 19,
 * 25, 26 and 28, and every kind not matched, go to private extension helpers that run with the
 * cast target as receiver. The pairing of kind and target type must hold, because each branch
 * casts target with as and gets a ClassCastException on a mismatch.
 */
package app.appointment.ui

import android.app.Application
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.lifecycle.Observer
import app.audit.ui.AuditDashboardFragment
import app.award.detail.DashboardListFragment as AwardListFragment
import app.callbacks.ReLoginCallback as DialogCallback
import app.ui.actions.DispatchingCallback
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox
import com.cytalia.iwdms.model.knowledgemanagementmodel.ModelKmHomeReq
import app.obdanor.MomTabFragment as GalvoRiaFragment
import app.galvoria.ListDashboardFragment as GalvoRiaListFragment
import com.cytalia.iwdms.view.galvoria.DetailTabRunnable
import com.cytalia.iwdms.view.galvoria.FragmentGalvoRiaDetailTab
import com.cytalia.iwdms.view.midavik.ActivityMidaVikDetail
import com.cytalia.iwdms.view.file.ActivityAddNote
import com.cytalia.iwdms.view.file.ActivityEditNote
import com.cytalia.iwdms.view.file.ActivityFileDetail
import com.cytalia.iwdms.view.file.ActivityFileTracker
import com.cytalia.iwdms.view.goi.ActivityGOI
import com.cytalia.iwdms.view.goi.ActivityKWPGOI
import com.cytalia.iwdms.view.goi.ActivitySpecialWatchGOI
import com.cytalia.iwdms.view.goi.ActivityUnFiledGOI
import com.cytalia.iwdms.view.knowledgeManagement.ActivityKMPublishedDocument
import com.cytalia.iwdms.view.knowledgeManagement.ActivityKnowledgeManagementDrive
import com.cytalia.iwdms.view.knowledgeManagement.ActivityKnowledgeRepositoryAdvanceSearch
import com.cytalia.iwdms.view.knowledgeManagement.ActivityKnowledgeRepositoryListHome
import com.cytalia.iwdms.view.other.CommonWebViewActivity
import app.search.SearchableDialog
import app.dispatch2.CallbackDispatcher
import app.attachment.AttachmentFragment as AttachmentListFragment
import app.goi.DashboardFragment as GoiMenuFragment
import app.goi.CallbackDispatcher as SharedCallback
import app.dialogs.ActionHandler
import app.api.mobile.JsonUtils
import app.file.PublisherPickerCallback as AdvanceSearchCallback
import app.file.ListDashboardFragment
import app.api.mobile.ApiClient
import app.dashboard.DateFilterListener
import app.dashboard.FilterDatePickerListener
import com.google.gson.JsonObject
import app.audit.FunctionConsumer as IndexedConsumer
import app.audit.FunctionConsumer as LambdaConsumer
import app.audit.FunctionConsumer as WrappedConsumer
import app.security.SecurePreferences
import app.ui.AppUtilsKt as AppUtils
import app.ui.PaddedArrayAdapter as CustomSpinnerAdapter
import app.ui.DialogUtils
import app.viewmodel2.ProgressHideRunnable as AttachmentAction
import app.viewmodel2.DocumentLoadError as DownloadErrorHandler
import app.viewmodel2.StartLoadingForDocument as DownloadSubscribeHandler
import app.viewmodel2.DownloadDocumentResultHandler as DownloadSuccessHandler
import app.audit.FunctionConsumer as FailureConsumer
import app.viewmodel2.DeleteNoteErrorHandler as NoteErrorHandler
import app.viewmodel2.LoadingStartHandler as NoteSubscribeHandler
import app.viewmodel2.DeleteNoteHandler as NoteSuccessHandler
import app.audit.FunctionConsumer as ResultConsumer
import app.viewmodel2.ResetStateErrorHandler as UserSearchErrorHandler
import app.viewmodel2.StartLoadingFromFolder as UserSearchSubscribeHandler
import app.viewmodel2.UserListHandler2 as UserSearchSuccessHandler
import app.viewmodel2.StopLoadingRunnable as ViewModelAction
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import org.json.JSONException
import org.json.JSONObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.operators.single.SingleDoFinally
import io.reactivex.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.schedulers.Schedulers

// Routes observed values to the screen selected by [kind].
class ObserverDispatcher2(val kind: Int, val target: Any) : Observer<Any?> {

    /**
     * Called by LiveData on the main thread with each new value. Apart from kind 17, which reads a
     * two-element List, every branch casts value to Int, so a null or non-Int value throws. Flags
     * not handled by a branch fall into an empty else or are ignored, so an unknown flag changes
     * nothing on screen.
     */
    override fun onChanged(value: Any?) {
        // Any kind missing from this when, for example 29 or anything above 30, ends in
        // handleFragmentResult, which casts target to ListDashboardFragment.
        when (kind) {

            // ActivityMyAppointmentScheduler observer
            0 -> {
                val activity = target as com.cytalia.iwdms.view.apposcheduler.ActivityMyAppointmentScheduler
                // The value is an index into myRequestedAppointments; an index outside that list
                // throws IndexOutOfBoundsException before any Intent is built.
                val pos = value as Int
                val intent = Intent(
                    activity.mContext,
                    com.cytalia.iwdms.view.apposcheduler.ActivityAppiontmentSTracksheet::class.java
                )
                // The tracking screen receives only the process instance id of the tapped
                // appointment, under the key "ProcessInstanceId".
                intent.putExtra(
                    "ProcessInstanceId",
                    activity.viewModel.myRequestedAppointments[pos].processInstanceId
                )
                activity.startActivity(intent)
                // The new screen slides in from the right while the current one stays put; every
                // screen this dispatcher starts uses this same animation pair.
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }

            // ActivityAssetsDeadStockInventoryList observer
            1 -> {
                val activity = target as com.cytalia.iwdms.view.asset.ActivityAssetsDeadStockInventoryList
                val flag = value as Int
                // Flag 1 means a page of inventory arrived, 401 shows the re-login dialog, and
                // R.string.general_error shows the generic message; any other flag is ignored.
                when (flag) {
                    1 -> {
                        // The first successful load creates the adapter and attaches it to the
                        // RecyclerView; later loads keep that adapter and only notify it, so the
                        // list is not rebuilt.
                        if (activity.adapter == null) {
                            activity.adapter = activity.DeadStockAdapter()
                            activity.bindingObj.recyclerView.adapter = activity.adapter
                        } else {
                            activity.adapter!!.notifyDataSetChanged()
                        }
                        // The next button is shown by default and hidden when the loaded count is
                        // not a multiple of 10. For example, 20 items keep it visible because
                        // another page may follow, while 23 items hide it since the last page came
                        // back short.
                        activity.bindingObj.nextButton.visibility = View.VISIBLE
                        if (activity.viewModel.inventoryList.size % 10 != 0)
                            activity.bindingObj.nextButton.visibility = View.GONE
                    }
                    // An expired session leaves the list as it is and only shows the
                    // invalid-session dialog, whose OK action is handled by DispatchingCallback
                    // with this activity.
                    401 -> DialogUtils.showOkDialog(
                        activity,
                        activity.resources.getString(R.string.invalid_session_login_again),
                        DispatchingCallback(12, activity)
                    )
                    // The adapter is notified only if it already exists, so a failure on the first
                    // load shows the message without creating a list.
                    R.string.general_error -> {
                        activity.adapter?.notifyDataSetChanged()
                        DialogUtils.showMessageDialog(
                            activity.mContext,
                            activity.resources.getString(R.string.general_error)
                        )
                    }
                    else -> {}
                }
            }

            // ActivityAuditParaInbox observer
            2 -> {
                val activity = target as com.cytalia.iwdms.view.audit.ActivityAuditParaInbox
                val pos = value as Int
                // The position indexes inboxItems of the view model; the tapped row is copied into
                // the shared inbox model that the detail screen expects.
                val data = activity.viewModel.inboxItems[pos]
                // Slots the audit row has no value for are filled with empty strings and the fixed
                // false, "Y" and "N" arguments; priority level and route id are converted with
                // toInt() before being stored.
                val pageData = ModelCommonPritaRenInbox(
                    0, data.lastActionType, data.processInstanceId,
                    data.reference_No, data.referenceNo, data.subject, data.type, "", "", "", "",
                    data.workItemID, data.initiatedBy,
                    data.introductionDateTime, data.folderId,
                    data.priorityLevel.toInt(), data.routeId.toInt(),
                    data.creationDateTime, data.priorityLevelName,
                    false, "Y", "N",
                    data.fromProfileId,
                    data.toProfileId,
                    data.toDepartment,
                    data.fromUser,
                    data.toUser,
                    data.createdByUserName,
                    data.fromDesignation,
                    data.processedBy,
                    data.assignedTo,
                    data.introducedBy,
                    data.fromDepartment
                )

                val intent = Intent(activity.mContext, com.cytalia.iwdms.view.audit.ActivityAuditDetails::class.java)
                // ActivityAuditDetails reads the model from the "passauditlisttodetail" extra.
                intent.putExtra("passauditlisttodetail", pageData)
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }

            // ActivityAuditParaTrackingResult observer
            3 -> {
                val activity = target as com.cytalia.iwdms.view.audit.ActivityAuditParaTrackingResult
                val pos = value as Int
                val data = activity.viewModel.resultSetList[pos]
                // Only the document id, process instance id, system and reference numbers and the
                // fixed type "AUDIT" are real values; the other slots are empty strings, -1 for
                // both numeric fields, true and "N", "N".
                val pageData = ModelCommonPritaRenInbox(
                    data.auditParaDocID.toInt(), "", data.processInstanceId, "",
                    data.auditSystemNumber, data.auditReferenceNumber, "AUDIT",
                    "", "", "", "", "", "", "", "", -1, -1,
                    "", "", true, "N", "N",
                    "", "", "", "", "", "", "", "", "", "", ""
                )
                // A tracking result opens the file tracker, not the audit details, and uses the
                // file-list extra key "passfilelisttodetail".
                val intent = Intent(activity.mContext, ActivityFileTracker::class.java)

                intent.putExtra("passfilelisttodetail", pageData)
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }

            // ActivityAuditParaViewResponseDocument observer
            4 -> {
                val activity = target as com.cytalia.iwdms.view.audit.ActivityAuditParaViewResponseDocument
                val flag = value as Int
                // Flag 2 refreshes the document list, flag 3 opens a downloaded document, 401 asks
                // for a new login and R.string.general_error clears the list and shows the
                // message.
                when (flag) {
                    2 -> {
                        // An empty response leaves the adapter untouched, so an earlier list stays
                        // on screen.
                        if (activity.viewModel.documentResponse.isNotEmpty()) {
                            if (activity.documentAdapter == null) {
                                activity.documentAdapter = activity.DocumentAdapter()
                                activity.bindingObj.recyclerView.adapter = activity.documentAdapter
                            } else {
                                activity.documentAdapter!!.notifyDataSetChanged()
                            }
                        }
                    }
                    3 -> {
                        // The default language and app locale are re-applied before the file is
                        // written and opened.
                        app.ui.AppUtilsKt.initDefaultLanguage(activity)
                        app.ui.AppUtilsKt.setAppLocale(activity)
                        // The local file name is the image index, the title and the type joined
                        // with a dot between title and type; an index "12", title "Report" and
                        // type "pdf" give "12Report.pdf".
                        val filePath = activity.viewModel.imageIndex.get() + activity.viewModel.documentTitle.get() + "." +
                                activity.viewModel.documentType.get()

                        // The document is opened only when saveBase64File returns true for this
                        // path and the view model's filePath value; on false nothing is shown.
                        if (app.ui.AppUtilsKt.saveBase64File(activity.mContext, filePath, activity.viewModel.filePath.get())) {
                            // htm and html, in any letter case, open inside CommonWebViewActivity
                            // through a file URI; every other type is handed to openFile with the
                            // type as its extension.
                            if (activity.viewModel.documentType.get().equals("htm", true) ||
                                activity.viewModel.documentType.get().equals("html", true)
                            ) {
                                val file1 = app.ui.AppUtilsKt.getFileUri(activity.mContext, filePath)
                                val intent = Intent(activity.mContext, CommonWebViewActivity::class.java)
                                intent.putExtra("passurlpathtowebview", file1)
                                activity.startActivity(intent)
                                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                            } else {
                                val fileExtension = activity.viewModel.documentType.get()!!
                                app.ui.AppUtilsKt.openFile(activity.mContext, filePath, fileExtension)
                            }
                        }
                    }
                    401 -> DialogUtils.showOkDialog(
                        activity,
                        activity.resources.getString(R.string.invalid_session_login_again),
                        DispatchingCallback(15, activity)
                    )
                    R.string.general_error -> {
                        // The view model's list is replaced with a new empty list before the
                        // adapter is notified.
                        activity.viewModel.documentResponse = ArrayList()
                        activity.documentAdapter?.notifyDataSetChanged()
                        DialogUtils.showMessageDialog(
                            activity.mContext,
                            activity.resources.getString(R.string.general_error)
                        )
                    }
                    else -> {}
                }
            }

            // AuditListFragment observer
            5 -> {
                val fragment = target as AuditDashboardFragment
                val pos = value as Int
                // Only flag 1 together with a non-empty alAuditPara touches the adapter; any other
                // value, or an empty list, leaves the dashboard unchanged.
                if (pos == 1 && fragment.viewModel.alAuditPara.isNotEmpty()) {
                    if (fragment.adapter == null) {
                        fragment.adapter = fragment.DashboardAdapter()
                        fragment.binding.rvDashboard.adapter = fragment.adapter
                    } else {
                        fragment.adapter!!.notifyDataSetChanged()
                    }
                }
            }

            // ActivityAwardMyDraft observer
            6 -> {
                val activity = target as com.cytalia.iwdms.view.awards.ActivityAwardMyDraft
                val flag = value as Int
                when (flag) {
                    1 -> {
                        if (activity.adapter == null) {
                            activity.adapter = activity.DraftAdapter()
                            activity.binding.recyclerView.adapter = activity.adapter
                        } else {
                            activity.adapter!!.notifyDataSetChanged()
                        }
                        // The footer view starts visible and is hidden below when no further page
                        // is expected.
                        activity.binding.emptyView.visibility = View.VISIBLE

                        // awardDraft must be non-null when flag 1 arrives. The footer hides when
                        // the reported page number is not above pageIndex, or when the item count
                        // is not a multiple of 10: pageNo "3" with pageIndex 3 hides it, and
                        // pageNo "5" with pageIndex 2 and 20 items keeps it shown.
                        if (activity.viewModel.awardDraft!!.pageNo.toInt() <= activity.viewModel.pageIndex || activity.viewModel.awardDraftItems.size % 10 != 0) {
                            activity.binding.emptyView.visibility = View.GONE
                        }
                    }
                    R.string.general_error -> {
                        activity.adapter?.notifyDataSetChanged()
                        DialogUtils.showMessageDialog(
                            activity.mContext,
                            activity.resources.getString(R.string.general_error)
                        )
                    }
                    else -> {}
                }
            }

            // ActivityAwardMyInbox observer
            7 -> {
                val activity = target as com.cytalia.iwdms.view.awards.ActivityAwardMyInbox
                val flag = value as Int
                when (flag) {
                    1 -> {
                        if (activity.adapter == null) {
                            activity.adapter = activity.InboxAdapter()
                            activity.binding.recyclerView.adapter = activity.adapter
                        } else {
                            activity.adapter!!.notifyDataSetChanged()
                        }
                        activity.binding.emptyView.visibility = View.VISIBLE

                        // pritaRenInbox must be non-null here. A false nextBatch hides the footer,
                        // and so does a count such as 15 that is not a multiple of 10; 20 items
                        // with nextBatch true keep it visible.
                        if (!activity.viewModel.pritaRenInbox!!.nextBatch || activity.viewModel.pritaRenInboxItems.size % 10 != 0) {
                            activity.binding.emptyView.visibility = View.GONE
                        }
                    }
                    R.string.general_error -> {
                        activity.adapter?.notifyDataSetChanged()
                        DialogUtils.showMessageDialog(
                            activity.mContext,
                            activity.resources.getString(R.string.general_error)
                        )
                    }
                    else -> {}
                }
            }

            // ActivityAwardSentItems observer
            8 -> {
                val activity = target as com.cytalia.iwdms.view.awards.ActivityAwardSentItems
                val pos = value as Int
                val intent = Intent(activity.mContext, com.cytalia.iwdms.view.awards.ActivityAwardDetail::class.java)
                intent.putExtra("pid", activity.viewModel.sentItems[pos].processInstanceId)
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }

            // ActivityAwardTracking observer
            9 -> {
                val activity = target as com.cytalia.iwdms.view.awards.ActivityAwardTracking
                val flag = value as Int
                when (flag) {
                    1 -> {
                        // Unlike the other lists, each flag 1 replaces the adapter with a new one
                        // instead of notifying the existing one.
                        activity.adapter = activity.AwardTrackingAdapter()
                        activity.bindingObj.recyclerView.adapter = activity.adapter
                    }
                    R.string.general_error -> {
                        // Only an existing adapter is notified before the generic error is shown.
                        activity.adapter?.notifyDataSetChanged()
                        DialogUtils.showMessageDialog(
                            activity.mContext,
                            activity.resources.getString(R.string.general_error)
                        )
                    }
                    else -> {}
                }
            }

            // AwardListFragment observer
            10 -> {
                val fragment = target as AwardListFragment
                val pos = value as Int
                if (pos == 1 && fragment.viewModel.searchItems.isNotEmpty()) {
                    if (fragment.listAdapter == null) {
                        fragment.listAdapter = fragment.DashboardAdapter()
                        fragment.binding.recyclerView.adapter = fragment.listAdapter
                    } else {
                        fragment.listAdapter!!.notifyDataSetChanged()
                    }
                }
            }

            // ActivityGalvoRiaDetail observer
            11 -> {
                val activity = target as com.cytalia.iwdms.view.galvoria.ActivityGalvoRiaDetail
                val flag = value as Int
                // Only flags 1 and 401 are handled here; every other flag is ignored.
                when (flag) {
                    1 -> {
                        val fragment = activity.fragment
                        if (fragment is FragmentGalvoRiaDetailTab) {
                            val detail = activity.viewModel.meetingDetail
                            // The meeting detail reaches the tab 300 ms later on the main looper.
                            // This happens only when the current fragment is a
                            // FragmentGalvoRiaDetailTab. For any other fragment the detail is
                            // not pushed.
                            Handler(Looper.getMainLooper()).postDelayed(DetailTabRunnable(fragment, detail, 1), 300L)
                        }

                        // A title that is empty or only whitespace hides the toolbar title; "  "
                        // trims to length 0 and is hidden, while any visible character shows it.
                        activity.bindingObj.tvToolBarTitle.visibility =
                            if (activity.viewModel.titleText.trim().length == 0) View.GONE else View.VISIBLE
                    }
                    401 -> {
                        DialogUtils.showOkDialog(
                            activity,
                            activity.resources.getString(R.string.invalid_session_login_again),
                            DispatchingCallback(17, activity)
                        )
                    }
                }
            }

            // ActivityGalvoRiaHome observer
            12 -> {
                val activity = target as com.cytalia.iwdms.view.galvoria.ActivityGalvoRiaHome
                val pos = value as Int
                val intent = Intent(activity.mContext, com.cytalia.iwdms.view.galvoria.ActivityCOSAgendaDetail::class.java)
                // The whole meeting entry at the tapped position travels under the "documents"
                // extra, so it must be a type an Intent extra accepts.
                intent.putExtra("documents", activity.viewModel.alLastMeetings[pos])
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }

            // GalvoRiaFragment observer
            13 -> {
                val fragment = target as GalvoRiaFragment
                val flag = value as Int
                // Every flag except 1 is ignored; flag 1 lets the fragment rebuild its own
                // adapters.
                if (flag == 1) {
                    fragment.setupAdapters()
                }
            }

            // GalvoRiaListFragment observer
            14 -> {
                val fragment = target as GalvoRiaListFragment
                val pos = value as Int
                // This fragment reacts to flag 5, not 1, and only when itemList has entries.
                if (pos == 5 && fragment.viewModel.itemList.isNotEmpty()) {
                    if (fragment.dashboardAdapter == null) {
                        fragment.dashboardAdapter = fragment.DashboardAdapter()
                        fragment.bindingObj.recyclerView.adapter = fragment.dashboardAdapter
                    } else {
                        fragment.dashboardAdapter!!.notifyDataSetChanged()
                    }
                }
            }

            // ActivityCourtDraftList observer
            15 -> {
                val activity = target as com.cytalia.iwdms.view.midavik.ActivityCourtDraftList
                val flag = value as Int
                when (flag) {
                    1 -> {
                        if (activity.adapter == null) {
                            activity.adapter = activity.CourtDraftListAdapter()
                            activity.bindingObj.recyclerView.adapter = activity.adapter
                        } else {
                            activity.adapter!!.notifyDataSetChanged()
                        }
                        // The footer starts visible and is hidden once every record is loaded.
                        // totalCount must be non-null; with totalCount 25, it is hidden after all
                        // 25 drafts are listed and stays visible at 20.
                        activity.bindingObj.footer.visibility = View.VISIBLE
                        if (activity.viewModel.totalCount.get()!! == activity.viewModel.alDraftList.size)
                            activity.bindingObj.footer.visibility = View.GONE
                    }
                    401 -> DialogUtils.showOkDialog(
                        activity,
                        activity.resources.getString(R.string.invalid_session_login_again),
                        DispatchingCallback(18, activity)
                    )
                    R.string.general_error -> {
                        // The draft list is swapped for an empty one before the adapter is
                        // notified, so after an error the screen shows no rows.
                        activity.viewModel.alDraftList = ArrayList()
                        activity.adapter?.notifyDataSetChanged()
                        DialogUtils.showMessageDialog(
                            activity.mContext,
                            activity.resources.getString(R.string.general_error)
                        )
                    }
                    else -> {}
                }
            }

            // ActivityCourtLawyerPaymentDetailList observer
            16 -> {
                val activity = target as com.cytalia.iwdms.view.midavik.ActivityCourtLawyerPaymentDetailList
                val pos = value as Int
                // When the screen was opened with type "search", a tap does nothing; in every
                // other mode it opens the case detail.
                if (activity.type != "search") {
                    // The tapped search result supplies the case number, reference number and
                    // document index, each sent under its own extra key.
                    val `object` = activity.viewModel.alMidaVikSearchResults[pos]
                    val intent = Intent(activity.mContext, ActivityMidaVikDetail::class.java)
                    intent.putExtra("type", "viewCaseDetail")
                    intent.putExtra("caseNo", `object`.midaVikNo)
                    intent.putExtra("refNum", `object`.referenceNo)
                    intent.putExtra("docuIndex", `object`.documentIndex)
                    activity.startActivity(intent)
                    activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                }
            }

            // ActivityAddNote observer
            17 -> {
                (target as ActivityAddNote).let { activity ->
                    val errors = value as List<*>
                    (activity.bindingObj.root.findViewById<View>((errors[0] as Number).toInt()) as EditText).error =
                        activity.resources.getString((errors[1] as Number).toInt())
                    (activity.bindingObj.root.findViewById<View>((errors[0] as Number).toInt()) as EditText).requestFocus()
                }
            }

            // ActivityAdvanceUserSearch observer
            18 -> {
                val activity = target as com.cytalia.iwdms.view.file.ActivityAdvanceUserSearch
                val flag = value as Int
                // Flags 1 to 9 and 19 update single widgets, 401 asks for a new login, and the two
                // search-button ids run the user search; any other value is ignored.
                when (flag) {
                    1 -> activity.showSearchResults()
                    // Flag 2 hands the loaded users straight to the user spinner through setItem.
                    2 -> activity.bindingObj.userSpinner.setItem(activity.viewModel.alUsers)
                    3 -> {
                        // Each list flag builds a fresh CustomSpinnerAdapter over the application
                        // context and replaces the spinner's adapter, so a repeated flag rebuilds
                        // that spinner instead of updating it.
                        val arrBranch = CustomSpinnerAdapter(
                            activity.applicationContext,
                            activity.viewModel.alBranches
                        )
                        arrBranch.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        activity.bindingObj.spinnerBranch.adapter = arrBranch
                    }
                    4 -> {
                        val arrClasses = CustomSpinnerAdapter(
                            activity.applicationContext,
                            activity.viewModel.alClasses
                        )
                        arrClasses.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        activity.bindingObj.spinnerClass.adapter = arrClasses
                    }
                    19 -> {
                        val adapter = CustomSpinnerAdapter(
                            activity.applicationContext,
                            activity.viewModel.alBasis
                        )
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        activity.bindingObj.spinnerBasis.adapter = adapter
                    }
                    // The session dialog here is wired to ActionHandler rather than
                    // DispatchingCallback.
                    401 -> DialogUtils.showOkDialog(
                        activity,
                        activity.resources.getString(R.string.invalid_session_login_again),
                        ActionHandler(17, activity)
                    )
                    6 -> {
                        val adapter = CustomSpinnerAdapter(
                            activity.applicationContext,
                            activity.viewModel.alDepartments
                        )
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        activity.bindingObj.spinnerDepartment.adapter = adapter
                    }
                    7 -> {
                        val adapter = CustomSpinnerAdapter(
                            activity.applicationContext,
                            activity.viewModel.alSections
                        )
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        activity.bindingObj.spinnerSection.adapter = adapter
                    }
                    8 -> {
                        val adapter = CustomSpinnerAdapter(
                            activity.applicationContext,
                            activity.viewModel.alDesignations
                        )
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        activity.bindingObj.spinnerDesignation.adapter = adapter
                    }
                    9 -> {
                        val adapter = CustomSpinnerAdapter(
                            activity.applicationContext,
                            activity.viewModel.alParams
                        )
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        activity.bindingObj.spinnerParam.adapter = adapter
                    }
                    // Both search buttons share one request; only the department, section,
                    // designation and parameter values fed into it differ.
                    R.id.btnSearchByAdvanceSearch, R.id.btnSearchByUserName -> {
                        val departmentName: String?
                        val sectionName: String?
                        val designationName: String?
                        val paramName: String?
                        val paramValue: String
                        // Advance search takes department, section, designation and parameter name
                        // from the view model's fields and sends an empty parameter value.
                        if (flag == R.id.btnSearchByAdvanceSearch) {
                            departmentName = activity.viewModel.departmentName.get()
                            sectionName = activity.viewModel.sectionName.get()
                            designationName = activity.viewModel.designationName.get()
                            paramName = activity.viewModel.paramName.get()
                            paramValue = ""
                        } else {
                            // Search by user name hides the keyboard, uses the stored
                            // "ActiveDepartment" preference (empty when unset), blanks section and
                            // designation and searches on the "UserName" parameter.
                            activity.hideKeyboard()
                            departmentName = SecurePreferences.getSecureString(
                                activity.mContext,
                                "ActiveDepartment",
                                ""
                            )
                            // userName must be non-null when this button is pressed, or the !!
                            // throws before any request is built.
                            paramValue = activity.viewModel.userName.get()!!
                            sectionName = ""
                            designationName = ""
                            paramName = "UserName"
                        }
                        val viewModel = activity.viewModel
                        // Connectivity is read from the active network; a missing network, one not
                        // available or not connected, or any exception while asking all count as
                        // offline.
                        val conn = viewModel.getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        var connected: Boolean
                        try {
                            connected = (conn.activeNetworkInfo != null && conn.activeNetworkInfo!!.isAvailable && conn.activeNetworkInfo!!.isConnected)
                        } catch (e: Exception) {
                            connected = false
                        }

                        if (connected) {
                            val service = ApiClient.service()
                            // All four values must be non-null at this point; a null field from
                            // the view model throws NullPointerException here, before the request
                            // is built.
                            val department = departmentName!!
                            val section = sectionName!!
                            val designation = designationName!!
                            val param = paramName!!
                            val json = JSONObject()
                            // A JSONException is only printed; the request is still sent with the
                            // fields that were put before it was thrown.
                            try {
                                json.put("UserDBId", SecurePreferences.getSecureInt(viewModel.getApplication<Application>(), "UserDBId"))
                                json.put("UserName", SecurePreferences.getSecureString(viewModel.getApplication<Application>(), "UserName", ""))
                                json.put("DepartmentName", department)
                                json.put("SectionName", section)
                                json.put("DesignationName", designation)
                                json.put("ParamName", param)
                                json.put("ParamValue", paramValue)
                                json.put("CallName", "SearchUser")
                                // UserBasis is whatever the view model currently holds, which may
                                // be null.
                                json.put("UserBasis", viewModel.userBasis.get())
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                            // The call runs on the io scheduler and its result is delivered on the
                            // main thread, so the handlers can update the view model and views.
                            val scheduled = service.searchUser(JsonUtils.toRequestBody(json.toString()))
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            // The subscribe handler runs when the Single is subscribed, before the
                            // request completes.
                            val started = SingleDoOnSubscribe(scheduled, LambdaConsumer(UserSearchSubscribeHandler(viewModel), 24))
                            // The finally action runs after the call ends in success or error, and
                            // also on disposal.
                            val pipeline = SingleDoFinally(started, ViewModelAction(viewModel, 6))
                            android.support.v4.media.b_2.r(
                                WrappedConsumer(UserSearchSuccessHandler(viewModel), 29),
                                IndexedConsumer(UserSearchErrorHandler(viewModel), 26),
                                pipeline
                            )
                        } else {
                            // Offline, no request is made; the view model only receives the
                            // no-connection message id.
                            viewModel.setMessage(R.string.message_no_connection)
                        }
                    }
                    else -> {}
                }
            }

            // ActivityEditNote observer
            19 -> {
                // The edit-note screen handles several flags and two click ids, so its logic lives
                // in handleEditNoteResult.
                handleEditNoteResult(value)
            }

            // ActivityMyFileTracker observer
            20 -> {
                val activity = target as com.cytalia.iwdms.view.file.ActivityMyFileTracker
                val flag = value as Int
                // Flag 1 refreshes the movement list, 401 asks for a new login and
                // R.string.general_error clears the list and shows an error.
                when (flag) {
                    1 -> {
                        // An empty movement list leaves the adapter as it is, so no adapter is
                        // created for it.
                        if (activity.viewModel.alFileMoveTrack.isNotEmpty()) {
                            if (activity.adapter == null) {
                                activity.adapter = activity.MyFileTrackerAdapter()
                                activity.binding.itemList.adapter = activity.adapter
                            } else {
                                activity.adapter!!.notifyDataSetChanged()
                            }
                        }
                    }
                    401 -> DialogUtils.showOkDialog(
                        activity,
                        activity.resources.getString(R.string.invalid_session_login_again),
                        DispatchingCallback(20, activity)
                    )
                    R.string.general_error -> {
                        // The list is replaced with an empty one before the adapter is notified.
                        activity.viewModel.alFileMoveTrack = ArrayList()
                        activity.adapter?.notifyDataSetChanged()
                        // A non-empty errorMessage from the view model is shown as is; otherwise
                        // the generic error string is used.
                        DialogUtils.showMessageDialog(
                            activity.context,
                            if (!activity.viewModel.errorMessage.isNullOrEmpty())
                                activity.viewModel.errorMessage else
                                activity.resources.getString(R.string.general_error)
                        )
                    }
                    else -> {}
                }
            }

            // ActivityMyFiles observer
            21 -> {
                val activity = target as com.cytalia.iwdms.view.file.ActivityMyFiles
                val pos = value as Int
                // The position indexes myFiles. processInstanceId, fileNumber, fileSubject and
                // folderIndex must all be non-null, or the model below throws.
                val data = activity.viewModel.myFiles[pos]

                // The file row becomes an inbox model of type "File" carrying folderIndex and 0
                // for both numeric slots; the other slots are empty strings or fixed flags.
                val page = ModelCommonPritaRenInbox(
                    0, "", data.processInstanceId!!, "",
                    data.fileNumber!!, data.fileSubject!!, "File",
                    "", "", "", "", "", "", "", data.folderIndex!!, 0, 0,
                    "", "", true, "N", "N",
                    "", "", "", "", "", "", "", "", "", "", ""
                )

                val intent = Intent(activity.mContext, ActivityFileDetail::class.java)
                // Alongside the model, the detail screen gets the "CCINBOX" marker under
                // "passccinboxlisttodetail".
                intent.putExtra("passccinboxlisttodetail", "CCINBOX")
                intent.putExtra("passfilelisttodetail", page)
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }

            // AttachmentListFragment observer
            22 -> {
                val fragment = target as AttachmentListFragment
                val pos = value as Int
                val viewModel = fragment.viewModel
                // The same position indexes alOtherAttachment when attachmentType is "other" and
                // alAttachment otherwise, so the adapter and this lookup must agree on which list
                // is shown.
                val data = if (fragment.viewModel.attachmentType == "other") {
                    fragment.viewModel.alOtherAttachment[pos]
                } else {
                    fragment.viewModel.alAttachment[pos]
                }
                // Tapping an attachment starts a download only when a connected network is
                // present; any exception while checking counts as offline.
                val conn = viewModel.getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                var connected: Boolean
                try {
                    connected = (conn.activeNetworkInfo != null && conn.activeNetworkInfo!!.isAvailable && conn.activeNetworkInfo!!.isConnected)
                } catch (e: Exception) {
                    connected = false
                }

                if (connected) {
                    val service = ApiClient.service()
                    val imageIndex = data.imageIndex
                    val json = JSONObject()
                    try {
                        // The request sends the tapped attachment's image index with the stored
                        // UserDBId, UserName and LoginUserIndex.
                        json.put("ImageIndex", imageIndex)
                        json.put("UserDBId", SecurePreferences.getSecureInt(viewModel.getApplication<Application>(), "UserDBId"))
                        json.put("UserName", SecurePreferences.getSecureString(viewModel.getApplication<Application>(), "UserName", ""))
                        json.put("UserIndex", SecurePreferences.getSecureInt(viewModel.getApplication<Application>(), "LoginUserIndex"))
                        json.put("CallName", "DownloadDocument")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // The download runs on the io scheduler and is observed on the main thread.
                    val scheduled = service.downloadDocument(JsonUtils.toRequestBody(json.toString()))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    // The subscribe handler fires at subscription, before the download answers,
                    // and the finally action runs after success, error or disposal.
                    val started = SingleDoOnSubscribe(scheduled, LambdaConsumer(DownloadSubscribeHandler(viewModel), 28))
                    val pipeline = SingleDoFinally(started, AttachmentAction(viewModel, 2))
                    // The success handler receives the tapped attachment as well as the view
                    // model, so the result can be matched to that row.
                    android.support.v4.media.b_2.s(
                        ResultConsumer(DownloadSuccessHandler(viewModel, data), 3),
                        FailureConsumer(DownloadErrorHandler(viewModel), 0),
                        pipeline
                    )
                } else {
                    // Offline, no request is made and only the no-connection message id is set.
                    viewModel.setMessage(R.string.message_no_connection)
                }
            }

            // FileListFragment observer
            23 -> {
                val fragment = target as app.attachment.DashboardListFragment
                val pos = value as Int
                // Only flag 3 with a non-empty pendingItems list creates or refreshes the adapter;
                // every other flag is ignored.
                when (pos) {
                    3 -> {
                        if (fragment.viewModel.pendingItems.isNotEmpty()) {
                            if (fragment.adapter == null) {
                                fragment.adapter = fragment.DashboardAdapter()
                                fragment.bindingObj.rvDashboard.adapter = fragment.adapter
                            } else {
                                fragment.adapter!!.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }

            // GoiMenuFragment observer
            24 -> {
                val fragment = target as GoiMenuFragment
                val pos = value as Int
                // Value 0 opens the main GOI screen, 1 unfiled, 2 special watch and 3 KWP; any
                // other value starts nothing.
                when (pos) {
                    0 -> {
                        // The main GOI screen opens only when the stored "GOIEnable" flag equals
                        // "Yes" in any letter case; unset, it defaults to "No" and the tap does
                        // nothing.
                        if (SecurePreferences.getSecureString(
                                fragment.mContext,
                                "GOIEnable",
                                "No"
                            ).equals("Yes", true)
                        ) {
                            fragment.startActivity(
                                Intent(
                                    fragment.mContext,
                                    ActivityGOI::class.java
                                )
                            )
                            // The transition is applied through the host activity and skipped when
                            // the fragment is not attached.
                            fragment.activity?.overridePendingTransition(
                                R.anim.pull_from_right, R.anim.stay
                            )
                        }
                    }
                    1 -> {
                        val intent = Intent(fragment.mContext, ActivityUnFiledGOI::class.java)
                        // The two obdatix screens are told their type through "ObdatixType": "Dak"
                        // for unfiled and "KWP" for KWP.
                        intent.putExtra("ObdatixType", "Dak")
                        fragment.startActivity(intent)
                        fragment.activity?.overridePendingTransition(
                            R.anim.pull_from_right, R.anim.stay
                        )
                    }
                    // The special-watch screen is started without extras.
                    2 -> {
                        fragment.startActivity(
                            Intent(
                                fragment.mContext,
                                ActivitySpecialWatchGOI::class.java
                            )
                        )
                        fragment.activity?.overridePendingTransition(
                            R.anim.pull_from_right, R.anim.stay
                        )
                    }
                    3 -> {
                        val intent = Intent(fragment.mContext, ActivityKWPGOI::class.java)
                        intent.putExtra("ObdatixType", "KWP")
                        fragment.startActivity(intent)
                        fragment.activity?.overridePendingTransition(
                            R.anim.pull_from_right, R.anim.stay
                        )
                    }
                }
            }

            // ActivityKnowledgeManagementDrive observer
            25 -> {
                // The drive screen's list building and file opening live in handleDriveResult.
                handleDriveResult(value)
            }

            // ActivityKnowledgeRepositoryAdvanceSearch observer
            26 -> {
                // Picker, validation and search logic for advance search live in
                // handleAdvanceSearchResult.
                handleAdvanceSearchResult(value)
            }

            // ActivityKnowledgeRepositoryDocument observer
            27 -> {
                val activity = target as com.cytalia.iwdms.view.knowledgeManagement.ActivityKnowledgeRepositoryDocument
                // The position indexes myDocumentsList; its KM reference number identifies the
                // document to open.
                val pos = value as Int
                Log.e("ttt", "herekrd")
                val intent = Intent(activity.mContext, ActivityKMPublishedDocument::class.java)
                // The published-document screen also receives the fixed number 0 under the
                // "number" extra.
                intent.putExtra("number", 0)
                intent.putExtra("KMReferenceNumber", activity.viewModel.myDocumentsList[pos].kMReferenceNumber)
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }

            // ActivityKnowledgeRepositoryListHome observer
            28 -> {
                // Paging and error handling for the repository list live in handleListHomeResult.
                handleListHomeResult(value)
            }

            // ActivityAwardSentItems tracker: opens the sent item's track, built as the other sent items' trackers build it
            30 -> {
                val activity = target as com.cytalia.iwdms.view.awards.ActivityAwardSentItems
                // The value is a position in sentItems; this tracker branch pairs with kind 8 on
                // the same activity, which opens the detail instead.
                val item = activity.viewModel.sentItems[value as Int]
                // The reference number fills both reference slots, the priority level is converted
                // with toInt(), and route id is 0; the remaining slots are empty strings or the
                // fixed false, "Y" and "N".
                val model = ModelCommonPritaRenInbox(0, "", item.processInstanceId, item.referenceNo, item.referenceNo, item.subject, item.type,
                    "", "", "", "", "", item.initiatedBy, "", "", item.priorityLevel.toInt(), 0, "", item.priorityLevelName, false, "Y", "N",
                    "", "", "", item.fromUser, item.toUser, "", "", "", "", "", item.fromDepartment)
                // The tracker screen reads the model from the same "passfilelisttodetail" key the
                // other trackers use.
                val intent = Intent(activity.mContext, ActivityFileTracker::class.java)
                intent.putExtra("passfilelisttodetail", model)
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }
            else -> {handleFragmentResult(value)}
        }
    }


    /**
     * Runs with the advance-search activity as receiver, so viewModel, bindingObj, mContext and
     * startActivity refer to that screen. Flags 2 and 3 fill the two spinners, the date ids open
     * pickers, the publisher id opens a searchable list, btnAdvSearch validates dates and opens
     * the results, and R.string.general_error shows the generic message.
     */
    private fun ObserverDispatcher2.handleAdvanceSearchResult(o: Any?) {
        (target as ActivityKnowledgeRepositoryAdvanceSearch).run {
            when (o as Int) {
                2 -> {
                    // The select-office prompt is inserted at index 0 of both the Gujarati list
                    // and the English list, so positions match in either language. It is added
                    // only when a list does not already start with it.
                    val prompt = resources.getString(R.string.select_officename)
                    if (viewModel.departmentItems.firstOrNull() != prompt) viewModel.departmentItems.add(0, prompt)
                    if (viewModel.statusItems.firstOrNull() != prompt) viewModel.statusItems.add(0, prompt)
                    // The language preference defaults to "en"; only a stored "gu", in any letter
                    // case, selects departmentItems, and every other value uses statusItems.
                    if (SecurePreferences.getSecureString(
                            application,
                            "lang",
                            "en"
                        ).equals("gu", true)
                    ) {
                        val arrBranch = ArrayAdapter(
                            mContext,
                            android.R.layout.simple_spinner_dropdown_item, viewModel.departmentItems
                        )
                        arrBranch.setDropDownViewResource(
                            android.R.layout.simple_spinner_dropdown_item
                        )
                        // Both languages feed the same second spinner; only the list behind it
                        // differs.
                        bindingObj.secondSpinner.setAdapter(arrBranch)
                    } else {
                        val arrBranch = ArrayAdapter(
                            mContext,
                            android.R.layout.simple_spinner_dropdown_item, viewModel.statusItems
                        )
                        arrBranch.setDropDownViewResource(
                            android.R.layout.simple_spinner_dropdown_item
                        )
                        bindingObj.secondSpinner.setAdapter(arrBranch)
                    }
                }
                3 -> {
                    // Flag 3 binds keywordItems to the first spinner with a fresh adapter each
                    // time.
                    val arrClasses = ArrayAdapter(
                        mContext,
                        android.R.layout.simple_spinner_dropdown_item, viewModel.keywordItems
                    )
                    arrClasses.setDropDownViewResource(
                        android.R.layout.simple_spinner_dropdown_item
                    )
                    bindingObj.firstSpinner.setAdapter(arrClasses)
                }
                R.id.tvAdvFromDate -> {
                    // The from-date picker opens on today's day, month and year.
                    val calendar = Calendar.getInstance()
                    val cDay = calendar[Calendar.DATE]
                    val cMonth = calendar[Calendar.MONTH]
                    val cYear = calendar[Calendar.YEAR]
                    DatePickerDialog(
                        mContext, R.style.datepicker,
                        FilterDatePickerListener(this, 2), cYear, cMonth, cDay
                    ).apply {
                        // The latest selectable date is the current moment, so dates after today
                        // cannot be picked.
                        this.datePicker.maxDate = System.currentTimeMillis()
                    }.show()
                }
                R.id.tvAdvToDate -> {
                    val calendar = Calendar.getInstance()
                    val cDay = calendar[Calendar.DATE]
                    val cMonth = calendar[Calendar.MONTH]
                    val cYear = calendar[Calendar.YEAR]
                    // The to-date picker is built like the from-date one; it differs only in using
                    // DateFilterListener as its listener.
                    DatePickerDialog(
                        mContext, R.style.datepicker,
                        DateFilterListener(this, 2), cYear, cMonth, cDay
                    ).apply {
                        this.datePicker.maxDate = System.currentTimeMillis()
                    }.show()
                }
                // With no publishers loaded the tap does nothing; otherwise a searchable dialog
                // lists them and reports the choice to AdvanceSearchCallback.
                R.id.etAdvFilterPublisher -> if (viewModel.publisherItems.size > 0) {
                    SearchableDialog<app.search2.Titled>(
                        mContext,
                        mContext.resources.getString(R.string.search_user), viewModel.publisherItems,
                        AdvanceSearchCallback(this)
                    ).show()
                }
                R.id.btnAdvSearch -> {
                    // The keyboard is hidden before any validation dialog or navigation.
                    hideKeyboard()
                    // A date range is only validated when at least one of the dates is set
                    if (!viewModel.searchCreationDateFrom.get().equals("", true) ||
                        !viewModel.searchCreationDateTo.get().equals("", true)
                    ) {
                        // The to date is checked first, so when only the from date is set the user
                        // is asked for the to date.
                        if (TextUtils.isEmpty(viewModel.searchCreationDateTo.get())) {
                            DialogUtils.showOkDialog(
                                this,
                                resources.getString(R.string.please_enter_to_date),
                                AdvanceSearchCallback(this)
                            )
                            return
                        }
                        // Reached only when the to date is set, so this catches a to date given
                        // without a from date.
                        if (TextUtils.isEmpty(viewModel.searchCreationDateFrom.get())) {
                            DialogUtils.showOkDialog(
                                this,
                                resources.getString(R.string.please_enter_from_date),
                                DispatchingCallback(25, this)
                            )
                            return
                        }
                        val fDate = viewModel.searchCreationDateFrom.get()!!
                        val tDate = viewModel.searchCreationDateTo.get()!!
                        var isValidRange = false
                        // Both dates are parsed in the yyyy-MM-dd pattern they are expected to be
                        // stored in.
                        val df: DateFormat = SimpleDateFormat("yyyy-MM-dd")
                        try {
                            val mDate = df.parse(fDate)
                            val mDate1 = df.parse(tDate)
                            // A from date before or equal to the to date passes; a later from
                            // date, or a string that fails to parse, leaves isValidRange false.
                            if (mDate!!.before(mDate1) || mDate == mDate1) {
                                isValidRange = true
                            }
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                        // An invalid range shows the from-after-to message and stops the search
                        // without opening the results screen.
                        if (!isValidRange) {
                            DialogUtils.showOkDialog(
                                this,
                                resources.getString(
                                    R.string.from_date_is_greater_than_to_date
                                ),
                                SharedCallback(3, this)
                            )
                            return
                        }
                    }
                    // All ten search fields must be non-null; with no dates chosen both date
                    // fields pass through as empty strings, which the checks above allow.
                    val model = ModelKmHomeReq(
                        viewModel.searchCreationDateFrom.get()!!,
                        viewModel.searchCreationDateTo.get()!!,
                        viewModel.searchAuthor.get()!!,
                        viewModel.searchDepartment.get()!!,
                        viewModel.searchDescription.get()!!,
                        viewModel.searchKeyword.get()!!,
                        viewModel.searchPublisher.get()!!,
                        viewModel.searchReferenceNumber.get()!!,
                        viewModel.searchStatus.get()!!,
                        viewModel.searchTitle.get()!!
                    )
                    val intent = Intent(
                        mContext,
                        ActivityKnowledgeRepositoryListHome::class.java
                    )
                    // The results screen receives the filled request model under
                    // "passkmadvancesearchtohome".
                    intent.putExtra("passkmadvancesearchtohome", model)
                    startActivity(intent)
                    overridePendingTransition(
                        R.anim.pull_from_right, R.anim.stay
                    )
                }
                // The generic error is shown without changing any spinner or field.
                R.string.general_error -> DialogUtils.showMessageDialog(
                    mContext,
                    resources.getString(R.string.general_error)
                )
            }
        }
    }

    /**
     * Runs with the drive activity as receiver. Flag 1 merges folders and documents into allList,
     * 401 asks for a new login, R.string.general_error refreshes and shows the message, and flag 6
     * opens a downloaded file; any other flag is ignored.
     */
    private fun ObserverDispatcher2.handleDriveResult(o: Any?) {
        (target as ActivityKnowledgeManagementDrive).run {
            when (o as Int) {
                1 -> {
                    // allList is never cleared here; each flag 1 appends the view model's current
                    // folders and then its documents after what is already there, so folders come
                    // before documents within each batch.
                    if (viewModel.driveFolders.size > 0) allList.addAll(viewModel.driveFolders)
                    if (viewModel.driveDocuments.size > 0) allList.addAll(viewModel.driveDocuments)
                    // The first batch creates the adapter and attaches it; later batches only
                    // notify it.
                    if (adapter == null) {
                        adapter = this.Adapter()
                        bindingObj.recyclerView.adapter = adapter
                    } else adapter!!.notifyDataSetChanged()
                }
                R.string.general_error -> {
                    // The adapter is refreshed only if it already exists, and allList keeps its
                    // previous rows.
                    adapter?.notifyDataSetChanged()
                    DialogUtils.showMessageDialog(
                        mContext,
                        resources.getString(R.string.general_error)
                    )
                }
                401 -> {
                    DialogUtils.showOkDialog(
                        this,
                        resources.getString(R.string.invalid_session_login_again),
                        DispatchingCallback(24, this)
                    )
                }
                // The file name is folderPath, folderName, a dot and authorText, with authorText
                // serving as the extension; "docs/", "plan" and "pdf" give "docs/plan.pdf".
                6 -> {
                    AppUtils.initDefaultLanguage(mContext)
                    AppUtils.setAppLocale(mContext)
                    val file = viewModel.folderPath.get() + viewModel.folderName.get() + "." + viewModel.authorText.get()
                    // The file opens only when saveBase64File returns true for that name and
                    // documentName's value.
                    if (AppUtils.saveBase64File(mContext, file, viewModel.documentName.get())) {
                        // htm and html, in any letter case, open in CommonWebViewActivity through
                        // a file URI; other extensions go to openFile.
                        if (viewModel.authorText.get().equals("htm", true) ||
                            viewModel.authorText.get().equals("html", true)
                        ) {
                            val file1 = AppUtils.getFileUri(mContext, file)
                            val intent = Intent(mContext, CommonWebViewActivity::class.java)
                            intent.putExtra("passurlpathtowebview", file1)
                            startActivity(intent)
                            overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                        } else {
                            AppUtils.openFile(mContext, file, viewModel.authorText.get()!!)
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs with the repository list activity as receiver. Flag 1 leaves folder mode and shows the
     * loaded results with a paging loader, R.string.general_error clears the results, and 401 asks
     * for a new login.
     */
    private fun ObserverDispatcher2.handleListHomeResult(o: Any?) {
        (target as ActivityKnowledgeRepositoryListHome).run {
            when (o as Int) {
                1 -> {
                    // A result batch always switches the screen out of folder mode.
                    if (isFolderMode) {
                        isFolderMode = false
                    }
                    // An empty result list creates no adapter; an existing one is not notified
                    // either.
                    if (viewModel.homeResultList.isNotEmpty()) {
                        if (homeAdapter == null) {
                            homeAdapter = this.KnowledgeHomeAdapter()
                            bindingObj.rvList.adapter = homeAdapter
                        } else {
                            homeAdapter!!.notifyDataSetChanged()
                        }
                    }
                    // With 20 results and hasNextHomeBatch true the loader stays visible; 25
                    // results, an empty list or hasNextHomeBatch false hide it. A null
                    // hasNextHomeBatch is not equal to false, so only the multiple-of-10 test then
                    // decides.
                    bindingObj.progressBar.visibility = View.VISIBLE
                    // The loader stays only while more pages may follow
                    if (viewModel.homeResultList.isEmpty()) {
                        bindingObj.progressBar.visibility = View.GONE
                    } else if (viewModel.hasNextHomeBatch.get() == false || viewModel.homeResultList.size % 10 != 0) {
                        bindingObj.progressBar.visibility = View.GONE
                    }
                }
                R.string.general_error -> {
                    // The results are replaced with an empty list before the adapter is notified.
                    viewModel.homeResultList = ArrayList()
                    homeAdapter?.notifyDataSetChanged()
                    DialogUtils.showMessageDialog(
                        mContext,
                        resources.getString(R.string.general_error)
                    )
                }
                401 -> {
                    DialogUtils.showOkDialog(
                        this,
                        resources.getString(R.string.invalid_session_login_again),
                        CallbackDispatcher(29, this)
                    )
                }
            }
        }
    }

    /**
     * Handles every kind the main when does not list, treating target as the draft list fragment:
     * only flag 1 with non-empty draftItems creates or refreshes its adapter, and any other value
     * changes nothing.
     */
    private fun ObserverDispatcher2.handleFragmentResult(
        o: Any?
    ) {
        (target as ListDashboardFragment).run {
            if (o as Int == 1 && viewModel.draftItems.isNotEmpty()) {
                if (adapter == null) {
                    adapter = this.ListAdapter()
                    binding.recyclerView.adapter = adapter
                } else {
                    adapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Runs with the edit-note activity as receiver. 401 asks for a new login,
     * R.string.general_error may show the generic message, 1 confirms a successful edit, tvSave
     * sends the edited note and tvCancel closes the screen.
     */
    private fun ObserverDispatcher2.handleEditNoteResult(o: Any?) {
        (target as ActivityEditNote).run {

            when (o as Int) {
                401 -> {
                    DialogUtils.showOkDialog(
                        this,
                        resources.getString(R.string.invalid_session_login_again),
                        DialogCallback(23, this)
                    )
                }
                // The generic message is shown only when responseMessage is empty; a non-empty
                // response message produces no dialog here.
                R.string.general_error -> if (TextUtils.isEmpty(
                        viewModel.responseMessage
                    )
                ) DialogUtils.showMessageDialog(
                    context,
                    resources.getString(R.string.general_error)
                )
                1 -> {
                    // A request of type "DAK", in any letter case, confirms with the edit-remark
                    // text; every other type uses the edit-note text, and each text has its own OK
                    // callback.
                    if (objNoteEditRequest.type.equals(
                            "DAK",
                            true
                        )
                    ) {
                        DialogUtils.showOkDialog(
                            this,
                            resources.getString(R.string.edit_remark_success),
                            ActionHandler(18, this))
                    } else {
                        DialogUtils.showOkDialog(
                            this,
                            resources.getString(R.string.edit_note_success),
                            CallbackDispatcher(20, this))
                    }
                }

                R.id.tvSave -> {
                    // The keyboard is hidden before the request is built.
                    hideKeyboard()
                    val noteViewModel = viewModel
                    val service = ApiClient.service()
                    val json = JSONObject()
                    try {
                        // Every field of the stored note request is copied across; only
                        // NoteContent comes from the edited text in the view model, and the user
                        // fields come from SecurePreferences.
                        json.put("UserDBId", SecurePreferences.getSecureInt(noteViewModel.getApplication<Application>(), "UserDBId"))
                        json.put("Type", noteViewModel.noteRequest.type)
                        json.put("DocumentName", noteViewModel.noteRequest.documentName)
                        json.put("DocumentIndex", noteViewModel.noteRequest.documentIndex)
                        json.put("DocumentVersionNo", noteViewModel.noteRequest.documentVersionNo)
                        json.put("FolderIndex", noteViewModel.noteRequest.folderIndex)
                        json.put("AnnotGroupName", noteViewModel.noteRequest.annotGroupName)
                        json.put("PageNumber", noteViewModel.noteRequest.pageNumber)
                        json.put("AnnotGroupIndex", noteViewModel.noteRequest.annotGroupIndex)
                        json.put("NoteNo", noteViewModel.noteRequest.noteNo)
                        json.put("NoteContent", noteViewModel.noteContent.get())
                        json.put("Author", noteViewModel.noteRequest.author)
                        json.put("AuthorDisplayName", noteViewModel.noteRequest.authorDisplayName)
                        json.put("PersonalName", noteViewModel.noteRequest.personalName)
                        json.put("FamilyName", noteViewModel.noteRequest.familyName)
                        json.put("Designation", noteViewModel.noteRequest.designation)
                        json.put("Department", noteViewModel.noteRequest.department)
                        json.put("AccessType", noteViewModel.noteRequest.accessType)
                        json.put("LoginUserRights", noteViewModel.noteRequest.loginUserRights)
                        json.put("Section", noteViewModel.noteRequest.section)
                        json.put("LoginUserIndex", SecurePreferences.getSecureInt(noteViewModel.getApplication<Application>(), "LoginUserIndex"))
                        json.put("UserName", SecurePreferences.getSecureString(noteViewModel.getApplication<Application>(), "UserName", ""))
                        json.put("CallName", "ModifyNote")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // The modify call runs on the io scheduler and its result is observed on the
                    // main thread.
                    val scheduled = service.modifyNote(JsonUtils.toRequestBody(json.toString()))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    // The subscribe handler fires at subscription and the finally action after
                    // success, error or disposal.
                    val started = SingleDoOnSubscribe(scheduled, LambdaConsumer(NoteSubscribeHandler(noteViewModel), 25))
                    val pipeline = SingleDoFinally(started, SharedCallback(22, noteViewModel))
                    // Here the pipeline is subscribed directly with a ConsumerSingleObserver that
                    // sends success to the note handler and errors to the error handler.
                    pipeline.subscribe(
                        ConsumerSingleObserver(
                            ResultConsumer(NoteSuccessHandler(noteViewModel), 0),
                            IndexedConsumer(NoteErrorHandler(noteViewModel), 27)
                        )
                    )
                }

                R.id.tvCancel -> {
                    hideKeyboard()
                    // The transition is set both before and after finish(); the call after finish
                    // gives the closing screen the push-to-right exit.
                    overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                    finish()
                    overridePendingTransition(R.anim.stay, R.anim.push_to_right)
                }
            }

        }
    }

}
