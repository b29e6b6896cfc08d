/*
 * When a department is picked in the My Files filter spinner, the matching id is stored in
 * fileNumberFilter and the file list is reloaded straight away. If a network is up, a
 * "GetUserSection" request then fetches that department's sections. The reply goes through
 * MainActivityConsumer to TaskListCallback on the main thread, and failures go to
 * SaveFailureHandler. Loading starts on subscribe and is reset with code 4 when the call finishes.
 */
package app.attachment

import android.content.Context
import android.net.ConnectivityManager
import app.api.mobile.ApiClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.rx.kotlin.MainActivityConsumer
import app.security.SecurePreferences
import app.api.mobile.JsonUtils
import app.viewmodel.LoadingResetTask
import app.viewmodel.SaveFailureHandler
import app.viewmodel.ShowLoadingOnResult
import app.viewmodel.TaskListCallback
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.file.ActivityMyFilesFilter
import com.zues.searchable_spinner.SearchableSpinner
import org.json.JSONException
import org.json.JSONObject

class MyFilesDepartmentListener(private val activity: ActivityMyFilesFilter) : SearchableSpinner.OnItemSelectListener {
    override fun onItemSelected(position: Int) {
        // The position indexes selectedFileIds. The value stored here is later sent as
        // DepartmentName.
        activity.viewModel.fileNumberFilter.set(activity.viewModel.selectedFileIds[position])
        // The reload runs before the connectivity check, so it happens even when offline.
        activity.reloadFiles()
        val viewModel = activity.viewModel
        val context = viewModel.context
        val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var isConnected = false
        try {
            if (connMgr.activeNetworkInfo != null && connMgr.activeNetworkInfo!!.isAvailable && connMgr.activeNetworkInfo!!.isConnected) {
                isConnected = true
            }
        } catch (e: Exception) {
            // treated as offline
        }
        // isConnected stays false when there is no active network or the check throws.
        if (isConnected == true) {
            // loads the sections of the selected department
            ApiClient.getApi()
                .fetchMasterData(JsonUtils.toRequestBody(JSONObject().apply {
                    try {
                        // A JSONException is only logged, and the body is still sent with whatever
                        // fields were added.
                        put("UserDBId", SecurePreferences.PrefsAccessor.getSecureInt(viewModel.context, "UserDBId"))
                        put("UserName", SecurePreferences.PrefsAccessor.getSecureString(viewModel.context, "UserName", ""))
                        put("UserIndex", SecurePreferences.PrefsAccessor.getSecureInt(viewModel.context, "LoginUserIndex"))
                        put("DepartmentName", viewModel.fileNumberFilter.get())
                        put("CallName", "GetUserSection")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }.toString())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(ShowLoadingOnResult(viewModel))
                .doFinally(LoadingResetTask(viewModel, 4))
                .subscribe(MainActivityConsumer(TaskListCallback(viewModel), 0), SaveFailureHandler(viewModel))
        } else {
            // When offline, the filter and reload above have already taken effect; only the
            // section fetch is skipped.
            viewModel.showMessage(R.string.message_no_connection)
        }
    }

    override fun onNothingSelected() {

    }
}
