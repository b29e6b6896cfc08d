/*
 * Holds the state and network calls behind one feature's inbox, advance search, sent items, track
 * sheet, profile pickers, office lists and the forward/reply action. Each loader first checks
 * connectivity, then builds a JSON request from its arguments and the stored UserDBId, UserName
 * and LoginUserIndex. It sends the request through ApiClient on the io scheduler and handles the
 * reply on the main thread. Replies fill observable fields and lists that bindings and activities
 * read, and each outcome reaches the screen as an Int on uiEvent. Inbox and sent-item lists grow
 * by appending each page, while the profile, office and track-sheet lists are rebuilt from each
 * reply. Several properties are aliases of one object, so a write through one name shows up under
 * the other.
 */
package app.obrorex

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import androidx.databinding.ObservableField
import app.api.mobile.ApiClient
import app.base.BaseActivity
import app.base.BaseViewModel
import com.google.gson.JsonObject
import app.security.SecurePreferences
import app.ui.SingleLiveEvent
import app.api.mobile.JsonUtils
import com.cytalia.iwdms.R
import com.cytalia.iwdms.base.MyApplication
import com.cytalia.iwdms.model.appoitmentschedulermodel.OfficeName
import com.cytalia.iwdms.model.auditmodel.ModelAuditParaSentItem
import com.cytalia.iwdms.model.pgportalmodel.AdvanceSearchResultSet
import com.cytalia.iwdms.model.pgportalmodel.ModelGetPgProfile
import com.cytalia.iwdms.model.pgportalmodel.ModelPgAdvanceSearch
import com.cytalia.iwdms.model.pgportalmodel.ModelPgHomeResultSet
import com.cytalia.iwdms.model.pgportalmodel.ModelPgInboxFilter
import com.cytalia.iwdms.model.pgportalmodel.ModelTackSheetPg
import com.cytalia.iwdms.model.pgportalmodel.ResultSet
import com.cytalia.iwdms.model.pgportalmodel.ResultSetPgProfile
import com.cytalia.iwdms.model.usermodel.ModelGetProfile
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox
import com.cytalia.iwdms.view.obrorex.ActivityObroRexAdvanceSearch
import com.cytalia.iwdms.view.obrorex.ActivityObroRexInbox
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.LinkedHashMap

class ObroRexViewModel(application: Application) : BaseViewModel(application) {
    val inboxIdsEvent = SingleLiveEvent<List<Int>>()
    /**
     * Receives the index passed to onTabSelected for the inbox tab; trackerTabEvent below does the
     * same for the tracker tab.
     */
    @JvmField
    val inboxTabEvent = SingleLiveEvent<Int>()
    @JvmField
    val trackerTabEvent = SingleLiveEvent<Int>()
    /**
     * Has no backing field of its own: reads and writes go to objModelPgInboxList, so a successful
     * loadInbox reply becomes visible to the paging click under that name.
     */
    var pritaRenInbox: ModelPritaRenInbox? get() = objModelPgInboxList; set(value) { objModelPgInboxList = value }
    /**
     * Assigned only when loadSearchInbox gets a non-null reply; reading it earlier, directly or
     * through getInboxFilter, throws UninitializedPropertyAccessException.
     */
    lateinit var objModelPgFilterInboxList: ModelPgInboxFilter
    var auditSentItem: ModelAuditParaSentItem? get() = objModelPgSentItemList; set(value) { objModelPgSentItemList = value }
    /**
     * Set only when loadInboxProfiles receives a status-0 reply with a non-empty result set; other
     * outcomes leave the previous value in place.
     */
    var profileOutput: ModelGetProfile.ExecuteAPIOutput? = null
    @JvmField
    var advanceSearch: ModelPgAdvanceSearch? = null
    /** The NextBatch flag of the last advance-search page. */
    @JvmField var nextBatch = ObservableField<Boolean>()

    /**
     * Fetches the profiles the user can pick from and rebuilds profileList with a "Select Profile"
     * entry at index 0. The outcome goes to the screen as uiEvent 4 (list ready), 401, a general
     * error, or a message carrying the reply's error text.
     */
    @SuppressLint("CheckResult")
    fun loadInboxProfiles() {
        val cm =
            getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Any exception from the connectivity query counts as offline. Every loader in this class
        // repeats this check and shows message_no_connection instead of sending a request.
        var isConnected = false
        try {
            isConnected = cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isAvailable &&
                    cm.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            isConnected = false
        }
        if (isConnected) {
            val service = ApiClient.getApi()
            val rootObject = JSONObject()
            try {
                // The user's ids come from SecurePreferences, with "" as the UserName fallback.
                // DepartmentName is always sent empty here.
                rootObject.put("UserDBId", SecurePreferences.getSecureInt(getApplication(), "UserDBId"))
                rootObject.put("UserName", SecurePreferences.getSecureString(getApplication(), "UserName", ""))
                rootObject.put("DepartmentName", "")
                rootObject.put("CallName", "getInboxProfileList")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The request runs on the io scheduler and the reply is observed on the main thread,
            // so the callbacks can touch observable fields and uiEvent directly. Loading is
            // switched on at subscribe and off when the stream ends either way.
            service.fetchProfile(JsonUtils.fromJson(rootObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setLoading(true) }
                .doFinally { setLoading(false) }
                .subscribe({ profile: ModelGetProfile? ->
                    profileList = ArrayList()
                    // The list holds profiles only for status 0 with at least one row. Status 0
                    // with an empty result set falls through to the later branches.
                    if (profile != null && profile.executeAPIOutput.status == 0 && profile.executeAPIOutput.resultSet.isNotEmpty()) {
                        profileList =
                            profile.executeAPIOutput.resultSet as ArrayList<ModelGetProfile.ExecuteAPIOutput.ResultSet>
                        // Profile id 0 is the placeholder row. For example, two profiles from the
                        // server give a list of three, with "Select Profile" first.
                        profileList.add(0, ModelGetProfile.ExecuteAPIOutput.ResultSet(0, "Select Profile"))
                        if (profileList.size > 0) {
                            // The list is never empty after the placeholder is added, so only the
                            // size check against 1 matters. The spinner appears once the server
                            // has returned at least one real profile.
                            if (profileList.size > 1) {
                                showProfileSpinner.set(true)
                            }
                            profileOutput = profile.executeAPIOutput
                            // Every outcome here is written to uiEvent and then cleared at once,
                            // the same pattern each callback in this class follows.
                            uiEvent.value = 4
                            uiEvent.clear()
                        }
                    } else if (profile!!.executeAPIOutput.status == 11) {
                        showProfileSpinner.set(false)
                        uiEvent.value = 401
                        uiEvent.clear()
                    } else if (profile.executeAPIOutput.status != 18) {
                        // This branch covers any status other than 0, 11 and 18, and also status 0
                        // with no rows. The reply's error text is shown only when its result set
                        // is empty.
                        showProfileSpinner.set(false)
                        if (profile.executeAPIOutput.resultSet.isEmpty()) {
                            showMessage(profile.executeAPIOutput.error)
                        }
                    } else {
                        // Status 18 hides the spinner and leaves an empty profileList, but still
                        // sends event 4 like a successful load.
                        showProfileSpinner.set(false)
                        profileList = ArrayList()
                        uiEvent.value = 4
                        uiEvent.clear()
                    }
                }, {
                    // On a failed request the spinner is hidden and the screen gets the
                    // general_error string id through uiEvent.
                    showProfileSpinner.set(false)
                    setLoading(false)
                    uiEvent.value = R.string.general_error
                    uiEvent.clear()
                })
        } else {
            // With no connection no request is made and loading is never switched on.
            showMessage(R.string.message_no_connection)
        }
    }

    @JvmField
    var selectedIndex = ObservableField<Int>(0)
    @JvmField
    var homeResults: ArrayList<ModelPgHomeResultSet> = ArrayList()
    /**
     * Sent as Type by loadInbox only; loadSearchInbox always sends "PG" whatever this holds.
     */
    var inboxType = ObservableField<String>("PG")
    @JvmField
    var inboxResults: ArrayList<ModelPritaRenInbox.ResultSet> = ArrayList<ModelPritaRenInbox.ResultSet>()

    /**
     * Separate from setLoading. Only loadSearchInbox sets and clears it, on every path including
     * offline and failure.
     */
    var isLoading = ObservableField<Boolean>(false)
    @JvmField
    var isEmptyView = ObservableField<Boolean>(false)

    /**
     * Tab ids other than the two listed are ignored, and the index is passed through unchanged.
     */
    fun onTabSelected(tabId: Int, index: Int) {
        when (tabId) {
            R.id.cvObroRexInbox -> {
                inboxTabEvent.value = index
            }

            R.id.tvObroRexTracker -> {
                trackerTabEvent.value = index
            }
        }
    }

    /**
     * The listed view ids are forwarded to the screen through uiEvent, and any other id is
     * ignored. uiEvent therefore carries view ids as well as status codes and string ids.
     */
    fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.btnAdvSearch,
            R.id.ivFilterCancelDialog,
            R.id.tvFilterApplicationDate,
            R.id.tvAdvToDate,
            R.id.tvAdvFromDate -> {
                // These views hide the soft keyboard before their id is sent. They are the search
                // and date-picker controls and the filter dialog's cancel.
                hideKeyboard()
                uiEvent.value = viewId
                uiEvent.clear()
            }

            R.id.llPendingGrievance,
            R.id.fab_obrorex_inbox_filter,
            R.id.btnActionReplySubmit,
            R.id.btnSearch,
            R.id.btnActionForwardSubmit,
            R.id.llTotalRegistered,
            R.id.llclosedGrievance,
            R.id.tvActionForwardDepartment,
            R.id.tvActionForwardHOD -> {
                // These ids are forwarded without touching the keyboard.
                uiEvent.value = viewId
                uiEvent.clear()
            }
        }
    }

    /**
     * These titles double as request values. searchTitle is sent as CalledFrom and
     * departmentListTitle as CallName by getOfficeRequest, and actionTitle as CalledFrom by
     * loadProfileData. Changing a title therefore changes the server call. listType aliases
     * inboxTitle.
     */
    var inboxTitle = ObservableField<String>("inbox")
    var searchTitle = ObservableField<String>("Search")
    var actionTitle = ObservableField<String>("Action")
    var departmentListTitle = ObservableField<String>("DepartmentList")
    /**
     * Replaced as a whole by each successful loadTrackSheet, never appended to.
     */
    var trackSheetResults: List<ResultSet> = ArrayList<ResultSet>()
    @JvmField
    var isEmptyInboxVisible = ObservableField<Boolean>(false)
    var isEmptySearchVisible = ObservableField<Boolean>(false)
    @JvmField
    var isListVisible = ObservableField<Boolean>(true)

    /**
     * Grows by one page per successful loadSentItems and is never cleared here. sentItemList
     * refers to this same list.
     */
    val sentItemResults = ArrayList<ModelAuditParaSentItem.ResultSet>()
    /**
     * The next sent-items batch to request. It starts at 1 and is raised by loadSentItems only
     * after a page with rows arrives.
     */
    @JvmField
    var batchNo = 1

    @JvmField
    var searchReference = ObservableField<String>("")
    var searchSubject = ObservableField<String>("")
    var searchFolder = ObservableField<String>("")

    /**
     * loadInboxProfiles replaces this list on each reply, while loadProfileData only appends to
     * it.
     */
    var profileList = ArrayList<ModelGetProfile.ExecuteAPIOutput.ResultSet>()
    /**
     * Shown when a profile list holds more than the placeholder row. Status and failure branches
     * hide it.
     */
    @JvmField
    var showProfileSpinner = ObservableField<Boolean>(false)
    @JvmField
    var searchFromDate = ObservableField<String>("")
    @JvmField
    var searchToDate = ObservableField<String>("")
    @JvmField
    var searchStatus = ObservableField<String>("")
    @JvmField
    var searchOffice = ObservableField<String>("")
    @JvmField
    var departmentNames = ArrayList<String>()
    @JvmField
    var advancedResults = ArrayList<AdvanceSearchResultSet>()
    var searchEnabled = ObservableField<Boolean>(true)
    @JvmField
    var filterApplicationDate = ObservableField<String>("")
    @JvmField
    var filterDepartment = ObservableField<String>("")
    @JvmField
    var filterHod = ObservableField<String>("")
    @JvmField
    var filterStatus = ObservableField<String>("")
    @JvmField
    var filterSubject = ObservableField<String>("")
    @JvmField
    var filterReference = ObservableField<String>("")
    /** What the inbox filter screen loads (OfficeData / DepartmentList), for which inbox, and its value. */
    var dataType = ObservableField<String>("")
    var inboxMode = ObservableField<String>("")
    var filterValue = ObservableField<String>("")

    @JvmField
    var pageSize = ObservableField<Int>(500)
    /** The reply screen's characters-left count (ReplyCharCounter); its binding shows pageSize. */
    @JvmField val remainingChars = pageSize

    @JvmField
    var selectedOffice = ""

    /**
     * Runs one page of the advance search with ten records per batch, ordered by column 4
     * descending. mContext is not used by the call itself.
     */
    @SuppressLint("CheckResult")
    fun searchDrafts(
        mContext: ActivityObroRexAdvanceSearch,
        referenceNo: String?,
        subjectName: String?,
        officeName: String?,
        status: String?,
        fromDate: String?,
        toDate: String?,
        batchNo: String
    ) {
        val cm =
            getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var isConnected = false
        try {
            isConnected = cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isAvailable &&
                    cm.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            isConnected = false
        }
        if (isConnected) {
            setLoading(true)
            val service = ApiClient.getApi()
            val rootObject = JSONObject()
            try {
                rootObject.put("UserDBId", SecurePreferences.getSecureInt(getApplication(), "UserDBId"))
                rootObject.put("CallName", "PGDraftData")
                rootObject.put("OrderBy", "4")
                rootObject.put("SortOrder", "D")
                // This is the batchNo argument, which shadows the batchNo field; the field used by
                // sent items is left untouched.
                rootObject.put("BatchNo", batchNo)
                rootObject.put("NoOfRecordsToFetch", "10")
                // With Android's JSONObject, putting a null value removes the key, so any null
                // search argument is left out of the request rather than sent as null.
                rootObject.put("ReferenceNumber", referenceNo)
                rootObject.put("CalledFrom", "Search")
                rootObject.put("OfficeName", officeName)
                rootObject.put("Status", status)
                rootObject.put("FromDate", fromDate)
                rootObject.put("ToDate", toDate)
                rootObject.put("Subject", subjectName)
                rootObject.put("UserIndex", SecurePreferences.getSecureInt(getApplication(), "LoginUserIndex"))
                rootObject.put("UserName", SecurePreferences.getSecureString(getApplication(), "UserName", ""))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The reply is stored in advanceSearch and handed to AdvanceSearchResultHandler.
            service.searchGrievances(JsonUtils.fromJson(rootObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setLoading(true) }
                .doFinally { setLoading(false) }
                .subscribe({ result: ModelPgAdvanceSearch? ->
                    advanceSearch = result
                    // The batch fills the result list and tells the screen (event 1).
                    AdvanceSearchResultHandler(this).invoke(result)
                }, {
                    // On failure the last advanceSearch value stays as it was, and the screen gets
                    // the general_error string id.
                    setLoading(false)
                    uiEvent.value = R.string.general_error
                    uiEvent.clear()
                })
        } else {
            showMessage(R.string.message_no_connection)
        }
    }

    /**
     * Loads one inbox page after the given last process instance and work item and appends it to
     * inboxResults. A fresh load therefore needs inboxResults cleared by the caller first. A page
     * with rows sends uiEvent 1.
     */
    @SuppressLint("CheckResult")
    fun loadInbox(
        lastPiId: String?,
        lastWorkItem: String?,
        batchSize: String?
    ) {
        // Marks the list as the plain inbox for the paging click. This happens before the
        // connectivity check, so it is set even when offline.
        filterApplied.set(false)
        val cm =
            getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var isConnected = false
        try {
            isConnected = cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isAvailable &&
                    cm.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            isConnected = false
        }
        if (isConnected) {
            val service = ApiClient.getApi()
            val requestObject = JSONObject()
            try {
                requestObject.put("OrderBy", "10")
                requestObject.put("SortOrder", "D")
                // LastWorkItem is always sent empty; the lastWorkItem argument travels as
                // LastValue instead.
                requestObject.put("LastWorkItem", "")
                requestObject.put("Type", inboxType.get())
                requestObject.put("LastValue", lastWorkItem)
                requestObject.put("LastProcessInstanceId", lastPiId)
                requestObject.put("BatchOption", batchSize)
                requestObject.put("NoOfRecordsToFetch", "10")
                requestObject.put("ProcessName", "egovibps")
                requestObject.put(
                    "UserDBId",
                    SecurePreferences.getSecureInt(getApplication(), "UserDBId")
                )
                requestObject.put(
                    "UserIndex",
                    SecurePreferences.getSecureInt(getApplication(), "LoginUserIndex")
                )
                requestObject.put(
                    "UserName",
                    SecurePreferences.getSecureString(getApplication(), "UserName", "")
                )
                requestObject.put("CallName", "GetInboxData")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            service.fetchPritaRenInboxList(JsonUtils.fromJson(requestObject.toString()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setLoading(true) }
                .doFinally { setLoading(false) }
                .subscribe({ inboxList: ModelPritaRenInbox? ->
                    if (inboxList != null && inboxList.status == 0 && !inboxList.resultSet.isNullOrEmpty()) {
                        isEmptySearchVisible.set(false)
                        isEmptyView.set(false)
                        // Appending keeps earlier pages on screen while a new page is added to the
                        // end.
                        inboxResults.addAll(inboxList.resultSet as ArrayList<ModelPritaRenInbox.ResultSet>)
                        isListVisible.set(true)
                        // Stores the whole reply through pritaRenInbox into objModelPgInboxList,
                        // which the paging click reads for its next request.
                        pritaRenInbox = inboxList
                        uiEvent.value = 1
                        uiEvent.clear()
                    } else if (inboxList?.status != 11) {
                        // A null reply also lands here, since its status reads as null, which is
                        // not 11. The empty view replaces the list only when no earlier page was
                        // loaded, so a failed later page keeps the rows already shown.
                        if (inboxResults.size == 0) {
                            isEmptyView.set(true)
                            isListVisible.set(false)
                            isEmptyInboxVisible.set(false)
                        }
                    } else {
                        // Status 11 shows the empty view and sends 401 without changing the list
                        // visibility.
                        isEmptyView.set(true)
                        uiEvent.value = 401
                        uiEvent.clear()
                    }
                }, {
                    setLoading(false)
                    isEmptyInboxVisible.set(false)
                    isListVisible.set(false)
                    uiEvent.value = R.string.general_error
                    uiEvent.clear()
                })
        } else {
            showMessage(R.string.message_no_connection)
        }
    }

    /**
     * Sends a forward or a reply for one item. Success finishes mContext; see the branch comment
     * below for the other statuses.
     */
    @SuppressLint("CheckResult")
    fun forwardOrReply(
        mContext: BaseActivity<*>,
        fromDepartment: String,
        referenceNo: String,
        ProcessInstanceId: String,
        comments: String?,
        toUsersIndex: String?,
        userName: String?,
        profileDbId: String?,
        subject: String,
        folderId: String,
        rightToDeptId: String?
    ) {
        val cm =
            getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var isConnected = false
        try {
            isConnected = cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isAvailable &&
                    cm.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            isConnected = false
        }
        if (isConnected) {
            val service = ApiClient.getApi()
            val requestObject = JSONObject()
            try {
                requestObject.put("UserDBId", SecurePreferences.getSecureInt(getApplication(), "UserDBId"))
                requestObject.put("UserName", SecurePreferences.getSecureString(getApplication(), "UserName", ""))
                requestObject.put("LoggedInUserIndex", SecurePreferences.getSecureInt(getApplication(), "LoginUserIndex").toString())
                requestObject.put("RightTODeptCitizen", rightToDeptId)
                requestObject.put("FromDepartment", fromDepartment)
                // Only isForward == true sends "Forward", so both null and false send "Reply".
                // isForward must be set before the call.
                requestObject.put("Operation", if (isForward == true) "Forward" else "Reply")
                requestObject.put("CallName", "PGForward")
                requestObject.put("ReferenceNumber", referenceNo)
                requestObject.put("ProcessInstanceId", ProcessInstanceId)
                requestObject.put("FolderId", folderId)
                requestObject.put("Subject", subject)
                // The same comments text is sent under both Message and Comments.
                requestObject.put("Message", comments)
                requestObject.put("ToUsersIndex", toUsersIndex)
                requestObject.put("ToUserName", userName)
                requestObject.put("ToProfileID", profileDbId)
                requestObject.put("Comments", comments)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            service.forwardGrievance(JsonUtils.fromJson(requestObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setLoading(true) }
                .doFinally { setLoading(false) }
                .subscribe({ forward ->
                    // Status 0 closes the calling screen. Status 11 maps to 401, and any other
                    // status shows the reply's error text and keeps the screen and its input.
                    if (forward.status == 0) {
                        mContext.finish()
                    } else if (forward.status == 11) {
                        uiEvent.value = 401
                        uiEvent.clear()
                    } else {
                        showMessage(forward.error)
                    }
                }, { throwable: Throwable? ->
                    setLoading(false)
                    uiEvent.value = R.string.general_error
                    uiEvent.clear()
                })
        } else {
            showMessage(R.string.message_no_connection)
        }
    }

    /**
     * Read only by forwardOrReply to choose the Operation. null counts as a reply.
     */
    @JvmField
    var isForward: Boolean? = null

    /**
     * One channel for every outcome. It carries small codes (1 list ready, 2 offices, 3 profile
     * data, 4 profiles, 5 empty offices, 401), clicked view ids and string resource ids, so an
     * observer must tell them apart by value.
     */
    @JvmField
    var uiEvent = SingleLiveEvent<Int>()

    @JvmField
    var forwardDepartment = ObservableField<String>("")

    /** Who the reply goes to ("Citizen" or "Department"), set by the reply screen's radio group. */
    @JvmField
    val actionTarget = ObservableField<String>("")

    /** The Yes/No option of the forward screen (Portal grievances); the forward sends it as forwardDepartment. */
    @JvmField
    val actionChoice = forwardDepartment
    @JvmField
    var forwardHod = ObservableField<String>("")
    @JvmField
    var forwardPageSize = ObservableField<Int>(500)
    /**
     * Rebuilt by loadProfileData with a placeholder row whose id is "0", followed by the reply's
     * rows.
     */
    @JvmField
    var profileResults = ArrayList<ResultSetPgProfile>()
    var profileMap = LinkedHashMap<String, String>()

    /** Base64 content of the document picked on the reply screen (set by readDocument). */
    var documentContent = ""

    /** Reads the picked document's stream to its end and keeps it Base64-encoded; closes the stream. */
    fun readDocument(input: java.io.InputStream) {
        // The whole document is read into memory before it is encoded. NO_WRAP keeps the Base64
        // text free of line breaks.
        documentContent = input.use { android.util.Base64.encodeToString(it.readBytes(), android.util.Base64.NO_WRAP) }
    }
    var forwardSelectedIndex = ObservableField<Int>(0)

    var replyMessage = ObservableField<String>("")
    @JvmField
    var forwardSubject = ObservableField<String>("")


    /**
     * Loads one page of the filtered inbox (department, profile, from-date and subject) and hands
     * the reply to InboxFilterHandler for the given screen. isLoading tracks this call alongside
     * setLoading.
     */
    @SuppressLint("CheckResult")
    fun loadSearchInbox(
        mContext: ActivityObroRexInbox?,
        department: String,
        offset: String?,
        filterSubject: String?,
        batchSize: String?,
        lastWorkItem: String?,
        formDate: String,
        ProfileId: String
    ) {
        isLoading.set(true)
        // Marks the list as a filtered search, so the paging click calls loadFilteredInbox rather
        // than loadInbox.
        filterApplied.set(true)
        val cm =
            getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var isConnected = false
        try {
            isConnected = cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isAvailable &&
                    cm.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            isConnected = false
        }
        if (isConnected) {
            val service = ApiClient.getApi()
            val requestObject = JSONObject()
            try {
                requestObject.put(
                    "UserDBId",
                    SecurePreferences.getSecureInt(getApplication(), "UserDBId")
                )
                requestObject.put("OrderBy", "10")
                requestObject.put("SortOrder", "D")
                requestObject.put("LastWorkItem", lastWorkItem)
                // Type is fixed to "PG" here, unlike loadInbox, which sends inboxType.
                requestObject.put("Type", "PG")
                // The subject filter travels as LastValue and the offset argument as
                // LastProcessInstanceId.
                requestObject.put("LastValue", filterSubject)
                requestObject.put("LastProcessInstanceId", offset)
                requestObject.put("BatchOption", batchSize)
                requestObject.put("NoOfRecordsToFetch", "10")
                requestObject.put("ProcessName", "egovibps")
                requestObject.put("CallName", "GetSearchInboxData")
                requestObject.put("Department", department)
                // ProfileId is sent under the lower-camel key filterProfileID, and the date under
                // fromDate.
                requestObject.put("filterProfileID", ProfileId)
                requestObject.put("fromDate", formDate)
                requestObject.put("inboxPriority", "")
                requestObject.put("UserIndex", SecurePreferences.getSecureInt(getApplication(), "LoginUserIndex"))
                requestObject.put("UserName", SecurePreferences.getSecureString(getApplication(), "UserName", ""))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            service.fetchGrievanceInboxFilter(JsonUtils.fromJson(requestObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setLoading(true) }
                .doFinally { setLoading(false) }
                .subscribe({ result: ModelPgInboxFilter? ->
                    isLoading.set(false)
                    if (result != null) {
                        // A null reply keeps the previous filter result, so getInboxFilter still
                        // returns the old one or throws if there never was one.
                        objModelPgFilterInboxList = result
                    }
                    // The filtered rows replace the inbox list of the screen that asked.
                    if (mContext != null) InboxFilterHandler(this, mContext).invoke(result)
                }, { throwable: Throwable? ->
                    isLoading.set(false)
                    uiEvent.value = R.string.general_error
                    uiEvent.clear()
                })
        } else {
            // isLoading is cleared here too, because it was set before the connectivity check.
            isLoading.set(false)
            showMessage(R.string.message_no_connection)
        }
    }

    /**
     * Fetches the sent-items page numbered by the batchNo field, ten at a time, ordered by column
     * 5 descending, and appends it to sentItemResults.
     */
    @SuppressLint("CheckResult")
    fun loadSentItems() {
        val cm =
            getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var isConnected = false
        try {
            isConnected = cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isAvailable &&
                    cm.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            isConnected = false
        }
        if (isConnected) {
            val service = ApiClient.getApi()
            val requestObject = JSONObject()
            try {
                requestObject.put("OrderBy", "5")
                requestObject.put("SortOrder", "D")
                requestObject.put(
                    "UserDBId",
                    SecurePreferences.getSecureInt(getApplication(), "UserDBId")
                )
                requestObject.put(
                    "UserName",
                    SecurePreferences.getSecureString(getApplication(), "UserName", "")
                )
                requestObject.put("TypeOfSearch", "basic")
                requestObject.put("CallName", "GetSentItemData")
                requestObject.put("BatchSize", "10")
                requestObject.put("Type", "PG")
                // The field is sent as text. On the first call it is "1".
                requestObject.put("BatchNo", batchNo.toString())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            service.fetchAuditParaSentItems(JsonUtils.fromJson(requestObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setLoading(true) }
                .doFinally { setLoading(false) }
                .subscribe({ sentItems: ModelAuditParaSentItem? ->
                    if (sentItems != null && sentItems.status == 0 && sentItems.resultSet.isNotEmpty()) {
                        isEmptySearchVisible.set(false)
                        // Rows are appended, so earlier pages stay in the list.
                        sentItemResults.addAll(sentItems.resultSet as ArrayList<ModelAuditParaSentItem.ResultSet>)
                        isListVisible.set(true)
                        auditSentItem = sentItems
                        // Only a page with rows moves to the next batch. For example, a call with
                        // BatchNo "1" that returns rows leaves batchNo at 2, while an empty or
                        // failed reply asks for batch 1 again next time.
                        batchNo++
                        uiEvent.value = 1
                        uiEvent.clear()
                    } else if (sentItems?.status != 11) {
                        // Like loadInbox, the list is hidden only when nothing was loaded before;
                        // a null reply also ends up here.
                        if (sentItemResults.size == 0) {
                            isListVisible.set(false)
                            isEmptyInboxVisible.set(false)
                        }
                    } else {
                        uiEvent.value = 401
                        uiEvent.clear()
                    }
                }, {
                    setLoading(false)
                    isEmptyInboxVisible.set(false)
                    isListVisible.set(false)
                    uiEvent.value = R.string.general_error
                    uiEvent.clear()
                })
        } else {
            showMessage(R.string.message_no_connection)
        }
    }

    /**
     * Fetches office names from the appointment endpoint with the shared office request and passes
     * the reply to handleOfficeNames.
     */
    @SuppressLint("CheckResult")
    fun loadOfficeNames(mContext: Context) {
        val cm =
            getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var isConnected = false
        try {
            isConnected = cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isAvailable &&
                    cm.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            isConnected = false
        }
        if (isConnected) {
            setLoading(true)
            val service = ApiClient.getApi()
            service.fetchAppointmentOfficeNames(getOfficeRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setLoading(true) }
                .doFinally { setLoading(false) }
                .subscribe({ officeNames: OfficeName? ->
                    handleOfficeNames(mContext, officeNames)
                }, {
                    setLoading(false)
                    uiEvent.value = R.string.general_error
                    uiEvent.clear()
                })
        } else {
            showMessage(R.string.message_no_connection)
        }
    }

    /**
     * Builds the request that both office loaders send. CalledFrom and CallName come from
     * searchTitle and departmentListTitle, so their current values pick the server call.
     */
    fun getOfficeRequest(): JsonObject {
        val requestObject = JSONObject()
        try {
            requestObject.put(
                "UserDBId",
                SecurePreferences.getSecureInt(getApplication(), "UserDBId")
            )
            requestObject.put(
                "UserIndex",
                SecurePreferences.getSecureInt(getApplication(), "LoginUserIndex")
            )
            requestObject.put(
                "UserName",
                SecurePreferences.getSecureString(getApplication(), "UserName", "")
            )
            // By default these send "Search" and "DepartmentList".
            requestObject.put("CalledFrom", searchTitle.get())
            requestObject.put("CallName", departmentListTitle.get())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val body = JsonUtils.fromJson(requestObject.toString())
        return body
    }

    /**
     * Same request and handling as loadOfficeNames, but sent to the grievance office endpoint.
     */
    @SuppressLint("CheckResult")
    fun loadOfficeNamesFromProfile(mContext: Context) {
        val cm =
            getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var isConnected = false
        try {
            isConnected = cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isAvailable &&
                    cm.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            isConnected = false
        }
        if (isConnected) {
            setLoading(true)
            val service = ApiClient.getApi()
            service.fetchGrievanceOfficeNames(getOfficeRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setLoading(true) }
                .doFinally { setLoading(false) }
                .subscribe({ officeNames: OfficeName? ->
                    handleOfficeNames(mContext, officeNames)
                }, {
                    setLoading(false)
                    uiEvent.value = R.string.general_error
                    uiEvent.clear()
                })
        } else {
            showMessage(R.string.message_no_connection)
        }
    }

    /**
     * Rebuilt by handleOfficeNames on every office reply, with a localized "select office" entry
     * first when names arrive.
     */
    @JvmField
    var officeNames = ArrayList<String>()
    /**
     * The parameter shadows the field, so the field is always written as this.officeNames.
     */
    private fun handleOfficeNames(mContext: Context, officeNames: OfficeName?) {
        setLoading(false)
        // The list starts empty on every reply, so a reply with no names leaves no stale entries.
        this.officeNames = ArrayList<String>()
        if (officeNames != null && officeNames.resultSet.isNotEmpty()) {
            // For example, three names from the server give four entries, with the
            // select_officename text at index 0, and uiEvent 2 is sent.
            this.officeNames.add(0, mContext.getString(R.string.select_officename))
            this.officeNames.addAll(officeNames.resultSet)
            uiEvent.value = 2
            uiEvent.clear()
        } else {
            // For a null reply none of these branches match. The list stays empty and no event or
            // message is sent.
            if (officeNames?.status == 11) {
                uiEvent.value = 401
                uiEvent.clear()
            } else if (officeNames?.status == 18) {
                // Status 18 keeps the list empty and sends uiEvent 5.
                this.officeNames = ArrayList<String>()
                uiEvent.value = 5
                uiEvent.clear()
            } else if (officeNames?.resultSet?.isEmpty() == true) {
                // Any other status with an empty result set shows the general_error text as a
                // message instead of sending an event.
                showMessage(MyApplication().getResources().getString(R.string.general_error))
            }
        }
    }

    /**
     * Fetches the track sheet for one document and process instance and replaces trackSheetResults
     * with its rows, sending uiEvent 1.
     */
    @SuppressLint("CheckResult")
    fun loadTrackSheet(
        documentIndex: String?,
        ProcessInstanceId: String?
    ) {
        val cm =
            getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var isConnected = false
        try {
            isConnected = cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isAvailable &&
                    cm.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            isConnected = false
        }
        if (isConnected) {
            val service = ApiClient.getApi()
            val requestObject = JSONObject()
            try {
                requestObject.put(
                    "UserDBId",
                    SecurePreferences.getSecureInt(getApplication(), "UserDBId")
                )
                requestObject.put("DocumentIndex", documentIndex)
                requestObject.put("ProcessInstanceId", ProcessInstanceId)
                requestObject.put("CallName", "GetTrackSheet")
                requestObject.put("UserIndex", SecurePreferences.getSecureInt(getApplication(), "LoginUserIndex"))
                requestObject.put("UserName", SecurePreferences.getSecureString(getApplication(), "UserName", ""))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            service.fetchPgTrackSheet(JsonUtils.fromJson(requestObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setLoading(true) }
                .doFinally { setLoading(false) }
                .subscribe({ results: ModelTackSheetPg? ->
                    val list = ArrayList<ResultSet>()
                    // Needs a non-null reply, status 0 and at least one row; executeAPIOutput may
                    // itself be null.
                    if (results != null && results.executeAPIOutput?.status == 0 && !results.executeAPIOutput?.resultSet.isNullOrEmpty()
                    ) {
                            isEmptySearchVisible.set(false)
                            // The reply's list becomes the shown list as is, replacing the
                            // previous sheet.
                            trackSheetResults = results.executeAPIOutput?.resultSet as ArrayList<ResultSet>
                            isListVisible.set(true)
                            uiEvent.value = 1
                            uiEvent.clear()
                    } else if (results?.executeAPIOutput?.status == 11) {
                        setLoading(false)
                        uiEvent.value = 401
                        uiEvent.clear()
                    } else if (list.size == 0) {
                        // The local list is never filled, so every reply that is neither a success
                        // nor status 11 lands here and hides the list.
                        setLoading(false)
                        isListVisible.set(false)
                        isEmptyInboxVisible.set(false)
                    }
                }, {
                    setLoading(false)
                    isEmptyInboxVisible.set(false)
                    isListVisible.set(false)
                    uiEvent.value = R.string.general_error
                    uiEvent.clear()
                })

        } else {
            showMessage(R.string.message_no_connection)
        }
    }

    /**
     * Loads the profiles an item can be sent to for one department. It rebuilds profileResults and
     * adds matching entries to profileList, then sends uiEvent 3.
     */
    @SuppressLint("CheckResult")
    fun loadProfileData(
        mContext: Context,
        ProcessInstanceId: String,
        Department: String
    ) {
        val cm =
            getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var isConnected = false
        try {
            isConnected = cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isAvailable &&
                    cm.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            isConnected = false
        }
        if (isConnected) {
            val service = ApiClient.getApi()
            val requestObject = JSONObject()
            try {
                requestObject.put(
                    "UserDBId",
                    SecurePreferences.getSecureInt(getApplication(), "UserDBId")
                )
                requestObject.put("CallName", "ProfileData")
                requestObject.put("ProcessInstanceId", ProcessInstanceId)
                requestObject.put("Department", Department)
                // CalledFrom comes from actionTitle, "Action" unless it has been changed.
                requestObject.put("CalledFrom", actionTitle.get())
                requestObject.put("UserIndex", SecurePreferences.getSecureInt(getApplication(), "LoginUserIndex"))
                requestObject.put("UserName", SecurePreferences.getSecureString(getApplication(), "UserName", ""))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            service.fetchGrievanceProfile(JsonUtils.fromJson(requestObject.toString()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { setLoading(true) }
            .doFinally { setLoading(false) }
            .subscribe({ profileData: ModelGetPgProfile? ->
                if (profileData != null && profileData.status == 0 && profileData.resultSet.isNotEmpty()) {
                    isEmptySearchVisible.set(false)
                    isListVisible.set(true)
                    // profileResults is cleared first, but profileList is not, so repeated calls
                    // keep adding to it.
                    profileResults.clear()
                    profileResults.add(
                        0,
                        ResultSetPgProfile(
                            "0",
                            mContext.getString(R.string.select_profile),
                            "",
                            ""
                        )
                    )
                    profileResults.addAll(profileData.resultSet)
                    // Each row, the placeholder included, must have a profileId that parses as an
                    // Int and a non-null userDisplayName; otherwise the conversion throws. For
                    // example, two reply rows add three entries to profileList.
                    for (data in profileResults) {
                        profileList.add(
                            ModelGetProfile.ExecuteAPIOutput.ResultSet(
                                data.profileId!!.toInt(),
                                data.userDisplayName!!
                            )
                        )
                        // The spinner is shown once profileList holds more than one entry, which
                        // the placeholder plus any reply row already reaches.
                        if (profileList.size > 0 && profileList.size > 1) {
                            showProfileSpinner.set(true)
                        }
                    }
                    // uiEvent 3 is sent only after both lists are filled.
                    uiEvent.value = 3
                    uiEvent.clear()
                } else if (profileData != null && profileData.status == 11) {
                    uiEvent.value = 401
                    uiEvent.clear()
                } else {
                    // For other statuses or a null reply, the list is hidden only if
                    // profileResults is still empty.
                    if (profileResults.size == 0) {
                        isListVisible.set(false)
                        isEmptyInboxVisible.set(false)
                    }
                }
            }, { error: Throwable ->
                error.printStackTrace()
                // On failure the error is printed and logged, and the screen gets the
                // general_error string id.
                setLoading(false)
                Log.e("ttt", error.localizedMessage ?: "")
                Log.e("ttt", error.message ?: "")
                isEmptyInboxVisible.set(false)
                isListVisible.set(false)
                uiEvent.value = R.string.general_error
                uiEvent.clear()
            })
        } else {
            showMessage(R.string.message_no_connection)
        }
    }

    // The names the inbox's search-clear click (app.ui2.OnClickDispatcher kind 20) reads.
    fun loadPgInbox(lastPiId: String?, lastWorkItem: String?, batchSize: String?) = loadInbox(lastPiId, lastWorkItem, batchSize)
    /**
     * Read-only alias that always returns the current inboxResults.
     */
    val results get() = inboxResults

    // The names the inbox's paging click (app.ui2.ClickActionListener 24) reads: the last inbox and
    // sent-item replies, the shown list, and whether the list is a filtered search (loadSearchInbox)
    // or the plain inbox (loadInbox).
    @JvmField var objModelPgInboxList: ModelPritaRenInbox? = null
    @JvmField var objModelPgSentItemList: ModelAuditParaSentItem? = null
    /**
     * Aliases hold the same objects as the fields they name, as they were when the class was
     * built. Clearing inboxList therefore clears inboxResults, but assigning a new list to
     * inboxResults would leave inboxList on the old one.
     */
    @JvmField val listType = inboxTitle
    @JvmField val inboxList = inboxResults
    @JvmField val sentItemList = sentItemResults
    /**
     * False after loadInbox starts and true after loadSearchInbox starts.
     */
    @JvmField val filterApplied = ObservableField(false)
    /**
     * Returns the last non-null filter reply and throws if loadSearchInbox has not yet stored one.
     */
    fun getInboxFilter() = objModelPgFilterInboxList
    /**
     * Forwards every argument unchanged to loadSearchInbox; profileId is sent as filterProfileID.
     */
    fun loadFilteredInbox(mContext: ActivityObroRexInbox?, department: String, offset: String?, filterSubject: String?,
                          batchSize: String?, lastWorkItem: String?, formDate: String, profileId: String) =
        loadSearchInbox(mContext, department, offset, filterSubject, batchSize, lastWorkItem, formDate, profileId)
}
