/*
 * Starts a document download when a row of the response document list is chosen. It reads that
 * row's imageIndex and checks the network, then either posts a DownloadDocument request or shows a
 * no-connection message. The JSON body holds the image index and the user's id, name and index,
 * all read from SecurePreferences. The call runs on the io scheduler and delivers on the main
 * thread. Handlers built from the same view model show loading, end it, and handle the response or
 * the error.
 */
package app.audit.ui

import android.content.Context
import android.net.ConnectivityManager
import app.api.mobile.ApiClient
import app.audit.AuditErrorResultHandler
import app.audit.AuditShowLoadingHandler
import app.audit.DownloadResponseHandler
import app.audit.LoadingEndTask
import app.security.SecurePreferences
import app.api.mobile.JsonUtils
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.audit.ActivityAuditParaViewResponseDocument
import kotlin.jvm.internal.Lambda
import org.json.JSONException
import org.json.JSONObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DocumentDownloadAction(val document: ActivityAuditParaViewResponseDocument) : Lambda<Unit>(1), Function1<Int, Unit> {

    override fun invoke(position: Int) {
        // position indexes documentResponse directly, so it must be a valid row index or this
        // throws before any network check.
        val imageIndex = document.viewModel.documentResponse[position].imageIndex.toInt()
        val manager = document.viewModel.getApplication<android.app.Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Any failure while reading the network state counts as offline
        val isConnected = try {
            // All three checks must pass; a null activeNetworkInfo short-circuits before either !!
            // read.
            manager.activeNetworkInfo != null &&
                    manager.activeNetworkInfo!!.isAvailable &&
                    manager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }
        if (isConnected) {
            var api = ApiClient.getApi()
            var jsonObject = JSONObject()
            try {
                jsonObject.put("ImageIndex", imageIndex)
                jsonObject.put(
                    "UserDBId",
                    SecurePreferences.getSecureInt(document.viewModel.getApplication<android.app.Application>(), "UserDBId")
                )
                jsonObject.put(
                    "UserName",
                    SecurePreferences.getSecureString(document.viewModel.getApplication<android.app.Application>(), "UserName", "")
                )
                jsonObject.put(
                    "UserIndex",
                    SecurePreferences.getSecureInt(document.viewModel.getApplication<android.app.Application>(), "LoginUserIndex")
                )
                jsonObject.put("CallName", "DownloadDocument")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            api.downloadDocument(JsonUtils.toJsonBody(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(AuditShowLoadingHandler(document.viewModel))
                .doFinally(LoadingEndTask(document.viewModel, 0))
                .subscribe(DownloadResponseHandler(document.viewModel), AuditErrorResultHandler(document.viewModel))
        } else {
            document.viewModel.showMessage(R.string.message_no_connection)
        }
    }
}
