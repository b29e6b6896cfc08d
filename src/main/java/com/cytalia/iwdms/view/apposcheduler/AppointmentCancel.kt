/*
 * Shows a screen for cancelling an appointment: it reads the appointment's details from the
 * launching intent, limits what can be typed into the input field, and asks the server for the
 * list of cancel reasons. The request runs through the shared AppointmentSchedulerViewModel, whose
 * Rx callbacks show and hide progress, pass the response to CancelReasonsHandler or report an
 * error. Clicks come back from the view model's viewAction as Int values and go to
 * AppointmentCancelClickHandler, while spinner selections go to SpinnerSelectionListener; both are
 * given this activity.
 */
package com.cytalia.iwdms.view.apposcheduler

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.InputFilter
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.api.mobile.ApiClient
import app.base.BaseActivity
import com.cytalia.iwdms.R
import app.databinding.CancelAppointmentBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.google.gson.JsonObject
import org.json.JSONException
import org.json.JSONObject
import app.security.SecurePreferences
import app.appointment.ui.AppointmentCancelClickHandler
import app.appointment.ui.SpinnerSelectionListener
import app.api.mobile.JsonUtils
import app.appointment.viewmodel.AppointmentSchedulerViewModel
import app.appointment.viewmodel.CancelReasonsHandler
import app.appointment.viewmodel.FunctionConsumer
import app.appointment.viewmodel.HideProgressResetAndShowError3
import app.appointment.viewmodel.ProgressDismissRunnable
import app.appointment.viewmodel.ShowProgressOnSuccess3
import androidx.lifecycle.Observer

class AppointmentCancel : BaseActivity<AppointmentSchedulerViewModel>() {

    /**
     * Holds this same activity and is set first in onCreate, so the handlers constructed there
     * receive it.
     */
    lateinit var mContext: AppointmentCancel
    lateinit var bindingObj: CancelAppointmentBinding
    lateinit var toolbar: Toolbar
    /**
     * These fields are filled from intent extras in onCreate and are not set before that, so
     * reading one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var appointmentType: String
    lateinit var referenceNumber: String
    lateinit var folderId: String
    lateinit var processInstanceId: String
    lateinit var fromDepartment: String
    lateinit var toTime: String
    lateinit var fromTime: String
    lateinit var operation: String
    lateinit var fromProfileId: String
    lateinit var initiatedBy: String
    lateinit var toProfileId: String
    lateinit var toDepartment:String
    lateinit var subject: String
    /**
     * Exposed as a plain Java field rather than through accessors, and starts at 0.
     */
    @JvmField var selectedPosition = 0
    var count:Int=0

    companion object {
        const val INITIAL_CODE = 0
    }
    /**
     * The characters the first input filter rejects are backslash, slash, double and single quote,
     * %, #, braces, square brackets, &, angle brackets and comma. The check looks at one character
     * at a time, so the backslash listed twice has no extra effect.
     */
    val invalidChars: String = "\\\\/\"'%#{}[]&<>,"
    /**
     * Holds two slots that onCreate fills before the array is assigned to the input field; the
     * entries stay null only until then.
     */
    val filters = arrayOfNulls<InputFilter>(2)

    override fun getViewModel(): AppointmentSchedulerViewModel
        = ViewModelProvider(this).get(AppointmentSchedulerViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_appiontment_cancel)
        bindingObj.viewModel = viewModel
        setFinishOnTouchOutside(true)
        // If an insertion contains any listed character, returning an empty replacement drops the
        // whole insertion. For example, typing or pasting a&b inserts nothing, while returning
        // null keeps the text as typed.
        filters[0]= InputFilter { src, start, end, dest, dstart, dend ->
            for (i in start until end) {
                if (invalidChars.contains(src[i].toString())) return@InputFilter ""
            }
            null
        }
        // Caps the field at 100 characters; this check runs after the character check.
        filters[1]= InputFilter.LengthFilter(100)
        toolbar = findViewById(R.id.toolbar)!!
        val textView = findViewById<TextView>(R.id.toolbar_title)
        textView.setText(R.string.cancel)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // A missing extra yields null, and calling toString on it gives the text "null". As a
        // result, each of these fields is initialised even when its extra is absent.
        appointmentType = intent.getStringExtra("appointmentType").toString()
        referenceNumber = intent.getStringExtra("referenceNumber").toString()
        folderId = intent.getStringExtra("FolderId").toString()
        processInstanceId = intent.getStringExtra("processInstanceId").toString()
        fromDepartment  = intent.getStringExtra("FromDepartment").toString()
        toTime = intent.getStringExtra("ToTime").toString()
        fromTime = intent.getStringExtra("FromTime").toString()
        operation = intent.getStringExtra("Operation").toString()
        fromProfileId = intent.getStringExtra("fromProfileId").toString()
        initiatedBy = intent.getStringExtra("initiatedBy").toString()
        toProfileId = intent.getStringExtra("toProfileId").toString()
        toDepartment  = intent.getStringExtra("ToDepartment").toString()
        subject = intent.getStringExtra("subject").toString()

        // The filters apply to every later edit of the field, including pasted text.
        bindingObj.inputField.filters=filters

        // Each Int the view model posts on viewAction is passed to the click handler, but only
        // while this activity is at least started.
        viewModel.viewAction.observe(this, AppointmentCancelClickHandler(this).let { h -> Observer<Int> { h.invoke(it) } })

        // Load the cancel reasons when a network connection is available
        val appViewModel = viewModel
        val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The device counts as online only when an active network exists and reports itself both
        // available and connected. Any exception from the lookup counts as offline.
        val isConnected = try {
            connectivityManager.activeNetworkInfo != null &&
                connectivityManager.activeNetworkInfo!!.isAvailable &&
                connectivityManager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }
        if (isConnected) {
            val apiService = ApiClient.getClient()
            val jsonObject = JSONObject()
            // A JSONException here is only logged, so the request still goes out with whichever
            // keys were added before the failure.
            try {
                jsonObject.put("UserName", SecurePreferences.getSecureString(application, "UserName", ""))
                jsonObject.put("UserIndex", SecurePreferences.getSecureInt(application, "LoginUserIndex"))
                jsonObject.put("UserDBId", SecurePreferences.getSecureInt(application, "UserDBId"))
                jsonObject.put("CallName", "CancelReason")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The call runs on the io scheduler and its result is handled on the main thread.
            // Progress is shown on subscribe and dismissed in doFinally, which runs after both
            // success and error, so it closes either way.
            apiService.getCancelReasons(JsonUtils.parse(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(FunctionConsumer(ShowProgressOnSuccess3(appViewModel), 0))
                .doFinally(ProgressDismissRunnable(appViewModel, 1))
                .subscribe(FunctionConsumer(CancelReasonsHandler(appViewModel), 0), FunctionConsumer(HideProgressResetAndShowError3(appViewModel), 0))
        } else {
            // When offline, no request is made, so the reasons are never loaded and only a message
            // is shown.
            appViewModel.showMessage(R.string.message_no_connection)
        }

        bindingObj.subjectSpinner.setLabel(resources.getString(R.string.subject))
        bindingObj.subjectSpinner.setLabelBackgroundcolor(ContextCompat.getColor(getApplicationContext(), R.color.white_blue_primary))
        // The spinner's selections are delivered to a listener that holds this activity.
        bindingObj.subjectSpinner.spinner.onItemSelectedListener=SpinnerSelectionListener(mContext)
    }

    /**
     * The slide-out animation is set after the back handling so that it replaces the default exit
     * transition.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
        finish()
    }

    /**
     * Returns true for every item, so no menu item falls through to other handlers; only the home
     * arrow does anything, by going back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            android.R.id.home ->onBackPressed()
        }
        return true
    }
}
