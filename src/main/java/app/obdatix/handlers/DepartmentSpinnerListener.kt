/*
 * Handles the department spinner. A real pick stores the department name in dateText. If a network
 * is available, it then posts a GetMasterData request with MasterType "Section" for that
 * department and passes the reply to MasterDataResponseHandler. Picking the hint row instead
 * clears dateText and startDateText and rebuilds the section spinner with only its hint entry, so
 * a section from the old department is not kept. The callbacks attached to the request drive the
 * loading display; with no connection, only a message is shown.
 */
package app.obdatix.handlers

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.api.mobile.ApiClient
import app.security.SecurePreferences
import app.api.mobile.JsonUtils
import com.google.gson.JsonObject
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.tappals.ActivityFileFilter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.rti.callback.CallbackConsumer
import app.rti.callback.DismissLoadingOnFailure
import app.rti.callback.HideLoadingRunnable
import app.rti.callback.MasterDataResponseHandler
import app.rti.callback.ShowLoadingOnLoad
import org.json.JSONException
import org.json.JSONObject

class DepartmentSpinnerListener(private val activity: ActivityFileFilter) : android.widget.AdapterView.OnItemSelectedListener{
    override fun onItemSelected(
        parent: android.widget.AdapterView<*>?,
        view: View?,
        pos: Int,
        id: Long
    ) {
        val selectedView: TextView = parent!!.getChildAt(0) as TextView
        selectedView.setTextColor(
            ContextCompat.getColor(activity.mContext, R.color.dark_gray))
        // Position 0 is the hint row, so no department stands behind it.
        if(pos == 0)
        {
            activity.getViewModel().dateText.set("")
            //Get the TextView inside the Spinner by passing 0 to its getChildAt(0).
            val selectedView1: TextView = parent!!.getChildAt(0) as TextView
            selectedView1.setTextColor(
                ContextCompat.getColor(activity.mContext, R.color.dark_gray))
            activity.getViewModel().startDateText.set("")
            // A fresh list replaces the old section names. Its entry 0 is the hint, which
            // SectionSpinnerListener relies on when it indexes officeNames by spinner position.
            activity.getViewModel().officeNames = arrayListOf()
            activity.getViewModel().officeNames.add(0,activity.resources.getString(R.string.select_section)) //adding hint message in Spinner
            // Rebinds the section spinner so it shows the reset list.
            activity.setupSectionSpinner()
        }
        else {
            val selectedView: TextView = parent!!.getChildAt(0) as TextView
            selectedView.setTextColor(
                ContextCompat.getColor(activity.mContext, R.color.colorPrimary))
            activity.bindingObj.spinnerFirst.setErrorEnabled(false)

            // officeResults is indexed by spinner position, so its entry 0 must line up with the
            // hint row.
            activity.getViewModel().dateText.set(activity.getViewModel().officeResults.get(pos).userDepartment)

            // Load the sections of the selected department
            val viewModel = activity.viewModel
            // Connectivity is checked before any request. If the lookup throws, the exception is
            // swallowed and isConnected stays false, so the no-connection message is shown
            // instead.
            val cm = viewModel.getApplication<android.app.Application>()
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            var isConnected = false
            try {
                if (cm.getActiveNetworkInfo() != null) {
                    isConnected = cm.getActiveNetworkInfo()!!.isAvailable() &&
                            cm.getActiveNetworkInfo()!!.isConnected()
                }
            } catch (e: Exception) {
            }
            if (isConnected) {
                val apiService = ApiClient.getApiService()
                val jsonParam: JSONObject = JSONObject()
                try {
                    jsonParam.put(
                        "UserDBId",
                        SecurePreferences.getSecureInt(viewModel.getApplication<android.app.Application>(), "UserDBId"))
                    jsonParam.put(
                        "UserName",
                        SecurePreferences.getSecureString(viewModel.getApplication<android.app.Application>(), "UserName", ""))
                    // Reads the department that was stored in dateText just above, so that
                    // assignment must run first.
                    jsonParam.put("DepartmentName", viewModel.dateText.get())
                    jsonParam.put("TalukaName", "")
                    jsonParam.put("SectionName", "")
                    jsonParam.put("MasterType", "Section")
                    jsonParam.put("ModuleName", "")
                    jsonParam.put("CallName", "GetMasterData")
                } catch (e: JSONException) {
                    // On a JSON error the request is still sent, carrying only the fields that
                    // were added before the failure.
                    e.printStackTrace()
                }

                val dataRequest =
                    JsonUtils.toJsonObject(jsonParam.toString())
                // The call runs on the io scheduler and its result is delivered on the main
                // thread. The loading indicator is shown on subscribe and hidden in doFinally,
                // which runs after success and after error alike.
                apiService.fetchMasterData(
                    dataRequest
                ).subscribeOn(
                    Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(CallbackConsumer(ShowLoadingOnLoad(viewModel), 1))
                    .doFinally(HideLoadingRunnable(viewModel, 1))
                    .subscribe(CallbackConsumer(MasterDataResponseHandler(viewModel), 2),
                        CallbackConsumer(DismissLoadingOnFailure(viewModel), 3))
            } else {
                // No request is made without a connection.
                viewModel.showMessage(R.string.message_no_connection)
            }
        }
    }
    override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {

    }
}
