/*
 * Handles a selection in the office spinner. First, submittedFlag decides whether the dependent
 * fields are kept once or cleared. A row other than 0 then stores deptNames[position] in
 * processIdObs, empties ccUserNames, rebuilds the subject spinner and, when online, posts a
 * GetMasterData request. The request's OfficeType is taken from processIdObs. The response goes to
 * OfficeNamesHandler together with the activity context, errors go to GeneralErrorHandler2, and
 * DelayedHideRunnable runs after either outcome.
 */
package app.rti.dialogs

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.api.mobile.ApiClient
import app.api.mobile.JsonUtils
import app.office.GeneralErrorHandler2
import app.office.NoopHandler
import app.office.OfficeNamesHandler
import app.security.SecurePreferences
import app.office.DelayedHideRunnable
import app.office.DelegatingConsumer
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.rti.ActivityOpenRTI
import org.json.JSONException
import org.json.JSONObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RtiOfficeListener(val activity: ActivityOpenRTI) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.hideKeyboard()
        (parent!!.getChildAt(0) as TextView).setTextColor(
            ContextCompat.getColor(activity.mContext, R.color.black)
        )

        // A non-blank submittedFlag lets a single selection keep the current values; the flag is
        // then emptied, so the next selection clears them. For example, " X " trims to "X", the
        // fields stay and the flag becomes "". A blank flag hides the selected-user layout and
        // clears eight view model fields.
        val hasRfa = activity.viewModel.submittedFlag.trim().isNotEmpty()
        if (hasRfa) {
            activity.viewModel.submittedFlag = ""
        } else {
            activity.bindingObj.selectedUserLayout.visibility = View.GONE
            activity.viewModel.departmentObs.set("")
            activity.viewModel.rtiSubjectObs.set("")
            activity.viewModel.processText.set("")
            activity.viewModel.statusText.set("")
            activity.viewModel.hodText.set("")
            activity.viewModel.subjectText.set("")
            activity.viewModel.deptText.set("")
            activity.viewModel.userNameObs.set("")
        }

        val viewModel = activity.viewModel
        // Position 0 only clears processIdObs and sends nothing. The reset above has already run
        // for it.
        if (position == 0) {
            viewModel.processIdObs.set("")
        } else {
            viewModel.processIdObs.set(activity.viewModel.deptNames[position])
            // ccUserNames is emptied before setupSubjectSpinner runs, so no CC users from the
            // previous office remain in the view model at that point.
            activity.viewModel.ccUserNames = ArrayList()
            activity.setupSubjectSpinner()

            val officeViewModel = activity.viewModel
            // This context is passed to OfficeNamesHandler together with the view model.
            val context = activity.mContext
            val cm = officeViewModel.getApplication<Application>()
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val isConnected = try {
                cm.activeNetworkInfo != null &&
                        cm.activeNetworkInfo!!.isAvailable &&
                        cm.activeNetworkInfo!!.isConnected
            } catch (e: Exception) {
                false
            }

            if (isConnected) {
                val apiService = ApiClient.getApi()
                val jsonObject = JSONObject()
                try {
                    jsonObject.put(
                        "UserDBId", SecurePreferences.getSecureInt(
                            officeViewModel.getApplication<Application>(),
                            "UserDBId"
                        )
                    )
                    jsonObject.put(
                        "UserName", SecurePreferences.getSecureString(
                            officeViewModel.getApplication<Application>(),
                            "UserName", ""
                        )
                    )
                    // Only OfficeType carries a selection, namely the deptNames value stored at
                    // the top of this branch. The other filter keys are sent empty, and every key
                    // and fixed value is sent exactly as written.
                    jsonObject.put("DepartmentName", "")
                    jsonObject.put("TalukaName", "")
                    jsonObject.put("SectionName", "")
                    jsonObject.put("MasterType", "Hiearchy")
                    jsonObject.put("ModuleName", "")
                    jsonObject.put("OfficeType", officeViewModel.processIdObs.get())
                    jsonObject.put("CallName", "GetMasterData")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                // A NoopHandler is wrapped for the subscribe step, so this call triggers nothing
                // at start. DelayedHideRunnable gets 11 here rather than 0.
                apiService.fetchRtiOfficeNames(JsonUtils.toRequestBody(jsonObject.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(DelegatingConsumer(NoopHandler.INSTANCE, 0))
                    .doFinally(DelayedHideRunnable(officeViewModel, 11))
                    .subscribe(
                        DelegatingConsumer(OfficeNamesHandler(officeViewModel, context), 0),
                        DelegatingConsumer(GeneralErrorHandler2(officeViewModel), 0)
                    )
            } else {
                officeViewModel.showMessage(R.string.message_no_connection)
            }
        }
    }
    override fun onNothingSelected(parent: AdapterView<*>?) {
        throw NotImplementedError()
    }
}
