/*
 * Holds the state and network calls behind the audit-para screens: inbox, drafts, sent items,
 * tracking and detail data. Each of the three load methods checks connectivity, builds a JSON
 * request carrying the stored user identity, runs it on an IO thread and handles the reply on the
 * main thread. The inbox and sent-items loads append rows to their lists and post integer codes on
 * messageEvent, while the drafts load hands its reply to DraftResponseHandler. Tab and search
 * clicks become single-shot events for the view to observe, and the search cursor is reset before
 * each new search.
 */
package app.audit

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.databinding.ObservableField
import app.api.mobile.ApiClient
import app.base.BaseViewModel
import app.security.SecurePreferences
import app.ui.SingleLiveEvent
import app.api.mobile.JsonUtils
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox
import com.cytalia.iwdms.model.auditmodel.ModelAuditParaDetail
import com.cytalia.iwdms.model.auditmodel.ModelAuditParaDraft
import com.cytalia.iwdms.model.auditmodel.ModelAuditParaSentItem
import com.cytalia.iwdms.model.auditmodel.ModelAuditParaTrackingDetail
import com.cytalia.iwdms.model.auditmodel.ModelFilterdAuditDraft
import com.cytalia.iwdms.model.auditmodel.ModelSearchAuditTracking
import com.cytalia.iwdms.model.filemodel.ModelFileActionableButton
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject

class AuditParaViewModel(application: Application) : BaseViewModel(application) {
    @JvmField var pritaRenInbox: ModelPritaRenInbox? = null
    @JvmField var actionableButton: ModelFileActionableButton? = null
    @JvmField var searchResult: ModelSearchAuditTracking.ResultSet? = null
    @JvmField var commonInbox: ModelCommonPritaRenInbox? = null
    /**
     * Set from outside this class; reading it through getAuditDetail before any assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var objAuditDetail: ModelAuditParaDetail
    /**
     * The tab events receive the index passed to dispatchTabEvent, chosen by the clicked view's
     * id.
     */
    @JvmField val inboxTabEvent: SingleLiveEvent<Int> = SingleLiveEvent()
    @JvmField val draftTabEvent: SingleLiveEvent<Int> = SingleLiveEvent()
    @JvmField val trackerTabEvent: SingleLiveEvent<Int> = SingleLiveEvent()
    @JvmField val documentListEvent: SingleLiveEvent<Int> = SingleLiveEvent()
    @JvmField var searchQuery: ObservableField<String> = ObservableField("")
    @JvmField var isLoading: ObservableField<Boolean> = ObservableField(false)
    @JvmField var showEmpty: ObservableField<Boolean> = ObservableField(false)
    /**
     * Paging cursor for the inbox. resetSearch and both error handlers set it back to empty so the
     * next request starts from the first batch.
     */
    @JvmField var lastProcessInstanceId = ""
    @JvmField var listVisible: ObservableField<Boolean> = ObservableField(true)
    /**
     * Only ever appended to by loadSentItems, and no method here clears it, so a fresh listing
     * needs the caller to empty it first.
     */
    @JvmField var sentItems: ArrayList<ModelAuditParaSentItem.ResultSet> = ArrayList()
    /**
     * These three hold the server's own string values from the last successful sent-items page,
     * copied without parsing.
     */
    @JvmField var totalPages: ObservableField<String> = ObservableField("")
    @JvmField var totalRecords: ObservableField<String> = ObservableField("")
    @JvmField var pageNo: ObservableField<String> = ObservableField("")
    /** Cleared once the last sent-items page has been loaded. */
    @JvmField var hasMore: ObservableField<Boolean> = ObservableField(true)
    @JvmField val sentItemTabEvent: SingleLiveEvent<Int> = SingleLiveEvent()
    @JvmField var propertyFields: ArrayList<ModelAuditParaDetail.NGOGetDocumentPropertyOutput.Field> = ArrayList()
    @JvmField var selectedFields: ArrayList<ModelAuditParaDetail.NGOGetDocumentPropertyOutput.Field> = ArrayList()
    @JvmField var auditParaDetails: ArrayList<ModelAuditParaDetail.NGOGetDocumentPropertyOutput.AuditParaDetail> = ArrayList()
    @JvmField var auditParaDocuments: ArrayList<ModelAuditParaDetail.NGOGetDocumentPropertyOutput.AuditParaDocument> = ArrayList()
    @JvmField val searchFieldNames: List<String> = listOf(
        "AuditParaReferenceNumber",
        "Subject",
        "AuditDate",
        "ReceivedDate",
        "FinancialYear",
        "LinkedAuditPara",
        "LinkedFinancialYear",
        "CreatedProfileName",
        "Description",
        "DeadlineDate",
        "PriorityLevel",
        "AuditDepartmentOffice",
        "AuditAddress",
        "ContactNumber",
        "Email"
    )
    /**
     * Filled only by loadInbox through addAll. Like sentItems, it is never cleared in this class.
     */
    @JvmField var inboxItems: ArrayList<ModelPritaRenInbox.ResultSet> = ArrayList()
    @JvmField var auditParaReferenceNumber: ObservableField<String> = ObservableField("")
    @JvmField var subject: ObservableField<String> = ObservableField("")
    @JvmField var auditDate: ObservableField<String> = ObservableField("")
    @JvmField var receivedDate: ObservableField<String> = ObservableField("")
    @JvmField var financialYear: ObservableField<String> = ObservableField("")
    @JvmField var linkedAuditPara: ObservableField<String> = ObservableField("")
    @JvmField var linkedFinancialYear: ObservableField<String> = ObservableField("")
    @JvmField var createdProfileName: ObservableField<String> = ObservableField("")
    @JvmField var description: ObservableField<String> = ObservableField("")
    @JvmField var deadlineDate: ObservableField<String> = ObservableField("")
    @JvmField var removeItems: ArrayList<String> = ArrayList()
    @JvmField var draftItems: ArrayList<ModelAuditParaDraft.ResultSet> = ArrayList()
    @JvmField var filteredDrafts: ArrayList<ModelFilterdAuditDraft> = ArrayList()
    /**
     * Kept as the string "false" rather than a Boolean.
     */
    @JvmField var advancedSearchFlag: ObservableField<String> = ObservableField("false")
    @JvmField var searchFromDate: ObservableField<String> = ObservableField("")
    @JvmField var searchToDate: ObservableField<String> = ObservableField("")
    @JvmField var selectedFilters: ArrayList<String> = ArrayList()
    /**
     * Carries several kinds of integer: 1 after a successful page, 401 when the server reports
     * status 11, string resource ids for errors, and view ids from onSearchFieldClick. Observers
     * must tell these apart by value.
     */
    @JvmField var messageEvent: SingleLiveEvent<Int> = SingleLiveEvent()
    @JvmField var isSearchEnabled: ObservableField<Boolean> = ObservableField(true)
    @JvmField var trackingItems: ArrayList<ModelAuditParaTrackingDetail.ResultSet> = ArrayList()
    @JvmField var documentStatus: ObservableField<String> = ObservableField("")

    /** Starts the next search from the first batch. */
    fun resetSearch() {
        // Clears both the cursor and the query text. Any later search therefore begins from the
        // first batch with no leftover filter.
        lastProcessInstanceId = ""
        searchQuery.set("")
    }

    /**
     * subscribe's Disposable is not kept, and this annotation stops lint from flagging that. The
     * same holds for the other two load methods.
     */
    @SuppressLint("CheckResult")
    fun loadInbox(lastProcessInstanceId: String, lastValue: String, batchOption: String, type: String) {
        val cm = getApplication<Application>().getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        // Any exception while reading the network state counts as offline. Offline means no
        // request is sent and only the no-connection message is shown.
        var networkAvailable: Boolean
        try {
            networkAvailable = cm.activeNetworkInfo != null
                    && cm.activeNetworkInfo!!.isAvailable && cm.activeNetworkInfo!!.isConnected
        } catch (ex: Exception) {
            networkAvailable = false
        }
        if (networkAvailable) {

            // Requests a batch of 10 inbox rows in descending order. Paging follows the cursor
            // pair lastProcessInstanceId and lastValue together with batchOption, not a page
            // number.
            ApiClient.service().fetchPritaRenInboxList(
                JsonUtils.toRequestBody(
                    JSONObject().apply {
                        try {
                            put("OrderBy", "10")
                            put("SortOrder", "D")
                            put("LastWorkItem", "")
                            put("Type", type)
                            put("ccInboxType", "")
                            put("LastValue", lastValue)
                            put("LastProcessInstanceId", lastProcessInstanceId)
                            put("BatchOption", batchOption)
                            put("NoOfRecordsToFetch", "10")
                            put("ProcessName", "egovibps")
                            // The user identity comes from SecurePreferences under the keys
                            // UserDBId, LoginUserIndex and UserName. The same three values go into
                            // every load request here.
                            put("UserDBId", SecurePreferences.PrefsAccessor.getSecureInt(getApplication(), "UserDBId"))
                            put("UserIndex", SecurePreferences.PrefsAccessor.getSecureInt(getApplication(), "LoginUserIndex"))
                            put("UserName", SecurePreferences.PrefsAccessor.getSecureString(getApplication(), "UserName", ""))
                            put("CallName", "GetInboxData")
                            put("ccInboxType", "")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }.toString()
                )
            ).subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                // Loading is driven through both setLoading and the isLoading field. doFinally
                // turns setLoading off on success and on error alike.
                setLoading(true)
                isLoading.set(false)
            }.doFinally {
                setLoading(false)
            }.subscribe({ inbox ->
                if (inbox != null && inbox.status == 0 && !inbox.resultSet.isEmpty()) {
                    showEmpty.set(false)
                    // Rows are added to what is already there. Two batches of 10 leave 20 rows.
                    inboxItems.addAll(inbox.resultSet as ArrayList<ModelPritaRenInbox.ResultSet>)
                    listVisible.set(true)
                    // Keeps the whole last reply, not just its rows.
                    pritaRenInbox = inbox
                    messageEvent.value = 1
                    messageEvent.clear()
                } else if (inbox.status == 11) {
                    setLoading(false)
                    messageEvent.value = 401
                    messageEvent.clear()
                } else {
                    // A failure only hides the list and shows the server's error when nothing has
                    // loaded yet. For example, if page 1 brought 10 rows and page 2 comes back
                    // empty, the 10 rows stay visible and no message appears.
                    if (inboxItems.isEmpty()) {
                        setLoading(false)
                        listVisible.set(false)
                        this.isLoading.set(false)
                        showMessage(inbox.error)
                    }
                }
            }) { throwable ->
                setLoading(false)
                // An error drops the cursor so the next call starts over, and it hides the list
                // even if rows were already loaded.
                this.lastProcessInstanceId = ""
                isLoading.set(false)
                listVisible.set(false)
                messageEvent.value = R.string.general_error
                messageEvent.clear()
            }
        } else {
            showMessage(R.string.message_no_connection)
        }
    }

    @SuppressLint("CheckResult")
    fun loadUnfiledTappals(pageNo: String) {
        val cm = getApplication<Application>().getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        var networkAvailable: Boolean
        try {
            networkAvailable = cm.activeNetworkInfo != null
                    && cm.activeNetworkInfo!!.isAvailable && cm.activeNetworkInfo!!.isConnected
        } catch (ex: Exception) {
            networkAvailable = false
        }
        if (networkAvailable) {

            ApiClient.service().fetchAuditParaDrafts(
                JsonUtils.toRequestBody(
                    JSONObject().apply {
                        try {
                            put("OrderBy", "5")
                            put("SortOrder", "D")
                            put("RefSortOrder", "A")
                            put("UserDBId", SecurePreferences.PrefsAccessor.getSecureInt(getApplication(), "UserDBId"))
                            put("UserName", SecurePreferences.PrefsAccessor.getSecureString(getApplication(), "UserName", ""))
                            put("UserIndex", SecurePreferences.PrefsAccessor.getSecureInt(getApplication(), "LoginUserIndex"))
                            put("CallName", "GetUnfiledTappals")
                            put("BatchSize", "10")
                            put("BatchNo", pageNo)
                            // Marks the request as coming from the audit section; the inbox load
                            // uses Type for this instead.
                            put("CalledFrom", "AUDIT")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }.toString()
                )
            ).subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                // Unlike the other two loads, this one sets isLoading to true when the request
                // starts.
                isLoading.set(true)
            }.doFinally {
                setLoading(false)
            }.subscribe(DraftResponseHandler(this)) { throwable ->
                setLoading(false)
                messageEvent.value = R.string.general_error
                messageEvent.clear()
            }
        } else {
            showMessage(R.string.message_no_connection)
        }
    }

    @SuppressLint("CheckResult")
    fun loadSentItems(pageNo: String) {
        val cm = getApplication<Application>().getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        var networkAvailable: Boolean
        try {
            networkAvailable = cm.activeNetworkInfo != null
                    && cm.activeNetworkInfo!!.isAvailable && cm.activeNetworkInfo!!.isConnected
        } catch (ex: Exception) {
            networkAvailable = false
        }
        if (networkAvailable) {

            ApiClient.service().fetchAuditParaSentItems(
                JsonUtils.toRequestBody(
                    JSONObject().apply {
                        try {
                            put("OrderBy", "5")
                            put("SortOrder", "D")
                            put("UserDBId", SecurePreferences.PrefsAccessor.getSecureInt(getApplication(), "UserDBId"))
                            put("TypeOfSearch", "basic")
                            put("UserName", SecurePreferences.PrefsAccessor.getSecureString(getApplication(), "UserName", ""))
                            put("CallName", "GetSentItemData")
                            put("BatchSize", "10")
                            put("Type", "AUDIT")
                            put("BatchNo", pageNo)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }.toString()
                )
            ).subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                setLoading(true)
                isLoading.set(false)
            }.doFinally {
                setLoading(false)
            }.subscribe({ model ->
                if (model != null && model.status == 0 && !model.resultSet!!.isEmpty()) {
                    this.totalPages.set(model.totalPages)
                    this.totalRecords.set(model.totalRecords)
                    this.pageNo.set(model.pageNo)
                    showEmpty.set(false)
                    sentItems.addAll(model.resultSet as ArrayList<ModelAuditParaSentItem.ResultSet>)
                    listVisible.set(true)
                    messageEvent.value = 1
                    messageEvent.clear()
                } else if (model.status == 11) {
                    setLoading(false)
                    messageEvent.value = 401
                    messageEvent.clear()
                } else {
                    // When rows are already present, an empty or failed page changes nothing.
                    // Unlike the inbox, no server message is shown in this case.
                    if (sentItems.isEmpty()) {
                        setLoading(false)
                        listVisible.set(false)
                        this.isLoading.set(false)
                    }
                }
            }) { throwable ->
                setLoading(false)
                // Also empties the inbox cursor field, even though this request pages by number.
                lastProcessInstanceId = ""
                this.isLoading.set(false)
                listVisible.set(false)
                messageEvent.value = R.string.general_error
                messageEvent.clear()
            }
        } else {
            showMessage(R.string.message_no_connection)
        }
    }

    /**
     * Both handled ids reset the search and then post their own view id on messageEvent, so the
     * observer knows which control was pressed. Any other id is ignored.
     */
    fun onSearchFieldClick(clickId: Int) {

        when (clickId) {
            R.id.btnAdvSearch -> {
                resetSearch()
                messageEvent.value = R.id.btnAdvSearch
                messageEvent.clear()
            }
            R.id.tvAdvDeadLineDate -> {
                resetSearch()
                messageEvent.value = R.id.tvAdvDeadLineDate
                messageEvent.clear()
            }
        }
    }

    /**
     * Routes a click to the event of the matching tab. An unknown view id returns without posting
     * anything.
     */
    fun dispatchTabEvent(viewId: Int, index: Int) {
        var value = index
        val event = when (viewId) {
            R.id.cvAuditParaInbox -> inboxTabEvent
            R.id.cvAuditParaDraft -> draftTabEvent
            R.id.tvAuditTracker -> trackerTabEvent
            R.id.btnDocumentList -> {
                // the document list is addressed by a zero-based position
                value--
                documentListEvent
            }
            R.id.cvAuditParaSentItem -> sentItemTabEvent
            else -> return
        }
        // This runs only for a known id, because the else branch of the when returns first.
        event.value = value
    }

    /**
     * Returns the same instance held in objAuditDetail. It throws if that field has not been set
     * yet.
     */
    fun getAuditDetail(): ModelAuditParaDetail {
        return objAuditDetail
    }
}
