/*
 * Shows the results of an audit para search. The search request passed in the launching intent is
 * stored in the shared view model. When the device is online, that request is posted as a JSON
 * body to the search endpoint. Handlers built around the view model are attached to the subscribe,
 * success, error and finally stages of that call. An inner RecyclerView adapter draws its rows
 * from the view model's resultSetList. Four view-model events are observed at the end of onCreate,
 * each through its own dispatcher.
 */
package com.cytalia.iwdms.view.audit

import android.graphics.Paint
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.mobile.ApiClient
import app.api.mobile.ApiService as EgovMobileApi
import app.appointment.ui.ObserverDispatcher
import app.appointment.ui.ObserverDispatcher2 as ResultObserverDispatcher
import app.audit.AuditFailureHandler
import app.audit.AuditLoadingStartHandler
import app.audit.AuditTrackingViewModel
import app.audit.FunctionConsumer
import app.audit.LoadingEndTask
import app.audit.SearchTrackingHandler
import app.base.BaseActivity
import app.base.ObserverDispatcher as BaseObserverDispatcher
import app.audit.FunctionConsumer as ErrorConsumer
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.auditmodel.ModelAuditparaTrackingReq
import app.audit.FunctionConsumer as SubscribeConsumer
import app.dashboard.ApiResultObserver
import app.databinding.AuditItemBinding
import app.databinding.ListItemBinding3 as TrackingResultBinding
import app.api.mobile.JsonUtils
import org.json.JSONException
import org.json.JSONObject
import app.security.SecurePreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.operators.single.SingleDoFinally
import io.reactivex.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.schedulers.Schedulers
import com.google.gson.JsonObject

class ActivityAuditParaTrackingResult : BaseActivity<AuditTrackingViewModel>() {

    companion object {
        const val INDEX: Int = 0
    }

    lateinit var resultAdapter: ResultAdapter
    lateinit var mContext: ActivityAuditParaTrackingResult
    lateinit var bindingObj: TrackingResultBinding
    lateinit var toolbar: Toolbar

    /**
     * ViewModelProvider returns the same AuditTrackingViewModel instance for this activity on
     * every call, so all the getViewModel() calls in onCreate and in the adapter share one state.
     */
    override fun getViewModel(): AuditTrackingViewModel {
        return ViewModelProvider(this).get(AuditTrackingViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        val view = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_audit_para_tracking_result)
        // The cast assumes the layout's generated binding is TrackingResultBinding; any other
        // binding type throws ClassCastException here.
        bindingObj = view as TrackingResultBinding
        view.setItem(getViewModel());
        setFinishOnTouchOutside(true)
        toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        val title = findViewById<View>(R.id.toolbar_title) as AppCompatTextView
        title.setText(R.string.audit_para_tracking)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The request below reads objAuditParaSearchResultReq whether or not this extra was
        // present.
        if (intent != null && intent.hasExtra("passauditparatrackingtoresultreq")) {
            getViewModel().objAuditParaSearchResultReq = intent.getSerializableExtra("passauditparatrackingtoresultreq") as ModelAuditparaTrackingReq
        }

        val viewModel = getViewModel()
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
        val manager = viewModel.getApplication<android.app.Application>().getSystemService("connectivity") as ConnectivityManager
        // Treat any failure while reading the network state as offline
        val isConnected = try {
            // Online means an active network exists and reports both available and connected.
            // activeNetworkInfo is read again for each check, so if the network drops between
            // reads the !! can throw.
            manager.activeNetworkInfo != null &&
                manager.activeNetworkInfo!!.isAvailable &&
                manager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }
        if (isConnected) {
            val apiClient: EgovMobileApi = ApiClient.getService()
            var mainObj = JSONObject()
            // JSONObject.put with a null value removes the key, so a null fileNumber leaves
            // FileNumber out of the body. The key "Deadline Date" contains a space and is sent
            // exactly as written.
            try {
                mainObj.put("AuditParasSystemNumber", viewModel.objAuditParaSearchResultReq.auditParasSystemNumber)
                mainObj.put("AuditParasReferenceNumber", viewModel.objAuditParaSearchResultReq.auditParasReferenceNumber)
                mainObj.put("FileNumber", viewModel.objAuditParaSearchResultReq.fileNumber)
                mainObj.put("Status", viewModel.objAuditParaSearchResultReq.status)
                mainObj.put("Deadline Date", viewModel.objAuditParaSearchResultReq.deadlineDate)
                // The signed-in user's identity is read from SecurePreferences under UserDBId,
                // LoginUserIndex and UserName and added to the search body.
                mainObj.put("UserDBId", SecurePreferences.getSecureInt(viewModel.getApplication<android.app.Application>(), "UserDBId"))
                mainObj.put("UserIndex", SecurePreferences.getSecureInt(viewModel.getApplication<android.app.Application>(), "LoginUserIndex"))
                mainObj.put("UserName", SecurePreferences.getSecureString(viewModel.getApplication<android.app.Application>(), "UserName", ""))
                mainObj.put("CallName", "SearchAuditParas")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // subscribeOn runs the HTTP call on the IO scheduler, and observeOn delivers the
            // result back on the main thread, where the handlers work with the view model.
            val single = apiClient.searchAuditTracking(JsonUtils.parse(mainObj.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            // The subscribe hook runs when the chain starts. Then exactly one of the success or
            // error consumers runs, and the finally action runs after either one, so
            // LoadingEndTask is reached on both outcomes.
            SingleDoFinally(
                SingleDoOnSubscribe(single, SubscribeConsumer(AuditLoadingStartHandler(viewModel), 26)),
                LoadingEndTask(viewModel, 0)
            ).subscribe(
                ConsumerSingleObserver(
                    FunctionConsumer(SearchTrackingHandler(viewModel), 1),
                    ErrorConsumer(AuditFailureHandler(viewModel), 28)
                )
            )
        } else viewModel.showMessage(R.string.message_no_connection)
        // The list setup and observers below run on both branches, so the screen is set up even
        // when no request was sent.
        val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(mContext)
        bindingObj.rvItems.setLayoutManager(mLayoutManager)
        bindingObj.rvItems.setNestedScrollingEnabled(false)
        // Each observer is bound to this activity's lifecycle. It is registered after the request
        // starts, and a LiveData observer still receives the latest value when it becomes active.
        getViewModel().uiEvent.observe(this, ObserverDispatcher(7, this))
        getViewModel().trackerResultEvent.observe(this, ResultObserverDispatcher(3, this))
        getViewModel().resultResponseEvent.observe(this, BaseObserverDispatcher(8, this))
        getViewModel().viewDetailEvent.observe(this, ApiResultObserver(9, this))
    }

    /**
     * overridePendingTransition follows super.onBackPressed(), so it sets the animation used for
     * this close.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow goes through the same back path, so it gets the same exit
        // animation.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * The adapter keeps no list of its own. Count and items are read live from resultSetList, so
     * RecyclerView must be notified whenever that list changes.
     */
    inner class ResultAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * This holds only the binding inflated most recently; each holder keeps its own binding,
         * and that is what onBindViewHolder uses.
         */
        lateinit var itemAuditParaTrackingResult: AuditItemBinding
        override fun getItemCount(): Int {
            return getViewModel().resultSetList.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val holderResult = holder as ResultViewHolder
            val item = getViewModel().resultSetList[position]
            holderResult.binding.setViewModel(getViewModel())
            holderResult.binding.setPosition(position)
            holderResult.binding.setResult(item)
            // Both branches are needed because recycled views keep their paint flags from the
            // previous row. For example, a row with a non-empty responseDocument gets underlined.
            // If that view is later reused for a row whose document is null or empty, the AND with
            // the inverted flag clears only the underline bit.
            if (!TextUtils.isEmpty(item.responseDocument)) holderResult.binding.tvFirst.paintFlags = holderResult.binding.tvFirst.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG
            else holderResult.binding.tvFirst.paintFlags = holderResult.binding.tvFirst.getPaintFlags() and Paint.UNDERLINE_TEXT_FLAG.inv()
            // This applies the bound values immediately rather than on the next frame, so a
            // recycled row does not briefly show the previous item.
            holderResult.binding.executePendingBindings()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // attachToRoot is false because RecyclerView attaches item views itself.
            itemAuditParaTrackingResult = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_auditpara_tracking_result,
                parent,
                false
            )
            return ResultViewHolder(itemAuditParaTrackingResult)
        }

        inner class ResultViewHolder internal constructor(val binding: AuditItemBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
