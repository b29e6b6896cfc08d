/*
 * Dispatches integer events from the reschedule screen: button and picker view IDs, a string
 * resource ID for a general error, 1 for success and 401 for an expired session. The submit button
 * validates the chosen date and times and reformats the date. It then checks connectivity and
 * sends a JSON request on an IO thread, with progress, success and error routed back through the
 * screen's view model. The picker buttons open date and time dialogs handled by listener objects
 * that receive the screen.
 */
package app.appointment.ui

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.text.TextUtils
import android.widget.Toast
import app.api.mobile.ApiClient
import app.appointment.viewmodel.AppointmentResultHandler
import app.appointment.viewmodel.HideProgressResetAndShowError5
import app.appointment.viewmodel.ProgressDismissRunnable
import app.appointment.viewmodel.ShowProgressOnSuccess6
import app.appointment.viewmodel.FunctionConsumer
import app.dialogs.ResultHandler
import app.security.SecurePreferences
import app.ui.DialogUtils
import app.api.mobile.JsonUtils
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.apposcheduler.AppiontmentReschedule
import com.cytalia.iwdms.view.user.MainActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import org.json.JSONException
import org.json.JSONObject

/**
 * Resource IDs and the plain codes 1 and 401 share one when; app resource IDs are large generated
 * values, so they do not coincide with these small codes.
 */
class  RescheduleClickListener(private val activity: AppiontmentReschedule) : (Int) -> Unit {
    override fun invoke(item: Int) {
        when (item) {
            R.string.general_error -> {
                DialogUtils.showMessageDialog(activity, activity.resources.getString(R.string.general_error))

            }
            1 -> {

                // successMessage is read straight from the view model, so it must already be set
                // when code 1 arrives.
                Toast.makeText(activity, activity.viewModel.successMessage, Toast.LENGTH_LONG).show()
                val intent = Intent(activity, MainActivity::class.java)
                // NEW_TASK with CLEAR_TASK empties the existing task before MainActivity starts,
                // so back navigation cannot return to the reschedule flow; finish then closes this
                // screen too.
                intent.flags= Intent.FLAG_ACTIVITY_NEW_TASK or  Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
                activity.finish()
                activity.onBackPressed()



            }
            R.id.btnApproveAppiontmentSub -> {
                // isValid drops to 0 at the first failed check; the else-if chain shows only one
                // message per tap, checking date, then type, then past time.
                var isValid = 1
                if (TextUtils.isEmpty(activity.viewModel.appointmentDate.get())) {
                    isValid = 0
                    activity.showSnackbar(activity.getString(R.string.time_from))
                } else if (TextUtils.isEmpty(activity.viewModel.appointmentType.get())) {
                    isValid = 0
                    activity.showSnackbar(activity.getString(R.string.end_time))
                } else if (activity.dateCalendar != null && activity.timeCalendar != null) {
                    // The past-time message appears only when the date calendar and the time
                    // calendar are both at or before now; if either is still null, this check is
                    // skipped.
                    if (activity.dateCalendar!!.timeInMillis <= Calendar.getInstance().timeInMillis && activity.timeCalendar!!.timeInMillis <= Calendar.getInstance().timeInMillis) {
                        activity.showSnackbar(activity.getString(R.string.date_validation))
                        isValid = 0
                    }
                }
                if (isValid != 0) {
                    // Both times are taken from the displayed text of their views and stored on
                    // the screen, which the request body then reads.
                    activity.fromTime = activity.binding.appointmentDateView.text.toString()
                    activity.toTime = activity.binding.appointmentTypeView.text.toString()
                    // commentsView shows the picked date as dd-MM-yyyy (its binding converts the
                    // view model's yyyy-MM-dd), but the request needs yyyy-MM-dd.
                    val dateStart = activity.binding.commentsView.text.toString()
                    // An empty date shows the please_enter_start_date toast instead of sending;
                    // otherwise parse reads the day-month-year text and format reorders it to
                    // year-month-day.
                    if (dateStart.length > 0) {
                        val inputFormat = SimpleDateFormat("dd-MM-yyyy")
                        val date = inputFormat.parse(dateStart)
                        val outputFormat = SimpleDateFormat("yyyy-MM-dd")
                        val formattedDate = outputFormat.format(date)
                        var cm =
                            activity
                                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        // isNetwork stays false if any ConnectivityManager call throws, so such an
                        // error is reported as no connection.
                        var isNetwork = false
                        try {
                            isNetwork =
                                cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isAvailable
                                    && cm.activeNetworkInfo!!.isConnected
                        } catch (e: Exception) {
                        }

                        if (isNetwork) {
                            val api =
                                ApiClient.getApi()
                            // A JSONException while filling the object is only printed, and the
                            // request is still sent with whichever keys were added before it.
                            var jsonObj = JSONObject()
                            try {
                                jsonObj.put(
                                    "UserName",
                                    SecurePreferences.getSecureString(activity, "UserName", "")
                                )
                                // LoggedInUserIndex is sent as a string while UserDBId is sent as
                                // a number; both come from secure preferences, the first under the
                                // key LoginUserIndex.
                                jsonObj.put(
                                    "LoggedInUserIndex",
                                    SecurePreferences.getSecureInt(activity, "LoginUserIndex")
                                        .toString()
                                )
                                jsonObj.put(
                                    "UserDBId",
                                    SecurePreferences.getSecureInt(activity, "UserDBId")
                                )
                                jsonObj.put("FromTime", activity.fromTime)
                                jsonObj.put("ToTime", activity.toTime)
                                jsonObj.put("FolderId", activity.folderId)
                                // The remarks come from fromTimeInput, and the date is the
                                // reformatted year-month-day value, not the displayed text.
                                jsonObj.put("RescheduleRemarks", activity.binding.fromTimeInput.text.toString())
                                jsonObj.put("AppointmentType", activity.appointmentType)
                                jsonObj.put("AppointmentDate", formattedDate)
                                jsonObj.put("CallName", "ASReschedule")

                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                            // The call runs on the IO scheduler and is observed on the main
                            // thread; the subscribe hook, the finally action and both result
                            // consumers all receive the view model, so the outcome reaches the
                            // screen only through it.
                            api.cancelAppointment(JsonUtils.parse(jsonObj.toString()))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe(FunctionConsumer(ShowProgressOnSuccess6(activity.viewModel), 0))
                                .doFinally(ProgressDismissRunnable( activity.viewModel, 8))
                                .subscribe(
                                    FunctionConsumer(AppointmentResultHandler(
                                        activity.viewModel
                                    ), 0),
                                    FunctionConsumer(HideProgressResetAndShowError5(activity.viewModel), 0)
                                )
                        } else {
                            // Without a connection no request is made, and the view model shows
                            // the no-connection message.
                            activity.viewModel.showMessage(R.string.message_no_connection)
                        }
                    } else {
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.please_enter_start_date),
                            Toast.LENGTH_LONG
                        )
                            .show()
                    }
                }

            }
            R.id.newselectAppiontmentDate -> {
                val c: Calendar = Calendar.getInstance()
                val mDay: Int = c.get(Calendar.DAY_OF_MONTH)
                val mMonth: Int = c.get(Calendar.MONTH)
                val mYear: Int = c.get(Calendar.YEAR)
                val datePickerDialog =
                    DatePickerDialog(
                        activity,
                        R.style.datepicker,
                        DateSetCallback(activity, 0),
                        mYear,
                        mMonth,
                        mDay
                    )
                // The minimum is one second before now, so today stays selectable while earlier
                // days are blocked.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000)
                datePickerDialog.show()
            }
            R.id.new_selectAppiontmentFromTime -> {
                val c: Calendar = Calendar.getInstance()
                val mHour: Int = c.get(Calendar.HOUR_OF_DAY)
                val mMinute: Int = c.get(Calendar.MINUTE)
                val timePickerDialog =
                    TimePickerDialog(activity, AppointmentTimeListener(activity, 0), mHour, mMinute, false)
                timePickerDialog.show()
            }
            R.id.newselectAppiontmentToTime -> {
                val c: Calendar = Calendar.getInstance()
                val mHour: Int = c.get(Calendar.HOUR_OF_DAY)
                val mMinute: Int = c.get(Calendar.MINUTE)
                val timePickerDialog =
                    TimePickerDialog(activity, RescheduleTimeListener(activity), mHour, mMinute, false)
                timePickerDialog.show()
            }

            R.id.btnCloseAppiontment -> {

                // Close behaves exactly like the back button, with no confirmation.
                activity.onBackPressed()
            }
            // session no longer valid
            401 -> {
                // An expired session shows a single-button dialog; what happens after the user
                // confirms is left to ResultHandler.
                DialogUtils.showOkDialog(activity, activity.resources.getString(R.string.invalid_session_login_again), ResultHandler(
                    9, activity))
            }
            else -> {
            }
        }
    }
}
