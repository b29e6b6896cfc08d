/*
 * Fetches the signed-in user's actionable items in batches of ten and collects them for a paged
 * list. fetchActionables checks connectivity and builds a JSON request from stored user values
 * plus the caller's page number and type. It runs the call on an IO thread and handles the answer
 * on the main thread. Non-empty successful pages are appended to resultSets and announced with
 * event 1 on statusEvent; status 11 becomes event 401, and failures become the general-error
 * string id. Requests are tracked in disposables, and onCleared clears them.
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
import com.cytalia.iwdms.model.meetingmodel.ModelMyActionable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject

class MyActionableViewModel(application: Application): BaseViewModel(application) {

    @JvmField val pageStatus = SingleLiveEvent<Int>()
    @JvmField val statusEvent = SingleLiveEvent<Int>()
    @JvmField var selectedActionable: ModelMyActionable? = null
    /**
     * Grows by one batch per successful call; myActionables exposes this same list object.
     */
    @JvmField var resultSets = ArrayList<ModelMyActionable.CommitteeAPIOutput.ResultSet>()
    @JvmField var isLoading = ObservableField(true)
    @JvmField var loadingMore = ObservableField(false)
    @JvmField var refreshing = ObservableField(false)
    @JvmField var emptyState = ObservableField(false)
    @JvmField var retrying = ObservableField(false)
    private val disposables = CompositeDisposable()

    /**
     * Cancels any request still in flight before the base class clears its own state.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    @SuppressLint("CheckResult")
    fun fetchActionables(pageNo: String?, type: String?) {

        val cm = getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var networkInfo: NetworkInfo? = null

        try {
            networkInfo = cm.activeNetworkInfo
        } catch (e: Exception) {
            // a failing lookup counts as no connection
        }

        // A connection counts only if the network is both available and connected; otherwise no
        // request is made and the no-connection message is shown.
        var networkStatus:Boolean = networkInfo != null && networkInfo.isAvailable && networkInfo.isConnected
        if(networkStatus) {
            val clientServices = ApiClient.getApi()
            val parentObject = JSONObject()

            try {
                parentObject.put("UserDBId", SecurePreferences.getSecureInt(getApplication(), "UserDBId"))
                parentObject.put("UserIndex", SecurePreferences.getSecureInt(getApplication(), "LoginUserIndex"))
                parentObject.put("UserName", SecurePreferences.getSecureString(getApplication(), "UserName", ""))
                parentObject.put("CallName", "MyActionables")
                // The batch size is fixed at ten and sent as a string, and PageNo picks which
                // batch the server returns.
                parentObject.put("SortOrder", "Desc")
                parentObject.put("BatchSize", "10")
                parentObject.put("OrderBy", "id")
                // type and pageNo may be null, and JSONObject.put with a null value removes the
                // key, so the request then leaves it out.
                parentObject.put("Type", type)
                parentObject.put("PageNo", pageNo)

            } catch (e: JSONException) {

                e.printStackTrace()
            }

            val observable = clientServices.fetchMyActionables(JsonUtils.parse(parentObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            // When the request starts, the loading indicator comes on and the pull-to-refresh flag
            // is cleared.
            val newObservable = observable.doOnSubscribe {
                setLoading(true)
                refreshing.set(false)
            }

            disposables.add(newObservable.doFinally { setLoading(false) }
                .subscribe({ modelMyActionable ->

                    if (modelMyActionable != null && modelMyActionable.committeeAPIOutput!!.status == 0 && modelMyActionable.committeeAPIOutput.resultSet.isNotEmpty()) {

                        // Only a status-0 answer with a non-empty result set lands here; a
                        // status-0 answer with an empty set goes to the next branch.
                        loadingMore.set(false)
                        // Each new batch is appended after the earlier ones rather than replacing
                        // them.
                        resultSets.addAll(modelMyActionable.committeeAPIOutput.resultSet as List<ModelMyActionable.CommitteeAPIOutput.ResultSet>)
                        isLoading.set(true)

                        selectedActionable = modelMyActionable
                        statusEvent.setValue(1)
                        statusEvent.clear()

                    } else if (modelMyActionable.committeeAPIOutput!!.status != 11) {

                        // Other statuses and empty pages change the flags only while nothing has
                        // been loaded yet, and no message is shown.
                        if (resultSets.size == 0) {

                            setLoading(false)
                            isLoading.set(false)
                            refreshing.set(false)
                        }

                    } else {
                        // Status 11 is passed to the screen as event 401.
                        setLoading(false)
                        statusEvent.setValue(401)
                        statusEvent.clear()
                    }

                }, { e: Throwable ->

                    setLoading(false)
                    // On any error, the loading and refresh flags are reset, and the screen
                    // receives the general-error string id.
                    refreshing.set(false)
                    isLoading.set(false)
                    statusEvent.setValue(R.string.general_error)
                    statusEvent.clear()

                }))
        }

        else
            showMessage(R.string.message_no_connection)
    }

    /** The loaded actionables (the name the merged paging listener reads). */
    val myActionables get() = resultSets
}
