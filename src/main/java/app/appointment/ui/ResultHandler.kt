/*
 * Handles clicks on list dialogs for several screens. The constructor's `kind` picks the screen,
 * and `host` is cast to that screen's activity. `which`, the clicked position, indexes that
 * screen's own list: action labels, file-move entries or the chosen evaluation item. Most branches
 * build an Intent from fields on the host and its view model, then start the next screen with a
 * slide-in animation. Two branches open this app's system settings page. The award branch
 * validates the evaluation rows on screen, then either opens file movement or posts the collected
 * rows through an RxJava call whose callbacks report back to the view model.
 */
package app.appointment.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.widget.AppCompatEditText
import app.base.BaseActivity
import app.api.mobile.ApiClient
import app.audit.ConsumerAdapter
import app.audit.FunctionConsumer
import app.award.viewmodel.ErrorStopLoadingHandler as ForwardErrorHandler
import app.award.viewmodel.ForwardTask
import app.award.viewmodel.FunctionConsumerAdapter
import app.award.viewmodel.LoadingStateRunnable
import app.award.viewmodel.LoadingStartHandler as SaveEvaluationTask
import app.security.SecurePreferences
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox
import com.cytalia.iwdms.view.apposcheduler.ActivityAppointSchedulerExternalCitizenAppointmentDetail
import com.cytalia.iwdms.view.apposcheduler.AppiontmentForward
import com.cytalia.iwdms.view.apposcheduler.AppiontmentReject
import com.cytalia.iwdms.view.apposcheduler.AppiontmentReschedule
import com.cytalia.iwdms.view.apposcheduler.AppointmentApproved
import com.cytalia.iwdms.view.apposcheduler.AppointmentCancel
import com.cytalia.iwdms.view.audit.ActivityAuditParaInbox
import com.cytalia.iwdms.view.awards.ActivityAwardDetail
import com.cytalia.iwdms.view.midavik.ActivityMidaVikDetail
import com.cytalia.iwdms.view.file.ActivityFileDetail
import com.cytalia.iwdms.view.file.ActivityFileMoveMent
import com.cytalia.iwdms.view.goi.ActivityGOI
import com.cytalia.iwdms.view.velneza.ActivityVelneZaDetail
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.api.mobile.JsonUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import com.google.gson.JsonObject
// Dialog click handler shared by several screens; `kind` selects the screen it belongs to.
class ResultHandler(

    val host: BaseActivity<*>,
    val kind: Int

) : DialogInterface.OnClickListener {

    /**
     * `which` is the clicked position in the dialog's list. Every branch casts `host` without
     * checking it, so a `kind` and `host` that do not belong together end in a ClassCastException.
     * A `which` beyond the indexed list ends in an IndexOutOfBoundsException.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                // Appointment detail. The clicked label picks one of five follow-up screens, each
                // with its own set of extras.
                val a = host as ActivityAppointSchedulerExternalCitizenAppointmentDetail

                // The chosen label is written into the activity's `title` before the comparisons,
                // so the activity keeps the chosen action even when no branch below matches.
                a.title = a.actionButtons[which]
                val actionButton = a.title
                // Labels are matched against string resources in the current locale. A label whose
                // text matches none of the five strings starts no screen.
                if (actionButton == a.resources.getString(R.string.reschedule)) {
                    val intent = Intent(a.mContext, AppiontmentReschedule::class.java)
                    // `toWhomList[0]` requires at least one entry; an empty list throws
                    // here. `createViewModel()` is called again for each extra.
                    intent.putExtra("FromTime", a.createViewModel().toWhomList[0].fromTime)
                    intent.putExtra("ToTime", a.createViewModel().toWhomList[0].toTime)
                    intent.putExtra("appointmentDate", a.createViewModel().toWhomList[0].appointmentDate)
                    // Reschedule passes only the time slot, folder and type. The appointment
                    // parties are not sent to that screen.
                    intent.putExtra("FolderId", a.folderIndex)
                    intent.putExtra("appointmentType", a.appointmentType)
                    a.startActivity(intent)
                    a.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)

                } else if (actionButton == a.resources.getString(R.string.cancel)) {
                    // Cancel reads times and the sender department from `bindingObj.toWhomData`
                    // rather than from `toWhomList`.
                    val intent = Intent(a.mContext, AppointmentCancel::class.java)
                    intent.putExtra("Operation", "Cancel")
                    // With the safe call, a null `toWhomData` passes null under these keys instead
                    // of throwing.
                    intent.putExtra("FromTime", a.bindingObj.toWhomData?.fromTime)
                    intent.putExtra("ToTime", a.bindingObj.toWhomData?.toTime)
                    intent.putExtra("FromDepartment", a.bindingObj.toWhomData?.department)
                    intent.putExtra("tittle", a.appointmentTitle)
                    intent.putExtra("referenceNumber", a.referenceNumber)
                    intent.putExtra("FolderId", a.folderIndex)
                    intent.putExtra("processInstanceId", a.processInstanceId)
                    intent.putExtra("fromProfileId", a.fromProfileId)
                    intent.putExtra("toProfileId", a.toProfileId)
                    intent.putExtra("initiatedBy", a.initiatedBy)
                    intent.putExtra("ToDepartment", a.toDepartment)
                    intent.putExtra("appointmentType", a.appointmentType)
                    intent.putExtra("subject", a.subject)
                    a.startActivity(intent)

                } else if (actionButton == a.resources.getString(R.string.approve)) {
                    // Approve reads the department and every date and time value from
                    // `toWhomList[0]`. An empty list throws here, unlike the Cancel, Forward and
                    // Reject branches.
                    val intent = Intent(a.mContext, AppointmentApproved::class.java)
                    intent.putExtra("Operation", "Approve")
                    intent.putExtra("FromDepartment", a.createViewModel().toWhomList[0].department)
                    intent.putExtra("tittle", a.appointmentTitle)
                    intent.putExtra("referenceNumber", a.referenceNumber)
                    intent.putExtra("FolderId", a.folderIndex)
                    intent.putExtra("processInstanceId", a.processInstanceId)
                    intent.putExtra("fromProfileId", a.fromProfileId)
                    intent.putExtra("toProfileId", a.toProfileId)
                    intent.putExtra("initiatedBy", a.initiatedBy)
                    intent.putExtra("ToDepartment", a.toDepartment)
                    // `anyDate` and `anyTime` are sent only on Approve.
                    intent.putExtra("anyDate", a.createViewModel().toWhomList[0].anyDate)
                    intent.putExtra("anyTime", a.createViewModel().toWhomList[0].anyTime)
                    intent.putExtra("FromTime", a.createViewModel().toWhomList[0].fromTime)
                    intent.putExtra("ToTime", a.createViewModel().toWhomList[0].toTime)
                    intent.putExtra("appointmentDate", a.createViewModel().toWhomList[0].appointmentDate)
                    intent.putExtra("appointmentType", a.appointmentType)
                    intent.putExtra("subject", a.subject)
                    a.startActivity(intent)

                } else if (actionButton == a.resources.getString(R.string.forward)) {
                    // Forward sends the same identity extras as Cancel but no time slot.
                    val intent = Intent(a.mContext, AppiontmentForward::class.java)
                    intent.putExtra("Operation", "Forward")
                    intent.putExtra("FromDepartment", a.bindingObj.toWhomData?.department)
                    intent.putExtra("tittle", a.appointmentTitle)
                    intent.putExtra("referenceNumber", a.referenceNumber)
                    intent.putExtra("FolderId", a.folderIndex)
                    intent.putExtra("processInstanceId", a.processInstanceId)
                    intent.putExtra("fromProfileId", a.fromProfileId)
                    intent.putExtra("toProfileId", a.toProfileId)
                    intent.putExtra("initiatedBy", a.initiatedBy)
                    intent.putExtra("ToDepartment", a.toDepartment)
                    intent.putExtra("appointmentType", a.appointmentType)
                    intent.putExtra("subject", a.subject)
                    a.startActivity(intent)

                } else if (actionButton == a.resources.getString(R.string.reject)) {
                    // Reject carries the same extras as Cancel, with a different Operation value
                    // and target screen.
                    val intent = Intent(a.mContext, AppiontmentReject::class.java)
                    intent.putExtra("Operation", "Reject")
                    intent.putExtra("FromTime", a.bindingObj.toWhomData?.fromTime)
                    intent.putExtra("ToTime", a.bindingObj.toWhomData?.toTime)
                    intent.putExtra("FromDepartment", a.bindingObj.toWhomData?.department)
                    intent.putExtra("tittle", a.appointmentTitle)
                    intent.putExtra("referenceNumber", a.referenceNumber)
                    intent.putExtra("FolderId", a.folderIndex)
                    intent.putExtra("processInstanceId", a.processInstanceId)
                    intent.putExtra("fromProfileId", a.fromProfileId)
                    intent.putExtra("toProfileId", a.toProfileId)
                    intent.putExtra("initiatedBy", a.initiatedBy)
                    intent.putExtra("ToDepartment", a.toDepartment)
                    intent.putExtra("appointmentType", a.appointmentType)
                    intent.putExtra("subject", a.subject)
                    a.startActivity(intent)
                }

                // This runs after whichever label branch ran, including when no label matched.
                a.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }

            1 -> {
                // Audit para inbox. The item is treated as a prompt to open this app's settings
                // page.
                val a = host as ActivityAuditParaInbox
                // The dialog is closed before leaving, so it is not still showing when the user
                // returns.
                dialog.cancel()
                val i = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // A "package" URI built from this app's package name points the system settings
                // screen at this app's details page.
                val uri = Uri.fromParts("package", a.packageName, null)
                i.data = uri
                a.startActivity(i)
            }

            2 -> {
                // Award detail. The clicked item triggers a check of all evaluation rows and then
                // either a save or a move to file movement.
                val a = host as ActivityAwardDetail

                // The clicked position is stored on the activity before validation. It is kept
                // even if validation fails.
                a.selectedIndex = which
                // Collects one JSON object per row that has both marks and remarks. The array is
                // sent only when it is non-empty and every checked row passed.
                val arrayPara = JSONArray()
                // Set to false when a row fails validation. A false value stops both the
                // file-movement path and the save.
                var looping = true
                // The `outer` label lets `return@outer` leave the whole loop on the first bad row,
                // while `return@forEachIndexed` only skips the current row.
                kotlin.run outer@{
                    a.viewModel.alAwardKeyEvaluation.forEachIndexed { mainIndex, keyEvaluationData ->
                        // Rows assigned to another assessor are skipped
                        if (keyEvaluationData.assessorName.trim().isNotEmpty()) {
                            // The stored UserName is read again for each row that names an
                            // assessor. A blank name means the row belongs to no assessor and is
                            // always checked.
                            if (keyEvaluationData.assessorName != SecurePreferences.getSecureString(
                                    a.application,
                                    "UserName",
                                    ""
                                )
                            ) return@forEachIndexed
                        }
                        // A row that is not laid out has no view holder (null); its marks and
                        // remarks are then the ones the row's data holds.
                        val vh =
                            a.bindingObj.rvEvaluationCriteria.findViewHolderForAdapterPosition(mainIndex)

                        // Text typed into a visible row takes precedence over the stored
                        // `assessorMarks`. Scrolled-off rows fall back to their saved data.
                        val etMarks: AppCompatEditText? =
                            vh?.itemView?.findViewById(R.id.etMarks) as AppCompatEditText?
                        val marks = etMarks?.text?.toString() ?: keyEvaluationData.assessorMarks
                        // Marks are parsed with `toInt()`, so text that is not a whole number
                        // throws NumberFormatException. Example: marks "12" with a maximum of "10"
                        // fails the check. Marks "10" with a maximum of "10" passes.
                        if (marks.trim().isNotEmpty() &&
                            marks.toInt() > keyEvaluationData.marks.toInt()
                        ) {
                            // The message ends with the row's own maximum, for example "… 0 to
                            // 10".
                            a.showSnackbar(a.resources.getString(R.string.msg_marks) + " 0 to " + keyEvaluationData.marks)
                            looping = false
                            return@outer
                        }

                        // Remarks follow the same rule as marks: text from a visible row wins, and
                        // otherwise the stored `assessorRemarks` is used.
                        val etReMarks: AppCompatEditText? =
                            vh?.itemView?.findViewById(R.id.etReMarks) as AppCompatEditText?
                        val remarks = etReMarks?.text?.toString() ?: keyEvaluationData.assessorRemarks

                        // A row with blank marks adds nothing and is not checked for remarks, even
                        // if remarks are filled in.
                        if (marks.trim().isNotEmpty()) {
                            // Marks without remarks fail the whole evaluation. Marks and remarks
                            // must be given together.
                            if (remarks.trim().isNotEmpty()) {

                                // Marks and remarks are trimmed before sending. The assessor name
                                // is sent as stored on the row, so it may be blank.
                                val obj_ro = JSONObject()
                                obj_ro.put("AwardRegistrationId", keyEvaluationData.regiId)
                                obj_ro.put("Assessorrating", marks.trim())
                                obj_ro.put("Assessorremarks", remarks.trim())
                                obj_ro.put("AssessorName", keyEvaluationData.assessorName)
                                obj_ro.put("keyId", keyEvaluationData.id)

                                arrayPara.put(obj_ro)

                            } else {
                                // The first row with marks but no remarks stops the loop. Rows
                                // after it are never checked.
                                a.showSnackbar(a.resources.getString(R.string.msg_remarks))

                                looping = false
                                return@outer
                            }
                        }

                    }
                }
                // False only after a validation message. In that case nothing else happens and the
                // user stays on the screen.
                if (looping) {
                    // An empty array means no row on this user's screen had marks. No request is
                    // made, and the flow moves straight to file movement.
                    if (arrayPara.length() == 0) {
                        a.openFileMovement()
                    } else {
                        val paramObject: JSONObject
                        var isOnline = false
                        // Connectivity is checked only when there is something to send.
                        val cm = a.viewModel.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        // Any exception while reading the network state leaves `isOnline` false,
                        // so the message at the end of this branch is shown.
                        try {
                            val activeNetwork = cm.activeNetworkInfo
                            // Example: a network that exists but is not connected counts as
                            // offline, and no request is sent.
                            isOnline = activeNetwork != null && activeNetwork.isAvailable && activeNetwork.isConnected
                        } catch (ignored: Exception) {
                        }

                        if (isOnline) {
                            // The API client is fetched only after the connectivity check passes.
                            val apiService = ApiClient.getApiService()

                            // The request body wraps the row array with the signed-in user's
                            // stored id and name, plus fixed CallName and Locale values.
                            paramObject = JSONObject()
                            try {
                                // `getSecureInt` is called without a default value; whatever it
                                // returns for a missing id is sent as is.
                                paramObject.put(
                                    "UserDBId",
                                    SecurePreferences.getSecureInt(a.viewModel.getAppContext(), "UserDBId")
                                )
                                paramObject.put(
                                    "UserName",
                                    SecurePreferences.getSecureString(a.viewModel.getAppContext(), "UserName", "")
                                )
                                paramObject.put("CallName", "SaveKeyEvaluation")
                                paramObject.put("Locale", "en")
                                // The array is attached as a nested JSON array, so each row keeps
                                // the keys set above.
                                paramObject.put("KeyEvaluation", arrayPara)

                            } catch (e: JSONException) {
                                // A JSONException is only printed. The request still goes out with
                                // whichever fields were added before it.
                                e.printStackTrace()
                            }

                            // The body is built by re-parsing the JSON text, converting the result
                            // to JsonObject.
                            val call = apiService.fetchAwardMessages(JsonUtils.parse(paramObject.toString()))

                            // The network call runs on the IO scheduler and its callbacks run on
                            // the main thread. The subscribe-time handler and the after-terminate
                            // runnable are both given the view model. The after-terminate runnable
                            // runs after both success and error.
                            call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe(FunctionConsumerAdapter(SaveEvaluationTask(a.viewModel), 15))
                                .doAfterTerminate(LoadingStateRunnable(a.viewModel, 16)).subscribe(
                                    ConsumerAdapter(ForwardTask(a.viewModel), 20),
                                    FunctionConsumer(ForwardErrorHandler(a.viewModel), 17)
                                )
                        } else {
                            // Offline, the user only sees a message. The collected rows are not
                            // kept, so the next click checks every row again.
                            a.viewModel.showMessage(R.string.message_no_connection)
                        }
                    }
                }
            }

            3 -> {
                // MidaVik detail. Opens file movement for the clicked entry, but only when the
                // activity has an inbox item.
                val a = host as ActivityMidaVikDetail

                // The Intent is built before the inbox check. When `inbox` is null, it is dropped
                // and nothing opens.
                val intent = Intent(a.mContext, ActivityFileMoveMent::class.java)

                // `which` indexes the view model's `fileMoveList`, so the dialog's entries must
                // follow that list's order.
                intent.putExtra("fromFileMove", a.viewModel.fileMoveList[which])
                if (a.inbox != null) {
                    val objMidaVikObtained = a.viewModel.objMidaVikDetail
                    // `!!` follows the null check above. The check and this read both go through
                    // `a.inbox` with no lock, so they rely on it not changing in between.
                    val objAuditParaInbox = a.inbox!!
                    val objAuditActionableButton = a.viewModel.objAuditActionableButton

                    // The inbox model is assembled from three sources. The document and image
                    // indexes come from the MidaVik detail output. The last user, route type, last
                    // user profile and last action come from the actionable-button result.
                    // Everything else comes from the inbox item.
                    val modelInbox = ModelCommonPritaRenInbox(
                        objMidaVikObtained.output.DocumentIndex,
                        objAuditParaInbox.lastActionType,
                        objAuditParaInbox.processInstanceId,
                        objAuditParaInbox.reference_No,
                        objAuditParaInbox.referenceNo,
                        objAuditParaInbox.subject,
                        objAuditParaInbox.type,
                        objAuditActionableButton.executeAPIOutput.lastUser,
                        objAuditActionableButton.executeAPIOutput.routeType,
                        objAuditActionableButton.executeAPIOutput.lastUserProfileId,
                        objAuditActionableButton.executeAPIOutput.lastAction,
                        objAuditParaInbox.workItemID,
                        objAuditParaInbox.initiatedBy,
                        objAuditParaInbox.introductionDateTime,
                        objMidaVikObtained.output.ImageIndex.toString(),
                        objAuditParaInbox.priorityLevel,
                        objAuditParaInbox.routeId,
                        objAuditParaInbox.creationDateTime,
                        objAuditParaInbox.priorityLevelName,
                        objAuditParaInbox.isSentItem,
                        objAuditParaInbox.fromInbox,
                        objAuditParaInbox.fromsentItems,
                        objAuditParaInbox.fromProfileId,
                        objAuditParaInbox.toProfileId,
                        objAuditParaInbox.toDepartment,
                        objAuditParaInbox.fromUser,
                        objAuditParaInbox.toUser,
                        objAuditParaInbox.createdByUserName,
                        objAuditParaInbox.fromDesignation,
                        objAuditParaInbox.processedBy,
                        objAuditParaInbox.assignedTo,
                        objAuditParaInbox.introducedBy,
                        objAuditParaInbox.fromDepartment
                    )
                    // The same key, "passfilelisttodetail", is used by the file-detail and VelneZa
                    // branches, so the file-movement screen receives the same model type from all
                    // three.
                    intent.putExtra("passfilelisttodetail", modelInbox)
                    a.startActivity(intent)
                    a.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)

                }
            }

            4 -> {
                // File detail. Always opens file movement for the clicked message, with no inbox
                // check.
                val a = host as ActivityFileDetail

                // This branch builds its Intent from `a.context`, while the other branches use
                // `a.mContext`.
                val intent = Intent(a.context, ActivityFileMoveMent::class.java)

                // Here `which` indexes `viewModel.messages` instead of a file-move list.
                intent.putExtra("fromFileMove", a.viewModel.messages[which])


                // `inboxItem` must already be set. Its fields are read directly with no null
                // check.
                val objInboxDetailReq = a.inboxItem
                val objActivityDeskDetail = a.viewModel.activityDetail
                val objFileActionableButton = a.viewModel.actionableButton

                // If the folder property output is missing, the document index falls back to 0.
                // The folder id is passed where the MidaVik branch passes an image index.
                val modelInbox = ModelCommonPritaRenInbox(
                    objActivityDeskDetail.nGOGetFolderPropertyOutput?.documentIndex ?: 0,
                    objInboxDetailReq.lastActionType,
                    objInboxDetailReq.processInstanceId,
                    objInboxDetailReq.reference_No,
                    objInboxDetailReq.referenceNo,
                    objInboxDetailReq.subject,
                    objInboxDetailReq.type,
                    objFileActionableButton.executeAPIOutput.lastUser,
                    objFileActionableButton.executeAPIOutput.routeType,
                    objFileActionableButton.executeAPIOutput.lastUserProfileId,
                    objFileActionableButton.executeAPIOutput.lastAction,
                    objInboxDetailReq.workItemID,
                    objInboxDetailReq.initiatedBy,
                    objInboxDetailReq.introductionDateTime,
                    objInboxDetailReq.folderId,
                    objInboxDetailReq.priorityLevel,
                    objInboxDetailReq.routeId,
                    objInboxDetailReq.creationDateTime,
                    objInboxDetailReq.priorityLevelName,
                    objInboxDetailReq.isSentItem,
                    objInboxDetailReq.fromInbox,
                    objInboxDetailReq.fromsentItems,
                    objInboxDetailReq.fromProfileId,
                    objInboxDetailReq.toProfileId,
                    objInboxDetailReq.toDepartment,
                    objInboxDetailReq.fromUser,
                    objInboxDetailReq.toUser,
                    objInboxDetailReq.createdByUserName,
                    objInboxDetailReq.fromDesignation,
                    objInboxDetailReq.processedBy,
                    objInboxDetailReq.assignedTo,
                    objInboxDetailReq.introducedBy,
                    objInboxDetailReq.fromDepartment
                )

                intent.putExtra("passfilelisttodetail", modelInbox)

                // The extra is added only when the folder output exists and has at least one
                // annotation. Otherwise the file-movement screen gets no "docindex" at all.
                if (objActivityDeskDetail.nGOGetFolderPropertyOutput != null && !objActivityDeskDetail.nGOGetFolderPropertyOutput.annotations.isEmpty()) {
                    // Only the first annotation is used. Concatenating with "" turns its index
                    // into text, so 42 is sent as "42".
                    intent.putExtra("docindex", "" + objActivityDeskDetail.nGOGetFolderPropertyOutput.annotations[0].documentIndex)
                }
                // Started whether or not "docindex" was added.
                a.startActivity(intent)
                a.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)

            }

            5 -> {
                // GOI screen. Same settings-page action as the audit para inbox branch, so a
                // change to one should likely be mirrored in the other.
                val a = host as ActivityGOI
                // The dialog is closed before the settings activity starts.
                dialog.cancel()
                val i = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", a.packageName, null)
                i.data = uri
                a.startActivity(i)


            }

            else -> {
                // Any `kind` other than 0 to 5 is handled as ActivityVelneZaDetail.
                val a = host as ActivityVelneZaDetail

                // VelneZa detail. Opens file movement for the clicked entry.
                val intent = Intent(a.mContext, ActivityFileMoveMent::class.java)

                // `which` indexes this view model's `fileMoveList`, as in the MidaVik branch.
                intent.putExtra("fromFileMove", a.viewModel.fileMoveList[which])

                // Read directly from the activity with no null check, unlike the MidaVik branch,
                // which checks `inbox` first.
                val objInboxDetailReq = a.objInboxDetailReq
                val objFileActionableButton = a.viewModel.objVelneZaActionableButton

                // The document index comes from `deskDetail()` on the view model. The action
                // fields come from `objVelneZaActionableButton`.
                val modelInbox = ModelCommonPritaRenInbox(
                    a.viewModel.deskDetail().nGOGetFolderPropertyOutput.documentIndex,
                    objInboxDetailReq.lastActionType,
                    objInboxDetailReq.processInstanceId,
                    objInboxDetailReq.reference_No,
                    objInboxDetailReq.referenceNo,
                    objInboxDetailReq.subject,
                    objInboxDetailReq.type,
                    objFileActionableButton.executeAPIOutput.lastUser,
                    objFileActionableButton.executeAPIOutput.routeType,
                    objFileActionableButton.executeAPIOutput.lastUserProfileId,
                    objFileActionableButton.executeAPIOutput.lastAction,
                    objInboxDetailReq.workItemID,
                    objInboxDetailReq.initiatedBy,
                    objInboxDetailReq.introductionDateTime,
                    objInboxDetailReq.folderId,
                    objInboxDetailReq.priorityLevel,
                    objInboxDetailReq.routeId,
                    objInboxDetailReq.creationDateTime,
                    objInboxDetailReq.priorityLevelName,
                    objInboxDetailReq.isSentItem,
                    objInboxDetailReq.fromInbox,
                    objInboxDetailReq.fromsentItems,
                    objInboxDetailReq.fromProfileId,
                    objInboxDetailReq.toProfileId,
                    objInboxDetailReq.toDepartment,
                    objInboxDetailReq.fromUser,
                    objInboxDetailReq.toUser,
                    objInboxDetailReq.createdByUserName,
                    objInboxDetailReq.fromDesignation,
                    objInboxDetailReq.processedBy,
                    objInboxDetailReq.assignedTo,
                    objInboxDetailReq.introducedBy,
                    objInboxDetailReq.fromDepartment,
                )

                // Sends the model under the shared key with no "docindex" extra, unlike the
                // file-detail branch.
                intent.putExtra("passfilelisttodetail", modelInbox)
                a.startActivity(intent)
                // These are the same animation resources as in the other branches, named through
                // the full package instead of the imported `R`.
                a.overridePendingTransition(com.cytalia.iwdms.R.anim.pull_from_right, com.cytalia.iwdms.R.anim.stay)

            }
        }
    }
}
