/*
 * When a real spinner item is chosen, checks connectivity and, if online, asks the server for the
 * forward user list using the stored user name and database id. The request runs on an IO thread
 * and reports on the main thread. A loading indicator is shown on subscribe and hidden once the
 * call ends. Results go to ForwardUserListHandler and failures go to ResetErrorHandler, while
 * offline only a no-connection message is shown.
 */
package app.draderia

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.AdapterView
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.jalvanor.ActivityActionForwrad
import org.json.JSONObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.operators.single.SingleDoFinally
import io.reactivex.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.schedulers.Schedulers
import com.google.gson.JsonObject

class ForwardUserSpinnerListener(@JvmField val forwardActivity: ActivityActionForwrad) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position 0 sends no request.
        if (position > 0) {
            val item = forwardActivity.viewModel

            var network = false
            val cm = item.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            try {
                // Online means an active network that is both available and connected; any
                // exception while asking counts as offline.
                network = cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isAvailable && cm.activeNetworkInfo!!.isConnected
            } catch (e: Exception) {
                network = false
            }
            if (network) {

                val apiService = app.api.mobile.ApiClient.api()
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("UserName", app.security.SecurePreferences.getSecureString(item.appContext, "UserName", ""))
                    jsonObject.put("UserDBId", app.security.SecurePreferences.getSecureInt(item.appContext, "UserDBId"))
                    jsonObject.put("CallName", "GetForwardUserList")
                } catch (e: org.json.JSONException) {
                    e.printStackTrace()
                }
                val param = app.api.mobile.JsonUtils.parse(jsonObject.toString())
                val request = apiService.fetchForwardUserList(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                // SingleDoFinally runs the hide step once the request succeeds, fails or is
                // disposed, pairing it with the show step that SingleDoOnSubscribe runs at
                // subscription.
                SingleDoFinally(
                    SingleDoOnSubscribe(request, app.jalvanor.CallbackConsumer(app.jalvanor.ShowLoadingOnStart(item), 9)),
                    app.jalvanor.HideLoadingRunnable(item, 9)
                ).subscribe(
                    ConsumerSingleObserver(
                        app.rti.callback.FunctionCallConsumer(app.jalvanor.ForwardUserListHandler(item), 14), // success
                        app.rti.callback.FunctionCallConsumer(app.jalvanor.ResetErrorHandler(item), 11) // error
                    )
                )

            } else {
                item.showMessage(R.string.message_no_connection)
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
