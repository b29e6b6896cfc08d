/*
 * Loads the user's RTIProcess inbox from the mobile API ten records at a time and collects the
 * rows in resultItems for the list to page through. fetchInbox asks for the plain list, and
 * fetchSearchInbox adds the filter values held in the observable fields. Both check connectivity
 * first, then build a JSON request from their arguments plus the user identity read from
 * SecurePreferences. The request runs on the IO scheduler and the reply is handled on the main
 * thread, where it updates the shared flags, rtiInbox and resultItems and reports the outcome
 * through statusEvent. onRtiClick turns taps on a row into position events.
 */
package app.office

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
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject
import com.google.gson.JsonObject

class InboxViewModel(application: Application) : BaseViewModel(application) {

    // Events
    val statusEvent     = SingleLiveEvent<Int>()
    /**
     * rtiCardEvent and trackerEvent both carry an adapter position set by onRtiClick: the first
     * for a tap on the card, the second for a tap on its tracker icon.
     */
    val rtiCardEvent    = SingleLiveEvent<Int>()
    val trackerEvent    = SingleLiveEvent<Int>()

    // State
    @JvmField val isLoading       = ObservableField(false)
    @JvmField val isDataLoaded    = ObservableField(false)
    val isLoadingMore   = ObservableField(false)
    @JvmField val isListVisible   = ObservableField(true)
    /**
     * fromDate, filterProfileId, inboxPriority and searchText are read only by fetchSearchInbox,
     * which sends them as fromDate, Department, inboxPriority and filterProfileID; nothing in this
     * class writes them.
     */
    val fromDate        = ObservableField("")
    val filterProfileId = ObservableField("")
    val inboxPriority   = ObservableField("")
    val isFilterVisible = ObservableField(false)
    val searchText      = ObservableField("")

    /**
     * Holds the latest reply whose status was 0 and whose result set had rows; it stays null until
     * such a reply arrives, and the inbox getter throws UninitializedPropertyAccessException while
     * it is null.
     */
    var rtiInbox: ModelPritaRenInbox? = null

    // Full accumulated result list
    var resultItems = ArrayList<ModelPritaRenInbox.ResultSet>()

    // ── Networking ────────────────────────────────────────────────────────────

    @SuppressLint("CheckResult")
    fun fetchInbox(
        lastProcessInstanceId: String,
        lastValue: String,
        batchOption: String?,
        type: String
    ) {
        // If the connectivity check itself throws, the device is treated as offline.
        val cm        = getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connected = try {
            cm.activeNetworkInfo != null &&
                cm.activeNetworkInfo!!.isAvailable && cm.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }

        // When offline, the method shows the no-connection message and returns without touching
        // the loading flags or the list.
        if (!connected) {
            showMessage(R.string.message_no_connection)
            return
        }

        // The body is built as an org.json object, turned into text and passed through
        // JsonUtils.parse before the call; the caller supplies Type, LastValue,
        // LastProcessInstanceId and BatchOption, and the other keys are fixed or read from
        // SecurePreferences.
        ApiClient.getApi().fetchPritaRenInboxList(JsonUtils.parse(JSONObject().apply {
            // A JSONException from any put is printed and swallowed, so the request still goes out
            // with whatever keys were added before the failure.
            try {
                put("OrderBy",              "10")
                put("SortOrder",            "D")
                put("LastWorkItem",         "")
                put("Type",                 type)
                put("LastValue",            lastValue)
                put("LastProcessInstanceId", lastProcessInstanceId)
                put("BatchOption",          batchOption)
                put("NoOfRecordsToFetch",   "10")
                put("ProcessName",          "RTIProcess")
                put("UserDBId",             SecurePreferences.getSecureInt(getApplication(), "UserDBId"))
                put("UserIndex",            SecurePreferences.getSecureInt(getApplication(), "LoginUserIndex"))
                put("UserName",             SecurePreferences.getSecureString(getApplication(), "UserName", ""))
                put("CallName",             "GetInboxData")
                put("ccInboxType",          "")
            } catch (e: JSONException) { e.printStackTrace() }
        }.toString())

        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // setLoading(true) runs when the subscription starts, and doFinally resets it
                // after success, error or disposal.
                setLoading(true)
                isLoading.set(false)
            }
            .doFinally { setLoading(false) }
            .subscribe(
                { inbox ->
                    if (inbox?.status == 0 && inbox.resultSet.isNotEmpty()) {
                        // Success needs status 0 and at least one row; a status-0 reply with no
                        // rows falls through to the last branch.
                        isLoadingMore.set(false)
                        // ✅ RxJava – append new page
                        resultItems.addAll(inbox.resultSet as ArrayList<ModelPritaRenInbox.ResultSet>)
                        isListVisible.set(true)
                        isDataLoaded.set(true)
                        rtiInbox = inbox
                        // statusEvent carries 1 for a page added, 401 for a status-11 reply and
                        // the general_error string resource id for a failed call, so observers
                        // must compare against these values; every assignment is followed by
                        // clear().
                        statusEvent.value = 1
                        statusEvent.clear()
                    } else if (inbox.status == 11) {
                        setLoading(false)
                        statusEvent.value = 401
                        statusEvent.clear()
                    } else {
                        // ✅ RxJava – only show error if there is no data yet
                        if (resultItems.isEmpty()) {
                            setLoading(false)
                            isDataLoaded.set(false)
                            isListVisible.set(false)
                            isLoading.set(false)
                            showMessage(inbox.error)
                        }
                    }
                },
                {
                    // A failed call hides the list and marks it not loaded, even when earlier
                    // pages are still held in resultItems.
                    setLoading(false)
                    isLoading.set(false)
                    isListVisible.set(false)
                    isDataLoaded.set(false)
                    statusEvent.value = R.string.general_error
                    statusEvent.clear()
                }
            )
    }

    /**
     * Works like fetchInbox and handles replies the same way, but it calls fetchPritaRenInbox with
     * CallName GetSearchInboxData, takes LastWorkItem from the caller and adds the four filter
     * values.
     */
    @SuppressLint("CheckResult")
    fun fetchSearchInbox(
        lastProcessInstanceId: String,
        lastValue: String,
        batchOption: String?,
        lastWorkItem: String,
        type: String
    ) {
        val cm        = getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connected = try {
            cm.activeNetworkInfo != null &&
                cm.activeNetworkInfo!!.isAvailable && cm.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }

        if (!connected) {
            showMessage(R.string.message_no_connection)
            return
        }

        ApiClient.getApi().fetchPritaRenInbox(JsonUtils.parse(JSONObject().apply {
            try {
                put("OrderBy",               "10")
                put("SortOrder",             "D")
                put("LastWorkItem",          lastWorkItem)
                put("Type",                  type)
                put("LastValue",             lastValue)
                put("LastProcessInstanceId", lastProcessInstanceId)
                put("BatchOption",           batchOption)
                put("NoOfRecordsToFetch",    "10")
                put("ProcessName",           "RTIProcess")
                put("UserDBId",              SecurePreferences.getSecureInt(getApplication(), "UserDBId"))
                put("UserIndex",             SecurePreferences.getSecureInt(getApplication(), "LoginUserIndex"))
                put("UserName",              SecurePreferences.getSecureString(getApplication(), "UserName", ""))
                put("CallName",              "GetSearchInboxData")
                // Department is taken from filterProfileId and filterProfileID from searchText;
                // each is sent as currently stored, which is an empty string until it is set.
                put("Department",            filterProfileId.get())
                put("fromDate",              fromDate.get())
                put("filterProfileID",       searchText.get())
                put("inboxPriority",         inboxPriority.get())
                Log.e("ttt", toString())
            } catch (e: JSONException) { e.printStackTrace() }
        }.toString())

        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                setLoading(true)
                isLoading.set(false)
            }
            .doFinally { setLoading(false) }
            .subscribe(
                { inbox ->
                    if (inbox?.status == 0 && inbox.resultSet.isNotEmpty()) {
                        isLoadingMore.set(false)
                        resultItems.addAll(inbox.resultSet as ArrayList<ModelPritaRenInbox.ResultSet>)
                        isListVisible.set(true)
                        isDataLoaded.set(true)
                        rtiInbox = inbox
                        statusEvent.value = 1
                        statusEvent.clear()
                    } else if (inbox.status == 11) {
                        setLoading(false)
                        statusEvent.value = 401
                        statusEvent.clear()
                    } else {
                        if (resultItems.isEmpty()) {
                            setLoading(false)
                            isDataLoaded.set(false)
                            isListVisible.set(false)
                            isLoading.set(false)
                            showMessage(inbox.error)
                        }
                    }
                },
                {
                    setLoading(false)
                    isLoading.set(false)
                    isListVisible.set(false)
                    isDataLoaded.set(false)
                    statusEvent.value = R.string.general_error
                    statusEvent.clear()
                }
            )
    }

    // ── Helpers ───────────────────────────────────────────────────────────────

    val inbox: ModelPritaRenInbox
        get() = rtiInbox
            ?: throw UninitializedPropertyAccessException("lateinit property objModelRTIList has not been initialized")

    // ── Click events ──────────────────────────────────────────────────────────

    fun onRtiClick(id: Int, position: Int) {
        // Only the card id and the tracker icon id are handled; any other view id is ignored.
        when (id) {
            R.id.cvRTI -> {
                Log.e("ttt", "cll")
                rtiCardEvent.value = position
            }
            // A tracker tap publishes the position and then calls clear() on statusEvent, not on
            // trackerEvent.
            R.id.imgRTITracker -> {
                trackerEvent.value = position
                statusEvent.clear()
            }
        }
    }
}
