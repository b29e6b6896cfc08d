/*
 * Loads paged work lists for several inbox screens from the mobile API and hands them to
 * data-bound views through observable flags, item lists and single-shot events. Each loader
 * follows the same path: it checks connectivity, builds a JSON request from fixed values, caller
 * arguments and the user identity read from SecurePreferences, sends it through ApiClient on the
 * io scheduler, and handles the reply on the main thread. Most lists grow page by page. kwpItems
 * is replaced with each page, while filteredKwpItems keeps growing. isLoading, listVisible,
 * progressVisible and resultEvent are shared by every loader, so calls from different screens
 * write the same flags. postCardEvent routes card taps to per-screen events, and buildCcRequest
 * assembles the CC request body without sending it.
 */
package app.rti.callback

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.databinding.ObservableField
import app.api.mobile.ApiClient
import app.api.mobile.JsonUtils
import com.google.gson.JsonObject
import app.base.BaseViewModel
import app.security.SecurePreferences
import app.ui.SingleLiveEvent
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.tappalmodel.ModelFilterdObdatixKwp
import com.cytalia.iwdms.model.tappalmodel.ModelObdatixKwp
import com.cytalia.iwdms.model.tappalmodel.ModelObdatixSpecialWatch
import com.cytalia.iwdms.model.workdeskmodel.ModelCCInBox
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject

/**
 * Backs the obdatix inbox screens: the plain inbox, search, KWP, CC in, CC sent and special watch
 * lists. Every loader reports through resultEvent: 1 on a non-empty page, 401 when the server
 * status is 11, and R.string.general_error when the call itself fails.
 */
class ObdatixInboxViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Receives the tapped card position, but only when postCardEvent is called with
     * R.id.cvObdatix.
     */
    @JvmField val pageNoEvent = SingleLiveEvent<Int>()
    /**
     * Receives the position passed to postCardEvent for R.id.tvTapalTracker.
     */
    @JvmField val trackerEvent = SingleLiveEvent<Int>()
    lateinit var objModelObdatixList: ModelPritaRenInbox
    /**
     * Besides the loader outcomes, postCardEvent also posts R.id.cvObdatix here. Every post in
     * this class is followed at once by clear().
     */
    @JvmField var resultEvent = SingleLiveEvent<Int>()
    /**
     * Shared by loadInboxData and loadInboxSearch, and cleared nowhere in this class. Each
     * non-empty page from either call is appended after whatever is already held.
     */
    @JvmField var inboxItems = ArrayList<ModelPritaRenInbox.ResultSet>()
    /**
     * The inbox and search loaders only ever set this false. The CC loaders set it true on
     * subscribe and false again in doFinally.
     */
    @JvmField var inboxLoading = ObservableField(false)
    @JvmField var listVisible = ObservableField(true)
    /**
     * Written only by loadInboxData and loadInboxSearch. It is set true on every non-empty page,
     * whatever its row count, and set false only when the list is still empty or the call fails.
     */
    @JvmField var moreAvailable = ObservableField(false)
    @JvmField var progressVisible = ObservableField(false)
    @JvmField var isLoading = ObservableField(false)


    /**
     * Fetches one page of up to 10 inbox rows, ordered by OrderBy 10 descending, for the stored
     * user. The caller's lastProcessInstanceId and LastValue2 are sent as LastProcessInstanceId
     * and LastValue, and LastWorkItem is always sent empty.
     */
    @SuppressLint("CheckResult")
    fun loadInboxData(
        lastProcessInstanceId: String,
        LastValue2: String,
        batchOption: String?,
        type: String
    ) {

        val conManager =
            getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var isConnected = false
        // Any exception from the connectivity query leaves isConnected false, which shows the
        // no-connection message instead of sending a request.
        try {
            isConnected =
                conManager.activeNetworkInfo != null && conManager.activeNetworkInfo!!.isAvailable && conManager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
        }

        if (isConnected) {
            val apiCAll = ApiClient.service()
            var jsonRequest = JSONObject()

            // If a put throws, the catch only logs it, and the request is sent with just the keys
            // added before the failure.
            try {

                jsonRequest.put("OrderBy", "10")
                jsonRequest.put("SortOrder", "D")
                jsonRequest.put("LastWorkItem", "")
                jsonRequest.put("Type", type)
                jsonRequest.put("LastValue", LastValue2)
                jsonRequest.put("LastProcessInstanceId", lastProcessInstanceId)
                // batchOption may be null. Android's JSONObject.put removes the key for a null
                // value, so BatchOption is then left out of the request.
                jsonRequest.put("BatchOption", batchOption)
                jsonRequest.put("NoOfRecordsToFetch", "10")
                jsonRequest.put("ProcessName", "egovibps")
                // UserDBId and LoginUserIndex are read as ints and UserName as a string defaulting
                // to empty. All three are read again from SecurePreferences on every call.
                jsonRequest.put("UserDBId", SecurePreferences.getSecureInt(getApplication<Application>(), "UserDBId"))
                jsonRequest.put("ccInboxType", "")
                jsonRequest.put("UserIndex", SecurePreferences.getSecureInt(getApplication<Application>(), "LoginUserIndex"))
                jsonRequest.put("UserName", SecurePreferences.getSecureString(getApplication<Application>(), "UserName", ""))
                jsonRequest.put("CallName", "GetInboxData")

            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val requestBody = jsonRequest.toString()
            val body = JsonUtils.toRequestBody(requestBody)

            // The request runs on the io scheduler and the handlers run on the main thread, so the
            // observable fields are only written from the main thread. doFinally leaves isLoading
            // false however the stream ends.
            apiCAll.fetchInboxData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    isLoading.set(true)
                    progressVisible.set(false)
                }
                .doFinally { isLoading.set(false) }
                .subscribe({ inboxResponse ->
                    if (inboxResponse != null && inboxResponse.status == 0 && !inboxResponse.resultSet.isEmpty()) {
                        inboxLoading.set(false)
                        // Rows are appended, so two pages of 10 rows leave 20 items in inboxItems.
                        inboxItems.addAll(inboxResponse.resultSet as ArrayList<ModelPritaRenInbox.ResultSet>)
                        listVisible.set(true)
                        moreAvailable.set(true)
                        // Set only on a non-empty successful page. Reading objModelObdatixList
                        // before the first such page throws UninitializedPropertyAccessException.
                        objModelObdatixList = inboxResponse
                        resultEvent.value = 1
                        resultEvent.clear()
                    } else {
                        // Status 11 posts 401 whether or not rows are already held. The list and
                        // its flags are left as they were.
                        if (inboxResponse.status == 11) {
                            isLoading.set(false)
                            resultEvent.value = 401    //UnAuth
                            resultEvent.clear()
                        } else {
                            // The server's error text is shown only while nothing has been loaded
                            // yet. A failing later page is silent.
                            if (inboxItems.size == 0) {
                                isLoading.set(false)
                                moreAvailable.set(false)
                                listVisible.set(false)
                                progressVisible.set(false)
                                showMessage(inboxResponse.error)
                            }
                        }

                    }
                }, {
                    // A transport or parsing failure hides the list even when earlier pages are
                    // held, then posts the general error string resource id.
                    isLoading.set(false)
                    progressVisible.set(false)
                    listVisible.set(false)
                    moreAvailable.set(false)
                    resultEvent.value = R.string.general_error
                    resultEvent.clear()
                })

        } else {
            // When offline, only the message is shown. No flag is changed and no event is posted.
            showMessage(R.string.message_no_connection)

        }

    }

    /**
     * Runs the same flow as loadInboxData against fetchPritaRenInbox with CallName
     * GetSearchInboxData. It also forwards LastWorkItem, adds four filter values, and leaves out
     * ccInboxType. Results go into the same inboxItems list, so mixing search and plain inbox
     * pages without clearing it combines both.
     */
    @SuppressLint("CheckResult")
    fun loadInboxSearch(
        lastProcessInstanceId: String,
        LastValue2: String,
        batchOption: String?,
        LastWorkItem: String,
        type: String
    ) {

        val conManager =
            getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var isConnected = false
        // As in loadInboxData, an exception here counts as offline.
        try {
            isConnected =
                conManager.activeNetworkInfo != null && conManager.activeNetworkInfo!!.isAvailable && conManager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
        }

        if (isConnected) {
            val apiCAll = ApiClient.service()
            var jsonRequest = JSONObject()

            try {

                jsonRequest.put("OrderBy", "10")
                jsonRequest.put("SortOrder", "D")
                jsonRequest.put("LastWorkItem", LastWorkItem)
                jsonRequest.put("Type", type)
                jsonRequest.put("LastValue", LastValue2)
                jsonRequest.put("LastProcessInstanceId", lastProcessInstanceId)
                jsonRequest.put("BatchOption", batchOption)
                jsonRequest.put("NoOfRecordsToFetch", "10")
                jsonRequest.put("ProcessName", "egovibps")
                jsonRequest.put("UserDBId", SecurePreferences.getSecureInt(getApplication<Application>(), "UserDBId"))
                jsonRequest.put("UserIndex", SecurePreferences.getSecureInt(getApplication<Application>(), "LoginUserIndex"))
                jsonRequest.put("UserName", SecurePreferences.getSecureString(getApplication<Application>(), "UserName", ""))
                jsonRequest.put("CallName", "GetSearchInboxData")
                // The filter values are read from the observable fields declared near the end of
                // the class, at the moment of the call. They must be set before calling, and each
                // one defaults to an empty string.
                jsonRequest.put("Department", department.get())
                jsonRequest.put("filterProfileID", filterProfileId.get())
                jsonRequest.put("fromDate", fromDate.get())
                jsonRequest.put("inboxPriority", inboxPriority.get())

            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val requestBody = jsonRequest.toString()
            val body = JsonUtils.toRequestBody(requestBody)

            apiCAll.fetchPritaRenInbox(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    isLoading.set(true)
                    progressVisible.set(false)
                }
                .doFinally { isLoading.set(false) }
                .subscribe({ inboxResponse ->
                    if (inboxResponse != null && inboxResponse.status == 0 && !inboxResponse.resultSet.isEmpty()) {
                        inboxLoading.set(false)
                        inboxItems.addAll(inboxResponse.resultSet as ArrayList<ModelPritaRenInbox.ResultSet>)
                        listVisible.set(true)
                        moreAvailable.set(true)
                        objModelObdatixList = inboxResponse
                        resultEvent.value = 1
                        resultEvent.clear()
                    } else {
                        if (inboxResponse.status == 11) {
                            isLoading.set(false)
                            resultEvent.value = 401    //UnAuth
                            resultEvent.clear()
                        } else {
                            if (inboxItems.size == 0) {
                                isLoading.set(false)
                                moreAvailable.set(false)
                                listVisible.set(false)
                                progressVisible.set(false)
                                // Shown only when no inbox or search rows are held yet.
                                showMessage(inboxResponse.error)
                            }
                        }

                    }
                }, {

                    isLoading.set(false)
                    progressVisible.set(false)
                    listVisible.set(false)
                    moreAvailable.set(false)
                    resultEvent.value = R.string.general_error
                    resultEvent.clear()
                })

        } else {
            showMessage(R.string.message_no_connection)

        }

    }

    /**
     * Holds only the most recent successful KWP page, because each success replaces it.
     */
    var kwpItems = ArrayList<ModelObdatixKwp.ResultSet>()
    /**
     * Gets one flattened entry for every document of every successful page, and is cleared nowhere
     * in this class.
     */
    var filteredKwpItems = ArrayList<ModelFilterdObdatixKwp>()
    /**
     * Starts as the string "false". It is overwritten from the response by the KWP and both CC
     * loaders.
     */
    @JvmField var nextBatch = ObservableField( "false")
    /**
     * totalRecords and currentPageNo are shared by the KWP and CC loaders, so they show whichever
     * of them succeeded last.
     */
    @JvmField var totalRecords = ObservableField("")
    @JvmField var currentPageNo = ObservableField("")
    val kwpEvent = SingleLiveEvent<Int>()
    /**
     * Requests batch pageNo of size 10 with the caller's CallName and CalledFrom. The sort key
     * depends on calledFrom, and RefSortOrder is always ascending.
     */
    @SuppressLint("CheckResult")
    fun loadKwpTappals(pageNo: String,callName:String,calledFrom:String) {

        val conManager = getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var isConnected = false
        try {
            isConnected =
                conManager.activeNetworkInfo != null && conManager.activeNetworkInfo!!.isAvailable && conManager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
        }

        if (isConnected) {
            val apiCAll = ApiClient.service()
            var jsonRequest = JSONObject()

            try {

                // "Dak" sends OrderBy 5 with no Type, and "KWP" sends OrderBy 4 with Type "Dak".
                // Any other value sends neither key.
                if (calledFrom=="Dak"){
                    jsonRequest.put("OrderBy", "5")
                }else if (calledFrom=="KWP"){
                    jsonRequest.put("OrderBy", "4")
                    jsonRequest.put("Type", "Dak")
                }
                jsonRequest.put("SortOrder", "D")
                jsonRequest.put("RefSortOrder", "A")
                jsonRequest.put("UserDBId", SecurePreferences.getSecureInt(getApplication<Application>(), "UserDBId"))
                jsonRequest.put("UserName", SecurePreferences.getSecureString(getApplication<Application>(), "UserName", ""))
                jsonRequest.put("UserIndex", SecurePreferences.getSecureInt(getApplication<Application>(), "LoginUserIndex"))
                jsonRequest.put("CallName", callName)
                jsonRequest.put("BatchSize", "10")
                jsonRequest.put("BatchNo",pageNo)
                jsonRequest.put("CalledFrom",calledFrom)

            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val requestBody = jsonRequest.toString()
            val body = JsonUtils.toRequestBody(requestBody)

            apiCAll.fetchObdatixKwp(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    isLoading.set(true)
                    progressVisible.set(false)
                }
                .doFinally { isLoading.set(false) }
                .subscribe({ kwpTappalsResponse ->

                    if (kwpTappalsResponse != null && kwpTappalsResponse.status == 0 && !kwpTappalsResponse.resultSet!!.isEmpty()) {
                        // Paging metadata is copied straight from the reply without checks, so the
                        // fields keep the server's strings.
                        nextBatch.set(kwpTappalsResponse.nextBatch)
                        totalRecords.set(kwpTappalsResponse.totalRecords)
                        currentPageNo.set(kwpTappalsResponse.pageNo)
                        inboxLoading.set(false)
                        // The fresh list is replaced on the next line. kwpItems ends up holding
                        // only this page's rows.
                        kwpItems = ArrayList()
                        kwpItems = kwpTappalsResponse.resultSet as ArrayList<ModelObdatixKwp.ResultSet>
                            // Flatten each document's index fields into one filtered model
                            for (set in kwpItems) {
                                val modelFilterdObdatixKwp = ModelFilterdObdatixKwp()
                                val dataDefFieldsList = set.dataDefFields!!
                                for (field in dataDefFieldsList) {
                                    // documentIndex and comment are set inside the field loop. A
                                    // document with an empty dataDefFields list is still added,
                                    // but with neither value set.
                                    modelFilterdObdatixKwp.documentIndex = set.documentIndex!!
                                    modelFilterdObdatixKwp.comment = set.comment!!
                                    // Index names are matched by substring, first match wins, and
                                    // unmatched names are ignored. Order therefore matters: a name
                                    // such as "Letter Subject Description" contains "Subject" and
                                    // fills subject, not letterSubject. A later field that matches
                                    // the same test overwrites the earlier value.
                                    if (field!!.indexName!!.contains("eObdatixNumber")) {
                                        modelFilterdObdatixKwp.eObdatixNumber = field.indexValue!!
                                    } else if (field.indexName!!.contains("Subject")) {
                                        modelFilterdObdatixKwp.subject = field.indexValue!!
                                    } else if (field.indexName!!.contains("Description")) {
                                        modelFilterdObdatixKwp.letterSubject = field.indexValue!!
                                    } else if (field.indexName!!.contains("Obdatix Received From")) {
                                        modelFilterdObdatixKwp.obdatixReceivedFrom = field.indexValue!!
                                    } else if (field.indexName!!.contains("To Office")) {
                                        modelFilterdObdatixKwp.toOfficeName = field.indexValue!!
                                    } else if (field.indexName!!.contains("From Department")) {
                                        modelFilterdObdatixKwp.fromDepartment = field.indexValue!!
                                    } else if (field.indexName!!.contains("From Office")) {
                                        modelFilterdObdatixKwp.fromOfficeName = field.indexValue!!
                                    } else if (field.indexName!!.contains("Internal Sender Name")) {
                                        modelFilterdObdatixKwp.senderNameInternal = field.indexValue!!
                                    } else if (field.indexName!!.contains("External Sender Name")) {
                                        modelFilterdObdatixKwp.senderNameExternal = field.indexValue!!
                                    } else if (field.indexName!!.contains("Date of Obdatix")) {
                                        modelFilterdObdatixKwp.dateOfLetter = field.indexValue!!
                                    } else if (field.indexName!!.contains("Reference Number")) {
                                        modelFilterdObdatixKwp.referenceNumber = field.indexValue!!
                                    } else if (field.indexName!!.contains("ToUserProfileID")) {
                                        modelFilterdObdatixKwp.toUserProfileID = field.indexValue!!
                                    }
                                }
                                // The entry is added even when none of its fields matched, so
                                // filteredKwpItems gains exactly one entry per document.
                                filteredKwpItems.add(modelFilterdObdatixKwp)
                            }

                        // Unlike the inbox loaders, this path never touches moreAvailable. Paging
                        // state is carried by nextBatch instead.
                        listVisible.set(true)
                        resultEvent.value = 1
                        resultEvent.clear()

                    }
                    else {
                        // The status-11 check also guards against a null status before comparing.
                        if (kwpTappalsResponse.status != null && kwpTappalsResponse.status == 11) {
                            isLoading.set(false)
                            resultEvent.value = 401    //UnAuth
                            resultEvent.clear()

                        } else {
                            // kwpItems changes only on success, so it is empty here only if no KWP
                            // page has ever loaded. Unlike the inbox loaders, no server message is
                            // shown.
                            if (kwpItems.size == 0) {
                                isLoading.set(false)
                                listVisible.set(false)
                                progressVisible.set(false)
                            }
                        }

                    }

                }, {
                    // Failure hides the list and posts the general error, whatever was loaded
                    // before.
                    isLoading.set(false)
                    listVisible.set(false)
                    progressVisible.set(false)
                    resultEvent.value = R.string.general_error
                    resultEvent.clear()
                })

        } else {
            showMessage(R.string.message_no_connection)

        }

    }

    /**
     * Collects incoming CC rows from loadInCcItems, appended page by page and cleared nowhere in
     * this class.
     */
    @JvmField var ccInboxItems = ArrayList<ModelCCInBox.ResultSet>()
    @JvmField var searchText = ObservableField("")
    var fromDateText = ObservableField("")
    var toDateText = ObservableField("")
    /**
     * Receives the card position when postCardEvent is called with R.id.cvCCInBox.
     */
    @JvmField val ccInboxEvent = SingleLiveEvent<Int>()
    /**
     * Requests incoming CC work items (userType inCC), batch pageNo of 10, ordered by OrderBy 2
     * descending. The body has the same keys and values that buildCcRequest("inCC", pageNo)
     * builds.
     */
    @SuppressLint("CheckResult")
    fun loadInCcItems(pageNo: String) {
        val conManager = getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var isConnected = false
        try {
            isConnected =
                conManager.activeNetworkInfo != null && conManager.activeNetworkInfo!!.isAvailable && conManager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
        }

        if (isConnected) {
            val apiCAll = ApiClient.service()
            var jsonRequest = JSONObject()

            try {

                jsonRequest.put("OrderBy", "2")
                jsonRequest.put("SortOrder", "D")
                jsonRequest.put("UserDBId", SecurePreferences.getSecureInt(getApplication<Application>(), "UserDBId"))
                jsonRequest.put("UserName", SecurePreferences.getSecureString(getApplication<Application>(), "UserName", ""))
                jsonRequest.put("UserIndex", SecurePreferences.getSecureInt(getApplication<Application>(), "LoginUserIndex"))
                jsonRequest.put("CallName", "GetCCWorkItems")
                jsonRequest.put("BatchSize", "10")
                jsonRequest.put("BatchNo",pageNo)
                jsonRequest.put("userType","inCC")

            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val requestBody = jsonRequest.toString()
            val body = JsonUtils.toRequestBody(requestBody)

            apiCAll.fetchCcInbox(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // The CC loaders raise inboxLoading rather than isLoading on subscribe.
                    // doFinally lowers both.
                    inboxLoading.set(true)
                    progressVisible.set(false)
                }
                .doFinally {
                    isLoading.set(false)
                    inboxLoading.set(false)
                }
                .subscribe({ ccInResponse ->

                    if (ccInResponse != null && ccInResponse.status == 0 && !ccInResponse.resultSet!!.isEmpty()) {
                        nextBatch.set(ccInResponse.nextBatch)
                        totalRecords.set(ccInResponse.totalRecords)
                        // totalPages is declared further down and is also written by
                        // loadSpecialWatch.
                        totalPages.set(ccInResponse.totalPages)
                        currentPageNo.set(ccInResponse.pageNo)
                        isLoading.set(false)
                        // Each non-empty page is appended, so pages 1 and 2 of 10 rows leave 20
                        // entries.
                        ccInboxItems.addAll(ccInResponse.resultSet as ArrayList<ModelCCInBox.ResultSet>)
                        listVisible.set(true)
                        resultEvent.value = 1
                        resultEvent.clear()

                    }
                    else {
                        if (ccInResponse.status != null && ccInResponse.status == 11) {
                            isLoading.set(false)
                            resultEvent.value = 401
                            resultEvent.clear()

                        } else {
                            // An empty or failed-status reply hides the list only while no
                            // incoming CC rows are held, and it shows no message.
                            if (ccInboxItems.size == 0) {
                                isLoading.set(false)
                                listVisible.set(false)
                                progressVisible.set(false)
                            }
                        }

                    }

                }, {
                    // Transport failure hides the list even if CC rows are already held.
                    isLoading.set(false)
                    listVisible.set(false)
                    progressVisible.set(false)
                    resultEvent.value = R.string.general_error
                    resultEvent.clear()
                })

        } else {
            showMessage(R.string.message_no_connection)

        }

    }

    var lastValueText = ObservableField("")
    var lastWorkItemText = ObservableField("")
    var batchOptionText = ObservableField("")
    /**
     * Receives the card position when postCardEvent is called with R.id.cvCCSentItem.
     */
    @JvmField val ccSentEvent = SingleLiveEvent<Int>()
    /**
     * Collects sent CC rows from loadOutCcItems, kept apart from ccInboxItems.
     */
    @JvmField var ccItems = ArrayList<ModelCCInBox.ResultSet>()
    /**
     * Same request and handling as loadInCcItems, except that userType is outCC and the call goes
     * to fetchCcInboxList. The body matches buildCcRequest("outCC", pageNo).
     */
    @SuppressLint("CheckResult")
    fun loadOutCcItems(pageNo: String) {

        val conManager = getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var isConnected = false
        try {
            isConnected =
                conManager.activeNetworkInfo != null && conManager.activeNetworkInfo!!.isAvailable && conManager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
        }

        if (isConnected) {
            val apiCAll = ApiClient.service()
            var jsonRequest = JSONObject()

            try {

                jsonRequest.put("OrderBy", "2")
                jsonRequest.put("SortOrder", "D")
                jsonRequest.put("UserDBId", SecurePreferences.getSecureInt(getApplication<Application>(), "UserDBId"))
                jsonRequest.put("UserName", SecurePreferences.getSecureString(getApplication<Application>(), "UserName", ""))
                jsonRequest.put("UserIndex", SecurePreferences.getSecureInt(getApplication<Application>(), "LoginUserIndex"))
                jsonRequest.put("CallName", "GetCCWorkItems")
                jsonRequest.put("BatchSize", "10")
                jsonRequest.put("BatchNo",pageNo)
                jsonRequest.put("userType","outCC")

            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val requestBody = jsonRequest.toString()
            val body = JsonUtils.toRequestBody(requestBody)

            apiCAll.fetchCcInboxList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    inboxLoading.set(true)
                    progressVisible.set(false)
                }
                .doFinally {
                    isLoading.set(false)
                    inboxLoading.set(false)
                }
                .subscribe({ ccOutResponse ->

                    if (ccOutResponse!= null && ccOutResponse.status == 0 && !ccOutResponse.resultSet!!.isEmpty()) {
                        nextBatch.set(ccOutResponse.nextBatch)
                        totalRecords.set(ccOutResponse.totalRecords)
                        totalPages.set(ccOutResponse.totalPages)
                        currentPageNo.set(ccOutResponse.pageNo)
                        isLoading.set(false)
                        // Rows are appended to ccItems, so incoming and sent CC lists never mix.
                        ccItems.addAll(ccOutResponse.resultSet as ArrayList<ModelCCInBox.ResultSet>)
                        listVisible.set(true)

                        resultEvent.value = 1
                        resultEvent.clear()


                    }
                    else {
                        if (ccOutResponse.status != null && ccOutResponse.status == 11) {
                            isLoading.set(false)
                            resultEvent.value = 401    //UnAuth
                            resultEvent.clear()
                        } else {
                            // The empty-list fallback checks ccItems, not ccInboxItems.
                            if (ccItems.size == 0) {
                                isLoading.set(false)
                                listVisible.set(false)
                                progressVisible.set(false)
                            }
                        }

                    }

                }, {
                    isLoading.set(false)
                    listVisible.set(false)
                    progressVisible.set(false)
                    resultEvent.value = R.string.general_error
                    resultEvent.clear()
                })

        } else {
            showMessage(R.string.message_no_connection)

        }

    }
    /**
     * Accumulates special watch rows across pages, and is cleared nowhere in this class.
     */
    @JvmField var specialWatchItems = ArrayList<ModelObdatixSpecialWatch.ResultSet>()
    @JvmField var totalPages = ObservableField("")
    /**
     * Special watch keeps its own record count and page number, separate from totalRecords and
     * currentPageNo. totalPages, however, is shared with the CC loaders.
     */
    var totalRecordsCount = ObservableField("")
    @JvmField var watchPageNo = ObservableField("")
    @JvmField val specialWatchEvent = SingleLiveEvent<Int>()
    /**
     * Requests special watch rows of Type "DAK", batch pageNo of 10, sorted ascending. No
     * UserIndex is sent. doFinally also hides the progress indicator.
     */
    @SuppressLint("CheckResult")
    fun loadSpecialWatch(pageNo: String) {

        val conManager =
            getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var isConnected = false

        try {
            isConnected = conManager.activeNetworkInfo != null && conManager.activeNetworkInfo!!.isAvailable && conManager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
        }

        if (isConnected) {

            val apiCAll = ApiClient.service()
            var jsonRequest = JSONObject()

            try {

                jsonRequest.put("OrderBy", "2")
                jsonRequest.put("RefSortOrder", "A")
                jsonRequest.put("SortOrder", "A")
                jsonRequest.put("UserDBId", SecurePreferences.getSecureInt(getApplication<Application>(), "UserDBId"))
                jsonRequest.put("UserName", SecurePreferences.getSecureString(getApplication<Application>(), "UserName", ""))
                jsonRequest.put("CallName", "GetSpecialWatchTappals")
                jsonRequest.put("BatchSize", "10")
                jsonRequest.put("Type", "DAK")
                jsonRequest.put("BatchNo", pageNo)

            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val requestBody = jsonRequest.toString()
            val body = JsonUtils.toRequestBody(requestBody)

            apiCAll.fetchObdatixSpecialWatch(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    isLoading.set(true)
                    progressVisible.set(false)
                }
                .doFinally {
                    progressVisible.set(false)
                    isLoading.set(false)
                }
                .subscribe({ responseObj ->

                    if (responseObj != null && responseObj.status != null && responseObj.status == 0 && !responseObj.resultSet!!.isEmpty()) {
                        totalPages.set(responseObj.totalPages)
                        totalRecordsCount.set(responseObj.totalRecords)
                        watchPageNo.set(responseObj.pageNo)
                        inboxLoading.set(false)
                        // Appended, so repeated calls with increasing pageNo build one list.
                        specialWatchItems.addAll(responseObj.resultSet as ArrayList<ModelObdatixSpecialWatch.ResultSet>)
                        listVisible.set(true)
                        resultEvent.value = 1
                        resultEvent.clear()
                    } else {
                        if (responseObj.status != null && responseObj.status == 11) {
                            isLoading.set(false)
                            resultEvent.value = 401    //UnAuth
                            resultEvent.clear()
                        } else {
                            // The list is hidden only while no special watch rows are held, and no
                            // message is shown.
                            if (specialWatchItems.size == 0) {
                                isLoading.set(false)
                                listVisible.set(false)
                                progressVisible.set(false)
                            }
                        }

                    }


                }, {
                    isLoading.set(false)
                    listVisible.set(false)
                    progressVisible.set(false)
                    resultEvent.value = R.string.general_error
                    resultEvent.clear()
                })
        } else {
            showMessage(R.string.message_no_connection)
        }
    }

    /**
     * The fields from here to filterProfileId supply the filter values that loadInboxSearch sends.
     */
    @JvmField var fromDate = ObservableField("")
    @JvmField var department = ObservableField("")
    @JvmField var inboxPriority = ObservableField("")
    @JvmField var filterProfileId = ObservableField("")
    @JvmField var isChecked = ObservableField(false)

    /**
     * For cvObdatix, the card position goes to pageNoEvent and the view id goes to resultEvent. For
     * every other known card, the position goes to that card's own event. An unknown viewId
     * returns before anything is posted.
     */
    fun postCardEvent(viewId: Int, position: Int) {
        // type starts as the position. Only the cvObdatix branch swaps it for the view id. For
        // example, a tap on cvObdatix at position 3 posts 3 to pageNoEvent and R.id.cvObdatix to
        // resultEvent, while a tap on cvKwpObdatix at position 3 posts 3 to kwpEvent.
        var type = position
        val event = when (viewId) {
            R.id.cvObdatix -> {
                pageNoEvent.setValue(type)
                type = R.id.cvObdatix
                resultEvent
            }
            R.id.cvSpecialWatchObdatix -> specialWatchEvent
            R.id.cvKwpObdatix -> kwpEvent
            R.id.cvCCInBox -> ccInboxEvent
            R.id.cvCCSentItem -> ccSentEvent
            R.id.tvTapalTracker->trackerEvent
            else -> return
        }
        event.value = type

        // resultEvent is cleared after every routed tap, including taps whose value went to
        // another event.
        resultEvent.clear()
    }

    /**
     * Builds the CC work-item request with userType supplied by the caller, using the same keys
     * and fixed values as the two CC loaders. It does not check connectivity, send anything or
     * change any flag. A put failure is only logged, as in the loaders.
     */
    public fun buildCcRequest(userType: String, pageNo: String): JsonObject {
        val json = JSONObject()
        try {

            json.put("OrderBy", "2")
            json.put("SortOrder", "D")
            json.put("UserDBId", SecurePreferences.getSecureInt(getApplication<Application>(), "UserDBId"))
            json.put("UserName", SecurePreferences.getSecureString(getApplication<Application>(), "UserName", ""))
            json.put("UserIndex", SecurePreferences.getSecureInt(getApplication<Application>(), "LoginUserIndex"))
            json.put("CallName", "GetCCWorkItems")
            json.put("BatchSize", "10")
            json.put("BatchNo", pageNo)
            json.put("userType", userType)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val requestBody: String = json.toString()
        // The serialised JSON is passed to JsonUtils.toRequestBody, and its result is returned to
        // the caller.
        return JsonUtils.toRequestBody(requestBody)
    }

}
