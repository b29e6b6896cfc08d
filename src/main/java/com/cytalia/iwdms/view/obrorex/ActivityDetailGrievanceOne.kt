/*
 * Shows the details of one public grievance. onCreate sets up the bound layout and toolbar, reads
 * the item's identifiers from the launching intent and, when the device is online, requests the
 * grievance data from the API once. The request runs on the IO scheduler. Its start, success,
 * failure and final callbacks are delivered on the main thread to objects that each hold the same
 * DetailViewModel. Results reach the screen through that view model: data binding reads it, and
 * its detailEvent is observed. The intent fields are read before the request is built, because the
 * request copies them.
 */
package com.cytalia.iwdms.view.obrorex

import android.net.ConnectivityManager
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.api.mobile.ApiClient
import app.appointment.ui.RadioCheckedListener
import app.base.BaseActivity
import com.cytalia.iwdms.R
import app.velneza.CallbackConsumer
import app.obrorex.FunctionConsumer
import app.databinding.CitizenDetailBinding
import app.obrorex.handlers.GrievanceOneEventHandler
import ui.listener.RadioChangeListener
import org.json.JSONException
import org.json.JSONObject
import app.obrorex.DetailAction
import app.obrorex.DetailFailureCallback
import app.obrorex.DetailStartCallback
import app.obrorex.DetailSuccessCallback
import app.obrorex.DetailViewModel
import app.obrorex.FunctionConsumer as ResultConsumer
import app.security.SecurePreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.operators.single.SingleDoFinally
import io.reactivex.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.schedulers.Schedulers
import com.google.gson.JsonObject

class ActivityDetailGrievanceOne : BaseActivity<DetailViewModel>() {

    lateinit var bindingObj: CitizenDetailBinding
    lateinit var toolbar: Toolbar
    lateinit var context: ActivityDetailGrievanceOne

    @JvmField
    var processId: String? = null
    var processedBy: String? = null
    var refNo: String? = null
    @JvmField
    var folderId: String? = null
    @JvmField
    var fromScreen: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_detail_grievance_one)
        // The binding gets the same view model instance that is later observed, because
        // ViewModelProvider returns one instance per activity store.
        bindingObj.setViewModel(getViewModel())

        toolbar = findViewById(R.id.toolbar)
        var toolbarTitle = findViewById<AppCompatTextView>(R.id.toolbar_title)
        toolbarTitle.setText(R.string.publicgrievancedetails)
        setSupportActionBar(toolbar)

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        if (supportActionBar != null) {
            supportActionBar!!.show()

        }
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.hide()
        }

        // Items opened from a folder are requested as inbox items, all others as sent items.
        run fetchDetail@{
            val viewModel: DetailViewModel
            val detailProcessId: String?
            val detailRefNo: String?
            val detailFolderId: String?
            val detailProcessedBy: String
            val requestFrom: String
            when {
                // An intent with FolderId but no processId leaves the whole fetch block through
                // return@fetchDetail, so no request is sent. The label, radio and observer setup
                // after the block still runs.
                intent.hasExtra("FolderId") -> {

                    if (!intent.hasExtra("processId")) {
                        return@fetchDetail
                    }
                    processId = intent.getStringExtra("processId")
                    processedBy = intent.getStringExtra("processedBy")
                    refNo = intent.getStringExtra("refNo")
                    folderId = intent.getStringExtra("FolderId")
                    fromScreen = intent.getStringExtra("fromScreen")
                    viewModel = getViewModel()
                    detailProcessId = processId
                    detailRefNo = refNo
                    detailFolderId = folderId
                    // In the folder branch a processedBy extra is required: the !! throws
                    // NullPointerException if the intent lacks it.
                    detailProcessedBy = processedBy!!
                    requestFrom = "Inbox"
                }
                else -> {

                    processId = intent.getStringExtra("processId")
                    refNo = intent.getStringExtra("refNo")
                    fromScreen = intent.getStringExtra("fromScreen")
                    viewModel = getViewModel()
                    detailProcessId = processId
                    detailRefNo = refNo
                    requestFrom = "SentItem"
                    // Sent items carry no folder or processor, so both are sent as empty strings
                    // rather than left out.
                    detailFolderId = ""
                    detailProcessedBy = ""
                }
            }
            val connectivityManager =
                viewModel.getContext().getSystemService("connectivity") as ConnectivityManager
            // Online means an active network that is both available and connected. A missing
            // network, or any exception while asking, counts as offline, and offline shows
            // message_no_connection without sending anything.
            val isConnected = try {
                connectivityManager.activeNetworkInfo != null &&
                    connectivityManager.activeNetworkInfo!!.isAvailable &&
                    connectivityManager.activeNetworkInfo!!.isConnected
            } catch (e: Exception) {
                false
            }
            if (isConnected) {
                val service = ApiClient.getService()
                val request = JSONObject()
                // org.json drops a key whose value is null, so a missing refNo or processId extra
                // leaves ReferenceNumber or ProcessInstanceId out of the request instead of
                // sending null.
                try {
                    request.put("CallName", "PGDataView")
                    request.put("Locale", SecurePreferences.getSecureString(this, "lang", "en"))
                    request.put("ProcessedBy", detailProcessedBy)
                    request.put("ReferenceNumber", detailRefNo)
                    request.put("FolderIndex", detailFolderId)
                    request.put("ProcessInstanceId", detailProcessId)
                    request.put("RequestFrom", requestFrom)
                    request.put("workitemId", "1")
                    request.put("UserIndex", SecurePreferences.getSecureInt(viewModel.getContext(), "LoginUserIndex"))
                    request.put("UserName", SecurePreferences.getSecureString(viewModel.getContext(), "UserName", ""))
                    request.put("UserDBId", SecurePreferences.getSecureInt(viewModel.getContext(), "UserDBId"))
                } catch (e: JSONException) {
                    // A JSONException is only printed; the request still goes out with the keys
                    // added before the failure.
                    e.printStackTrace()
                }
                // The org.json text is re-parsed by JsonUtils.parse into the body the service
                // method takes. subscribeOn runs the call on the IO scheduler, and observeOn
                // delivers its outcome on the main thread.
                val single = service.getPgDataView(app.api.mobile.JsonUtils.parse(request.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                // SingleDoOnSubscribe runs its consumer when the chain is subscribed, before the
                // call starts. SingleDoFinally runs its action once, after success or failure and
                // also on disposal.
                val started = SingleDoOnSubscribe(single, FunctionConsumer(DetailStartCallback(viewModel), 26))
                val finished = SingleDoFinally(started, DetailAction(viewModel, 0))
                // Subscribing here is what starts the request. The first consumer receives the
                // response and the second any error, and both hold the same view model.
                finished.subscribe(
                    ConsumerSingleObserver(
                        ResultConsumer(DetailSuccessCallback(viewModel), 1),
                        CallbackConsumer(DetailFailureCallback(viewModel), 28)
                    )
                )
            } else {
                viewModel.showMessage(R.string.message_no_connection)
            }
        }
        bindingObj.genderLabel.setText("1 of 2")
        bindingObj.groupOne.setOnCheckedChangeListener(RadioChangeListener(this, 1))
        bindingObj.groupTwo.setOnCheckedChangeListener(RadioCheckedListener(this, 4))

        // Observe events published by the view model.
        getViewModel().detailEvent.observe(this) { GrievanceOneEventHandler(this).invoke(it) }

    }

    /**
     * Each call asks ViewModelProvider again, which returns the instance already stored for this
     * activity. Every caller here therefore works on one DetailViewModel, and that instance
     * survives configuration changes.
     */
    override fun getViewModel(): DetailViewModel {
        return ViewModelProvider(this).get(DetailViewModel::class.java)
    }

    override fun onBackPressed() {
        // beforeBackPressed() and the animation run before super.onBackPressed(), while the activity is
        // still open.
        beforeBackPressed()
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
        super.onBackPressed()
    }

    /**
     * Returns true for every item, so items other than home are also reported as handled and never
     * reach the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()

        }

        return true

    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
