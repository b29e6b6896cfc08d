/*
 * Keeps the dashboard's per-module counts and chart data for one screen and reports progress to it
 * through events. fetchDashboardCounts checks connectivity and posts the stored user identity to
 * the server. It then copies each returned count into its ObservableField, rebuilds the card list
 * from those fields with setupDashboardItems, and calls fetchDashboardGraph. statusEvent carries
 * each outcome as one Int: 1 when the cards are rebuilt, 2 when chart data arrives, 401 when the
 * server status is 11, and R.string.general_error when a request fails. The counts must be set
 * before setupDashboardItems runs, because each card copies its count when it is built.
 */
package app.viewmodel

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
import com.cytalia.iwdms.model.ModelChartData
import com.cytalia.iwdms.model.ModelDashboard
import com.cytalia.iwdms.model.ModelDashboardCount
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject

class DashboardViewModel2(application: Application) : BaseViewModel(application) {
    /**
     * Set only when a counts response has a non-null resultSet, just as objChartData is set only
     * by a graph response; reading either one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var objDashboardCount: ModelDashboardCount
    lateinit var objChartData: ModelChartData
    /**
     * Replaced by a new list on each setupDashboardItems call, so anything holding the previous
     * reference keeps the old cards and counts.
     */
    @JvmField var dashboardItems = ArrayList<ModelDashboard>()
    @JvmField val messageEvent = SingleLiveEvent<Int>()
    @JvmField var statusEvent = SingleLiveEvent<Int>()
    /**
     * Counts are kept as text and start at "0", so cards built before any response show zero.
     */
    @JvmField var dakCount = ObservableField("0")
    @JvmField var fileCount = ObservableField("0")
    @JvmField var noteCount = ObservableField("0")
    @JvmField var committeeCount = ObservableField("0")
    @JvmField var auditCount = ObservableField("0")
    @JvmField var velneZaCount = ObservableField("0")
    @JvmField var unfiledVelneZaCount = ObservableField("0")
    @JvmField var unfiledGoiCount = ObservableField("0")
    @JvmField var unfiledObdatixCount = ObservableField("0")
    @JvmField var rtiCount = ObservableField("0")
    @JvmField var obroRexCount = ObservableField("0")
    @JvmField var laqCount = ObservableField("0")
    @JvmField var goiCount = ObservableField("0")
    @JvmField var cmoCsCount = ObservableField("0")
    /**
     * Cleared on every outcome of a counts request, and read in doOnSubscribe to choose whether
     * the progress indicator is turned on.
     */
    @JvmField var isLoading = ObservableField(false)

    fun setupDashboardItems() {
        // Fourteen cards are added in a fixed order. Each takes a label string, the current count
        // text, an icon and a colour given as a hex string.
        dashboardItems = ArrayList()
        dashboardItems.add(ModelDashboard(R.string.e_obdatix, dakCount.get(), R.drawable.ic_dashboard_tappals, "#61A1DF"))
        dashboardItems.add(ModelDashboard(R.string.files, fileCount.get(), R.drawable.ic_dashboard_file, "#E5913C"))
        dashboardItems.add(ModelDashboard(R.string.office_note, noteCount.get(), R.drawable.ic_dashboard_mp, "#54A977"))
        dashboardItems.add(ModelDashboard(R.string.e_meeting, committeeCount.get(), R.drawable.ic_dashboard_cmo, "#E4C148"))
        dashboardItems.add(ModelDashboard(R.string.audit_paras, auditCount.get(), R.drawable.ic_dashboard_pmo, "#9FD4F1"))
        dashboardItems.add(ModelDashboard(R.string.mp_mla, velneZaCount.get(), R.drawable.ic_dashboard_minister, "#9BD13A"))
        dashboardItems.add(ModelDashboard(R.string.unfiled_e_mp_mla, unfiledVelneZaCount.get(), R.drawable.ic_dashboard_minister, "#61A1DF"))
        dashboardItems.add(ModelDashboard(R.string.unfiled_goi_pmo, unfiledGoiCount.get(), R.drawable.ic_dashboard_minister, "#F8DB95"))
        dashboardItems.add(ModelDashboard(R.string.new_tappals, unfiledObdatixCount.get(), R.drawable.ic_dashboard_swagat, "#3CCCD2"))
        dashboardItems.add(ModelDashboard(R.string.rti, rtiCount.get(), R.drawable.ic_dashboard_rti, "#56D3CF"))
        dashboardItems.add(ModelDashboard(R.string.pg_portal, obroRexCount.get(), R.drawable.ic_dashboard_pg_portal, "#49D14A"))
        dashboardItems.add(ModelDashboard(R.string.laq, laqCount.get(), R.drawable.ic_dashboard_laq, "#EA9D5E"))
        dashboardItems.add(ModelDashboard(R.string.goi_pmo, goiCount.get(), R.drawable.ic_dashboard_goi, "#88C7F8"))
        dashboardItems.add(ModelDashboard(R.string.cmo_cs, cmoCsCount.get(), R.drawable.ic_dashboard_do_letter, "#F8DB95"))
        isLoading.set(false)
        setLoading(false)
        // 1 tells the observer that dashboardItems now holds the rebuilt list.
        statusEvent.setValue(1)
        statusEvent.clear()
    }

    @SuppressLint("CheckResult")
    fun fetchDashboardCounts() {
        // A network counts as connected only when it is active, available and connected. Any
        // exception from the query counts as offline, and then no request is sent.
        val cm = getApplication<android.app.Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var isConnected = false
        try {
            if (cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isAvailable && cm.activeNetworkInfo!!.isConnected) {
                isConnected = true
            }
        } catch (e: Exception) {
            isConnected = false
        }
        if (isConnected)
        {
            val globalData = ApiClient.getApiService()
            val jsonObject = JSONObject()
            try {
                // The body carries the stored user identity. UserIndex is read from the
                // LoginUserIndex key, a missing UserName is sent as an empty string, and CallName
                // names the server operation.
                jsonObject.put("UserDBId", SecurePreferences.getSecureInt(getApplication<android.app.Application>(), "UserDBId"))
                jsonObject.put("UserIndex", SecurePreferences.getSecureInt(getApplication<android.app.Application>(), "LoginUserIndex"))
                jsonObject.put("UserName", SecurePreferences.getSecureString(getApplication<android.app.Application>(), "UserName", ""))
                jsonObject.put("CallName", "GetDashboardData")

            }
            catch (e: JSONException) {
                // A JSONException is only printed; the request is still sent with whatever fields
                // were put before it.
                e.printStackTrace()
            }

            // The work runs on the IO scheduler and results come back on the main thread, which
            // the LiveData value assignments in the callbacks need.
            globalData.fetchDashboardCounts(JsonUtils.toJsonObject(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // the progress dialog is only shown when no refresh is already running
                    if (isLoading.get() == false) setLoading(true) else setLoading(false)
                }
                .doFinally { setLoading(false) }
                .subscribe({ result ->
                    if (result?.resultSet != null) {
                        // Each count is copied from resultSet into its field, for example
                        // resultSet.file into fileCount.
                        objDashboardCount = result
                        dakCount.set(objDashboardCount.resultSet.dAK)
                        fileCount.set(objDashboardCount.resultSet.file)
                        noteCount.set(objDashboardCount.resultSet.note)
                        committeeCount.set(objDashboardCount.resultSet.committee)
                        auditCount.set(objDashboardCount.resultSet.aUDIT)
                        velneZaCount.set(objDashboardCount.resultSet.velneZa)
                        unfiledVelneZaCount.set(objDashboardCount.resultSet.unfiledVELNEZA)
                        unfiledGoiCount.set(objDashboardCount.resultSet.unfiledGOI)
                        unfiledObdatixCount.set(objDashboardCount.resultSet.unfiledObdatix)
                        rtiCount.set(objDashboardCount.resultSet.rTI)
                        obroRexCount.set(objDashboardCount.resultSet.obroRex)
                        laqCount.set(objDashboardCount.resultSet.lAQ)
                        goiCount.set(objDashboardCount.resultSet.gOI)
                        cmoCsCount.set(objDashboardCount.resultSet.cMOCS)
                        // The cards carry the counts they were built with, so they are built again.
                        setupDashboardItems()
                        // The chart request starts only after the counts arrive, so its 2 or error
                        // comes after the 1 posted by setupDashboardItems.
                        fetchDashboardGraph()
                    } else {
                        // When there is no resultSet, status 11 is passed on as 401; any other
                        // status shows the server's error text through showMessage.
                        if (result!!.status == 11) {
                            isLoading.set(false)
                            setLoading(false)
                            statusEvent.value = 401
                            statusEvent.clear()
                        } else {
                            isLoading.set(false)
                            setLoading(false)
                            showMessage(result.error)
                        }
                        setLoading(false)
                    }
                }, {
                    setLoading(false)
                    isLoading.set(false)
                    // The error goes out as a string resource id on the same Int channel as the
                    // codes 1, 2 and 401, so the observer tells them apart by value.
                    statusEvent.value = R.string.general_error
                    statusEvent.clear()
                    setLoading(false)
                })
        } else
            showMessage(R.string.message_no_connection)
    }

    /** Loads the two graphs (items a module received in each period) and tells the screen (2) to draw them. */
    @SuppressLint("CheckResult")
    fun fetchDashboardGraph() {
        val jsonObject = JSONObject()
        // The body matches the counts request except for its CallName.
        jsonObject.put("UserDBId", SecurePreferences.getSecureInt(getApplication<android.app.Application>(), "UserDBId"))
        jsonObject.put("UserIndex", SecurePreferences.getSecureInt(getApplication<android.app.Application>(), "LoginUserIndex"))
        jsonObject.put("UserName", SecurePreferences.getSecureString(getApplication<android.app.Application>(), "UserName", ""))
        jsonObject.put("CallName", "GetDashboardGraphData")
        ApiClient.getApiService().fetchDashboardGraph(JsonUtils.toJsonObject(jsonObject.toString()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result?.resultSet != null) {
                    // Only a response with a resultSet replaces objChartData. Status 11 maps to
                    // 401 as it does for counts, and any other response posts no event and leaves
                    // objChartData as it was.
                    objChartData = result
                    statusEvent.value = 2
                    statusEvent.clear()
                } else if (result?.status == 11) {
                    statusEvent.value = 401
                    statusEvent.clear()
                }
            }, {
                // A request error posts the same general_error id as the counts call.
                statusEvent.value = R.string.general_error
                statusEvent.clear()
            })
    }
}
