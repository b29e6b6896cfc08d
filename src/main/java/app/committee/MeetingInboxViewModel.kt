/*
 * Loads the signed-in user's meeting inbox one page at a time and passes the results to a screen
 * through observable fields and one-shot events. loadInbox first checks the active network. It
 * then builds a JSON request from stored user values, the current filterType and the caller's
 * paging cursor, calls the inbox API on an IO thread and handles the answer on the main thread.
 * Each successful page is appended to inboxItems, so a later call with the last loaded item
 * fetches what follows. Status 11 reaches the screen as event 401. Each request is held in
 * disposables, and onCleared cancels any still pending.
 */
package app.committee

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.databinding.ObservableField
import app.api.mobile.ApiClient
import app.base.BaseViewModel
import com.google.gson.JsonObject
import app.api.mobile.JsonUtils
import app.security.SecurePreferences
import app.ui.SingleLiveEvent
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.meetingmodel.ModelMeetingInbox
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject

class MeetingInboxViewModel(application: Application): BaseViewModel(application) {

    @JvmField val inboxStatus = SingleLiveEvent<Int>()
    /**
     * Accumulates every page that loadInbox receives; nothing in this class empties it.
     */
    @JvmField var inboxItems = ArrayList<ModelMeetingInbox.ResultSet>()
    @JvmField var selectedInbox: ModelMeetingInbox? = null
    @JvmField var isLoading = ObservableField(true)
    @JvmField var hasMore = ObservableField(false)
    @JvmField var inboxEvent = SingleLiveEvent<Int>()
    @JvmField var refreshing = ObservableField(false)
    /**
     * Sent as ObjectType on every request and read at call time, so a changed filter applies from
     * the next load on.
     */
    @JvmField var filterType = ObservableField("All")

    private val disposables = CompositeDisposable()

    @SuppressLint("CheckResult")
    fun loadInbox(lastWorkItem: String, lastValue:String) {

        val cm = getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var networkInfo: NetworkInfo? = null

        try {
            networkInfo = cm.activeNetworkInfo
        } catch (e: Exception) {
            // a failing lookup counts as no connection
        }

        // A connection counts only if the network is both available and connected; a null or
        // failed lookup skips the request and shows the no-connection message.
        var networkStatus:Boolean = networkInfo != null && networkInfo.isAvailable && networkInfo.isConnected
        if(networkStatus) {
            val clientServices = ApiClient.getApi()
            val parentObject = JSONObject()

            try {
                parentObject.put("UserDBId", SecurePreferences.getSecureInt(getApplication(), "UserDBId"))
                parentObject.put("UserIndex", SecurePreferences.getSecureInt(getApplication(), "LoginUserIndex"))
                parentObject.put("UserName", SecurePreferences.getSecureString(getApplication(), "UserName", ""))
                parentObject.put("CallName", "MyInbox")
                parentObject.put("ObjectType", filterType.get())
                parentObject.put("OrderBy", "")
                parentObject.put("SortOrder", "D")
                // The paging cursor is sent exactly as the caller passes it.
                parentObject.put("LastWorkitem", lastWorkItem)
                parentObject.put("LastValue", lastValue)
                parentObject.put("Direction", "N")

            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val observable = clientServices.fetchMeetingInbox(JsonUtils.parse(parentObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            // doOnSubscribe turns the shared loading indicator on when the call starts, and
            // doFinally turns it off after either success or error.
            val newObservable = observable.doOnSubscribe {
                setLoading(true)
            }

            // Keeping the subscription in disposables lets onCleared cancel a request still in
            // flight, so its callbacks no longer run.
            disposables.add(newObservable
                .doFinally { setLoading(false) }
                .subscribe({modelMeetingInbox ->


                    if(modelMeetingInbox != null && modelMeetingInbox.status == 0 && modelMeetingInbox.resultSet.isNotEmpty()){

                        // Only a status-0 answer with at least one item lands here; a status-0
                        // answer with an empty result set falls through to the next branch.
                        refreshing.set(false)

                        inboxItems.addAll(modelMeetingInbox.resultSet as ArrayList<ModelMeetingInbox.ResultSet>)
                        isLoading.set(true)


                        selectedInbox = modelMeetingInbox
                        // Event 1 tells the screen that new rows were appended to inboxItems.
                        inboxEvent.setValue(1)
                        inboxEvent.clear()
                    }

                    else if(modelMeetingInbox.status != 11) {
                        // Errors and empty pages are shown only while nothing has been loaded yet;
                        // once items exist, such an answer leaves the list and flags as they are.
                        if(inboxItems.size == 0) {
                            setLoading(false)
                            isLoading.set(false)
                            hasMore.set(false)
                            showMessage(modelMeetingInbox.error)
                        }
                    }

                    else{
                        // Status 11 is passed to the screen as event 401.
                        setLoading(false)
                        inboxEvent.setValue(401)
                        inboxEvent.clear()

                    }
                },
                    {e: Throwable ->

                        setLoading(false)
                        // A failed call turns off further paging without showing a message.
                        hasMore.set(false)

                    }))
        }

        else
            showMessage(R.string.message_no_connection)
    }

    /**
     * Cancels pending inbox requests before the base class clears its own state.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

}
