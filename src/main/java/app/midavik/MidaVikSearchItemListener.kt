/*
 * Reacts to a selection in the search screen's list. It copies the chosen entry into the view
 * model's documentName. For any position other than 0 it checks connectivity and requests master
 * data filtered by that entry. The request runs on the IO scheduler and its results arrive on the
 * main thread. Wrapper consumers manage the loading state, and the view model's callbacks receive
 * the response or error. Position 0 clears documentName and leaves isSearching false.
 */
package app.midavik

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.AdapterView
import app.api.mobile.ApiClient
import app.audit.FunctionConsumer
import app.eldaria.CaseErrorHandler
import app.eldaria.ForwardingConsumer
import app.eldaria.LoadingResetRunnable
import app.eldaria.MasterDataUserCallback
import app.eldaria.ShowLoadingOnRetry
import app.eldaria.ViewModelDelegateConsumer
import com.google.gson.JsonObject
import app.security.SecurePreferences
import app.api.mobile.JsonUtils
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.midavik.ActivityMidaVikSearch
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject

internal class MidaVikSearchItemListener(private val activity: ActivityMidaVikSearch) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // documentName must be set before the request body is built, because the data getter reads
        // OfficeType from it.
        activity.viewModel.documentName.set(activity.viewModel.items[position])
        activity.viewModel.isSearching.set(false)
        // Position 0 is treated as no selection: the name is blanked and no request is made.
        if (position == 0) {
            activity.viewModel.documentName.set("")
        } else {
            activity.viewModel.isSearching.set(true)
            val cm = activity.viewModel.getContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Any exception from the connectivity query counts as offline, so the no-connection
            // message is shown instead of a request.
            val isConnected: Boolean = try {
                cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isAvailable && cm.activeNetworkInfo!!.isConnected
            } catch (e: Exception) {
                false
            }
            if (isConnected) {
                // Each read of data builds a fresh body from the current user id, user name and
                // documentName.
                ApiClient.getApi().fetchMasterData(data)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(ForwardingConsumer(ShowLoadingOnRetry(activity.viewModel), 0))
                        .doFinally(LoadingResetRunnable(activity.viewModel, 3))
                        .subscribe(
                                FunctionConsumer(MasterDataUserCallback(activity.viewModel), 5),
                                ViewModelDelegateConsumer(CaseErrorHandler(activity.viewModel), 2)
                        )
            } else {
                activity.viewModel.showMessage(R.string.message_no_connection)
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    // Request body for the GetMasterData call, filtered by the selected office type
    private val data: JsonObject
        /**
         * Builds the JSON body and converts it with JsonUtils.toRequestBody. If put throws a
         * JSONException, the trace is printed and the partly filled object is still converted.
         */
        private get() {
            val data = JSONObject()
            try {
                data.put("UserDBId", SecurePreferences.PrefsAccessor.getSecureInt(activity.viewModel.getContext(), "UserDBId"))
                data.put("UserName", SecurePreferences.PrefsAccessor.getSecureString(activity.viewModel.getContext(), "UserName", ""))
                data.put("DepartmentName", "")
                data.put("TalukaName", "")
                data.put("SectionName", "")
                data.put("MasterType", "Hiearchy")
                data.put("ModuleName", "")
                data.put("OfficeType", activity.viewModel.documentName.get())
                data.put("CallName", "GetMasterData")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return JsonUtils.toRequestBody(data.toString())
        }
}
