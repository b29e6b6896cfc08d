/*
 * Routes each value delivered to this androidx Observer to one screen-specific handler, chosen by
 * the eventType code fixed at construction. Each handler casts the stored host to the one screen
 * type it expects. Most handlers read the value as an Int. It is either a list position, used to
 * index the host's view-model list and open a detail activity, or a status or action code: 1 for
 * loaded data, 401 for an expired session, R.string.general_error for a failure, or a view id for
 * a click. Handlers read and write the host's public adapters, bindings and view-model
 * observables, so the host must create these before it emits anything. The RTI query save and the
 * note save build JSON bodies and wrap the API Single with subscribe and finally hooks.
 */
package app.observer

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import androidx.activity.SuccessMessageTask
import androidx.activity.DelayedTask
import dialog.ImageDialog
import androidx.lifecycle.Observer
import app.api.mobile.ApiClient
import app.appointment.ui.DialogButtonClickListener
import app.appointment.ui.SimpleDialogClickListener
import app.audit.FunctionConsumer as ErrorCallback
import app.audit.FunctionConsumer as SubscribeCallback
import app.callbacks.DialogOkAction
import app.util.StringFormatter as ListHeaders
import app.audit.FunctionConsumer as ResultConsumer
import app.dispatch.CallbackDispatcher
import app.api.mobile.JsonUtils
import app.audit.FunctionConsumer as ResponseCallback
import app.tellenia.MeetingDashboardFragment
import app.tellenia.SwitchCallback
import app.velneza.DialogCallback
import app.dispatch.ListDashboardFragment
import app.dispatch.VelnezaPropertiesFragment
import app.office.DelayedHideRunnable
import app.office.DelegatingConsumer
import app.office.GeneralErrorOnRefresh
import app.office.ShowLoadingOnResume
import app.audit.FunctionConsumer as SubscribeConsumer
import app.office.SuccessMessageHandler
import app.seldaren.AddCommentErrorHandler
import app.seldaren.AddCommentResponseHandler
import app.seldaren.ShowSaveProgressCallback
import app.seldaren.noting.SeldaRenListFragment
import app.rti.dialogs.RtiDialogListener
import app.security.SecurePreferences
import app.callbacks.ReLoginCallback as SessionExpiredCallback
import app.obdatix.handlers.ObdatixFragment
import app.ui.AppUtilsKt
import app.ui.DialogUtils
import app.ui.PaddedArrayAdapter
import app.draderia.DashboardFragment
import app.dranemex.PritaRenSentItemsFragment
import com.cytalia.iwdms.R
import app.settings.SettingFragment
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox
import com.cytalia.iwdms.model.rtimodel.ModelCost
import com.cytalia.iwdms.view.file.ActivityFileTracker
import com.cytalia.iwdms.view.laq.ActivityLaqDetails
import com.cytalia.iwdms.view.laq.ActivityLaqDraft
import com.cytalia.iwdms.view.laq.ActivityLaqTrackingResult
import com.cytalia.iwdms.view.meeting.ActivityCommitteeAgendaDetail
import com.cytalia.iwdms.view.meeting.ActivityMeetingActionableDetail
import com.cytalia.iwdms.view.meeting.ActivityMeetingDetail
import com.cytalia.iwdms.view.meeting.ActivityMyMeetings
import com.cytalia.iwdms.view.meeting.ActivityOldMeeting
import com.cytalia.iwdms.view.velneza.ActivityBookMarkedVelneZa
import com.cytalia.iwdms.view.velneza.ActivityKWPVelneZa
import com.cytalia.iwdms.view.velneza.ActivityVelneZa
import com.cytalia.iwdms.view.velneza.ActivityUnFiledVelneZa
import com.cytalia.iwdms.view.seldaren.ActivityAddSeldaRen
import com.cytalia.iwdms.view.seldaren.ActivitySeldaRenDetail
import com.cytalia.iwdms.view.seldaren.ActivitySeldaRenInbox
import com.cytalia.iwdms.view.other.CommonWebViewActivity
import com.cytalia.iwdms.view.obrorex.ActivityLaqMyInbox
import com.cytalia.iwdms.view.recordmanagement.ActivityRecordManagement
import com.cytalia.iwdms.view.rti.ActivityOpenRFA
import com.cytalia.iwdms.view.rti.ActivityOpenRTI
import com.cytalia.iwdms.view.rti.ActivityRTIinbox
import com.cytalia.iwdms.view.rti.ActivityRTIsearchResult
import com.cytalia.iwdms.view.rti.ActivityRtiDetails
import com.cytalia.iwdms.view.tappals.ActivityObdatix
import com.cytalia.iwdms.view.tappals.ActivityObdatixBookMarked
import com.cytalia.iwdms.view.tappals.ActivityObdatixKWP
import com.cytalia.iwdms.view.user.AppUpdateActivity
import com.cytalia.iwdms.view.jalvanor.ActivityMyBooking
import com.cytalia.iwdms.view.jalvanor.ActivityVBMDraft
import com.cytalia.iwdms.view.jalvanor.ActivityVBMTracksheet
import com.cytalia.iwdms.view.jalvanor.ActivityJalvaNorHome
import com.cytalia.iwdms.view.jalvanor.ActivityJalvaNorInbox
import com.cytalia.iwdms.view.jalvanor.MyGivenJalvaNor
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import androidx.core.content.ContextCompat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.single.SingleDoFinally
import io.reactivex.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.schedulers.Schedulers
import com.google.gson.JsonObject

/**
 * One instance serves one host. Both properties are vals set once in the constructor, so a given
 * observer always routes to the same handler and performs the same cast.
 */
class ScreenEventObserver:Observer<Any> {
    /**
     * Selects the handler in onChanged. Each code from 0 to 24 maps to exactly one handler.
     */
    val eventType:Int
    /**
     * The screen that the handlers cast and drive. It is held as Any so one class can serve every
     * screen type. A host of the wrong type fails with a ClassCastException on the first event,
     * not at construction.
     */
    val target:Any

    /**
     * eventType must be 0..24 to reach its handler. Any other value falls through to
     * handlePritaRenListEvent, which requires a PritaRenSentItemsFragment host.
     */
    constructor(eventType:Int, host:Any){
        this.eventType=eventType
        target=host
    }

    /**
     * Called with every emitted value. There is no null check here, so a null value fails at the
     * `as Int` cast in each handler that reads its argument. handleEnclosureEvent is the exception
     * because it ignores the argument.
     */
    override fun onChanged(t: Any?) {
        when(eventType){
            0->handleLaqDraftEvent(t)
            1->handleLaqTrackingEvent(t)
            2->handleDocumentLiveEvent(t)
            3->handleActionableDetailEvent(t)
            4->handleMyMeetingEvent(t)
            5->handleOldMeeting(t)
            6->handleDashboardEvent(t)
            7->handleVelneZaOption(t)
            8->handleVelnezaPropertiesEvent(t)
            9->handleSeldaRenEvent(t)
            10->handleOfficeInboxEvent(t)
            11->handleSeldaRenHomeEvent(t)
            12->handleCrsInboxEvent(t)
            13->handleRecordEvent(t)
            14->handleEnclosureEvent(t)
            15->handleRtiClusterEvents(t)
            16->handleRtiInboxEvent(t)
            17->handleRtiSearchResultEvent(t)
            18->handleRtiDetailInfo(t)
            19->handleStatusEvent(t)
            20->handleObdatixItemNavigation(t)
            21->handleUpdateEvent(t)
            22->handleTrackSheetEvent(t)
            23->handleBookingClick(t)
            24->handleJalvaNorClick(t)
            else->handlePritaRenListEvent(t)
        }
    }
    /**
     * Reacts only to value 2, and only when rejectedItems is non-empty. The first such event
     * creates the DashboardAdapter and attaches it to rvDashboard. Later events reuse that
     * instance and call notifyDataSetChanged. When the list is empty, nothing is refreshed, so an
     * attached adapter keeps showing what it last drew.
     */
    private fun handlePritaRenListEvent(value:Any?){
        val mHost=target as PritaRenSentItemsFragment
        val v=value as Int
        if (v==2 && !mHost.viewModel.rejectedItems.isEmpty()) {
            if (mHost.adapter == null) {
                mHost.adapter = mHost.DashboardAdapter()
                mHost.binding.rvDashboard.adapter = mHost.adapter
            } else {
                mHost.adapter?.notifyDataSetChanged()
            }
        }
    }
    /**
     * The value is a row position in inboxList. An out-of-range position throws
     * IndexOutOfBoundsException. The row's processInstanceId goes to the track sheet screen under
     * the "ProcessInstanceId" extra.
     */
    private fun handleBookingClick(value: Any?){
        val mHost=target as ActivityJalvaNorInbox
        val pos=value as Int
        val bookingIntent= Intent(mHost.mContext,ActivityVBMTracksheet::class.java)
        bookingIntent.putExtra("ProcessInstanceId",mHost.viewModel.inboxList[pos].processInstanceId)
        mHost.startActivity(bookingIntent)
        // Slides the new screen in from the right while the current one stays put. Every
        // navigating handler in this class uses this same pair of animations.
        mHost.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
    }
    /**
     * The item at the position carries a string resource id in name, which is compared against
     * five ids. Resource ids are distinct, so at most one of the independent ifs starts an
     * activity. For example, an item named R.string.my_inbox opens ActivityJalvaNorInbox. A name
     * matching none of the five does nothing.
     */
    private fun handleJalvaNorClick(value: Any?){
        val mDelegateClickEvent=target as DashboardFragment
        val pos=value as Int
        if (mDelegateClickEvent.viewModel.returnItems[pos].name==R.string.home){
            mDelegateClickEvent.startActivity(Intent(mDelegateClickEvent.mContext,ActivityJalvaNorHome::class.java))
            // activity?. skips the transition when the fragment has no activity. The startActivity
            // call above it still goes through the fragment.
            mDelegateClickEvent.activity?.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        }
        if (mDelegateClickEvent.viewModel.returnItems[pos].name==R.string.my_inbox){
            mDelegateClickEvent.startActivity(Intent(mDelegateClickEvent.mContext,ActivityJalvaNorInbox::class.java))
            mDelegateClickEvent.activity?.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        }
        if (mDelegateClickEvent.viewModel.returnItems[pos].name==R.string.my_booking){
            mDelegateClickEvent.startActivity(Intent(mDelegateClickEvent.mContext,ActivityMyBooking::class.java))
            mDelegateClickEvent.activity?.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        }
        if (mDelegateClickEvent.viewModel.returnItems[pos].name==R.string.my_givenbooking){
            mDelegateClickEvent.startActivity(Intent(mDelegateClickEvent.mContext,MyGivenJalvaNor::class.java))
            mDelegateClickEvent.activity?.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        }
        if (mDelegateClickEvent.viewModel.returnItems[pos].name==R.string.vBMDraft){
            mDelegateClickEvent.startActivity(Intent(mDelegateClickEvent.mContext,ActivityVBMDraft::class.java))
            mDelegateClickEvent.activity?.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        }
    }
    /**
     * Status 1 binds or refreshes alTrackSheet, and only when it has rows. Status 401 shows the
     * session-expired OK dialog, whose action is DialogOkAction(21, host). R.string.general_error
     * empties the list and shows an error text.
     */
    private fun handleTrackSheetEvent(value: Any?){
        val mHost=target as ActivityVBMTracksheet
        val status=value as Int
        if (status==1){
            if (mHost.viewModel.alTrackSheet.isNotEmpty()) {
                if (mHost.adapter == null) {
                    mHost.adapter = mHost.TrackSheetAdapter()
                    mHost.bindingObj.rvTrackSheet.adapter = mHost.adapter
                } else {
                    mHost.adapter?.notifyDataSetChanged()
                }
            }
        }
        else if (status==401) {
            DialogUtils.showOkDialog(mHost, mHost.resources.getString(R.string.invalid_session_login_again), DialogOkAction(21,mHost))
        }
        else if (status==R.string.general_error){
            // The list is replaced by a new empty ArrayList before the dialog, so later reads of
            // alTrackSheet see no rows from the failed load.
            mHost.viewModel.alTrackSheet= ArrayList()
            // TextUtils.isEmpty treats null and "" alike. In either case the generic general_error
            // string is shown instead of the view model's message.
            val errorMessage= if (!TextUtils.isEmpty(mHost.viewModel.errorMessage)){
                mHost.viewModel.errorMessage
            } else{
                mHost.resources.getString(R.string.general_error)
            }
            DialogUtils.showMessageDialog(mHost.mContext, errorMessage)
        }
    }
    /**
     * Acts only on the btnUpdateNow id. It opens an ACTION_VIEW intent for the store details page
     * keyed by this app's package name. If startActivity throws, for example when no installed app
     * handles the URI, the catch leaves the screen as it is.
     */
    private fun handleUpdateEvent(value: Any?){val mHost=target as AppUpdateActivity
        val updateButtonKey=value as Int
        if(updateButtonKey==R.id.btnUpdateNow) {
            val uri: String = mHost.packageName
            try {
                mHost.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$uri")
                    )
                )
            } catch (e: Exception) {
            }
        }
    }
    /**
     * Handles option flags 0 to 3 from the fragment's menu. Only flag 0 is gated, by the
     * "DakEnable" secure preference. The other three flags always navigate.
     */
    private fun handleObdatixItemNavigation(value: Any?){
        val mHost=target as ObdatixFragment
        val optionFlag=value as Int
        if (optionFlag==0){
            // When the preference was never stored, the default "No" is returned, so the user gets
            // the not-authorized message. The comparison ignores case, so a stored "yes" or "YES"
            // also passes.
            val isDakEnable=SecurePreferences.getSecureString(mHost.mContext, "DakEnable", "No")
            if (isDakEnable.equals("Yes",true)) {
                mHost.startActivity(Intent(mHost.mContext, ActivityObdatix::class.java))
                mHost.activity?.overridePendingTransition(
                    R.anim.pull_from_right,
                    R.anim.stay
                )
            }
            else{
                // requireContext throws IllegalStateException if the fragment is detached when the
                // event arrives.
                DialogUtils.showMessageDialog(mHost.mContext,mHost.requireContext().getString(R.string.you_are_not_authorize))
            }
        }
        // Flags 1 and 3 open the same screen and differ only in the ObdatixType extra, "Dak" or
        // "KWP".
        if (optionFlag==1){
            val dakIntent=Intent(mHost.mContext, ActivityObdatixKWP::class.java)
            dakIntent.putExtra("ObdatixType","Dak")
            mHost.startActivity(dakIntent)
            mHost.activity?.overridePendingTransition(
                R.anim.pull_from_right,
                R.anim.stay
            )
        }
        // Flag 2 opens the bookmarked list without any extra.
        if (optionFlag==2){
            mHost.startActivity(Intent(mHost.mContext, ActivityObdatixBookMarked::class.java))
            mHost.activity?.overridePendingTransition(
                R.anim.pull_from_right,
                R.anim.stay
            )
        }
        if (optionFlag==3){
            val dakIntent=Intent(mHost.mContext, ActivityObdatixKWP::class.java)
            dakIntent.putExtra("ObdatixType","KWP")
            mHost.startActivity(dakIntent)
            mHost.activity?.overridePendingTransition(
                R.anim.pull_from_right,
                R.anim.stay
            )
        }
    }
    /**
     * Status 1, 401 and R.string.general_error each clear the loading state first. Then 401 adds
     * the session-expired dialog, whose action is EventDispatcher(19, host), and general_error
     * adds the generic message. Any other status leaves loading untouched.
     */
    private fun handleStatusEvent(value: Any?){
        val mHost=target as SettingFragment
        val status=value as Int
        if (status==1){
            mHost.viewModel.setLoading(false)
        }
        else if (status==401){
            mHost.viewModel.setLoading(false)
            DialogUtils.showOkDialog(mHost.mContext, mHost.requireContext().getString(R.string.invalid_session_login_again), EventDispatcher(19,mHost))
        }
        else if (status==R.string.general_error){
            mHost.viewModel.setLoading(false)
            DialogUtils.showMessageDialog(mHost.mContext, mHost.requireContext().getString(R.string.general_error))
        }
    }
    /**
     * Status 1 binds the adapter the first time and refreshes it afterwards. It then sets tvEmpty
     * by the result count. Status 401 shows the session-expired dialog, and general_error clears
     * the results.
     */
    private fun handleRtiSearchResultEvent(value: Any?){
        val mHost=target as ActivityRTIsearchResult
        val message=value as Int
        if (message==1) {
            if (mHost.adapter==null) {
                mHost.adapter = mHost.SearchResultAdapter()
                mHost.bindingObj.rvList.adapter = mHost.adapter
            }else{
                mHost.adapter?.notifyDataSetChanged()
            }
            // tvEmpty stays visible only when the result count is a multiple of 10. For example,
            // 20 results give 20 % 10 == 0, so it is visible. 23 results leave a remainder of 3,
            // so it is hidden. 0 results also count as a multiple, so it stays visible.
            mHost.bindingObj.tvEmpty.visibility=View.VISIBLE
            if (mHost.viewModel.searchResults.size%10!=0){
                mHost.bindingObj.tvEmpty.visibility=View.GONE
            }
        }
        else if (message==401) {
            DialogUtils.showOkDialog(mHost, mHost.resources.getString(R.string.invalid_session_login_again), DialogCallback(14,mHost))
        }
        else if (message==R.string.general_error){
            // Swapping in a new empty list and then notifying lets an attached adapter redraw with
            // no rows before the error dialog appears.
            mHost.viewModel.searchResults=ArrayList()
            mHost.adapter?.notifyDataSetChanged()
            DialogUtils.showMessageDialog(mHost.mContext, mHost.resources.getString(R.string.general_error))
        }
    }
    /**
     * Acts only on value 1. Each of the three sections is bound only when its flag reads exactly
     * true, so a null flag counts as absent. The two dates are rewritten from year-month-day order
     * to day-month-year order and prefixed with " :  ".
     */
    private fun handleRtiDetailInfo(value: Any?){
        val mHost=target as ActivityRtiDetails
        val dataPresent=value as Int
        if (dataPresent==1){
            if (mHost.viewModel.hasRtiInformation.get()==true){
                mHost.binding.setRtiInformation(mHost.viewModel.rtiInformation)
                mHost.binding.titleText.text=" :  ${AppUtilsKt.convertDateFormat(mHost.viewModel.rtiInformation.applicationDate,"yyyy-MM-dd","dd-MM-yyyy")}"
                mHost.binding.subtitleText.text=" :  ${AppUtilsKt.convertDateFormat(mHost.viewModel.rtiInformation.receivedDate,"yyyy-MM-dd","dd-MM-yyyy")}"
            }
            if (mHost.viewModel.hasApplicantInformation.get()==true){
                mHost.binding.setApplicantInformation(mHost.viewModel.applicantInformation)
            }
            if (mHost.viewModel.hasQueryInformation.get()==true){
                mHost.binding.setQueryInformation(mHost.viewModel.queryInformation)
            }
        }
    }
    /**
     * Small literal codes come from the view model. R.id codes come from clicks in the activity.
     * App resource ids are large positive values, so they don't overlap the literal codes. when
     * takes the first matching branch, and an unknown code does nothing.
     */
    private fun handleRtiClusterEvents(value: Any?){
        val mHost=target as ActivityOpenRTI
        val action=value as Int
        when(action){
            1-> mHost.bindQueryDetails()
            4-> {
                // Code 4 fills spinnerType with hodNames. It uses the activity's custom item
                // layout and the platform dropdown layout.
                val costSpAdapter1 = ArrayAdapter(mHost.mContext, R.layout.custom_spinner_item, mHost.viewModel.hodNames)
                costSpAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                mHost.bindingObj.spinnerType.adapter = costSpAdapter1
            }
            5-> {
                // Code 5 fills the office spinner and reveals its layout.
                val costSpAdapter2 = ArrayAdapter(mHost.mContext, R.layout.custom_spinner_item, mHost.viewModel.urlNames)
                costSpAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                mHost.bindingObj.spinnerOffice.adapter = costSpAdapter2
                mHost.bindingObj.layoutOffice.visibility = View.VISIBLE
                // A pending preselectedOffice is applied by its index in urlNames. It is then
                // cleared together with detailsShownFlag, so the preselection is applied only
                // once, by the first code-5 event after it is set.
                if (mHost.viewModel.preselectedOffice.trim().isNotEmpty()) {
                    mHost.bindingObj.spinnerOffice.setSelection(mHost.viewModel.urlNames.indexOf(mHost.viewModel.preselectedOffice))
                    mHost.viewModel.preselectedOffice = ""
                    mHost.detailsShownFlag = ""
                }
            }
            // The subject spinner is enabled before setupSubjectSpinner rebuilds it.
            11-> {
                mHost.bindingObj.spinnerSubject.isEnabled = true
                mHost.setupSubjectSpinner()
            }
            12->{mHost.setupUserSpinner()}
            13->{mHost.refreshHoldState()}
            // Code 19 fills spinnerStatus with deptNames and only then calls fetchRtiDetails, so
            // the status list exists before the details arrive.
            19-> {
                val costSpAdapter = PaddedArrayAdapter(
                    mHost.applicationContext,
                    mHost.viewModel.deptNames
                )
                costSpAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                mHost.bindingObj.spinnerStatus.adapter = costSpAdapter
                mHost.fetchRtiDetails()
            }
            // Codes 100 and 101 post SuccessMessageTask(5, host) or DelayedTask(8, host) to the
            // main looper after 500 ms. Each event creates a fresh Handler.
            100->{
                Handler(Looper.getMainLooper()).postDelayed(SuccessMessageTask(5,mHost),500)
            }
            101->{
                Handler(Looper.getMainLooper()).postDelayed(DelayedTask(8,mHost),500)
            }
            // Code 32 writes the fetched base64 document to a file and opens it. The locale is
            // reset first.
            32->{
                AppUtilsKt.initDefaultLanguage(mHost)
                AppUtilsKt.setAppLocale(mHost)
                val folder = "${mHost.viewModel.obsDocumentIndex.get()}"
                val fileName="${mHost.viewModel.obsDocumentName.get()}"
                val format="${mHost.viewModel.obsDocumentSuffix.get()}"
                val extension="${mHost.viewModel.obsDocumentExtension.get()}"
                // The parts are joined with no separators. For example, index "12", name "note",
                // suffix "_1" and extension "pdf" give "12note_1.pdf". A null observable becomes
                // the text "null" through the string template.
                val filePath = folder + fileName + format + "." + extension
                val isValid=AppUtilsKt.saveBase64File(mHost.mContext,filePath,mHost.viewModel.obsDocumentData.get())
                // htm and html files, in any case, open in CommonWebViewActivity through a file
                // URI. Every other extension goes to openFile with that extension. If
                // saveBase64File returns false, nothing opens.
                if (isValid){
                    if (mHost.viewModel.obsDocumentExtension.get().equals("htm",true)||mHost.viewModel.obsDocumentExtension.get().equals("html",true)){
                        val webUrl=AppUtilsKt.getFileUri(mHost.mContext,filePath)
                        val webViewIntent= Intent(mHost.mContext, CommonWebViewActivity::class.java)
                        webViewIntent.putExtra("passurlpathtowebview",webUrl)
                        mHost.startActivity(webViewIntent)
                        mHost.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                    }
                    else{
                        AppUtilsKt.openFile(mHost.mContext,filePath,mHost.viewModel.obsDocumentExtension.get()!!)
                    }
                }
            }
            // The edit-text contents are copied into the observables first, because the validation
            // below reads only the observables. The stopped timer is copied only when the status
            // is exactly "Hold".
            R.id.btnSaveQuery->{
                mHost.viewModel.obsReply.set("${mHost.bindingObj.etReply.text}")
                mHost.viewModel.msgAddCommentFirst="${mHost.resources.getString(R.string.please_add)} ${mHost.bindingObj.tvCommentLabel.text} ${mHost.resources.getString(R.string.first)}"
                mHost.viewModel.obsComment.set("${mHost.bindingObj.etComment.text}")
                if (mHost.viewModel.obsStatus.get()!!.equals("Hold")) {
                    mHost.viewModel.obsStoppedTimer.set("${mHost.bindingObj.etStoppedTimer.text}")
                }
                val rtiViewModel=mHost.viewModel
                // Message for the first missing detail, or null when the query can be saved
                val validateMessage:Any?=run validation@{
                    if (rtiViewModel.obsStatus.get()!!.isEmpty()){
                        rtiViewModel.hideProgress()
                        return@validation R.string.msg_select_status
                    }
                    // Complete, Hold and Reject, in any letter case, are refused with
                    // msg_status_from_web, so they can't be submitted from this screen.
                    if (rtiViewModel.obsStatus.get()!!.equals("Complete",true) || rtiViewModel.obsStatus.get()!!.equals("Hold",true) || rtiViewModel.obsStatus.get()!!.equals("Reject",true)){
                        rtiViewModel.hideProgress()
                        return@validation R.string.msg_status_from_web
                    }
                    // Allocating to another department's PIO needs type, office, subject and user,
                    // checked in that order.
                    if (rtiViewModel.obsStatus.get()!!.equals("AllocateTootherdepartmentPIO")){
                        if (rtiViewModel.obsType.get()!!.isEmpty()){
                            rtiViewModel.hideProgress()
                            return@validation R.string.msg_select_type
                        }
                        if (rtiViewModel.obsOffice.get()!!.isEmpty()){
                            Log.e("ttt","come here")
                            rtiViewModel.hideProgress()
                            return@validation R.string.msg_select_office
                        }
                        if (rtiViewModel.obsSubject.get()!!.isEmpty()){
                            rtiViewModel.hideProgress()
                            return@validation R.string.msg_select_subject
                        }
                        if (rtiViewModel.obsUser.get()!!.isEmpty()){
                            rtiViewModel.hideProgress()
                            return@validation R.string.msg_select_user
                        }
                    }
                    else if (rtiViewModel.obsStatus.get()!!.equals("AllocateToAPIO")){
                        if (rtiViewModel.obsDays.get()!!.isEmpty()){
                            rtiViewModel.hideProgress()
                            return@validation R.string.msg_select_days
                        }
                        if (rtiViewModel.obsUser.get()!!.isEmpty()){
                            rtiViewModel.hideProgress()
                            return@validation R.string.msg_select_user
                        }
                    }
                    else if (rtiViewModel.obsStatus.get()!!.equals("AllocateToDH") || rtiViewModel.obsStatus.get()!!.equals("AllocateToCO")){
                        if (rtiViewModel.obsUser.get()!!.isEmpty()){
                            rtiViewModel.hideProgress()
                            return@validation R.string.msg_select_user
                        }
                    }
                    // The return-to statuses need a reply text before the comment check runs.
                    if (rtiViewModel.obsStatus.get()!!.equals("ReturnToCO") ||
                        rtiViewModel.obsStatus.get()!!.equals("ReturnToDH") || rtiViewModel.obsStatus.get()!!.equals("ReturnToAPIO") || rtiViewModel.obsStatus.get()!!.equals("ReturnToPIO") || rtiViewModel.obsStatus.get()!!.equals("Complete")){
                        if (rtiViewModel.obsReply.get()!!.isEmpty()){
                            rtiViewModel.hideProgress()
                            return@validation R.string.msg_add_reply
                        }
                    }
                    // For Hold, the comment may be empty only when resultSet.holdStatus is
                    // "PaymentIntimate". holdStatus!! throws if it is null. Every other status
                    // needs a comment.
                    if (rtiViewModel.obsStatus.get()!!.equals("Hold")){
                        if (!rtiViewModel.resultSet.holdStatus!!.equals("PaymentIntimate") && rtiViewModel.obsComment.get()!!.isEmpty()){
                            rtiViewModel.hideProgress()
                            return@validation rtiViewModel.msgAddCommentFirst
                        }
                    }
                    else if (rtiViewModel.obsComment.get()!!.isEmpty()){
                        rtiViewModel.hideProgress()
                        return@validation rtiViewModel.msgAddCommentFirst
                    }
                    // The chosen user is compared with the logged-in "UserName" after trimming. An
                    // allocation back to oneself is refused.
                    if (!rtiViewModel.obsUser.get()!!.isEmpty() && SecurePreferences.getSecureString(rtiViewModel.getAppContext(), "UserName", "") == rtiViewModel.obsUser.get()!!.trim()){
                        return@validation R.string.login_user_msg
                    }
                    // null means every check passed and the request may be sent.
                    null
                }
                if (validateMessage!=null){
                    // An Int goes to showMessage as a resource id. Anything else is cast to String
                    // for the text overload.
                    if (validateMessage is Int) rtiViewModel.showMessage(validateMessage) else rtiViewModel.showMessage(validateMessage as String)
                    return
                }
                // Connectivity is read from the active network info. Any exception during the
                // check counts as offline, so no request is sent.
                val cm = rtiViewModel.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val isInternetAvailable = try {
                    cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isAvailable && cm.activeNetworkInfo!!.isConnected
                } catch (e: java.lang.Exception) {
                    false
                }
                if (!isInternetAvailable) {
                    rtiViewModel.showMessage(R.string.message_no_connection)
                    return
                }
                val api= ApiClient.getApiService()
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("UserDBId", SecurePreferences.getSecureInt(rtiViewModel.getAppContext(), "UserDBId"))
                    jsonObject.put("UserName", SecurePreferences.getSecureString(rtiViewModel.getAppContext(), "UserName", ""))
                    jsonObject.put("CallName", "SaveDetails")
                    jsonObject.put("ReferenceNo", rtiViewModel.obsReferenceNo.get())
                    jsonObject.put("RequestNo", rtiViewModel.obsRequestNo.get())
                    jsonObject.put("ProcessInstanceId", rtiViewModel.obsProcessInstanceId.get())
                    jsonObject.put("Department", rtiViewModel.obsOffice.get())
                    // Only an other-department PIO allocation takes office and type from the
                    // user's choices. Every other status sends the officeName and createdUnderType
                    // already held by the view model.
                    if (rtiViewModel.obsStatus.get()!!.equals("AllocateTootherdepartmentPIO")){
                        jsonObject.put("OfficeName", rtiViewModel.obsOffice.get())
                        jsonObject.put("CreatedUnderType", rtiViewModel.obsType.get())
                    }
                    else {
                        jsonObject.put("OfficeName", rtiViewModel.officeName)
                        jsonObject.put("CreatedUnderType", rtiViewModel.createdUnderType)
                    }
                    // RtiTimer carries the chosen day count for APIO allocations and the running
                    // timer for every other status.
                    jsonObject.put("RtiTimer", if(rtiViewModel.obsStatus.get()!!.equals("AllocateToAPIO")){
                        rtiViewModel.obsDays.get()
                    }else{
                        rtiViewModel.obsTimer.get()
                    })
                    jsonObject.put("Stoppedtimer",rtiViewModel.obsStoppedTimer.get())
                    // Return statuses assign the item back to its sender, using
                    // resultSet.fromUserName and fromProfileId, both non-null asserted. Other
                    // statuses use the chosen user and profile id.
                    val userProfileId:Any?
                    if (rtiViewModel.obsStatus.get()!!.equals("ReturnToCO") ||
                        rtiViewModel.obsStatus.get()!!.equals("ReturnToDH") || rtiViewModel.obsStatus.get()!!.equals("ReturnToAPIO") || rtiViewModel.obsStatus.get()!!.equals("ReturnToPIO")){
                        jsonObject.put("AssignedUserName", rtiViewModel.resultSet.fromUserName!!)
                        userProfileId=rtiViewModel.resultSet.fromProfileId!!
                    }
                    else{
                        jsonObject.put("AssignedUserName", rtiViewModel.obsUser.get())
                        userProfileId=rtiViewModel.obsUserProfileId.get()
                    }
                    jsonObject.put("UserProfileId", userProfileId)
                    jsonObject.put("PrevDistrict", rtiViewModel.obsPrevDistrict.get())
                    jsonObject.put("PrevTaluka", rtiViewModel.obsPrevTaluka.get())
                    jsonObject.put("FromLevel", rtiViewModel.obsFromLevel.get())
                    jsonObject.put("Status", rtiViewModel.obsStatus.get())
                    jsonObject.put("HODName", rtiViewModel.obsHodName.get())
                    jsonObject.put("Rtisubject", rtiViewModel.obsSubject.get())
                    jsonObject.put("Reply", rtiViewModel.obsReply.get())
                    jsonObject.put("QueryId", rtiViewModel.obsQueryId.get())
                    jsonObject.put("CurrentComment", rtiViewModel.obsComment.get())
                    // Each cost row becomes an object with CostAmount and CostDescription. A
                    // failure inside the loop stops adding rows, but the array built so far is
                    // still attached.
                    val jsonArr = JSONArray()
                    try {
                        for (k in rtiViewModel.alCostList) {
                            val model: ModelCost.ResultSet = k
                            val costJson = JSONObject()
                            costJson.put("CostAmount", model.cost)
                            costJson.put("CostDescription", model.costDes)
                            jsonArr.put(costJson)
                        }
                    } catch (e: java.lang.Exception) {
                    }
                    jsonObject.put("CostTableData", jsonArr)
                    Log.e("ttt",jsonObject.toString())
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // The request runs on the io scheduler, and its result is delivered on the main
                // thread. SingleDoOnSubscribe runs ShowLoadingOnResume when subscription starts.
                // SingleDoFinally runs DelayedHideRunnable once after success, error or disposal.
                val rtiRequest = api.submitRtiMessage(JsonUtils.parse(jsonObject.toString())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                val withSubscribe = SingleDoOnSubscribe(rtiRequest, SubscribeConsumer(ShowLoadingOnResume(rtiViewModel), 5))
                val withTerminate = SingleDoFinally(withSubscribe, DelayedHideRunnable(rtiViewModel, 6))
                // The wrapped Single is handed over together with SuccessMessageHandler for
                // results and GeneralErrorOnRefresh for errors.
                androidx.activity.b_2.n(
                    ResultConsumer(SuccessMessageHandler(rtiViewModel), 10),
                    DelegatingConsumer(GeneralErrorOnRefresh(rtiViewModel), 7),
                    withTerminate
                )
            }
            // Editing is blocked while paymentPendingFlag holds any non-blank text. The row comes
            // from obsCostPos.
            R.id.imgEdit->{
                if (mHost.paymentPendingFlag.trim().isNotEmpty()){
                    return
                }
                val editPosition=mHost.viewModel.obsCostPos.get() as Int
                val editItem=mHost.viewModel.alCostList[editPosition]
                // The first field shows the row's costDes and is neither focusable nor clickable,
                // so only the second, numeric field shown below can be changed.
                val titleEdt=EditText(mHost)
                titleEdt.hint=mHost.resources.getString(R.string.cost)
                titleEdt.setText(""+editItem.costDes)
                titleEdt.isFocusable = false
                titleEdt.isClickable = false
                val costDesEdt=EditText(mHost)
                costDesEdt.hint=mHost.resources.getString(R.string.cost_des)
                costDesEdt.setText(""+editItem.cost)
                costDesEdt.inputType = InputType.TYPE_CLASS_NUMBER
                val container=LinearLayout(mHost)
                container.orientation=LinearLayout.VERTICAL
                container.addView(titleEdt)
                container.addView(costDesEdt)
                val dialogBuilder=androidx.appcompat.app.AlertDialog.Builder(mHost)
                dialogBuilder.setTitle("Edit Details")
                dialogBuilder.setView(container)
                // title and view set above
                // The Save listener is given only the amount field and the activity.
                dialogBuilder.setPositiveButton("Save", RtiDialogListener(costDesEdt,mHost))
                // Cancel uses DialogButtonClickListener(3). The dialog is built and shown on each
                // tap.
                dialogBuilder.setNegativeButton("Cancel", DialogButtonClickListener(3))
                dialogBuilder.create().show()
            }
            // Also blocked while a payment is pending. The row at obsCostPos is read before
            // removal, so its cost is still available after removeAt.
            R.id.imgDelete->{
                if (mHost.paymentPendingFlag.trim().isNotEmpty()){
                    return
                }
                val removeItem=mHost.viewModel.alCostList[mHost.viewModel.obsCostPos.get() as Int]
                mHost.viewModel.alCostList.removeAt(mHost.viewModel.obsCostPos.get() as Int)
                // A new CostAdapter replaces the old one instead of notifying it, so the
                // RecyclerView rebinds from the shortened list.
                val costAdapter=mHost.CostAdapter()
                mHost.bindingObj.rvCostList.adapter=costAdapter
                // Removing the last row hides the cost card and total and sets totalCost to 0
                // directly. Otherwise the removed cost is passed to adjustTotalCost with false.
                if (mHost.viewModel.alCostList.size==0){
                    mHost.bindingObj.cardContainer.visibility=View.GONE
                    mHost.bindingObj.layoutTotalCost.visibility=View.GONE
                    mHost.totalCost=0
                }
                else{
                    mHost.bindingObj.cardContainer.visibility=View.VISIBLE
                    mHost.bindingObj.layoutTotalCost.visibility=View.VISIBLE
                    val value=removeItem.cost
                    mHost.adjustTotalCost(value,false)
                }
            }
            R.id.tvDocument->{
                // Integer.parseInt throws NumberFormatException when the index is empty or not
                // numeric.
                mHost.viewModel.downloadDocument(Integer.parseInt(mHost.viewModel.obsDocumentIndex.get()!!))
            }
            // The first press, with no rows, seeds six fixed description rows. Later presses add
            // one row, but only when both description and amount are non-empty; otherwise they
            // return before changing anything.
            R.id.btnAddCost->{
                if (mHost.viewModel.alCostList.isEmpty()){
                    mHost.addCostItem("Total No. of pages (A3 or A4 size)....X Rs.2/- per page")
                    mHost.addCostItem("Total No. of large size pages (Expect A3 or A4 size)")
                    mHost.addCostItem("Floppy/Disc charges X Rs.50 per piece")
                    mHost.addCostItem("Charges for inspection of record")
                    mHost.addCostItem("Charges for sample/model/photograph")
                    mHost.addCostItem("Others")
                    val mAdapter= mHost.CostAdapter()
                    mHost.bindingObj.rvCostList.adapter=mAdapter
                    mHost.bindingObj.cardContainer.visibility=View.VISIBLE
                }
                else{
                    if (TextUtils.isEmpty(mHost.viewModel.obsCostDescription.get()) || TextUtils.isEmpty(mHost.viewModel.obsCostAmount.get())){
                        return
                    }
                    mHost.hideKeyboard()
                    val cost=mHost.viewModel.obsCostDescription.get() as String
                    val des=mHost.viewModel.obsCostAmount.get() as String
                    val itemModel=ModelCost.ResultSet(cost,des)
                    mHost.viewModel.alCostList.add(itemModel)
                    val costAdapter=mHost.CostAdapter()
                    mHost.bindingObj.rvCostList.adapter=costAdapter
                    mHost.bindingObj.cardContainer.visibility=View.VISIBLE
                }
                // Both paths show the total and pass the current amount to adjustTotalCost with
                // true. Then both input observables are cleared for the next entry.
                mHost.bindingObj.layoutTotalCost.visibility= View.VISIBLE
                mHost.adjustTotalCost(mHost.viewModel.obsCostAmount.get() as String,true)
                mHost.viewModel.obsCostDescription.set("")
                mHost.viewModel.obsCostAmount.set("")
            }
        }
    }
    /**
     * The value is a row position in resultItems. RFA rows in status AllocateToAA or ReturnToAA
     * open ActivityOpenRFA with requestNo and pid and return early. Every other row, RFA or not,
     * opens ActivityOpenRTI.
     */
    private fun handleRtiInboxEvent(value: Any?){
        val mHost=target as ActivityRTIinbox
        val pos=value as Int
        val resultSet=mHost.viewModel.resultItems[pos]
        val intentBundle:Intent
        if (resultSet.type.equals("RFA")){
            if (resultSet.workitemStatus.equals("AllocateToAA") || resultSet.workitemStatus.equals("ReturnToAA")){
                val rfaIntent=Intent(mHost.mContext, ActivityOpenRFA::class.java)
                rfaIntent.putExtra("requestNo", resultSet.reference_No)
                rfaIntent.putExtra("pid", resultSet.processInstanceId)
                mHost.startActivity(rfaIntent)
                mHost.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                return
            }
            intentBundle=Intent(mHost.mContext, ActivityOpenRTI::class.java)
        }
        else{
            intentBundle=Intent(mHost.mContext, ActivityOpenRTI::class.java)
        }
        // referenceNo and reference_No are separate fields on the row. They fill the "referenceNo"
        // and "requestNo" extras respectively.
        intentBundle.putExtra("referenceNo", resultSet.referenceNo)
        intentBundle.putExtra("requestNo", resultSet.reference_No)
        intentBundle.putExtra("pid", resultSet.processInstanceId)
        mHost.startActivity(intentBundle)
        mHost.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
    }
    /**
     * Status 1 builds a fresh RecordAdapter on every load rather than reusing one. general_error
     * refreshes any attached adapter and shows the generic message. Other statuses do nothing.
     */
    private fun handleRecordEvent(value: Any?){
        val mHost=target as ActivityRecordManagement
        val recordStatus=value as Int
        if (recordStatus==1){
            mHost.adapter=mHost.RecordAdapter()
            mHost.bindingObj.itemList.adapter=mHost.adapter
        }
        else if (recordStatus==R.string.general_error){
            mHost.adapter?.notifyDataSetChanged()
            DialogUtils.showMessageDialog(mHost.mContext, mHost.resources.getString(R.string.general_error))
        }
    }
    /**
     * Copies the selected alSeldaRenData row positionally into a ModelCommonPritaRenInbox. The
     * document index is 0, four text slots are empty, and the fixed flags are false, "Y" and "N".
     * priorityLevel and routeId are converted with toInt().
     */
    private fun handleOfficeInboxEvent(value: Any?){
        val mHost=target as ActivitySeldaRenInbox
        val pos=value as Int
        val resultSet = mHost.viewModel.alSeldaRenData[pos]
        val commonModel= ModelCommonPritaRenInbox(0,resultSet.lastActionType,resultSet.processInstanceId,resultSet.reference_No,
            resultSet.referenceNo,resultSet.subject,resultSet.type,"","",
            "","",resultSet.workItemID,resultSet.initiatedBy,resultSet.introductionDateTime,resultSet.folderId,resultSet.priorityLevel.toInt(),resultSet.routeId.toInt(),
            resultSet.creationDateTime,resultSet.priorityLevelName,false,"Y","N",
            resultSet.fromProfileId,
            resultSet.toProfileId,
            resultSet.toDepartment,
            resultSet.fromUser,
            resultSet.toUser,
            resultSet.createdByUserName,
            resultSet.fromDesignation,
            resultSet.processedBy,
            resultSet.assignedTo,
            resultSet.introducedBy,
            resultSet.fromDepartment
        )
        val intentBundle = Intent(mHost.mContext, ActivitySeldaRenDetail::class.java)
        // The model goes under the "passfilelisttodetail" key. putExtra accepts it only as a
        // Parcelable or Serializable value.
        intentBundle.putExtra("passfilelisttodetail", commonModel)
        mHost.startActivity(intentBundle)
        mHost.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
    }
    private fun handleEnclosureEvent(value: Any?){
        // This screen takes no action on its events
    }

    /**
     * Code 1 shows the success dialog with DialogCallback(4, host). Code 401 shows the
     * session-expired dialog with SwitchCallback(5, host). The tvCancel and tvSave ids handle the
     * two buttons.
     */
    private fun handleSeldaRenEvent(value: Any?){
        val mHost=target as ActivityAddSeldaRen
        val action=value as Int
        when(action){
            1 ->{
                DialogUtils.showOkDialog(mHost, mHost.resources.getString(R.string.add_note_success), DialogCallback(4,mHost))
            }
            401 ->{
                DialogUtils.showOkDialog(mHost, mHost.resources.getString(R.string.invalid_session_login_again), SwitchCallback(5,mHost))
            }
            R.id.tvCancel ->{
                mHost.hideKeyboard()
                mHost.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                // The transition call made after finish() sets the exit animation: the screen is
                // pushed out to the right.
                mHost.finish()
                mHost.overridePendingTransition(R.anim.stay, R.anim.push_to_right)
            }
            // Edit mode is chosen when request.addOrEdit equals "edit" in any case. It sends
            // EditComments with an empty AutoFillValues field; otherwise the call is AddComments.
            R.id.tvSave ->{
                mHost.hideKeyboard()
                val requestTask=mHost.viewModel
                val api = ApiClient.getApiService()
                val jsonObj = JSONObject()
                try {
                    jsonObj.put("UserDBId", SecurePreferences.getSecureInt(requestTask.getApplication<android.app.Application>(), "UserDBId"))
                    jsonObj.put("UserName", SecurePreferences.getSecureString(requestTask.getApplication<android.app.Application>(), "UserName", ""))
                    if (requestTask.request.addOrEdit.equals("edit",ignoreCase = true)){
                        jsonObj.put("CallName", "EditComments")
                        jsonObj.put("AutoFillValues", "")
                    }else{
                        jsonObj.put("CallName", "AddComments")
                    }
                    // The body fields come from view-model observables: resultCode, title,
                    // category, noteText and author. DigitallySigned and InitiateFlag are always
                    // "N".
                    jsonObj.put("DocumentIndex",requestTask.resultCode.get())
                    jsonObj.put("ISIndex",requestTask.title.get())
                    jsonObj.put("DocumentName",requestTask.category.get())
                    jsonObj.put("DigitallySigned","N")
                    jsonObj.put("SignAppliedBy","")
                    jsonObj.put("Comments",requestTask.noteText.get())
                    jsonObj.put("InitiateFlag","N")
                    jsonObj.put("ProfileId",requestTask.author.get())
                } catch (e1: JSONException) {
                    e1.printStackTrace()
                }
                // The same subscribe and finally wrapping as the RTI save is used.
                // ShowSaveProgressCallback runs on subscribe, and CallbackDispatcher(26, view
                // model) runs once at termination.
                val noteRequest = api.saveSeldaRen(JsonUtils.parse(jsonObj.toString())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                val withSubscribe = SingleDoOnSubscribe(noteRequest, SubscribeCallback(ShowSaveProgressCallback(requestTask), 5))
                val withTerminate = SingleDoFinally(withSubscribe, CallbackDispatcher(26, requestTask))
                // The wrapped Single is handed over with AddCommentResponseHandler for results and
                // AddCommentErrorHandler for errors.
                androidx.activity.b_2.m(
                    ResponseCallback(AddCommentResponseHandler(requestTask), 10),
                    ErrorCallback(AddCommentErrorHandler(requestTask), 7),
                    withTerminate
                )
            }
        }
    }
    /**
     * Acts only on action 1 with a non-empty approvedItems list. It creates the adapter once and
     * refreshes it afterwards.
     */
    private fun handleSeldaRenHomeEvent(value: Any?){
        val mHost=target as SeldaRenListFragment
        val action=value as Int
        if (action==1 && mHost.viewModel.approvedItems.isNotEmpty()){
            if (mHost.adapter==null) {
                mHost.adapter = mHost.DashboardAdapter()
                mHost.binding.recyclerView.adapter = mHost.adapter
            }else{
                mHost.adapter?.notifyDataSetChanged()
            }
        }
    }
    /**
     * The value indexes oldMeetingResults. The selected row itself is passed under
     * "frommymeetinglistdetail", the same key and detail screen used for the user's own meetings.
     */
    private fun handleOldMeeting(value: Any?){
        val mHost = target as ActivityOldMeeting
        val pos = value as Int
        val resultSet = mHost.viewModel.oldMeetingResults[pos]
        val intentBundle =
            Intent(mHost.mContext, ActivityMeetingDetail::class.java)
        intentBundle.putExtra("frommymeetinglistdetail", resultSet)
        mHost.startActivity(intentBundle)
        mHost.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
    }
    /**
     * Same flow as handleOldMeeting, but the row is read from myMeetingResults.
     */
    private fun handleMyMeetingEvent(value: Any?){
        val mHost = target as ActivityMyMeetings
        val pos = value as Int
        val resultSet = mHost.viewModel.myMeetingResults[pos]
        val intentBundle =
            Intent(mHost.mContext, ActivityMeetingDetail::class.java)
        intentBundle.putExtra("frommymeetinglistdetail", resultSet)
        mHost.startActivity(intentBundle)
        mHost.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
    }
    /**
     * Code 1 labels the available documents, appends the uploaded documents under a header and
     * binds the list. Code 2 saves and opens a fetched file. Code 3 does the agenda documents.
     */
    private fun handleActionableDetailEvent(value:Any?){
        val mHost=target as ActivityMeetingActionableDetail
        val action=value as Int
        when(action){
            1 ->{
                if (mHost.viewModel.isAgendaDocumentAvailable.get()==true){
                    mHost.viewModel.agendaDocumentLabel.set(mHost.mContext.resources.getString(R.string.open_document))
                }
                if (mHost.viewModel.isMomDocumentAvailable.get()==true){
                    mHost.viewModel.momDocumentLabel.set(mHost.mContext.resources.getString(R.string.open_document))
                }
                // Rows are appended to the host's documentList after a header added by
                // ListHeaders.addHeader. Nothing is appended when there are no uploaded documents,
                // but the adapter is still bound.
                if (mHost.viewModel.uploadedDocuments.size>0){
                    ListHeaders.addHeader(R.string.uploaded_system_generated_documents, mHost.documentList)
                    mHost.documentList.addAll(mHost.viewModel.uploadedDocuments)
                }
                if (mHost.documentAdapter == null) {
                    mHost.documentAdapter = mHost.DocumentAdapter()
                    mHost.bindingObj.rvDocuments.adapter = mHost.documentAdapter
                } else {
                    mHost.documentAdapter?.notifyDataSetChanged()
                }
            }
            // Same save-and-open flow as RTI code 32, built from documentIndex, documentName,
            // documentSuffix and documentExtension, with the data taken from documentData.
            2 ->{
                AppUtilsKt.initDefaultLanguage(mHost)
                AppUtilsKt.setAppLocale(mHost)
                val folder = "${mHost.viewModel.documentIndex.get()}"
                val fileName="${mHost.viewModel.documentName.get()}"
                val format="${mHost.viewModel.documentSuffix.get()}"
                val extension="${mHost.viewModel.documentExtension.get()}"
                val filePath = folder + fileName + format + "." + extension
                val isValid=AppUtilsKt.saveBase64File(mHost.mContext,filePath,mHost.viewModel.documentData.get())
                if (isValid){
                    if (mHost.viewModel.documentExtension.get().equals("htm",true)||mHost.viewModel.documentExtension.get().equals("html",true)){
                        val webUrl=AppUtilsKt.getFileUri(mHost.mContext,filePath)
                        val webViewIntent=Intent(mHost.mContext, CommonWebViewActivity::class.java)
                        webViewIntent.putExtra("passurlpathtowebview",webUrl)
                        mHost.startActivity(webViewIntent)
                        mHost.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                    }
                    else{
                        AppUtilsKt.openFile(mHost.mContext,filePath,mHost.viewModel.documentExtension.get()!!)
                    }
                }
            }
            3 ->{
                if (mHost.viewModel.agendaDocuments.size>0){
                    ListHeaders.addHeader(R.string.agenda_documents, mHost.agendaDocumentList)
                    mHost.agendaDocumentList.addAll(mHost.viewModel.agendaDocuments)
                }
                if (mHost.agendaDocumentAdapter == null) {
                    mHost.agendaDocumentAdapter = mHost.AgendaDocumentAdapter()
                    mHost.bindingObj.rvAgendaDocuments.adapter = mHost.agendaDocumentAdapter
                } else {
                    mHost.agendaDocumentAdapter?.notifyDataSetChanged()
                }
            }
            // A 401 shows the session-expired dialog, whose action is SessionExpiredCallback(27,
            // host).
            401->{
                DialogUtils.showOkDialog(mHost, mHost.resources.getString(R.string.invalid_session_login_again), SessionExpiredCallback(27,mHost))
            }
            // Builds an image dialog by hand. It uses the images type, an empty title, the
            // userCommentImages list, and one action coloured colorPrimary that is handled by
            // SimpleDialogClickListener(3).
            R.id.ivStatusUserComment->{
                val builder=ImageDialog.Builder()
                builder.context=mHost
                builder.type=ImageDialog.TYPE_IMAGES
                builder.title=""
                builder.images=mHost.viewModel.userCommentImages.get()
                val color=ContextCompat.getColor(mHost.mContext, R.color.colorPrimary)
                builder.actions.add(ImageDialog.Action(builder.context, color, SimpleDialogClickListener(3)))
                // A themeResId of 0 selects the constructor without a theme.
                val dialog=if (builder.themeResId==0){
                    ImageDialog(builder.context)
                } else{
                    ImageDialog(builder.context, builder.themeResId)
                }
                // The dismiss listener is cleared, and the builder is attached before show() so
                // the dialog can read it.
                dialog.setOnDismissListener(null)
                dialog.builder=builder
                dialog.show()
            }
            R.id.tvAttachedDocument->{
                mHost.viewModel.downloadDocument(Integer.parseInt(mHost.viewModel.attachedDocumentIndex.get()!!))
            }
            // Both open-document ids download the same documentIndex. parseInt throws if that
            // index is not numeric.
            R.id.tvOpenAgendaDesDocument, R.id.tvOpenMOMDesDocument->{
                mHost.viewModel.downloadDocument(Integer.parseInt(mHost.viewModel.documentIndex.get()!!))
            }
        }
    }
    /**
     * Codes 1 and 2 both push getDeskDetail to the listener, and the push is skipped when no
     * listener is set. Code 1 also binds alProperties when it has rows. Code 401 clears loading
     * before the dialog, whose action is DialogOkAction(7, host).
     */
    private fun handleVelnezaPropertiesEvent(value: Any?){
        val mHost=target as VelnezaPropertiesFragment
        val message=value as Int
        when(message){
            1 ->{
                mHost.listener?.onDeskDetail(mHost.viewModel.getDeskDetail())
                if (mHost.viewModel.alProperties.isNotEmpty()) {
                    if (mHost.adapter == null) {
                        mHost.adapter = mHost.newPropertiesAdapter()
                        mHost.bindingObj.recyclerView.adapter = mHost.adapter
                    } else {
                        mHost.adapter?.notifyDataSetChanged()
                    }
                }
            }
            2 ->{
                mHost.listener?.onDeskDetail(mHost.viewModel.getDeskDetail())
            }
            401 ->{
                mHost.viewModel.setLoading(false)
                DialogUtils.showOkDialog(mHost.mContext, mHost.requireContext().getString(R.string.invalid_session_login_again), DialogOkAction(7,mHost))
            }
        }
    }

    /**
     * Positions 0 to 3 open four screens, using hostActivity as the intent context. Other
     * positions do nothing.
     */
    private fun handleVelneZaOption(value: Any?){
        val mHost=target as ListDashboardFragment
        val pos=value as Int
        if (pos==0){
            mHost.startActivity(Intent(mHost.hostActivity, ActivityVelneZa::class.java))
            mHost.activity?.overridePendingTransition(
                R.anim.pull_from_right,
                R.anim.stay
            )
        }
        // Positions 1 and 3 pass ObdatixType "Dak" and "KWP" to their screens.
        if (pos==1){
            val dakIntent=Intent(mHost.hostActivity, ActivityUnFiledVelneZa::class.java)
            dakIntent.putExtra("ObdatixType","Dak")
            mHost.startActivity(dakIntent)
            mHost.activity?.overridePendingTransition(
                R.anim.pull_from_right,
                R.anim.stay
            )
        }
        if (pos==2){
            // Position 2 opens the bookmarked screen without any extra.
            mHost.startActivity(Intent(mHost.hostActivity, ActivityBookMarkedVelneZa::class.java))
            mHost.activity?.overridePendingTransition(
                R.anim.pull_from_right,
                R.anim.stay
            )
        }
        if (pos==3){
            val dakIntent=Intent(mHost.hostActivity, ActivityKWPVelneZa::class.java)
            dakIntent.putExtra("ObdatixType","KWP")
            mHost.startActivity(dakIntent)
            mHost.activity?.overridePendingTransition(
                R.anim.pull_from_right,
                R.anim.stay
            )
        }
    }
    /**
     * Acts only on flag 1 with a non-empty meetingItems list. It creates the adapter once and
     * refreshes it afterwards.
     */
    private fun handleDashboardEvent(value: Any?){
        val mHost=target as MeetingDashboardFragment
        val flag=value as Int
        if (flag==1 && !mHost.viewModel.meetingItems.isEmpty()) {
            if (mHost.adapter == null) {
                mHost.adapter = mHost.DashboardAdapter()
                mHost.bindingObj.rvDashboard.adapter = mHost.adapter
            } else {
                mHost.adapter?.notifyDataSetChanged()
            }
        }
    }
    /**
     * Code 1 builds the agenda list. Code 2 saves and opens a file. Code 401 shows the session
     * dialog, general_error refreshes the list and shows an error, and tvOpenAgendaDesDocument
     * starts a download.
     */
    private fun handleDocumentLiveEvent(value: Any?){
        val mHost=target as ActivityCommitteeAgendaDetail
        val message=value as Int
        when(message){
            1 ->{
                // When hasImage is true, the venue observable is set to the open-document label.
                if (mHost.viewModel.hasImage.get()==true){
                    mHost.viewModel.venue.set(mHost.mContext.resources.getString(R.string.open_document))
                }
                // The sub-agenda rows and then the uploaded documents are appended to agendaList,
                // each under its own header. A header is added only when its list has rows.
                if (mHost.viewModel.subAgendaList.size>0){
                    app.util.StringFormatter.addHeader(R.string.sub_agenda_detail, mHost.agendaList)
                    mHost.agendaList.addAll(mHost.viewModel.subAgendaList)
                }
                if (mHost.viewModel.documents.size>0){
                    app.util.StringFormatter.addHeader(R.string.uploaded_document, mHost.agendaList)
                    mHost.agendaList.addAll(mHost.viewModel.documents)
                }
                if (mHost.adapter == null) {
                    mHost.adapter = mHost.AgendaAdapter()
                    mHost.bindingObj.rvAgendaDetail.adapter = mHost.adapter
                } else {
                    mHost.adapter?.notifyDataSetChanged()
                }
            }
            2 ->{
                AppUtilsKt.initDefaultLanguage(mHost)
                AppUtilsKt.setAppLocale(mHost)
                // The path parts come from agendaImageIndex, endTime, startTime and agendaSubject,
                // the last used as the extension. The base64 data comes from the fileName
                // observable.
                val folder = "${mHost.viewModel.agendaImageIndex.get()}"
                val fileName="${mHost.viewModel.endTime.get()}"
                val format="${mHost.viewModel.startTime.get()}"
                val extension="${mHost.viewModel.agendaSubject.get()}"
                val filePath = folder + fileName + format + "." + extension
                val isValid=AppUtilsKt.saveBase64File(mHost.mContext,filePath,mHost.viewModel.fileName.get())
                if (isValid){
                    if (mHost.viewModel.agendaSubject.get().equals("htm",true)||mHost.viewModel.agendaSubject.get().equals("html",true)){
                        val webUrl=AppUtilsKt.getFileUri(mHost.mContext,filePath)
                        val webViewIntent=Intent(mHost.mContext, CommonWebViewActivity::class.java)
                        webViewIntent.putExtra("passurlpathtowebview",webUrl)
                        mHost.startActivity(webViewIntent)
                        mHost.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                    }
                    else{
                        AppUtilsKt.openFile(mHost.mContext,filePath,mHost.viewModel.agendaSubject.get()!!)
                    }
                }
            }
            401->{
                // This uses the fully qualified app.goi.CallbackDispatcher, not the imported
                // app.dispatch one, with code 6.
                DialogUtils.showOkDialog(mHost, mHost.resources.getString(R.string.invalid_session_login_again), app.goi.CallbackDispatcher(6,mHost))
            }
            R.string.general_error->{
                mHost.adapter?.notifyDataSetChanged()
                DialogUtils.showMessageDialog(mHost.mContext, mHost.resources.getString(R.string.general_error))
            }
            R.id.tvOpenAgendaDesDocument->{
                // The download index is parsed from the location observable, and parseInt throws
                // if it is not numeric.
                mHost.viewModel.downloadDocument(Integer.parseInt(mHost.viewModel.location.get()!!))
            }
        }
    }
    /**
     * The value indexes filteredDrafts. documentIndex is converted with toInt() and fills the
     * model's first slot. AssemblyReferenceNo and FormType fill the fifth and sixth slots, with
     * type "LAQ". Both Int slots are -1.
     */
    private fun handleLaqDraftEvent(value: Any?){
        val mHost=target as ActivityLaqDraft
        val pos=value as Int
        val screen=mHost.viewModel.filteredDrafts[pos]
        val format = screen.FormType
        val docId = screen.documentIndex.toInt()
        val number = screen.AssemblyReferenceNo

        val pritarenInbox =
            ModelCommonPritaRenInbox(
                docId, "", "", "", number, format,
                "LAQ", "", "", "",
                "", "", "", "",
                "", -1, -1, "",
                "", true, "N", "N",
                "", "", "", "",
                "", "", "", "",
                "", "", ""
            )

        val detail = Intent(mHost.mContext, ActivityLaqDetails::class.java)
        // ActivityLaqDetails receives the fixed marker "CCINBOX" alongside the model.
        detail.putExtra("passccinboxlisttodetail", "CCINBOX")
        detail.putExtra("passlaqlisttodetail", pritarenInbox)
        mHost.startActivity(detail)
        mHost.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
    }
    /**
     * The value indexes trackingResults. Each of the four fields is non-null asserted, so a row
     * missing any of them throws NullPointerException before navigation.
     */
    private fun handleLaqTrackingEvent(value: Any?){
        val mHost=target as ActivityLaqTrackingResult
        val pos=value as Int
        val screen=mHost.viewModel.trackingResults[pos]
        val docId = screen.assemblyDocID!!.toInt()
        val instance = screen.processInstanceId!!
        val refNumber = screen.assemblyReferenceNumber!!
        val format = screen.assemblyQueryReferenceNumber!!

        // The model carries the process instance in its third slot, unlike the draft flow, and it
        // goes to the file tracker under "passfilelisttodetail".
        val pritarenInbox = ModelCommonPritaRenInbox(
            docId, "", instance, "", refNumber, format,
            "LAQ", "", "", "",
            "", "", "", "",
            "", -1, -1, "",
            "", true, "N", "N",
            "", "", "", "",
            "", "", "", "",
            "", "", ""
        )

        val detail = Intent(mHost.mContext, ActivityFileTracker::class.java)
        detail.putExtra("passfilelisttodetail", pritarenInbox)
        mHost.startActivity(detail)
        mHost.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
    }

    /**
     * Same positional mapping as handleOfficeInboxEvent, read through getters from an
     * alLAQInboxData row. The result opens ActivityFileTracker instead of the detail screen.
     */
    private fun handleCrsInboxEvent(value: Any?){
        val mHost=target as ActivityLaqMyInbox
        val pos=value as Int
        val resultSet = mHost.viewModel.alLAQInboxData[pos]
        val commonModel= ModelCommonPritaRenInbox(0,resultSet.getLastActionType(),resultSet.getProcessInstanceId(),resultSet.getReference_No(),
            resultSet.getReferenceNo(),resultSet.getSubject(),resultSet.getType(),"","",
            "","",resultSet.getWorkItemID(),resultSet.getInitiatedBy(),resultSet.getIntroductionDateTime(),resultSet.getFolderId(),resultSet.getPriorityLevel().toInt(),resultSet.getRouteId().toInt(),
            resultSet.getCreationDateTime(),resultSet.getPriorityLevelName(),false,"Y","N",
            resultSet.getFromProfileId(),
            resultSet.getToProfileId(),
            resultSet.getToDepartment(),
            resultSet.getFromUser(),
            resultSet.getToUser(),
            resultSet.getCreatedByUserName(),
            resultSet.getFromDesignation(),
            resultSet.getProcessedBy(),
            resultSet.getAssignedTo(),
            resultSet.getIntroducedBy(),
            resultSet.getFromDepartment()
        )
        val intentBundle = Intent(mHost.mContext, ActivityFileTracker::class.java)
        intentBundle.putExtra("passfilelisttodetail", commonModel)
        mHost.startActivity(intentBundle)
        mHost.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
    }
}
