/*
 * Downloads one document from the detail screen's document list. The event is the list position,
 * and that entry's imageIndex is sent together with the stored user name, database id and login
 * user index. If a connection exists, the call runs on an IO thread and delivers on the main
 * thread. A loading step runs at subscription and a hide step when the call ends.
 * DocumentDownloadHandler receives success with both view model and activity, and
 * GeneralErrorHandler receives failure.
 */
package app.draderia

import android.content.Context
import android.net.ConnectivityManager
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.jalvanor.ActivityJalvaNorDetail
import org.json.JSONObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.operators.single.SingleDoFinally
import io.reactivex.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.schedulers.Schedulers
import com.google.gson.JsonObject

class ImageDownloadHandler(@JvmField val detailActivity: ActivityJalvaNorDetail) : Function1<Int, Unit> {

    override fun invoke(event: Int) {

        // Inside apply, this is the view model, which the callbacks below receive.
        detailActivity.viewModel.apply {
            // The lookup runs before the connectivity check, so an out-of-range position or a null
            // imageIndex throws even when offline.
            val imageIndex = detailActivity.viewModel.documentList[event].imageIndex!!.toInt()

            var network = false
            val cm = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            try {
                // Any exception while checking counts as offline.
                network = cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isAvailable && cm.activeNetworkInfo!!.isConnected
            } catch (e: Exception) {
                network = false
            }
            if (network) {

                val apiService = app.api.mobile.ApiClient.api()
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("ImageIndex", imageIndex)
                    jsonObject.put("UserDBId", app.security.SecurePreferences.getSecureInt(appContext, "UserDBId"))
                    jsonObject.put("UserName", app.security.SecurePreferences.getSecureString(appContext, "UserName", ""))
                    // UserIndex is read from the LoginUserIndex preference key.
                    jsonObject.put("UserIndex", app.security.SecurePreferences.getSecureInt(appContext, "LoginUserIndex"))
                    jsonObject.put("CallName", "DownloadDocument")
                } catch (e: org.json.JSONException) {
                    e.printStackTrace()
                }
                val param = app.api.mobile.JsonUtils.parse(jsonObject.toString())
                val request = apiService.downloadDocument(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                // Subscribing starts the call at once: the show consumer runs first, then the
                // request on an IO thread.
                SingleDoFinally(
                    SingleDoOnSubscribe(request, app.jalvanor.CallbackConsumer(app.jalvanor.ShowLoadingOnSuccess(this), 0)),
                    app.jalvanor.HideLoadingRunnable(this, 0)
                ).subscribe(
                    ConsumerSingleObserver(
                        app.rti.callback.FunctionCallConsumer(app.jalvanor.DocumentDownloadHandler(this, detailActivity), 5), // success
                        app.rti.callback.FunctionCallConsumer(app.jalvanor.GeneralErrorHandler(this), 2) // error
                    )
                )

            } else {
                showMessage(R.string.message_no_connection)
            }
        }
    }
}
