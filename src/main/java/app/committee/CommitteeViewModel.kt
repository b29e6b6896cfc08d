/*
 * Loads paged committee lists of three kinds (my, created and pending) from the mobile API and
 * keeps each kind in its own growing list for the UI to bind to. Each loader checks connectivity,
 * builds its body with buildRequest, runs the call on the IO scheduler and handles the result on
 * the main thread. On success it appends the page, keeps the response and signals through
 * statusEvent. The three loaders share hasCommittees, isEmpty, isLoadingMore and the loading flag,
 * so whichever call finishes last decides their values. All subscriptions sit in one
 * CompositeDisposable that is cleared in onCleared.
 */
package app.committee

import android.annotation.SuppressLint
import android.app.Application
import android.net.ConnectivityManager
import androidx.databinding.ObservableField
import app.api.mobile.ApiClient
import app.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.security.SecurePreferences
import app.ui.SingleLiveEvent
import com.google.gson.JsonObject
import app.api.mobile.JsonUtils
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.meetingmodel.ModelMeetingMyCommittee
import org.json.JSONException
import org.json.JSONObject

class CommitteeViewModel(application: Application) : BaseViewModel(application) {

    @JvmField val pageStatus = SingleLiveEvent<Int>()
    /**
     * Carries 1 after a non-empty successful page, 401 when the API reports status 11, and a
     * string resource id on a stream error; clear() is called right after each value is set.
     */
    @JvmField val statusEvent = SingleLiveEvent<Int>()

    /**
     * Only ever appended to by addAll in this class and never emptied here, so its size counts
     * every page loaded so far; loadMyCommittees uses that size to tell a first load from a later
     * page.
     */
    @JvmField var myCommittees: ArrayList<ModelMeetingMyCommittee.CommitteeAPIOutput.ResultSet> = ArrayList()
    /**
     * Starts true and is set false only when the list for the finishing call is still empty after
     * a failed status or a stream error. It is shared by all three loaders.
     */
    @JvmField var hasCommittees = ObservableField(true)
    /**
     * Starts false and is only ever set to false in this class.
     */
    @JvmField var isEmpty = ObservableField(false)
    /**
     * Set false when a request subscribes and on failures; nothing in this class sets it true.
     */
    @JvmField var isLoadingMore = ObservableField(false)
    @JvmField var pendingCommittees: ArrayList<ModelMeetingMyCommittee.CommitteeAPIOutput.ResultSet> =
        ArrayList()
    @JvmField var createdCommittees: ArrayList<ModelMeetingMyCommittee.CommitteeAPIOutput.ResultSet> =
        ArrayList()

    /**
     * Each of these holds the last response that brought a non-empty page for its kind, is
     * replaced on the next such page and is left unchanged on failures.
     */
    @JvmField var myCommitteeResponse: ModelMeetingMyCommittee? = null
    @JvmField var pendingCommitteeResponse: ModelMeetingMyCommittee? = null
    @JvmField var createdCommitteeResponse: ModelMeetingMyCommittee? = null

    private val disposables = CompositeDisposable()

    /**
     * Clearing disposes in-flight requests, so their callbacks do not run against this view model
     * after it is cleared.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Pagination committees
     */
    @SuppressLint("CheckResult")
    fun loadMyCommittees(pageNo: String) {
        // Only call the API when an active, available and connected network exists
        val manager =
            getApplication<Application>().getSystemService("connectivity") as ConnectivityManager
        // The active network is read three times, and any exception while reading it counts as
        // offline.
        val isConnected = try {
            manager.activeNetworkInfo != null &&
                manager.activeNetworkInfo!!.isAvailable &&
                manager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }
        if (isConnected) {

            // Only this loader calls getMyCommitteeList; the created and pending loaders share
            // getCommitteeList and differ only by the CommitteeType in the body.
            disposables.add(ApiClient.getService().getMyCommitteeList(buildRequest(pageNo, "MyCommittee"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // doOnSubscribe turns loading on before the request starts, and doFinally
                    // turns it off after success, error or disposal.
                    setLoading(true)
                    isLoadingMore.set(false)
                }
                .doFinally { setLoading(false) }
                .subscribe(
                    {
                        // Three outcomes: status 0 with rows appends them (for example, 10 rows on
                        // page 2 grow a list of 10 to 20). Status 0 with no rows, or any status
                        // other than 11, reaches the next branch. Status 11 reaches the last one.
                        if (it!=null && it.committeeAPIOutput.status == 0 && it.committeeAPIOutput.resultSet.isNotEmpty()) {
                            isEmpty.set(false)
                            myCommittees.addAll(it.committeeAPIOutput.resultSet)
                            hasCommittees.set(true)
                            myCommitteeResponse = it
                            statusEvent.value = 1
                            statusEvent.clear()
                        } else if (it.committeeAPIOutput.status != 11) {
                            // The API error is shown only on a first load. Once pages exist, an
                            // empty or failed later page changes nothing, which is what ends
                            // paging quietly.
                            if (myCommittees.size == 0) {
                                setLoading(false)
                                hasCommittees.set(false)
                                isLoadingMore.set(false)
                                showMessage(it.committeeAPIOutput.error)
                            }
                        } else {
                            setLoading(false)
                            // Status 11 from the API is passed on to observers as 401.
                            statusEvent.value = 401
                            statusEvent.clear()
                        }
                    },
                    {
                        // Stream errors clear hasCommittees only while nothing is loaded yet.
                        setLoading(false)
                        isLoadingMore.set(false)
                        if (myCommittees.size == 0) hasCommittees.set(false)
                        // The resource id shares the event channel with the plain codes 1 and 401,
                        // so observers tell the outcomes apart by value alone.
                        statusEvent.value = R.string.general_error
                        statusEvent.clear()
                    }))


        } else {
            // When offline, no request is made and the loading and list flags are left as they
            // were.
            showMessage(R.string.message_no_connection)
        }
    }


    /**
     * Follows the same flow as loadMyCommittees, with the same three outcomes, but feeds
     * createdCommittees and createdCommitteeResponse.
     */
    @SuppressLint("CheckResult")
    fun loadCreatedCommittees(pageNo: String) {
        // Only call the API when an active, available and connected network exists
        val manager =
            getApplication<Application>().getSystemService("connectivity") as ConnectivityManager
        val isConnected = try {
            manager.activeNetworkInfo != null &&
                manager.activeNetworkInfo!!.isAvailable &&
                manager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }
        if (isConnected) {

            disposables.add(ApiClient.getService().getCommitteeList(buildRequest(pageNo, "MyCreatedCommittee"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    setLoading(true)
                    isLoadingMore.set(false)
                }
                .doFinally { setLoading(false) }
                .subscribe(
                    {
                        if (it!=null && it.committeeAPIOutput.status == 0 && it.committeeAPIOutput.resultSet.isNotEmpty()) {
                            isEmpty.set(false)

                            createdCommittees.addAll(it.committeeAPIOutput.resultSet)
                            hasCommittees.set(true)
                            createdCommitteeResponse = it
                            statusEvent.value = 1
                            statusEvent.clear()
                        } else if (it.committeeAPIOutput.status != 11) {
                            // The emptiness check uses the created list only, so a failure here
                            // can set the shared hasCommittees false even while another kind's
                            // list has rows.
                            if (createdCommittees.size == 0) {
                                setLoading(false)
                                hasCommittees.set(false)
                                isLoadingMore.set(false)
                                showMessage(it.committeeAPIOutput.error)
                            }
                        } else {
                            setLoading(false)
                            statusEvent.value = 401
                            statusEvent.clear()
                        }
                    },
                    {
                        setLoading(false)
                        isLoadingMore.set(false)
                        // Same first-load rule as the success path: hasCommittees drops only while
                        // no created committee has been loaded.
                        if (createdCommittees.size == 0) hasCommittees.set(false)
                        statusEvent.value = R.string.general_error
                        statusEvent.clear()
                    }))


        } else {
            showMessage(R.string.message_no_connection)
        }
    }

    /** Pagination committees */
    @SuppressLint("CheckResult")
    fun loadPendingCommittees(pageNo: String) {
        // Only call the API when an active, available and connected network exists
        val manager =
            getApplication<Application>().getSystemService("connectivity") as ConnectivityManager
        val isConnected = try {
            manager.activeNetworkInfo != null &&
                manager.activeNetworkInfo!!.isAvailable &&
                manager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }
        if (isConnected) {

            // The pending loader sends "MyPendingCommittee" to the same getCommitteeList endpoint
            // that the created loader uses.
            disposables.add(ApiClient.getService().getCommitteeList(buildRequest(pageNo, "MyPendingCommittee"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    setLoading(true)
                    isLoadingMore.set(false)
                }
                .doFinally { setLoading(false) }
                .subscribe(
                    {
                        if (it!=null && it.committeeAPIOutput.status == 0 && it.committeeAPIOutput.resultSet.isNotEmpty()) {
                            isEmpty.set(false)
                            pendingCommittees.addAll(it.committeeAPIOutput.resultSet)
                            hasCommittees.set(true)
                            pendingCommitteeResponse = it
                            statusEvent.value = 1
                            statusEvent.clear()
                        } else if (it.committeeAPIOutput.status != 11) {
                            // Checks the pending list only, so the shared flags reflect whichever
                            // kind finished last.
                            if (pendingCommittees.size == 0) {
                                setLoading(false)
                                hasCommittees.set(false)
                                isLoadingMore.set(false)
                                showMessage(it.committeeAPIOutput.error)
                            }
                        } else {
                            setLoading(false)
                            statusEvent.value = 401
                            statusEvent.clear()
                        }
                    },
                    {
                        setLoading(false)
                        isLoadingMore.set(false)
                        if (pendingCommittees.size == 0) hasCommittees.set(false)
                        statusEvent.value = R.string.general_error
                        statusEvent.clear()
                    }))


        } else {
            showMessage(R.string.message_no_connection)
        }
    }

    /**
     * Build request body for the given page and committee type (MyCommittee, MyPendingCommittee, MyCreatedCommittee)
     */

    fun buildRequest(pageNo: String, committeeType: String): JsonObject {
        // The body is built as an org.json object and then turned into a Gson JsonObject through
        // its string form, since the API service methods take a JsonObject.
        val request = JSONObject()
        try {
            // User identity comes from SecurePreferences; the UserIndex field is read from the
            // "LoginUserIndex" key, and UserName falls back to "" when no value is stored.
            request.put(
                "UserDBId",
                SecurePreferences.getSecureInt(getApplication(), "UserDBId")
            )
            request.put(
                "UserIndex",
                SecurePreferences.getSecureInt(getApplication(), "LoginUserIndex")
            )
            request.put(
                "UserName",
                SecurePreferences.getSecureString(getApplication(), "UserName", "")
            )
            request.put("CommitteeType", committeeType)
            request.put("SortOrder", "Desc")
            // Every page asks for a batch of 10, newest first by creation date. pageNo is sent as
            // the caller's string without any check.
            request.put("BatchSize", "10")
            request.put("OrderBy", "CommiteeCreationDate")
            request.put("PageNo", pageNo)
            // CallName is "MyCommittee" for all three kinds; only CommitteeType tells them apart.
            request.put("CallName", "MyCommittee")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return JsonUtils.parse(request.toString())
    }


}
