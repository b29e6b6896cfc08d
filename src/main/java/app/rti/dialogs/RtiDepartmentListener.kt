/*
 * Handles a selection in the department spinner of the open-RTI screen. It recolors the shown
 * item, stores the chosen entry of urlNames in departmentObs and, when a network is up, posts a
 * LoadDeptHodSubUser request. The request body is built from secure preferences and from
 * observable fields of the activity's view model, including the department just stored. The Rx
 * chain runs the call on the io scheduler and delivers on the main thread. Helper objects built
 * around the view model react at subscribe time, on the result, on an error and after either
 * outcome.
 */
package app.rti.dialogs

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.api.mobile.ApiClient
import app.api.mobile.JsonUtils
import app.office.DelegatingConsumer
import app.office.DelayedHideRunnable
import app.office.GeneralErrorOnSave
import app.office.ShowLoadingOnStart
import app.office.SubjectListHandler
import app.security.SecurePreferences
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.rti.ActivityOpenRTI
import org.json.JSONException
import org.json.JSONObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RtiDepartmentListener(val activity: ActivityOpenRTI) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The first child of the spinner is cast to TextView and tinted black, so parent must be
        // non-null and that child must be a TextView.
        activity.hideKeyboard()
        (parent!!.getChildAt(0) as TextView).setTextColor(
            ContextCompat.getColor(activity.mContext, R.color.black)
        )

        // Position 0 clears the department and sends no request. Any other position indexes
        // urlNames directly, so urlNames must line up with the adapter rows; for example, row 3
        // stores urlNames[3].
        if (position == 0) {
            activity.viewModel.departmentObs.set("")
        } else {
            activity.viewModel.departmentObs.set(activity.viewModel.urlNames[position])
            val viewModel = activity.viewModel
            // fails if the activity context has not been initialized yet
            activity.mContext
            val cm = viewModel.getApplication<Application>()
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // The network counts as connected only when activeNetworkInfo is non-null, available
            // and connected. Any exception thrown while checking counts as offline.
            val isConnected = try {
                cm.activeNetworkInfo != null &&
                        cm.activeNetworkInfo!!.isAvailable &&
                        cm.activeNetworkInfo!!.isConnected
            } catch (e: Exception) {
                false
            }

            if (isConnected) {
                val apiService = ApiClient.getApi()
                val jsonObject = JSONObject()
                // A JSONException is only printed, so the request is still sent with whatever keys
                // were added before the failure.
                try {
                    jsonObject.put(
                        "UserDBId", SecurePreferences.getSecureInt(
                            viewModel.getApplication<Application>(),
                            "UserDBId"
                        )
                    )
                    jsonObject.put(
                        "UserName", SecurePreferences.getSecureString(
                            viewModel.getApplication<Application>(),
                            "UserName", ""
                        )
                    )
                    jsonObject.put("RequestNo", viewModel.requestNoText.get())
                    jsonObject.put("ProcessInstanceId", viewModel.processInstanceText.get())
                    // Department is read back from departmentObs, which was set from urlNames a
                    // few lines above.
                    jsonObject.put("Department", viewModel.departmentObs.get())
                    jsonObject.put("HOD", viewModel.rtiSubjectObs.get())
                    jsonObject.put("RTISubject", "")
                    jsonObject.put("RTIStatus", viewModel.rtiStatusObs.get())
                    jsonObject.put("CallName", "LoadDeptHodSubUser")
                    jsonObject.put("SubCallName", "LoadSubject")
                    Log.e("ttt", jsonObject.toString())
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                // Subscribing starts the call. The DelegatingConsumer around ShowLoadingOnStart
                // runs at subscribe, SubjectListHandler receives the response and
                // GeneralErrorOnSave receives errors. DelayedHideRunnable runs after success or
                // error alike.
                apiService.loadDeptHodSubUser(JsonUtils.toRequestBody(jsonObject.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(DelegatingConsumer(ShowLoadingOnStart(viewModel), 0))
                    .doFinally(DelayedHideRunnable(viewModel, 0))
                    .subscribe(
                        DelegatingConsumer(SubjectListHandler(viewModel), 0),
                        DelegatingConsumer(GeneralErrorOnSave(viewModel), 0)
                    )
            } else {
                // When offline, only a message is shown, and departmentObs keeps the value already
                // set.
                viewModel.showMessage(R.string.message_no_connection)
            }
        }
    }
    override fun onNothingSelected(parent: AdapterView<*>?) {
        throw NotImplementedError()
    }
}
