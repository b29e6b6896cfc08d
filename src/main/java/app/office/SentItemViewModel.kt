/*
 * Loads the user's sent items from the mobile API in numbered batches of ten and collects them in
 * resultItems. fetchSentItems checks connectivity, then sends the item type and page number
 * together with the user identity from SecurePreferences. On the main thread it records the paging
 * figures from the reply, works out hasMoreData and appends the rows, reporting the outcome
 * through statusEvent. onSentItemClick turns taps on a row into position events.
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
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenSentItem
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject
import com.google.gson.JsonObject

class SentItemViewModel(application: Application) : BaseViewModel(application) {

    // Events
    val statusEvent       = SingleLiveEvent<Int>()
    /**
     * Both events carry an adapter position from onSentItemClick: one for a card tap, one for a
     * tap on the tracker icon.
     */
    val sentItemCardEvent = SingleLiveEvent<Int>()
    val trackerEvent      = SingleLiveEvent<Int>()

    // State
    val isLoading      = ObservableField(false)
    /**
     * hasMoreData and the three paging strings change only on a successful reply with rows; any
     * other reply leaves the previous values.
     */
    val hasMoreData    = ObservableField(false)
    @JvmField val isListVisible  = ObservableField(true)
    val totalPages     = ObservableField("")
    val totalRecords   = ObservableField("")
    val currentPageNo  = ObservableField("")

    // Full accumulated result list
    var resultItems = ArrayList<ModelPritaRenSentItem.ResultSet>()

    // ── Networking ────────────────────────────────────────────────────────────

    @SuppressLint("CheckResult")
    fun fetchSentItems(sentItemType: String, pageNo: String) {
        // If the check throws, the device counts as offline, and an offline call shows a message
        // and returns before any request is made.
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

        // The page is chosen by BatchNo, taken from the caller's pageNo, with BatchSize fixed at
        // ten.
        ApiClient.getApi().fetchPritaRenSentItems(JsonUtils.parse(JSONObject().apply {
            try {
                put("OrderBy",     "5")
                put("SortOrder",   "D")
                put("TypeOfSearch","basic")
                put("UserDBId",    SecurePreferences.getSecureInt(getApplication(), "UserDBId"))
                put("UserName",    SecurePreferences.getSecureString(getApplication(), "UserName", ""))
                put("UserIndex",   SecurePreferences.getSecureInt(getApplication(), "LoginUserIndex"))
                put("CallName",    "GetSentItemData")
                put("BatchSize",   "10")
                put("BatchNo",     pageNo)
                put("Type",        sentItemType)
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
                { item ->
                    if (item?.status == 0 && item.resultSet.isNotEmpty()) {
                        // For totalPages "5" and pageNo "2", hasMoreData becomes true; on page "5"
                        // it becomes false. A null or non-numeric value counts as 0, so a missing
                        // total always gives false.
                        totalPages.set(item.totalPages)
                        totalRecords.set(item.totalRecords)
                        currentPageNo.set(item.pageNo)
                        // hasMoreData is set when the response reports more pages than the current one.
                        hasMoreData.set((item.totalPages?.toIntOrNull() ?: 0) > (item.pageNo?.toIntOrNull() ?: 0))
                        // Rows from each batch are added after those already held; this method
                        // never empties the list.
                        resultItems.addAll(item.resultSet as ArrayList<ModelPritaRenSentItem.ResultSet>)
                        isListVisible.set(true)
                        statusEvent.value = 1
                        statusEvent.clear()
                    } else if (item.status == 11) {
                        setLoading(false)
                        statusEvent.value = 401
                        statusEvent.clear()
                    } else {
                        if (resultItems.isEmpty()) {
                            setLoading(false)
                            isListVisible.set(false)
                            isLoading.set(false)
                            showMessage(item.error)
                        }
                    }
                },
                {
                    // A failed call hides the list and sends the general_error string resource id,
                    // unlike the plain codes 1 and 401 used above.
                    setLoading(false)
                    isLoading.set(false)
                    isListVisible.set(false)
                    statusEvent.value = R.string.general_error
                    statusEvent.clear()
                }
            )
    }

    // ── Click events ──────────────────────────────────────────────────────────

    fun onSentItemClick(id: Int, position: Int) {
        // Unknown view ids are ignored; a tracker tap also calls clear() on statusEvent after
        // publishing its position.
        when (id) {
            R.id.cvSentItem -> sentItemCardEvent.value = position
            R.id.imgRTITracker -> {
                trackerEvent.value = position
                statusEvent.clear()
            }
        }
    }
}
