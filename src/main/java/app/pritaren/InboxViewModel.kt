/*
 * Builds paged inbox requests from stored user values and the filter fields, then sends them
 * through ApiService on an io thread. Each reply is handled on the main thread, where it updates
 * the shared inboxItems list and the observable flags the view binds to. loadInbox and loadCcInbox
 * both check connectivity first, and both append the rows of a good page rather than replace them;
 * nothing here clears inboxItems. Outcomes reach the view as integer codes through messageId,
 * which setVisibility also uses to report a panel change. getPritaRenInbox only works after some
 * load has returned a non-empty page with status 0.
 */
package app.pritaren

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.databinding.ObservableField
import app.api.mobile.ApiClient
import app.api.mobile.ApiService
import app.base.BaseViewModel
import app.security.SecurePreferences
import app.ui.SingleLiveEvent
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject
import app.api.mobile.JsonUtils

class InboxViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Set only by a successful non-empty page, so getPritaRenInbox throws until one has arrived.
     */
    private lateinit var objPritaRenInbox: ModelPritaRenInbox
    /**
     * Receive the visibility values that setVisibility routes to the inbox card and the tracker
     * view.
     */
    @JvmField val cvInboxVisibility = SingleLiveEvent<Int>()
    @JvmField val trackerVisibility = SingleLiveEvent<Int>()
    /**
     * Outcome codes: 1 after a page is appended, 401 for a status 11 reply, R.string.general_error
     * when a call fails, or a view id from setVisibility.
     */
    @JvmField var messageId = SingleLiveEvent<Int>()
    /**
     * Only ever grows, and both loads append to it. Its size decides whether an empty or failed
     * reply blanks the list.
     */
    @JvmField var inboxItems = ArrayList<ModelPritaRenInbox.ResultSet>()
    @JvmField var loading = ObservableField(false)
    /**
     * Index 0, "ALL", seeds selectedType.
     */
    @JvmField var itemTypes =
        arrayOf(
            "ALL",
            "File",
            "Dak",
            "GOI",
            "VELNEZA",
            "AUDIT",
            "CNM",
            "NOTE",
            "Award",
            "LAQ",
            "PG",
            "MidaVik",
            "Lawyer",
            "LawyerPayment",
            "LegalOpinion",
            "RTI",
            "AS",
            "ASEx",
            "VBM",
            "AM"
        )
    /**
     * Only the error handlers of both loads write this, resetting it to empty. The LastWorkItem
     * value sent by loadInbox comes from its parameter, not from this field.
     */
    @JvmField var lastWorkItem: String? = ""
    @JvmField var listVisible = ObservableField(true)
    @JvmField var refreshing = ObservableField(false)
    @JvmField var selectedType = ObservableField(itemTypes[0])
    /**
     * fromDate, department, inboxPriority, filterProfileId and fromSection are read only when
     * loadInbox builds its request; loadCcInbox ignores them.
     */
    @JvmField var fromDate = ObservableField("")
    @JvmField var department = ObservableField("")
    @JvmField var inboxPriority = ObservableField("")
    @JvmField var showFilter = ObservableField(false)
    @JvmField var filterProfileId = ObservableField("")
    @JvmField var fromSection = ObservableField("")
    /**
     * The caller's paging values go unchanged into LastProcessInstanceId, LastValue, LastWorkItem
     * and BatchOption, and NoOfRecordsToFetch fixes the page at 10 rows.
     */
    @SuppressLint("CheckResult")
    fun loadInbox(
        type: String?,
        lastProcessInstanceId: String,
        LastValue2: String,
        batchOption: String?,
        LastWorkItem: String
    ) {
        val connectivityManager =
            getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var connected = false
        // Any exception while querying the network counts as not connected, so no request is sent
        // and the no-connection message is shown instead.
        try {
            connected =
                connectivityManager.activeNetworkInfo != null
                        && connectivityManager.activeNetworkInfo!!.isAvailable
                        && connectivityManager.activeNetworkInfo!!.isConnected
        } catch (ignore: Exception) {
        }
        if (connected) {
            val apiService: ApiService = ApiClient.getApi()
            val jsonObject = JSONObject()
            try {
                jsonObject.put("OrderBy", "10")
                jsonObject.put("SortOrder", "D")
                jsonObject.put("LastWorkItem", LastWorkItem)
                jsonObject.put("Type", type)
                jsonObject.put("LastValue", LastValue2)
                jsonObject.put("LastProcessInstanceId", lastProcessInstanceId)
                jsonObject.put("BatchOption", batchOption)
                jsonObject.put("NoOfRecordsToFetch", "10")
                jsonObject.put("ProcessName", "egovibps")
                jsonObject.put("UserDBId", SecurePreferences.getSecureInt(getApplication<Application>(), "UserDBId"))
                jsonObject.put("UserIndex", SecurePreferences.getSecureInt(getApplication<Application>(), "LoginUserIndex"))
                jsonObject.put("UserName", SecurePreferences.getSecureString(getApplication<Application>(), "UserName", ""))
                // This CallName is what separates this request from loadCcInbox, which uses
                // GetInboxData on the same fetchPritaRenInboxPage call.
                jsonObject.put("CallName", "GetSearchInboxData")
                // Filter fields still holding their initial empty strings are sent as empty
                // values.
                jsonObject.put("Department", department.get())
                jsonObject.put("fromSection", fromSection.get())
                jsonObject.put("fromDate", fromDate.get())
                jsonObject.put("filterProfileID", filterProfileId.get())
                jsonObject.put("inboxPriority", inboxPriority.get())
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // The call runs on Schedulers.io and its callbacks on the main thread, so the handlers
            // below can set the observable fields directly.
            apiService.fetchPritaRenInboxPage(
                JsonUtils.parse(jsonObject.toString())
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    setLoading(true)
                    // refreshing is turned off as soon as the request is subscribed, before any
                    // reply arrives.
                    refreshing.set(false)
                }
                .doOnTerminate {
                    // Runs after either the success or the error handler, so setLoading(false)
                    // happens on both paths.
                    setLoading(false)
                }
                .subscribe(Consumer { inbox: ModelPritaRenInbox ->
                    if (inbox != null && inbox.status == 0 && !inbox.resultSet.isEmpty()) {
                        // Reached only for status 0 with at least one row. Rows are appended after
                        // the existing ones, so a second page of 10 makes inboxItems 20 long.
                        loading.set(false)
                        inboxItems.addAll(inbox.resultSet as ArrayList<ModelPritaRenInbox.ResultSet>)
                        listVisible.set(true)
                        // Replies without rows leave the previously stored page in place.
                        objPritaRenInbox = inbox
                        messageId.value = 1
                        messageId.clear()
                    } else if (inbox.status == 11) {
                        // Any status 11 reply is passed on as code 401 and leaves the list
                        // untouched.
                        setLoading(false)
                        messageId.value = 401
                        messageId.clear()
                    } else {
                        // Status 0 with no rows, or any other status, blanks the list and shows
                        // inbox.error only while nothing has loaded yet. A later page that comes
                        // back like this changes nothing visible.
                        if (inboxItems.size == 0) {
                            setLoading(false)
                            listVisible.set(false)
                            refreshing.set(false)
                            showMessage(inbox.error)
                        }
                    }
                }, Consumer { throwable: Throwable? ->
                    setLoading(false)
                    // Unlike the branch above, a failed call hides the list even when earlier
                    // pages are already loaded.
                    lastWorkItem = ""
                    refreshing.set(false)
                    listVisible.set(false)
                    messageId.value = R.string.general_error
                    messageId.clear()
                })
        } else {
            showMessage(R.string.message_no_connection)
        }
    }

    /**
     * Same flow as loadInbox, but it sends GetInboxData with an empty LastWorkItem and ccInboxType
     * and none of the filter fields. Its rows go into the same inboxItems and objPritaRenInbox.
     */
    @SuppressLint("CheckResult")
    fun loadCcInbox(
        type: String?,
        lastProcessInstanceId: String,
        LastValue2: String,
        batchOption: String?
    ) {
        val connectivityManager =
            getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var connected = false
        try {
            connected =
                connectivityManager.activeNetworkInfo != null
                        && connectivityManager.activeNetworkInfo!!.isAvailable
                        && connectivityManager.activeNetworkInfo!!.isConnected
        } catch (ignore: Exception) {
        }
        if (connected) {
            val apiService: ApiService = ApiClient.getApi()
            val jsonObject = JSONObject()
            try {
                jsonObject.put("OrderBy", "10")
                jsonObject.put("SortOrder", "D")
                jsonObject.put("LastWorkItem", "")
                jsonObject.put("Type", type)
                jsonObject.put("LastValue", LastValue2)
                jsonObject.put("LastProcessInstanceId", lastProcessInstanceId)
                jsonObject.put("BatchOption", batchOption)
                jsonObject.put("NoOfRecordsToFetch", "10")
                jsonObject.put("ProcessName", "egovibps")
                jsonObject.put("UserDBId", SecurePreferences.getSecureInt(getApplication<Application>(), "UserDBId"))
                jsonObject.put("UserIndex", SecurePreferences.getSecureInt(getApplication<Application>(), "LoginUserIndex"))
                jsonObject.put("UserName", SecurePreferences.getSecureString(getApplication<Application>(), "UserName", ""))
                jsonObject.put("CallName", "GetInboxData")
                jsonObject.put("ccInboxType", "")
             } catch (e: JSONException) {
                e.printStackTrace()
            }

            apiService.fetchPritaRenInboxPage(
                JsonUtils.parse(jsonObject.toString())
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    setLoading(true)
                    refreshing.set(false)
                }
                .doOnTerminate {
                    setLoading(false)
                }
                .subscribe(Consumer { inbox: ModelPritaRenInbox ->
                    if (inbox != null && inbox.status == 0 && !inbox.resultSet.isEmpty()) {
                        loading.set(false)
                        // Appended to the list that loadInbox fills, so rows from the two loads
                        // mix unless inboxItems is emptied in between.
                        inboxItems.addAll(inbox.resultSet as ArrayList<ModelPritaRenInbox.ResultSet>)
                        listVisible.set(true)
                        objPritaRenInbox = inbox
                        messageId.value = 1
                        messageId.clear()
                    } else if (inbox.status == 11) {
                        setLoading(false)
                        messageId.value = 401
                        messageId.clear()
                    } else {
                        // Only an empty list is blanked. With rows already present, a reply that
                        // is empty or not status 0 is ignored.
                        if (inboxItems.size == 0) {
                            setLoading(false)
                            listVisible.set(false)
                            refreshing.set(false)
                            showMessage(inbox.error)
                        }
                    }
                }, Consumer { throwable: Throwable? ->
                    setLoading(false)
                    lastWorkItem = ""
                    refreshing.set(false)
                    listVisible.set(false)
                    messageId.value = R.string.general_error
                    messageId.clear()
                })
        } else {
            showMessage(R.string.message_no_connection)
        }
    }

    /**
     * Throws UninitializedPropertyAccessException until a status 0 page with rows has been stored.
     */
    fun getPritaRenInbox(): ModelPritaRenInbox {
        return objPritaRenInbox
    }

    /**
     * Only the two known view ids are handled. The matching event gets the visibility and the id
     * is then posted through messageId; any other id returns without posting anything.
     */
    fun setVisibility(id: Int, visibility: Int) {
        val message: Int
        when (id) {
            R.id.cvInbox -> {
                cvInboxVisibility.setValue(visibility)
                message = R.id.cvInbox
            }
            R.id.tvPritarenInboxTracker -> {
                trackerVisibility.setValue(visibility)
                message = R.id.tvPritarenInboxTracker
            }
            else -> {
                return
            }
        }
        messageId.setValue(message)
        messageId.clear()
    }
}
