/*
 * Backs the court-case screens. It loads case detail, inbox, draft, sent-item and tracking pages
 * and document downloads from the mobile API, appends the results to public lists and observable
 * fields, and reports each outcome through statusEvent. Each loader takes the same path: check
 * connectivity, build a JSON body carrying the user identity from SecurePreferences, run the
 * request on the io scheduler and observe it on the main thread, show loading while subscribed,
 * then branch on the response status. Status 0 fills state and posts 1, status 11 posts 401, and a
 * thrown error posts the general_error string id. No shown method clears the lists, so every call
 * appends to what earlier calls loaded. Click handlers forward view ids and positions through
 * SingleLiveEvents, and the alias members at the end expose the same state under the names other
 * screens read.
 */
package app.eldaria

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import androidx.databinding.ObservableField
import app.api.mobile.ApiClient
import app.base.BaseViewModel
import app.security.SecurePreferences
import app.ui.SingleLiveEvent
import app.api.mobile.JsonUtils as JsonConverter
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox
import com.cytalia.iwdms.model.midavik.ModelMidaVikDetail
import com.cytalia.iwdms.model.midavik.ModelMidaVikDetailHearing
import com.cytalia.iwdms.model.midavik.ModelMidaVikDraft
import com.cytalia.iwdms.model.midavik.ModelMidaVikSearch
import com.cytalia.iwdms.model.midavik.ModelMidaVikTracking
import com.cytalia.iwdms.model.filemodel.ModelDownloadDocument
import com.cytalia.iwdms.model.filemodel.ModelFileActionableButton
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenSentItem
import org.json.JSONException
import org.json.JSONObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.operators.single.SingleDoFinally
import io.reactivex.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.schedulers.Schedulers

/**
 * Extends BaseViewModel, whose setLoading, showMessage, loadingEvent and getApplication the helper
 * members at the end of the class wrap.
 */
class MidaVikViewModel(application: Application): BaseViewModel(application) {

    /**
     * Set only by a status-0 detail load, and replaced on each one; objMidaVikDetail force-unwraps
     * it, so reading that alias before a successful load throws.
     */
    @JvmField
    var midaVikDetail: ModelMidaVikDetail? = null
    @JvmField
    var pageIndex = 0
    @JvmField
    var commonInbox: ModelCommonPritaRenInbox? = null
    /**
     * Holds the last successful inbox response and is replaced on every page, while the rows
     * themselves accumulate in pritaRenInboxItems.
     */
    @JvmField
    var pritaRenInbox: ModelPritaRenInbox? = null
    /**
     * Holds the last successful sent-items response, replaced per page; its rows accumulate in
     * sentItems.
     */
    @JvmField
    var sentItem: ModelPritaRenSentItem? = null
    /**
     * Overwritten only when a detail response carries lawyer data, so a later response without it
     * leaves the earlier value in place.
     */
    @JvmField
    var lawyerData: ModelMidaVikDetail.Output.LawyerData? = null
    /**
     * Follows the same rule as lawyerData: it is replaced only by a non-null value from a detail
     * response.
     */
    @JvmField
    var legalOpinionData: ModelMidaVikDetail.Output.LegalOpinionData? = null
    /**
     * Not assigned in this class; objAuditActionableButton force-unwraps it, so it must be
     * non-null before that alias is read.
     */
    @JvmField
    var actionableButton: ModelFileActionableButton? = null


    @JvmField
    var searchQuery = ObservableField("")
    @JvmField
    var searchType = ObservableField("")
    @JvmField
    var caseNumber = ObservableField("")
    @JvmField
    var courtName = ObservableField("")
    @JvmField
    var referenceNumber = ObservableField("")
    @JvmField
    var statusText = ObservableField("")

    @JvmField
    var items= ArrayList<String>()
    @JvmField
    var documentName= ObservableField ("")


    // Common actions event bind  with UI
    @JvmField
    val inboxClickEvent = SingleLiveEvent<Int>()
    /**
     * Receives the clicked position when onItemClick gets R.id.tvViewDocuments.
     */
    @JvmField
    val viewDocumentsEvent = SingleLiveEvent<Int>()
    /**
     * Receives the clicked position when onItemClick gets R.id.imgTracker.
     */
    @JvmField
    val trackerClickEvent = SingleLiveEvent<Int>()
    /**
     * Receives the clicked position when onItemClick gets R.id.cvMidaVikSearchResults.
     */
    @JvmField
    val searchResultsClickEvent = SingleLiveEvent<Int>()
    /**
     * The single outcome channel for every loader and click. It posts 1 on success, 401 for server
     * status 11, 32 after a download, a string resource id on a thrown error, and a view id for
     * button or document clicks. Each post is followed by clearNullify.
     */
    @JvmField
    var statusEvent= SingleLiveEvent<Int?>()

    /**
     * Read at call time and sent as ccInboxType by loadInbox, so it must hold the wanted inbox
     * type before that call.
     */
    @JvmField
    var titleText = ObservableField("")
    /**
     * Cleared on every success, and also on any non-null detail response whatever its status.
     */
    @JvmField
    var emptyStateVisible = ObservableField(false)
    /**
     * Exposed read-only as caseNo.
     */
    @JvmField
    var lastQuery = ""

    /**
     * Starts at 1 and is exposed read-write as pageNo.
     */
    @JvmField
    var pageNumber = 1
    @JvmField
    var pageSize = 0

    @JvmField
    var filterValues= ArrayList<String>()
    @JvmField
    var selectedValues= ArrayList<String>()

    /**
     * Grows by one page per successful loadInbox. Its size decides whether a failed or empty page
     * shows the server's error: the error appears only while the list is still empty.
     */
    @JvmField
    var pritaRenInboxItems = ArrayList<ModelPritaRenInbox.ResultSet>()
    /**
     * Appended to by loadTracking and exposed as trackingList, trackingDetails and trackingRows,
     * which all return this same list object.
     */
    @JvmField
    var trackingItems = ArrayList<ModelMidaVikTracking.ResultSet>()
    /** The tracking rows under the name the merged result observer reads. */
    val trackingList: ArrayList<ModelMidaVikTracking.ResultSet> get() = trackingItems
    @JvmField
    var sentItems = ArrayList<ModelPritaRenSentItem.ResultSet>()
    /**
     * Exposed as alMidaVikSearchResults, which returns this same list.
     */
    @JvmField
    var searchResults = ArrayList<ModelMidaVikSearch.ResultSet>()
    /** The search results under the name the merged observer (ObserverDispatcher2, case 16) reads. */
    val alMidaVikSearchResults: ArrayList<ModelMidaVikSearch.ResultSet> get() = searchResults


    @JvmField
    var lawyerDataList = ArrayList<ModelMidaVikDetailHearing.Output.LawyerData>()
    @JvmField
    var legalOpinionDataList = ArrayList<ModelMidaVikDetailHearing.Output.LegalOpinionData>()

    @JvmField
    var pendingFilters= ArrayList<String>()
    @JvmField
    var appliedFilters= ArrayList<String>()


    /**
     * Filled together with indexValues, one pair per detail field and in response order, so the
     * same position in both lists pairs a name with its value. A second detail load appends after
     * the first load's pairs.
     */
    @JvmField
    var indexNames= ArrayList<String>()
    @JvmField
    var indexValues= ArrayList<String>()
    
    @JvmField
    var isLoading = ObservableField(false)
    /**
     * Set true by any success, and false by a thrown error or an unsuccessful first page.
     */
    @JvmField
    var hasData = ObservableField(true)

    /**
     * Passed together with the response to the call made after a successful download.
     */
    @JvmField
    var documentUrl= ObservableField("")
    /**
     * Built by onItemClick from the clicked document's DocumentIndex followed by its ISIndex, with
     * all whitespace removed.
     */
    @JvmField
    var documentKey= ObservableField("")
    @JvmField
    var isIndex= ObservableField("")
    @JvmField
    var documentIndex= ObservableField("")
    @JvmField
    var createdByApp= ObservableField("")
    @JvmField
    var remarks= ObservableField("")



    /**
     * Exposed read-only as fileMoveList.
     */
    @JvmField
    var pendingDocuments= ArrayList<String>()
    /**
     * Appended to by loadDrafts. The alDraftList setter replaces the list object itself, so
     * callers that hold the old reference keep seeing the old rows.
     */
    @JvmField
    var draftItems= ArrayList<ModelMidaVikDraft.ResultSet>()
    /** The drafts under the name the merged observer (ObserverDispatcher2, case 15) uses. */
    var alDraftList: ArrayList<ModelMidaVikDraft.ResultSet>
        get() = draftItems
        set(value) { draftItems = value }

    /**
     * Overwritten from each successful drafts page rather than summed across pages.
     */
    @JvmField
    var totalCount= ObservableField(0)
    /**
     * Overwritten from each successful drafts page, like totalCount.
     */
    @JvmField
    var batchCount= ObservableField(0)


    /**
     * Appended to from each detail response. onItemClick indexes it by the clicked position, so
     * that position must come from this list.
     */
    @JvmField
    var alDocumentList= ArrayList<ModelMidaVikDetail.Output.Document>()
    @JvmField
    var hearingDataList= ArrayList<ModelMidaVikDetailHearing.Output.HearingData>()
    /**
     * Gets the payment rows of each detail response that carries lawyer payment data.
     */
    @JvmField
    var paymentDataList= ArrayList<ModelMidaVikDetail.Output.LawyerPaymentData.PaymentData>()
    @JvmField
    var isSearching = ObservableField(false)
    @JvmField
    var cachedValues= ArrayList<String>()


    /*---------------------Court Case Detail-------------------------*/

    @SuppressLint("CheckResult")
    fun loadMidaVikDetail(module: String?, processInstanceId: String?, batch: String?) {
        // Stays false if the connectivity manager throws, so a failure while probing is treated as
        // being offline.
        var isNetWorkAvailable = false

        val conMgr = getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        try {
            if (conMgr.activeNetworkInfo != null
                && conMgr.activeNetworkInfo!!.isAvailable
                && conMgr.activeNetworkInfo!!.isConnected
            ) {
                isNetWorkAvailable = true
            }
        } catch (ex: Exception) {
        }

        // When offline, only the no-connection message is shown; no status event fires and no
        // loading state changes.
        if (isNetWorkAvailable) {
            val api = ApiClient.instance()
            val inputObject = JSONObject()
            try {
                // The user's identity comes from secure preferences; the stored key LoginUserIndex
                // is sent as UserIndex.
                inputObject.put("UserDBId", SecurePreferences.getSecureInt(getContext(), "UserDBId"))
                inputObject.put("UserName", SecurePreferences.getSecureString(getContext(), "UserName", ""))
                inputObject.put("UserIndex", SecurePreferences.getSecureInt(getContext(), "LoginUserIndex"))
                // These flags mark the request as an inbox request, not a sent-items or tracking
                // one.
                inputObject.put("FromSentItems", "N")
                inputObject.put("FromInbox", "Y")
                inputObject.put("FromTracking", "N")
                inputObject.put("CallName", "GetMidaVikData")
                inputObject.put("ModuleName", module)
                inputObject.put("ProcessInstanceId", processInstanceId)
                // The batch argument travels as DocumentIndex.
                inputObject.put("DocumentIndex", batch)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Work runs on the io scheduler, and results come back on the main thread, where the
            // observable fields and events are written.
            val request = api.fetchMidaVikDetail(JsonConverter.fromString(inputObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            // The subscribe hook shows loading as the request starts, and the finally hook hides
            // it after success, error or disposal.
            SingleDoFinally(SingleDoOnSubscribe(request) { showLoading(true); isLoading.set(false) }) { showLoading(false) }
                .subscribe(ConsumerSingleObserver<ModelMidaVikDetail>({ response ->
                    if (response != null) {
                        emptyStateVisible.set(false)
                        // Only statuses 0 and 11 post an event. Any other status is silent, and
                        // the loader is hidden only by the finally hook.
                        if (response.output.status == 0) {

                            // Kept so objMidaVikDetail can return this response to the observer
                            // that reacts to status 1.
                            midaVikDetail = response
                            Log.e("ttt", "called")
                            hasData.set(true)
                            // Each field adds one name and one value, which keeps indexNames and
                            // indexValues the same length.
                            for(data in response.output.fields){
                                indexNames.add(data.indexName)
                                indexValues.add(data.indexValue)
                            }
                            if(response.output.lawyerData!=null){
                                lawyerData=response.output.lawyerData
                            }
                            if(response.output.legalOpinionData!=null){
                                legalOpinionData=response.output.legalOpinionData
                            }

                            if(response.output.documents!=null){
                                // Documents are appended, not replaced, so a repeated load shows
                                // the earlier documents again.
                                alDocumentList.addAll(response.output.documents)
                            }


                            if(response.output.lawyerPaymentData!=null){
                                // Only the paymentinfoArray inside lawyerPaymentData is kept; the
                                // surrounding object is not stored.
                                paymentDataList.addAll(response.output.lawyerPaymentData.paymentinfoArray)
                            }

                            Log.e("ttt", "Size1+"+indexNames.size)
                            Log.e("ttt", "Size2+"+indexValues.size)

                            // 1 marks a successful load, and the observer then reads
                            // midaVikDetail and the filled lists.
                            statusEvent.value =1
                            // clear() is called right after setting the value, as it is after
                            // every post on this event in the class.
                            statusEvent.clearNullify()
                        } else if (response.output.status == 11) {
                            // Server status 11 is reported to the observer as 401.
                            showLoading(false)
                            statusEvent.value =401
                            statusEvent.clearNullify()
                        }
                    }
                }
                ) { throwable ->
                    showLoading(false)
                    // A thrown error marks the screen as having no data and posts the
                    // general_error string id, which the observer receives in place of a status
                    // code.
                    Log.e("ttt", "Notcalled"+throwable.localizedMessage)
                    isLoading.set(false)
                    hasData.set(false)
                    statusEvent.value =R.string.general_error
                    statusEvent.clearNullify()
                })
        } else {
            showMessageRes(R.string.message_no_connection)
        }
    }

    /*-----------------------Inbox Api Call------------------------*/




    @SuppressLint("CheckResult")
    fun loadInbox(
        lastToken: String?,
        batchId: String?,
        batchOption: String?,
        type: String
    ) {

        // Same connectivity probe as the detail load: a throwing manager counts as offline.
        var isNetWorkAvailable = false

        val conMgr = getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        try {
            if (conMgr.activeNetworkInfo != null
                && conMgr.activeNetworkInfo!!.isAvailable
                && conMgr.activeNetworkInfo!!.isConnected
            ) {
                isNetWorkAvailable = true
            }
        } catch (ex: Exception) {

        }

        if (isNetWorkAvailable) {

            val api = ApiClient.instance()
            val inputObject = JSONObject()

            try {
                // Asks for 10 records, ordered by column "10" descending; the caller's batchId and
                // lastToken are sent as LastValue and LastProcessInstanceId.
                inputObject.put("OrderBy","10")
                inputObject.put("SortOrder", "D")
                inputObject.put("LastWorkItem", "")
                inputObject.put("Type", type)
                inputObject.put("LastValue", batchId)
                inputObject.put("LastProcessInstanceId",  lastToken)
                inputObject.put("BatchOption", batchOption)
                inputObject.put("NoOfRecordsToFetch", "10")
                inputObject.put("ProcessName", "egovibps")
                inputObject.put("UserDBId", SecurePreferences.getSecureInt(getContext(), "UserDBId"))
                inputObject.put("UserIndex", SecurePreferences.getSecureInt(getContext(), "LoginUserIndex"))
                inputObject.put("UserName", SecurePreferences.getSecureString(getContext(), "UserName", ""))
                inputObject.put("CallName", "GetInboxData")
                // titleText is read here, when the request is built, not when the response
                // arrives.
                inputObject.put("ccInboxType", titleText.get())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val request = api.fetchPritaRenInboxList(JsonConverter.fromString(inputObject.toString())).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            // Same loading wrapper as the other loaders: loading is shown on subscribe and hidden
            // in the finally hook.
            SingleDoFinally(SingleDoOnSubscribe(request) { showLoading(true); isLoading.set(false) }) { showLoading(false) }
                .subscribe(ConsumerSingleObserver<ModelPritaRenInbox>({ response ->
                    if (response != null && response.status == 0 && !response.resultSet.isNullOrEmpty()) {
                        emptyStateVisible.set(false)
                        // New rows are appended after the rows already loaded, so the adapter
                        // keeps earlier pages.
                        pritaRenInboxItems.addAll(response.resultSet as ArrayList<ModelPritaRenInbox.ResultSet>)
                        hasData.set(true)

                        pritaRenInbox=response

                        statusEvent.value =1
                        statusEvent.clearNullify()
                    } else if (response.status != 11) {
                        // The server's error is shown only while no inbox rows are loaded, so a
                        // failed later page leaves the loaded rows on screen without a message.
                        if (pritaRenInboxItems.size == 0) {
                            showLoading(!true)
                            hasData.set(!true)
                            isLoading.set(!true)
                            showMessage(response.error)
                        }
                    } else {
                        // Status 11 goes to the observer as 401.
                        showLoading(!true)
                        statusEvent.value =401
                        statusEvent.clearNullify()
                    }
                }) { throwable ->
                    showLoading(!true)
                    isLoading.set(!true)
                    hasData.set(!true)
                    statusEvent.setValue(R.string.general_error)
                    statusEvent.clearNullify()
                })
        } else {
            showMessageRes(R.string.message_no_connection)
        }
    }



    @SuppressLint("CheckResult")
    fun loadDrafts( batch: Int) {
        val isNetWorkAvailable: Boolean
        val conMgr = getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The try is used as an expression, so any exception from the probe yields false.
        isNetWorkAvailable = try {
            conMgr.activeNetworkInfo != null && conMgr.activeNetworkInfo!!.isAvailable && conMgr.activeNetworkInfo!!.isConnected
        } catch (ex: Exception) {
            false
        }
        if (isNetWorkAvailable) {
            val api = ApiClient.instance()
            val inputObject = JSONObject()
            try {
                inputObject.put("UserDBId", SecurePreferences.getSecureInt(getContext(), "UserDBId"))
                inputObject.put("UserName", SecurePreferences.getSecureString(getContext(), "UserName", ""))
                inputObject.put("CallName", "GetDraftData")
                // BatchCount is sent as an Int here, while loadTracking sends it as a String.
                inputObject.put("BatchCount", batch)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val request = api.fetchMidaVikDrafts(JsonConverter.fromString(inputObject.toString()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            SingleDoFinally(SingleDoOnSubscribe(request) { showLoading(true); isLoading.set(false) }) { showLoading(false) }
                .subscribe(ConsumerSingleObserver<ModelMidaVikDraft>({ response ->
                    if (response != null && response.status == 0 && !response.resultSet.isEmpty()) {
                        emptyStateVisible.set(false)
                        draftItems.addAll(response.resultSet as ArrayList<ModelMidaVikDraft.ResultSet>)
                        // Both counts come from the page just loaded and replace the previous
                        // page's values.
                        totalCount.set(response.totalCount)
                        batchCount.set(response.batchCount)
                        hasData.set(true)

                        statusEvent.value=1
                        statusEvent.clearNullify()
                    } else if (response.status != 11) {
                        // A failure or an empty page shows the error only while no drafts are
                        // loaded yet.
                        if (draftItems.size == 0) {
                            showLoading(false)
                            hasData.set(false)
                            isLoading.set(false)
                            showMessage(response.error)
                        }
                    } else {
                        // Status 11 is posted as 401.
                        showLoading(false)
                        statusEvent.value=401
                        statusEvent.clearNullify()
                    }
                }) { throwable ->
                    showLoading(false)
                    isLoading.set(false)
                    hasData.set(false)
                    statusEvent.value=R.string.general_error
                    statusEvent.clearNullify()
                })
        } else {
            showMessageRes(R.string.message_no_connection)
        }

    }


    @SuppressLint("CheckResult")
    fun loadSentItems(batchNo: String?, type: String) {
        val isNetWorkAvailable: Boolean
        val conMgr = getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Same expression-style connectivity probe as loadDrafts.
        isNetWorkAvailable = try {
            conMgr.activeNetworkInfo != null && conMgr.activeNetworkInfo!!.isAvailable && conMgr.activeNetworkInfo!!.isConnected
        } catch (ex: Exception) {
            false
        }
        if (isNetWorkAvailable) {
            val api = ApiClient.instance()
            val inputObject = JSONObject()
            try {
                // Orders by column "5" descending with a basic search and a batch size of 10;
                // batchNo selects the page.
                inputObject.put("OrderBy", "5")
                inputObject.put("SortOrder", "D")
                inputObject.put("Type", type)
                inputObject.put("BatchNo", batchNo)
                inputObject.put("TypeOfSearch", "basic")
                inputObject.put("BatchSize", "10")
                inputObject.put("UserDBId", SecurePreferences.getSecureInt(getContext(), "UserDBId"))
                inputObject.put("UserName", SecurePreferences.getSecureString(getContext(), "UserName", ""))
                inputObject.put("CallName", "GetSentItemData")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val request = api.fetchSentItems(JsonConverter.fromString(inputObject.toString()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            SingleDoFinally(SingleDoOnSubscribe(request) { showLoading(true); isLoading.set(false) }) { showLoading(false) }
                .subscribe(ConsumerSingleObserver<ModelPritaRenSentItem>({ response ->
                    if (response != null && response.status == 0 && !response.resultSet.isEmpty()) {
                        emptyStateVisible.set(false)
                        Log.e("ttt", "call01e")
                        // Rows are appended to sentItems, and the whole response is kept in
                        // sentItem.
                        sentItems.addAll(response.resultSet as ArrayList<ModelPritaRenSentItem.ResultSet>)
                        hasData.set(true)
                        sentItem = response
                        statusEvent.value = 1
                        statusEvent.clearNullify()
                    } else if (response.status != 11) {
                        // The error message appears only when sentItems is still empty.
                        if (sentItems.size == 0) {
                            showLoading(false)
                            hasData.set(false)
                            isLoading.set(false)
                            showMessage(response.error)
                        }
                    } else {
                        // Status 11 is posted as 401.
                        showLoading(false)
                        statusEvent.value = 401
                        statusEvent.clearNullify()
                    }
                }) { throwable ->
                    showLoading(false)
                    isLoading.set(false)
                    hasData.set(false)
                    statusEvent.value = R.string.general_error
                    statusEvent.clearNullify()
                })
        } else {
            showMessageRes(R.string.message_no_connection)
        }
    }

    @SuppressLint("CheckResult")
    fun loadTracking(batchNo: String, type: String) {
        val isNetWorkAvailable: Boolean
        val conMgr = getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        isNetWorkAvailable = try {
            conMgr.activeNetworkInfo != null && conMgr.activeNetworkInfo!!.isAvailable && conMgr.activeNetworkInfo!!.isConnected
        } catch (ex: Exception) {
            false
        }
        if (isNetWorkAvailable) {
            val api = ApiClient.instance()
            val inputObject = JSONObject()
            try {
                // The type goes out as TypeValue and the batch number as BatchCount, both as
                // strings.
                inputObject.put("TypeValue", type)
                inputObject.put("BatchCount", batchNo)
                inputObject.put("UserDBId", SecurePreferences.getSecureInt(getContext(), "UserDBId"))
                inputObject.put("UserName", SecurePreferences.getSecureString(getContext(), "UserName", ""))
                inputObject.put("UserIndex", SecurePreferences.getSecureInt(getContext(), "LoginUserIndex"))
                inputObject.put("CallName", "GetTrackingData")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val request = api.fetchMidaVikTracking(JsonConverter.fromString(inputObject.toString()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            SingleDoFinally(SingleDoOnSubscribe(request) { showLoading(true); isLoading.set(false) }) { showLoading(false) }
                .subscribe(ConsumerSingleObserver<ModelMidaVikTracking>({ response ->
                    if (response != null && response.status == 0 && !response.resultSet.isEmpty()) {
                        emptyStateVisible.set(false)
                        // Rows are appended, and the trackingList, trackingDetails and
                        // trackingRows aliases all see them.
                        trackingItems.addAll(response.resultSet as ArrayList<ModelMidaVikTracking.ResultSet>)
                        hasData.set(true)
                        statusEvent.value = 1
                        statusEvent.clearNullify()
                    } else if (response.status != 11) {
                        // Unlike the other list loaders, an empty or failed first page shows no
                        // server message; it only clears the loading and data flags.
                        if (trackingItems.size == 0) {
                            showLoading(false)
                            hasData.set(false)
                            isLoading.set(false)
                        }
                    } else {
                        // Status 11 is posted as 401.
                        showLoading(false)
                        statusEvent.value = 401
                        statusEvent.clearNullify()
                    }
                }) { throwable ->
                    showLoading(false)
                    isLoading.set(false)
                    hasData.set(false)
                    statusEvent.value = R.string.general_error
                    statusEvent.clearNullify()
                })
        } else {
            showMessageRes(R.string.message_no_connection)
        }
    }

    @SuppressLint("CheckResult")
    fun downloadDocument(index: String) {
        // the image index is the part before the first '#'
        val parts = index.split("#").toTypedArray()
        val isNetWorkAvailable: Boolean
        val conMgr = getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        isNetWorkAvailable = try {
            conMgr.activeNetworkInfo != null && conMgr.activeNetworkInfo!!.isAvailable && conMgr.activeNetworkInfo!!.isConnected
        } catch (ex: Exception) {
            false
        }
        if (isNetWorkAvailable) {
            val api = ApiClient.instance()
            // Only the text before the first '#' is parsed. For example, "1234#5" sends ImageIndex
            // 1234, and a string without '#' is parsed whole. A non-numeric prefix throws
            // NumberFormatException before any request is made.
            val imageIndex = parts[0].toInt()
            val inputObject = JSONObject()
            try {
                inputObject.put("ImageIndex", imageIndex)
                inputObject.put("UserDBId", SecurePreferences.getSecureInt(getContext(), "UserDBId"))
                inputObject.put("UserName", SecurePreferences.getSecureString(getContext(), "UserName", ""))
                inputObject.put("UserIndex", SecurePreferences.getSecureInt(getContext(), "LoginUserIndex"))
                inputObject.put("CallName", "DownloadDocument")
                Log.e("ttt", inputObject.toString())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val request = api.fetchDocument(JsonConverter.fromString(inputObject.toString()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            // Unlike the list loaders, this one leaves isLoading, hasData and emptyStateVisible
            // untouched.
            SingleDoFinally(SingleDoOnSubscribe(request) { showLoading(true) }) { showLoading(false) }
                .subscribe(ConsumerSingleObserver<ModelDownloadDocument>({ response ->
                    if (response != null && response.executeAPIOutput.status == 0) {
                        android.support.v4.media.b_2.o(response, documentUrl)
                        // 32 is the status this class posts for a finished download, after
                        // documentUrl has been handed over with the response.
                        statusEvent.value = 32
                        statusEvent.clearNullify()
                    } else if (response.executeAPIOutput.status != 11) {
                        showLoading(false)
                        showMessage(response.executeAPIOutput.error)
                    } else {
                        // Status 11 is posted as 401.
                        showLoading(false)
                        statusEvent.value = 401
                        statusEvent.clearNullify()
                    }
                }) { throwable ->
                    showLoading(false)
                    // A thrown error posts the general_error string id.
                    statusEvent.value = R.string.general_error
                    statusEvent.clearNullify()
                })
        } else {
            showMessageRes(R.string.message_no_connection)
        }
    }

    /**
     * Only btnReset and btnSearch are forwarded: their view id becomes the statusEvent value. Any
     * other id is ignored and clear() is not called.
     */
    fun onButtonClick(buttonId: Int) {
        when (buttonId) {
            R.id.btnReset,
            R.id.btnSearch -> {
                statusEvent.value=buttonId
                statusEvent.clearNullify()
            }
        }
    }

    /**
     * Routes a list-item click by view id. Most ids post the position to their own event, and a
     * document click posts R.id.tvDocument on statusEvent. Unknown ids return early, so the
     * clear() at the end runs only for handled ids.
     */
    fun onItemClick(id: Int, position: Int) {
        when (id) {
            R.id.cvMidaVikInbox -> inboxClickEvent.value = position
            R.id.cvMidaVikSearchResults -> searchResultsClickEvent.value = position
            R.id.imgTracker -> trackerClickEvent.value = position
            R.id.tvDocument-> {
                // Throws if position is outside alDocumentList.
                var dat=alDocumentList.get(position)
                // For example, DocumentIndex "12 34" and ISIndex "5" give "12 345", which becomes
                // "12345" once the whitespace is removed.
                documentKey.set(Regex("\\s").replace(dat.DocumentIndex+dat.ISIndex, ""))
                isIndex.set(dat.ISIndex)
                documentIndex.set(dat.DocumentIndex)
                // Remarks are reset on each document click, so no text from an earlier document is
                // carried over.
                remarks.set("")
                createdByApp.set(dat.CreatedByAppName)
                // The view id doubles as the status value; the observer then reads the document
                // fields set just above.
                statusEvent.value = R.id.tvDocument
            }
            R.id.tvViewDocuments -> viewDocumentsEvent.value = position
            else -> return
        }
        // This clears statusEvent even when the handled branch posted to a different event.
        statusEvent.clearNullify()
    }

    // The names this class's loaders call its base's members by.
    fun getContext() = getApplication<Application>()

    // Names the court case detail screen and its shared dialog cases read.
    val appContext: Application get() = getApplication()
    @JvmField var lawyerPosition = 0
    /**
     * Returns the same list object as pendingDocuments, not a copy.
     */
    val fileMoveList get() = pendingDocuments
    /**
     * Throws when midaVikDetail is still null, that is, before any status-0 detail load.
     */
    val objMidaVikDetail get() = midaVikDetail!!
    /**
     * Throws when actionableButton is null.
     */
    val objAuditActionableButton get() = actionableButton!!
    /**
     * Delegates to the base class's setLoading; the loaders call this from the subscribe and
     * finally hooks.
     */
    fun showLoading(loading: Boolean) = setLoading(loading)
    /**
     * Shows a message from a string resource id.
     */
    fun showMessageRes(resId: Int) = showMessage(resId)
    /**
     * Private wrapper, so the clear() call after each post reads the same way in every loader.
     */
    private fun <T> SingleLiveEvent<T>.clearNullify() = clear()
    /**
     * The getter is renamed because its default JVM name would clash with the getContext()
     * function above.
     */
    @get:JvmName("contextValue") val context: Application get() = getApplication()
    /**
     * Shows a raw message string, as the loaders do with the server's error text.
     */
    fun showError(message: String?) = showMessage(message)
    /**
     * Reads the base class's loadingEvent, so a null value reads as false; setting it calls
     * setLoading.
     */
    var loading: Boolean
        /**
         * The accessors are renamed so they don't take the default JVM names, one of which would
         * collide with the setLoading the setter calls.
         */
        @JvmName("loadingValue") get() = loadingEvent.value == true
        @JvmName("loadingValue") set(value) = setLoading(value)

    // The names the court tracking list's paging click (app.ui2.OnClickDispatcher kind 9) reads.
    var pageNo: Int
        get() = pageNumber
        set(value) { pageNumber = value }
    /**
     * Returns the same list object as trackingItems.
     */
    val trackingDetails get() = trackingItems
    /**
     * Another alias for trackingItems, again the same list object.
     */
    val trackingRows get() = trackingItems
    /**
     * Returns lastQuery unchanged.
     */
    val caseNo get() = lastQuery
    /**
     * A pure alias: it takes the same arguments and does the same work as loadTracking.
     */
    fun loadTrackingList(batchNo: String, type: String) = loadTracking(batchNo, type)
}
