/*
 * Sends JSON requests through ApiClient for one item's detail, for inbox pages (plain and
 * searched), for special watch pages and for GOI/KWP pages, then turns each response into list
 * fields, ObservableField flags and SingleLiveEvent values that the screens observe. Every load
 * method follows the same path: it checks connectivity, builds a JSONObject from fixed paging and
 * sort values plus the user identifiers in SecurePreferences, sends it on the io scheduler and
 * handles the result on the main thread. Each outcome (success, status 11, another status, or a
 * stream error) sets a code on navigationEvent and then calls clear() on it. The paging loaders
 * append to their result lists instead of replacing them, so whoever starts a fresh list has to
 * empty it first. loadDakData instead replaces its section lists on every response.
 */
package app.filemodel.action

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableField
import app.api.mobile.ApiClient
import app.base.BaseViewModel
import app.security.SecurePreferences
import app.ui.SingleLiveEvent
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox
import com.cytalia.iwdms.model.filemodel.ModelActivityDeskDetail
import com.cytalia.iwdms.model.filemodel.ModelDeleteNote
import com.cytalia.iwdms.model.filemodel.ModelDownloadDocument
import com.cytalia.iwdms.model.filemodel.ModelFileActionableButton
import com.cytalia.iwdms.model.goiModel.ModelFilterdGOIKwp
import com.cytalia.iwdms.model.goiModel.ModelGoiKwp
import com.cytalia.iwdms.model.goiModel.ModelGoiSpecialWatch
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

/**
 * Backs the GOI screens. It loads a obdatix's detail (fields, annotations, enclosures), inbox
 * pages, special watch pages and GOI/KWP pages. Results are reported through ObservableFields and
 * single-shot events.
 */
class GoiViewModel(application: Application) : BaseViewModel(application) {

    @JvmField var fileActionableButton: ModelFileActionableButton? = null
    /**
     * Backing store for objInboxDetailReq. That property's getter uses !!, so reading it before a
     * value is assigned throws.
     */
    @JvmField var commonPritaRenInbox: ModelCommonPritaRenInbox? = null
    /**
     * Assigned only in loadDakData, when the response status is 0. getFolderProperty and
     * getActivityDeskDetail read it, and reading it before such a response has arrived throws
     * UninitializedPropertyAccessException.
     */
    lateinit var objActivityDeskDetail: ModelActivityDeskDetail
    /**
     * Assigned by loadInboxData and searchInbox, but only on a non-empty status 0 page.
     * getPritaRenInbox and pritaRenInbox read it and throw if no such page has arrived yet.
     */
    private lateinit var objModelGOIList : ModelPritaRenInbox
    @JvmField var deleteNote: ModelDeleteNote? = null

    /**
     * Receives the tapped row position for both cvGOI and cvGOIUnfile. The observer can only tell
     * those two apart through the view id that navigationEvent carries afterwards.
     */
    @JvmField val goiEvent = SingleLiveEvent<Int>()
    /**
     * Shared by tvGOITracker and tvGOISpecialWatchuTracker taps. Only the second of these also
     * puts its view id on navigationEvent.
     */
    @JvmField val goiTrackerEvent = SingleLiveEvent<Int>()
    @JvmField val goiDocumentEvent = SingleLiveEvent<Int>()

    /**
     * Kept apart from BaseViewModel's setLoading. The methods here only ever set this field to
     * false: at subscribe time, on an empty result and on an error.
     */
    @JvmField var loading = ObservableField(false)
    /**
     * Set to false when a loader receives a non-empty page. Nothing in this class sets it to true.
     */
    @JvmField var noRecords = ObservableField(false)
    /**
     * Written by every section of loadDakData in turn, so the last section decides the value. For
     * example, if fields and annotations are present but there are no enclosures, the value ends
     * as false.
     */
    @JvmField var hasData = ObservableField(true)
    @JvmField var hasFields = ObservableField(true)
    @JvmField var hasEnclosures = ObservableField(true)
    @JvmField var hasAnnotations = ObservableField(true)
    /**
     * Used only by the two inbox loaders. It turns true on a non-empty page and false on an error,
     * or when a failed page arrives while inboxResults is still empty.
     */
    @JvmField var hasResultSet = ObservableField(false)
    @JvmField var filterText = ObservableField("")

    // Activity Desk
    @JvmField var fields = arrayListOf<ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Field>()
    /**
     * The entries of fields whose indexName exactly matches an entry of wantedIndexNames, kept in
     * server order. It is rebuilt on each loadDakData response.
     */
    @JvmField var filteredFields = arrayListOf<ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Field>()
    @JvmField var lastRequestId: String = ""
    /**
     * The match is exact and case-sensitive (List.contains). For example, an indexName of
     * "subject" or "Subject " would not be kept. loadGoiKwpList matches its own list of names by
     * substring instead.
     */
    private val wantedIndexNames = listOf<String>(
            "GOIIssueNumber",
            "Letter Date",
            "Date of Receiving",
            "Receiving Mode",
            "Obdatix Received From",
            "Reference From",
            "Reference Number",
            "Description",
            "Office Name",
            "Sender Name",
            "Sender Designation",
            "Address",
            "Contact Number",
            "Email",
            "To Office",
            "To Branch",
            "Subject",
            "To User"
    )
    @JvmField var annotations = arrayListOf<ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Annotation>()
    @JvmField var folderStatus = ObservableField(0)
    @JvmField var folderNote = ObservableField("")
    /**
     * These detail values change only when the response carries a non-empty value. Otherwise the
     * previous item's value stays in place, so a second item with an empty folderName keeps
     * showing the first item's name.
     */
    @JvmField var folderIndex = ObservableField(0)
    @JvmField var folderName = ObservableField("")
    @JvmField var documentVersionNo = ObservableField("")
    @JvmField var documentIndex = ObservableField(0)
    @JvmField var documentName = ObservableField("")
    @JvmField var documentComment = ObservableField("")
    /**
     * Each of these receives the row position passed to onViewClicked for its matching view id.
     */
    @JvmField val noteDeleteEvent = SingleLiveEvent<Int>()
    @JvmField val editNoteEvent = SingleLiveEvent<Int>()
    @JvmField val goiRemarksEvent = SingleLiveEvent<Int>()
    // Enclosure
    @JvmField var enclosures = arrayListOf<ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Enclosure>()
    /**
     * Replaced from the response only when that response also has enclosures. If it has none,
     * hasAttachments turns false but this list keeps its previous contents.
     */
    @JvmField var attachments = arrayListOf<ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Enclosure>()

    // Data for service calls
    @JvmField var processInstanceId = ObservableField("")
    @JvmField var lastValue = ObservableField("")
    @JvmField var lastWorkItem = ObservableField("")
    @JvmField var batchOption = ObservableField("")
    @JvmField var searchKeyword = ObservableField("")
    /**
     * True only when the response has both enclosures and a non-empty attachment list.
     */
    @JvmField var hasAttachments = ObservableField(false)
    @JvmField var selectedItems = arrayListOf<String>()
    // The same action list and button response under the names the file-movement choice reads.
    @JvmField var fileMoveOptions = arrayListOf<String>()
    @JvmField var objGOIActionableButton: ModelFileActionableButton? = null
    /**
     * Returns the same object as getActivityDeskDetail and has the same rule: it throws until
     * loadDakData has received a status 0 response.
     */
    fun getFolderProperty(): ModelActivityDeskDetail = objActivityDeskDetail

    // Advanced Filter Dialog Data
    @JvmField var dateFilter = ObservableField("")
    /**
     * fromDate, department, filterProfileId and inboxPriority are read only by searchInbox and
     * sent unchanged. Empty defaults go out as empty strings.
     */
    @JvmField var fromDate = ObservableField("")
    @JvmField var department = ObservableField("")
    @JvmField var inboxPriority = ObservableField("")
    @JvmField var isFiltered = ObservableField(false)
    @JvmField var filterProfileId = ObservableField("")

    // GOI/KWP Data
    @JvmField var kwpResults = arrayListOf<ModelGoiKwp.ResultSet>()
    /**
     * One flattened entry per result, appended across pages. Starting a new listing requires
     * clearing it first.
     */
    @JvmField var filteredKwpList = arrayListOf<ModelFilterdGOIKwp>()
    /**
     * Holds the response's nextBatch as text. It starts as the string "false", not as a Boolean.
     */
    @JvmField var nextBatch = ObservableField("false")
    @JvmField var kwpTotalRecords = ObservableField("")
    @JvmField var kwpPageNo = ObservableField("")

    // GOI Special watch
    @JvmField var watchResults = arrayListOf<ModelGoiSpecialWatch.ResultSet>()
    /**
     * Paging values copied from the last non-empty special watch page. An empty or failed page
     * leaves them unchanged.
     */
    @JvmField var watchTotalPages = ObservableField("")
    @JvmField var watchTotalRecords = ObservableField("")
    @JvmField var watchPageNo = ObservableField("")
    @JvmField val specialWatchGoiEvent = SingleLiveEvent<Int>()

    // Inbox Data
    @JvmField var inboxResults = arrayListOf<ModelPritaRenInbox.ResultSet>()

    /**
     * Carries every outcome code on one channel: the small numbers set by the loaders, 401 for
     * status 11, R.string.general_error for failures, view ids from onViewClicked and 10 from
     * onDocumentDownloaded. Because resource ids and plain numbers share this Int channel, the
     * observer can tell them apart only by value.
     */
    @JvmField var navigationEvent = SingleLiveEvent<Int>()

    /**
     * Requests GetDakData for one item. On status 0 it stores the response, copies the folder and
     * document values, and rebuilds fields, annotations and enclosures. It emits 1 or 2 for
     * fields, then 5 or 6 for annotations, then 7 or 8 for enclosures, in that order. The
     * FolderIndex and dakPmsNo parameters do not reach the request.
     */
    @SuppressLint("CheckResult")
    fun loadDakData(processInstanceId: String, type: String, documentIndex: String, FolderIndex: String?, fromInbox: String, fromSentItem: String, ref_no: String,dakPmsNo:String?) {
        val cm = getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is queried three times. Any exception thrown by the check counts as
        // offline, and the request is then not sent.
        val isConnected: Boolean = try {
            cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo()!!.isAvailable && cm.getActiveNetworkInfo()!!.isConnected
        } catch (e: Exception) {
            false
        }
        if (isConnected) {
            val apiClient = ApiClient.getClient()
            val jsonObject = JSONObject()
            try {
                // JSONException is caught below. If a put throws, the request still goes out with
                // whichever keys were set before the failure.
                jsonObject.put("ProcessInstanceId", processInstanceId)
                jsonObject.put("FromInbox", fromInbox)
                jsonObject.put("FromSentItems", fromSentItem)
                jsonObject.put("Type", type)
                jsonObject.put("DocumentIndex", documentIndex)
                jsonObject.put("FolderIndex", "")
                jsonObject.put("eObdatixNumber", ref_no)
                // The user identifiers come from SecurePreferences. UserName falls back to an
                // empty string when no value is stored.
                jsonObject.put("UserDBId", SecurePreferences.PrefsAccessor.getSecureInt(getApplication<Application>(), "UserDBId"))
                jsonObject.put("UserIndex", SecurePreferences.PrefsAccessor.getSecureInt(getApplication<Application>(), "LoginUserIndex"))
                jsonObject.put("UserName", SecurePreferences.PrefsAccessor.getSecureString(getApplication<Application>(), "UserName", ""))
                jsonObject.put("CallName", "GetDakData")
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // The body is the JSON text, converted with no media type given.
            val jsonStringRequestBody = jsonObject.toString().toRequestBody()

            // doOnSubscribe shows the loader, and doFinally hides it after either success or
            // error. The explicit setLoading(false) calls inside the branches only hide it
            // earlier.
            apiClient.fetchActivityDeskDetail(jsonStringRequestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { setLoading(true) }
                    .doFinally { setLoading(false) }
                    .subscribe({ data ->
                        annotations = arrayListOf()
                        // The section lists are replaced on every response so one call never shows
                        // another's items.
                        fields = arrayListOf()
                        filteredFields = arrayListOf()
                        enclosures = arrayListOf()
                        // Runs from 1 to n alongside the enclosure loop, so count - 1 is always
                        // the index of the current enclosure.
                        var count = 0
                        // Check Activity Desk Detail
                        if (data != null && data.nGOGetFolderPropertyOutput.status == 0) {
                            objActivityDeskDetail = data
                            // The number's text form is tested, so any number, 0 included, is
                            // copied into folderIndex.
                            if (!TextUtils.isEmpty(objActivityDeskDetail.nGOGetFolderPropertyOutput.folderIndex.toString())) {
                                folderIndex.set(objActivityDeskDetail.nGOGetFolderPropertyOutput.folderIndex)
                            }
                            if (!TextUtils.isEmpty(objActivityDeskDetail.nGOGetFolderPropertyOutput.folderName)) {
                                folderName.set(objActivityDeskDetail.nGOGetFolderPropertyOutput.folderName)
                            }
                            if (!TextUtils.isEmpty(objActivityDeskDetail.nGOGetFolderPropertyOutput.documentVersionNo)) {
                                documentVersionNo.set(objActivityDeskDetail.nGOGetFolderPropertyOutput.documentVersionNo)
                            }
                            if (!TextUtils.isEmpty(objActivityDeskDetail.nGOGetFolderPropertyOutput.documentIndex.toString())) {
                                this.documentIndex.set(objActivityDeskDetail.nGOGetFolderPropertyOutput.documentIndex)
                            }
                            if (!TextUtils.isEmpty(objActivityDeskDetail.nGOGetFolderPropertyOutput.documentName)) {
                                documentName.set(objActivityDeskDetail.nGOGetFolderPropertyOutput.documentName)
                            }
                            // Fields
                            if (data.nGOGetFolderPropertyOutput.fields.isNotEmpty()) {
                                // fields now refers to the response's own list object, not to a
                                // copy.
                                fields = data.nGOGetFolderPropertyOutput.fields as ArrayList<ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Field>
                                if (fields.size > 0) {
                                    // Example: fields named Subject, Remarks and Email give
                                    // filteredFields holding Subject and Email, because Remarks is
                                    // not in wantedIndexNames.
                                    fields.forEachIndexed { index, _ ->
                                        if (wantedIndexNames.contains(fields[index].indexName)) {
                                            filteredFields.add(fields[index])
                                        }
                                    }
                                }
                                Log.d("New Arraylist ::", "" + filteredFields)
                                hasData.set(true)
                                hasFields.set(true)
                                navigationEvent.value = 1
                                navigationEvent.clear()

                            } else {
                                // An empty field list still lets the annotation and enclosure
                                // sections run afterwards, so one response can emit 2, then 5,
                                // then 7.
                                navigationEvent.value = 2
                                navigationEvent.clear()
                                setLoading(false)
                                hasData.set(false)
                                hasFields.set(false)
                            }
                            // Annotation
                            if (data.nGOGetFolderPropertyOutput.annotations.isNotEmpty()) {
                                // This also refers to the response's list object. A non-empty list
                                // sets hasData back to true even when the fields section has just
                                // cleared it.
                                annotations = data.nGOGetFolderPropertyOutput.annotations as ArrayList<ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Annotation>
                                hasData.set(true)
                                hasAnnotations.set(true)
                                navigationEvent.value = 5
                                navigationEvent.clear()
                            } else {
                                navigationEvent.value = 6
                                navigationEvent.clear()
                                setLoading(false)
                                hasData.set(false)
                                hasAnnotations.set(false)
                            }
                            // Enclosure
                            if (data.nGOGetFolderPropertyOutput.enclosures.isNotEmpty()) {

                                // Enclosures created by the "ngn" app are left out
                                for (enclosure in data.nGOGetFolderPropertyOutput.enclosures) {
                                    count++
                                    if (!data.nGOGetFolderPropertyOutput.enclosures[count - 1].createdByAppName.contains("ngn", ignoreCase = true)) {
                                        enclosures.add(data.nGOGetFolderPropertyOutput.enclosures[count - 1])
                                    }
                                }

                                // Set to true even when every enclosure was filtered out. Example:
                                // two enclosures that both match "ngn" leave enclosures empty
                                // while hasEnclosures stays true.
                                hasData.set(true)
                                hasEnclosures.set(true)
                                if (data.nGOGetFolderPropertyOutput.attachment.isNotEmpty()) {
                                    Log.e("ttt", "111")
                                    // The attachment list is cast to the Enclosure list type and
                                    // stored as is.
                                    attachments = data.nGOGetFolderPropertyOutput.attachment as ArrayList<ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Enclosure>
                                    Log.e("ttt", "222")
                                    hasAttachments.set(true)
                                } else {
                                    Log.e("ttt", "000")
                                    hasAttachments.set(false)
                                }

                                navigationEvent.value = 7
                                navigationEvent.clear()
                            } else {
                                // Emitted when the response has no enclosures at all. This also
                                // clears hasAttachments, whatever the attachment list holds.
                                navigationEvent.value = 8
                                navigationEvent.clear()
                                setLoading(false)
                                hasData.set(false)
                                hasEnclosures.set(false)
                                hasAttachments.set(false)
                            }
                        } else if (data.nGOGetFolderPropertyOutput.status == 11) {
                            setLoading(false)
                            navigationEvent.value = 401
                            navigationEvent.clear()
                        } else if (data.nGOGetFolderPropertyOutput.status == -1) {
                            setLoading(false)
                            hasData.set(false)
                            hasFields.set(false)
                            hasAnnotations.set(false)
                            hasEnclosures.set(false)
                            navigationEvent.value = R.string.general_error
                            navigationEvent.clear()
                        } else {
                            setLoading(false)
                            hasData.set(false)
                            hasFields.set(false)
                            hasAnnotations.set(false)
                            hasEnclosures.set(false)
                            showMessage(data.nGOGetFolderPropertyOutput.error)
                        }
                    }, {
                        // A stream error, such as a network failure or a parse failure, is treated
                        // like status -1.
                        setLoading(false)
                        hasData.set(false)
                        hasFields.set(false)
                        hasAnnotations.set(false)
                        hasEnclosures.set(false)
                        navigationEvent.value = R.string.general_error
                        navigationEvent.clear()
                    })
        } else {
            // Offline: no request is sent and no flags are changed. Only the no-connection message
            // is shown.
            showMessage(R.string.message_no_connection)
        }
    }

    // Search Method for Inbox Data
    @SuppressLint("CheckResult")
    fun searchInbox(lastProcessInstanceId: String, LastValue2: String, BatchOption: String?, LastWorkItem: String, type: String) {

        val cm = getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val isConnected: Boolean = try {
            cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isAvailable
                    && cm.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }

        if (isConnected) {
            val apiClient = ApiClient.getClient()
            val jsonObject = JSONObject()
            try {
                // OrderBy, SortOrder, NoOfRecordsToFetch and ProcessName are fixed. Paging is
                // driven only by the last-item values passed in.
                jsonObject.put("OrderBy", "10")
                jsonObject.put("SortOrder", "D")
                jsonObject.put("LastWorkItem", LastWorkItem)
                jsonObject.put("Type", type)
                jsonObject.put("LastValue", LastValue2)
                jsonObject.put("LastProcessInstanceId", lastProcessInstanceId)
                // A null BatchOption is removed by JSONObject.put instead of being stored, so the
                // key is then left out of the request.
                jsonObject.put("BatchOption", BatchOption)
                jsonObject.put("NoOfRecordsToFetch", "10")
                jsonObject.put("ProcessName", "egovibps")
                jsonObject.put("UserDBId", SecurePreferences.PrefsAccessor.getSecureInt(getApplication<Application>(), "UserDBId"))
                jsonObject.put("UserIndex", SecurePreferences.PrefsAccessor.getSecureInt(getApplication<Application>(), "LoginUserIndex"))
                jsonObject.put("UserName", SecurePreferences.PrefsAccessor.getSecureString(getApplication<Application>(), "UserName", ""))
                jsonObject.put("CallName", "GetSearchInboxData")

                // ObservableField.get() can return null. The key is then left out in the same way.
                jsonObject.put("Department", department.get())
                jsonObject.put("fromDate", fromDate.get())
                jsonObject.put("filterProfileID", filterProfileId.get())
                jsonObject.put("inboxPriority", inboxPriority.get())
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val jsonStringRequestBody = jsonObject.toString().toRequestBody()
            apiClient.fetchPritaRenInbox(jsonStringRequestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // The base loader is shown while this class's own loading flag is reset.
                    setLoading(true)
                    loading.set(false)
                }
                .doFinally { setLoading(false) }
                .subscribe({ response ->
                    // Check for success response and parse data
                    if (response != null && response.status == 0 && response.resultSet.isNotEmpty()) {
                        noRecords.set(false)
                        inboxResults.addAll(response.resultSet as ArrayList<ModelPritaRenInbox.ResultSet>)
                        hasData.set(true)
                        hasResultSet.set(true)

                        objModelGOIList = response
                        navigationEvent.value = 1
                        navigationEvent.clear()
                    } else if (response.status == 11) {
                        setLoading(false)
                        navigationEvent.value = 401
                        navigationEvent.clear()
                    } else {
                        if (inboxResults.size == 0) {
                            setLoading(false)
                            hasResultSet.set(false)
                            hasData.set(false)
                            loading.set(false)
                            showMessage(response.error)
                        }
                    }
                }, {
                    // A stream error always hides the list, even when earlier pages are already in
                    // inboxResults.
                    setLoading(false)
                    loading.set(false)
                    hasData.set(false)
                    hasResultSet.set(false)
                    navigationEvent.value = R.string.general_error
                    navigationEvent.clear()
                })
        } else {
            showMessage(R.string.message_no_connection)
        }
    }

    // Method for Load Inbox Data
    @SuppressLint("CheckResult")
    fun loadInboxData(lastProcessInstanceId: String, LastValue2: String, BatchOption: String?, type: String) {

        val cm = getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val isConnected: Boolean = try {
            cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isAvailable
                    && cm.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }

        if (isConnected) {
            val apiClient = ApiClient.getClient()
            val jsonObject = JSONObject()
            try {
                jsonObject.put("OrderBy", "10")
                jsonObject.put("SortOrder", "D")
                // LastWorkItem and ccInboxType are always empty here. ccInboxType is set twice, to
                // the same value.
                jsonObject.put("LastWorkItem", "")
                jsonObject.put("Type", type)
                jsonObject.put("ccInboxType", "")
                jsonObject.put("LastValue", LastValue2)
                jsonObject.put("LastProcessInstanceId", lastProcessInstanceId)
                jsonObject.put("BatchOption", BatchOption)
                jsonObject.put("NoOfRecordsToFetch", "10")
                jsonObject.put("ProcessName", "egovibps")
                jsonObject.put("UserDBId", SecurePreferences.PrefsAccessor.getSecureInt(getApplication<Application>(), "UserDBId"))
                jsonObject.put("UserIndex", SecurePreferences.PrefsAccessor.getSecureInt(getApplication<Application>(), "LoginUserIndex"))
                jsonObject.put("UserName", SecurePreferences.PrefsAccessor.getSecureString(getApplication<Application>(), "UserName", ""))
                jsonObject.put("CallName", "GetInboxData")
                jsonObject.put("ccInboxType", "")
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val jsonStringRequestBody = jsonObject.toString().toRequestBody()
            apiClient.fetchPritaRenInboxList(jsonStringRequestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        setLoading(true)
                        loading.set(false)
                    }
                    .doFinally { setLoading(false) }
                    .subscribe({ response ->
                        // Check for success response and parse data
                        if (response != null && response.status == 0 && response.resultSet.isNotEmpty()) {
                            noRecords.set(false)
                            inboxResults.addAll(response.resultSet as ArrayList<ModelPritaRenInbox.ResultSet>)
                            hasData.set(true)
                            hasResultSet.set(true)

                            objModelGOIList = response
                            navigationEvent.value = 1
                            navigationEvent.clear()
                        }else if (response.status==11){
                            setLoading(false)
                            navigationEvent.value = 401
                            navigationEvent.clear()
                        } else {
                            if (inboxResults.size == 0) {
                                setLoading(false)
                                hasResultSet.set(false)
                                hasData.set(false)
                                loading.set(false)
                                showMessage(response.error)
                            }
                        }
                    }, {
                        setLoading(false)
                        loading.set(false)
                        hasData.set(false)
                        hasResultSet.set(false)
                        navigationEvent.value = R.string.general_error
                        navigationEvent.clear()
                    })
        } else {
            showMessage(R.string.message_no_connection)
        }
    }

    @SuppressLint("CheckResult")
    fun loadSpecialWatchTappals(pageNo: String) {

        val cm = getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val isConnected: Boolean = try {
            cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isAvailable
                    && cm.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }

        if (isConnected) {
            val apiClient = ApiClient.getClient()
            val jsonObject = JSONObject()
            try {
                jsonObject.put("OrderBy", "2")
                jsonObject.put("RefSortOrder", "A")
                jsonObject.put("SortOrder", "A")
                jsonObject.put("UserDBId", SecurePreferences.PrefsAccessor.getSecureInt(getApplication<Application>(), "UserDBId"))
                jsonObject.put("UserName", SecurePreferences.PrefsAccessor.getSecureString(getApplication<Application>(), "UserName", ""))
                jsonObject.put("CallName", "GetSpecialWatchTappals")
                jsonObject.put("BatchSize", "10")
                jsonObject.put("Type", "GOI")
                jsonObject.put("BatchNo", pageNo)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val jsonStringRequestBody = jsonObject.toString().toRequestBody()

            apiClient.fetchGoiSpecialWatch(jsonStringRequestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        setLoading(true)
                        loading.set(false)
                    }
                    .doFinally { setLoading(false) }
                    .subscribe({ response ->
                        if (response != null && response.status != null && response.status == 0 && !response.resultSet!!.isEmpty()) {
                            watchTotalPages.set(response.totalPages)
                            watchTotalRecords.set(response.totalRecords)
                            watchPageNo.set(response.pageNo)
                            noRecords.set(false)
                            // Appended to the rows already shown, so the caller resets
                            // watchResults when it starts again from the first page.
                            watchResults.addAll(response.resultSet as ArrayList<ModelGoiSpecialWatch.ResultSet>)
                            hasData.set(true)
                            navigationEvent.value = 1
                            navigationEvent.clear()
                        } else if (response.status  == 11){
                            setLoading(false)
                            navigationEvent.value = 401
                            navigationEvent.clear()
                        }
                        else {
                            if (watchResults.size == 0) {
                                setLoading(false)
                                hasData.set(false)
                                loading.set(false)
                            }
                        }
                    }, {
                        setLoading(false)
                        loading.set(false)
                        hasData.set(false)
                        navigationEvent.value = R.string.general_error
                        navigationEvent.clear()
                    })
        } else {
            showMessage(R.string.message_no_connection)
        }
    }

    @SuppressLint("CheckResult")
    fun loadGoiKwpList(pageNo: String, CallName: String?, CalledFrom: String?) {
        val cm = getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val isConnected: Boolean = try {
            cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isAvailable
                    && cm.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }

        if (isConnected) {
            val apiClient = ApiClient.getClient()
            val jsonObject = JSONObject()
            try {

                // "GOI" sends OrderBy 5, and "KWP" sends OrderBy 4 plus Type GOI. Any other value,
                // null included, sends neither key.
                if (CalledFrom == "GOI") {
                    jsonObject.put("OrderBy", "5")
                } else if (CalledFrom == "KWP") {
                    jsonObject.put("OrderBy", "4")
                    jsonObject.put("Type", "GOI")
                }
                jsonObject.put("SortOrder", "D")
                jsonObject.put("RefSortOrder", "A")
                jsonObject.put("UserDBId", SecurePreferences.PrefsAccessor.getSecureInt(getApplication<Application>(), "UserDBId"))
                jsonObject.put("UserName", SecurePreferences.PrefsAccessor.getSecureString(getApplication<Application>(), "UserName", ""))
                jsonObject.put("UserIndex", SecurePreferences.PrefsAccessor.getSecureInt(getApplication<Application>(), "LoginUserIndex"))
                // A null CallName or CalledFrom is left out of the request by JSONObject.put.
                jsonObject.put("CallName", CallName)
                jsonObject.put("BatchSize", "10")
                jsonObject.put("BatchNo", pageNo)
                jsonObject.put("CalledFrom", CalledFrom)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val jsonStringRequestBody = jsonObject.toString().toRequestBody()
            apiClient.fetchGoiKwp(jsonStringRequestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        setLoading(true)
                        loading.set(false)
                    }
                    .doFinally { setLoading(false) }
                    .subscribe({ response ->
                        // Check for success response and parse data
                        if (response != null && response.status != null && response.status == 0 && !response.resultSet!!.isEmpty()) {
                            nextBatch.set(response.nextBatch)
                            kwpTotalRecords.set(response.totalRecords)
                            kwpPageNo.set(response.pageNo)
                            noRecords.set(false)
                            // The first assignment is replaced at once. kwpResults ends up
                            // referring to the response's own list.
                            kwpResults = arrayListOf()
                            kwpResults = response.resultSet as ArrayList<ModelGoiKwp.ResultSet>
                            // For each result, the first name test that matches a field decides
                            // which property receives that field's indexValue. Example: an
                            // indexName "Letter Subject" matches "Subject" first and fills
                            // subject, not letterSubject.
                            kwpResults.forEachIndexed { _, result ->
                                val kwpData = ModelFilterdGOIKwp()
                                for (field in result.dataDefFields!!) {
                                    kwpData.apply {
                                        // documentIndex and comment are reassigned with the same
                                        // values for every field. A result with no fields keeps
                                        // the model's defaults for them.
                                        documentIndex = result.documentIndex!!
                                        comment = result.comment!!
                                    }
                                    if (field!!.indexName.contains("GOIIssueNumber")) {
                                        kwpData.goiPmoRefrenceNumber = field.indexValue!!
                                    } else if (field.indexName.contains("Subject")) {
                                        kwpData.subject = field.indexValue!!
                                    } else if (field.indexName.contains("Description")) {
                                        kwpData.letterSubject = field.indexValue!!
                                    } else if (field.indexName.contains("Obdatix Received From")) {
                                        kwpData.obdatixReceivedFrom = field.indexValue!!
                                    } else if (field.indexName.contains("From Department")) {
                                        kwpData.fromDepartment = field.indexValue!!
                                    } else if (field.indexName.contains("Sender Name")) {
                                        kwpData.senderName = field.indexValue!!
                                    } else if (field.indexName.contains("To Department")) {
                                        kwpData.toDepartment = field.indexValue!!
                                    } else if (field.indexName.contains("To HOD")) {
                                        kwpData.toHOD = field.indexValue!!
                                    } else if (field.indexName.contains("Date of Receiving")) {
                                        kwpData.dateofReceiving = field.indexValue!!
                                    } else if (field.indexName.contains("Receiving Mode")) {
                                        kwpData.receivingMode = field.indexValue!!
                                    } else if (field.indexName.contains("To User")) {
                                        kwpData.toUser = field.indexValue!!
                                    } else if (field.indexName.contains("Letter Date")) {
                                        kwpData.dateofLetter = field.indexValue!!
                                    } else if (field.indexName.contains("Reference Number")) {
                                        kwpData.referenceNumber = field.indexValue!!
                                    }
                                }
                                // Appended once per result, whether or not any field matched.
                                filteredKwpList.add(kwpData)
                            }
                            hasData.set(true)
                            navigationEvent.value = 1
                            navigationEvent.clear()
                        } else if (response.status == 11 ){
                            setLoading(false)
                            navigationEvent.value = 401
                            navigationEvent.clear()
                        } else {
                            // Tests kwpResults, which after an earlier success holds that page. A
                            // failed later page therefore leaves the list shown.
                            if (kwpResults.size == 0) {
                                setLoading(false)
                                hasData.set(false)
                                loading.set(false)
                            }
                        }
                    }, {
                        // A stream error hides the list and emits the general error resource id,
                        // whatever filteredKwpList holds.
                        setLoading(false)
                        loading.set(false)
                        hasData.set(false)
                        navigationEvent.value = R.string.general_error
                        navigationEvent.clear()
                    })
        } else {
            showMessage(R.string.message_no_connection)
        }

    }

    /**
     * Throws until loadDakData has received a status 0 response.
     */
    fun getActivityDeskDetail(): ModelActivityDeskDetail {
        return (objActivityDeskDetail)
    }

    /**
     * Returns the last non-empty inbox page. It throws until one has arrived.
     */
    fun getPritaRenInbox(): ModelPritaRenInbox {
        return (objModelGOIList)
    }

    /**
     * Translates a tap on a row view into a position on the matching event. Most branches then put
     * the view id on navigationEvent. The two tracker and document branches handle navigationEvent
     * differently, and unknown ids do nothing.
     */
    fun onViewClicked(viewId: Int, position: Int) {
        var navigateTo = 0
        when (viewId) {
            R.id.tvNoteDelete -> {
                noteDeleteEvent.value = position
                navigateTo = R.id.tvNoteDelete
            }
            R.id.tvEditNote -> {
                editNoteEvent.value = position
                navigateTo = R.id.tvEditNote
            }
            R.id.cvGOI -> {
                goiEvent.value = position
                navigateTo = R.id.cvGOI
            }
            R.id.cvGOIUnfile -> {
                goiEvent.value = position
                navigateTo = R.id.cvGOIUnfile
            }
            R.id.cvGoiRemarks -> {
                goiRemarksEvent.value = position
                navigateTo = R.id.cvGoiRemarks
            }
            R.id.cvSpecialWatchGOI -> {
                specialWatchGoiEvent.value = position
                navigateTo = R.id.cvSpecialWatchGOI
            }
            // Clears navigationEvent without setting it, so no view id is sent for this tap.
            R.id.tvGOITracker -> {
                goiTrackerEvent.value = position
                navigationEvent.clear()
                return
            }
            // Sets only the document event. navigationEvent is left untouched.
            R.id.cvGOIDocument -> {
                goiDocumentEvent.value = position
                return
            }
            R.id.tvGOISpecialWatchuTracker -> {
                goiTrackerEvent.value = position
                navigateTo = R.id.tvGOISpecialWatchuTracker
            }
            else -> return
        }
        // Reached only by branches that set navigateTo, so the value is always one of the listed
        // view ids.
        navigationEvent.value = (navigateTo)
        navigationEvent.clear()
    }

    // The names the GOI detail screen and its tabs use.
    /** The opened inbox item, kept in commonPritaRenInbox. */
    var objInboxDetailReq: ModelCommonPritaRenInbox
        get() = commonPritaRenInbox!!
        set(value) { commonPritaRenInbox = value }
    @JvmField var inboxType = ObservableField("")
    /** The last inbox page (getPritaRenInbox()), as the merged handlers read it. */
    val pritaRenInbox: ModelPritaRenInbox @JvmName("pritaRenInboxPage") get() = objModelGOIList
    /** The annotation group index of the note being deleted. */
    @JvmField var documentSubject = ObservableField("")
    /**
     * Set together with downloadedEnclosure, and only on status 0. Any other status keeps the
     * previous pair.
     */
    @JvmField var downloadedDocument: ModelDownloadDocument? = null
    @JvmField var downloadedEnclosure: ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Enclosure? = null
    fun getContext(): Context = getApplication<Application>()
    val context: Context @JvmName("appContext") get() = getApplication<Application>()

    /**
     * A document downloaded for the tapped entry: it is kept with that entry and navigation event
     * 10 tells the tab to save and open it; status 11 ends the session (401).
     */
    fun onDocumentDownloaded(document: ModelDownloadDocument, enclosure: ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Enclosure) {
        when (document.executeAPIOutput.status) {
            0 -> {
                downloadedDocument = document
                downloadedEnclosure = enclosure
                navigationEvent.value = 10
            }
            11 -> navigationEvent.value = 401
            else -> {
                // Returns before clear(), so a failed download shows the server text and emits no
                // navigation code.
                showMessage(document.executeAPIOutput.error)
                return
            }
        }
        navigationEvent.clear()
    }

    /**
     * The error itself is not inspected. It gets the same handling as the loaders' error branch:
     * the loader is hidden and the general error resource id is emitted.
     */
    fun onErrorResponse(error: Throwable) {
        setLoading(false)
        navigationEvent.value = R.string.general_error
        navigationEvent.clear()
    }
}
