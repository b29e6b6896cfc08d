/*
 * When a section is picked in the My Files filter spinner, the matching id is stored in
 * officeFilter and the file list is reloaded. If online, a "GetSubjectList" request then fetches
 * subjects for the pair of department and section. DepartmentName comes from fileNumberFilter,
 * which the department listener in this package fills, so the result depends on the department
 * chosen earlier. The reply reaches ItemListCallback through MainActivityConsumer on the main
 * thread, failures go to FetchFailureHandler, and loading is reset with code 5.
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
import app.viewmodel.FetchFailureHandler
import app.viewmodel.ItemListCallback
import app.viewmodel.LoadingResetTask
import app.viewmodel.ShowLoadingOnReply
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.file.ActivityMyFilesFilter
import com.zues.searchable_spinner.SearchableSpinner
import org.json.JSONException
import org.json.JSONObject

class MyFilesSectionListener(private val activity: ActivityMyFilesFilter) : SearchableSpinner.OnItemSelectListener {
    override fun onItemSelected(position: Int) {
        // The position indexes selectedInboxIds, not the section names shown.
        activity.viewModel.officeFilter.set(activity.viewModel.selectedInboxIds[position])
        // The reload is not gated on connectivity.
        activity.reloadFiles()
        val viewModel = activity.viewModel
        val context = viewModel.context
        val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var isConnected = false
        // An exception from the connectivity lookup is treated as offline.
        try {
            if (connMgr.activeNetworkInfo != null && connMgr.activeNetworkInfo!!.isAvailable && connMgr.activeNetworkInfo!!.isConnected) {
                isConnected = true
            }
        } catch (e: Exception) {
            // treated as offline
        }
        if (isConnected == true) {
            // loads the subjects of the selected department and section
            ApiClient.getApi()
                .fetchMasterData(JsonUtils.toRequestBody(JSONObject().apply {
                    try {
                        put("UserDBId", SecurePreferences.PrefsAccessor.getSecureInt(viewModel.context, "UserDBId"))
                        put("UserName", SecurePreferences.PrefsAccessor.getSecureString(viewModel.context, "UserName", ""))
                        put("UserIndex", SecurePreferences.PrefsAccessor.getSecureInt(viewModel.context, "LoginUserIndex"))
                        put("DepartmentName", viewModel.fileNumberFilter.get())
                        // SectionName is the value just stored at the top of this method.
                        put("SectionName", viewModel.officeFilter.get())
                        put("CallName", "GetSubjectList")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }.toString())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(ShowLoadingOnReply(viewModel))
                .doFinally(LoadingResetTask(viewModel, 5))
                .subscribe(MainActivityConsumer(ItemListCallback(viewModel), 0), FetchFailureHandler(viewModel))
        } else {
            // Only the subject fetch is skipped here; officeFilter and the reload have already
            // been applied.
            viewModel.showMessage(R.string.message_no_connection)
        }
    }

    override fun onNothingSelected() {

    }
}
