/*
 * Backs the award screens by checking connectivity, building JSON request bodies from the
 * signed-in user's secure preferences and the screen filters, and calling the mobile ApiClient
 * through RxJava on an io thread, with the replies handled on the main thread. Replies append rows
 * to list fields that adapters read, switch the ObservableField flags bound to layouts, and post
 * integers on SingleLiveEvent channels that the screens observe to navigate or show errors. Many
 * members are second names for the same objects, so a write through one name is seen through the
 * other. Paged loads only append, and the empty state appears only while a list still has no rows.
 */
package app.award.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import androidx.databinding.ObservableField
import app.api.mobile.ApiClient
import com.google.gson.JsonObject
import app.base.BaseViewModel
import app.security.SecurePreferences
import app.ui.SingleLiveEvent
import app.api.mobile.JsonUtils
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox
import com.cytalia.iwdms.model.awardmodel.ModelAwardDraft
import com.cytalia.iwdms.model.awardmodel.ModelAwardInboxDetail
import com.cytalia.iwdms.model.awardmodel.ModelAwardPublishDetail
import com.cytalia.iwdms.model.awardmodel.ModelAwardPublishDetail.NGO_GETViewDetail
import com.cytalia.iwdms.model.awardmodel.ModelAwardTracking
import com.cytalia.iwdms.model.awardmodel.ModelAwardWinnerDetail
import com.cytalia.iwdms.model.awardmodel.ModelAwardWinnerList
import com.cytalia.iwdms.model.awardmodel.ModelPublishAward
import com.cytalia.iwdms.model.filemodel.ModelFileActionableButton
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenSentItem
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.regex.Pattern
import org.json.JSONException
import org.json.JSONObject

/**
 * Extends BaseViewModel, which supplies the setLoading and showMessage calls that every request
 * handler here uses.
 */
class AwardViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Every context accessor returns the Application, so no Activity is held by these calls.
     */
    fun context(): Context = getApplication<Application>()
    fun getAppContext(): Context = context()
    fun getContext(): Context = context()
    /**
     * Forwards to BaseViewModel.showMessage with a string resource id.
     */
    fun showToast(resId: Int) = showMessage(resId)
    /** The draft list's page (the drafts screen loads it; its next-page click raises it). */
    @JvmField var pageIndex = 1
    /** The sent items' page (the sent items screen loads page 1; its next-page click raises it). */
    @JvmField var currentPage = 1

    // The award detail screen's names for the state above.
    var objInboxDetailReq: ModelCommonPritaRenInbox
        get() = commonPritaRenInbox!!
        set(value) { commonPritaRenInbox = value }
    /**
     * These getters use !!, so reading objInboxDetailReq, objAwardDetail or
     * objAuditActionableButton before its backing field is set throws NullPointerException.
     */
    var objAwardDetail: ModelAwardInboxDetail
        get() = awardInboxDetail!!
        set(value) { awardInboxDetail = value }
    /** The file actions of the detail: the reply is kept and its actions become the action menu (as FileButtonCallback does). */
    var objAuditActionableButton: ModelFileActionableButton
        get() = fileActionableButton!!
        set(value) {
            fileActionableButton = value
            // Copies the reply's actions into a new ArrayList, so alActionButton can be changed
            // without touching the reply object.
            selectedDocumentNames = ArrayList(value.executeAPIOutput.actions)
        }
    /**
     * Each of these names reads its backing field on every access, so it follows a reassignment of
     * that field rather than keeping an old list.
     */
    val alActionButton: ArrayList<String> get() = selectedDocumentNames
    val loading: ObservableField<Boolean> get() = isLoading
    val alAwardApplicationForm get() = applicationFormList
    val alAwardParticipantDetail get() = participantDetails
    val alAwardKeyEvaluation get() = keyEvaluationDataList
    val alPublishEligibilityCriteria get() = eligibilityCriteriaList
    val alDocumentList get() = documentList

    /**
     * Carries the tapped row position for both the inbox and the sent item cards.
     */
    @JvmField val inboxNavEvent = SingleLiveEvent<Int>()
    @JvmField val publishedAwardNavEvent = SingleLiveEvent<Int>()
    /** A tapped published award's position (publishedAwardNavEvent carries the list's load result). */
    @JvmField val publishedAwardTapEvent = SingleLiveEvent<Int>()
    @JvmField val awardWinnerNavEvent = SingleLiveEvent<Int>()
    @JvmField val publishedAwardWinnerNavEvent = SingleLiveEvent<Int>()
    @JvmField val awardTrackingNavEvent = SingleLiveEvent<Int>()
    @JvmField val trackerNavEvent = SingleLiveEvent<Int>()
    @JvmField val documentNameNavEvent = SingleLiveEvent<Int>()
    /**
     * Spinner flag bound to the layouts; the doFinally of every request sets it back to false.
     */
    @JvmField var isLoading = ObservableField(false)
    /**
     * isEmpty is set false whenever a page brings rows; showList is set false only when a list
     * ends up with no rows or a request fails.
     */
    @JvmField var isEmpty = ObservableField<Boolean>(false)
    @JvmField var showList = ObservableField<Boolean>(true)
    @JvmField var pritaRenInboxItems = ArrayList<ModelPritaRenInbox.ResultSet>()
    @JvmField var awardTrackingItems = ArrayList<ModelAwardTracking.TrackingData.ResultSet>()
    @JvmField var awardWinnerItems = ArrayList<ModelAwardWinnerList.ResultSet>()
    @JvmField var publishAwardItems = ArrayList<ModelPublishAward.PublishAward.ResultSet>()
    /**
     * Draft rows built by loadDraftBatch; each batch is appended, never replaced.
     */
    @JvmField var awardDraftItems = ArrayList<ModelAwardDraft.ResultSet>()
    @JvmField var winnerDetailItems = ArrayList<ModelAwardWinnerDetail.ResultSet>()
    @JvmField var searchKeyword = ""
    /**
     * Sent as AwardName by loadInbox; awardTypeFilter below is sent as Type by loadInbox and
     * loadSentItems.
     */
    @JvmField val selectedAwardType = ObservableField<String>("AllAwards")
    @JvmField val awardTypeFilter = ObservableField<String>("Award")
    @JvmField val searchNameFilter = ObservableField<String>("")
    @JvmField val statusFilter = ObservableField<String>("All")
    @JvmField val departmentFilter = ObservableField<String>("")
    @JvmField val applicantTypeFilter = ObservableField<String>("")
    @JvmField val categoryFilter = ObservableField<String>("")
    @JvmField val periodFilter = ObservableField<String>("")
    @JvmField val referenceFilter = ObservableField<String>("")
    // The published-award search observer's names (ObserverDispatcher case 10) for the filters
    // above; each spinner listener of ActivitySearchPublishedAwards writes the filter named here.
    @JvmField val awardName: ObservableField<String> = searchNameFilter
    /**
     * The pairs share objects, not meanings: awardPeriod is applicantTypeFilter and
     * awardSubCategory is periodFilter, so a value written under one name is read under the other.
     */
    @JvmField val awardPeriod: ObservableField<String> = applicantTypeFilter
    @JvmField val officeName: ObservableField<String> = referenceFilter
    @JvmField val awardStatus: ObservableField<String> = statusFilter
    @JvmField val awardCategory: ObservableField<String> = categoryFilter
    @JvmField val awardSubCategory: ObservableField<String> = periodFilter
    @JvmField val awardPublishedBy: ObservableField<String> = departmentFilter
    @JvmField var sentItems = ArrayList<ModelPritaRenSentItem.ResultSet>()
    /**
     * Lists of the award detail, read through alAwardParticipantDetail, alAwardKeyEvaluation and
     * alAwardApplicationForm.
     */
    @JvmField var participantDetails = ArrayList<ModelAwardInboxDetail.Detail.ParticipantDetail>()
    @JvmField var keyEvaluationDataList = ArrayList<ModelAwardInboxDetail.Detail.KeyEvaluation.Data>()
    @JvmField var applicationFormList = ArrayList<ModelAwardInboxDetail.Detail.ApplicationForm>()
    @JvmField var publishedKeyEvaluations = ArrayList<NGO_GETViewDetail.KeyEvaluation>()
    @JvmField var publishedApplicationForms = ArrayList<NGO_GETViewDetail.ApplicationForm>()
    @JvmField var keyEvaluation = ModelAwardInboxDetail.Detail.KeyEvaluation("", "", null)
    @JvmField var selectedIndex = 1
    /**
     * Every one of its fourteen fields starts as an empty string.
     */
    @JvmField var publishedAwardDetail = NGO_GETViewDetail.PublishedAwardDetail(
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        ""
    )
    @JvmField var awardNameList = ArrayList<String>()
    @JvmField var awardCategoryList = ArrayList<String>()
    @JvmField var awardSubCategoryList = ArrayList<String>()
    @JvmField var awardTermList = ArrayList<String>()
    @JvmField var awardPeriodList = ArrayList<String>()
    @JvmField var applicantTypeList = ArrayList<String>()
    @JvmField var departmentList = ArrayList<String>()
    @JvmField var userNameList = ArrayList<String>()
    /**
     * Documents of a published award; onViewClicked reads an entry from it by position for
     * R.id.tvDocument.
     */
    @JvmField var documentList = ArrayList<ModelAwardPublishDetail.NGO_GETViewDetail.Document>()
    @JvmField var eligibilityCriteriaList =
        ArrayList<ModelAwardPublishDetail.NGO_GETViewDetail.EligibilityCriteria>()
    /**
     * Shared channel: 1 after a page loads or when a detail screen should close, 401 for a reply
     * with status 11, R.string.general_error on a failed request, 32 after a download, and view
     * ids for document taps and search buttons.
     */
    @JvmField val navigationEvent = SingleLiveEvent<Int>()
    /**
     * Shared as indexKeys and indexValues below; the two lists are read as parallel name and value
     * columns.
     */
    @JvmField var indexNameList = ArrayList<String>()
    @JvmField var indexValueList = ArrayList<String>()
    /**
     * Each of these four fields and createdByAppName also has a file name at the end of the class,
     * and all of them are filled by the R.id.tvDocument branch, apart from documentIndexText,
     * which downloadDocument uses.
     */
    @JvmField var documentIndexText = ObservableField<String>("")
    @JvmField var documentIndexDisplay = ObservableField<String>("")
    @JvmField var isIndexDisplay = ObservableField<String>("")
    @JvmField var documentIndexValue = ObservableField<String>("")
    @JvmField var createdByAppName = ObservableField<String>("")
    @JvmField var emptyPlaceholder = ObservableField<String>("")
    @JvmField var publishedTitle = ObservableField<String>("")
    @JvmField var publishedStatus = ObservableField<String>("")

    /**
     * Loads one page of drafts: s is the BatchNo, ten per batch, ordered by field 10 descending.
     * Each item's dataDefFields become two parallel lists of names and values, from which one
     * ModelAwardDraft.ResultSet is built per item.
     */
    @SuppressLint("CheckResult")
    fun loadDraftBatch(s: String?) {
        val connMgr =
            context().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Any exception while reading the network state counts as offline, and offline only shows
        // message_no_connection with no request.
        var networkInfo = try {
            (connMgr.activeNetworkInfo != null && connMgr.activeNetworkInfo!!.isAvailable && connMgr.activeNetworkInfo!!.isConnected)
        } catch (e: Exception) {
            false
        }
        if (networkInfo) {
            ApiClient.appContext().fetchUnfiledTappals(
                JsonUtils.parse(JSONObject().apply {
                    // One try covers all puts, so a JSONException skips the remaining keys while
                    // the partial object is still serialized and sent.
                    try {
                        put("OrderBy", "10")
                        put("SortOrder", "D")
                        put("CalledFrom", "award")
                        put("BatchNo", s)
                        put("RefSortOrder", "A")
                        put("BatchSize", "10")
                        // The user fields come from SecurePreferences; UserName falls back to an
                        // empty string when absent.
                        put("UserDBId", SecurePreferences.getSecureInt(context(), "UserDBId"))
                        put("UserName", SecurePreferences.getSecureString(context(), "UserName", ""))
                        put("UserIndex", SecurePreferences.getSecureInt(context(), "LoginUserIndex"))
                        put("CallName", "GetUnfiledTappals")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }.toString())
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe({
                    setLoading(true)
                    isLoading.set(false)
                })
                .doFinally({ isLoading.set(false) })
                .subscribe({
                    // Success needs status 0 and a non-empty resultSet; anything else falls to the
                    // status 11 check or the empty branch.
                    if (it != null && it.status == 0 && !it.resultSet.isEmpty()) {
                        isEmpty.set(false)
                        Log.e("ttt", "call01e")
                        for (item in it.resultSet) {
                            // Example: fields AwardName=A and AwardCategory=C give names
                            // [AwardName, AwardCategory] and values [A, C], so
                            // indexOf("AwardCategory") is 1 and yields C. Each of the ten names
                            // must be present, since indexOf returns -1 otherwise and the lookup
                            // throws.
                            val indexNames = ArrayList<String>()
                            val indexValues = ArrayList<String>()
                            val fields = item.dataDefFields!!
                            for (field in fields) {
                                indexNames.add(field.IndexName)
                                indexValues.add(field.IndexValue)
                            }
                            val resultSet = ModelAwardDraft.ResultSet(
                                item.comment,
                                item.documentIndex,
                                indexValues[indexNames.indexOf("AwardName")],
                                indexValues[indexNames.indexOf("AwardCategory")],
                                indexValues[indexNames.indexOf("AwardSubCategory")],
                                indexValues[indexNames.indexOf("AwardTerm")],
                                indexValues[indexNames.indexOf("AwardPeriod")],
                                indexValues[indexNames.indexOf("ApplicantType")],
                                indexValues[indexNames.indexOf("UserDepartment")],
                                indexValues[indexNames.indexOf("UserName")],
                                indexValues[indexNames.indexOf("AwardReferenceNumber")],
                                null
                            )
                            // The built rows are appended to those of earlier batches.
                            awardDraftItems.add(resultSet)
                        }
                        showList.set(true)
                        // Keeps the last successful reply for the screen.
                        awardDraft = it
                        navigationEvent.value = 1
                        navigationEvent.clear()
                    } else if (it.status == 11) {
                        setLoading(false)
                        navigationEvent.value = 401
                        navigationEvent.clear()
                    } else {
                        // Hides the list only when no rows were loaded before, so an empty later
                        // page leaves the earlier rows visible.
                        if (awardDraftItems.size == 0) {
                            setLoading(false)
                            showList.set(false)
                            isLoading.set(false)
                        }
                    }
                }, {
                    // The request failed: the list is hidden and the general error id is posted.
                    setLoading(false)
                    isLoading.set(false)
                    showList.set(false)
                    navigationEvent.value = R.string.general_error
                    navigationEvent.clear()
                })
        } else {
            showMessage(R.string.message_no_connection)
        }
    }

    /**
     * Loads one inbox page of ten: lastProcessInstanceId and lastValue come from the last row
     * already shown, with batchOption, and Type and AwardName come from the two filters.
     */
    @SuppressLint("CheckResult")
    fun loadInbox(lastProcessInstanceId: String?, lastValue: String?, batchOption: String?) {
        val connMgr =
            context().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var networkInfo = try {
            (connMgr.activeNetworkInfo != null && connMgr.activeNetworkInfo!!.isAvailable && connMgr.activeNetworkInfo!!.isConnected)
        } catch (e: Exception) {
            false
        }
        if (networkInfo) {
            ApiClient.appContext().fetchPritaRenInboxList(
                JsonUtils.parse(JSONObject().apply {
                    try {
                        put("OrderBy", "10")
                        put("SortOrder", "D")
                        put("LastWorkItem", "")
                        put("Type", awardTypeFilter.get())
                        put("LastValue", lastValue)
                        put("LastProcessInstanceId", lastProcessInstanceId)
                        put("BatchOption", batchOption)
                        put("NoOfRecordsToFetch", "10")
                        put("ProcessName", "egovibps")
                        put("UserDBId", SecurePreferences.getSecureInt(context(), "UserDBId"))
                        put("UserName", SecurePreferences.getSecureString(context(), "UserName", ""))
                        put("UserIndex", SecurePreferences.getSecureInt(context(), "LoginUserIndex"))
                        put("CallName", "GetInboxData")
                        put("AwardName", selectedAwardType.get())
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }.toString())
            )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe({
                    setLoading(true)
                    isLoading.set(false)
                })
                .doFinally({ isLoading.set(false) })
                .subscribe({
                    if (it != null && it.status == 0) {
                        // Unlike the draft and sent item loads, a null resultSet is handled here;
                        // with no rows and none loaded before, the reply's error text is shown.
                        if (it.resultSet != null && it.resultSet.isNotEmpty()) {
                            isEmpty.set(false)
                            // Appends the page and keeps the reply in pritaRenInbox.
                            pritaRenInboxItems.addAll(it.resultSet as ArrayList<ModelPritaRenInbox.ResultSet>)
                            showList.set(true)
                            pritaRenInbox = it
                            navigationEvent.value = 1
                            navigationEvent.clear()
                        } else {
                            if (pritaRenInboxItems.size == 0) {
                                setLoading(false)
                                showList.set(false)
                                isLoading.set(false)
                                showMessage(it.error)
                            }
                        }
                    } else if (it.status == 11) {
                        setLoading(false)
                        navigationEvent.value = 401
                        navigationEvent.clear()
                    } else {
                        // Shows the reply's error only when nothing was loaded before, so a
                        // failing later page stays silent.
                        if (pritaRenInboxItems.size == 0) {
                            setLoading(false)
                            showList.set(false)
                            isLoading.set(false)
                            showMessage(it.error)
                        }
                    }
                }, {
                    setLoading(false)
                    isLoading.set(false)
                    showList.set(false)
                    navigationEvent.value = R.string.general_error
                    navigationEvent.clear()
                })
        } else {
            showMessage(R.string.message_no_connection)
        }
    }

    /**
     * Loads one page of sent items: s is the BatchNo, ten per batch, with a basic search of the
     * selected Type; unlike the other loads, no UserIndex is sent.
     */
    @SuppressLint("CheckResult")
    fun loadSentItems(s: String?) {
        val connMgr =
            context().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var networkInfo = try {
            (connMgr.activeNetworkInfo != null && connMgr.activeNetworkInfo!!.isAvailable && connMgr.activeNetworkInfo!!.isConnected)
        } catch (e: Exception) {
            false
        }
        if (networkInfo) {
            ApiClient.appContext().fetchPritaRenSentItems(
                JsonUtils.parse(JSONObject().apply {
                    try {
                        put("OrderBy", "10")
                        put("SortOrder", "D")
                        put("Type", awardTypeFilter.get())
                        put("BatchNo", s)
                        put("TypeOfSearch", "basic")
                        put("BatchSize", "10")
                        put("UserDBId", SecurePreferences.getSecureInt(context(), "UserDBId"))
                        put("UserName", SecurePreferences.getSecureString(context(), "UserName", ""))
                        put("CallName", "GetSentItemData")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }.toString())
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe({
                    setLoading(true)
                    isLoading.set(false)
                })
                .doFinally({ isLoading.set(false) })
                .subscribe({
                    // As in the draft load, a null or empty resultSet goes to the other branches;
                    // rows are appended to sentItems.
                    if (it != null && it.status == 0 && !it.resultSet.isEmpty()) {
                        isEmpty.set(false)
                        Log.e("ttt", "call01e")
                        sentItems.addAll(it.resultSet as ArrayList<ModelPritaRenSentItem.ResultSet>)
                        showList.set(true)
                        pritaRenSentItem = it
                        navigationEvent.value = 1
                        navigationEvent.clear()
                    } else if (it.status == 11) {
                        setLoading(false)
                        navigationEvent.value = 401
                        navigationEvent.clear()
                    } else {
                        // The reply's error text is shown only while sentItems is empty.
                        if (sentItems.size == 0) {
                            setLoading(false)
                            showList.set(false)
                            isLoading.set(false)
                            showMessage(it.error)
                        }
                    }
                }, {
                    setLoading(false)
                    isLoading.set(false)
                    showList.set(false)
                    navigationEvent.value = R.string.general_error
                    navigationEvent.clear()
                })
        } else {
            showMessage(R.string.message_no_connection)
        }
    }

    /**
     * Downloads one document. index has the form "imageIndex#...", as basePath describes; for
     * "4521#3" the ImageIndex sent is 4521.
     */
    @SuppressLint("CheckResult")
    fun downloadDocument(index: String) {
        val split: List<String> = index.split("#")
        val connMgr =
            context().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var networkInfo = try {
            (connMgr.activeNetworkInfo != null && connMgr.activeNetworkInfo!!.isAvailable && connMgr.activeNetworkInfo!!.isConnected)
        } catch (e: Exception) {
            false
        }
        if (networkInfo) {
            val apiService = ApiClient.appContext()
            // The parse happens only when online, so a first part that is not an integer throws
            // NumberFormatException out of this method before any request.
            val imageIndex = split[0].toInt()
            apiService.downloadDocument(
                JsonUtils.parse(JSONObject().apply {
                    try {
                        put("ImageIndex", imageIndex)
                        put("UserDBId", SecurePreferences.getSecureInt(context(), "UserDBId"))
                        put("UserName", SecurePreferences.getSecureString(context(), "UserName", ""))
                        put("UserIndex", SecurePreferences.getSecureInt(context(), "LoginUserIndex"))
                        put("CallName", "DownloadDocument")
                        Log.e("ttt", this.toString())
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }.toString())
            )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe({ setLoading(true) })
                .doFinally({ isLoading.set(false) })
                .subscribe({
                    // Status is read from executeAPIOutput; on 0 the reply is handed with
                    // documentIndexText (also named fileContent) to b_2.o before event 32 is
                    // posted.
                    if (it != null && it.executeAPIOutput.status == 0) {
                        android.support.v4.media.b_2.o(it, documentIndexText)
                        navigationEvent.value = 32
                        navigationEvent.clear()

                    } else if (it.executeAPIOutput.status == 11) {
                        setLoading(false)
                        navigationEvent.value = 401
                        navigationEvent.clear()
                    } else {
                        setLoading(false)
                        showMessage(it.executeAPIOutput.error)
                    }
                }, {
                    setLoading(false)
                    navigationEvent.value = R.string.general_error
                    navigationEvent.clear()
                })
        } else {
            showMessage(R.string.message_no_connection)
        }
    }

    /**
     * Routes a tap by view id to the event channel of that list, carrying the row position.
     */
    fun onViewClicked(id: Int, position: Int) {
        when (id) {
            R.id.cvAwardInbox, R.id.cvAwardSentItems -> inboxNavEvent.value = position
            R.id.cvAwardTracking -> awardTrackingNavEvent.value = position
            R.id.cvAwardWinner -> awardWinnerNavEvent.value = position
            // Tap positions go to publishedAwardTapEvent, keeping them apart from
            // publishedAwardNavEvent.
            R.id.cvPublishedAward -> publishedAwardTapEvent.value = position
            R.id.cvPublishedAwardWinner -> publishedAwardWinnerNavEvent.value = position
            R.id.imgTracker -> {
                trackerNavEvent.value = position
                navigationEvent.clear()
            }
            // Opens a published award document by copying its fields into the bound
            // ObservableFields, then posts the tapped view id.
            R.id.tvDocument -> {
                val document: ModelAwardPublishDetail.NGO_GETViewDetail.Document =
                    documentList[position]
                // Removes all whitespace from documentIndex followed by iSIndex; for "12 34" and
                // "#5" the display is "1234#5".
                val replace =
                    Pattern.compile("\\s").matcher(document.documentIndex + document.iSIndex)
                        .replaceAll("")
                documentIndexDisplay.set(replace)
                // isIndexDisplay is also basePath, the value later split on "#" for
                // downloadDocument.
                isIndexDisplay.set(document.iSIndex)
                documentIndexValue.set(document.documentIndex)
                emptyPlaceholder.set("")
                createdByAppName.set(document.createdByAppName)
                navigationEvent.value = R.id.tvDocument
                navigationEvent.clear()
            }
            R.id.tvDocumentName -> {
                // The position is posted shifted down by two; a tap at position 5 posts 3.
                documentNameNavEvent.value = position - 2
                navigationEvent.value = R.id.tvDocumentName
                navigationEvent.clear()
            }
        }
    }

    /**
     * Also read through awardWinnerResult; reading either before a row is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var alAwardWinnerListData: ModelAwardWinnerList.ResultSet

    /**
     * The search screen's Reset and Search buttons are forwarded as their own view ids on
     * navigationEvent.
     */
    fun onSearchButtonClicked(viewId: Int) {
        when (viewId) {
            R.id.btnReset -> {
                navigationEvent.value = R.id.btnReset
                navigationEvent.clear()
            }
            R.id.btnSearch -> {
                navigationEvent.value = R.id.btnSearch
                navigationEvent.clear()
            }
        }
    }

    /**
     * The last successful replies; each stays null until its first successful load or assignment.
     */
    @JvmField var pritaRenInbox: ModelPritaRenInbox? = null
    @JvmField var pritaRenSentItem: ModelPritaRenSentItem? = null
    @JvmField var awardDraft: ModelAwardDraft? = null
    @JvmField var awardInboxDetail: ModelAwardInboxDetail? = null
    @JvmField var fileActionableButton: ModelFileActionableButton? = null
    @JvmField var commonPritaRenInbox: ModelCommonPritaRenInbox? = null
    @JvmField var selectedDocumentNames = ArrayList<String>()

    // Names the award screens use for the state above.
    @JvmField val isAPILoading = ObservableField(false)
    var awardWinnerResult: ModelAwardWinnerList.ResultSet
        get() = alAwardWinnerListData
        set(value) { alAwardWinnerListData = value }
    val alAwardPublished get() = publishAwardItems

    /** A tracking reply: its rows are added to awardTrackingItems and the list is shown; otherwise the screen closes. */
    fun awardTrackingResponse(response: ModelAwardTracking) {
        if (response.tracking.status == 0 && response.tracking.resultSet.isNotEmpty()) {
            // Appends the rows, so a second reply adds to those of the first.
            awardTrackingItems.addAll(response.tracking.resultSet)
            awardTrackingNavEvent.value = 1
            awardTrackingNavEvent.clear()
        } else {
            // A failed or empty reply shows the general error and posts 1 on navigationEvent, the
            // same value a successful page load posts.
            showMessage(R.string.general_error)
            navigationEvent.value = 1
            navigationEvent.clear()
        }
    }

    /**
     * The throwable is not read: the call clears isAPILoading, shows the general error and posts 1
     * on navigationEvent.
     */
    fun errorAwardResponse(error: Throwable) {
        isAPILoading.set(false)
        showMessage(R.string.general_error)
        navigationEvent.value = 1
        navigationEvent.clear()
    }

    /** A winner detail reply: its rows go to winnerDetailItems and the list is shown; otherwise the screen closes. */
    fun winnerDetailResponse(response: ModelAwardWinnerDetail) {
        if (response.status == 0 && response.resultSet.isNotEmpty()) {
            // As with tracking, rows are appended and awardWinnerNavEvent gets 1.
            winnerDetailItems.addAll(response.resultSet)
            awardWinnerNavEvent.value = 1
            awardWinnerNavEvent.clear()
        } else {
            showMessage(R.string.general_error)
            navigationEvent.value = 1
            navigationEvent.clear()
        }
    }

    /**
     * Winner detail failures take the same path as the other award failures.
     */
    fun errorAwardWinnerResponse(error: Throwable) = errorAwardResponse(error)

    // The award detail handler's names: the detail's index fields, and the document it opens (the
    // name, the folder part, the index, the extension and the downloaded content).
    // basePath is what downloadDocument gets: "imageIndex#...", as the tapped document's ISIndex.
    @JvmField val indexKeys: ArrayList<String> = indexNameList
    /**
     * The same objects as the lists and fields above: fileName is documentIndexValue,
     * fileExtension is createdByAppName, subFolder is emptyPlaceholder (set to an empty string on
     * each document tap) and basePath is isIndexDisplay.
     */
    @JvmField val indexValues: ArrayList<String> = indexValueList
    @JvmField val basePath: ObservableField<String> = isIndexDisplay
    @JvmField val subFolder: ObservableField<String> = emptyPlaceholder
    @JvmField val fileName: ObservableField<String> = documentIndexValue
    @JvmField val fileExtension: ObservableField<String> = createdByAppName
    @JvmField val fileContent: ObservableField<String> = documentIndexText
}
