/*
 * Opens a home summary screen and, when a network is available, fetches its data. It builds a JSON
 * request from the stored user id, index and name, sends it through getPgHome on the IO scheduler
 * and delivers results on the main thread. Subscribe and finally hooks around the request start
 * and reset the ViewModel's loading state, and HomeResultHandler and GeneralErrorHandler receive
 * the success and error outcomes. Offline, no request is made and a no-connection message is shown
 * instead; the ViewModel's uiEvent is observed in both cases.
 */
package com.cytalia.iwdms.view.obrorex

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.api.mobile.ApiClient
import app.base.BaseActivity
import com.cytalia.iwdms.R
import app.databinding.HomeSummaryBinding
import app.dispatch.ScreenObserver
import org.json.JSONException
import org.json.JSONObject
import app.obrorex.FunctionConsumer
import app.obrorex.GeneralErrorHandler
import app.obrorex.HomeResultHandler
import app.obrorex.ObroRexViewModel
import app.obrorex.ResetLoadingRunnable
import app.obrorex.StartLoadingCallback
import app.security.SecurePreferences
import app.api.mobile.JsonUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.single.SingleDoFinally
import io.reactivex.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.schedulers.Schedulers

class ActivityObroRexHome : BaseActivity<ObroRexViewModel>() {

    lateinit var bindingObj: HomeSummaryBinding
    lateinit var toolbar: Toolbar
    lateinit var mContext: ActivityObroRexHome

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        mContext = this

        bindingObj = DataBindingUtil.setContentView(mContext, R.layout.activity_obrorex_home)
        bindingObj.setSummary(getViewModel())

        toolbar = findViewById(R.id.toolbar)!!
        findViewById<TextView>(R.id.toolbar_title)!!.setText(R.string.home)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)


        // Checking for Network connection
        val viewModel = getViewModel()
        val connectionManager = viewModel.getApplication<Application>().getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        // Any exception from the connectivity check counts as offline rather than failing
        // onCreate.
        val isConnected: Boolean = try {
            (connectionManager.activeNetworkInfo != null
                    && connectionManager.activeNetworkInfo!!.isAvailable
                    && connectionManager.activeNetworkInfo!!.isConnected)
        } catch (e: Exception) {
            false
        }
        if (isConnected) {
            val api = ApiClient.getService()
            val userJson = run {
                JSONObject().apply {
                    // If a put throws, the keys already added are kept and the partial object is
                    // still sent.
                    try {
                        put("UserDBId", SecurePreferences.getSecureInt(viewModel.getApplication<Application>(), "UserDBId"))
                        put("UserIndex", SecurePreferences.getSecureInt(viewModel.getApplication<Application>(), "LoginUserIndex"))
                        put("UserName", SecurePreferences.getSecureString(viewModel.getApplication<Application>(), "UserName", ""))
                        // CallName is fixed to "PGHome" for this request.
                        put("CallName", "PGHome")
                    } catch (ex: JSONException) {
                        ex.printStackTrace()
                    }
                }
            }
            // The built JSONObject is serialised and re-parsed through JsonUtils into the payload
            // type that getPgHome accepts.
            val payload = JsonUtils.parse(userJson.toString())
            val request = api.getPgHome(payload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            // The start-loading callback fires when the request is subscribed, before any response
            // arrives.
            val startedRequest = SingleDoOnSubscribe(
                request,
                FunctionConsumer(StartLoadingCallback(
                    viewModel
                ), 0)
            )
            // doFinally runs after success, error or disposal, so the loading state is reset
            // whichever way the request ends.
            val finishedRequest = SingleDoFinally(
                startedRequest,
                ResetLoadingRunnable(
                    viewModel,
                    5
                )
            )
            androidx.activity.b_2.m(
                FunctionConsumer(HomeResultHandler(
                    viewModel
                ), 0),
                FunctionConsumer(GeneralErrorHandler(
                    viewModel
                ), 0),
                finishedRequest
            )
        } else {
            // Offline, nothing is sent and the loading hooks never run.
            viewModel.showMessage(R.string.message_no_connection)
        }

        // Registered after the request has started; LiveData still hands the current value to this
        // observer once the activity is active.
        getViewModel().uiEvent.observe(this, ScreenObserver(6, this))
    }

    override fun getViewModel(): ObroRexViewModel {
        return ViewModelProvider(this).get(ObroRexViewModel::class.java)
    }

    /**
     * Plays the same slide-out transition as the reply screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    /**
     * Every item is reported as handled; only Up leads to back navigation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home ->
                onBackPressed()
        }
        return true
    }
}
