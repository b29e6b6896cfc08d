/*
 * Handles a request to download one document: it checks the network first, then asks the API for
 * that document. The given position selects an entry from the view model's documents, and that
 * entry's iSIndex is sent as ImageIndex in a JSON body, along with user fields read from
 * SecurePreferences. The request Single is wrapped twice: one hook runs a loading callback on
 * subscribe, and another runs a stop runnable when the request ends. The wrapped Single is then
 * passed to l together with HandleDownloadResult and ShowGeneralErrorListener wrappers.
 */
package app.observer

import android.content.Context
import android.net.ConnectivityManager
import app.api.mobile.ApiClient
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.laq.ActivityLaqDetails
import app.documents.ConsumerDispatch
import app.documents.ConsumerForward
import app.documents.HandleDownloadResult
import app.documents.LoadingStopRunnable
import app.documents.SetLoadingTrueCallback
import app.documents.ShowGeneralErrorListener
import org.json.JSONException
import org.json.JSONObject
import app.security.SecurePreferences
import app.api.mobile.JsonUtils
import app.viewmodel2.ConsumerDispatcher
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.single.SingleDoFinally
import io.reactivex.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.schedulers.Schedulers

class DocumentDownloader(private val details: ActivityLaqDetails) : (Int) -> Unit {

    override fun invoke(position: Int) {
        val viewModel = details.viewModel
        // The !! throws when the chosen document has no iSIndex, and a position outside the
        // documents list throws at the lookup.
        val imageIndex = viewModel.documents[position].iSIndex!!.toInt()
        val cm = viewModel.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // activeNetworkInfo is read again for each check, and any exception thrown while checking
        // is treated as being offline.
        val isConnected: Boolean = try {
            cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isAvailable && cm.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }

        // When offline, a message is shown and the method returns before any request is built, so
        // neither loading hook runs.
        if (!isConnected) {
            viewModel.showMessage(R.string.message_no_connection)
            return
        }

        val api = ApiClient.getApi()

        val jsonObj = JSONObject()
        // A JSONException is only printed, so the request still goes out with whatever keys were
        // added before the failure.
        try {
            jsonObj.put("ImageIndex", imageIndex)
            jsonObj.put("UserDBId", SecurePreferences.getSecureInt(viewModel.context, "UserDBId"))
            jsonObj.put("UserName", SecurePreferences.getSecureString(viewModel.context, "UserName", ""))
            jsonObj.put("UserIndex", SecurePreferences.getSecureInt(viewModel.context, "LoginUserIndex"))
            jsonObj.put("CallName", "DownloadDocument")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val jsonParams = jsonObj.toString()
        // Request on the io scheduler, deliver on the main thread
        val request = api.downloadDocument(JsonUtils.toRequestBody(jsonParams))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val withSubscribeHook = SingleDoOnSubscribe(request, ConsumerDispatcher(SetLoadingTrueCallback(viewModel), 29))
        // DoFinally wraps the subscribe hook, so the stop runnable runs after success, error or
        // disposal.
        val withCompletionHook = SingleDoFinally(withSubscribeHook, LoadingStopRunnable(viewModel, 6))
        androidx.activity.b_2.l(
            ConsumerForward(HandleDownloadResult(viewModel), 4),
            ConsumerDispatch(ShowGeneralErrorListener(viewModel), 1),
            withCompletionHook
        )
    }

}
