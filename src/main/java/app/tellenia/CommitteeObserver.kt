/*
 * Reacts to a list position emitted by the committee detail screen. With type 0 it downloads the
 * document at that position, and with any other type it opens the meeting at that position. The
 * download path first checks connectivity. It then builds a JSON request from the document's image
 * index and the stored user identifiers, runs the API call on an IO thread and delivers results on
 * the main thread. Subscribe, finally, success and error hooks are attached to that call, each
 * built around the view model.
 */
package app.tellenia

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.lifecycle.Observer
import app.api.mobile.ApiClient
import app.api.mobile.ApiService as EgovMobileApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.single.SingleDoFinally
import io.reactivex.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.schedulers.Schedulers
import app.committee.DashboardLoadingLambda
import app.committee.DashboardLoadingOffRunnable
import app.committee.DocumentDownloadLambda
import app.committee.DownloadErrorLambda
import app.committee.FunctionConsumer
import app.documents.ConsumerDispatch
import app.documents.ConsumerForward
import app.security.SecurePreferences
import com.google.gson.JsonObject
import app.api.mobile.JsonUtils
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.meeting.ActivityCommitteeDetail
import com.cytalia.iwdms.view.meeting.ActivityMeetingDetail
import org.json.JSONException
import org.json.JSONObject

class CommitteeObserver(val activity: ActivityCommitteeDetail, val type: Int) : Observer<Any> {
    override fun onChanged(obj: Any?) {
        when (type) {
            0 -> {
                val position = obj as Int
                val viewModel = activity.getViewModel()
                // imageIndex is held as text and parsed here, so a non-numeric value throws
                // NumberFormatException before any network check.
                val imageIndex = Integer.parseInt(activity.getViewModel().documentList[position].imageIndex)
                val manager = viewModel.getAppContext().getSystemService("connectivity") as ConnectivityManager
                var connected = false
                try {
                    // The device counts as connected only when an active network exists and
                    // reports both available and connected. Any exception while reading that state
                    // leaves connected false, which leads to the no-connection message.
                    if (manager.activeNetworkInfo != null) {
                        val activeNetworkInfo: NetworkInfo = manager.activeNetworkInfo!!
                        if (activeNetworkInfo.isAvailable) {
                            val activeNetworkInfo1: NetworkInfo = manager.activeNetworkInfo!!
                            if (activeNetworkInfo1.isConnected) {
                                connected = true
                            }
                        }
                    }
                } catch (e: Exception) {
                    // network state could not be read; treated as offline
                }
                if (connected) {
                    val api: EgovMobileApi = ApiClient.getClient()
                    val request = JSONObject()
                    // A JSONException while filling the fields is only printed, and the request is
                    // still sent with whatever fields were put.
                    try {
                        request.put("ImageIndex", imageIndex)
                        request.put("UserDBId", SecurePreferences.getSecureInt(viewModel.getAppContext(), "UserDBId"))
                        request.put("UserName", SecurePreferences.getSecureString(viewModel.getAppContext(), "UserName", ""))
                        request.put("UserIndex", SecurePreferences.getSecureInt(viewModel.getAppContext(), "LoginUserIndex"))
                        request.put("CallName", "DownloadDocument")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    val single = api.downloadDocument(JsonUtils.parse(request.toString()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                    // The subscribe hook is wrapped inside the finally hook. The FunctionConsumer
                    // runs when the call is subscribed, and DashboardLoadingOffRunnable runs once
                    // after success, error or disposal.
                    val onSubscribe = SingleDoOnSubscribe(single, FunctionConsumer(DashboardLoadingLambda(viewModel), 3))
                    val onFinally = SingleDoFinally(onSubscribe, DashboardLoadingOffRunnable(viewModel, 1))
                    // Success goes to ConsumerDispatch and errors go to ConsumerForward.
                    // Subscribing here is what starts the request.
                    onFinally.subscribe(
                        ConsumerDispatch(DocumentDownloadLambda(viewModel), 8),
                        ConsumerForward(DownloadErrorLambda(viewModel), 5)
                    )
                } else {
                    viewModel.showErrorRes(R.string.message_no_connection)
                }
            }
            else -> {
                val position = obj as Int
                val meetingId = activity.getViewModel().meetingList[position].meetingId
                val detail = activity.mContext
                val intent = Intent(detail, ActivityMeetingDetail::class.java)
                // The meeting id is passed under the extra key fromcommitteemymeetinglistdetail.
                // The transition below uses pull_from_right as the enter animation and stay as the
                // exit animation.
                intent.putExtra("fromcommitteemymeetinglistdetail", meetingId)
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }
        }

    }

}
