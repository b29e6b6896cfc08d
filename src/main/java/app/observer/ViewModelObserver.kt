/*
 * Turns LiveData changes from many screens into UI work. Each instance holds a case number and the
 * activity or fragment it serves, and onChanged runs the one handler that number selects. Handlers
 * cast the screen to the exact type they expect and read the value as a list position, a status
 * code or, once, a pair of resource ids. A position looks up a row in the screen's view model and
 * starts a detail activity. A status code binds or refreshes a RecyclerView adapter, toggles a
 * paging footer, or shows a session or error dialog. One handler also sends a document download
 * request.
 */
package app.observer

import android.content.Intent
import android.net.ConnectivityManager
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.lifecycle.Observer
import app.api.mobile.ApiClient
import app.appointment.ui.RadioCheckedListener
import app.callbacks.ReLoginCallback
import app.committee.FunctionConsumer2
import app.dispatch.CallbackDispatcher
import app.dispatch.VelnezaDocumentFragment
import app.dispatch.RemarkSheetFragment
import app.base.BaseActivity
import app.goi.DialogDismissListener
import app.tellenia.SwitchCallback
import app.velneza.ActionRunnable
import app.velneza.CallbackConsumer
import app.velneza.DownloadLambda
import app.velneza.ErrorHandler as ErrorLambda
import app.velneza.FunctionConsumer
import app.velneza.VelneZaViewModel
import app.velneza.StartLoadingLambda
import record.NoteFragment
import app.seldaren.noting.SeldaRenDocumentFragment
import app.obrorex.handlers.DashboardListFragment
import app.rti.dialogs.DashboardListFragment as RecordListFragment
import app.attachment.DashboardListFragment as ItemListFragment
import app.security.SecurePreferences
import app.ui.DialogUtils
import app.ui.AppUtilsKt.convertDateFormat
import app.ui.AppUtilsKt.getFileUri
import app.ui.AppUtilsKt.initDefaultLanguage
import app.ui.AppUtilsKt.openFile
import app.ui.AppUtilsKt.saveBase64File
import app.ui.AppUtilsKt.setAppLocale
import app.ui2.DialogCancelListener as WarningCallback
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox
import com.cytalia.iwdms.model.filemodel.ModelActivityDeskDetail
import com.cytalia.iwdms.model.filemodel.ModelNoteAddRequest
import com.cytalia.iwdms.view.apposcheduler.ActivityAppointSchedulerExternalCitizenAppointmentDetail
import com.cytalia.iwdms.view.apposcheduler.AppointmentSchedulerManagement
import com.cytalia.iwdms.view.asset.ActivityMyAssetDetail
import com.cytalia.iwdms.view.audit.ActivityAuditDetails
import com.cytalia.iwdms.view.awards.ActivityAwardDetail
import com.cytalia.iwdms.view.galvoria.ActivityGalvoRiaDetail
import com.cytalia.iwdms.view.midavik.ActivityMidaVikDetail
import com.cytalia.iwdms.view.file.ActivityAddNote
import com.cytalia.iwdms.view.file.ActivityFileDetail
import com.cytalia.iwdms.view.goi.ActivityGOIDetail
import com.cytalia.iwdms.view.laq.ActivityLaqDetails
import com.cytalia.iwdms.view.laq.ActivityLaqSentItem
import com.cytalia.iwdms.view.meeting.ActivityCommitteeAgendaDetail
import com.cytalia.iwdms.view.meeting.ActivityCommitteeDetail
import com.cytalia.iwdms.view.meeting.ActivityMOMTracker
import com.cytalia.iwdms.view.meeting.ActivityMeetingActionableDetail
import com.cytalia.iwdms.view.meeting.ActivityMeetingDetail
import com.cytalia.iwdms.view.meeting.ActivityMeetingHome
import com.cytalia.iwdms.view.meeting.ActivityMeetingMomDetail
import com.cytalia.iwdms.view.meeting.ActivityMeetingMyCommittees
import com.cytalia.iwdms.view.meeting.ActivityMeetingPendingCommittees
import com.cytalia.iwdms.view.meeting.ActivityMyCreatedMeetings
import com.cytalia.iwdms.view.velneza.ActivityBookMarkedVelneZa
import com.cytalia.iwdms.view.velneza.ActivityKWPVelneZa
import com.cytalia.iwdms.view.velneza.ActivityVelneZa
import com.cytalia.iwdms.view.velneza.ActivityVelneZaDetail
import com.cytalia.iwdms.view.velneza.ActivityUnFiledVelneZa
import com.cytalia.iwdms.view.seldaren.ActivitySeldaRenDetail
import com.cytalia.iwdms.view.seldaren.ActivityOfficeVersion
import com.cytalia.iwdms.view.other.CommonWebViewActivity
import com.cytalia.iwdms.view.obrorex.ActivityDetailGrievanceOne
import com.cytalia.iwdms.view.obrorex.ActivityLaqMyInbox
import com.cytalia.iwdms.view.obrorex.ActivityObroRexAdvanceSearch
import com.cytalia.iwdms.view.obrorex.ActivityObroRexHome
import com.cytalia.iwdms.view.obrorex.ActivityObroRexInbox
import com.cytalia.iwdms.view.rti.ActivityOpenRFA
import com.cytalia.iwdms.view.rti.ActivityOpenRTI
import com.cytalia.iwdms.view.rti.ActivityRTIsentItems
import com.cytalia.iwdms.view.rti.ActivityRTItrackSheetDetail
import com.cytalia.iwdms.view.tappals.ActivityObdatixKWP
import com.cytalia.iwdms.view.user.ActivityForgotPassword
import com.cytalia.iwdms.view.jalvanor.ActivityMyBooking
import com.cytalia.iwdms.view.jalvanor.ActivityVBMTracksheet
import com.cytalia.iwdms.view.jalvanor.ActivityJalvaNorDetail
import com.cytalia.iwdms.view.jalvanor.ActivityJalvaNorHome
import com.cytalia.iwdms.view.jalvanor.ActivityJalvaNorInbox
import com.cytalia.iwdms.view.pritaren.ActivityCCSentItem
import com.cytalia.iwdms.view.pritaren.ActivityPritaRenInbox
import org.json.JSONException
import org.json.JSONObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.single.SingleDoFinally
import io.reactivex.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.schedulers.Schedulers
import com.google.gson.JsonObject

/**
 * Observer that hands each change to the handler chosen by [caseIndex]; [obj] is the screen it works on.
 */
class ViewModelObserver(@JvmField val caseIndex: Int, @JvmField val obj: Any) : Observer<Any> {

    /**
     * Runs for each value the observed LiveData emits, on the main thread as LiveData observers
     * do. The table from case number to handler is fixed here, so whoever registers the observer
     * must pass the number that matches the screen's class. Every handler begins by casting obj to
     * one concrete screen type and t to the payload type it expects, and a mismatch throws
     * ClassCastException. Any number outside 0 to 28, negatives included, falls through to
     * openInboxItem.
     */
    override fun onChanged(t: Any) {
        when (caseIndex) {
            0 -> openLaqSentItem(t)
            1 -> updateItemList(t)
            2 -> openCommitteeAgenda(t)
            3 -> updateMomTracker(t)
            4 -> downloadActionableDocument(t)
            5 -> openMeetingInvite(t)
            6 -> openMyCommittee(t)
            7 -> updatePendingCommittees(t)
            8 -> updateMyCreatedMeetings(t)
            9 -> updateBookMarkedVelneZa(t)
            10 -> openKwpVelneZa(t)
            11 -> openVelneZa(t)
            12 -> openUnFiledVelneZa(t)
            13 -> downloadEnclosure(t)
            14 -> handleRemarkEvent(t)
            15 -> handleSeldaRenEvent(t)
            16 -> handleSeldaRenDocument(t)
            17 -> updateLaqInbox(t)
            18 -> openObroRexScreen(t)
            19 -> handleNoteEvent(t)
            20 -> updateRtiSentItems(t)
            21 -> updateTrackSheet(t)
            22 -> updateRecordList(t)
            23 -> openObdatixDetail(t)
            24 -> showFieldErrors(t)
            25 -> openBookingTracksheet(t)
            26 -> updateBookingList(t)
            27 -> updateVenueInbox(t)
            28 -> openCcSentItem(t)
            else -> openInboxItem(t)
        }
    }

    /**
     * t is the tapped row's position. The sent item is copied into a ModelCommonPritaRenInbox with
     * true, "N", "Y" as its three flag arguments, the same trio openCcSentItem passes. Rows opened
     * from the inbox in openInboxItem and openVelneZa pass false, "Y", "N" instead.
     */
    private fun openLaqSentItem(t: Any) {
        val activity = obj as ActivityLaqSentItem
        val position = t as Int
        // sentItems is indexed directly, so the position must come from the list the screen
        // currently shows; an index past its end throws IndexOutOfBoundsException.
        val model = activity.viewModel.sentItems[position]
        val tempModel = ModelCommonPritaRenInbox(
            0, "", model.processInstanceId, "", model.referenceNo, model.subject,
            model.type, "", "", "",
            "", "", model.initiatedBy, "", "",
            model.priorityLevel.toInt(), 0, "",
            model.priorityLevelName, true, "N", "Y",
            "", "", "",
            "", "", "",
            "", "", "",
            "", ""
        )
        // The LAQ branch of openInboxItem sends only passlaqlisttodetail. This path opens the same
        // detail screen but also sets passccinboxlisttodetail to CCINBOX.
        val intent = Intent(activity.mContext, ActivityLaqDetails::class.java)
        intent.putExtra("passccinboxlisttodetail", "CCINBOX")
        intent.putExtra("passlaqlisttodetail", tempModel)
        activity.startActivity(intent)
        // Called right after startActivity so the new screen slides in from the right while the
        // current one stays. Every navigation in this class uses the same pair of animations,
        // through fragment.activity for fragments.
        activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
    }

    /**
     * Acts only when the status is 1 and alItems has rows; any other status, or an empty list,
     * leaves the screen untouched. The adapter is created on the first such change and stored in
     * the fragment. Later changes only call notifyDataSetChanged on it rather than attaching a new
     * adapter to the RecyclerView.
     */
    private fun updateItemList(t: Any) {
        val fragment = obj as ItemListFragment
        val status = t as Int
        if (status == 1 && fragment.viewModel.alItems.isNotEmpty()) {
            val currentAdapter = fragment.adapter
            if (currentAdapter == null) {
                val newAdapter = fragment.ItemAdapter()
                fragment.adapter = newAdapter
                fragment.bindingObj.recyclerView.adapter = newAdapter
            } else {
                currentAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Only the agendaId of the tapped row goes into the intent, under fromagendalistdetail, not
     * the row model itself.
     */
    private fun openCommitteeAgenda(t: Any) {
        val activity = obj as ActivityCommitteeDetail
        val position = t as Int
        val agendaId = activity.viewModel.alAgenda[position].agendaId
        val intent = Intent(activity.mContext, ActivityCommitteeAgendaDetail::class.java)
        intent.putExtra("fromagendalistdetail", agendaId)
        activity.startActivity(intent)
        activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
    }

    /**
     * t is a status code. 1 refreshes the track sheet list, 401 shows the invalid-session dialog,
     * and the general_error string resource id doubles as the failure code. Any other value is
     * ignored.
     */
    private fun updateMomTracker(t: Any) {
        val activity = obj as ActivityMOMTracker
        when (t as Int) {
            1 -> {
                // An empty trackSheetList skips adapter work altogether. If no adapter exists yet,
                // rvListings stays without one.
                if (activity.viewModel.trackSheetList.isNotEmpty()) {
                    val currentAdapter = activity.adapter
                    if (currentAdapter == null) {
                        val newAdapter = activity.MomTrackerAdapter()
                        activity.adapter = newAdapter
                        activity.bindingObj.rvListings.adapter = newAdapter
                    } else {
                        currentAdapter.notifyDataSetChanged()
                    }
                }
            }

            // This handler only shows the invalid-session message. What happens when OK is pressed
            // is decided by the callback object passed in, as in every 401 branch in this class.
            401 -> {
                DialogUtils.showOkDialog(
                    activity,
                    activity.resources.getString(R.string.invalid_session_login_again),
                    ReLoginCallback(26, activity)
                )
            }

            // The branch matches only if the view model posts this exact resource id as the
            // status. The list is replaced with an empty one before the dialog appears.
            R.string.general_error -> {
                activity.viewModel.trackSheetList = ArrayList()
                // Prefer the server's message when it sent one
                if (!TextUtils.isEmpty(activity.viewModel.errorMessage)) {
                    DialogUtils.showMessageDialog(activity.mContext, activity.viewModel.errorMessage)
                } else {
                    DialogUtils.showMessageDialog(
                        activity.mContext,
                        activity.resources.getString(R.string.general_error)
                    )
                }
            }
        }
    }

    /**
     * Forwards the imageIndex of the tapped document row to the view model's downloadDocument. The
     * request and its outcome are handled there, not in this observer.
     */
    private fun downloadActionableDocument(t: Any) {
        val activity = obj as ActivityMeetingActionableDetail
        val position = t as Int
        activity.viewModel.downloadDocument(activity.viewModel.alDocuments[position].imageIndex)
    }

    /**
     * The intent is built from homeActivity rather than mContext, which the other meeting handlers
     * use. Only the meetingId of the tapped invite is passed.
     */
    private fun openMeetingInvite(t: Any) {
        val activity = obj as ActivityMeetingHome
        val position = t as Int
        val meetingId = activity.viewModel.invitesList[position].meetingId
        val intent = Intent(activity.homeActivity, ActivityMeetingDetail::class.java)
        intent.putExtra("frommeetinghomeinvitestodetail", meetingId)
        activity.startActivity(intent)
        activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
    }

    /**
     * The whole committee row model is passed as the extra, so its type must be one that an
     * Intent.putExtra overload accepts, such as Parcelable or Serializable.
     */
    private fun openMyCommittee(t: Any) {
        val activity = obj as ActivityMeetingMyCommittees
        val position = t as Int
        val model = activity.viewModel.myCommittees[position]
        val intent = Intent(activity.mContext, ActivityCommitteeDetail::class.java)
        intent.putExtra("fromcommitteelistdetail", model)
        activity.startActivity(intent)
        activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
    }

    /**
     * Uses the same three status codes as updateMomTracker. The success branch also manages the
     * tvNext label below the list.
     */
    private fun updatePendingCommittees(t: Any) {
        val activity = obj as ActivityMeetingPendingCommittees
        when (t as Int) {
            1 -> {
                if (activity.viewModel.pendingCommittees.isNotEmpty()) {
                    val currentAdapter = activity.adapter
                    if (currentAdapter == null) {
                        val newAdapter = activity.PendingCommitteesAdapter()
                        activity.adapter = newAdapter
                        activity.bindingObj.recyclerView.adapter = newAdapter
                    } else {
                        currentAdapter.notifyDataSetChanged()
                    }
                }
                // The label is shown first and then hidden when the page rule fails. Example: 20
                // rows keep tvNext visible and 23 rows hide it. The explicit isEmpty test is
                // needed because 0 % 10 is 0, which would otherwise keep the label visible with
                // nothing loaded.
                activity.bindingObj.tvNext.visibility = View.VISIBLE
                // A full page of ten means more may follow
                if (activity.viewModel.pendingCommittees.isEmpty() || activity.viewModel.pendingCommittees.size % 10 != 0) {
                    activity.bindingObj.tvNext.visibility = View.GONE
                }
            }

            401 -> {
                DialogUtils.showOkDialog(
                    activity,
                    activity.resources.getString(R.string.invalid_session_login_again),
                    EventDispatcher(2, activity)
                )
            }

            // The list is cleared before the dialog. The ?. call skips notification when no
            // adapter exists yet, which happens when the failure comes before the first successful
            // load.
            R.string.general_error -> {
                activity.viewModel.pendingCommittees = ArrayList()
                activity.adapter?.notifyDataSetChanged()
                DialogUtils.showMessageDialog(
                    activity.mContext,
                    activity.resources.getString(R.string.general_error)
                )
            }
        }
    }

    /**
     * Mirrors updatePendingCommittees for createdMeetingResults, with the same tvNext rule: 10
     * results keep the label and 7 hide it. Only the callback given to the session dialog differs.
     */
    private fun updateMyCreatedMeetings(t: Any) {
        val activity = obj as ActivityMyCreatedMeetings
        when (t as Int) {
            1 -> {
                if (activity.viewModel.createdMeetingResults.isNotEmpty()) {
                    val currentAdapter = activity.adapter
                    if (currentAdapter == null) {
                        val newAdapter = activity.MeetingAdapter()
                        activity.adapter = newAdapter
                        activity.bindingObj.recyclerView.adapter = newAdapter
                    } else {
                        currentAdapter.notifyDataSetChanged()
                    }
                }
                activity.bindingObj.tvNext.visibility = View.VISIBLE
                // A full page of ten means more may follow
                if (activity.viewModel.createdMeetingResults.isEmpty() || activity.viewModel.createdMeetingResults.size % 10 != 0) {
                    activity.bindingObj.tvNext.visibility = View.GONE
                }
            }

            401 -> {
                DialogUtils.showOkDialog(
                    activity,
                    activity.resources.getString(R.string.invalid_session_login_again),
                    SwitchCallback(2, activity)
                )
            }

            R.string.general_error -> {
                activity.viewModel.createdMeetingResults = ArrayList()
                activity.adapter?.notifyDataSetChanged()
                DialogUtils.showMessageDialog(
                    activity.mContext,
                    activity.resources.getString(R.string.general_error)
                )
            }
        }
    }

    /**
     * On success the adapter is created or refreshed without checking whether the list is empty,
     * unlike the meeting screens. The titleText footer is then driven by page counters rather than
     * by list size.
     */
    private fun updateBookMarkedVelneZa(t: Any) {
        val activity = obj as ActivityBookMarkedVelneZa
        when (t as Int) {
            1 -> {
                val currentAdapter = activity.adapter
                if (currentAdapter == null) {
                    val newAdapter = activity.BookMarkedVelneZaAdapter()
                    activity.adapter = newAdapter
                    activity.binding.recyclerView.adapter = newAdapter
                } else {
                    currentAdapter.notifyDataSetChanged()
                }
                // pageNo and totalPages are observable fields read with !!, so both must be set
                // before status 1 is posted, or this throws. Example: page 2 of 3 keeps titleText
                // visible and page 3 of 3 hides it.
                activity.binding.titleText.visibility = View.VISIBLE
                // Everything has been loaded once the page number reaches the total pages
                if (activity.viewModel.pageNo.get()!!.toInt() >= activity.viewModel.totalPages.get()!!.toInt()) {
                    activity.binding.titleText.visibility = View.GONE
                }
            }

            401 -> {
                DialogUtils.showOkDialog(
                    activity,
                    activity.resources.getString(R.string.invalid_session_login_again),
                    EventDispatcher(5, activity)
                )
            }

            // Clears specialWatchResultSets and refreshes any existing adapter before showing the
            // generic error.
            R.string.general_error -> {
                activity.viewModel.specialWatchResultSets = ArrayList()
                activity.adapter?.notifyDataSetChanged()
                DialogUtils.showMessageDialog(
                    activity.mContext,
                    activity.resources.getString(R.string.general_error)
                )
            }
        }
    }

    /**
     * Rows come from filteredVelneZaKwps, so the position indexes the filtered list as shown. The
     * model is filled only with documentIndex, the reference number and the subject. Its type is
     * fixed to VELNEZA, both integer arguments are -1 and the flags are false, "N", "N". The
     * CCINBOX extra is sent alongside it.
     */
    private fun openKwpVelneZa(t: Any) {
        val activity = obj as ActivityKWPVelneZa
        val position = t as Int
        val model = activity.viewModel.filteredVelneZaKwps[position]
        val tempModel = ModelCommonPritaRenInbox(
            model.documentIndex.toInt(), "",
            "", "", model.velneZaRefrenceNumber, model.subject,
            "VELNEZA", "", "", "",
            "", "", "", "",
            "", -1, -1,
            "", "",
            false, "N", "N",
            "", "", "",
            "", "", "",
            "", "", "",
            "", ""
        )
        val intent = Intent(activity.mContext, ActivityVelneZaDetail::class.java)
        intent.putExtra("passccmpmlalisttodetail", "CCINBOX")
        intent.putExtra("passmpmlalisttodetail", tempModel)
        activity.startActivity(intent)
        activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
    }

    /**
     * Copies nearly every field of the inbox row into the model, converting priorityLevel and
     * routeId with toInt(). No CCINBOX extra is sent. This is the same shape as the VELNEZA branch
     * of openInboxItem.
     */
    private fun openVelneZa(t: Any) {
        val activity = obj as ActivityVelneZa
        val position = t as Int
        val model = activity.viewModel.inboxResultSets[position]
        val tempModel = ModelCommonPritaRenInbox(
            0, model.lastActionType,
            model.processInstanceId, model.reference_No, model.referenceNo, model.subject,
            model.type, "", "", "",
            "", model.workItemID, model.initiatedBy, model.introductionDateTime,
            model.folderId, model.priorityLevel.toInt(), model.routeId.toInt(),
            model.creationDateTime, model.priorityLevelName,
            false, "Y", "N",
            model.fromProfileId, model.toProfileId,
            model.toDepartment, model.fromUser, model.toUser,
            model.createdByUserName, model.fromDesignation, model.processedBy,
            model.assignedTo, model.introducedBy, model.fromDepartment
        )
        val intent = Intent(activity.mContext, ActivityVelneZaDetail::class.java)
        intent.putExtra("passmpmlalisttodetail", tempModel)
        activity.startActivity(intent)
        activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
    }

    /**
     * A row whose comment equals paperProfile, matched case-sensitively, only shows the
     * confidential warning and opens nothing. Any other row opens the VelneZa detail with the same
     * model and extras that openKwpVelneZa builds.
     */
    private fun openUnFiledVelneZa(t: Any) {
        val activity = obj as ActivityUnFiledVelneZa
        val position = t as Int
        val model = activity.viewModel.filteredVelneZaKwps[position]
        if (model.comment.equals("paperProfile", false)) {
            DialogUtils.showOkDialog(
                activity,
                activity.resources.getString(R.string.confidential_obdatix_warning),
                DialogDismissListener(3)
            )
        } else {
            val tempModel = ModelCommonPritaRenInbox(
                model.documentIndex.toInt(), "",
                "", "", model.velneZaRefrenceNumber, model.subject,
                "VELNEZA", "", "", "",
                "", "", "", "",
                "", -1, -1,
                "", "",
                false, "N", "N",
                "", "", "",
                "", "", "",
                "", "", "",
                "", ""
            )
            val intent = Intent(activity.mContext, ActivityVelneZaDetail::class.java)
            intent.putExtra("passccmpmlalisttodetail", "CCINBOX")
            intent.putExtra("passmpmlalisttodetail", tempModel)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        }
    }

    /**
     * Takes the tapped enclosure position and checks connectivity. It then sends a
     * DownloadDocument request whose loading, result and error go back to the fragment's view
     * model. Without a connection it shows message_no_connection and sends nothing.
     */
    private fun downloadEnclosure(t: Any) {
        val fragment = obj as VelnezaDocumentFragment
        val position = t as Int
        val viewModel: VelneZaViewModel
        val enclosure: ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Enclosure
        // A documentType of "other" reads from alOtherAttachment and every other value reads from
        // alVelnezaDocument. The position must therefore index the list that matches the current
        // type.
        if (fragment.viewModel.documentType == "other") {
            viewModel = fragment.viewModel
            enclosure = fragment.viewModel.alOtherAttachment[position]
        } else {
            viewModel = fragment.viewModel
            enclosure = fragment.viewModel.alVelnezaDocument[position]
        }
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. The device counts as online
        // until a check fails. A null activeNetworkInfo, a network that is not available, one that
        // is available but not connected, or any exception while reading them all count as
        // offline.
        val manager = viewModel.getAppContext().getSystemService("connectivity") as ConnectivityManager
        var isConnected = true
        try {
            if (manager.activeNetworkInfo != null) {
                if (manager.activeNetworkInfo!!.isAvailable) {
                    if (!manager.activeNetworkInfo!!.isConnected) {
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
            // The request is a flat JSON object holding ImageIndex from the enclosure, the user's
            // DB id, name and index read from SecurePreferences, and the fixed CallName
            // DownloadDocument.
            val apiService = ApiClient.getClient()
            val imageIndex = enclosure.imageIndex
            val request = JSONObject()
            try {
                request.put("ImageIndex", imageIndex)
                request.put("UserDBId", SecurePreferences.PrefsAccessor.getSecureValue(viewModel.getAppContext(), "UserDBId"))
                request.put("UserName", SecurePreferences.PrefsAccessor.getSecureString(viewModel.getAppContext(), "UserName", ""))
                request.put("UserIndex", SecurePreferences.PrefsAccessor.getSecureValue(viewModel.getAppContext(), "LoginUserIndex"))
                request.put("CallName", "DownloadDocument")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Send the download request and route loading, result and error back to the view model
            val single = apiService.downloadDocument(app.api.mobile.JsonUtils.parse(request.toString())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            // The start-loading consumer runs when the request is subscribed, on the subscribing
            // thread, which here is the main thread where onChanged runs.
            val withStart = SingleDoOnSubscribe(single, CallbackConsumer(StartLoadingLambda(viewModel), 0))
            // ActionRunnable runs once the request succeeds, fails or is disposed, so the loading
            // state ends on every outcome. Because it sits after observeOn, a success or failure
            // reaches it on the main thread.
            val withEnd = SingleDoFinally(withStart, ActionRunnable(viewModel, 4))
            // The success consumer wraps DownloadLambda together with the enclosure, so the result
            // handler receives the document that was requested. The error consumer wraps the
            // ErrorHandler imported here as ErrorLambda.
            androidx.activity.b_2.m(
                FunctionConsumer2(DownloadLambda(viewModel, enclosure), 5),
                FunctionConsumer(ErrorLambda(viewModel), 2),
                withEnd
            )
        } else {
            viewModel.showMessage(R.string.message_no_connection)
        }
    }

    /**
     * Status codes for the remark sheet. 3 shows the note-deleted message and 4 the message
     * carried by deleteNote. 5 and 6 report the desk detail and redraw the remark list, and 401
     * means an expired session. Two further cases are resource ids: a view id and general_error.
     */
    private fun handleRemarkEvent(t: Any) {
        val fragment = obj as RemarkSheetFragment
        when (t as Int) {
            3 -> {
                DialogUtils.showOkDialog(
                    fragment.mContext,
                    fragment.requireContext().getString(R.string.success_note_delete),
                    CallbackDispatcher(3, fragment)
                )
            }

            // deleteNote is read with !!, so the view model must set it before posting 4.
            4 -> {
                DialogUtils.showOkDialog(
                    fragment.mContext,
                    fragment.viewModel.deleteNote!!.message,
                    SwitchCallback(4, fragment)
                )
            }

            // callback is optional: with none attached the desk detail is dropped, but the list is
            // still refreshed. The list is bound only when alRemarkSheet has rows.
            5 -> {
                fragment.callback?.onDeskDetail(fragment.viewModel.activityDeskDetail)
                if (fragment.viewModel.alRemarkSheet.isNotEmpty()) {
                    val currentAdapter = fragment.remarkAdapter
                    if (currentAdapter == null) {
                        val newAdapter = fragment.RemarkAdapter()
                        fragment.remarkAdapter = newAdapter
                        fragment.bindingObj.recyclerView.adapter = newAdapter
                    } else {
                        currentAdapter.notifyDataSetChanged()
                    }
                }
            }

            // Unlike 5, this always builds a fresh adapter and attaches it, even for an empty
            // list, replacing whatever adapter was attached before.
            6 -> {
                fragment.callback?.onDeskDetail(fragment.viewModel.activityDeskDetail)
                val newAdapter = fragment.RemarkAdapter()
                fragment.remarkAdapter = newAdapter
                fragment.bindingObj.recyclerView.adapter = newAdapter
            }

            401 -> {
                DialogUtils.showOkDialog(
                    fragment.mContext,
                    fragment.requireContext().getString(R.string.invalid_session_login_again),
                    EventDispatcher(8, fragment)
                )
            }

            // A view id serves as the event code here. Only items of type VELNEZA open the add-note
            // screen, and other types do nothing.
            R.id.ivAddRemark -> {
                if (fragment.objInboxDetailReq.type.equals("VELNEZA", true)) {
                    // activityDeskDetail is read with !! three times, so the desk detail must have
                    // loaded before the add button event arrives. The request also carries the
                    // from and to profile ids of the current inbox item.
                    val mModelRequest = ModelNoteAddRequest(
                        fragment.objInboxDetailReq.processInstanceId,
                        fragment.objInboxDetailReq.type, 0, "",
                        fragment.viewModel.activityDeskDetail!!.nGOGetFolderPropertyOutput.documentIndex,
                        fragment.viewModel.activityDeskDetail!!.nGOGetFolderPropertyOutput.loginUserRights,
                        fragment.viewModel.activityDeskDetail!!.nGOGetFolderPropertyOutput.documentName,
                        0, fragment.objInboxDetailReq.fromProfileId, fragment.objInboxDetailReq.toProfileId
                    )
                    val intent = Intent(fragment.mContext, ActivityAddNote::class.java)
                    intent.putExtra("passaddnoterequestinaddnote", mModelRequest)
                    fragment.startActivity(intent)
                    fragment.activity?.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                }
            }

            // Hides imageView before the dialog. Unlike the list screens, nothing is cleared from
            // the view model here.
            R.string.general_error -> {
                fragment.bindingObj.imageView.visibility = View.GONE
                DialogUtils.showMessageDialog(fragment.mContext, fragment.requireContext().getString(R.string.general_error))
            }
        }
    }

    /**
     * Handles only two codes. 401 turns the progress indicator off before the session dialog, and
     * the tvShowVersion view id opens the version list for the current document's index. Other
     * values are ignored.
     */
    private fun handleSeldaRenEvent(t: Any) {
        val activity = obj as ActivitySeldaRenDetail
        when (t as Int) {
            401 -> {
                activity.viewModel.showProgress(false)
                DialogUtils.showOkDialog(
                    activity,
                    activity.resources.getString(R.string.invalid_session_login_again),
                    SwitchCallback(6, activity)
                )
            }

            R.id.tvShowVersion -> {
                val intent = Intent(activity.mContext, ActivityOfficeVersion::class.java)
                intent.putExtra(
                    "passofficenotedocumentindextoversion",
                    activity.viewModel.getSeldaRenDetail().nGOGetDocumentProperty_Output.documentIndex
                )
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }
        }
    }

    /**
     * Every status turns the progress indicator off first, including values no branch handles. 4
     * reports the detail to the listener and binds or refreshes the document list. 5 only reports
     * the detail, 8 saves and opens a downloaded file, and 401 shows the session dialog.
     */
    private fun handleSeldaRenDocument(t: Any) {
        val fragment = obj as SeldaRenDocumentFragment
        val status = t as Int
        fragment.viewModel.showProgress(false)
        when (status) {
            4 -> {
                fragment.listener?.onDetailSelected(fragment.viewModel.getSeldaRenDetail())
                val currentAdapter = fragment.documentAdapter
                if (currentAdapter == null) {
                    val newAdapter = fragment.DocumentAdapter()
                    fragment.documentAdapter = newAdapter
                    fragment.bindingObj.recyclerView.adapter = newAdapter
                } else {
                    currentAdapter.notifyDataSetChanged()
                }
            }

            5 -> {
                fragment.listener?.onDetailSelected(fragment.viewModel.getSeldaRenDetail())
            }

            8 -> {
                // The default language is set and the app locale applied before the file is saved
                // and opened, in that order.
                initDefaultLanguage(fragment.mContext)
                setAppLocale(fragment.mContext)
                fragment.viewModel.setLoading(false)
                // The parts (ISIndex, document name, extension) are joined with no separator before
                // the file name. A null part becomes the text "null" in the path. Example:
                // "/docs/", "note1" and "pdf" give "/docs/note1.pdf".
                val path = fragment.viewModel.noteReference.get() + fragment.viewModel.section.get() +
                        "." + fragment.viewModel.toUser.get()
                // saveBase64File is given the built path and processName. When it returns false,
                // nothing is opened and no message is shown. toUser serves as the extension for
                // both the path and the choice of viewer: htm or html, in any case, goes to the
                // web view, and anything else goes to openFile.
                if (saveBase64File(fragment.mContext, path, fragment.viewModel.processName.get())) {
                    if (!fragment.viewModel.toUser.get().equals("htm", true)
                        && !fragment.viewModel.toUser.get().equals("html", true)
                    ) {
                        fragment.viewModel.setLoading(false)
                        // The host activity must be a BaseActivity and its dialog2 must be
                        // non-null; otherwise the cast or the !! throws before the file opens.
                        if (((fragment.activity as BaseActivity<*>).dialog2?.isShowing)!!) {
                            fragment.viewModel.setLoading(false)
                        }
                        // A null toUser fails both the htm and html checks, reaches this !! and
                        // throws.
                        openFile(fragment.mContext, path, fragment.viewModel.toUser.get()!!)
                    } else {
                        // Web pages are shown in the in-app web view
                        val uri = getFileUri(fragment.mContext, path)
                        val intent = Intent(fragment.mContext, CommonWebViewActivity::class.java)
                        intent.putExtra("passurlpathtowebview", uri)
                        fragment.startActivity(intent)
                        fragment.activity?.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                    }
                }
            }

            401 -> {
                DialogUtils.showOkDialog(
                    fragment.mContext,
                    fragment.requireContext().getString(R.string.invalid_session_login_again),
                    SwitchCallback(8, fragment)
                )
            }
        }
    }

    /**
     * Uses the same three status codes as the other list screens. Success creates or refreshes the
     * adapter without checking for an empty list.
     */
    private fun updateLaqInbox(t: Any) {
        val activity = obj as ActivityLaqMyInbox
        when (t as Int) {
            1 -> {
                val currentAdapter = activity.adapter
                if (currentAdapter == null) {
                    val newAdapter = activity.LaqInboxAdapter()
                    activity.adapter = newAdapter
                    activity.bindingObj.recyclerView.adapter = newAdapter
                } else {
                    currentAdapter.notifyDataSetChanged()
                }
                // The footer stays only when the response's nextBatch flag is set and alLaqInbox
                // holds a multiple of ten rows. Example: nextBatch true with 30 rows keeps it.
                // nextBatch true with 25 rows, or nextBatch false with 30, hides it.
                activity.bindingObj.footerText.visibility = View.VISIBLE
                if (!activity.viewModel.objModelLAQInboxList.nextBatch || activity.viewModel.alLaqInbox.size % 10 != 0) {
                    activity.bindingObj.footerText.visibility = View.GONE
                }
            }

            401 -> {
                DialogUtils.showOkDialog(
                    activity,
                    activity.resources.getString(R.string.invalid_session_login_again),
                    CallbackDispatcher(10, activity)
                )
            }

            R.string.general_error -> {
                activity.viewModel.alLaqInbox = ArrayList()
                activity.adapter?.notifyDataSetChanged()
                DialogUtils.showMessageDialog(
                    activity.mContext,
                    activity.resources.getString(R.string.general_error)
                )
            }
        }
    }

    /**
     * t is the tapped tile position. 0 opens the ObroRex home and 3 opens advanced search. 1 and 2
     * open the same inbox activity, differing only in pgportalfromscreen, inbox or sentitem. Any
     * other position does nothing.
     */
    private fun openObroRexScreen(t: Any) {
        val fragment = obj as DashboardListFragment
        val position = t as Int
        if (position == 0) {
            fragment.startActivity(Intent(fragment.mContext, ActivityObroRexHome::class.java))
            fragment.activity?.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        }
        if (position == 1) {
            val intent = Intent(fragment.mContext, ActivityObroRexInbox::class.java)
            intent.putExtra("pgportalfromscreen", "inbox")
            fragment.startActivity(intent)
            fragment.activity?.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        }
        if (position == 2) {
            val intent = Intent(fragment.mContext, ActivityObroRexInbox::class.java)
            intent.putExtra("pgportalfromscreen", "sentitem")
            fragment.startActivity(intent)
            fragment.activity?.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        }
        if (position == 3) {
            fragment.startActivity(Intent(fragment.mContext, ActivityObroRexAdvanceSearch::class.java))
            fragment.activity?.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        }
    }

    /**
     * The casts are the only effect: a wrong screen or payload type throws ClassCastException, and
     * otherwise the change is dropped.
     */
    private fun handleNoteEvent(t: Any) {
        // Nothing to do here beyond the type checks
        obj as NoteFragment
        t as Int
    }

    /**
     * Success creates or refreshes the SentItemsAdapter without an emptiness check. Failure clears
     * resultItems and refreshes any adapter.
     */
    private fun updateRtiSentItems(t: Any) {
        val activity = obj as ActivityRTIsentItems
        when (t as Int) {
            1 -> {
                val currentAdapter = activity.adapter
                if (currentAdapter == null) {
                    val newAdapter = activity.SentItemsAdapter()
                    activity.adapter = newAdapter
                    activity.bindingObj.recyclerList.adapter = newAdapter
                } else {
                    currentAdapter.notifyDataSetChanged()
                }
                // Both counters are read with !!, so both must be set before status 1 is posted.
                // Example: page 4 of 5 keeps tvNext and page 5 of 5 hides it.
                activity.bindingObj.tvNext.visibility = View.VISIBLE
                // Everything has been loaded once the loaded count reaches the total
                if (activity.viewModel.currentPageNo.get()!!.toInt() >= activity.viewModel.totalPages.get()!!.toInt()) {
                    activity.bindingObj.tvNext.visibility = View.GONE
                }
            }

            401 -> {
                DialogUtils.showOkDialog(
                    activity,
                    activity.resources.getString(R.string.invalid_session_login_again),
                    SwitchCallback(13, activity)
                )
            }

            R.string.general_error -> {
                activity.viewModel.resultItems = ArrayList()
                activity.adapter?.notifyDataSetChanged()
                DialogUtils.showMessageDialog(
                    activity.mContext,
                    activity.resources.getString(R.string.general_error)
                )
            }
        }
    }

    /**
     * Success always builds a new TrackSheetAdapter and attaches it to listView, then pushes
     * rtiData into the binding. Failure clears trackDataList and refreshes the adapter if one
     * exists.
     */
    private fun updateTrackSheet(t: Any) {
        val activity = obj as ActivityRTItrackSheetDetail
        when (t as Int) {
            1 -> {
                val newAdapter = activity.TrackSheetAdapter()
                activity.adapter = newAdapter
                activity.bindingObj.listView.adapter = newAdapter
                activity.bindingObj.setRtiData(activity.viewModel.rtiData)
                // The creation date is rewritten from a year-first 24-hour pattern to a day-first
                // 12-hour pattern with an AM/PM marker.
                activity.bindingObj.titleText.text = convertDateFormat(
                    activity.viewModel.rtiData.creationDate,
                    "yyyy-MM-dd HH:mm:ss",
                    "dd-MM-yyyy hh:mm a"
                )
            }

            401 -> {
                DialogUtils.showOkDialog(
                    activity,
                    activity.resources.getString(R.string.invalid_session_login_again),
                    CallbackDispatcher(15, activity)
                )
            }

            R.string.general_error -> {
                activity.viewModel.trackDataList = ArrayList()
                activity.adapter?.notifyDataSetChanged()
                DialogUtils.showMessageDialog(
                    activity.mContext,
                    activity.resources.getString(R.string.general_error)
                )
            }
        }
    }

    /**
     * Applies the same rule as updateItemList to alRecords: status 1 with rows creates the adapter
     * once and refreshes it afterwards.
     */
    private fun updateRecordList(t: Any) {
        val fragment = obj as RecordListFragment
        val status = t as Int
        if (status == 1 && fragment.viewModel.alRecords.isNotEmpty()) {
            val currentAdapter = fragment.adapter
            if (currentAdapter == null) {
                val newAdapter = fragment.RecordAdapter()
                fragment.adapter = newAdapter
                fragment.bindingObj.recyclerView.adapter = newAdapter
            } else {
                currentAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Both tests are case-sensitive: obdatixType is compared with == and the comment with
     * equals(..., false).
     */
    private fun openObdatixDetail(t: Any) {
        val activity = obj as ActivityObdatixKWP
        val position = t as Int
        val model = activity.getViewModel().filteredKwpItems[position]
        // Only Dak items whose comment matches paperProfile are blocked by the warning. Other
        // obdatix types open even when they carry that comment.
        if (activity.obdatixType == "Dak" && model.comment.equals("paperProfile", false)) {
            DialogUtils.showOkDialog(
                activity,
                activity.resources.getString(R.string.confidential_obdatix_warning),
                WarningCallback(2)
            )
        } else {
            val subject = model.subject
            val document_Index = model.documentIndex.toInt()
            // eObdatixNumber is used as both the process instance id and the reference number.
            val processInstanceId = model.eObdatixNumber
            val referenceNo = model.eObdatixNumber
            // toUserProfileID is required. A null value throws here, before any screen opens.
            val toUserProfileId = model.toUserProfileID!!
            // The type argument is fixed to Dak whatever obdatixType is, so every row that passes
            // the check opens in ActivityFileDetail as a Dak item.
            val tempModel = ModelCommonPritaRenInbox(
                document_Index, "",
                "", processInstanceId, referenceNo, subject,
                "Dak", "", "", "",
                "", "", "", "",
                "", -1, -1,
                "", "",
                false, "N", "N",
                "", toUserProfileId, "",
                "", "", "",
                "", "", "",
                "", ""
            )
            val intent = Intent(activity.mContext, ActivityFileDetail::class.java)
            intent.putExtra("passccinboxlisttodetail", "CCINBOX")
            intent.putExtra("passfilelisttodetail", tempModel)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        }
    }

    /**
     * t is a two-element list. Element 0 is the id of an EditText inside the screen's root view
     * and element 1 a string resource id for the message; both are read as Number and converted to
     * Int. The error is set first and the field then takes focus. An id that matches no view, or a
     * view that is not an EditText, throws.
     */
    private fun showFieldErrors(t: Any) {
        val activity = obj as ActivityForgotPassword
        val viewAndStringKey = t as List<*>
        (activity.bindingObj.root.findViewById<View>((viewAndStringKey[0] as Number).toInt()) as EditText)
            .setError(activity.resources.getString((viewAndStringKey[1] as Number).toInt()))
        (activity.bindingObj.root.findViewById<View>((viewAndStringKey[0] as Number).toInt()) as EditText)
            .requestFocus()
    }

    /**
     * Passes only the processInstanceId of the tapped booking, under ProcessInstanceId, the key
     * name the VBM branch of openInboxItem also uses.
     */
    private fun openBookingTracksheet(t: Any) {
        val activity = obj as ActivityMyBooking
        val position = t as Int
        val intent = Intent(activity.mContext, ActivityVBMTracksheet::class.java)
        intent.putExtra("ProcessInstanceId", activity.viewModel.myBookingList[position].processInstanceId)
        activity.startActivity(intent)
        activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
    }

    /**
     * Success creates the HomeAdapter once and refreshes it afterwards. This handler touches no
     * footer.
     */
    private fun updateBookingList(t: Any) {
        val activity = obj as ActivityJalvaNorHome
        when (t as Int) {
            1 -> {
                val currentAdapter = activity.adapter
                if (currentAdapter == null) {
                    val newAdapter = activity.HomeAdapter()
                    activity.adapter = newAdapter
                    activity.bindingObj.recyclerView.adapter = newAdapter
                } else {
                    currentAdapter.notifyDataSetChanged()
                }
            }

            401 -> {
                DialogUtils.showOkDialog(
                    activity,
                    activity.resources.getString(R.string.invalid_session_login_again),
                    SwitchCallback(
                        23,
                        activity
                    )
                )
            }

            // On failure the list is neither cleared nor reset; the existing rows are only redrawn
            // before the dialog.
            R.string.general_error -> {
                activity.adapter?.notifyDataSetChanged()
                DialogUtils.showMessageDialog(
                    activity.mContext,
                    activity.resources.getString(R.string.general_error)
                )
            }
        }
    }

    /**
     * Success binds or refreshes the inbox adapter, sets the footer and wires the tab group. The
     * 401 and general_error branches match updateBookingList apart from the callback number.
     */
    private fun updateVenueInbox(t: Any) {
        val activity = obj as ActivityJalvaNorInbox
        when (t as Int) {
            1 -> {
                val currentAdapter = activity.adapter
                if (currentAdapter == null) {
                    val newAdapter = activity.InboxAdapter()
                    activity.adapter = newAdapter
                    activity.bindingObj.recyclerView.adapter = newAdapter
                } else {
                    currentAdapter.notifyDataSetChanged()
                }
                activity.bindingObj.footerText.visibility = View.VISIBLE
                // The footer depends only on list size. Example: 40 rows keep footerText and 41
                // rows hide it. An empty list also keeps it, since 0 % 10 is 0.
                if (activity.viewModel.inboxList.size % 10 != 0)
                    activity.bindingObj.footerText.visibility = View.GONE
                // The listener is attached again after every successful load.
                // setOnCheckedChangeListener replaces any earlier listener, so repeated loads do
                // not stack them.
                activity.bindingObj.tabGroup.setOnCheckedChangeListener(RadioCheckedListener(activity, 6))
                // Applies the pending binding changes to the views at once rather than on the next
                // frame.
                activity.bindingObj.executePendingBindings()
            }

            401 -> {
                DialogUtils.showOkDialog(
                    activity,
                    activity.resources.getString(R.string.invalid_session_login_again),
                    SwitchCallback(24, activity)
                )
            }

            R.string.general_error -> {
                activity.adapter?.notifyDataSetChanged()
                DialogUtils.showMessageDialog(
                    activity.mContext,
                    activity.resources.getString(R.string.general_error)
                )
            }
        }
    }

    /**
     * documentIndex, processInstanceId, referenceNo and createdOn are read with !!. A CC row
     * missing any of them throws while the model is built, before its type is checked. A null
     * subject becomes an empty string.
     */
    private fun openCcSentItem(t: Any) {
        val activity = obj as ActivityCCSentItem
        val position = t as Int
        val model = activity.viewModel.ccItems[position]
        val subject = if (model.subject != null) model.subject!! else ""
        val tempModel = ModelCommonPritaRenInbox(
            model.documentIndex!!.toInt(), "",
            model.processInstanceId!!, "", model.referenceNo!!, subject,
            "Dak", "", "", "",
            "", "", "", "",
            "", -1, -1,
            model.createdOn!!, "",
            true, "N", "Y",
            "", "",
            "", "", "",
            "", "", "",
            "", "", ""
        )
        // Types are matched in the order GOI, VELNEZA, Note, then Dak or File. Anything else shows
        // the this_type_of_work dialog.
        if (model.type.equals("GOI", true)) {
            val intent = Intent(activity.mContext, ActivityGOIDetail::class.java)
            intent.putExtra("passccgoilisttodetail", "CCINBOX")
            intent.putExtra("passgoilisttodetail", tempModel)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        } else if (model.type.equals("VELNEZA", true)) {
            val intent = Intent(activity.mContext, ActivityVelneZaDetail::class.java)
            intent.putExtra("passccmpmlalisttodetail", "CCINBOX")
            intent.putExtra("passmpmlalisttodetail", tempModel)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        } else if (model.type.equals("Note", true)) {
            val intent = Intent(activity.mContext, ActivitySeldaRenDetail::class.java)
            intent.putExtra("passccinboxlisttodetail", "CCINBOX")
            intent.putExtra("passfilelisttodetail", tempModel)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        } else if (model.type.equals("Dak", true) || model.type.equals("File", true)
        ) {
            val intent = Intent(activity.mContext, ActivityFileDetail::class.java)
            intent.putExtra("passccinboxlisttodetail", "CCINBOX")
            intent.putExtra("passfilelisttodetail", tempModel)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        } else {
            // Rows of any other type only get the this_type_of_work dialog, and no screen opens.
            DialogUtils.showOkDialog(
                activity,
                activity.resources.getString(R.string.this_type_of_work),
                SwitchCallback(26, activity)
            )
        }
    }

    /**
     * Branches are tried top to bottom and the first match wins. Exact case-insensitive names come
     * first: RTI or RFA, Dak or File, GOI, VELNEZA, NOTE, AUDIT, LAQ. Then come substring tests
     * for MidaVik, Lawyer, LawyerPayment, LegalOpinion, COSM, Award and PG, and then exact ASEx,
     * AS, VBM and AM. Example: a type AwardPG contains Award and so opens the award detail, not
     * the grievance screen.
     */
    private fun openInboxItem(t: Any) {
        val activity = obj as ActivityPritaRenInbox
        val position = t as Int
        val model = activity.viewModel.inboxItems[position]
        // The empty-string fallback feeds the model in the branches from Dak or File through LAQ.
        // The MidaVik and Award branches pass model.subject directly.
        val subject = model.subject ?: ""
        if (model.type.equals("RTI", true) || model.type.equals("RFA", true)) {
            val intent: Intent
            // The outer test ignores case but this one does not, so a type of rfa opens
            // ActivityOpenRTI. An RFA in AllocateToAA or ReturnToAA status opens ActivityOpenRFA
            // without the referenceNo extra; every other RTI or RFA row gets that extra.
            if (model.type == "RFA") {
                if (model.workitemStatus == "AllocateToAA" || model.workitemStatus == "ReturnToAA") {
                    intent = Intent(activity.mContext, ActivityOpenRFA::class.java)
                } else {
                    intent = Intent(activity.mContext, ActivityOpenRTI::class.java)
                    intent.putExtra("referenceNo", model.referenceNo)
                }
            } else {
                intent = Intent(activity.mContext, ActivityOpenRTI::class.java)
                intent.putExtra("referenceNo", model.referenceNo)
            }
            // requestNo carries reference_No while referenceNo carries referenceNo: these are two
            // distinct fields of the row.
            intent.putExtra("requestNo", model.reference_No)
            intent.putExtra("pid", model.processInstanceId)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        } else if (model.type.equals("Dak", true) || model.type.equals("File", true)
        ) {
            // Here and in the GOI and NOTE branches, toProfileId and toUser go through string
            // templates, so a null arrives as the text "null". The VELNEZA, AUDIT and LAQ branches
            // pass them unchanged.
            val tempModel = ModelCommonPritaRenInbox(
                0, model.lastActionType,
                model.processInstanceId, model.reference_No, model.referenceNo, subject,
                model.type, "", "", "",
                "", model.workItemID, model.initiatedBy, model.introductionDateTime,
                model.folderId, model.priorityLevel.toInt(), model.routeId.toInt(),
                model.creationDateTime, model.priorityLevelName,
                false, "Y", "N",
                model.fromProfileId, "${model.toProfileId}",
                model.toDepartment, model.fromUser, "${model.toUser}",
                model.createdByUserName, model.fromDesignation, model.processedBy,
                model.assignedTo, model.introducedBy, model.fromDepartment
            )
            val intent = Intent(activity.mContext, ActivityFileDetail::class.java)
            intent.putExtra("passfilelisttodetail", tempModel)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        } else if (model.type.equals("GOI", true)) {
            val tempModel = ModelCommonPritaRenInbox(
                0, model.lastActionType,
                model.processInstanceId, model.reference_No, model.referenceNo, subject,
                model.type, "", "", "",
                "", model.workItemID, model.initiatedBy, model.introductionDateTime,
                model.folderId, model.priorityLevel.toInt(), model.routeId.toInt(),
                model.creationDateTime, model.priorityLevelName,
                false, "Y", "N",
                model.fromProfileId, "${model.toProfileId}",
                model.toDepartment, model.fromUser, "${model.toUser}",
                model.createdByUserName, model.fromDesignation, model.processedBy,
                model.assignedTo, model.introducedBy, model.fromDepartment
            )
            val intent = Intent(activity.mContext, ActivityGOIDetail::class.java)
            intent.putExtra("passgoilisttodetail", tempModel)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        } else if (model.type.equals("VELNEZA", true)) {
            val tempModel = ModelCommonPritaRenInbox(
                0, model.lastActionType,
                model.processInstanceId, model.reference_No, model.referenceNo, subject,
                model.type, "", "", "",
                "", model.workItemID, model.initiatedBy, model.introductionDateTime,
                model.folderId, model.priorityLevel.toInt(), model.routeId.toInt(),
                model.creationDateTime, model.priorityLevelName,
                false, "Y", "N",
                model.fromProfileId, model.toProfileId,
                model.toDepartment, model.fromUser, model.toUser,
                model.createdByUserName, model.fromDesignation, model.processedBy,
                model.assignedTo, model.introducedBy, model.fromDepartment
            )
            // Builds the same model and extra that openVelneZa builds for its own list.
            val intent = Intent(activity.mContext, ActivityVelneZaDetail::class.java)
            intent.putExtra("passmpmlalisttodetail", tempModel)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        } else if (model.type.equals("NOTE", true)) {
            val tempModel = ModelCommonPritaRenInbox(
                0, model.lastActionType,
                model.processInstanceId, model.reference_No, model.referenceNo, subject,
                model.type, "", "", "",
                "", model.workItemID, model.initiatedBy, model.introductionDateTime,
                model.folderId, model.priorityLevel.toInt(), model.routeId.toInt(),
                model.creationDateTime, model.priorityLevelName,
                false, "Y", "N",
                model.fromProfileId, "${model.toProfileId}",
                model.toDepartment, model.fromUser, "${model.toUser}",
                model.createdByUserName, model.fromDesignation, model.processedBy,
                model.assignedTo, model.introducedBy, model.fromDepartment
            )
            // Opens ActivitySeldaRenDetail, the same screen openCcSentItem uses for Note rows, but
            // without the CCINBOX extra.
            val intent = Intent(activity.mContext, ActivitySeldaRenDetail::class.java)
            intent.putExtra("passfilelisttodetail", tempModel)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        } else if (model.type.equals("AUDIT", true)) {
            val tempModel = ModelCommonPritaRenInbox(
                0, model.lastActionType,
                model.processInstanceId, model.reference_No, model.referenceNo, subject,
                model.type, "", "", "",
                "", model.workItemID, model.initiatedBy, model.introductionDateTime,
                model.folderId, model.priorityLevel.toInt(), model.routeId.toInt(),
                model.creationDateTime, model.priorityLevelName,
                false, "Y", "N",
                model.fromProfileId, model.toProfileId,
                model.toDepartment, model.fromUser, model.toUser,
                model.createdByUserName, model.fromDesignation, model.processedBy,
                model.assignedTo, model.introducedBy, model.fromDepartment
            )
            // The AUDIT, MidaVik and Award details all receive the model under the same key,
            // passauditlisttodetail.
            val intent = Intent(activity.mContext, ActivityAuditDetails::class.java)
            intent.putExtra("passauditlisttodetail", tempModel)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        } else if (model.type.equals("LAQ", true)) {
            val tempModel = ModelCommonPritaRenInbox(
                0, model.lastActionType,
                model.processInstanceId, model.reference_No, model.referenceNo, subject,
                model.type, "", "", "",
                "", model.workItemID, model.initiatedBy, model.introductionDateTime,
                model.folderId, model.priorityLevel.toInt(), model.routeId.toInt(),
                model.creationDateTime, model.priorityLevelName,
                false, "Y", "N",
                model.fromProfileId, model.toProfileId,
                model.toDepartment, model.fromUser, model.toUser,
                model.createdByUserName, model.fromDesignation, model.processedBy,
                model.assignedTo, model.introducedBy, model.fromDepartment
            )
            val intent = Intent(activity.mContext, ActivityLaqDetails::class.java)
            intent.putExtra("passlaqlisttodetail", tempModel)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        } else if (model.type.contains("MidaVik", true) || model.type.contains("Lawyer", true) || model.type.contains("LawyerPayment", true) || model.type.contains("LegalOpinion", true)
        ) {
            // This reads the same row again by position, so model here is the same item as outside
            // the branch. The COSM, Award and PG branches do the same.
            val model = activity.viewModel.inboxItems[position]
            val tempModel = ModelCommonPritaRenInbox(
                0, model.lastActionType,
                model.processInstanceId, model.reference_No, model.referenceNo, model.subject,
                model.type, "", "", "",
                "", model.workItemID, model.initiatedBy, model.introductionDateTime,
                model.folderId, model.priorityLevel.toInt(), model.routeId.toInt(),
                model.creationDateTime, model.priorityLevelName,
                false, "Y", "N",
                model.fromProfileId, model.toProfileId,
                model.toDepartment, model.fromUser, model.toUser,
                model.createdByUserName, model.fromDesignation, model.processedBy,
                model.assignedTo, model.introducedBy, model.fromDepartment
            )
            val intent = Intent(activity.mContext, ActivityMidaVikDetail::class.java)
            intent.putExtra("passauditlisttodetail", tempModel)
            // The type string is also sent on its own, next to the model that already carries it,
            // along with the process instance id as pid.
            intent.putExtra("type", model.type)
            intent.putExtra("pid", model.processInstanceId)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        } else if (model.type.contains("COSM", true)) {
            val model = activity.viewModel.inboxItems[position]
            // Sends only folderId and workitemStatus; no model is built for COSM rows.
            val intent = Intent(activity.mContext, ActivityGalvoRiaDetail::class.java)
            intent.putExtra("folderIndex", model.folderId)
            intent.putExtra("status", model.workitemStatus)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        } else if (model.type.contains("Award", true)) {
            val model = activity.viewModel.inboxItems[position]
            val tempModel = ModelCommonPritaRenInbox(
                0, model.lastActionType,
                model.processInstanceId, model.reference_No, model.referenceNo, model.subject,
                model.type, "", "", "",
                "", model.workItemID, model.initiatedBy, model.introductionDateTime,
                model.folderId, model.priorityLevel.toInt(), model.routeId.toInt(),
                model.creationDateTime, model.priorityLevelName,
                false, "Y", "N",
                model.fromProfileId, model.toProfileId,
                model.toDepartment, model.fromUser, model.toUser,
                model.createdByUserName, model.fromDesignation, model.processedBy,
                model.assignedTo, model.introducedBy, model.fromDepartment
            )
            val intent = Intent(activity.mContext, ActivityAwardDetail::class.java)
            intent.putExtra("passauditlisttodetail", tempModel)
            intent.putExtra("pid", model.processInstanceId)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        } else if (model.type.contains("PG", true)) {
            val model = activity.viewModel.inboxItems[position]
            val intent = Intent(activity.mContext, ActivityDetailGrievanceOne::class.java)
            // fromScreen is fixed to inbox. The AM branch uses the same key with MyAsset.
            intent.putExtra("processId", model.processInstanceId)
            intent.putExtra("FolderId", model.folderId)
            intent.putExtra("refNo", model.reference_No)
            intent.putExtra(
                "fromScreen",
                "inbox"
            )
            intent.putExtra("processedBy", model.processedBy)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        } else if (model.type.equals("ASEx", true)) {
            val actionButtons = arrayListOf<Any>()
            // The external appointment screen receives the row's fields as separate extras, with
            // tittle set to External and initiatedBy taken from the row. The AS branch below sends
            // tittle IntExtData and an empty initiatedBy.
            val intent = Intent(activity.mContext, ActivityAppointSchedulerExternalCitizenAppointmentDetail::class.java)
            intent.putExtra("actionButtons", model.actionButton)
            intent.putExtra("tittle", "External")
            intent.putExtra("referenceNumber", model.reference_No)
            intent.putExtra("subject", model.subject)
            // The detail shows officeName in its purpose line: the appointment's subject.
            intent.putExtra("officeName", model.subject)
            intent.putExtra("folderIndex", model.folderId)
            intent.putExtra("processInstanceId", model.processInstanceId)
            intent.putExtra("fromProfileId", model.fromProfileId)
            intent.putExtra("initiatedBy", model.initiatedBy)
            intent.putExtra("toProfileId", model.toProfileId)
            intent.putExtra("ToDepartment", model.toDepartment)
            intent.putExtra("appointmentType", model.type)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        } else if (model.type.equals("AS", true)) {
            val actionButtons = arrayListOf<Any>()

            val intent = Intent(activity.mContext, AppointmentSchedulerManagement::class.java)
            intent.putExtra("actionButtons", model.actionButton)
            intent.putExtra("tittle", "IntExtData")
            intent.putExtra("referenceNumber", model.reference_No)
            intent.putExtra("folderIndex", model.folderId)
            intent.putExtra("processInstanceId", model.processInstanceId)
            intent.putExtra("fromProfileId", model.fromProfileId)
            intent.putExtra("toProfileId", model.toProfileId)
            intent.putExtra("subject", model.subject)
            intent.putExtra("ToDepartment", model.toDepartment)
            intent.putExtra("initiatedBy", "")
            intent.putExtra("appointmentType", model.type)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        } else if (model.type.equals("VBM", true)) {
            // Reads the row from inboxItems again for each extra. CallName is fixed to
            // OpenInboxData and the two caller extras are left empty.
            val intent = Intent(activity.mContext, ActivityJalvaNorDetail::class.java)
            intent.putExtra("ReferenceNo", activity.viewModel.inboxItems[position].reference_No)
            intent.putExtra("ProcessInstanceId", activity.viewModel.inboxItems[position].processInstanceId)
            intent.putExtra("FolderId", activity.viewModel.inboxItems[position].folderId)
            intent.putExtra("CallName", "OpenInboxData")
            intent.putExtra("CalledFrom", "")
            intent.putExtra("ActivityName", "")
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        } else if (model.type.equals("AM", true)) {
            // assetNumber is sent empty and the asset is identified by refNo, taken from
            // reference_No.
            val intent = Intent(activity.mContext, ActivityMyAssetDetail::class.java)
            intent.putExtra("assetNumber", "")
            intent.putExtra("CallFrom", "MyInbox")
            intent.putExtra("refNo", activity.viewModel.inboxItems[position].reference_No)
            intent.putExtra("fromScreen", "MyAsset")
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        } else if (model.reference_No == "Meeting") {
            // This test and the three after it look at reference_No, not type, and run only when
            // no type branch matched. Each passes objectId: the meeting uses
            // fromcommitteemymeetinglistdetail and the other three use FromMeetingInboxToDetail.
            val intent = Intent(activity.mContext, ActivityMeetingDetail::class.java)

            intent.putExtra("fromcommitteemymeetinglistdetail", model.objectId)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)

        } else if (model.reference_No == "Actionables") {
            val intent = Intent(activity.mContext, ActivityMeetingActionableDetail::class.java)

            intent.putExtra("FromMeetingInboxToDetail", model.objectId)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        } else if (model.reference_No == "MOM") {
            val intent = Intent(activity.mContext, ActivityMeetingMomDetail::class.java)

            intent.putExtra("FromMeetingInboxToDetail", model.objectId)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        } else if (model.reference_No == "Committee") {
            val intent = Intent(activity.mContext, ActivityCommitteeDetail::class.java)

            intent.putExtra("FromMeetingInboxToDetail", model.objectId)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        } else {
            // A row matching no branch shows this_type_of_work and opens nothing.
            DialogUtils.showOkDialog(
                activity,
                activity.resources.getString(R.string.this_type_of_work),
                EventDispatcher(25, activity)
            )
        }
    }

}
