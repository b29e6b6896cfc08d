/*
 * Holds the state and network calls behind a group of LAQ screens: inbox, sent items, unfiled
 * tappals shown as drafts, document detail, tracking and advanced search. Each load method first
 * checks connectivity. It then builds a JSON body with the user's ids read from SecurePreferences,
 * sends it through ApiClient on an io thread, and handles the reply on the main thread, appending
 * rows to lists the UI binds to. Outcomes reach the screen through SingleLiveEvent fields. uiEvent
 * carries 1 for a page loaded, 401 for status 11, or a resource id, and each value is set and then
 * cleared. Nothing in this class empties the row lists, so every page adds to what earlier pages
 * loaded.
 */
package app.documents

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.databinding.ObservableField
import app.api.mobile.ApiClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.base.BaseViewModel
import app.security.SecurePreferences
import app.ui.SingleLiveEvent
import com.google.gson.JsonObject
import app.api.mobile.JsonUtils
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox
import com.cytalia.iwdms.model.filemodel.ModelFileActionableButton
import com.cytalia.iwdms.model.laqmodel.ModelFilterdLAQDraft
import com.cytalia.iwdms.model.laqmodel.ModelLaqDetail
import com.cytalia.iwdms.model.laqmodel.ModelLaqDraft
import com.cytalia.iwdms.model.laqmodel.ModelLaqSentItem
import com.cytalia.iwdms.model.laqmodel.ModelLaqTrackingReq
import com.cytalia.iwdms.model.laqmodel.ModelLaqTrackingSearchResult
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox
import java.util.ArrayList
import java.util.regex.Pattern
import org.json.JSONException
import org.json.JSONObject

/**
 * getAppContext() and context both go through getApplication(), which supplies the Context used
 * here for the ConnectivityManager and the SecurePreferences lookups.
 */
class LaqViewModel(application: Application) : BaseViewModel(application) {

    // region Events/LiveData
    @JvmField val inboxEvent = SingleLiveEvent<Int>()
    /**
     * trackerEvent, draftEvent and sentItemEvent, like inboxEvent, receive the position passed to
     * onItemClicked unchanged.
     */
    @JvmField val trackerEvent = SingleLiveEvent<Int>()
    @JvmField val draftEvent = SingleLiveEvent<Int>()
    @JvmField val sentItemEvent = SingleLiveEvent<Int>()
    /**
     * Unlike the other row events, this one receives position minus one, which is the zero-based
     * index into documents.
     */
    val documentEvent = SingleLiveEvent<Int>()
    /**
     * Carries Ints of different kinds: 1 after a page is appended, 401 when the server answers
     * status 11, R.string.general_error on a failed call, and the clicked view id from
     * onItemClicked and onAdvSearchClick. An observer can tell them apart only by value.
     */
    @JvmField var uiEvent = SingleLiveEvent<Int>()
    // endregion

    // region Inbox-related fields
    @JvmField var isLoading = ObservableField<Boolean>(false)
    /**
     * Set only to false in this class, by a successful inbox or sent-items page.
     */
    var isInboxEmpty = ObservableField<Boolean>(false)
    /**
     * Starts true. It is set true again after every non-empty page, and false on a call error or
     * on an empty reply while the list is still empty.
     */
    @JvmField var canLoadMore = ObservableField<Boolean>(true)

    /**
     * Grows across pages, because loadInbox appends each page. The alLaqInbox setter replaces the
     * whole list object.
     */
    @JvmField var inboxItems = ArrayList<ModelPritaRenInbox.ResultSet>()
    /**
     * Null until the first successful inbox page. Reading objModelLAQInboxList before then throws,
     * because of its !!.
     */
    var pritaRenInbox: ModelPritaRenInbox? = null
    var fileActionButton: ModelFileActionableButton? = null
    /**
     * Backs objInboxDetailReq, whose getter throws while this is still null.
     */
    var commonInbox: ModelCommonPritaRenInbox? = null
    // endregion

    // region Detail-related fields
    var assemblyRefNo = ObservableField<String>("")
    /**
     * Each of these detail fields starts as an empty string. Together with assemblyRefNo just
     * above, they run in the same order as the 33 index names in fieldNames, from
     * AssemblyReferenceNo to MinisterProfileName.
     */
    var questionType = ObservableField<String>("")
    var receivedDate = ObservableField<String>("")
    var deadlineDate = ObservableField<String>("")
    @JvmField var priority = ObservableField<String>("")
    var laqOwner = ObservableField<String>("")
    var ownerProfileId = ObservableField<String>("")
    var instructionNotes = ObservableField<String>("")
    var fileNumber = ObservableField<String>("")
    var registrationRefNo = ObservableField<String>("")
    var toDepartment = ObservableField<String>("")
    var mlaName = ObservableField<String>("")
    var ministerName = ObservableField<String>("")
    var assemblyQueryStatus = ObservableField<String>("")
    var formType = ObservableField<String>("")
    var isLaqRegistered = ObservableField<String>("")
    var laqRegisteredFileNo = ObservableField<String>("")
    var assetRegRefNo = ObservableField<String>("")
    var assemblyNumberQuesBy = ObservableField<String>("")
    var constituencyQuesBy = ObservableField<String>("")
    var assemblyNumberAnsBy = ObservableField<String>("")
    var constituencyAnsBy = ObservableField<String>("")
    var ministerDept = ObservableField<String>("")
    var initiatedByDepartment = ObservableField<String>("")
    var toUserProfileName = ObservableField<String>("")
    var hod = ObservableField<String>("")
    var officeName = ObservableField<String>("")
    var officeDistrict = ObservableField<String>("")
    var officeTaluka = ObservableField<String>("")
    var createdUnderType = ObservableField<String>("")
    var userSection = ObservableField<String>("")
    var userDepartment = ObservableField<String>("")
    var ministerProfileName = ObservableField<String>("")

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var laqDetail: ModelLaqDetail
    var laqDetails = ArrayList<ModelLaqDetail.NGOGetDocumentPropertyOutput.LaqDetail>()
    // endregion

    // region Advanced Search fields
    var searchText = ObservableField<String>("")
    var isSearchEnabled = ObservableField<Boolean>(false)
    var isFilterApplied = ObservableField<Boolean>(false)
    var isAdvSearchVisible = ObservableField<Boolean>(false)
    var isDateEnabled = ObservableField<Boolean>(false)
    var isDeadlineEnabled = ObservableField<Boolean>(false)
    // endregion

    // region Draft & Sent Item fields
    var isCheckedAll = ObservableField<Boolean>(false)
    /**
     * Turned on by the first non-empty unfiled-tappals page and never turned off here.
     */
    var isDraftVisible = ObservableField<Boolean>(false)
    /**
     * Raw draft rows in the order received. filteredDrafts gets one entry per row in the same
     * order, so index i in both lists refers to the same row.
     */
    var draftItems = ArrayList<ModelLaqDraft.ResultSet>()
    @JvmField var filteredDrafts = ArrayList<ModelFilterdLAQDraft>()
    /**
     * A String rather than a Boolean. It starts as the text "false", and loadUnfiledTappals
     * overwrites it with whatever nextBatch value the reply holds.
     */
    var sortOrderFlag = ObservableField<String>("false")
    var searchKeyword = ObservableField<String>("")
    var selectedType = ObservableField<String>("")
    var fieldList = ArrayList<ModelLaqDetail.NGOGetDocumentPropertyOutput.Field>()
    /**
     * Position i here matches the i-th detail field declared above. For example, index 6,
     * "LaqOwnerProfileId", pairs with ownerProfileId. Keep both in step when adding or removing a
     * field.
     */
    val fieldNames = listOf("AssemblyReferenceNo", "QuestionType", "ReceivedDate", "DeadlineDate", "Priority", "laqOwner", "LaqOwnerProfileId", "InstructionNotes", "FileNumber", "RegistrationUserReferenceNo", "ToDepartment", "MLAName", "MinisterName", "AssemblyQuerystatus", "FormType", "IsLaqRegistered", "LAQRegisteredFileNo", "AssetoRegReferenceNo", "AssemblyNumber_quesBy", "ConstituencyName_quesBy", "AssemblyNumber_ansBy", "ConstituencyName_ansBy", "MinisterDept", "initiatedByDepartment", "ToUserProfileName", "HOD", "officeName", "officeDistrict", "officeTaluka", "createdUnderType", "userSection", "userDepartment", "MinisterProfileName")
    /**
     * alActionButton returns this same list object, so changes made through either name show in
     * both.
     */
    var selectedIds = ArrayList<String>()
    var selectedDocument = ObservableField<String>("")
    /**
     * Int page state, separate from the String pageNo that loadSentItems and loadUnfiledTappals
     * fill.
     */
    var pageNumber = ObservableField<Int>(0)
    var totalCount = ObservableField<Int>(0)
    // endregion

    // region Document-related fields
    var detailFields = ArrayList<ModelLaqDetail.NGOGetDocumentPropertyOutput.Field>()
    /**
     * onItemClicked indexes this list with position minus one. A valid position therefore runs
     * from 1 to size, and position 0 would read index -1 and throw.
     */
    @JvmField var documents = ArrayList<ModelLaqDetail.NGOGetDocumentPropertyOutput.LaqDocument>()
    @JvmField var documentId = ObservableField<String>("")
    var documentType = ObservableField<String>("")
    var documentNameNoSpace = ObservableField<String>("")
    var isIndex = ObservableField<String>("")
    var documentIndex = ObservableField<String>("")
    var createdByApp = ObservableField<String>("")
    // endregion

    // region Sent Item-related fields
    @JvmField var sentItems = ArrayList<ModelLaqSentItem.ResultSet>()
    /**
     * Copied as strings straight from the sent-items reply on each successful page.
     */
    var totalPages = ObservableField<String>("")
    var totalRecords = ObservableField<String>("")
    /**
     * Written by both loadSentItems and loadUnfiledTappals. Whichever reply arrives last decides
     * the value. Those methods reach it through this.pageNo because their parameter has the same
     * name.
     */
    var pageNo = ObservableField<String>("")
    // endregion

    // region Tracker-related fields
    @JvmField var trackingNumber = ObservableField<String>("")
    @JvmField var trackingStatus = ObservableField<String>("")
    @JvmField var trackingOwner = ObservableField<String>("")
    @JvmField var trackingDate = ObservableField<String>("")
    var trackingRemarks = ObservableField<String>("")
    /**
     * trackingReq reads and writes this same field. Reading either one before the first assignment
     * throws.
     */
    lateinit var objTrackingSearchResultReq: ModelLaqTrackingReq
    var trackingReq: ModelLaqTrackingReq
        get() = objTrackingSearchResultReq
        set(value) { objTrackingSearchResultReq = value }
    var trackingIds = ArrayList<String>()
    /**
     * Tracker lists start empty. No method in this class fills them.
     */
    var trackingResults = ArrayList<ModelLaqTrackingSearchResult.ResultSet>()
    @JvmField var statusList = ArrayList<String>()
    // endregion

    fun getAppContext(): Application = getApplication()
    /**
     * Another name for getAppContext(). Both return getApplication().
     */
    val context: Application get() = getApplication()
    /**
     * The getter uses !!, so it throws a NullPointerException while commonInbox is still null.
     */
    var objInboxDetailReq: ModelCommonPritaRenInbox
        get() = commonInbox!!
        set(value) { commonInbox = value }
    val alActionButton get() = selectedIds
    // The detail screen's request callbacks: each runs the handler written for that step.
    fun onLaqDataSubscribe(d: Any?) = setLoading(true)
    /**
     * Runs whether the detail request succeeded or failed, clearing the loading flag that the
     * subscribe callback set.
     */
    fun onLaqDataFinally() = setLoading(false)
    fun onLaqDataSuccess(result: ModelLaqDetail?) = LaqDetailCallback(this).invoke(result)
    fun onLaqDataError(e: Throwable) { ShowGeneralErrorHandler(this).invoke(e) }
    fun onActionButtonsSubscribe(d: Any?) = setLoading(true)
    fun onActionButtonsFinally() = setLoading(false)
    fun onActionButtonsSuccess(result: ModelFileActionableButton?) = ButtonActionCallback(this).invoke(result)
    /**
     * Goes through ShowGeneralErrorCallback, while the detail request's error above goes through
     * ShowGeneralErrorHandler.
     */
    fun onActionButtonsError(e: Throwable) { ShowGeneralErrorCallback(this).invoke(e) }
    /**
     * Forwards a text message to showMessage. The load methods pass either a resource id or the
     * server's error text to showMessage.
     */
    fun showError(message: String?) = showMessage(message)

    /** Drops an error text not yet shown before the search screen acts on a click. */
    private fun prepareAction() = clearError()

    /**
     * subscribe's Disposable is not kept, so the lint check is suppressed. The request runs until
     * it finishes. Each of the three load methods follows this same shape.
     */
    @SuppressLint("CheckResult")
    fun loadInbox(
        lastProcessInstanceId: String, LastValue2: String,
        batchOption: String?, type: String
    ) {
        // Stays false if the connectivity query throws, so a failed check is treated as offline
        // and shows the no-connection message.
        var hasNetwork = false
        val cm = getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        try {
            // All three must hold: there is an active network, it is available, and it is
            // connected. Any one missing counts as offline.
            hasNetwork =
                cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isAvailable && cm.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
        }

        if (hasNetwork) {
            val inboxObservable = ApiClient.getApi()
            // lastProcessInstanceId and LastValue2 go out as LastProcessInstanceId and LastValue,
            // batchOption as BatchOption, and type as Type. The page size is fixed at 10, in
            // descending order of OrderBy "10".
            val parameters = JSONObject()
            try {
                parameters.put("OrderBy", "10")
                parameters.put("SortOrder", "D")
                parameters.put("LastWorkItem", "")
                parameters.put("Type", type)
                parameters.put("ccInboxType", "")
                parameters.put("LastValue", LastValue2)
                parameters.put("LastProcessInstanceId", lastProcessInstanceId)
                parameters.put("BatchOption", batchOption)
                parameters.put("NoOfRecordsToFetch", "10")
                parameters.put("ProcessName", "egovibps")
                // The user's db id and login index are read as ints, and the user name as a string
                // that defaults to "".
                parameters.put("UserDBId", SecurePreferences.getSecureInt(getAppContext(), "UserDBId"))
                parameters.put("UserIndex", SecurePreferences.getSecureInt(getAppContext(), "LoginUserIndex"))
                parameters.put("UserName", SecurePreferences.getSecureString(getAppContext(), "UserName", ""))
                parameters.put("CallName", "GetInboxData")
                parameters.put("ccInboxType", "")
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // The body is turned into a string and passed to JsonUtils.parse. subscribeOn runs the
            // call on the io scheduler, and observeOn delivers the handlers below on the main
            // thread, where they update bound fields and events.
            inboxObservable.fetchPritaRenInboxList(JsonUtils.parse(parameters.toString()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setLoading(true); isLoading.set(false) }
                .doFinally { setLoading(false) }
                .subscribe(
                    // For successful result
                    { inboxResponse: ModelPritaRenInbox? ->
                        if (inboxResponse != null && inboxResponse.status == 0 && !inboxResponse.resultSet.isEmpty()) {
                            // This branch needs a non-null reply, status 0 and at least one row. A
                            // status-0 reply with an empty result set falls to the final else.
                            isInboxEmpty.set(false)
                            // Appended, not replaced. After two pages of 10, inboxItems holds 20
                            // rows, page one first.
                            inboxItems.addAll(inboxResponse.resultSet as ArrayList<ModelPritaRenInbox.ResultSet>)
                            canLoadMore.set(true)
                            pritaRenInbox = inboxResponse
                            // Set and then cleared right away, as every outcome in this class does
                            // with uiEvent.
                            uiEvent.setValue(1)
                            uiEvent.clear()
                        } else if (inboxResponse!!.status == 11) {
                            // Invalid session
                            setLoading(false)
                            // Status 11 is passed to the screen as the code 401.
                            uiEvent.setValue(401)
                            uiEvent.clear()
                        } else {
                            // Wrong values, no data for user
                            if (inboxItems.size != 0) {
                                // scenario：Have previous data
                                return@subscribe
                            }
                            // Reached when some rows are already shown and the reply has another
                            // status or no rows. For example, an empty page 3 after 20 rows
                            // returns early, changes no flag and shows no message. Only when the
                            // list is still empty does paging stop and the server's error text
                            // appear.
                            setLoading(false)
                            canLoadMore.set(false)
                            isLoading.set(false)
                            showMessage(inboxResponse.error)
                        }
                    },
                    // For unsuccessful result
                    { error: Throwable? ->
                        setLoading(false); isLoading.set(false)
                        // A transport or parse failure stops paging and sends the general error
                        // resource id, whatever rows are already listed.
                        canLoadMore.set(false)
                        uiEvent.setValue(R.string.general_error)
                        uiEvent.clear()
                    })
        } else {
            // No event is sent and no loading flag changes. Only a message is shown.
            showMessage(R.string.message_no_connection)
        }
    }

    /**
     * Asks for one page of sent LAQ items: BatchNo is pageNo, BatchSize 10, basic search, OrderBy
     * "5" descending. UserIndex is not sent here, unlike the other two calls.
     */
    @SuppressLint("CheckResult")
    fun loadSentItems(pageNo: String) {

        val cm = getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The catch makes any exception from the connectivity query count as no network.
        val hasNetwork = try {
            (cm.activeNetworkInfo != null
                    && cm.activeNetworkInfo!!.isAvailable
                    && cm.activeNetworkInfo!!.isConnected)
        } catch (e: Exception) {
            false
        }

        if (hasNetwork) {
            val service = ApiClient.getApi()
            val data = JSONObject()
            try {
                data.put("OrderBy", "5")
                data.put("SortOrder", "D")
                data.put("UserDBId", SecurePreferences.getSecureInt(getAppContext(), "UserDBId"))
                data.put("UserName", SecurePreferences.getSecureString(getAppContext(), "UserName", ""))
                data.put("TypeOfSearch", "basic")
                data.put("CallName", "GetSentItemData")
                data.put("BatchSize", "10")
                data.put("Type", "LAQ")
                data.put("BatchNo", pageNo)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            service.fetchLaqSentItems(JsonUtils.parse(data.toString()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setLoading(true); isLoading.set(false) }
                .doFinally { setLoading(false) }
                .subscribe({ response: ModelLaqSentItem? ->
                    if (response != null && response.status == 0 && !response.resultSet!!.isEmpty()) {
                        // The paging metadata is copied before the rows, so the page counts are
                        // current when the uiEvent value 1 goes out.
                        totalPages.set(response.totalPages)
                        totalRecords.set(response.totalRecords)
                        this.pageNo.set(response.pageNo)
                        isInboxEmpty.set(false)
                        // Appended after the rows of earlier pages, as in loadInbox.
                        sentItems.addAll(response.resultSet as ArrayList<ModelLaqSentItem.ResultSet>)
                        canLoadMore.set(true)
                        uiEvent.setValue(1)
                        uiEvent.clear()
                    } else if (response?.status == 11) {
                        // Invalid session
                        setLoading(false)
                        uiEvent.setValue(401)
                        uiEvent.clear()
                    } else {
                        // Wrong values, no data for user
                        if (sentItems.size != 0) {
                            // scenario：Have previous data
                        } else {
                            // scenario：Don't have any data
                            setLoading(false)
                            canLoadMore.set(false)
                            isLoading.set(false)
                        }
                    }
                }) { throwable: Throwable ->
                    setLoading(false); isLoading.set(false)
                    canLoadMore.set(false)
                    uiEvent.setValue(R.string.general_error)
                    uiEvent.clear()
                }
        } else {
            showMessage(R.string.message_no_connection)
        }
    }

    /**
     * Sends the GetUnfiledTappals call with CalledFrom "LAQ" through fetchLaqDrafts, so its rows
     * fill draftItems and filteredDrafts. BatchNo is pageNo and BatchSize is 10, with RefSortOrder
     * ascending.
     */
    @SuppressLint("CheckResult")
    fun loadUnfiledTappals(pageNo: String) {
        val cm = getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val hasNetwork = try {
            (cm.activeNetworkInfo != null
                    && cm.activeNetworkInfo!!.isAvailable
                    && cm.activeNetworkInfo!!.isConnected)
        } catch (e: Exception) {
            false
        }

        if (hasNetwork) {
            val service = ApiClient.getApi()
            val data = JSONObject()
            try {
                data.put("OrderBy", "5")
                data.put("SortOrder", "D")
                data.put("RefSortOrder", "A")
                data.put("UserDBId", SecurePreferences.getSecureInt(getAppContext(), "UserDBId"))
                data.put("UserName", SecurePreferences.getSecureString(getAppContext(), "UserName", ""))
                data.put("UserIndex", SecurePreferences.getSecureInt(getAppContext(), "LoginUserIndex"))
                data.put("CallName", "GetUnfiledTappals")
                data.put("BatchSize", "10")
                data.put("BatchNo", pageNo)
                data.put("CalledFrom", "LAQ")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            service.fetchLaqDrafts(JsonUtils.parse(data.toString())).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            )
                .doOnSubscribe { setLoading(true); isLoading.set(false) }
                .doFinally { setLoading(false) }
                .subscribe({ response: ModelLaqDraft? ->
                    if (response != null && response.status == 0 && response.resultSet != null && !response.resultSet.isEmpty()) {
                        setLoading(false)
                        isDraftVisible.set(true)
                        // The flag takes the reply's nextBatch: the drafts' "more" text reads it.
                        sortOrderFlag.set(response.nextBatch)
                        // The "more" text asks for the page after this one.
                        this.pageNo.set(response.pageNo)
                        draftItems.addAll(response.resultSet)
                        // Each row becomes a ModelFilterdLAQDraft. documentIndex comes from the
                        // row, and the four named values come from the first dataDefFields entry
                        // whose indexName matches. When no entry matches, toString on the null
                        // value gives the text "null". For example, a row without MLAName gets
                        // MLAName = "null".
                        val filteredList = response.resultSet.map { item ->
                            ModelFilterdLAQDraft(
                                documentIndex = item.documentIndex.toString(),
                                AssemblyReferenceNo = item.dataDefFields.find { it.indexName == "AssemblyReferenceNo" }?.indexValue.toString(),
                                QuestionType = item.dataDefFields.find { it.indexName == "QuestionType" }?.indexValue.toString(),
                                DeadlineDate = item.dataDefFields.find { it.indexName == "DeadlineDate" }?.indexValue.toString(),
                                MLAName = item.dataDefFields.find { it.indexName == "MLAName" }?.indexValue.toString()
                            )
                        }
                        // Added in the same order as draftItems, keeping the two lists
                        // index-aligned.
                        filteredDrafts.addAll(filteredList)
                        canLoadMore.set(true)
                        uiEvent.setValue(1)
                        uiEvent.clear()
                    } else if (response?.status == 11) {
                        // Invalid session
                        setLoading(false)
                        uiEvent.setValue(401)
                        uiEvent.clear()
                    } else {
                        // Wrong values, no data for user
                        if (draftItems.size != 0) {
                            // scenario：Have previous data
                        } else {
                            // scenario：Don't have any data
                            setLoading(false)
                            canLoadMore.set(false)
                            isLoading.set(false)
                        }
                    }
                }) { throwable: Throwable ->
                    setLoading(false); isLoading.set(false)
                    canLoadMore.set(false)
                    uiEvent.setValue(R.string.general_error)
                    uiEvent.clear()
                }
        } else {
            showMessage(R.string.message_no_connection)
        }
    }

    /**
     * View ids outside these five are ignored. The four row and tracker ids pass the position
     * through unchanged.
     */
    fun onItemClicked(viewId: Int, position: Int) {
        when (viewId) {
            R.id.cvLaqInbox -> inboxEvent.setValue(position)
            R.id.cvLaqSentItem -> sentItemEvent.setValue(position)
            R.id.cvLaqDraft -> draftEvent.setValue(position)
            R.id.tvLaqTracker -> trackerEvent.setValue(position)
            R.id.tvSystemGenratedDocument -> {
                // Removes every whitespace character from the document name. For example, "Final
                // Reply v2.pdf" becomes "FinalReplyv2.pdf".
                documentNameNoSpace.set(
                    Pattern.compile("\\s")
                        .matcher(documents[position - 1].documentName!!).replaceAll("")
                )
                // The index flag, document index and creating app name are read from the same
                // entry, documents[position - 1], so they describe the one clicked document.
                isIndex.set(documents[position - 1].iSIndex)
                documentIndex.set(documents[position - 1].documentIndex)
                createdByApp.set(documents[position - 1].createdByAppName)
                // documentEvent gets the zero-based index. uiEvent then gets the view id, so the
                // screen can act on the fields set just above.
                documentEvent.setValue(position - 1)
                uiEvent.setValue(R.id.tvSystemGenratedDocument)
                uiEvent.clear()
            }
        }
    }

    /**
     * Only the advanced-search button and the deadline-date view are handled. Each clears a
     * pending error and then forwards its own view id on uiEvent, and any other id is ignored.
     */
    fun onAdvSearchClick(viewId: Int) {
        when (viewId) {
            R.id.btnAdvSearch, R.id.tvAdvDeadLineDate -> {
                prepareAction()
                uiEvent.setValue(viewId)
                uiEvent.clear()
            }
        }
    }

    /** The last inbox page received (its nextBatch tells whether more pages follow); ViewModelObserver 17 reads it. */
    val objModelLAQInboxList get() = pritaRenInbox!!
    /** The inbox rows under the name ScreenEventObserver 12 uses. */
    val alLAQInboxData get() = inboxItems
    /** The inbox rows under the name ViewModelObserver 17 uses. */
    var alLaqInbox: ArrayList<ModelPritaRenInbox.ResultSet>
        get() = inboxItems
        set(value) { inboxItems = value }
}
