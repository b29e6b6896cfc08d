/*
 * Holds the state and network calls behind the note screens: an inbox list (plain or filtered),
 * one note's detail with its enclosures and properties, and a drafts list. Each load method checks
 * connectivity and builds an org.json request with the user's stored ids. It converts that request
 * into a Gson JsonObject through JsonUtils.parse and runs the ApiClient call on the io scheduler,
 * with results handled on the main thread. Results land in shared lists and ObservableFields that
 * the layouts bind to, and outcomes reach the screen as integer codes on navigationEvent. Inbox
 * and draft pages are appended to inboxItems and draftItems, so a caller starting a fresh list
 * must empty them first.
 */
package app.seldaren

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.text.TextUtils
import androidx.databinding.ObservableField
import app.api.mobile.ApiClient
import app.api.mobile.JsonUtils
import app.base.BaseViewModel
import app.committee.FunctionConsumer2
import app.velneza.CallbackConsumer
import app.velneza.FunctionConsumer
import app.security.SecurePreferences
import app.ui.SingleLiveEvent
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox
import com.cytalia.iwdms.model.filemodel.ModelFileActionableButton
import com.cytalia.iwdms.model.officenotemodel.ModelSeldaRenDetail
import com.cytalia.iwdms.model.officenotemodel.ModelSeldaRenDraftList
import com.cytalia.iwdms.model.officenotemodel.ModelSeldaRenVersion
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox
import org.json.JSONException
import org.json.JSONObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.operators.single.SingleDoFinally
import io.reactivex.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.schedulers.Schedulers
import com.google.gson.JsonObject

/**
 * Extends BaseViewModel, whose setLoading and showMessage carry the progress and message state
 * that the wrappers further down forward to.
 */
class SeldaRenViewModel2(application: Application) : BaseViewModel(application) {

    /**
     * Assigned only by a non-empty inbox page with status 0, from either loadInbox or searchInbox.
     * Reading it through getInbox before that throws UninitializedPropertyAccessException, as
     * reading any lateinit field here before assignment does.
     */
    lateinit var objModelSeldaRenList: ModelPritaRenInbox
    lateinit var objInboxDetailReq: ModelCommonPritaRenInbox
    lateinit var objActionableButton: ModelFileActionableButton
    /**
     * Replaced by each loadSeldaRen response whose status is 0. It is also reached through
     * seldaRenDetail and getSeldaRenDetail, which read the same backing field.
     */
    lateinit var objSeldaRenDetail: ModelSeldaRenDetail
    /**
     * Keeps only the latest non-empty drafts page, not the merged list; draftItems holds the
     * running total across pages.
     */
    lateinit var objModelSeldaRenDraftList: ModelSeldaRenDraftList


    /**
     * filterEvent, trackerEvent, documentEvent and draftEvent each carry the row position that
     * onItemAction received for its own view id.
     */
    internal val filterEvent = SingleLiveEvent<Int>()
    internal val trackerEvent = SingleLiveEvent<Int>()
    internal val documentEvent = SingleLiveEvent<Int>()
    internal val draftEvent = SingleLiveEvent<Int>()

    /**
     * Carries integer codes the screen reacts to: load outcomes 1, 4, 5, 6, 7 and 9, the code 401,
     * a string resource id for a general error, or the id of a tapped view. Every code set here is
     * followed at once by clear().
     */
    @JvmField var navigationEvent: SingleLiveEvent<Int> = SingleLiveEvent()

    /**
     * A successful page sets this straight to false. Failure paths go through showLoading, which
     * calls BaseViewModel.setLoading instead.
     */
    val isLoading = ObservableField(false)
    var lastMessage = ""
    /**
     * Shared by the list loads and the detail load, so it reflects whichever call finished last.
     */
    @JvmField var hasData= ObservableField(true)
    @JvmField val isRefreshing = ObservableField(false)
    @JvmField val hasFields = ObservableField(true)
    @JvmField val hasEnclosures = ObservableField(true)
    /**
     * Set true only with a non-empty page, and set false only when a page comes back empty while
     * its list is still empty.
     */
    val hasResults= ObservableField(false)

    /**
     * Accumulates pages from both loadInbox and searchInbox, because each success calls addAll.
     * Nothing in this class removes items.
     */
    @JvmField var inboxItems = ArrayList<ModelPritaRenInbox.ResultSet>()
    @JvmField val searchText = ObservableField<String>()
    /**
     * Exposed to the screens as alActionButton.
     */
    var selectedIds = ArrayList<String>()
    /**
     * Swapped for a new list at the start of every loadSeldaRen success callback, so any reference
     * kept from before points at the old list.
     */
    private var enclosures: ArrayList<ModelSeldaRenDetail.NGOGetDocumentPropertyOutput.Enclosure> = ArrayList()
    var officefields: ArrayList<ModelSeldaRenDetail.NGOGetDocumentPropertyOutput.Field> = ArrayList()

    /**
     * Cleared in place rather than replaced, so existing references to this list see the new
     * contents.
     */
    var filteredFields: ArrayList<ModelSeldaRenDetail.NGOGetDocumentPropertyOutput.Field> = ArrayList()

    /**
     * Compared with each field's indexName through List.contains, which makes the match exact and
     * case-sensitive.
     */
    private val searchableFieldNames: List<String> =
            listOf("Name", "Creation Date", "Note Reference Number", "Approval Status", "Note Type",
                    "Created From", "ToUserProfileName", "Department", "Section")

    @JvmField val processName: ObservableField<String> = ObservableField("")
    @JvmField val subject: ObservableField<String> = ObservableField("")
    @JvmField val fromUser: ObservableField<String> = ObservableField("")
    @JvmField val toUser: ObservableField<String> = ObservableField("")
    @JvmField val department: ObservableField<String> = ObservableField("")
    @JvmField val section: ObservableField<String> = ObservableField("")

    val strAddOrEdit: ObservableField<String> = ObservableField("")
    @JvmField val noteType: ObservableField<String> = ObservableField("")
    @JvmField val noteReference: ObservableField<String> = ObservableField("")
    @JvmField val approvalStatus: ObservableField<String> = ObservableField("")

    /**
     * Filled from the note detail only when the response value is non-empty. Otherwise these
     * fields keep the previous note's values.
     */
    val DocumentIndex: ObservableField<Int> = ObservableField(0)
    val DocumentName: ObservableField<String> = ObservableField("")
    val DocumentVersionNo: ObservableField<String> = ObservableField("")
    val CreatedFrom: ObservableField<String> = ObservableField("")
    val CreatedDate: ObservableField<String> = ObservableField("")
    val InboxPriority: ObservableField<String> = ObservableField("")
    @JvmField val isEditable: ObservableField<Boolean> = ObservableField(false)
    val strSearchNote: ObservableField<String> = ObservableField("")

    @JvmField var draftItems: ArrayList<ModelSeldaRenDraftList.ResultSet> = ArrayList()
    val search_draft: ObservableField<String> = ObservableField("")
    /**
     * onItemAction reads a row of this list by its position when a version row is tapped.
     */
    var versionList: ArrayList<ModelSeldaRenVersion.NGOGetDocumentVersionOutput.ResultSet> = ArrayList()
    @JvmField val isFirstPage: ObservableField<Boolean> = ObservableField(true)
    @JvmField val isEmptyDraft: ObservableField<Boolean> = ObservableField(false)
    @JvmField internal val versionEvent = SingleLiveEvent<Int>()
    /**
     * ImageIndex, DocumentIndexVer and draftSearchText are filled from the tapped version row in
     * onItemAction.
     */
    val ImageIndex: ObservableField<String> = ObservableField("")
    val DocumentIndexVer: ObservableField<String> = ObservableField("")
    val draftSearchText: ObservableField<String> = ObservableField("")

    // The lists and the detail under the names the screens read them by.
    val alSeldaRenDocument get() = enclosures
    /**
     * Each of these getters reads its backing field on every access, so a screen sees the list
     * that loadSeldaRen assigned most recently.
     */
    val alShowingSeldaRenProperties get() = filteredFields
    val alSeldaRenVersion get() = versionList
    val versionItems get() = versionList
    val alActionButton get() = selectedIds
    /**
     * The getter is renamed on the JVM because its default name would clash with the
     * getSeldaRenDetail() function declared further down.
     */
    var seldaRenDetail: ModelSeldaRenDetail
        @JvmName("seldaRenDetailValue") get() = objSeldaRenDetail
        set(value) { objSeldaRenDetail = value }
    /**
     * These functions are thin aliases, so screens written against different names reach the same
     * application object, loading flag and message.
     */
    fun getAppContext(): Application = getApplication()
    fun getContext(): Application = getApplication()
    fun showLoading(loading: Boolean) = setLoading(loading)
    fun showProgress(loading: Boolean) = setLoading(loading)
    fun showError(message: String?) = showMessage(message)
    @JvmField val searchType: ObservableField<String> = ObservableField("")
    @JvmField val searchValue: ObservableField<String> = ObservableField("")
    val alSeldaRenData get() = inboxItems
    // The filter screen's choices, under the keys searchInbox sends them by.
    val dateFilter get() = CreatedFrom
    val departmentFilter get() = CreatedDate
    val priorityFilter get() = InboxPriority
    val profileFilter get() = strSearchNote
    val filterApplied: ObservableField<Boolean> = ObservableField(false)
    /**
     * Passes its arguments through to loadDrafts unchanged.
     */
    fun loadDraftList(LastSortField: String, PrevDocIndex: String, BatchOption: String?) = loadDrafts(LastSortField, PrevDocIndex, BatchOption)

    /**
     * Fetches one page of the filtered inbox and appends it to inboxItems. The filter values come
     * from CreatedDate, CreatedFrom, strSearchNote and InboxPriority as they stand when the call
     * is made. The paging keys lastProcessInstanceId, LastValue2 and LastWorkItem are sent
     * unchanged, for the server to continue from.
     */
    @SuppressLint("CheckResult")
    fun searchInbox(lastProcessInstanceId: String, LastValue2: String, BatchOption: String?, LastWorkItem: String, type: String) {
        // Connectivity counts only when an active network exists and reports both available and
        // connected. Any exception raised while checking is treated as offline.
        val connectivityManager = getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var isConnected = false
        try {
            isConnected = (connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isAvailable && connectivityManager.activeNetworkInfo!!.isConnected)
        } catch (exception: Exception) {
            isConnected = false
        }
        if (isConnected) {

            val api = ApiClient.getClient()

            val inboxPaginatedInputJson = JSONObject()
            try {
                // The sort settings are fixed, and each call asks for ten records.
                inboxPaginatedInputJson.put("OrderBy", "10")
                inboxPaginatedInputJson.put("SortOrder", "D")
                inboxPaginatedInputJson.put("LastWorkItem", LastWorkItem)
                inboxPaginatedInputJson.put("Type", type)
                inboxPaginatedInputJson.put("LastValue", LastValue2)
                inboxPaginatedInputJson.put("LastProcessInstanceId", lastProcessInstanceId)
                // Android's JSONObject.put with a null value removes the key, so a null
                // BatchOption leaves BatchOption out of the request.
                inboxPaginatedInputJson.put("BatchOption", BatchOption)
                inboxPaginatedInputJson.put("NoOfRecordsToFetch", "10")
                inboxPaginatedInputJson.put("ProcessName", "egovibps")
                inboxPaginatedInputJson.put("UserDBId", SecurePreferences.getSecureInt(getAppContext(), "UserDBId"))
                inboxPaginatedInputJson.put("UserIndex", SecurePreferences.getSecureInt(getAppContext(), "LoginUserIndex"))
                inboxPaginatedInputJson.put("UserName", SecurePreferences.getSecureString(getAppContext(), "UserName", ""))
                inboxPaginatedInputJson.put("CallName", "GetSearchInboxData")
                // CreatedDate is sent under the Department key and CreatedFrom under fromDate.
                // Setting either field changes this request.
                inboxPaginatedInputJson.put("Department", CreatedDate.get())
                inboxPaginatedInputJson.put("fromDate", CreatedFrom.get())
                inboxPaginatedInputJson.put("filterProfileID", strSearchNote.get())
                inboxPaginatedInputJson.put("inboxPriority", InboxPriority.get())
            } catch (e: JSONException) {
                // On a JSONException the request is still sent, carrying only the keys that were
                // put before the failure.
                e.printStackTrace()
            }
            // The same conversion through the string form happens in every request builder in this
            // class.
            val jsonBody = JsonUtils.parse(inboxPaginatedInputJson.toString())

            // work on the io scheduler, deliver on the main thread
            val request = api.fetchPritaRenInbox(jsonBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            // show progress as soon as the request is subscribed
            val withSubscribe = SingleDoOnSubscribe(request, CallbackConsumer({ _: Any? -> setLoading(true); isRefreshing.set(false) }, 11))
            // SingleDoFinally runs its action once after success, error or disposal, so the work
            // it wraps runs whichever handler fires.
            val withFinally = SingleDoFinally(withSubscribe, ActionRunnable(this, 5))
            // subscribe with success and error handlers
            androidx.activity.b_2.m(FunctionConsumer2({ response: Any? -> val it = response as ModelPritaRenInbox
                        // Only status 0 with at least one row counts as data. For example, status
                        // 0 with an empty result set falls into the else branch below.
                        if (it != null && it.status == 0 && !it.resultSet.isEmpty()) {
                            isLoading.set(false)
                            // Appends rather than replaces. A second page of ten rows after a
                            // first page of ten leaves twenty rows in inboxItems.
                            inboxItems.addAll(it.resultSet as ArrayList<ModelPritaRenInbox.ResultSet>)
                            hasData.set(true)
                            hasResults.set(true)
                            objModelSeldaRenList = it
                            navigationEvent.value = 1 // data loaded
                            navigationEvent.clear()
                        } else {
                            // Status 11 is handled apart from every other non-zero status and
                            // turns into navigation code 401.
                            if (it.status != 11) {
                                // The empty state and the server's error text are shown only when
                                // no rows are held yet. A later page that returns nothing leaves
                                // the current rows and flags as they were.
                                if (inboxItems.size == 0) {
                                    showLoading(false)

                                    hasResults.set(false)
                                    hasData.set(false)
                                    isRefreshing.set(false)
                                    showError(it.error)// this will be displayed when no data present
                                }
                            } else {
                                showLoading(false)

                                navigationEvent.value = 401
                                navigationEvent.clear()
                            }
                        }

                    }, 16),
                    FunctionConsumer({ _: Any? ->
                                showLoading(false)

                                // Any transport error lands here and clears lastMessage. No other
                                // path in this class sets it.
                                lastMessage = ""
                                isRefreshing.set(false)
                                hasData.set(false)
                                hasResults.set(false)
                                // A string resource id doubles as the navigation code for a
                                // general error.
                                navigationEvent.value = R.string.general_error
                                navigationEvent.clear()
                            }, 13),
                    withFinally)
        } else {
            // When offline, no request is made and no loading or data flag changes; only the
            // message is shown.
            showMessage(R.string.message_no_connection)
        }
    }
    @SuppressLint("CheckResult")
    fun loadSeldaRen(processInstanceId: String, documentIndex: String, fromInbox: String, fromSentItems: String, type: String) {
        val connectivityManager = getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var isConnected = false
        try {
            isConnected = (connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isAvailable && connectivityManager.activeNetworkInfo!!.isConnected)
        } catch (exception: Exception) {
            isConnected = false
        }
        if (isConnected) {

            val api = ApiClient.getClient()

            val seldaRenDetailInputJson = JSONObject()
            try {
                seldaRenDetailInputJson.put("ProcessInstanceId", processInstanceId)
                seldaRenDetailInputJson.put("DocumentIndex", documentIndex)
                seldaRenDetailInputJson.put("FromInbox", fromInbox)
                seldaRenDetailInputJson.put("FromSentItems", fromSentItems)
                seldaRenDetailInputJson.put("Type", type)
                seldaRenDetailInputJson.put("UserDBId", SecurePreferences.getSecureInt(getAppContext(), "UserDBId"))
                seldaRenDetailInputJson.put("UserIndex", SecurePreferences.getSecureInt(getAppContext(), "LoginUserIndex"))
                seldaRenDetailInputJson.put("UserName", SecurePreferences.getSecureString(getAppContext(), "UserName", ""))
                seldaRenDetailInputJson.put("CallName", "getSeldaRenData")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val jsonBody = JsonUtils.parse(seldaRenDetailInputJson.toString())
            // work on the io scheduler, deliver on the main thread
            val request = api.fetchSeldaRenDetail(jsonBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            // show progress as soon as the request is subscribed
            val withSubscribe = SingleDoOnSubscribe(request, CallbackConsumer({ _: Any? -> setLoading(true) }, 8))
            val withFinally = SingleDoFinally(withSubscribe, ActionRunnable(this, 2))
            // subscribe with success and error handlers
            androidx.activity.b_2.m(FunctionConsumer2({ response: Any? -> val it = response as ModelSeldaRenDetail
                        // The lists are reset before the status is checked, so even a failed
                        // response empties the previous note's enclosures and fields.
                        officefields  = ArrayList<ModelSeldaRenDetail.NGOGetDocumentPropertyOutput.Field>()
                        filteredFields.clear()
                        enclosures= ArrayList<ModelSeldaRenDetail.NGOGetDocumentPropertyOutput.Enclosure>()
                        showLoading(false)

                        // Only status 0 fills the detail; anything else goes to the status checks
                        // in the else branch.
                        if (it != null && it.nGOGetDocumentProperty_Output.status == 0) {
                            objSeldaRenDetail = it
                            showLoading(false)

                            if (!TextUtils.isEmpty(objSeldaRenDetail.nGOGetDocumentProperty_Output.documentVersionNo)) {
                                DocumentVersionNo.set(objSeldaRenDetail.nGOGetDocumentProperty_Output.documentVersionNo)
                            }
                            if (!TextUtils.isEmpty(objSeldaRenDetail.nGOGetDocumentProperty_Output.documentIndex.toString())) {
                                this.DocumentIndex.set(objSeldaRenDetail.nGOGetDocumentProperty_Output.documentIndex)
                            }
                            if (!TextUtils.isEmpty(objSeldaRenDetail.nGOGetDocumentProperty_Output.documentName)) {
                                DocumentName.set(objSeldaRenDetail.nGOGetDocumentProperty_Output.documentName)
                            }
                            // Set on every successful response with no emptiness check, unlike the
                            // three fields above it.
                            strAddOrEdit.set(objSeldaRenDetail.nGOGetDocumentProperty_Output.addOrEdit)

                              // hasEnclosures and code 4 depend on the server's list, not on the
                              // filtered one. If every enclosure has createdByAppName equal to ngn
                              // in any letter case, code 4 still fires and the list stays empty.
                              // For example, [A by NGN, B by web] keeps only B.
                              if (it.nGOGetDocumentProperty_Output.enclosures.isNotEmpty()) {
                                for (i in it.nGOGetDocumentProperty_Output.enclosures.indices) {
                                    if (!it.nGOGetDocumentProperty_Output.enclosures.get(i).createdByAppName.equals("ngn", true))
                                        this.enclosures.add(it.nGOGetDocumentProperty_Output.enclosures.get(i))
                                }
                                hasEnclosures.set(true)
                                hasData.set(true)
                                // Code 4 reports enclosures present and code 5 reports none. After
                                // code 5 the flags are cleared.
                                navigationEvent.value = 4
                                navigationEvent.clear()
                            }else{
                                navigationEvent.value = 5
                                navigationEvent.clear()
                                showLoading(false)
                                hasData.set(false)
                                hasEnclosures.set(false)
                            }
                            if (it.nGOGetDocumentProperty_Output.fields.isNotEmpty()) {
                                // The cast shares the response's own list instead of copying it,
                                // and it throws ClassCastException if that list is not an
                                // ArrayList.
                                this.officefields = it.nGOGetDocumentProperty_Output.fields as ArrayList<ModelSeldaRenDetail.NGOGetDocumentPropertyOutput.Field>

                                if (officefields.size > 0) {
                                    for (i in officefields.indices) {
                                        // Fields are kept in server order when their indexName is
                                        // in searchableFieldNames.
                                        if (searchableFieldNames.contains(officefields[i].indexName))
                                            filteredFields.add(officefields[i])
                                    }
                                }
                                // A header row holding Property and Value is put in front after
                                // filtering, so it is always first. For example, three fields of
                                // which two match give a list of three: the header row, then the
                                // two matches.
                                filteredFields.add(0, ModelSeldaRenDetail.NGOGetDocumentPropertyOutput.Field(
                                        "",
                                        "",
                                        "",
                                        "",
                                        "Property",
                                        "",
                                        "Value",
                                        ""
                                ))
                                // Code 6 reports fields present and code 7 reports none.
                                hasFields.set(true)
                                hasData.set(true)
                                navigationEvent.value = 6
                                navigationEvent.clear()
                            }else{
                                navigationEvent.value = 7
                                navigationEvent.clear()
                                showLoading(false)
                                hasData.set(false)
                                hasFields.set(false)
                            }

                            // Code 9 is posted after codes 4 or 5 and 6 or 7 on every successful
                            // response, whatever those branches chose.
                            navigationEvent.value = 9
                            navigationEvent.clear()
                        } else {
                            // Status 11 posts 401, status -1 posts the general error code, and any
                            // other status shows the server's error text.
                            if (it.nGOGetDocumentProperty_Output.status == 11) {
                                showLoading(false)

                                navigationEvent.value = 401
                                navigationEvent.clear()
                            } else {
                                if (it.nGOGetDocumentProperty_Output.status != -1) {
                                    showLoading(false)
                                    hasData.set(false)
                                    hasFields.set(false)
                                    hasEnclosures.set(false)
                                    showError(it.nGOGetDocumentProperty_Output.error)// this will be displayed when no data present
                                } else {
                                    showLoading(false)

                                    hasData.set(false)
                                    hasFields.set(false)
                                    hasEnclosures.set(false)
                                    navigationEvent.value = R.string.general_error
                                    navigationEvent.clear()
                                }
                            }
                        }
                    }, 13),
                    FunctionConsumer({ _: Any? ->
                                showLoading(false)

                            // A transport failure clears all three flags and posts the general
                            // error code, the same outcome as a status of -1.
                            hasData.set(false)
                            hasFields.set(false)
                            hasEnclosures.set(false)
                            navigationEvent.value = R.string.general_error
                            navigationEvent.clear()
                            }, 10),
                    withFinally)

        } else {
            // When offline, only the message is shown and nothing else changes.
            showMessage(R.string.message_no_connection)

        }
    }

    @SuppressLint("CheckResult")
    fun loadDrafts(LastSortField: String, PrevDocIndex: String, BatchOption: String?) {
        val connectivityManager = getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var isConnected = false
        try {
            isConnected = (connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isAvailable && connectivityManager.activeNetworkInfo!!.isConnected)
        } catch (exception: Exception) {
            isConnected = false
        }
        if (isConnected) {

            val api = ApiClient.getClient()


            val seldaRenDetailInputJson = JSONObject()
            try {
                // These sort settings are fixed for every drafts request, whatever page is asked
                // for.
                seldaRenDetailInputJson.put("OrderBy", "4")
                seldaRenDetailInputJson.put("SortOrder", "D")
                seldaRenDetailInputJson.put("RefSortOrder", "A")
                seldaRenDetailInputJson.put("UserDBId", SecurePreferences.getSecureInt(getAppContext(), "UserDBId"))
                seldaRenDetailInputJson.put("UserName", SecurePreferences.getSecureString(getAppContext(), "UserName", ""))
                seldaRenDetailInputJson.put("UserIndex", SecurePreferences.getSecureInt(getAppContext(), "LoginUserIndex"))
                seldaRenDetailInputJson.put("FolderName", "Drafts")
                // These two keys carry the display names of note properties as their values.
                seldaRenDetailInputJson.put("sNoteRefNo", "Note Reference Number")
                seldaRenDetailInputJson.put("sNote_Type", "Note Type")
                seldaRenDetailInputJson.put("PrevDocIndex", PrevDocIndex)
                seldaRenDetailInputJson.put("LastSortField", LastSortField)
                // As in searchInbox, a null BatchOption is left out of the request.
                seldaRenDetailInputJson.put("BatchOption", BatchOption)
                seldaRenDetailInputJson.put("CallName", "GetDraftData")


            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val jsonBody = JsonUtils.parse(seldaRenDetailInputJson.toString())
            // work on the io scheduler, deliver on the main thread
            val request = api.fetchSeldaRenDrafts(jsonBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            // show progress as soon as the request is subscribed
            val withSubscribe = SingleDoOnSubscribe(request, CallbackConsumer({ _: Any? -> setLoading(true); isRefreshing.set(false) }, 7))
            val withFinally = SingleDoFinally(withSubscribe, ActionRunnable(this, 1))
            // subscribe with success and error handlers
            androidx.activity.b_2.m(FunctionConsumer2({ response: Any? -> val it = response as ModelSeldaRenDraftList
                        // Only status 0 with at least one row is treated as a page of drafts.
                        if (it != null && it.status == 0 && !it.resultSet.isEmpty()) {
                            isLoading.set(false)
                            // Appends, so each further page grows draftItems instead of replacing
                            // its contents.
                            draftItems.addAll(it.resultSet as ArrayList<ModelSeldaRenDraftList.ResultSet>)
                            hasData.set(true)
                            hasResults.set(true)
                            objModelSeldaRenDraftList = it
                            navigationEvent.value = 1 // data loaded
                            navigationEvent.clear()
                        } else {
                            if (it.status != 11) {
                                // The empty state and error text appear only while draftItems is
                                // still empty. An empty later page changes nothing.
                                if (draftItems.size == 0) {
                                    showLoading(false)

                                    hasResults.set(false)
                                    hasData.set(false)
                                    isRefreshing.set(false)
                                    showError(it.error)// this will be displayed when no data present

                                }
                            } else {
                                showLoading(false)

                                navigationEvent.value = 401
                                navigationEvent.clear()
                            }
                        }
                    }, 12),
                    FunctionConsumer({ _: Any? ->
                                showLoading(false)

                                // Same error handling as the inbox loads: lastMessage is cleared,
                                // the flags go false, and the general error code is posted.
                                lastMessage = ""
                                isRefreshing.set(false)
                                hasData.set(false)
                                hasResults.set(false)
                                navigationEvent.value = R.string.general_error
                                navigationEvent.clear()
                            }, 9),
                    withFinally)
        } else {
            showMessage(R.string.message_no_connection)
        }
    }

    @SuppressLint("CheckResult")
    fun loadInbox(lastProcessInstanceId: String, LastValue2: String, BatchOption: String?, type: String) {
        val connectivityManager = getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var isConnected = false
        try {
            isConnected = (connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isAvailable && connectivityManager.activeNetworkInfo!!.isConnected)
        } catch (exception: Exception) {
            isConnected = false
        }
        if (isConnected) {

            val api = ApiClient.getClient()


            val seldaRenInputJson = JSONObject()
            try {
                seldaRenInputJson.put("OrderBy", "10")
                seldaRenInputJson.put("SortOrder", "D")
                seldaRenInputJson.put("LastWorkItem", "")
                seldaRenInputJson.put("Type", type)
                seldaRenInputJson.put("ccInboxType", "")
                seldaRenInputJson.put("LastValue", LastValue2)
                // lastProcessInstanceId and LastValue2 are passed through unchanged for the server
                // to continue paging from.
                seldaRenInputJson.put("LastProcessInstanceId", lastProcessInstanceId)
                seldaRenInputJson.put("BatchOption", BatchOption)
                seldaRenInputJson.put("NoOfRecordsToFetch", "10")
                seldaRenInputJson.put("ProcessName", "egovibps")
                seldaRenInputJson.put("UserDBId", SecurePreferences.getSecureInt(getAppContext(), "UserDBId"))
                seldaRenInputJson.put("UserIndex", SecurePreferences.getSecureInt(getAppContext(), "LoginUserIndex"))
                seldaRenInputJson.put("UserName", SecurePreferences.getSecureString(getAppContext(), "UserName", ""))
                seldaRenInputJson.put("CallName", "GetInboxData")
                seldaRenInputJson.put("ccInboxType", "")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val jsonBody = JsonUtils.parse(seldaRenInputJson.toString())
            // work on the io scheduler, deliver on the main thread
            val request = api.fetchPritaRenInboxList(jsonBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            // show progress as soon as the request is subscribed
            val withSubscribe = SingleDoOnSubscribe(request, CallbackConsumer({ _: Any? -> setLoading(true); isRefreshing.set(false) }, 10))
            val withFinally = SingleDoFinally(withSubscribe, ActionRunnable(this, 4))
            // subscribe with success and error handlers
            androidx.activity.b_2.m(FunctionConsumer2({ response: Any? -> val it = response as ModelPritaRenInbox
                        // The success test is the same as searchInbox's: status 0 and a non-empty
                        // result set.
                        if (it != null && it.status == 0 && !it.resultSet.isEmpty()) {
                            isLoading.set(false)
                            inboxItems.addAll(it.resultSet as ArrayList<ModelPritaRenInbox.ResultSet>)
                            hasData.set(true)
                            hasResults.set(true)
                            objModelSeldaRenList = it
                            navigationEvent.value = 1 // data loaded
                            navigationEvent.clear()
                        } else {
                            if (it.status != 11) {
                                // Rows already shown stay in place when a later page returns
                                // nothing.
                                if (inboxItems.size == 0) {
                                    showLoading(false)

                                    hasResults.set(false)
                                    hasData.set(false)
                                    isRefreshing.set(false)
                                    showError(it.error)// this will be displayed when no data present

                                }
                            } else {
                                showLoading(false)

                                navigationEvent.value = 401
                                navigationEvent.clear()
                            }
                        }
                    }, 15),
                    FunctionConsumer({ _: Any? ->
                                showLoading(false)

                                lastMessage = ""
                                isRefreshing.set(false)
                                hasData.set(false)
                                hasResults.set(false)
                                navigationEvent.value = R.string.general_error
                                navigationEvent.clear()
                            }, 12),
                    withFinally)
        } else {
            showMessage(R.string.message_no_connection)
        }
    }


    /**
     * Forwards the tapped view's id as the navigation code for the four known ids. Any other id is
     * ignored.
     */
    fun onViewClick(id: Int) {
        when (id) {
            R.id.fab_seldaren_filter -> {
                navigationEvent.value = R.id.fab_seldaren_filter
                navigationEvent.clear()
            }
            R.id.tvShowVersion -> {
                navigationEvent.value = R.id.tvShowVersion
                navigationEvent.clear()
            }
            R.id.ivEditOffceNote -> {
                navigationEvent.value = R.id.ivEditOffceNote
                navigationEvent.clear()
            }
            R.id.ivAddOffceNote -> {
                navigationEvent.value = R.id.ivAddOffceNote
                navigationEvent.clear()
            }

        }
    }

    /**
     * Stores the tapped row position in the event for that view. Some branches also post the view
     * id on navigationEvent so the screen can navigate.
     */
    fun onItemAction(id: Int, pos: Int) {
        when (id) {
            R.id.tvSeldaRenTracker -> {
                trackerEvent.value = pos
                navigationEvent.value = R.id.tvSeldaRenTracker
                navigationEvent.clear()
            }
            // Only documentEvent is set here, with no navigation code. The draft branch below
            // works the same way.
            R.id.cvSeldarenDocument -> {
                documentEvent.value = pos
            }
            R.id.cvSeldaRen -> {
                filterEvent.value = pos

                navigationEvent.value = R.id.cvSeldaRen
                navigationEvent.clear()
            }
            R.id.cvSeldaRenDraft -> {
                draftEvent.value = pos
            }
            R.id.tvVersionSeldarenDetail -> {
                // pos must be a valid index into versionList, or this throws
                // IndexOutOfBoundsException. For a row at position 2, all three fields and
                // versionEvent take their values from versionList[2].
                ImageIndex.set(versionList.get(pos).imageIndex.toString())
                DocumentIndexVer.set(versionList.get(pos).documentIndex.toString())
                draftSearchText.set(versionList.get(pos).type)
                versionEvent.value = pos

                navigationEvent.value = R.id.tvVersionSeldarenDetail
                navigationEvent.clear()
            }
        }
    }

    /**
     * Only builds the request body for downloading the image with this ImageIndex. It does no
     * connectivity check and makes no call; the caller sends the body.
     */
    fun buildDownloadRequest(ImageIndex: Int): JsonObject {


        val objFileRequest = JSONObject()
        try {
            objFileRequest.put("ImageIndex", ImageIndex)
            objFileRequest.put("UserDBId", SecurePreferences.getSecureInt(getAppContext(), "UserDBId"))
            objFileRequest.put("UserName", SecurePreferences.getSecureString(getAppContext(), "UserName", ""))
            objFileRequest.put("UserIndex", SecurePreferences.getSecureInt(getAppContext(), "LoginUserIndex"))
            objFileRequest.put("CallName", "DownloadDocument")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val jsonBody = JsonUtils.parse(objFileRequest.toString())

        return jsonBody
    }


    /**
     * Throws UninitializedPropertyAccessException until some inbox page has loaded successfully.
     */
    fun getInbox() = objModelSeldaRenList

    /**
     * Throws UninitializedPropertyAccessException until loadSeldaRen has succeeded once.
     */
    fun getSeldaRenDetail() = objSeldaRenDetail



    /** The progress flag under the name CaseObserver 11 uses. */
    val mIsProgressVisible get() = isLoading
    /** The screen that shows the document list; SeldaRenDocumentFragment sets it (CaseObserver 11 saves in its lifecycleScope). */
    lateinit var activity: androidx.fragment.app.FragmentActivity
    /**
     * Passes the resource id through to BaseViewModel.showMessage.
     */
    fun showToast(resId: Int) = showMessage(resId)

    /** Keeps the downloaded enclosure named documentName and asks the screen to save and open it (navigation code 8). */
    fun simpleSaveToList(document: com.cytalia.iwdms.model.filemodel.ModelDownloadDocument?, documentName: String) {
        // Searches only the filtered enclosures, so an enclosure dropped for being created by ngn
        // is not found. first picks the earliest match when two enclosures share a name, and
        // throws NoSuchElementException when none matches.
        EnclosureDownloadHandler(this, enclosures.first { it.documentName == documentName }).invoke(document)
    }

    /** An HTTP 401 ends the session (navigation code 401) and returns true; any other code returns false. */
    fun throwHttpException(e: retrofit2.HttpException): Boolean {
        // Only HTTP_UNAUTHORIZED, which is status 401, is handled. For example, a 403 or a 500
        // leaves navigationEvent untouched and returns false.
        if (e.code() == java.net.HttpURLConnection.HTTP_UNAUTHORIZED) {
            navigationEvent.setValue(401)
            navigationEvent.clear()
            return true
        }
        return false
    }
}
