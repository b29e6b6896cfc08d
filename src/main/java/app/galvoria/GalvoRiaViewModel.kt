package app.galvoria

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
import com.google.gson.JsonObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject
import com.cytalia.iwdms.model.cosmeetingmodel.ModelActionDetail
import com.cytalia.iwdms.model.cosmeetingmodel.ModelCOSLastMeetingDetails
import com.cytalia.iwdms.model.cosmeetingmodel.ModelCOSactionsData
import com.cytalia.iwdms.model.cosmeetingmodel.ModelGalvoRiaInbox

/**
 * State of the COS meeting action and agenda screens. messageEvent posts 1 when a list is loaded
 * and 401 for server status 11; documentClickEvent posts the position of a clicked document row.
 */
class GalvoRiaViewModel(application: Application) : BaseViewModel(application) {

    @JvmField val messageEvent = SingleLiveEvent<Int>()
    @JvmField val documentClickEvent = SingleLiveEvent<Int>()
    @JvmField val itemClickEvent = SingleLiveEvent<Int>()

    @JvmField val isEmptyInbox = ObservableField(true)
    @JvmField val hasResults = ObservableField(false)
    @JvmField val isLoading = ObservableField(false)

    @JvmField var searchKeyword = ""
    @JvmField var cosActionsList = ArrayList<ModelCOSactionsData.ResultSet>()
    @JvmField var documentNames = ArrayList<String>()
    @JvmField var imageIndexes = ArrayList<String>()

    @JvmField var meetingCreator = false
    @JvmField var actionResultSets = ArrayList<ModelActionDetail.NGOGetActionView.ResultSet>()
    @JvmField var actionDocuments = ArrayList<ModelActionDetail.NGOGetActionView.DocumentDetail>()
    @JvmField var alAgenda = ArrayList<ModelCOSLastMeetingDetails.ResultSet.AgendaDetail>()
    lateinit var selectedCosActions: ModelCOSactionsData.ResultSet

    // The action detail screen lists the documents the action detail call loaded.
    val alCOSActionDetailDocuments get() = actionDocuments

    fun getCosActions() = selectedCosActions

    // Home: the upcoming (pending) and the last (completed) meetings. progressEvent posts 2 when
    // the upcoming list is loaded, 1 for the last meetings, 401 for an ended session and
    // R.string.general_error when a request fails; meetingsEvent / meetingListEvent post the
    // position of a clicked upcoming / last meeting.
    @JvmField val progressEvent = SingleLiveEvent<Int>()
    @JvmField val meetingsEvent = itemClickEvent // the upcoming rows click through onViewClick
    @JvmField val meetingListEvent = SingleLiveEvent<Int>()
    @JvmField var alUpcomingMeetings = ArrayList<ModelCOSLastMeetingDetails.ResultSet>()
    @JvmField var alLastMeetings = ArrayList<ModelCOSLastMeetingDetails.ResultSet>()

    // Inbox: the meetings of the chosen status ("All", "pending", "completed"), ten a page.
    // inboxEvent posts 1 when a page is loaded, 401 for an ended session and
    // R.string.general_error on failure; inboxClickEvent posts the clicked row's position.
    @JvmField val inboxEvent = SingleLiveEvent<Int>()
    @JvmField val inboxClickEvent = SingleLiveEvent<Int>()
    @JvmField var inboxItems = ArrayList<ModelGalvoRiaInbox.ResultSet>()
    @JvmField val statusFilter = ObservableField("All")
    @JvmField var currentPage = 1

    // Actions: the filters of the action points screen (type and assigned profile).
    @JvmField var actionType = "1"
    @JvmField var profileId = "All"

    fun getAppContext(): Context = getApplication<Application>()

    fun selectLastMeeting(position: Int?) {
        meetingListEvent.value = position
    }

    fun selectInboxItem(position: Int) {
        inboxClickEvent.value = position
    }

    private fun isConnected(): Boolean {
        val connectivityManager = getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return try {
            connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isAvailable &&
                connectivityManager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }
    }

    private fun request(callName: String, vararg fields: Pair<String, Any>): JsonObject {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("UserDBId", SecurePreferences.getSecureInt(getAppContext(), "UserDBId"))
            jsonObject.put("UserIndex", SecurePreferences.getSecureInt(getAppContext(), "LoginUserIndex"))
            jsonObject.put("UserName", SecurePreferences.getSecureString(getAppContext(), "UserName", ""))
            jsonObject.put("CallName", callName)
            for ((key, value) in fields) jsonObject.put(key, value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return JsonUtils.parse(jsonObject.toString())
    }

    /** Loads a page of the inbox for statusFilter; page "1" starts the list over. */
    fun fetchInbox(page: String) {
        if (!isConnected()) {
            showMessage(R.string.message_no_connection)
            return
        }
        ApiClient.getApiService().getGalvoRiaInbox(request("GalvoRiaInbox", "MeetingFlag" to statusFilter.get()!!, "PageNo" to page))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress(true) }
            .doFinally { showProgress(false) }
            .subscribe({ result ->
                if (page == "1") inboxItems = ArrayList()
                if (result != null && result.status == 0) {
                    result.resultSet?.let { inboxItems.addAll(it) }
                    isEmptyInbox.set(inboxItems.isEmpty())
                    inboxEvent.value = 1
                } else if (result != null && result.status == 11) {
                    inboxEvent.value = 401
                } else {
                    isEmptyInbox.set(inboxItems.isEmpty())
                    inboxEvent.value = 1
                }
                inboxEvent.clear()
            }, {
                inboxEvent.value = R.string.general_error
                inboxEvent.clear()
            })
    }

    /** Loads a page of the action points for actionType and profileId; page "1" starts over. */
    fun fetchActionable(context: Context, page: String) {
        if (!isConnected()) {
            showMessage(R.string.message_no_connection)
            return
        }
        val filterType = if (page == "1") "1" else "2"
        ApiClient.getApiService().getCosActions(request("COSActions", "ActionType" to actionType, "ProfileId" to profileId,
            "SearchKeyword" to searchKeyword, "PageNo" to page))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress(true) }
            .doFinally { showProgress(false) }
            .subscribe({ result -> CosActionsListHandler(this, filterType, context as com.cytalia.iwdms.view.galvoria.ActivityGalvoRiaAction).invoke(result) }, {
                showProgress(false)
                messageEvent.value = R.string.general_error
                messageEvent.clear()
            })
    }

    fun showProgress(show: Boolean) {
        isLoading.set(show)
        setLoading(show)
    }

    // A list row's click posts its position on itemClickEvent.
    fun onViewClick(id: Int, position: Int?) {
        itemClickEvent.value = position
    }

    // A document row's click posts its position on documentClickEvent.
    fun selectDocument(position: Int?, type: String) {
        documentClickEvent.value = position
    }

    // ---- Meeting detail (ActivityGalvoRiaDetail and its four tabs) ----
    @JvmField var folderIndex = ""
    @JvmField var status = ""
    /** The loaded detail (getCosInboxViewData); the meeting detail tab shows the first entry. */
    @JvmField var obsMeetingDetails = ArrayList<com.cytalia.iwdms.model.cosmeetingmodel.ModelActionViewDetail.ResultSet>()
    /** The agenda: the meeting's action points. */
    @JvmField var agendaDetails = ArrayList<com.cytalia.iwdms.model.cosmeetingmodel.ModelActionViewDetail.ResultSet.ActionDetail>()
    @JvmField var invitesMeetings = ArrayList<String>()
    @JvmField var specialInvites = ArrayList<String>()
    /** The minutes' actions: the action points with what was done on them. */
    @JvmField var momActions = ArrayList<com.cytalia.iwdms.model.cosmeetingmodel.ModelActionViewDetail.ResultSet.ActionDetail>()
    @JvmField var meetingTitle = ""
    @JvmField var loaded = false
    val meetingDetail get() = obsMeetingDetails.firstOrNull()
    val titleText get() = meetingTitle

    // ---- Highlights of the PS and CS (ActivityCosHighlightsPSandCS) ----
    /** The day (yyyy-MM-dd) whose week the highlights cover; "" until a day is picked (the server then takes the latest week). */
    @JvmField var highlightsDate = ""
    /** The loaded highlights: the meeting secretaries' and the COS secretary's entries and the week (DateSpan). */
    @JvmField var highlights: com.cytalia.iwdms.model.cosmeetingmodel.ModelCOSHighlights.ResultSet? = null

    /** Loads the highlights of the week of highlightsDate; messageEvent posts 1 (loaded), 401 or general_error. */
    fun loadHighlights() {
        if (!isConnected()) {
            showMessage(R.string.message_no_connection)
            return
        }
        ApiClient.getApiService().getCosHighlights(request("GetCOSHighlights", "SelectedDate" to highlightsDate))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress(true) }
            .doFinally { showProgress(false) }
            .subscribe({ result ->
                if (result != null && result.status == 11) {
                    messageEvent.value = 401
                } else {
                    highlights = if (result != null && result.status == 0) result.resultSet else null
                    hasResults.set(highlights != null)
                    messageEvent.value = 1
                }
                messageEvent.clear()
            }, {
                messageEvent.value = R.string.general_error
                messageEvent.clear()
            })
    }

    // ---- A meeting's minutes actions (ActivityCosMomActionViewDetail, ActivityCosMomActionViewActionDetail) ----
    /** Loads the meeting folderIndex (GetCOSInboxViewData) into obsMeetingDetails; messageEvent posts 1, 401 or general_error. */
    fun fetchMeetingView() {
        if (!isConnected()) {
            showMessage(R.string.message_no_connection)
            return
        }
        ApiClient.getApiService().getCosInboxViewData(request("GetCOSInboxViewData", "FolderIndex" to folderIndex))
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress(true) }
            .doFinally { showProgress(false) }
            .subscribe({ result ->
                if (result != null && result.status == 0 && result.resultSet != null) {
                    obsMeetingDetails = arrayListOf(result.resultSet)
                    meetingTitle = result.resultSet.subject ?: ""
                    loaded = true
                    isEmptyInbox.set(result.resultSet.actionDetail.isNullOrEmpty())
                    messageEvent.value = 1
                } else if (result != null && result.status == 11) {
                    messageEvent.value = 401
                } else {
                    messageEvent.value = R.string.general_error
                }
                messageEvent.clear()
            }, {
                messageEvent.value = R.string.general_error
                messageEvent.clear()
            })
    }
}
