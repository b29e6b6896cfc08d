/*
 * Reacts to a spinner choice on the advanced user search screen by storing the chosen wardList
 * entry as talukaName, attaching DistrictSelectListener to spinnerThree, and clearing and
 * disabling the dependent filter fields. Position 0 leaves talukaName empty and stops. Any other
 * position shows the section field and, if a network is connected, posts a GetMasterData request
 * whose OfficeType is the chosen name. The request runs on the io scheduler and delivers on the
 * main thread, with loading shown while it runs; results go to MasterDataHandler and errors to
 * FolderGeneralError.
 */
package app.attachment

import android.net.ConnectivityManager
import android.view.View
import android.widget.AdapterView
import app.api.mobile.ApiClient
import app.security.SecurePreferences
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.file.ActivityAdvanceUserSearch
import org.json.JSONException
import org.json.JSONObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.google.gson.JsonObject

class AdvanceUserSearchItemListener(val activity: ActivityAdvanceUserSearch) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val viewModel = activity.viewModel
        viewModel.errorVisible.set(false)
        // wardList is indexed by spinner position without a bounds check, so it must hold at least
        // as many entries as the spinner shows.
        viewModel.talukaName.set(viewModel.wardList[position])
        // A new DistrictSelectListener replaces the one on spinnerThree at every selection,
        // including position 0.
        activity.bindingObj.spinnerThree.onItemSelectedListener = DistrictSelectListener(activity)
        viewModel.sectionName.set("")
        viewModel.departmentName.set("")
        viewModel.subSectionName.set("")
        viewModel.designationName.set("")
        viewModel.userSearchText.set("")
        viewModel.userNameFilter.set("")
        viewModel.cityName.set("")
        viewModel.sectionVisible.set(false)
        viewModel.departmentEnabled.set(false)
        viewModel.designationEnabled.set(false)
        viewModel.subSectionEnabled.set(false)
        viewModel.userListEnabled.set(false)
        viewModel.cityEnabled.set(false)
        viewModel.wardEnabled.set(false)
        // Position 0 is the empty choice, so its name is blanked and no request is sent.
        if (position == 0) {
            viewModel.talukaName.set("")
        } else {
            viewModel.sectionVisible.set(true)
            viewModel.sectionName.set("")
            viewModel.subSectionName.set("")

            // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
            val connectivityManager = viewModel.context.getSystemService("connectivity") as ConnectivityManager
            var isConnected = false
            try {
                // The connection counts only if the network info is non-null, available and
                // connected; any exception thrown here leaves isConnected false.
                if (connectivityManager.activeNetworkInfo != null
                        && connectivityManager.activeNetworkInfo!!.isAvailable
                        && connectivityManager.activeNetworkInfo!!.isConnected) {
                    isConnected = true
                }
            } catch (e: Exception) {
                // any failure counts as no connection
            }
            if (isConnected) {
                // The body is built as a JSONObject, turned into a string and parsed by
                // JsonUtils.parse; if a put throws, the trace is printed and the partly filled
                // object is still sent.
                ApiClient.api.getMasterData(app.api.mobile.JsonUtils.parse(JSONObject().apply {
                    try {
                        put("UserDBId", SecurePreferences.getSecureInt(viewModel.context, "UserDBId"))
                        put("UserName", SecurePreferences.getSecureString(viewModel.context, "UserName", ""))
                        put("DepartmentName", "")
                        put("TalukaName", "")
                        put("SectionName", "")
                        put("MasterType", "Hiearchy")
                        put("ModuleName", "")
                        // OfficeType carries the name picked just above, while the other name
                        // fields go out empty.
                        put("OfficeType", viewModel.talukaName.get())
                        put("CallName", "GetMasterData")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }.toString()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { viewModel.setLoading(true) }
                        .doOnTerminate { viewModel.setLoading(false) }
                        .subscribe({ app.viewmodel2.MasterDataHandler(viewModel).invoke(it) }, { app.viewmodel2.FolderGeneralError(viewModel).invoke(it) })
            } else {
                // When offline, only a message is shown and the fields stay cleared and disabled.
                viewModel.showMessage(R.string.message_no_connection)
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

}
