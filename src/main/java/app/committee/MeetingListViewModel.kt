/*
 * Loads three paged lists of committee meetings for the signed-in user (current, old and created)
 * and exposes them to a data-bound screen through observable flags and single-shot events. Each
 * load method checks connectivity, builds a JSON request from values in SecurePreferences plus
 * fixed sort and batch settings, sends it on the io scheduler and handles the reply on the main
 * thread. A successful page is appended to the matching result list and its whole response is
 * kept. A status of 11 posts 401 on pageLoadEvent, and any other reply shows the server's error
 * text only if that list is still empty. Results accumulate across calls, so the caller picks the
 * page numbers and must reset a list before reloading it from the first page.
 */
package app.committee

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.databinding.ObservableField
import app.api.mobile.ApiClient
import app.base.BaseViewModel
import com.google.gson.JsonObject
import app.security.SecurePreferences
import app.ui.SingleLiveEvent
import app.api.mobile.JsonUtils
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.meetingmodel.ModelMyMeeting
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject

/**
 * Each loader has its own result list and last response, but hasData, hasNoResults, isLoading and
 * pageLoadEvent are shared, so whichever request finishes last decides their values.
 */
class MeetingListViewModel(application: Application) : BaseViewModel(application) {
    @JvmField val pageLoadState = SingleLiveEvent<Int>()
    /**
     * Carries outcome codes to the screen: 1 after a page was appended, 401 for status 11, or the
     * general_error string resource id after a failed request; each value is set and then clear()
     * is called right away.
     */
    @JvmField val pageLoadEvent = SingleLiveEvent<Int>()
    /**
     * Grows page by page: for example, two successful calls returning ten items each leave 20
     * entries, since addAll appends and nothing in this class empties the list.
     */
    @JvmField var myMeetingResults = ArrayList<ModelMyMeeting.CommitteeAPIOutput.ResultSet>()
    /**
     * Alias for myMeetingResults. Reading it returns the same list object, and assigning it
     * replaces the backing field, so a reset done through either name is seen by loadMyMeetings.
     */
    var myMeetings: ArrayList<ModelMyMeeting.CommitteeAPIOutput.ResultSet>
        get() = myMeetingResults
        set(value) { myMeetingResults = value }
    @JvmField var oldMeetingResults = ArrayList<ModelMyMeeting.CommitteeAPIOutput.ResultSet>()
    @JvmField var createdMeetingResults = ArrayList<ModelMyMeeting.CommitteeAPIOutput.ResultSet>()
    /**
     * Last successful reply for current meetings, kept whole so callers can read more than
     * resultSet; an empty, rejected or failed reply leaves the previous value in place.
     */
    @JvmField var myMeetingsResponse: ModelMyMeeting? = null
    @JvmField var oldMeetingsResponse: ModelMyMeeting? = null
    @JvmField var createdMeetingsResponse: ModelMyMeeting? = null
    /**
     * Starts true so the list area shows before any reply; it turns false after a request error,
     * or after a non-success reply while the matching list is still empty.
     */
    @JvmField var hasData: ObservableField<Boolean> = ObservableField<Boolean>(true)
    @JvmField var hasNoResults = ObservableField<Boolean>(false)
    @JvmField var isLoading = ObservableField<Boolean>(false)
    // Set when the list came from a calendar day (no paging).
    @JvmField val isFromCalendar = ObservableField<Boolean>(false)

    /**
     * Requests one page of the user's current meetings (ten per batch, ordered by start time,
     * descending) and appends it to myMeetingResults; pageNo is sent exactly as given.
     */
    @SuppressLint("CheckResult")
    fun loadMyMeetings(pageNo: String) {

        val connectivityManager =
            getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Stays false unless the active network reports both available and connected; a null
        // network or any exception from the manager also gives false, and then no request is made.
        var isNetworkConnected = false
        try {
            if (connectivityManager.activeNetworkInfo != null) {
                if (connectivityManager.activeNetworkInfo!!.isAvailable && connectivityManager.activeNetworkInfo!!.isConnected) {
                    isNetworkConnected = true
                }
            }
        } catch (e: Exception) {
            isNetworkConnected = false
        }

        if (isNetworkConnected) {

            val apiService = ApiClient.api()
            val myRequestJson = JSONObject()
            try {
                // The user values are read from SecurePreferences on every call, so each page
                // request carries the current login; UserName falls back to an empty string.
                myRequestJson.put("UserDBId", SecurePreferences.getSecureInt(getApplication<Application>(), "UserDBId"))
                myRequestJson.put("UserIndex", SecurePreferences.getSecureInt(getApplication<Application>(), "LoginUserIndex"))
                myRequestJson.put("UserName", SecurePreferences.getSecureString(getApplication<Application>(), "UserName", ""))

                myRequestJson.put("SortOrder", "Desc")
                // BatchSize and PageNo are sent as strings. A page with fewer than ten items is
                // handled like a full one; only an empty page takes the fallback branch.
                myRequestJson.put("BatchSize", "10")
                myRequestJson.put("OrderBy", "startdatetime")

                myRequestJson.put("PageNo", pageNo)
                // MeetingType is what separates the three loaders; CallName carries the same
                // MyMeetings value in all of them.
                myRequestJson.put("MeetingType", "MyMeetings")
                myRequestJson.put("CallName", "MyMeetings")

            } catch (e: JSONException) {
                // A JSONException is only printed, and the request is still sent with whatever
                // keys were added before it.
                e.printStackTrace()
            }

            // The request string is passed through JsonUtils.parse before the call. Work runs on
            // the io scheduler and results arrive on the main thread, so the observable fields
            // below are set on the UI thread.
            apiService.fetchCommitteeMeetings(JsonUtils.parse(myRequestJson.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // setLoading(true) is paired with doFinally below, which calls
                    // setLoading(false) after success, error or disposal.
                    setLoading(true)
                    isLoading.set(false)
                }
                .doFinally { setLoading(false) }
                .subscribe(
                    { response ->
                        if (response != null && response.committeeAPIOutput.status == 0 && !response.committeeAPIOutput.resultSet.isEmpty()) {
                            // Success needs status 0 and a non-empty resultSet. Status 0 with an
                            // empty set skips the status 11 check and falls through to the last
                            // branch.
                            hasNoResults.set(false)
                            // The list is not de-duplicated, so requesting the same pageNo twice
                            // appends its items twice.
                            myMeetingResults.addAll(response.committeeAPIOutput.resultSet)
                            hasData.set(true)
                            myMeetingsResponse = response
                            pageLoadEvent.value = 1
                            pageLoadEvent.clear()
                        } else if (response.committeeAPIOutput.status == 11) {
                            setLoading(false)
                            // Status 11 reaches the screen as event value 401 rather than as a
                            // message, and the result list is left untouched.
                            pageLoadEvent.setValue(401)
                            pageLoadEvent.clear()
                        } else {
                            // Shows a message only when nothing is loaded yet. For example, with
                            // 20 meetings shown, an empty page 3 changes no state, so paging past
                            // the end stays silent.
                            if (myMeetingResults.size == 0) {
                                setLoading(false)
                                hasData.set(false)
                                isLoading.set(false)
                                showMessage(response.committeeAPIOutput.error)
                            }
                        }
                    },
                    { throwable ->
                        run {
                            setLoading(false)
                            isLoading.set(false)
                            hasData.set(false)
                            // Unlike the empty-page branch, this sets hasData false even when
                            // earlier pages are already in the list, and it posts a resource id
                            // instead of the server's text.
                            pageLoadEvent.value = R.string.general_error
                            pageLoadEvent.clear()
                        }
                    }
                )
        } else {
            // Offline: nothing is sent and no loading or data flag changes.
            showMessage(R.string.message_no_connection)
        }
    }


    /**
     * Same flow as loadMyMeetings for past meetings, calling fetchMyMeetingsPage and appending to
     * oldMeetingResults.
     */
    @SuppressLint("CheckResult")
    fun loadOldMeetings(pageNo: String) {

        val connectivityManager =
            getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        var isNetworkConnected = false
        try {
            if (connectivityManager.activeNetworkInfo != null) {
                if (connectivityManager.activeNetworkInfo!!.isAvailable && connectivityManager.activeNetworkInfo!!.isConnected) {
                    isNetworkConnected = true
                }
            }
        } catch (e: Exception) {
            isNetworkConnected = false
        }

        if (isNetworkConnected) {

            val apiService = ApiClient.api()
            val myRequestJson = JSONObject()
            try {
                myRequestJson.put("UserDBId", SecurePreferences.getSecureInt(getApplication<Application>(), "UserDBId"))
                myRequestJson.put("UserIndex", SecurePreferences.getSecureInt(getApplication<Application>(), "LoginUserIndex"))
                myRequestJson.put("UserName", SecurePreferences.getSecureString(getApplication<Application>(), "UserName", ""))

                myRequestJson.put("SortOrder", "Desc")
                myRequestJson.put("BatchSize", "10")
                myRequestJson.put("OrderBy", "startdatetime")

                // MyOldMeetings selects past meetings; every other key matches the
                // current-meetings request.
                myRequestJson.put("MeetingType", "MyOldMeetings")
                myRequestJson.put("PageNo", pageNo)
                myRequestJson.put("CallName", "MyMeetings")

            } catch (e: JSONException) {
                e.printStackTrace()
            }

            apiService.fetchMyMeetingsPage(JsonUtils.parse(myRequestJson.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    setLoading(true)
                    isLoading.set(false)
                }
                .doFinally { setLoading(false) }
                .subscribe(
                    { response ->
                        if (response != null && response.committeeAPIOutput.status == 0 && !response.committeeAPIOutput.resultSet.isEmpty()) {
                            hasNoResults.set(false)
                            // The cast needs the parsed resultSet to be an ArrayList at runtime;
                            // if it is another List type, the cast throws inside the success
                            // handler.
                            oldMeetingResults.addAll(response.committeeAPIOutput.resultSet as ArrayList<ModelMyMeeting.CommitteeAPIOutput.ResultSet>)
                            hasData.set(true)
                            oldMeetingsResponse = response
                            pageLoadEvent.value = 1
                            pageLoadEvent.clear()
                        } else if (response.committeeAPIOutput.status == 11) {
                            setLoading(false)
                            pageLoadEvent.setValue(401)
                            pageLoadEvent.clear()
                        } else {
                            // Looks only at oldMeetingResults, so this list's error text can
                            // appear while the other lists already hold data.
                            if (oldMeetingResults.size == 0) {
                                setLoading(false)
                                hasData.set(false)
                                isLoading.set(false)
                                showMessage(response.committeeAPIOutput.error)
                            }
                        }
                    },
                    { throwable ->
                        run {
                            setLoading(false)
                            isLoading.set(false)
                            hasData.set(false)
                            pageLoadEvent.value = R.string.general_error
                            pageLoadEvent.clear()
                        }
                    }
                )
        } else {
            showMessage(R.string.message_no_connection)
        }
    }

    /**
     * Same flow for meetings the user created, calling fetchMyMeetingsList and appending to
     * createdMeetingResults.
     */
    @SuppressLint("CheckResult")
    fun loadCreatedMeetings(pageNo: String) {

        val connectivityManager =
            getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        var isNetworkConnected = false
        try {
            if (connectivityManager.activeNetworkInfo != null) {
                if (connectivityManager.activeNetworkInfo!!.isAvailable && connectivityManager.activeNetworkInfo!!.isConnected) {
                    isNetworkConnected = true
                }
            }
        } catch (e: Exception) {
            isNetworkConnected = false
        }

        if (isNetworkConnected) {

            val apiService = ApiClient.api()
            val myRequestJson = JSONObject()
            try {
                myRequestJson.put("UserDBId", SecurePreferences.getSecureInt(getApplication<Application>(), "UserDBId"))
                myRequestJson.put("UserIndex", SecurePreferences.getSecureInt(getApplication<Application>(), "LoginUserIndex"))
                myRequestJson.put("UserName", SecurePreferences.getSecureString(getApplication<Application>(), "UserName", ""))

                myRequestJson.put("SortOrder", "Desc")
                myRequestJson.put("BatchSize", "10")
                myRequestJson.put("OrderBy", "startdatetime")

                // MyCreatedMeetings selects meetings the user created; the rest of the body is
                // shared with the other two loaders.
                myRequestJson.put("MeetingType", "MyCreatedMeetings")
                myRequestJson.put("PageNo", pageNo)
                myRequestJson.put("CallName", "MyMeetings")

            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // Each loader calls its own API method even though the request shape is shared, so a
            // change to one endpoint touches only its loader.
            apiService.fetchMyMeetingsList(JsonUtils.parse(myRequestJson.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    setLoading(true)
                    isLoading.set(false)
                }
                .doFinally { setLoading(false) }
                .subscribe(
                    { response ->
                        if (response != null && response.committeeAPIOutput.status == 0 && !response.committeeAPIOutput.resultSet.isEmpty()) {
                            hasNoResults.set(false)
                            createdMeetingResults.addAll(response.committeeAPIOutput.resultSet as ArrayList<ModelMyMeeting.CommitteeAPIOutput.ResultSet>)
                            hasData.set(true)
                            createdMeetingsResponse = response
                            pageLoadEvent.value = 1
                            pageLoadEvent.clear()
                        } else if (response.committeeAPIOutput.status == 11) {
                            setLoading(false)
                            pageLoadEvent.setValue(401)
                            pageLoadEvent.clear()
                        } else {
                            // Checks createdMeetingResults alone, so a first empty page of created
                            // meetings shows the server error even if current meetings are loaded.
                            if (createdMeetingResults.size == 0) {
                                setLoading(false)
                                hasData.set(false)
                                isLoading.set(false)
                                showMessage(response.committeeAPIOutput.error)
                            }
                        }
                    },
                    { throwable ->
                        run {
                            setLoading(false)
                            isLoading.set(false)
                            hasData.set(false)
                            // The same general_error id is posted by all three loaders, so the
                            // observer cannot tell from the event which list failed.
                            pageLoadEvent.value = R.string.general_error
                            pageLoadEvent.clear()
                        }
                    }
                )
        } else {
            showMessage(R.string.message_no_connection)
        }
    }
}
