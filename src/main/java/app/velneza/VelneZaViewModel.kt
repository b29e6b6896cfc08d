/*
 * Each load method first checks connectivity, then builds a JSONObject from the session fields in
 * request plus its own paging or lookup parameters. It sends the request through ApiClient on the
 * io scheduler and handles the reply on the main thread. Paged replies are appended to lists that
 * no load method clears, so a caller that wants to restart from the first page has to empty them
 * itself. Detail replies replace their lists outright. Every failure in the Rx chain goes through
 * failed, which switches off both loading flags and posts the general error string id on uiEvent.
 */
package app.velneza

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.databinding.ObservableField
import app.api.mobile.ApiClient
import app.api.mobile.JsonUtils
import app.base.BaseViewModel
import app.security.SecurePreferences
import app.ui.SingleLiveEvent
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox
import com.cytalia.iwdms.model.filemodel.ModelActivityDeskDetail
import com.cytalia.iwdms.model.filemodel.ModelDeleteNote
import com.cytalia.iwdms.model.filemodel.ModelFileActionableButton
import com.cytalia.iwdms.model.mpmlamodel.ModelFilterdVelneZaKwp
import com.cytalia.iwdms.model.mpmlamodel.ModelMpMlakwp
import com.cytalia.iwdms.model.mpmlamodel.ModelVelneZaSpecialWatch
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject

/**
 * Backs the MP/MLA reference screens: the inbox, the KWP and unfiled letters, the special watch
 * list and a letter's detail (properties, documents, remark sheet). Outcomes reach the screens on
 * uiEvent: 1 when a page or the detail arrived, 401 when the session ended, a string id on failure.
 * A row click posts its position on the event of the list it belongs to.
 */
class VelneZaViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Each value is posted through post, which sets the value and then immediately calls clear.
     * Screens therefore see a code only when it is delivered, not as a lasting state.
     */
    @JvmField val uiEvent = SingleLiveEvent<Int>()
    /**
     * The click events carry the adapter position of the clicked row. handleItemClick decides
     * which of these events gets it from the clicked view's id.
     */
    @JvmField val velneZaClickEvent = SingleLiveEvent<Int>()
    @JvmField val velneZaTrackerClickEvent = SingleLiveEvent<Int>()
    @JvmField val specialWatchClickEvent = SingleLiveEvent<Int>()
    @JvmField val velneZaDocumentClickEvent = SingleLiveEvent<Int>()
    @JvmField val velneZaRemarksClickEvent = SingleLiveEvent<Int>()
    @JvmField val noteDeleteClickEvent = SingleLiveEvent<Int>()
    @JvmField val editNoteClickEvent = SingleLiveEvent<Int>()

    /**
     * Two loading flags are in use: the KWP and special watch loads toggle this field, while the
     * inbox and detail loads call setLoading from BaseViewModel. failed switches off both so that
     * neither stays on after an error.
     */
    @JvmField var loading = ObservableField(false)
    @JvmField var searchText = ObservableField("")
    @JvmField var inboxType = ObservableField("")
    @JvmField var inboxVisible = ObservableField(true)
    @JvmField var contentVisible = ObservableField(true)
    @JvmField var annotationsVisible = ObservableField(true)
    @JvmField var fieldsVisible = ObservableField(true)
    @JvmField var enclosuresVisible = ObservableField(true)
    @JvmField var attachmentsVisible = ObservableField(true)
    /**
     * Kept as text because it is copied straight from the KWP reply's nextBatch. It starts as
     * "false" until the first successful page arrives.
     */
    @JvmField var nextBatch = ObservableField("false")
    @JvmField var totalRecords = ObservableField("")
    @JvmField var totalPages = ObservableField("")
    @JvmField var pageNo = ObservableField("")
    /** Set false when the last page of the unfiled list has been reached. */
    @JvmField var emptyInbox = ObservableField(false)
    /** Cleared when the last page of a paged list (KWP, bookmarked) has been reached. */
    @JvmField var showLoadMore = ObservableField(true)

    /**
     * Grows by one page per successful inbox or search-inbox reply. A reply with no rows adds
     * nothing.
     */
    @JvmField var inboxResultSets = ArrayList<ModelPritaRenInbox.ResultSet>()
    @JvmField var filteredVelneZaKwps = ArrayList<ModelFilterdVelneZaKwp>()
    /** The KWP / unfiled rows as received, page after page (filteredVelneZaKwps holds them read out). */
    @JvmField var kwpResultSets = ArrayList<ModelMpMlakwp.ResultSet>()
    @JvmField var specialWatchResultSets = ArrayList<ModelVelneZaSpecialWatch.ResultSet>()
    /**
     * These four detail lists are reassigned to new lists on each successful loadDakData, never
     * appended to.
     */
    @JvmField var alShowingProperties = ArrayList<ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Field>()
    @JvmField var alVelnezaDocument = ArrayList<ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Enclosure>()
    @JvmField var alOtherAttachment = ArrayList<ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Enclosure>()
    @JvmField var alRemarkSheet = ArrayList<ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Annotation>()
    @JvmField var alActionButton = ArrayList<String>()

    lateinit var objInboxDetailReq: ModelCommonPritaRenInbox
    /**
     * Assigned only when an inbox page with rows arrives. getPritaRenInbox and getInboxModel throw
     * UninitializedPropertyAccessException if they are called before that.
     */
    private lateinit var objPritaRenInbox: ModelPritaRenInbox
    /**
     * Stays null until a detail reply with status 0 arrives. deskDetail() asserts non-null, so
     * calling it earlier throws a NullPointerException.
     */
    @JvmField var activityDeskDetail: ModelActivityDeskDetail? = null
    @JvmField var actionableButton: ModelFileActionableButton? = null
    // The action dialog's names (app.appointment.ui.ResultHandler, the VelneZa branch): the actions
    // offered, the file's actions reply and its detail.
    val fileMoveList: ArrayList<String> get() = alActionButton
    /**
     * The !! means reading this property while actionableButton is null throws a
     * NullPointerException.
     */
    val objVelneZaActionableButton: ModelFileActionableButton get() = actionableButton!!
    fun deskDetail(): ModelActivityDeskDetail = activityDeskDetail!!
    @JvmField var deleteNote: ModelDeleteNote? = null

    /** The note being deleted from the remark sheet: the document and folder it belongs to and its annotation group. */
    @JvmField var dateFilter = ObservableField("")
    /**
     * loadDakData fills documentName, documentIndex, documentVersionNo, folderName and folderIndex
     * from a successful detail reply. DownloadLambda overwrites documentName and documentIndex
     * with the downloaded enclosure's values.
     */
    @JvmField var documentName = ObservableField("")
    @JvmField var documentIndex = ObservableField(0)
    @JvmField var documentVersionNo = ObservableField("")
    @JvmField var folderName = ObservableField("")
    @JvmField var folderIndex = ObservableField(0)
    @JvmField var folderNote = ObservableField("")
    @JvmField var folderStatus = ObservableField(0)
    @JvmField var documentSubject = ObservableField("")

    fun getContext(): Context = getApplication<Application>()
    val context: Context @JvmName("appContext") get() = getApplication<Application>()

    /** The inbox filter chosen on the filter screen; loadSearchInbox sends it. */
    @JvmField var departmentFilter = ObservableField("")
    /**
     * Sent by loadSearchInbox as inboxPriority, filterProfileID and Department, alongside
     * dateFilter, which goes out as fromDate.
     */
    @JvmField var priorityFilter = ObservableField("")
    @JvmField var profileFilter = ObservableField("")
    @JvmField var filterApplied = ObservableField(false)

    /** One page of the filtered inbox of the type, after the given cursor; rows are appended to inboxResultSets. */
    @SuppressLint("CheckResult")
    fun loadSearchInbox(lastProcessInstanceId: String, lastValue2: String, batchOption: String?, lastWorkItem: String, type: String) {
        // When offline, no request is sent and only the no-connection message is shown. The early
        // return is valid because showMessage returns Unit.
        if (!isConnected()) return showMessage(R.string.message_no_connection)
        val json = request("GetSearchInboxData")
        // The page size is fixed at 10 rows. LastValue and LastProcessInstanceId are the caller's
        // paging cursor and are passed through unchanged.
        json.put("OrderBy", "10").put("SortOrder", "D").put("LastWorkItem", lastWorkItem).put("Type", type)
            .put("LastValue", lastValue2).put("LastProcessInstanceId", lastProcessInstanceId).put("BatchOption", batchOption)
            .put("NoOfRecordsToFetch", "10").put("ProcessName", "egovibps")
            .put("Department", departmentFilter.get()).put("fromDate", dateFilter.get())
            .put("filterProfileID", profileFilter.get()).put("inboxPriority", priorityFilter.get())
        // The JSONObject is turned into text and then parsed into the Gson JsonObject that the API
        // call takes.
        ApiClient.getApi().fetchPritaRenInbox(JsonUtils.parse(json.toString()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { setLoading(true) }
            .doFinally { setLoading(false) }
            .subscribe({ response ->
                if (response.status == 0 && response.resultSet.isNotEmpty()) {
                    inboxResultSets.addAll(response.resultSet)
                    objPritaRenInbox = response
                    inboxVisible.set(true)
                    post(1)
                } else if (response.status == 11) {
                    post(401)
                } else {
                    // A status 0 reply with no rows, or any status other than 0 and 11, only hides
                    // the list when nothing has been loaded yet, and it shows no message.
                    inboxVisible.set(inboxResultSets.isNotEmpty())
                }
            }, { failed() })
    }

    /**
     * Any exception while reading the network state counts as offline. activeNetworkInfo is read
     * three times, so if it turns null between reads the !! throws, and that is caught as false.
     */
    private fun isConnected(): Boolean {
        val manager = getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return try {
            manager.activeNetworkInfo != null && manager.activeNetworkInfo!!.isAvailable && manager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }
    }

    /** The session fields every request carries. */
    private fun request(callName: String): JSONObject {
        // If a put throws JSONException, the trace is printed and the partly filled object is
        // still returned and sent.
        val json = JSONObject()
        try {
            json.put("UserDBId", SecurePreferences.getSecureInt(getApplication<Application>(), "UserDBId"))
            // The stored key "LoginUserIndex" is sent under the name UserIndex.
            json.put("UserIndex", SecurePreferences.getSecureInt(getApplication<Application>(), "LoginUserIndex"))
            json.put("UserName", SecurePreferences.getSecureString(getApplication<Application>(), "UserName", ""))
            json.put("CallName", callName)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return json
    }

    private fun post(event: Int) {
        uiEvent.value = event
        uiEvent.clear()
    }

    /**
     * Switches off both loading flags, then posts the string resource id of the general error.
     * uiEvent can therefore carry either a status code or a resource id.
     */
    private fun failed() {
        setLoading(false)
        loading.set(false)
        post(R.string.general_error)
    }

    /** One inbox page of the type, after the given cursor; rows are appended to inboxResultSets. */
    @SuppressLint("CheckResult")
    fun loadInbox(lastProcessInstanceId: String, lastValue2: String, batchOption: String?, type: String) {
        if (!isConnected()) return showMessage(R.string.message_no_connection)
        val json = request("GetInboxData")
        // Differs from loadSearchInbox in two ways: LastWorkItem and ccInboxType are always empty,
        // and no filter fields are sent.
        json.put("OrderBy", "10").put("SortOrder", "D").put("LastWorkItem", "").put("Type", type).put("ccInboxType", "")
            .put("LastValue", lastValue2).put("LastProcessInstanceId", lastProcessInstanceId).put("BatchOption", batchOption)
            .put("NoOfRecordsToFetch", "10").put("ProcessName", "egovibps")
        ApiClient.getApi().fetchPritaRenInbox(JsonUtils.parse(json.toString()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { setLoading(true) }
            .doFinally { setLoading(false) }
            .subscribe({ response ->
                if (response.status == 0 && response.resultSet.isNotEmpty()) {
                    inboxResultSets.addAll(response.resultSet)
                    objPritaRenInbox = response
                    inboxVisible.set(true)
                    post(1)
                } else if (response.status == 11) {
                    post(401)
                } else if (inboxResultSets.isEmpty()) {
                    inboxVisible.set(false)
                    showMessage(response.error)
                }
            }, { failed() })
    }

    /** A page of KWP letters (calledFrom "KWP") or of unfiled letters, read into filteredVelneZaKwps. */
    @SuppressLint("CheckResult")
    fun loadVelneZaKwp(pageNo: String, callName: String?, calledFrom: String?) {
        if (!isConnected()) return showMessage(R.string.message_no_connection)
        // A null callName goes out as an empty CallName.
        val json = request(callName ?: "")
        // calledFrom "KWP" sorts by "4"; any other value, including null, sorts by "5".
        json.put("OrderBy", if (calledFrom == "KWP") "4" else "5").put("SortOrder", "D").put("RefSortOrder", "A")
            .put("Type", "VELNEZA").put("BatchSize", "10").put("BatchNo", pageNo).put("CalledFrom", calledFrom)
        ApiClient.getApi().fetchVelneZaKwp(JsonUtils.parse(json.toString()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.set(true) }
            .doFinally { loading.set(false) }
            .subscribe({ response ->
                if (response.status == 0 && !response.resultSet.isNullOrEmpty()) {
                    // The paging fields are updated only from a status 0 reply that has rows, so
                    // an empty last page leaves the previous page's values in place.
                    nextBatch.set(response.nextBatch)
                    totalRecords.set(response.totalRecords)
                    this.pageNo.set(response.pageNo)
                    response.resultSet.orEmpty().filterNotNullTo(kwpResultSets)
                    for (result in response.resultSet.orEmpty()) {
                        val kwp = ModelFilterdVelneZaKwp(documentIndex = result?.documentIndex ?: "", comment = result?.comment ?: "")
                        // Index names are matched by substring; the first hit in this chain wins.
                        for (field in result?.dataDefFields.orEmpty()) {
                            // Fields without an indexName are skipped, and a null indexValue is
                            // stored as an empty string.
                            val name = field?.indexName ?: continue
                            val value = field.indexValue ?: ""
                            when {
                                // Because this chain stops at the first match, a field named
                                // "VELNEZA Reference Number" sets velneZaRefrenceNumber and never
                                // reaches the "Reference Number" branch below, which only catches
                                // names that lack the VELNEZA prefix.
                                name.contains("VELNEZA Reference Number") -> kwp.velneZaRefrenceNumber = value
                                name.contains("Subject") -> kwp.subject = value
                                name.contains("Description") -> kwp.letterSubject = value
                                name.contains("From Department") -> kwp.fromDepartment = value
                                name.contains("Sender Name") -> kwp.senderName = value
                                name.contains("MP Type") -> kwp.mpType = value
                                name.contains("To Department") -> kwp.toDepartment = value
                                name.contains("Date of Receiving") -> kwp.dateofReceiving = value
                                name.contains("Receiving Mode") -> kwp.receivingMode = value
                                name.contains("To User") -> kwp.toUser = value
                                name.contains("Letter Date") -> kwp.dateofLetter = value
                                name.contains("Reference Number") -> kwp.referenceNumber = value
                            }
                        }
                        // One entry is added per row even when none of its field names matched,
                        // and unmatched properties keep their defaults.
                        filteredVelneZaKwps.add(kwp)
                    }
                    post(1)
                } else if (response.status == 11) {
                    post(401)
                } else if (filteredVelneZaKwps.isEmpty()) {
                    inboxVisible.set(false)
                }
            }, { failed() })
    }

    /** A page of the special watch list, appended to specialWatchResultSets. */
    @SuppressLint("CheckResult")
    fun loadSpecialWatchTappals(pageNo: String) {
        if (!isConnected()) return showMessage(R.string.message_no_connection)
        val json = request("GetSpecialWatchTappals")
        // The special watch list is sorted ascending by "2". Paging is reported as totalPages
        // rather than nextBatch.
        json.put("OrderBy", "2").put("SortOrder", "A").put("RefSortOrder", "A").put("Type", "VELNEZA")
            .put("BatchSize", "10").put("BatchNo", pageNo)
        ApiClient.getApi().fetchVelneZaSpecialWatch(JsonUtils.parse(json.toString()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.set(true) }
            .doFinally { loading.set(false) }
            .subscribe({ response ->
                if (response.status == 0 && !response.resultSet.isNullOrEmpty()) {
                    totalPages.set(response.totalPages)
                    totalRecords.set(response.totalRecords)
                    this.pageNo.set(response.pageNo)
                    response.resultSet.orEmpty().filterNotNullTo(specialWatchResultSets)
                    post(1)
                } else if (response.status == 11) {
                    post(401)
                } else if (specialWatchResultSets.isEmpty()) {
                    inboxVisible.set(false)
                }
            }, { failed() })
    }

    /** A letter's detail: its properties, documents, other attachments and remark sheet. */
    @SuppressLint("CheckResult")
    fun loadDakData(processInstanceId: String, type: String, documentIndex: String, folderIndex: String?, fromInbox: String,
                    fromSentItem: String, refNo: String, callName: String) {
        if (!isConnected()) return showMessage(R.string.message_no_connection)
        val json = request(callName)
        json.put("ProcessInstanceId", processInstanceId).put("FromInbox", fromInbox).put("FromSentItems", fromSentItem)
            .put("Type", type).put("DocumentIndex", documentIndex).put("FolderIndex", folderIndex ?: "").put("eObdatixNumber", refNo)
        ApiClient.getApi().fetchActivityDeskDetail(JsonUtils.parse(json.toString()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { setLoading(true) }
            .doFinally { setLoading(false) }
            .subscribe({ detail ->
                val output = detail.nGOGetFolderPropertyOutput
                // The status is read from the nested folder-property output, not from the top of
                // the reply.
                if (output.status == 0) {
                    // On a non-zero status, activityDeskDetail and the four lists keep the
                    // previous letter's values, and only contentVisible changes.
                    activityDeskDetail = detail
                    this@VelneZaViewModel.folderIndex.set(output.folderIndex)
                    folderName.set(output.folderName)
                    documentVersionNo.set(output.documentVersionNo)
                    this@VelneZaViewModel.documentIndex.set(output.documentIndex)
                    documentName.set(output.documentName)
                    // Each list is copied into a fresh ArrayList, so a reference taken before this
                    // call still points at the old list.
                    alShowingProperties = ArrayList(output.fields.orEmpty())
                    alVelnezaDocument = ArrayList(output.enclosures.orEmpty())
                    alOtherAttachment = ArrayList(output.attachment.orEmpty())
                    alRemarkSheet = ArrayList(output.annotations.orEmpty())
                    // Each section's visibility follows the emptiness of its list; for example, a
                    // letter with no annotations hides the remark sheet.
                    annotationsVisible.set(alRemarkSheet.isNotEmpty())
                    fieldsVisible.set(alShowingProperties.isNotEmpty())
                    enclosuresVisible.set(alVelnezaDocument.isNotEmpty())
                    attachmentsVisible.set(alOtherAttachment.isNotEmpty())
                    contentVisible.set(true)
                    post(1)
                } else if (output.status == 11) {
                    post(401)
                } else {
                    contentVisible.set(false)
                    showMessage(output.error)
                }
            }, { failed() })
    }

    fun getPritaRenInbox(): ModelPritaRenInbox = objPritaRenInbox
    fun getInboxModel(): ModelPritaRenInbox = objPritaRenInbox

    /** A row click: the position goes on the event of the view's list; unknown ids are ignored. */
    fun handleItemClick(viewId: Int, position: Int) {
        // Clicks on either list card share velneZaClickEvent, and both tracker views share
        // velneZaTrackerClickEvent.
        val event = when (viewId) {
            R.id.cvVelneZa, R.id.cvVelneZaUnfile -> velneZaClickEvent
            R.id.tvVelneZaTracker, R.id.tvVelneZaSpecialWatchTracker -> velneZaTrackerClickEvent
            R.id.cvSpecialWatchVelneZa -> specialWatchClickEvent
            R.id.cvVelneZaDocument -> velneZaDocumentClickEvent
            R.id.cvVelneZaRemarks -> velneZaRemarksClickEvent
            R.id.tvNoteDelete -> noteDeleteClickEvent
            R.id.tvEditNote -> editNoteClickEvent
            else -> return
        }
        // Like post, the position is set and then cleared, so each click is delivered once.
        event.value = position
        event.clear()
    }

    fun getAppContext(): Context = getApplication<Application>()
    /** Which enclosure list a document position indexes: "other" for alOtherAttachment, else alVelnezaDocument. */
    @JvmField var documentType = ""
    /** The base64 data of the last downloaded enclosure (DownloadLambda). */
    @JvmField val documentData = ObservableField("")
    /** The extension (createdByAppName) of the last downloaded enclosure (DownloadLambda). */
    @JvmField val documentExtension = ObservableField("")
    /** The downloaded file's name parts and data under the names ScreenObserver 2 (event 9) reads: index + name + "." + extension. */
    val filePrefix: ObservableField<String> get() = ObservableField(documentIndex.get().toString())
    /**
     * These three return the same field objects, so a value set through them changes documentName,
     * documentExtension and documentData.
     */
    val fileName: ObservableField<String> get() = documentName
    val fileExtension: ObservableField<String> get() = documentExtension
    val fileContent: ObservableField<String> get() = documentData

    /** The desk detail and its shown fields under the names ScreenEventObserver 8 uses. */
    fun getDeskDetail() = activityDeskDetail
    /**
     * Returns whichever list the last successful detail load assigned.
     */
    val alProperties get() = alShowingProperties
}
