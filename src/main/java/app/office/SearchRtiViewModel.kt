/*
 * Runs a paged RTI search and exposes its state as observable fields. loadSearchPage checks
 * connectivity, then builds a JSON request from the stored user identity, the page number and the
 * filters in modelRTIsearchReq. It sends the request on the IO scheduler and handles the reply on
 * the main thread, appending rows to searchResults. Outcomes and taps leave through three
 * SingleLiveEvent fields.
 */
package app.office

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.databinding.ObservableField
import app.api.mobile.ApiClient
import app.base.BaseViewModel
import app.security.SecurePreferences
import app.ui.SingleLiveEvent
import app.api.mobile.JsonUtils
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.rtimodel.ModelRTIsearchReq
import com.cytalia.iwdms.model.rtimodel.ModelRTIsearchResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject

class SearchRtiViewModel(application: Application) : BaseViewModel(application) {

    /**
     * statusEvent carries 1 after a page loads and 401 for status 11. When the request errors it
     * carries the general_error string resource id, so a receiver gets both small codes and a
     * resource id on the same channel.
     */
    var statusEvent: SingleLiveEvent<Int> = SingleLiveEvent()
    val searchResultClicks = SingleLiveEvent<Int>()
    val trackerClicks = SingleLiveEvent<Int>()

    lateinit var modelRTIsearchReq: ModelRTIsearchReq

    var isLoading = ObservableField<Boolean>(false)
    var isPaging = ObservableField<Boolean>(false)
    @JvmField var hasResults = ObservableField<Boolean>(true)

    /**
     * currentPage starts at "1" and changes only after a page returns rows, so it names the last
     * page that loaded successfully.
     */
    var totalRecords = ObservableField<String>("")

    var currentPage = ObservableField<String>("1")

    /**
     * Rows accumulate across pages; this class never clears the list, so each successful page is
     * appended after the earlier ones.
     */
    var searchResults = ArrayList<ModelRTIsearchResult.ResultSet>()



    @SuppressLint("CheckResult")
    fun loadSearchPage(pageNo: String) {

        // If the connectivity query throws, the device is treated as offline and only the
        // no-connection message is shown.
        val connectivityManager = getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var netCanConnect: Boolean

        try {
            val netInfo = connectivityManager.activeNetworkInfo
            netCanConnect = (netInfo != null &&
                    connectivityManager.activeNetworkInfo!!.isAvailable &&
                    connectivityManager.activeNetworkInfo!!.isConnected)
        } catch (e: Exception) {
            netCanConnect = false
        }

        if (netCanConnect) {

            val apiService = ApiClient.instance()
            val inputObject = JSONObject()

            try {
                // A JSONException here is only printed, so the request is still sent with
                // whichever fields were put before the failure.
                inputObject.put("UserDBId", SecurePreferences.getSecureInt(getApplication(), "UserDBId"))
                inputObject.put("UserName", SecurePreferences.getSecureString(getApplication(), "UserName", ""))
                inputObject.put("CallName", "RTISearchResult")
                inputObject.put("PageNo", pageNo.toString())

                // modelRTIsearchReq is lateinit; if it is unset, Kotlin throws
                // UninitializedPropertyAccessException, which the JSONException catch does not
                // handle.
                inputObject.put("Type", modelRTIsearchReq.rtiType)
                inputObject.put("Department", modelRTIsearchReq.rtiOfficeName)
                inputObject.put("Subject", modelRTIsearchReq.rtiSubjectName)
                inputObject.put("RequestNo", modelRTIsearchReq.rtiRequestNo)
                inputObject.put("RTIRegistartionNo", modelRTIsearchReq.rtiRegiNo)
                inputObject.put("RTIStatus", modelRTIsearchReq.rtiStatus)


            } catch (ee: JSONException) {
                ee.printStackTrace()
            }

            // subscribes the request with a success and an error consumer
            androidx.activity.b_2.n(
                Consumer<ModelRTIsearchResult> { searchResult ->

                    when {
                        // A status-0 reply with no rows falls through to the else branch, like any
                        // status other than 11.
                        searchResult?.status == 0 && searchResult.resultSet.isNotEmpty() -> {

                            totalRecords.set(searchResult.totalRecords)
                            currentPage.set(pageNo.toString())
                            isPaging.set(false)

                            searchResults.addAll(searchResult.resultSet as ArrayList<ModelRTIsearchResult.ResultSet>)

                            hasResults.set(true)

                            statusEvent.value = 1
                            statusEvent.clear()
                        }
                        searchResult?.status== 11-> {
                            setLoading(false)
                            statusEvent.value = 401
                            statusEvent.clear()
                        }
                        else -> {

                            // Only an empty list switches hasResults to false. If page 3 returns
                            // nothing, for example, pages 1 and 2 stay in searchResults and the
                            // flags are left as they were.
                            if (searchResults.size== 0) {
                                setLoading(false)
                                hasResults.set(false)
                                isLoading.set(false)
                            }
                        }

                    }

                },
                Consumer<Throwable> { _ ->

                    setLoading(false)
                    isLoading.set(false)
                    hasResults.set(false)
                    statusEvent.value = R.string.general_error
                    statusEvent.clear()
                },
                apiService.searchRti(JsonUtils.toBody(inputObject.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        setLoading(true)
                        // setLoading(true) marks the request as running, and doAfterTerminate
                        // calls setLoading(false) after both success and error.
                        isLoading.set(false)
                    }
                    .doAfterTerminate {
                        setLoading(false)
                    }
            )

        } else
            showMessage(R.string.message_no_connection)
    }

    /**
     * Routes a tap by view id: the result card posts its row position to searchResultClicks, the
     * tracker icon posts it to trackerClicks, and other ids are ignored.
     */
    fun onViewClicked(viewId: Int, position: Int) {

        when (viewId) {

            R.id.cvSearchResult -> {
                searchResultClicks.value = position
            }

            R.id.imgRTITracker -> {
                trackerClicks.value = position
                statusEvent.clear()
            }
        }
    }
}
