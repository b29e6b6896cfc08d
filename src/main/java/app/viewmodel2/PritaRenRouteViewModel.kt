/*
 * Holds the state of a route screen and talks to the server for it. loadRouteUsers and
 * loadTrackSheet check connectivity and send a JSON request built from secure preferences and
 * objCommonParameter. They run the call on the IO scheduler and handle its reply on the main
 * thread, storing rows in the list fields. Outcomes reach the UI as integer codes on resultEvent:
 * 1, 401, a view id or a string resource id. objCommonParameter must be assigned before either
 * load or buildRequest runs. The submit calls expect prepareSubmit first, then onSubmitStart, then
 * onSubmitSuccess or onSubmitError, and finally onSubmitFinish.
 */
package app.viewmodel2

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import androidx.databinding.ObservableField
import app.api.mobile.ApiClient
import app.api.mobile.JsonUtils
import app.base.BaseViewModel
import app.security.SecurePreferences
import app.ui.SingleLiveEvent
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox
import com.cytalia.iwdms.model.filemodel.ModelFileMoveTrack
import com.cytalia.iwdms.model.filemodel.ModelSucessFileAction
import com.cytalia.iwdms.model.usermodel.ModelGroupList
import com.cytalia.iwdms.model.usermodel.ModelUserList
import com.cytalia.iwdms.model.usermodel.ModelUserListRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject
import java.net.HttpURLConnection
import com.google.gson.JsonObject

class PritaRenRouteViewModel(application: Application) : BaseViewModel(application) {
    //region Global Param
    val resultEvent = SingleLiveEvent<Int>()
    /**
     * Replaced wholesale by a non-empty track sheet; an empty one leaves the previous rows in
     * place.
     */
    var trackList = ArrayList<ModelFileMoveTrack.ExecuteAPIOutput.ResultSet>()
    /**
     * Replaced by copies of the returned users after a successful route-user load; it is left as
     * it was on any failure.
     */
    var userCandidates = ArrayList<ModelUserList.ExecuteAPIOutput.ResultSet>()
    /**
     * Filled by GroupListHandler together with groups, which pairs each name with its position.
     */
    var groupNames = ArrayList<String>()
    var groups = ArrayList<ModelGroupList.ExecuteAPIOutput.ResultSet>()
    var searchResults = ArrayList<ModelUserList.ExecuteAPIOutput.ResultSet>()
    var toUsers = ArrayList<ModelUserList.ExecuteAPIOutput.ResultSet>()
    var ccUsers = ArrayList<ModelUserList.ExecuteAPIOutput.ResultSet>()
    var groupList = ArrayList<ModelGroupList.ExecuteAPIOutput.ResultSet>()
    var userRequests = ArrayList<ModelUserListRequest>()
    var ccRequests = ArrayList<ModelUserListRequest>()
    /**
     * Lateinit, so getUserList throws UninitializedPropertyAccessException until setUserList has
     * run.
     */
    lateinit var objUserList: ModelUserList.ExecuteAPIOutput.ResultSet
    /**
     * Read by buildRequest and loadTrackSheet outside any handler for the lateinit error, so
     * leaving it unset makes those calls throw.
     */
    lateinit var objCommonParameter: ModelCommonPritaRenInbox
    //endregion

    //region Observables
    var searchText = ObservableField("")
    /**
     * Set from every track-sheet reply before its status is checked, so it also updates on 401 and
     * error replies.
     */
    @JvmField var trackingDetail = ObservableField("")
    var toUserName = ObservableField("")
    var ccUserName = ObservableField("")
    var subjectText = ObservableField("")
    var commentText = ObservableField("")
    var documentText = ObservableField("")
    /**
     * hasRecipients and setFileVisivility expose this same ObservableField, so a change made
     * through any of the three is seen by all.
     */
    var buttonVisible = ObservableField(true)
    var routeTypeText = ObservableField("")
    var lastUserText = ObservableField("")
    var toProfileText = ObservableField("")
    var processIdText = ObservableField("")
    var actionText = ObservableField("")
    var selectedIndex = ObservableField(0)
    var lastAction = ObservableField("")
    var lastUserProfile = ObservableField("")
    var folderName = ObservableField("")
    var count = ObservableField(0)
    var docIndex = ObservableField("")
    var userType = ObservableField("")
    /**
     * Starts true and turns false only on the track-sheet failure paths.
     */
    @JvmField var isTrackLoaded = ObservableField(true)
    var isSuccess = ObservableField(false)
    var isCheckPassed = ObservableField(false)
    @JvmField val isRouteUserSelectable = ObservableField(false)
    //endregion

    //region Non Observable Fields
    var pendingUser: String = ""
    /**
     * When non-empty, buildRequest adds folderIndex and docIndex, but only for the exact call name
     * "GetRouteUsers".
     */
    var documentIndex: String = ""
    //endregion

    //region Load route users
    @SuppressLint("CheckResult")
    fun loadRouteUsers(action: String?) {
        // Any exception while reading the network state counts as offline. Otherwise the device is
        // online only when activeNetworkInfo exists and is both available and connected. The same
        // check repeats in loadTrackSheet and for submit.
        val manager = getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isConnected = try {
            manager.activeNetworkInfo != null && manager.activeNetworkInfo!!.isAvailable && manager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }
        when {
            isConnected -> {
                // "getRouteUsersForCC" differs from "GetRouteUsers", so the folder and document
                // keys are never added on this path.
                val requestModel = buildRequest(action, "getRouteUsersForCC")
                // The request runs on the IO scheduler and the reply is handled on the main
                // thread. Loading is switched on at subscribe and off in doFinally, whatever the
                // outcome.
                ApiClient.api()
                    .fetchUserList(requestModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { setLoading(true) }
                    .doFinally { setLoading(false) }
                    .subscribe({ userListModel ->
                        if (userListModel != null && userListModel.executeAPIOutput.status == 0 && userListModel.executeAPIOutput.resultSet.isNotEmpty()) {
                            val modelUsers = ArrayList<ModelUserList.ExecuteAPIOutput.ResultSet>()
                            var index = 0
                            // copy() gives each candidate its own shallow copy, so userCandidates
                            // holds no entry objects from the response.
                            userListModel.executeAPIOutput.resultSet.mapTo(modelUsers) { it.copy() }
                            userCandidates = modelUsers
                        } else if (userListModel.executeAPIOutput.status == 11) {
                            setLoading(false)
                            resultEvent.value = HttpURLConnection.HTTP_UNAUTHORIZED
                            resultEvent.clear()
                        } else {
                            setLoading(false)
                        }
                    }, { t ->
                        Log.e("tt", t.toString())
                        // A failed call is only logged; userCandidates keeps its earlier contents.
                        setLoading(false)
                    })
            }
            // else show no internet connection message
            else -> showMessage(R.string.message_no_connection)
        }
    }
    //endregion

    //region Load Track Sheet data
    @SuppressLint("CheckResult")
    fun loadTrackSheet(processInstanceId: String) {
        val manager = getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isConnected = try {
            manager.activeNetworkInfo != null && manager.activeNetworkInfo!!.isAvailable && manager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }
        if (isConnected) {
            // prepare the request body
            val requestModel = ApiClient.api()
            val json = JSONObject()
            // A JSONException is printed and the call still goes out with whatever keys were put
            // before it failed.
            try {
                json.put("UserDBId", SecurePreferences.PrefsAccessor.getSecureInt(getApplication<Application>(), "UserDBId"))
                json.put("ProcessInstanceId", processInstanceId)
                json.put("DocumentIndex", objCommonParameter.documentIndex)
                json.put("UserIndex", SecurePreferences.PrefsAccessor.getSecureInt(getApplication<Application>(), "LoginUserIndex"))
                json.put("UserName", SecurePreferences.PrefsAccessor.getSecureString(getApplication<Application>(), "UserName", ""))
                json.put("CallName", "GetTrackSheet")
                Log.e("ttt", json.toString())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            requestModel.fetchFileMoveTrack(JsonUtils.parse(json.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { setLoading(true) }
                    .doFinally { setLoading(false) }
                    .subscribe({ trackSheetModel ->
                        trackingDetail.set(trackSheetModel.executeAPIOutput.trackingDetail)

                        // The branches are checked in order. Status 0 with rows replaces trackList
                        // and emits 1, and status 0 with no rows emits 1 but keeps the old rows.
                        // Status 11 emits 401 without touching isTrackLoaded. Any other status,
                        // for example 5, sets isTrackLoaded false and emits the general_error
                        // string id as the code.
                        when {
                                trackSheetModel.executeAPIOutput.status == 0 && !trackSheetModel.executeAPIOutput.resultSet.isEmpty() -> {
                                    trackList = trackSheetModel.executeAPIOutput.resultSet as ArrayList<ModelFileMoveTrack.ExecuteAPIOutput.ResultSet>
                                    isTrackLoaded.set(true)
                                    resultEvent.value = 1
                                    resultEvent.clear()
                                }
                                trackSheetModel.executeAPIOutput.status == 0 && trackSheetModel.executeAPIOutput.resultSet.isEmpty() -> {
                                    isTrackLoaded.set(true)
                                    resultEvent.value = 1
                                    resultEvent.clear()
                                }

                                trackSheetModel.executeAPIOutput.status == 11 -> {
                                    resultEvent.value = HttpURLConnection.HTTP_UNAUTHORIZED
                                    resultEvent.clear()
                                }
                                else -> {
                                    setLoading(false)
                                    isTrackLoaded.set(false)
                                    resultEvent.value = R.string.general_error
                                    resultEvent.clear()
                                }
                            }
                    }, {
                        // A transport or parse failure also empties pendingUser, besides reporting
                        // the general error.
                        setLoading(false)
                        pendingUser = ""
                        isTrackLoaded.set(false)
                        resultEvent.value = R.string.general_error
                        resultEvent.clear()
                    })
        } else
            showMessage(R.string.message_no_connection)
    }
    //endregion

    //region OnClick Listener event
    fun onViewClicked(viewId: Int) {
        when (viewId) {
            // Both search buttons and the user spinner pass their own view id on as the event
            // code, so the screen can tell which one was tapped.
            R.id.ibToUserAdvanceSearch, R.id.ibCCUserAdvanceSearch, R.id.etSpinnerUser -> {
                resultEvent.value = viewId
                resultEvent.clear()
            }

            R.id.tvSubmit -> {
                // The error is cleared before the connectivity check, so an old error disappears
                // even when offline.
                clearError()
                //Check internet connection
                val manager = getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val isConnected = try {
                    manager.activeNetworkInfo != null && manager.activeNetworkInfo!!.isAvailable && manager.activeNetworkInfo!!.isConnected
                } catch (e: Exception) {
                    false
                }
                when {
                    isConnected -> {
                        resultEvent.value = R.id.tvSubmit
                        resultEvent.clear()
                    }
                    else -> showMessage(R.string.message_no_connection)
                }
            }
        }
    }
    //endregion

    //region Using this for Route Users Service.
    fun buildRequest(action: String?, callName: String): JsonObject {
        // prepare the request body
        val json = JSONObject()
        // If any of these keys fails, the request returns at once with only the keys put so far.
        // The document keys, user identity and CallName are then left out.
        try {
            json.put("UserDBId", SecurePreferences.PrefsAccessor.getSecureInt(getApplication<Application>(), "UserDBId"))
            json.put("LoginUserDepartment", SecurePreferences.PrefsAccessor.getSecureString(getApplication<Application>(), "ActiveDepartment", ""))
            json.put("Type", objCommonParameter.type)
            json.put("RouteType", objCommonParameter.RouteType)
            json.put("LastProfileId", objCommonParameter.lastUserProfileId)
            json.put("SelectedAction", action)
            json.put("LastUserName", objCommonParameter.LastUser)
            json.put("toProfileId", objCommonParameter.toProfileId)
            json.put("ProcessInstanceId", objCommonParameter.processInstanceId)
            json.put("Subject", objCommonParameter.subject)
            json.put("LastAction", objCommonParameter.lastAction)
        } catch (e: JSONException) {
            e.printStackTrace()
            return JsonUtils.parse(json.toString())
        }

        // A failure here is ignored, so the request still goes out without the folder and document
        // keys.
        try {
            if (callName == "GetRouteUsers" && !(documentIndex.isEmpty())) {
                json.put("folderIndex", objCommonParameter.folderId)
                json.put("docIndex", documentIndex)
            }
        } catch (ignored: Exception) { }

        try {
            json.put("UserName", SecurePreferences.PrefsAccessor.getSecureString(getApplication<Application>(), "UserName", ""))
            json.put("LoginUserIndex", SecurePreferences.PrefsAccessor.getSecureInt(getApplication<Application>(), "LoginUserIndex"))
            // userType is always sent as an empty string; the userType field is not read here.
            json.put("userType", "")
            json.put("CallName", callName)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // The org.json object is turned into its string form and parsed into the Gson JsonObject
        // that the API methods take.
        return JsonUtils.parse(json.toString())
    }
    //endregion

    //region Names the move screen and its action handler use for the state above
    val context: Application get() = getApplication()
    /**
     * The same lateinit value under another name; reading it before any assignment throws.
     */
    var commonParameter: ModelCommonPritaRenInbox
        get() = objCommonParameter
        set(value) { objCommonParameter = value }
    val fileDetail: ModelCommonPritaRenInbox get() = objCommonParameter
    /** The action chosen on the detail screen ("Forward", "Refer", ...). */
    val actionType get() = routeTypeText
    /** True when a route user is chosen (or several can be picked from), so submit may go ahead. */
    @JvmField val hasRecipients = buttonVisible
    /**
     * Returns buttonVisible itself, the same object hasRecipients holds.
     */
    val setFileVisivility get() = buttonVisible
    var alRouteUser
        get() = userCandidates
        set(value) { userCandidates = value }
    val alCcUser get() = searchResults
    val alGroup get() = groups
    /**
     * alFileMoveTrack and fileItems both read and write trackList, so assigning through either one
     * replaces it for both.
     */
    var alFileMoveTrack
        get() = trackList
        set(value) { trackList = value }
    /** The file tracker screen's rows, as the merged observer names them. */
    var fileItems
        get() = trackList
        set(value) { trackList = value }
    /**
     * The submit lists are exposed by reference; callers add to the same ArrayList that toUsers
     * holds.
     */
    var alRouteUserForSubmit
        get() = toUsers
        set(value) { toUsers = value }
    var alCcUserForSubmit
        get() = ccUsers
        set(value) { ccUsers = value }
    var alGroupForSubmit
        get() = groupList
        set(value) { groupList = value }
    var alRouteUserRequest
        get() = userRequests
        set(value) { userRequests = value }
    /**
     * Read-only name, but prepareSubmit swaps in a new list. A reference taken before that keeps
     * pointing at the old one.
     */
    val alCcUserRequest get() = ccRequests
    /** The server's message of the last refused call (shown with result code 9). */
    val errorMessage get() = pendingUser

    /**
     * Throws until setUserList has been called at least once.
     */
    fun getUserList(): ModelUserList.ExecuteAPIOutput.ResultSet = objUserList

    fun setUserList(user: ModelUserList.ExecuteAPIOutput.ResultSet) {
        objUserList = user
    }
    //endregion

    //region Submit (forward / refer): the action handler builds and sends the request
    /** Starts a new submit: the CC request list is rebuilt from the chosen users. */
    fun prepareSubmit() {
        clearError()
        pendingUser = ""
        // A new list is assigned rather than the old one cleared, so references to the old list
        // keep its contents.
        ccRequests = ArrayList()
    }

    fun onSubmitStart() {
        setLoading(true)
    }

    fun onSubmitFinish() {
        setLoading(false)
    }

    /** 3 when the file moved, 401 when the session ended, the general error (with the server's message) otherwise. */
    fun onSubmitSuccess(result: ModelSucessFileAction) {
        // A new FileActionHandler is made for each reply, with this view model as its owner.
        FileActionHandler(this).invoke(result)
    }

    fun onSubmitError(error: Throwable) {
        Log.e("tt", error.toString())
        // The error is logged first, then passed to a fresh FileActionErrorHandler owned by this
        // view model.
        FileActionErrorHandler(this).invoke(error)
    }
    //endregion
}
