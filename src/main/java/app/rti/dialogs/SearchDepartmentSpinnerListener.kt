/*
 * When a department is picked, stores it as the subject and requests that department's subjects
 * from the server; position 0 clears the subject and repopulates the spinner instead. The request
 * is sent only with an active connection, is built as JSON from stored user details, runs on an IO
 * thread with results observed on the main thread, and is wrapped so loading starts on
 * subscription and is hidden when it ends.
 */
package app.rti.dialogs

import android.net.ConnectivityManager
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import app.api.mobile.ApiClient
import app.office.DelegatingConsumer
import app.office.HideLoadingErrorHandler
import app.office.HideLoadingRunnable
import app.office.LoadingStartedHandler
import app.office.OfficeNameHandler
import app.api.mobile.JsonUtils
import app.security.SecurePreferences
import androidx.core.content.ContextCompat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.single.SingleDoFinally
import io.reactivex.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.schedulers.Schedulers
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.rti.ActivitySearchRTI
import org.json.JSONException
import org.json.JSONObject
import com.google.gson.JsonObject

class SearchDepartmentSpinnerListener(private val activity: ActivitySearchRTI) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.hideKeyboard()
        val textView = parent!!.getChildAt(0) as TextView
        textView.setTextColor(ContextCompat.getColor(activity.mContext, R.color.black))
        if (position == 0) {
            activity.viewModel.subject.set("")
            activity.populateSpinner()
        } else {
            // A real choice clears the validation error on spinnerA; position 0 leaves it as is.
            activity.bindingObj.spinnerA.setErrorEnabled(false)
            activity.viewModel.subject.set(activity.viewModel.subjects[position])
            // Load the subjects of the selected department
            val viewModel = activity.viewModel
            // The same subjects entry at this position serves both as the stored subject and as
            // the Department field of the request.
            val department: String = activity.viewModel.subjects[position]
            val manager = viewModel.getApplication<android.app.Application>().getSystemService("connectivity") as ConnectivityManager
            var isConnected = false
            // Any exception while reading network state leaves isConnected false, so the
            // no-connection message is shown.
            try {
                if (manager.activeNetworkInfo != null && manager.activeNetworkInfo!!.isAvailable && manager.activeNetworkInfo!!.isConnected) {
                    isConnected = true
                }
            } catch (e: Exception) {
            }
            if (isConnected) {
                val apiService = ApiClient.getApiService()
                val jsonObject = JSONObject()
                // A JSONException is only printed; the request is still sent with whatever fields
                // were put before it.
                try {
                    jsonObject.put("UserDBId", SecurePreferences.getSecureInt(viewModel.getApplication<android.app.Application>(), "UserDBId"))
                    jsonObject.put("UserName", SecurePreferences.getSecureString(viewModel.getApplication<android.app.Application>(), "UserName", ""))
                    jsonObject.put("CallName", "LoadSubject")
                    jsonObject.put("Department", department)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // subscribeOn moves the network call to the IO scheduler and observeOn delivers
                // results and errors on the main thread.
                val single = apiService.loadSubject(JsonUtils.parse(jsonObject.toString())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                val withSubscribe = SingleDoOnSubscribe(single, DelegatingConsumer(LoadingStartedHandler(viewModel), 18))
                // SingleDoFinally runs HideLoadingRunnable after success, error or disposal, so
                // loading is hidden on every exit.
                val withFinally = SingleDoFinally(withSubscribe, HideLoadingRunnable(viewModel, 1))
                // The wrapped Single is handed over with two consumers, one around
                // OfficeNameHandler and one around HideLoadingErrorHandler.
                androidx.activity.b_2.n(
                    DelegatingConsumer(OfficeNameHandler(viewModel), 23),
                    DelegatingConsumer(HideLoadingErrorHandler(viewModel), 20),
                    withFinally
                )
            } else {
                viewModel.showMessage(R.string.message_no_connection)
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
