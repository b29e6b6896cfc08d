/*
 * Loads and shows the detail of one query, identified by the "id" intent extra, through a
 * QueryViewModel bound to the layout. If a network is up, onCreate posts a SentItemQueryData
 * request carrying the stored user id, the user name and that process instance id. If not, it
 * shows a no-connection message instead. The RxJava chain runs the call on the io scheduler and
 * delivers on the main thread. Subscription start, success, error and termination each go to a
 * handler object holding the same view model. The toolbar gets an up arrow that leads back through
 * onBackPressed, and the view model's navigation events are observed for the activity's lifetime.
 */
package com.cytalia.iwdms.view.rti

import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.api.mobile.ApiClient
import app.base.BaseActivity
import app.databinding.ResultSetBinding
import app.dispatch.ScreenObserver
import app.api.mobile.JsonUtils
import app.observer.EventDispatcher
import app.office.DelegatingConsumer
import app.office.QueryDataHandler
import app.office.QueryErrorHandler
import app.office.QueryViewModel
import app.office.ShowLoadingOnQuery
import com.google.gson.JsonObject
import app.security.SecurePreferences
import com.cytalia.iwdms.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject

class ActivityRtiQueryDetail : BaseActivity<QueryViewModel>() {

    lateinit var binding: ResultSetBinding
    lateinit var toolbar: Toolbar
    companion object {
        const val DEFAULT_VALUE = 0
    }
    lateinit var processId: String
    /**
     * ViewModelProvider returns the same instance for this activity on every call, so the several
     * getViewModel calls in onCreate all share one view model.
     */
    override fun getViewModel(): QueryViewModel {
        return ViewModelProvider(this).get(QueryViewModel::class.java)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super so the exit animation applies to the finishing transition.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    override fun onCreate(instance: Bundle?) {
        super.onCreate(instance)
        binding= DataBindingUtil.setContentView(this, R.layout.activity_rti_query_detail)
        binding.setItemModel(getViewModel())
        setFinishOnTouchOutside(true)
        // The caller must put an "id" string extra; if it is missing, the cast of null to String
        // throws and creation fails.
        processId=intent.getStringExtra("id") as String
        val queryViewModel = getViewModel()
        val manager = queryViewModel.getApplication<android.app.Application>().getSystemService("connectivity") as ConnectivityManager
        // A request is only sent when an active network is available and connected
        val connected = try {
            // Any exception while reading the network state, such as a missing permission, is
            // treated as offline.
            manager.activeNetworkInfo != null &&
                manager.activeNetworkInfo!!.isAvailable &&
                manager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }
        if (connected) {
            val api = ApiClient.getService()
            val request = JSONObject()
            // If a put throws, the trace is printed and the request is still sent with whichever
            // fields were already set.
            try {
                request.put("UserDBId", SecurePreferences.getSecureInt(queryViewModel.getApplication<android.app.Application>(), "UserDBId"))
                request.put("UserName", SecurePreferences.getSecureString(queryViewModel.getApplication<android.app.Application>(), "UserName", ""))
                request.put("CallName", "SentItemQueryData")
                request.put("ProcessInstanceId", processId)
                Log.e("ttt", request.toString())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // doOnSubscribe fires when the call starts and doAfterTerminate runs after either the
            // success or the error handler, so both outcomes reach the termination step.
            api.sentItemQueryData(JsonUtils.parse(request.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(DelegatingConsumer(ShowLoadingOnQuery(queryViewModel), 0))
                .doAfterTerminate(EventDispatcher(0, queryViewModel))
                .subscribe(DelegatingConsumer(QueryDataHandler(queryViewModel), 0), DelegatingConsumer(QueryErrorHandler(queryViewModel), 0))
        } else {
            queryViewModel.showMessage(R.string.message_no_connection)
        }
        // The non-null assertions make a layout without these ids fail here rather than later.
        toolbar = findViewById(R.id.toolbar)!!
        val pageTitle: AppCompatTextView = findViewById(R.id.toolbar_title)!!
        pageTitle.setText(R.string.query_detail)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // Observing with this activity as the lifecycle owner detaches the observer when the
        // activity is destroyed.
        getViewModel().navigationEvent.observe(this, ScreenObserver(12, this))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The home (up) item is consumed here; all other items fall through to the superclass.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
