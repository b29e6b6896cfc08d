package app.appointment.ui

import android.net.ConnectivityManager
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.apposcheduler.AppiontmentForward
import app.api.mobile.ApiClient
import app.security.SecurePreferences
import app.api.mobile.JsonUtils
import app.appointment.viewmodel.FunctionConsumer
import app.appointment.viewmodel.ProfileLoadHandler
import app.appointment.viewmodel.HideAllProgressAndShowError
import app.appointment.viewmodel.ProgressDismissRunnable2
import org.json.JSONException
import org.json.JSONObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.operators.single.SingleDoFinally
import io.reactivex.schedulers.Schedulers
import com.google.gson.JsonObject

/**
 * Listener for the second spinner. Besides setting inboxFilter, a non-prompt pick requests profile
 * data for the chosen department.
 */
class DepartmentSelectListener(forwardScreen: AppiontmentForward) : AdapterView.OnItemSelectedListener {

    // The screen whose spinner this listener serves
    val forwardScreen: AppiontmentForward

    // Constructor, just assigns the object to a field in this class
    init {
        this.forwardScreen = forwardScreen
    }

    // This selection listener does nothing for the nothingSelected event
    public override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    // When a selection was made, check if it was the 1st item, and if so clear the filter.
    // If it was a different item, load the profile data of that department and store the value
    public override fun onItemSelected(
        parent: AdapterView<*>?, selectedView: View?,
        position: Int, id: Long
    ) {
        forwardScreen.viewModel.clearError()
        // Set the text color to dark gray, since a selection was made
        (parent!!.getChildAt(0) as TextView).setTextColor(
            ContextCompat.getColor(
                forwardScreen.mContext,
                R.color.dark_gray
            )
        )
        if (position == 0) { // The first item in the list was selected
            forwardScreen.viewModel.appointmentTypeFilter.set("")
            val changeColor = parent.getChildAt(0) as TextView

            changeColor.setTextColor(
                ContextCompat.getColor(
                    forwardScreen.mContext,
                    R.color.dark_gray
                )
            )
        } else {
            (parent.getChildAt(0) as TextView).setTextColor(
                ContextCompat.getColor(
                    forwardScreen.mContext,
                    R.color.colorPrimary
                )
            )
            // Clear the validation error on the field
            forwardScreen.bindingObj.secondSpinner.setErrorEnabled(false)

            //ProfileData
            val viewModel = forwardScreen.viewModel
            // processInstanceId must be set before a non-prompt pick, or the !! throws.
            val processInstanceId = forwardScreen.processInstanceId!!
            // AllDepartmentHod is indexed by spinner position, and its entry must be non-null. The
            // same entry becomes the filter value below.
            val department = forwardScreen.viewModel.departmentNames[position]!!
            val manager = forwardScreen.getSystemService("connectivity") as ConnectivityManager
            // Only call the server when a network is available and connected
            val isConnected = try {
                manager.activeNetworkInfo != null &&
                        manager.activeNetworkInfo!!.isAvailable &&
                        manager.activeNetworkInfo!!.isConnected
            } catch (e: Exception) {
                false
            }
            if (isConnected) {
                val api = ApiClient.getApi()
                val request = JSONObject()
                // A JSONException is only printed. The request is still sent with the fields added
                // before the failing put.
                try {
                    request.put("UserDBId", SecurePreferences.getSecureInt(forwardScreen, "UserDBId"))
                    request.put("CallName", "ProfileData")
                    request.put("ProcessInstanceId", processInstanceId)
                    request.put("Department", department)
                    request.put("CalledFrom", "Action")
                    request.put("UserIndex", SecurePreferences.getSecureInt(forwardScreen, "LoginUserIndex"))
                    // UserName falls back to an empty string when unset. UserDBId and
                    // LoginUserIndex are read without a default.
                    request.put("UserName", SecurePreferences.getSecureString(forwardScreen, "UserName", ""))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                val call = api.getProfileData(JsonUtils.parse(request.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                SingleDoFinally(call, ProgressDismissRunnable2(viewModel, 0)).subscribe(
                    ConsumerSingleObserver(
                        FunctionConsumer(ProfileLoadHandler(viewModel, forwardScreen), 2),
                        FunctionConsumer(HideAllProgressAndShowError(viewModel), 29)
                    )
                )
            } else {
                // Offline, only a message is shown, but the filter and stored position below are
                // still updated.
                viewModel.showMessage(R.string.message_no_connection)
            }
            // Set without waiting on the profile request, so the filter changes even if that
            // request fails or is never sent.
            forwardScreen.viewModel.appointmentTypeFilter.set(forwardScreen.viewModel.departmentNames[position])
            // The selected position is kept in maxInputLength.
            forwardScreen.maxInputLength = position
        }
    }
}
