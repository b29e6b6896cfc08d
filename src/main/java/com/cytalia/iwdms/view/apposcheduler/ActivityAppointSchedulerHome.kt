/*
 * Shows the appointment scheduler home screen and starts one home-data request. The layout is
 * bound to the ViewModel, and the ViewModel's view actions are routed to HomeMenuClickHandler.
 * When the device is online, the user identity stored in SecurePreferences is posted to
 * fetchAppointmentHome. That request runs on an IO thread and delivers its result on the main
 * thread to handlers that update the ViewModel. Every ViewModel reference goes through
 * createViewModel, which returns one instance scoped to this activity, so the binding, the
 * observer and the request handlers all share its state. When offline, only a no-connection
 * message is shown and no request is made.
 */
package com.cytalia.iwdms.view.apposcheduler

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.api.mobile.ApiClient
import app.base.BaseActivity
import com.cytalia.iwdms.R
import app.databinding.AppointmentBindingBase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.api.mobile.JsonUtils
import org.json.JSONException
import org.json.JSONObject
import com.google.gson.JsonObject
import app.security.SecurePreferences
import app.appointment.ui.HomeMenuClickHandler
import app.appointment.viewmodel.AppointmentHomeHandler
import app.appointment.viewmodel.AppointmentSchedulerViewModel
import app.appointment.viewmodel.HideProgressResetAndShowError2
import app.appointment.viewmodel.ProgressDismissRunnable
import app.appointment.viewmodel.ShowProgressOnSuccess2
import app.audit.FunctionConsumer

class ActivityAppointSchedulerHome : BaseActivity<AppointmentSchedulerViewModel>() {
    /**
     * Points to this activity once onCreate has run and is null before then; the host!! just below
     * relies on the assignment made on the previous line.
     */
    var host: ActivityAppointSchedulerHome? = null
    private lateinit var binding: AppointmentBindingBase
    val bindingObj get() = binding
    private lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        host = this@ActivityAppointSchedulerHome
        // The content view must be set before the findViewById calls below, because those ids are
        // looked up in this inflated layout.
        binding = DataBindingUtil.setContentView(
            host!!,
            R.layout.activity_appoint_scheduler_home
        )
        binding.setViewModel(createViewModel())
        toolbar = findViewById(R.id.toolbar)!!
        findViewById<TextView>(R.id.toolbar_title)!!.setText(R.string.home)
        setSupportActionBar(toolbar)
        // The steps below enable the up arrow and show the bar, then register the toolbar again
        // and hide the bar, so the action bar ends up hidden.
        var actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.show()
        }
        setSupportActionBar(toolbar)
        actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.hide()
        }
        // Observing with this activity as owner ties the observer to its lifecycle, so each
        // viewAction value is handed to a fresh HomeMenuClickHandler only while the screen is
        // active.
        createViewModel().viewAction.observe(this, Observer { HomeMenuClickHandler(this).invoke(it) })
        val viewModel: AppointmentSchedulerViewModel = createViewModel()
        var networkSelection = false
        val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        try {
            // The value is true only when an active network exists and is both available and
            // connected; a null network or a thrown exception leaves it false.
            networkSelection = (connectivityManager.activeNetworkInfo != null
                    && connectivityManager.activeNetworkInfo!!.isAvailable
                    && connectivityManager.activeNetworkInfo!!.isConnected)
        } catch (e: Exception) {
            // any failure while checking counts as no connection
        }
        if (networkSelection) {
            val api = ApiClient.getApi()
            val jsonObject = JSONObject()
            try {
                // A missing UserName is sent as an empty string, and UserIndex is read from the
                // LoginUserIndex key.
                jsonObject.put("UserName", SecurePreferences.getSecureString(application, "UserName", ""))
                jsonObject.put("UserIndex", SecurePreferences.getSecureInt(application, "LoginUserIndex"))
                jsonObject.put("UserDBId", SecurePreferences.getSecureInt(application, "UserDBId"))
                jsonObject.put("CallName", "AppointmentHome")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // toRequestBody throws IllegalStateException unless the text parses to a JsonObject.
            val dto = JsonUtils.toRequestBody(jsonObject.toString())
            // doOnSubscribe shows progress before the call starts. doFinally dismisses it after
            // success, error or disposal. The returned Disposable is not kept.
            api.fetchAppointmentHome(dto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(FunctionConsumer(ShowProgressOnSuccess2(viewModel), 0))
                .doFinally(ProgressDismissRunnable(viewModel, 6))
                .subscribe(FunctionConsumer(AppointmentHomeHandler(viewModel), 0),
                    FunctionConsumer(HideProgressResetAndShowError2(viewModel), 0))
        } else {
            viewModel.showMessage(R.string.message_no_connection)
        }
        createViewModel()
        Log.e("rjghtujf", SecurePreferences.getSecureInt(application, "UserDBId").toString() + "")
    }

    /**
     * Satisfies BaseActivity with the same provider-scoped instance used everywhere else in the
     * activity.
     */
    override fun getViewModel() = createViewModel()

    /**
     * ViewModelProvider caches the ViewModel per activity, so repeated calls return one instance
     * that also survives configuration changes.
     */
    fun createViewModel(): AppointmentSchedulerViewModel = ViewModelProvider(this).get(AppointmentSchedulerViewModel::class.java)

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling so that this pair of animations replaces the
        // default exit transition.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home (up) item triggers back navigation, but true is returned for every item,
        // so each selection counts as handled here.
        when (item.itemId) {
            android.R.id.home -> {
                this@ActivityAppointSchedulerHome.onBackPressed()
            }
        }
        return true
    }
}
