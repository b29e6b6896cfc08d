/*
 * Reads the document's ImageIndex at the clicked position and checks whether a network is both
 * available and connected. With a connection, it builds a JSON request from that index and the
 * stored user values and sends it through ApiClient's downloadDocument call. The work runs on the
 * io scheduler and results arrive on the main thread, where handler objects built around the view
 * model react to subscription, success, error and completion. Without a connection it only shows
 * the no-connection message.
 */
package app.obrorex.handlers

import android.content.Context
import android.net.ConnectivityManager
import app.api.mobile.ApiClient
import com.google.gson.JsonObject
import app.obrorex.DetailViewModel
import app.obrorex.DocumentDownloadHandler
import app.obrorex.DocumentErrorHandler
import app.obrorex.FunctionConsumer
import app.obrorex.ResetDownloadRunnable
import app.obrorex.ShowDownloadLoadingHandler
import app.security.SecurePreferences
import app.api.mobile.JsonUtils
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.obrorex.ActivityDetailGrievanceTwo
import org.json.JSONException
import org.json.JSONObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Requests the download of the document at the clicked position, or shows a
 * "no connection" message when no network is available.
 */
class DocumentDownloadAction(private val activity: ActivityDetailGrievanceTwo) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        val viewModel = activity.viewModel
        // The !! throws if the entry has no ImageIndex, and a bad position throws too, both before
        // any network check is made.
        val imageIndex = activity.viewModel.documentList[position].ImageIndex!!.toInt()
        val connectivityManager = viewModel.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var hasConnection = false
        // Any exception thrown while reading network info is swallowed and leaves hasConnection
        // false, so the user sees the no-connection message.
        try {
            if (connectivityManager.activeNetworkInfo != null
                    && connectivityManager.activeNetworkInfo!!.isAvailable
                    && connectivityManager.activeNetworkInfo!!.isConnected) {
                hasConnection = true
            }
        } catch (ignored: Exception) {
        }
        if (hasConnection) {
            val call = ApiClient.api().downloadDocument(buildDownloadRequest(viewModel, imageIndex))
            // Loading state is shown on subscribe, and doFinally resets the download state after both
            // success and error.
            call.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(FunctionConsumer(ShowDownloadLoadingHandler(viewModel), 0))
                    .doFinally(ResetDownloadRunnable(viewModel, 1))
                    .subscribe(
                            FunctionConsumer(DocumentDownloadHandler(viewModel), 0),
                            FunctionConsumer(DocumentErrorHandler(viewModel), 0))
        } else {
            viewModel.showMessage(R.string.message_no_connection)
        }
    }

    /**
     * UserDBId, UserName and UserIndex come from SecurePreferences, and UserName falls back to ""
     * when it is not stored. The request's "UserIndex" field is filled from the stored
     * "LoginUserIndex" key.
     */
    private fun buildDownloadRequest(viewModel: DetailViewModel, imageIndex: Int): JsonObject {
        val payload = JSONObject()
        try {
            payload.put("ImageIndex", imageIndex)
            payload.put("UserDBId", SecurePreferences.PrefsAccessor.getSecureInt(viewModel.getContext(), "UserDBId"))
            payload.put("UserName", SecurePreferences.PrefsAccessor.getSecureString(viewModel.getContext(), "UserName", ""))
            payload.put("UserIndex", SecurePreferences.PrefsAccessor.getSecureInt(viewModel.getContext(), "LoginUserIndex"))
            payload.put("CallName", "DownloadDocument")
        } catch (e: JSONException) {
            // If a put throws, the keys added before it are still sent.
            e.printStackTrace()
        }
        return JsonUtils.toRequestBody(payload.toString())
    }
}
