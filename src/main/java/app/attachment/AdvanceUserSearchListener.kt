/*
 * Handles a selection in the advanced user search spinner by copying the chosen districtList entry
 * into userSearchText and switching which dependent fields are enabled or visible. The path splits
 * on whether talukaName equals "District", ignoring case. If it does not, a "Taluka" master-data
 * request goes to the server and its reply reaches TalukaListHandler on the main thread, with
 * loading shown around the call. If it does, sections and designations load through the view model
 * and errorVisible is recalculated.
 */
package app.attachment

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.AdapterView
import app.api.mobile.ApiClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.security.SecurePreferences
import app.api.mobile.JsonUtils
import app.viewmodel2.FolderErrorNotify
import app.viewmodel2.StartLoadingAfterSave
import app.viewmodel2.StopLoadingRunnable
import app.viewmodel2.TalukaListHandler
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.file.ActivityAdvanceUserSearch
import org.json.JSONException
import org.json.JSONObject

class AdvanceUserSearchListener(private val activity: ActivityAdvanceUserSearch) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(adapterView: AdapterView<*>) {

    }

    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, l: Long) {
        // Clearing the text first means every branch starts from an empty search value, and
        // position 0 leaves it empty.
        activity.viewModel.userSearchText.set("")

        when {
            position == 0 -> {
                // A null talukaName does not equal "District", so it takes this branch.
                if (!activity.viewModel.talukaName.get().equals("District", true)) {
                    activity.viewModel.cityList = ArrayList()
                } else {
                    activity.viewModel.wardEnabled.set(false)
                }
            }
            position > 0 -> {
                // The spinner position indexes districtList directly, so the list's index 0 lines
                // up with the placeholder row at position 0.
                activity.viewModel.userSearchText.set(activity.viewModel.districtList[position])
                // outside the district level the taluka list is fetched from the server
                if (!activity.viewModel.talukaName.get().equals("District", true)) {
                    activity.viewModel.wardEnabled.set(true)
                    activity.viewModel.sectionVisible.set(false)
                    activity.viewModel.subSectionEnabled.set(false)
                    activity.viewModel.cityList = ArrayList()
                    // A new SubjectSelectListener replaces spinnerSeven's listener on every
                    // selection.
                    activity.bindingObj.spinnerSeven.setOnItemSelectedListener(SubjectSelectListener(activity))

                    val viewModel = activity.viewModel
                    val context = viewModel.context
                    val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    var isConnected = false
                    // This try expression yields the connectivity flag: true only when an active
                    // network exists and is both available and connected. Any exception counts as
                    // offline and leads to the no-connection message.
                    if (try {
                        if (connMgr.activeNetworkInfo != null && connMgr.activeNetworkInfo!!.isAvailable && connMgr.activeNetworkInfo!!.isConnected) {
                            isConnected = true
                        }

                        isConnected
                    } catch (e: Exception) {
                        false
                    }) {
                        // The request runs on the io scheduler and delivers on the main thread.
                        // StartLoadingAfterSave fires on subscribe, and StopLoadingRunnable with 0
                        // runs on success and on error alike.
                        val api1 = ApiClient.getApi()
                        // DepartmentName is the entry just copied into userSearchText at the top
                        // of this branch. A JSONException is only logged, and the object built so
                        // far is still sent.
                        api1.fetchMasterData(JsonUtils.toRequestBody(JSONObject().apply {
                            try {
                                put("UserDBId", SecurePreferences.PrefsAccessor.getSecureInt(viewModel.context, "UserDBId"))
                                put("UserName", SecurePreferences.PrefsAccessor.getSecureString(viewModel.context, "UserName", ""))
                                put("DepartmentName", viewModel.userSearchText.get())
                                put("TalukaName", "")
                                put("SectionName", "")
                                put("MasterType", "Taluka")
                                put("ModuleName", "")
                                put("CallName", "GetMasterData")
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }.toString())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(StartLoadingAfterSave(viewModel))
                            .doFinally(
                                StopLoadingRunnable(viewModel, 0)
                            )
                            .subscribe(TalukaListHandler(viewModel), FolderErrorNotify(viewModel))
                    } else {
                        viewModel.showMessage(R.string.message_no_connection)
                    }
                } else {
                    activity.viewModel.sectionVisible.set(true)
                    activity.viewModel.subSectionEnabled.set(true)
                    // Both loads use the same selected name. The !! assumes userSearchText was
                    // filled above.
                    activity.viewModel.loadSections(activity.viewModel.userSearchText.get()!!)
                    activity.viewModel.loadDesignations(activity.viewModel.userSearchText.get()!!)
                    // The flag is true only when both filters are non-empty; for example, "a" and
                    // "X" give true, while "" and "X" give false. A null userNameFilter counts as
                    // non-empty here.
                    if (!activity.viewModel.userNameFilter.get().equals("", true) && !activity.viewModel.userSearchText.get().equals("", true)) {
                        activity.viewModel.errorVisible.set(true)
                    } else {
                        activity.viewModel.errorVisible.set(false)
                    }
                }
            }
            else -> {
                // This branch is reached only for a negative position, which disables the ward,
                // section and sub-section controls.
                activity.viewModel.wardEnabled.set(false)
                activity.viewModel.sectionVisible.set(false)
                activity.viewModel.subSectionEnabled.set(false)
            }
        }
    }
}
