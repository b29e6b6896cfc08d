/*
 * Shows a track sheet for one process instance as a list. On creation it reads the process
 * instance id from the launching intent and checks the network. If a network is up, it posts a
 * "GetTrackSheet" request built from the stored user name and user DB id. The response goes to
 * TracksheetResultHandler on the main thread, and the view model's loading flag stays raised for
 * the whole call; errors go to HideAllProgressAndShowError. Each viewAction emission attaches one
 * reused adapter, which reads rows straight from the view model's trackSheetResults on every count
 * and bind. Every lookup goes through ViewModelProvider with this activity as owner, so the
 * activity and its adapter share one view model instance.
 */
package com.cytalia.iwdms.view.apposcheduler

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.mobile.ApiClient
import app.appointment.viewmodel.AppointmentSchedulerViewModel
import app.appointment.viewmodel.HideAllProgressAndShowError
import app.appointment.viewmodel.TracksheetResultHandler
import app.base.BaseActivity
import app.databinding.RecyclerPresenterBinding
import app.databinding.ResultSetItemBinding
import com.google.gson.JsonObject
import app.security.SecurePreferences
import app.api.mobile.JsonUtils
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.appoitmentschedulermodel.AppiontmentTracksheetModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject

class ActivityAppiontmentSTracksheet : BaseActivity<AppointmentSchedulerViewModel>() {
    companion object {
        const val DEFAULT_CODE = 0
    }
    private lateinit var toolbar: Toolbar
    @JvmField
    val context : ActivityAppiontmentSTracksheet = this
    lateinit var bindingObj: RecyclerPresenterBinding
    @JvmField
    var adapter: ActivityAppiontmentSTracksheet.TracksheetAdapter? = null
    private var processInstanceId : String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated through data binding and gets the shared view model as its
        // presenter before any view is looked up.
        bindingObj = DataBindingUtil.setContentView(
            this,
            R.layout.activity_appiontment_stracksheet
        ) as RecyclerPresenterBinding
        bindingObj.setPresenter(createViewModel())
        // With this flag set, a touch outside the window finishes the activity when it is shown as
        // a floating window.
        setFinishOnTouchOutside(true)
        toolbar = findViewById(R.id.toolbar)!!
        findViewById<AppCompatTextView>(R.id.toolbar_title)!!.setText(R.string.tracksheet)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        val linearLayoutManager = LinearLayoutManager(context)
        bindingObj.recyclerView.setLayoutManager(linearLayoutManager)
        bindingObj.recyclerView.setNestedScrollingEnabled(false)
        // Without the "ProcessInstanceId" extra no request is sent; only the viewAction observer
        // below is registered.
        if (intent != null && intent.hasExtra("ProcessInstanceId")) {
            processInstanceId = intent.getStringExtra("ProcessInstanceId")!!
            val viewModel = createViewModel()
            val connectivityManager =
                application.getSystemService("connectivity") as ConnectivityManager
            // Only call the API when an active, connected network is available
            var isConnected = true
            // isConnected starts true and is cleared when network info is missing, the network is
            // not available or not connected, or the lookup throws, so only an available and
            // connected network keeps it true.
            try {
                if (connectivityManager.activeNetworkInfo != null) {
                    val activeNetworkInfo: NetworkInfo = connectivityManager.activeNetworkInfo!!
                    if (activeNetworkInfo.isAvailable) {
                        if (!connectivityManager.activeNetworkInfo!!.isConnected) {
                            isConnected = false
                        }
                    } else {
                        isConnected = false
                    }
                } else {
                    isConnected = false
                }
            } catch (e: Exception) {
                isConnected = false
            }
            if (isConnected) {
                val api = ApiClient.getApi()
                val requestJson = JSONObject()
                try {
                    // The user name falls back to an empty string when it is not stored. A
                    // JSONException only prints a trace, and the request still goes out with
                    // whatever fields were put before it.
                    requestJson.put("UserName", SecurePreferences.getSecureString(application, "UserName", ""))
                    requestJson.put("UserDBId", SecurePreferences.getSecureInt(application, "UserDBId"))
                    requestJson.put("CallName", "GetTrackSheet")
                    requestJson.put("ProcessInstanceId", processInstanceId)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // The request runs on the IO scheduler and results arrive on the main thread.
                // doOnSubscribe raises the loading flag, and doFinally clears it after success,
                // error or disposal, so the indicator is dropped on every path.
                api.getTrackSheet(JsonUtils.parse(requestJson.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { viewModel.setLoading(true) }
                    .doFinally { viewModel.setLoading(false) }
                    .subscribe(
                        { TracksheetResultHandler(viewModel).invoke(it) },
                        { HideAllProgressAndShowError(viewModel).invoke(it) }
                    )
            } else {
                // Offline, the user sees only the no-connection message and nothing is requested.
                viewModel.showMessage(R.string.message_no_connection)
            }
        }
        // This observer is registered whether or not a request was sent; the emitted value itself
        // is ignored by initRecyclerViewAdapter.
        createViewModel().viewAction.observe(this, Observer { initRecyclerViewAdapter(it) })
    }

    override fun getViewModel() = createViewModel()

    fun createViewModel(): AppointmentSchedulerViewModel {
        return ViewModelProvider(this).get(AppointmentSchedulerViewModel::class.java)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        // Plays the stay / push-to-right transition as the screen closes.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.getItemId()) {
            // The toolbar's up arrow takes the same path as the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The adapter is created on the first emission and set again on every later one, so the list
     * is laid out anew from the view model's current results each time.
     */
    fun initRecyclerViewAdapter(value : Any?) {
        if(adapter == null)
        {
            adapter = TracksheetAdapter()
        }
        bindingObj.recyclerView?.setAdapter(adapter)
    }

    inner class TracksheetAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        lateinit var itemFileTracker: ResultSetItemBinding

        /**
         * The count is read live from the view model, so it always matches whatever the result
         * handler last stored there.
         */
        override fun getItemCount(): Int {
            return createViewModel().trackSheetResults.size
        }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            val holderItem = holder as TracksheetViewHolder
            // Each bind fetches the row at this position and gives the item layout the whole view
            // model, the index and the row. executePendingBindings applies them at once, so a
            // recycled view shows its new row before it is drawn.
            val resultSet = createViewModel().trackSheetResults[position]

            holderItem.binding.setDocument(createViewModel())
            holderItem.binding.setPosition(position)
            holderItem.binding.resultSet = resultSet
            holderItem.binding.executePendingBindings()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // itemFileTracker keeps only the most recently inflated binding; each view holder
            // keeps its own.
            itemFileTracker = DataBindingUtil.inflate(layoutInflater, R.layout.item_appiontment_tracksheet, parent, false)
            return TracksheetViewHolder(itemFileTracker)
        }

        inner class TracksheetViewHolder(val binding: ResultSetItemBinding) :
            RecyclerView.ViewHolder(binding.root)
    }
}
