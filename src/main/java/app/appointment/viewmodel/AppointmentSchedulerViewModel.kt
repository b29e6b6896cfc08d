/*
 * Backs the appointment scheduler screens. Each loader first checks for a connected network, then
 * builds a JSON request from stored login values plus its arguments or bound fields. It sends the
 * request through the API service on an IO thread and handles the reply on the main thread.
 * Replies are copied into the public lists and observable fields that layouts and screens read.
 * Every outcome is reported as an integer pushed into viewAction, which carries small result codes
 * (1 to 6, 18, 21, 25, 205, 401), string resource ids for errors, and view ids forwarded from
 * click handlers. A document download depends on loadAppointmentDetails having filled documentList
 * and on onItemSelected having set selectedDocumentIndex.
 */
package app.appointment.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.databinding.ObservableField
import com.google.gson.JsonObject
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.appoitmentschedulermodel.AppiontmentTracksheetModel
import com.cytalia.iwdms.model.appoitmentschedulermodel.Appointment
import com.cytalia.iwdms.model.appoitmentschedulermodel.ModelActionAppointment
import com.cytalia.iwdms.model.appoitmentschedulermodel.ModelAppointmentHome
import com.cytalia.iwdms.model.appoitmentschedulermodel.ModelAppointmentInbox
import com.cytalia.iwdms.model.appoitmentschedulermodel.ModelAppointmentSchedulerSearch
import com.cytalia.iwdms.model.appoitmentschedulermodel.ModelGetAppiontmentData
import com.cytalia.iwdms.model.appoitmentschedulermodel.ModelMyRequestedAppiontment
import com.cytalia.iwdms.model.filemodel.ModelDownloadDocument
import com.cytalia.iwdms.model.pgportalmodel.ResultSetPgProfile
import app.api.mobile.ApiClient
import app.base.BaseViewModel
import app.security.SecurePreferences
import app.api.mobile.JsonUtils
import app.ui.SingleLiveEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject

/**
 * Keeps every result as mutable state on the instance, so the lists and fields here live as long
 * as the view model and are shared by whatever observes it.
 */
class AppointmentSchedulerViewModel(application: Application) : BaseViewModel(application) {


    /**
     * Starts false in init and is set to true once loadAppointmentDetails has copied a reply into
     * the form fields.
     */
    var isSelected: ObservableField<Boolean>

    /**
     * Set to an empty string by the failure handlers of submitAppointment, loadInbox and
     * loadMyRequestedAppointments; nothing in this class stores server text in it.
     */
    @JvmField
    var errorMessage = ""
    /**
     * Filled from the Success field of a status-0 submitAppointment reply just before viewAction
     * emits 1, so the observer can read it while handling that code.
     */
    @JvmField
    var successMessage = ""
    @JvmField
    var actionResult = ""
    @JvmField
    var anyDate: ObservableField<String> = ObservableField("")
    @JvmField
    var anyTime: ObservableField<String> = ObservableField("")


    /**
     * loadAppointmentDetails fills these five lists, together with documentList, using addAll, and
     * this class never clears them. Loading a second appointment therefore appends to the entries
     * of the first. A non-empty toWhomList is what triggers the follow-up codes 2 to 6.
     */
    var toWhomList: ArrayList<ModelGetAppiontmentData.TOWhomData> = ArrayList()
    var externalMembers: ArrayList<ModelGetAppiontmentData.ExternallMember> = ArrayList()
    var internalMembers: ArrayList<ModelGetAppiontmentData.InternalMember> = ArrayList()
    var visitors: ArrayList<ModelGetAppiontmentData.VisitorDetail> = ArrayList()
    var otherMembers: ArrayList<ModelGetAppiontmentData.OtherMemberData> = ArrayList()
    /**
     * downloadDocument's success handler indexes this list with selectedDocumentIndex, so that
     * index must point inside it when the download reply arrives.
     */
    @JvmField
    var documentList: ArrayList<ModelGetAppiontmentData.DocumentData> = ArrayList()


    @JvmField
    var appointments: ArrayList<Appointment> = ArrayList()
    @JvmField
    var appointmentDetails: ArrayList<ModelAppointmentHome.ResultSet.DetailData> = ArrayList()
    /**
     * When loadInbox gets page "1" with rows, this is replaced by a new list; later pages extend
     * it, and a reply with no rows leaves it unchanged. Because the reference is swapped on page
     * one, code still holding the old list keeps seeing the old rows.
     */
    @JvmField
    var inboxItems: ArrayList<ModelAppointmentInbox.ResultSet> = ArrayList()
    /**
     * Same paging rule as inboxItems. Batch "1" with rows swaps in a new list, later batches
     * append to it, and an empty batch leaves it as it is.
     */
    @JvmField
    var myRequestedAppointments: ArrayList<ModelMyRequestedAppiontment.ResultSet> = ArrayList()

    /**
     * Cleared and refilled on every status-0 search reply, whatever the batch number, so it only
     * ever holds the latest batch.
     */
    @JvmField
    var searchResults: ArrayList<ModelAppointmentSchedulerSearch.ResultSet> = ArrayList()
    /**
     * Keeps the whole last status-0 search reply, so its nextBatch and other fields stay readable
     * after viewAction emits 21.
     */
    var searchResponse: ModelAppointmentSchedulerSearch? = null
    @JvmField
    var pendingSearchResults: ArrayList<ModelAppointmentSchedulerSearch.ResultSet> = ArrayList()

    @JvmField
    var archivedSearchResults: ArrayList<ModelAppointmentSchedulerSearch.ResultSet> = ArrayList()
    var selectedDepartments: ArrayList<String> = ArrayList()
    var selectedUsers: ArrayList<String> = ArrayList()


    @JvmField
    var trackSheetResults: ArrayList<AppiontmentTracksheetModel.ExecuteAPIOutput.ResultSet> = ArrayList()

    // Live data
    @JvmField
    var viewAction: SingleLiveEvent<Int> = SingleLiveEvent()
    /**
     * Carries the adapter position of a tapped scheduler card, set by onItemSelected.
     */
    val schedulerClickEvent = SingleLiveEvent<Int>()
    val itemClickEvent = SingleLiveEvent<Int>()
    val documentClickEvent = SingleLiveEvent<Int>()
    /**
     * Carries the adapter position of a tapped tracker link, set by onItemSelected.
     */
    val trackerClickEvent = SingleLiveEvent<Int>()
    /**
     * onItemSelected sets this for the document button, after viewAction has emitted the button
     * id. downloadDocument later reads it with !! to pick the row in documentList, so it must be
     * set before a download reply arrives.
     */
    val selectedDocumentIndex = SingleLiveEvent<Int>()


    // Pagination state
    @JvmField
    var currentPage = 1
    /**
     * Stored as text from the inbox reply's totalRecords on every page that returns rows; the
     * other loaders leave it untouched.
     */
    @JvmField
    var totalRecords = ""
    /**
     * Only loadMyRequestedAppointments updates this, from the reply's nextBatch; search replies do
     * not change it.
     */
    @JvmField
    var hasMore: Boolean = false

    /**
     * The inbox and requested-appointment handlers set this back to false whenever a page with
     * rows arrives; nothing in this class sets it to true.
     */
    @JvmField
    var isLoadingMore: ObservableField<Boolean>
    @JvmField
    var isEmpty: ObservableField<Boolean>
    /**
     * Starts true. A paged load sets it false when it returns no rows while its list is still
     * empty, and any failed inbox or requested-appointment call sets it false as well.
     */
    @JvmField
    var hasResults: ObservableField<Boolean>
    /**
     * Turned on by the first inbox page that returns rows and never turned off in this class.
     */
    var isContentVisible: ObservableField<Boolean>
    /**
     * Set to true after appointment details load; nothing here sets it back.
     */
    var isBusy: ObservableField<Boolean>
    var isListVisible: ObservableField<Boolean> = ObservableField(true)

    // Document
    var documentName: ObservableField<String> = ObservableField("")
    /**
     * downloadDocument fills documentName, documentIndex, documentReference, documentExtension and
     * documentPath together before it emits 25. An observer of that code therefore sees all five
     * from the same download.
     */
    var documentIndex: ObservableField<String> = ObservableField("")
    var documentReference: ObservableField<String> = ObservableField("")
    var documentExtension: ObservableField<String> = ObservableField("")
    /**
     * Holds the data string from the download reply, copied as it arrives.
     */
    val documentPath: ObservableField<String> = ObservableField("")

    // Filters
    var selectedTab: ObservableField<String> = ObservableField("1")
    /**
     * Sent as the CallName of loadInbox, so the inbox request name can be changed from outside
     * without touching the request code.
     */
    var inboxCallName: ObservableField<String> = ObservableField("AppointmentInbox")
    /**
     * loadInbox reads profileId, department and selectedDate when it builds the request and sends
     * them as ProfileId, Department and SelectedDate. Set them before calling it.
     */
    @JvmField
    var selectedDate: ObservableField<String> = ObservableField("")
    var department: ObservableField<String> = ObservableField("")
    var filterText: ObservableField<String> = ObservableField("")
    var profileId: ObservableField<String> = ObservableField("")

    // Form fields
    @JvmField
    var appointmentDate: ObservableField<String> = ObservableField("")
    /**
     * loadAppointmentDetails overwrites the form fields from appointmentDate through comments with
     * the server's appointment data. submitAppointment does not read these fields; it takes every
     * value as a parameter instead.
     */
    @JvmField
    var toDepartment: ObservableField<String> = ObservableField("")
    @JvmField
    var toUser: ObservableField<String> = ObservableField("")
    @JvmField
    var subject: ObservableField<String> = ObservableField("")
    @JvmField
    var message: ObservableField<String> = ObservableField("")
    @JvmField
    var fromTime: ObservableField<String> = ObservableField("")
    @JvmField
    var toTime: ObservableField<String> = ObservableField("")
    @JvmField
    var appointmentType: ObservableField<String> = ObservableField("")
    @JvmField
    var comments: ObservableField<String> = ObservableField("")
    @JvmField
    var remarks: ObservableField<String> = ObservableField("")
    @JvmField
    var interDepartmentType: ObservableField<String> = ObservableField("InterDepartmentAppointment")
    @JvmField
    var internalType: ObservableField<String> = ObservableField("Internal")
    var appointmentCategory: ObservableField<String> = ObservableField("InterDepartmentAppointment")

    // Advance Filter
    @JvmField
    var fromDepartment: ObservableField<String> = ObservableField("")
    var appointmentTypeFilter: ObservableField<String> = ObservableField("")
    var statusFilter: ObservableField<String> = ObservableField("")
    @JvmField
    var departmentNames: ArrayList<String> = ArrayList()
    @JvmField
    var profiles: ArrayList<ResultSetPgProfile> = ArrayList()
    @JvmField
    var sectionNames: ArrayList<String> = ArrayList()
    @JvmField
    var referenceFilter: ObservableField<String> = ObservableField("")
    var sectionFilter: ObservableField<String> = ObservableField("")
    var searchKeyword: ObservableField<String> = ObservableField("")
    @JvmField
    var hasNextBatch: ObservableField<Boolean>
    @JvmField
    var hodNames: ArrayList<String> = ArrayList()
    @JvmField
    var fileNumber : ObservableField<String> = ObservableField("")

    /**
     * Assigns the observable flags declared above without an initializer; Kotlin requires each of
     * them to be set here before first use. The defaults assume results are present while content
     * is hidden and nothing is loading, busy or selected.
     */
    init {

        isEmpty = ObservableField(false)
        hasResults = ObservableField(true)
        isContentVisible = ObservableField(false)
        isLoadingMore = ObservableField(false)
        isBusy = ObservableField(false)
        isSelected = ObservableField(false)
        hasNextBatch = ObservableField(false)
    }

    /**
     * Sends an appointment action as one ASWorkFlow call, built only from its parameters and
     * stored login values. Status 0 stores the Success text and emits 1, and status 11 emits 401.
     * Any other status emits nothing, while a transport or mapping failure emits the general error
     * string id.
     */
    @SuppressLint("CheckResult")
    fun submitAppointment(
        fromDepartmentS: String?,
        operation: String?,
        referenceNo: String?,
        processInstanceId: String?,
        fromTime: String?,
        toTime: String?,
        folderId: String?,
        subjectS: String?,
        messageS: String?,
        toUserS: String?,
        toDepartmentS: String?,
        toUserName: String?,
        toProfileId: String?,
        appointmentDateS: String?,
        appointmentTypeS: String?,
        commentsS: String?,
        fromProfileId: String?,
        initiateByProfileId: String?
    ) {

        // Every loader opens with this check. A missing, unavailable or disconnected network, or
        // an exception while reading it, skips the request and only shows the no-connection
        // message.
        val cm = appContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = try {
            cm.activeNetworkInfo
        } catch (e: Exception) {
            null
        }
        if (netInfo != null && netInfo.isAvailable && netInfo.isConnected) {
            //network connected
            val apiService = ApiClient.getApiService()
            val requestBody = JSONObject()
            // A JSONException is only printed. The request is still sent with whatever fields were
            // added before the failing put.
            try {
                requestBody.apply {
                    put(
                        "UserName",
                        SecurePreferences.PrefsAccessor.getSecureString(
                            appContext(),
                            "UserName",
                            ""
                        )
                    )
                    // Sent here as a string under LoggedInUserIndex, while the other calls in this
                    // class send the same stored index as a number under UserIndex.
                    put(
                        "LoggedInUserIndex",
                        SecurePreferences.PrefsAccessor.getSecureInt(
                            appContext(),
                            "LoginUserIndex"
                        ).toString()
                    )
                    put(
                        "UserDBId",
                        SecurePreferences.PrefsAccessor.getSecureInt(appContext(), "UserDBId")
                    )
                    // With Android's JSONObject, putting a null value removes the key. Null
                    // arguments passed as they are, such as FromDepartment, Operation or Message,
                    // are therefore left out of the payload.
                    put("FromDepartment", fromDepartmentS)
                    put("Operation", operation)
                    put("ReferenceNumber", referenceNo)
                    put("ProcessInstanceId", processInstanceId)
                    put("FromTime", fromTime)
                    put("ToTime", toTime)
                    put("FolderId", folderId)
                    // Calling toString() on a null String? yields the text "null". The fields sent
                    // through toString() are therefore always present, carrying "null" when the
                    // argument was null.
                    put("Subject", subjectS.toString())
                    put("Message", messageS)
                    put("ToUsersIndex", toUserS.toString())
                    put("ToDepartment", toDepartmentS.toString())
                    put("ToUserName", toUserName.toString())
                    put("ToProfileID", toProfileId.toString())
                    put("AppointmentDate", appointmentDateS.toString())
                    put("AppointmentType", appointmentTypeS)
                    put("FromProfileID", fromProfileId)
                    put("InitiatedByProfileId", initiateByProfileId)
                    put("Comments", commentsS)
                    // Chooses the DAKFileNote flag: "Internal" or "AS" in any letter case gives
                    // "AS", and anything else gives "ASEx". For example, "internal" gives "AS" and
                    // "External" gives "ASEx", and so does a null type, because it becomes the
                    // text "null".
                    if (appointmentTypeS.toString().equals("Internal", ignoreCase = true) || appointmentTypeS.toString().equals("AS", ignoreCase = true)) {
                        put("DAKFileNote", "AS")
                    } else {
                        put("DAKFileNote", "ASEx")
                    }

                    put("CallName", "ASWorkFlow")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // setLoading(true) runs when the subscription starts, and setLoading(false) runs after
            // success or error, so the handlers that also call setLoading(false) only repeat it.
            apiService.actionAppointment(JsonUtils.parse(requestBody.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setLoading(true) }
                .doFinally { setLoading(false) }
                .subscribe({ response: ModelActionAppointment ->

                    if (response != null && response.status == 0) {
                        // Stored before the emit so the observer handling code 1 can show it.
                        successMessage = response.Success.toString()
                        viewAction.value = 1
                        viewAction.clear()
                    } else if (response.status == 11) {
                        // Status 11 from the server is turned into 401 for the screen, and every
                        // loader in this class uses the same mapping.
                        setLoading(false)
                        viewAction.value = 401
                        viewAction.clear()
                    }

                }, {

                    setLoading(false)
                    errorMessage = ""
                    // The error path sends a string resource id through the same viewAction
                    // channel as the numeric codes, so observers tell them apart only by value.
                    viewAction.value = R.string.general_error
                    viewAction.clear()
                })
        } else {
            showMessage(R.string.message_no_connection)
        }
    }

    /**
     * Loads one page of the inbox for the given appointment type, with filters taken from the
     * bound fields. Rows emit 1, status 11 emits 401 and status 18 emits 18. When no rows arrive
     * while the list is still empty, hasResults turns false and nothing is emitted.
     */
    @SuppressLint("CheckResult")
    fun loadInbox(
        AppointmentType: String?,
        calledFrom: String,
        pageNumber: String
    ) {
        val cm = appContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = try {
            cm.activeNetworkInfo
        } catch (e: Exception) {
            null
        }
        if (netInfo != null && netInfo.isAvailable && netInfo.isConnected) {
            //network connected
            val apiService = ApiClient.getApiService()
            val requestBody = JSONObject()
            try {
                requestBody.apply {

                    put(
                        "UserName",
                        SecurePreferences.PrefsAccessor.getSecureString(appContext(), "UserName", "")
                    )
                    put(
                        "UserIndex",
                        SecurePreferences.PrefsAccessor.getSecureInt(appContext(), "LoginUserIndex")
                    )
                    put(
                        "UserDBId",
                        SecurePreferences.PrefsAccessor.getSecureInt(appContext(), "UserDBId")
                    )
                    // The type argument is sent under both IntExtData and AppointmentType.
                    put("IntExtData", AppointmentType)
                    put("AppointmentType", AppointmentType)
                    put(
                        "Language",
                        SecurePreferences.PrefsAccessor.getSecureString(appContext(), "lang", "")
                    )
                    put("CalledFrom", calledFrom)
                    put("ProfileId", profileId.get())
                    put("Department", department.get())
                    put("SelectedDate", selectedDate.get())
                    // The page number is compared as text further down, so page one must be passed
                    // exactly as "1"; "01" would append to the list instead of replacing it.
                    put("PageNo", pageNumber)
                    put("CallName", inboxCallName.get())
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            apiService.appointmentInbox(JsonUtils.parse(requestBody.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    setLoading(true)
                    // isEmpty is reset at the start of every inbox load.
                    isEmpty.set(false)
                }
                .doFinally { setLoading(false) }
                .subscribe({ response: ModelAppointmentInbox ->

                    if (response != null && response.status == 0 && !response.resultSet.isNullOrEmpty()) {
                        // Rows arrived, so the load-more flag is turned off before the list is
                        // updated.
                        isLoadingMore.set(false)

                        // Page "1" swaps in a new list instead of clearing the old one. For
                        // example, page 1 with 10 rows gives 10 items, page 2 with 10 more gives
                        // 20, and a fresh page 1 gives 10 again.
                        if (pageNumber == "1") {
                            inboxItems = ArrayList()
                        }

                        isContentVisible.set(true)
                        hasResults.set(true)
                        inboxItems.addAll(response.resultSet as ArrayList<ModelAppointmentInbox.ResultSet>)
                        // Overwritten on every page with rows, so it holds the count from the
                        // latest reply.
                        totalRecords = response.totalRecords.toString()

                        viewAction.value = 1
                        viewAction.clear()
                    } else {
                        // Reached for any non-zero status and for a page without rows. Status 11
                        // and status 18 each emit a code; otherwise the flags change only when
                        // nothing has been loaded yet. An empty later page, such as page 3 after
                        // 20 rows, leaves the list and flags as they were and emits nothing.
                        if (response.status == 11) {
                            setLoading(false)
                            viewAction.value = 401
                            viewAction.clear()
                        } else if (response.status == 18) {
                            setLoading(false)
                            // Status 18 is passed through unchanged as code 18, whereas
                            // searchAppointments maps it to 205.
                            viewAction.value = 18
                            viewAction.clear()
                        } else if (inboxItems.size == 0) {
                            setLoading(false)
                            hasResults.set(false)
                            isEmpty.set(false)
                        }

                    }

                }, {

                    // On failure both result flags drop and the general error id is emitted, while
                    // the rows already loaded stay in inboxItems.
                    setLoading(false)
                    errorMessage = ""
                    isEmpty.set(false)
                    hasResults.set(false)
                    viewAction.value = R.string.general_error
                    viewAction.clear()
                })
        } else {
            showMessage(R.string.message_no_connection)
        }
    }

    /**
     * Requests the file with the given index. On status 0 it copies the name, index and extension
     * of the documentList row at selectedDocumentIndex, plus the reply's data, into the document
     * fields and then emits 25. Status 11 emits 401, and any other status shows the reply's error
     * text.
     */
    @SuppressLint("CheckResult")
    fun downloadDocument(docIndex: Int) {
        val cm = appContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = try {
            cm.activeNetworkInfo
        } catch (e: Exception) {
            null
        }
        if (netInfo != null && netInfo.isAvailable && netInfo.isConnected) {
            //network connected
            val apiService = ApiClient.getApiService()
            val requestBody = JSONObject()
            try {
                requestBody.apply {
                    // ImageIndex comes from the argument, while the name and extension come from
                    // the row at selectedDocumentIndex, so both must refer to the same document.
                    put("ImageIndex", docIndex)
                    put(
                        "UserDBId",
                        SecurePreferences.PrefsAccessor.getSecureInt(appContext(), "UserDBId")
                    )
                    put(
                        "UserName",
                        SecurePreferences.PrefsAccessor.getSecureString(appContext(), "UserName", "")
                    )
                    put(
                        "UserIndex",
                        SecurePreferences.PrefsAccessor.getSecureInt(appContext(), "LoginUserIndex")
                    )
                    put("CallName", "DownloadDocument")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            apiService.downloadDocument(JsonUtils.parse(requestBody.toString()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe { setLoading(true) }
                .doFinally { setLoading(false) }
                .subscribe({ response: ModelDownloadDocument ->

                    if (response != null && response.executeAPIOutput.status == 0) {
                        // Whitespace is stripped from the stored name; for example, "Visit
                        // Letter.pdf" becomes "VisitLetter.pdf".
                        documentName.set(
                            documentList[selectedDocumentIndex.value!!].documentName.toString()
                                .replace("\\s".toRegex(), "")

                        )
                        documentIndex.set(documentList[selectedDocumentIndex.value!!].documentIndex)
                        // documentReference receives the same documentIndex value as
                        // documentIndex.
                        documentReference.set(documentList[selectedDocumentIndex.value!!].documentIndex)
                        documentExtension.set(documentList[selectedDocumentIndex.value!!].docExt.toString())

                        // The reply's data string is stored as the path, and code 25 goes out only
                        // after all five document fields are set.
                        documentPath.set(response.executeAPIOutput!!.data)

                        viewAction.value = 25
                        viewAction.clear()
                    } else if (response.executeAPIOutput.status == 11) {
                        setLoading(false)
                        viewAction.value = 401
                        viewAction.clear()
                    } else {
                        setLoading(false)
                        // Shows the server's error text directly instead of emitting a code.
                        showMessage(response.executeAPIOutput.error)
                    }
                }, {

                    setLoading(false)

                    viewAction.value = R.string.general_error
                    viewAction.clear()
                })
        } else {
            showMessage(R.string.message_no_connection)
        }
    }

    /**
     * Fetches one appointment by reference number, folder and process id, sending ReadStatus Y.
     * The success handler does not look at the status. Any reply whose appointment data or lists
     * are null makes a !! throw, which RxJava passes to the error handler that emits the general
     * error id.
     */
    @SuppressLint("CheckResult")
    fun loadAppointmentDetails(referenceNumber: String?, folderIndexId: String?, processId: String?) {
        val cm = appContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = try {
            cm.activeNetworkInfo
        } catch (e: Exception) {
            null
        }
        if (netInfo != null && netInfo.isAvailable && netInfo.isConnected) {
            //network connected
            val apiService = ApiClient.getApiService()
            val requestBody = JSONObject()
            try {
                requestBody.apply {
                    put(
                        "UserName",
                        SecurePreferences.PrefsAccessor.getSecureString(appContext(), "UserName", "")
                    )
                    put(
                        "UserIndex",
                        SecurePreferences.PrefsAccessor.getSecureInt(appContext(), "LoginUserIndex")
                    )
                    put(
                        "UserDBId",
                        SecurePreferences.PrefsAccessor.getSecureInt(appContext(), "UserDBId")
                    )
                    put(
                        "Language",
                        SecurePreferences.PrefsAccessor.getSecureString(appContext(), "lang", "")
                    )
                    put("ReferenceNumber", referenceNumber)
                    put("FolderIndexId", folderIndexId)
                    put("ProcessInstanceId", processId)
                    put("ReadStatus", "Y")
                    put("CalledFrom", "Inbox")
                    put("CallName", "GetAppointmentData")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            apiService.getAppointmentData(JsonUtils.parse(requestBody.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setLoading(true) }
                .doFinally { setLoading(false) }
                .subscribe({ response: ModelGetAppiontmentData ->
                    subject.set(response.executeAPIOutput!!.appointmentData!!.subject)
                    message.set(response.executeAPIOutput.appointmentData!!.message)
                    fromTime.set(response.executeAPIOutput.appointmentData!!.startTime)
                    toTime.set(response.executeAPIOutput.appointmentData!!.endTime)
                    appointmentDate.set(response.executeAPIOutput.appointmentData!!.appointmentDate)
                    appointmentType.set(response.executeAPIOutput.appointmentData!!.appointmentType)
                    toDepartment.set(response.executeAPIOutput.appointmentData!!.toDepartment)
                    toUser.set(response.executeAPIOutput.appointmentData!!.toName)
                    fromDepartment.set(response.executeAPIOutput.appointmentData!!.fromDeparment)

                    comments.set(response.executeAPIOutput.appointmentData!!.comments)


                    // Appended, not replaced, so a second call adds to the entries from earlier
                    // calls.
                    toWhomList.addAll(response.executeAPIOutput!!.appointmentData!!.toWhomData!!)
                    externalMembers.addAll(response.executeAPIOutput.appointmentData!!.externalMemberDetail!!)
                    documentList.addAll(response.executeAPIOutput.appointmentData!!.documentDetail!!)
                    internalMembers.addAll(response.executeAPIOutput.appointmentData!!.internalMemberDetail!!)
                    visitors.addAll(response.executeAPIOutput.appointmentData!!.visitorDetail!!)
                    otherMembers.addAll(response.executeAPIOutput.appointmentData!!.otherMemberDetail!!)
                    // isSelected and isBusy both turn true once the data is in place, and nothing
                    // in this class resets them.
                    isSelected.set(true)

                    isBusy.set(true)

                    // Code 1 goes out before the list codes, so the observer sees the form fields
                    // filled before it is told to show any list.
                    viewAction.value = 1
                    viewAction.clear()
                    // Then the screens show the first addressee and the visitor (2) and fill their
                    // lists: external members (3), internal members (4), documents (5), other
                    // members (6).
                    if (toWhomList.isNotEmpty()) {
                        // With visitors present the codes run 2, 3, 4, 5, 6, and with no visitors
                        // they run 3, 4, 5, 6. With an empty toWhomList none of them is sent, even
                        // when other lists have entries.
                        for (code in 2..6) {
                            if (code == 2 && visitors.isEmpty()) continue
                            viewAction.value = code
                            viewAction.clear()
                        }
                    }
                }, {
                    setLoading(false)

                    viewAction.value = R.string.general_error
                    viewAction.clear()
                })
        } else {
            showMessage(R.string.message_no_connection)
        }
    }

    /**
     * Loads one batch of up to ten appointments the user requested, filtered by department and
     * date, with fixed sort settings. Batch "1" with rows replaces myRequestedAppointments, later
     * batches append, and hasMore takes the reply's nextBatch. Status 11 emits 401.
     */
    @SuppressLint("CheckResult")
    fun loadMyRequestedAppointments(
        dataClass: String?,
        pageNumber: String,
        department: String,
        fromDate: String,
        userId: String
    ) {
        val cm = appContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = try {
            cm.activeNetworkInfo
        } catch (e: Exception) {
            null
        }
        if (netInfo != null && netInfo.isAvailable && netInfo.isConnected) {
            //network connected
            val apiService = ApiClient.getApiService()
            val requestBody = JSONObject()
            try {
                requestBody.apply {

                    put(
                        "UserName",
                        SecurePreferences.PrefsAccessor.getSecureString(appContext(), "UserName", "")
                    )
                    put(
                        "UserIndex",
                        SecurePreferences.PrefsAccessor.getSecureInt(appContext(), "LoginUserIndex")
                    )
                    put(
                        "UserDBId",
                        SecurePreferences.PrefsAccessor.getSecureInt(appContext(), "UserDBId")
                    )
                    put("CallName", "MyRequestedAppointment")
                    put("DataClass", dataClass)
                    put("SortOrder", "D")
                    put("OrderBy", "4")
                    put("BatchNo", pageNumber)
                    put("NoOfRecordsToFetch", "10")
                    // The department argument goes into DeptFilterValue, while Department is
                    // always sent empty.
                    put("DeptFilterValue", department)
                    put("Department", "")
                    put("DateFilter", fromDate)
                    put("ShowFolderPath", "Y")
                    put("Hod", "")
                    put("Section", "")
                    put("FileNumber", "")
                    put("FileName", "")
                    put("DepartmentMapping", "Department")
                    put("CalledFrom", "MyAppointments")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            apiService.myRequestedAppointment(JsonUtils.parse(requestBody.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setLoading(true) }
                .doFinally { setLoading(false) }
                .subscribe({ response: ModelMyRequestedAppiontment ->

                    if (response != null && response.status == 0 && !response.resultSet.isNullOrEmpty()) {
                        isLoadingMore.set(false)
                        // nextBatch is unwrapped with !!. A reply with rows but no nextBatch
                        // throws here, and RxJava hands that to the error handler, which clears
                        // the result flags and emits the general error.
                        hasMore = response.nextBatch!!

                        if (pageNumber == "1") {
                            myRequestedAppointments = ArrayList()
                        }

                        hasResults.set(true)

                        if (response.resultSet!!.isNotEmpty()) {
                            myRequestedAppointments.addAll(response.resultSet as ArrayList<ModelMyRequestedAppiontment.ResultSet>)
                        }

                        viewAction.value = 1
                        viewAction.clear()

                    } else {

                        // Besides status 11, only an empty first load changes anything. A later
                        // batch with no rows keeps the list and emits nothing.
                        if (response.status == 11) {
                            setLoading(false)
                            viewAction.value = 401
                            viewAction.clear()
                        } else if (myRequestedAppointments.size == 0) {
                            setLoading(false)

                            hasResults.set(false)
                            isEmpty.set(false)
                        }
                    }


                }, {

                    // On failure the flags drop and the general error id is emitted, while the
                    // rows already loaded stay in place.
                    setLoading(false)
                    errorMessage = ""
                    isEmpty.set(false)
                    hasResults.set(false)
                    viewAction.value = R.string.general_error
                    viewAction.clear()
                })
        } else {
            showMessage(R.string.message_no_connection)
        }
    }

    /**
     * Runs one search batch of ten by type, application number and creation date range. A status-0
     * reply replaces searchResults, keeps the reply in searchResponse and emits 21. Status 11
     * emits 401 and status 18 emits 205. Any other status emits nothing, and doFinally still turns
     * loading off.
     */
    @SuppressLint("CheckResult")
    fun searchAppointments(
        type: String?,
        dateFrom: String?,
        dateTo: String?,
        applicationNumber: String?,
        pageNumber: String
    ) {
        val cm = appContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = try {
            cm.activeNetworkInfo
        } catch (e: Exception) {
            null
        }
        if (netInfo != null && netInfo.isAvailable && netInfo.isConnected) {
            //network connected
            setLoading(true)

            val apiService = ApiClient.getApiService()
            val requestBody = JSONObject()
            try {
                requestBody.apply {

                    put(
                        "UserName",
                        SecurePreferences.PrefsAccessor.getSecureString(appContext(), "UserName", "")
                    )
                    put(
                        "UserIndex",
                        SecurePreferences.PrefsAccessor.getSecureInt(appContext(), "LoginUserIndex")
                    )
                    put(
                        "UserDBId",
                        SecurePreferences.PrefsAccessor.getSecureInt(appContext(), "UserDBId")
                    )
                    put("CallName", "SearchAppointment")
                    put("Type", type)
                    put("DataClass", "")
                    put("SortOrder", "D")
                    put("OrderBy", "4")
                    put("BatchNo", pageNumber)
                    put("NoOfRecordsToFetch", "10")
                    put("ShowFolderPath", "Y")
                    put("DepartmentMapping", "Department")
                    put("FileNumberMapping", "ReferenceNumber")
                    put("HodMapping", "HOD")
                    put("ApplicationNumber", applicationNumber)
                    put("CreationDateFrom", dateFrom)
                    put("CreationDateTo", dateTo)

                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            apiService.searchAppointment(JsonUtils.parse(requestBody.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    setLoading(true)
                }
                .doFinally { setLoading(false) }
                .subscribe({ response: ModelAppointmentSchedulerSearch ->

                    when (response?.status) {


                        11 -> {
                            viewAction.value = 401
                            viewAction.clear()
                        }


                        0 -> {
                            // Cleared on each status-0 reply whatever the BatchNo, so requesting
                            // batch 2 shows only the rows of batch 2 rather than appending them.
                            searchResults.clear()

                            val hasNextBatch: Boolean = response.nextBatch!!
                            searchResponse = response

                            // The cast needs a non-null resultSet; a null one throws, and that
                            // ends in the error handler.
                            searchResults.addAll(response.resultSet as ArrayList<ModelAppointmentSchedulerSearch.ResultSet>)

                            viewAction.value = 21
                            viewAction.clear()
                        }


                        18 -> {
                            // Status 18 is reported as 205 here, not as 18 as in loadInbox.
                            viewAction.value = 205
                            viewAction.clear()
                        }


                    }
                }, {

                    setLoading(false)
                    viewAction.value = R.string.general_error
                    viewAction.clear()
                })
        } else {
            showMessage(R.string.message_no_connection)
        }
    }


    /**
     * Routes adapter clicks, where item is the id of the tapped view and view is the row position.
     * The document button emits its own id and then stores the position, while tracker and
     * scheduler taps send the position on their own events. Any other id is ignored.
     */
    fun onItemSelected(item: Int, view: Int) {


        when (item) {

            R.id.btnViewDocument -> {
                viewAction.value = R.id.btnViewDocument
                viewAction.clear()

                // Stored after the button id has been emitted. downloadDocument reads it only in
                // its reply handler, which runs through the main-thread scheduler after this code
                // has finished, so by then it holds this position.
                selectedDocumentIndex.value = view
            }

            R.id.tvappiontmentTracker -> {
                trackerClickEvent.value = view
                viewAction.clear()
            }

            R.id.cvAppointementScheduler -> {
                schedulerClickEvent.value = view
                viewAction.clear()
            }


        }


    }




    /**
     * Application context used for the connectivity service and secure preferences in every
     * request.
     */
    private fun appContext() = getApplication<Application>()

    /**
     * Only delegates to clearError, and onViewClick calls it before forwarding certain ids.
     */
    private fun resetFields() = clearError()

    /**
     * Forwards a clicked view id unchanged through viewAction so the screen can act on it. The
     * filter-cancel, approve and search-submit ids, and the ids of the date and time selectors,
     * call resetFields first. The other listed ids are forwarded as they are, and ids not listed
     * do nothing.
     */
    fun onViewClick(id: Int) {
        when (id) {

            R.id.ivFilterCancelDialog -> {
                resetFields()
                viewAction.value = id
                viewAction.clear()
            }

            // Close and reject are forwarded without resetting fields.
            R.id.btnCloseAppiontment -> {

                viewAction.value = id
                viewAction.clear()
            }

            R.id.btnApproveAppiontmentSub -> {
                resetFields()

                viewAction.value = id
                viewAction.clear()
            }

            R.id.btnRejectAppiontmentSub -> {

                viewAction.value = id
                viewAction.clear()
            }


            // Each of these tiles is forwarded without resetting fields, and the screen tells them
            // apart only by the id value.
            R.id.llTodaysAppointmentWeb -> {

                viewAction.value = id
                viewAction.clear()
            }

            R.id.llTodaysAppointmentPerson -> {

                viewAction.value = id
                viewAction.clear()
            }

            R.id.TodaysAppointmentDepartment -> {

                viewAction.value = id
                viewAction.clear()
            }


            R.id.llAllAppointmentPhoneCall -> {

                viewAction.value = id
                viewAction.clear()
            }

            R.id.llAllAppointmentPerson -> {

                viewAction.value = id
                viewAction.clear()
            }

            R.id.llAllAppointmentDepartment -> {

                viewAction.value = id
                viewAction.clear()
            }

            R.id.llAllAppointmentWeb -> {

                viewAction.value = id
                viewAction.clear()
            }

            R.id.llTodaysAppointmentDepartment -> {

                viewAction.value = id
                viewAction.clear()
            }

            // The date and time selector ids below clear errors first, so a stale message is gone
            // before the id reaches the screen.
            R.id.selectAppiontmentDateFrom -> {
                resetFields()

                viewAction.value = id
                viewAction.clear()
            }

            R.id.selectAppiontmentDateTo -> {
                resetFields()

                viewAction.value = id
                viewAction.clear()
            }

            R.id.new_selectAppiontmentFromTime -> {
                resetFields()

                viewAction.value = id
                viewAction.clear()
            }


            R.id.newselectAppiontmentToTime -> {
                resetFields()

                viewAction.value = id
                viewAction.clear()
            }

            R.id.newselectAppiontmentDate -> {
                resetFields()

                viewAction.value = id
                viewAction.clear()
            }

            // btnSearch is forwarded as it is, while btnSearchAppiontmentSub below resets fields
            // first.
            R.id.btnSearch -> {
                viewAction.value = id
                viewAction.clear()
            }

            R.id.btnSearchAppiontmentSub -> {
                resetFields()

                viewAction.value = id
                viewAction.clear()
            }

            R.id.selectAppiontmentDate -> {
                resetFields()

                viewAction.value = id
                viewAction.clear()
            }

            R.id.selectAppiontmentFromTime -> {
                resetFields()

                viewAction.value = id
                viewAction.clear()
            }

            R.id.selectAppiontmentToTime -> {
                resetFields()

                viewAction.value = id
                viewAction.clear()
            }

            // The filter button is forwarded without resetting fields.
            R.id.fab_filter -> {

                viewAction.value = id
                viewAction.clear()
            }


        }
    }

}
