/*
 * Opens a screen that fetches the documents for one RTI request and shows them in a list. onCreate
 * reads the request number and process instance id from the intent and checks connectivity. It
 * then posts an "OpenRFA" call whose loading indicator, result and error are each routed to
 * helpers bound to OpenRtiViewModel. The view model holds rtiDocuments for the row adapter, and
 * its events stream is passed to ScreenObserver.
 */
package com.cytalia.iwdms.view.rti

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import app.api.mobile.ApiClient
import app.base.BaseActivity
import app.databinding.RtiDocumentBinding
import app.databinding.TextRecyclerBinding
import app.dispatch.ScreenObserver
import app.office.DelayedHideRunnable
import app.office.GeneralErrorOnTrack
import app.office.DelegatingConsumer
import app.office.ShowLoadingOnOpen
import app.office.OpenRfaHandler
import app.office.OpenRtiViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.security.SecurePreferences
import app.api.mobile.JsonUtils
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.rtimodel.ModelOpenRTI
import org.json.JSONException
import org.json.JSONObject

class ActivityOpenRFA : BaseActivity<OpenRtiViewModel>() {

    lateinit var mContext: ActivityOpenRFA
    lateinit var bindingObj: TextRecyclerBinding
    lateinit var toolbar: Toolbar
    var pendingText: String = ""

    companion object {
        const val DEFAULT_VALUE = 0
    }

    var requestTime = 0L
    override fun getViewModel() = ViewModelProvider(this).get(OpenRtiViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_open_rfa)
        bindingObj.listViewModel = viewModel
        // Lets a touch outside the window finish the activity when it is shown as a floating
        // window.
        setFinishOnTouchOutside(true)

        // Both extras are cast to non-null String, so starting this activity without "requestNo"
        // or "pid" throws here.
        val requestNo = intent.getStringExtra("requestNo") as String
        val processInstanceId = intent.getStringExtra("pid") as String

        // Request the document list only when a network connection is available
        val rtiViewModel = viewModel
        val connectivityManager = rtiViewModel.getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Any exception from the connectivity query counts as offline, which leads to the
        // no-connection message instead of a request.
        val isConnected = try {
            connectivityManager.activeNetworkInfo != null
                    && connectivityManager.activeNetworkInfo!!.isAvailable
                    && connectivityManager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }
        if (isConnected) {
            // The request body carries the stored user id and name, the call name, and the two ids
            // from the intent. A JSONException is only printed, so the request is still sent with
            // whatever fields were put before it.
            val apiService = ApiClient.getClient()
            val json = JSONObject()
            try {
                json.put("UserDBId", SecurePreferences.getSecureInt(rtiViewModel.getApplication<Application>(), "UserDBId"))
                json.put("UserName", SecurePreferences.getSecureString(rtiViewModel.getApplication<Application>(), "UserName", ""))
                json.put("CallName", "OpenRFA")
                json.put("RequestNo", requestNo)
                json.put("ProcessInstanceId", processInstanceId)
                Log.e("ttt", json.toString())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Network work runs on the IO scheduler and results arrive on the main thread. The
            // loading helper runs on subscribe and the hide helper runs in doFinally, so hiding
            // happens after both success and error.
            apiService.openRfa(JsonUtils.parse(json.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(DelegatingConsumer(ShowLoadingOnOpen(rtiViewModel), 0))
                .doFinally(DelayedHideRunnable(rtiViewModel, 1))
                .subscribe(DelegatingConsumer(OpenRfaHandler(rtiViewModel), 0), DelegatingConsumer(GeneralErrorOnTrack(rtiViewModel), 0))
        } else {
            rtiViewModel.showMessage(R.string.message_no_connection)
        }

        // The toolbar is installed with the up arrow enabled, but the last call leaves the action
        // bar hidden.
        toolbar = findViewById(R.id.toolbar)!!
        findViewById<AppCompatTextView>(R.id.toolbar_title)!!.setText(R.string.rti_first_allocation)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.show()
        setSupportActionBar(toolbar)
        supportActionBar?.hide()

        val layoutManager = LinearLayoutManager(mContext)
        bindingObj.rvDocList.layoutManager = layoutManager
        // Turns off nested scrolling so the list does not pass its scroll to a scrolling parent.
        bindingObj.rvDocList.setNestedScrollingEnabled(false)
        // ScreenObserver receives the view model's events while this activity is at least started.
        viewModel.events.observe(this, ScreenObserver(10,this))
    }

    /**
     * Plays the slide-right exit animation after the default back handling finishes the activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up button goes through onBackPressed so it gets the same exit animation as the
            // back key.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    }

    /**
     * Item count and items are read live from viewModel.rtiDocuments. Changes to that list need
     * an adapter notify.
     */
    inner class DocumentAdapter() : RecyclerView.Adapter<DocumentAdapter.DocumentViewHolder>() {
        /**
         * Holds only the most recently inflated row binding; each holder keeps its own binding,
         * and onBindViewHolder always uses that one.
         */
        lateinit var itemCost: RtiDocumentBinding

        inner class DocumentViewHolder(val binding: RtiDocumentBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int {
            return viewModel.rtiDocuments.size
        }


        override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
            // Each row gets the whole view model, its position and its document.
            // executePendingBindings applies them at once, so a recycled row does not show the
            // previous document for a frame.
            val idocument = viewModel.rtiDocuments[position]
            holder.binding.rtiModel = viewModel
            holder.binding.position = position
            holder.binding.document = idocument
            holder.binding.executePendingBindings()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
            itemCost = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.item_row_rti_documents, parent, false)
            return DocumentViewHolder(itemCost)
        }


    }
}
