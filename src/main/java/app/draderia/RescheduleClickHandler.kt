/*
 * Dispatches one int event for the reschedule screen: view ids from its buttons, a general-error
 * string id, 401 and 1. Submit validates four date and time fields, then, when online, posts a
 * VBMReschedule call with the dates, times, folder id and message. Other events open pickers, show
 * dialogs, close the screen or, on code 1, return to MainActivity in a fresh task.
 */
package app.draderia

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.text.TextUtils
import android.widget.Toast
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.user.MainActivity
import com.cytalia.iwdms.view.jalvanor.ActivityActionReschedule
import org.json.JSONObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.operators.single.SingleDoFinally
import io.reactivex.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.schedulers.Schedulers
import com.google.gson.JsonObject

class RescheduleClickHandler(@JvmField val rescheduleActivity: ActivityActionReschedule) : Function1<Int, Unit> {

    override fun invoke(event: Int) {

        // Branches are tested top to bottom, so a resource id equal to 401 or 1 would be taken by
        // the resource branch listed first.
        when (event) {
            R.id.btnSubmitVBMAction -> {

                rescheduleActivity.viewModel.apply {

                    // Validation stops at the first empty field and shows one toast; both dates
                    // share the select_date text and both times share select_time.
                    when {
                        // The !! throws if this field holds null rather than an empty string.
                        TextUtils.isEmpty(messageText.get()!!) -> {
                            Toast.makeText(rescheduleActivity, rescheduleActivity.getString(R.string.select_date), Toast.LENGTH_LONG).show()
                        }
                        // This check has no !!, and TextUtils.isEmpty treats null as empty, so a
                        // null end date gets the toast.
                        TextUtils.isEmpty(toDateText.get()) -> {
                            Toast.makeText(rescheduleActivity, rescheduleActivity.getString(R.string.select_date), Toast.LENGTH_LONG).show()
                        }
                        TextUtils.isEmpty(toUsersIndexText.get()!!) -> {
                            Toast.makeText(rescheduleActivity, rescheduleActivity.getString(R.string.select_time), Toast.LENGTH_LONG).show()
                        }
                        TextUtils.isEmpty(priorityText.get()!!) -> {
                            Toast.makeText(rescheduleActivity, rescheduleActivity.getString(R.string.select_time), Toast.LENGTH_LONG).show()
                        }
                        else -> {

                            // Field names do not follow the values: messageText is the start date,
                            // toDateText the end date, toUsersIndexText and priorityText the start
                            // and end times, folderIdText the message.
                            val sDate = messageText.get()!!
                            // Cannot be null here, since the earlier check rejected null.
                            val eDate = toDateText.get()!!
                            val sTime = toUsersIndexText.get()!!
                            val eTime = priorityText.get()!!
                            val folderID = rescheduleActivity.folderId
                            val message = folderIdText.get()!!

                            var network = false
                            val cm = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            try {
                                network = cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isAvailable && cm.activeNetworkInfo!!.isConnected
                            } catch (e: Exception) {
                                network = false
                            }
                            if (network) {
                                val apiService = app.api.mobile.ApiClient.api()
                                val jsonObject = JSONObject()
                                try {
                                    jsonObject.put("UserName", app.security.SecurePreferences.getSecureString(appContext, "UserName", ""))
                                    jsonObject.put("UserDBId", app.security.SecurePreferences.getSecureInt(appContext, "UserDBId"))
                                    jsonObject.put("CallName", "VBMReschedule")
                                    jsonObject.put("FromDate", sDate)
                                    jsonObject.put("ToDate", eDate)
                                    jsonObject.put("FromTime", sTime)
                                    jsonObject.put("ToTime", eTime)
                                    jsonObject.put("FolderId", folderID)
                                    jsonObject.put("Message", message)
                                } catch (e: org.json.JSONException) {
                                    // A failed put is only logged; the request still goes out with
                                    // the fields added so far.
                                    e.printStackTrace()
                                }
                                val param = app.api.mobile.JsonUtils.parse(jsonObject.toString())
                                // The payload goes through fetchVenueWorkflowSteps; SuccessHandler
                                // and GeneralErrorHandler receive the view model.
                                val request = apiService.fetchVenueWorkflowSteps(param)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                SingleDoFinally(
                                    SingleDoOnSubscribe(request, app.jalvanor.CallbackConsumer(app.jalvanor.ShowLoadingOnFinish(this), 10)),
                                    app.jalvanor.HideLoadingRunnable(this, 10)
                                ).subscribe(
                                    ConsumerSingleObserver(
                                        app.rti.callback.FunctionCallConsumer(app.jalvanor.SuccessHandler(this), 15), // success
                                        app.rti.callback.FunctionCallConsumer(app.jalvanor.GeneralErrorHandler(this), 12) // error
                                    )
                                )

                            } else {
                                showMessage(R.string.message_no_connection)
                            }
                        }
                    }


                }

            }
            R.id.selectStartDate -> {
                // 1 opens the start date picker and 2 the end one, matching the view that was
                // tapped.
                ActivityActionReschedule.showDatePicker(1, rescheduleActivity)
            }
            R.id.selectVBMEndDate -> {
                ActivityActionReschedule.showDatePicker(2, rescheduleActivity)
            }
            R.id.selectVBMStartTime -> {
                // The same 1 and 2 split applies to the start and end time pickers.
                ActivityActionReschedule.showTimePicker(1, rescheduleActivity)
            }
            R.id.selectVBMEndTime -> {
                ActivityActionReschedule.showTimePicker(2, rescheduleActivity)
            }
            // A string resource id doubles as an event code here and is answered with a general
            // error dialog.
            R.string.general_error -> {
                app.ui.DialogUtils.showMessageDialog(rescheduleActivity.mContext, rescheduleActivity.resources.getString(R.string.general_error))
            }
            // Code 401 reports an invalid session; the OK dialog hands control to SwitchCallback
            // with the activity.
            401 -> {
                val alertMessage = rescheduleActivity.resources.getString(R.string.invalid_session_login_again)
                app.ui.DialogUtils.showOkDialog(
                    rescheduleActivity,
                    alertMessage,
                    app.tellenia.SwitchCallback(19, rescheduleActivity)
                )
            }

            R.id.btnCloseVBMAction -> {
                rescheduleActivity.onBackPressed()
            }

            // Code 1 shows approvalSuccessText, then starts MainActivity in a new task with the
            // old task cleared, so back cannot return here.
            1 -> {
                Toast.makeText(rescheduleActivity, rescheduleActivity.viewModel.approvalSuccessText.get()!!, Toast.LENGTH_SHORT).show()
                val dashBoard = Intent(rescheduleActivity.mContext, MainActivity::class.java)
                dashBoard.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                rescheduleActivity.startActivity(dashBoard)
                rescheduleActivity.finish()
                // Called right after finish, so it sets the transition for this switch.
                rescheduleActivity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }
        }
    }
}
