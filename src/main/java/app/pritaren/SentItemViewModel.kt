/*
 * Loads numbered batches of sent items for the stored user and appends their rows to sentItems,
 * publishing page counts and outcome codes for the view. loadSentItems checks connectivity and
 * builds the request from SecurePreferences values and the given type and page number. It handles
 * the reply on the main thread through the same success, status 11 and error branches as
 * InboxViewModel. setVisibility sets the sent-item card or tracker event and echoes the view id
 * through messageId.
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
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenSentItem
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject
import app.api.mobile.JsonUtils

class SentItemViewModel(application: Application) : BaseViewModel(application) {

    @JvmField val sentItemsVisibility = SingleLiveEvent<Int>()
    @JvmField val trackerVisibility = SingleLiveEvent<Int>()
    /**
     * Outcome codes: 1 after a batch is appended, 401 for status 11, R.string.general_error when a
     * call fails, or a view id from setVisibility.
     */
    @JvmField var messageId = SingleLiveEvent<Int?>()
    /**
     * Only ever grows; its size decides whether a failed or empty reply blanks the list.
     */
    @JvmField var sentItems = ArrayList<ModelPritaRenSentItem.ResultSet>()
    @JvmField var loading = ObservableField(false)
    /**
     * Index 0, "ALL", seeds selectedType.
     */
    @JvmField var itemTypes =
        arrayOf(
            "ALL",
            "File",
            "DAK",
            "GOI",
            "VELNEZA",
            "AUDIT",
            "Note",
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
     * Only the error handler writes this, resetting it to empty; loadSentItems takes its page from
     * the pageNo parameter.
     */
    @JvmField var lastPageNo = ""
    @JvmField var listVisible = ObservableField(true)
    @JvmField var refreshing = ObservableField(false)
    @JvmField var selectedType = ObservableField(itemTypes[0])
    /**
     * totalPages, totalRecords and currentPageNo are copied from the reply only on a status 0
     * reply with rows, so an empty or failed reply keeps the previous values.
     */
    @JvmField var totalPages = ObservableField("")
    @JvmField var totalRecords = ObservableField("")
    @JvmField var currentPageNo = ObservableField("")

    /**
     * pageNo is sent as BatchNo with BatchSize fixed at 10, and sentItemType is sent as Type.
     */
    @SuppressLint("CheckResult")
    fun loadSentItems(sentItemType: String, pageNo: String) {
        val connectivityManager =
            getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var connected = false
        // Any exception while querying the network counts as offline, so no request is sent and
        // the no-connection message is shown.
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
                jsonObject.put("OrderBy", "5")
                jsonObject.put("SortOrder", "D")
                jsonObject.put("TypeOfSearch", "basic")
                jsonObject.put("UserDBId", SecurePreferences.getSecureInt(getApplication<Application>(), "UserDBId"))
                jsonObject.put("UserName", SecurePreferences.getSecureString(getApplication<Application>(), "UserName", ""))
                jsonObject.put("UserIndex", SecurePreferences.getSecureInt(getApplication<Application>(), "LoginUserIndex"))
                jsonObject.put("CallName", "GetSentItemData")
                jsonObject.put("BatchSize", "10")
                jsonObject.put("BatchNo", pageNo)
                jsonObject.put("Type", sentItemType)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            apiService.fetchPritaRenSentItems(
                JsonUtils.parse(jsonObject.toString())
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    setLoading(true)
                    // refreshing is turned off at subscription, before the reply arrives.
                    refreshing.set(false)
                }
                .doOnTerminate {
                    setLoading(false)
                }
                .subscribe(Consumer { item: ModelPritaRenSentItem ->
                    if (item != null && item.status == 0 && !item.resultSet.isEmpty()) {
                        // The page counters are updated before the rows are appended, so they
                        // describe the batch just received.
                        totalPages.set(item.totalPages)
                        totalRecords.set(item.totalRecords)
                        currentPageNo.set(item.pageNo)
                        loading.set(false)
                        // Each good batch is added after the existing rows; loading batch 2 after
                        // batch 1 gives 20 rows.
                        sentItems.addAll(item.resultSet as ArrayList<ModelPritaRenSentItem.ResultSet>)
                        listVisible.set(true)
                        messageId.value = 1
                        messageId.clear()
                    } else if (item.status == 11) {
                        // Any status 11 reply becomes code 401 and leaves the list unchanged.
                        setLoading(false)
                        messageId.value = 401
                        messageId.clear()
                    } else {
                        // Only an empty list is hidden and shown item.error; later batches that
                        // return nothing are ignored.
                        if (sentItems.size == 0) {
                            setLoading(false)
                            listVisible.set(false)
                            refreshing.set(false)
                            showMessage(item.error)
                        }
                    }
                }, Consumer { throwable: Throwable? ->
                    setLoading(false)
                    // A failed call hides the list even when earlier batches are shown.
                    lastPageNo = ""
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
     * Ids other than the card and tracker ids return early, so messageId is posted only for those
     * two.
     */
    fun setVisibility(id: Int, visibility: Int) {
        val message: Int?
        when (id) {
            R.id.cvSentItem -> {
                sentItemsVisibility.setValue(visibility)
                message = R.id.cvSentItem
            }
            R.id.tvPritarenSentItemTracker -> {
                trackerVisibility.setValue(visibility)
                message = R.id.tvPritarenSentItemTracker
            }
            else -> {
                return
            }
        }
        messageId.setValue(message)
        messageId.clear()
    }
}
