/*
 * Shows the response documents of one audit para result. The selected result row arrives in the
 * intent. When that row carries an auditParaDocID and the device is online, the ID and the
 * signed-in user's details are posted as the ViewResponseDocument call. As on the tracking result
 * screen, the Single runs on an IO thread, delivers on the main thread, and hands its subscribe,
 * success, error and finally stages to handlers built around the shared view model. An inner
 * adapter lists documentResponse from that view model, and viewDocumentEvent is passed to a
 * DocumentDownloadAction.
 */
package com.cytalia.iwdms.view.audit

import android.graphics.Paint
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.mobile.ApiClient
import app.api.mobile.ApiService as EgovMobileApi
import app.appointment.ui.ObserverDispatcher2 as ResultObserverDispatcher
import app.audit.AuditFailureResetHandler
import app.audit.AuditLoadingHandler
import app.audit.AuditTrackingViewModel
import app.audit.FunctionConsumer
import app.audit.LoadingEndTask
import app.audit.ViewDocumentHandler
import app.base.BaseActivity
import app.audit.FunctionConsumer as ErrorConsumer
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.auditmodel.ModelSearchAuditTracking
import app.audit.FunctionConsumer as SubscribeConsumer
import app.databinding.RecyclerBinding3 as ResponseDocumentBinding
import app.databinding.AuditParaItemBinding3 as ResponseDocumentItemBinding
import app.api.mobile.JsonUtils
import org.json.JSONException
import org.json.JSONObject
import app.security.SecurePreferences
import app.audit.ui.DocumentDownloadAction
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.operators.single.SingleDoFinally
import io.reactivex.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.schedulers.Schedulers
import com.google.gson.JsonObject

class ActivityAuditParaViewResponseDocument : BaseActivity<AuditTrackingViewModel>() {

    companion object {
        const val INDEX: Int = 0
    }

    var documentAdapter: DocumentAdapter? = null
    lateinit var mContext: ActivityAuditParaViewResponseDocument
    lateinit var bindingObj: ResponseDocumentBinding
    lateinit var toolbar: Toolbar

    /**
     * ViewModelProvider returns one AuditTrackingViewModel instance per activity, so
     * selectedResultSet and documentResponse set through any getViewModel() call are seen by the
     * adapter.
     */
    override fun getViewModel(): AuditTrackingViewModel {
        return ViewModelProvider(this).get(AuditTrackingViewModel::class.java)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        val view = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_audit_para_view_response_document)
        // The cast requires the layout's generated binding to be ResponseDocumentBinding;
        // otherwise it throws ClassCastException.
        bindingObj = view as ResponseDocumentBinding
        view.setModel(getViewModel());
        setFinishOnTouchOutside(true)
        toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        val title = findViewById<View>(R.id.toolbar_title) as AppCompatTextView
        title.setText(R.string.view_document)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The extra is looked up by this exact key string. Its value must be a serialized
        // ModelSearchAuditTracking.ResultSet, or the cast throws.
        if (intent != null && intent.hasExtra("passauditparadocumentviewdocumwent")) {
            getViewModel().selectedResultSet = intent.getSerializableExtra("passauditparadocumentviewdocumwent") as ModelSearchAuditTracking.ResultSet
        }
        // With no auditParaDocID, the request is skipped without any message. The list and
        // observers below are still set up.
        if (getViewModel().selectedResultSet.auditParaDocID != null) {
            val viewModel = getViewModel()
            val auditParaDocID = getViewModel().selectedResultSet.auditParaDocID
            val manager = viewModel.getApplication<android.app.Application>().getSystemService("connectivity") as ConnectivityManager
            // Treat any failure while reading the network state as offline
            val isConnected = try {
                // Each check reads activeNetworkInfo again. All three must hold for the device to
                // count as online: an active network exists, it is available, and it is connected.
                manager.activeNetworkInfo != null &&
                    manager.activeNetworkInfo!!.isAvailable &&
                    manager.activeNetworkInfo!!.isConnected
            } catch (e: Exception) {
                false
            }
            if (isConnected) {
                val apiClient: EgovMobileApi = ApiClient.getService()
                var mainObj = JSONObject()
                // The body carries only the document ID, the user's identity and the call name. A
                // JSONException is only logged, so the request still goes out with whatever keys
                // were put before the failure.
                try {
                    mainObj.put("AuditParaDocID", auditParaDocID)
                    mainObj.put("UserDBId", SecurePreferences.getSecureInt(viewModel.getApplication<android.app.Application>(), "UserDBId"))
                    mainObj.put("UserIndex", SecurePreferences.getSecureInt(viewModel.getApplication<android.app.Application>(), "LoginUserIndex"))
                    mainObj.put("UserName", SecurePreferences.getSecureString(viewModel.getApplication<android.app.Application>(), "UserName", ""))
                    mainObj.put("CallName", "ViewResponseDocument")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // The fetch runs on the IO scheduler, and its result is delivered on the main
                // thread, where the handlers update the view model.
                val single = apiClient.fetchAuditViewDocument(JsonUtils.parse(mainObj.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                // The loading handler runs when the chain is subscribed. Then either
                // ViewDocumentHandler gets the response or AuditFailureResetHandler gets the
                // error, and LoadingEndTask runs after whichever one fires.
                SingleDoFinally(
                    SingleDoOnSubscribe(single, SubscribeConsumer(AuditLoadingHandler(viewModel), 27)),
                    LoadingEndTask(viewModel, 1)
                ).subscribe(
                    ConsumerSingleObserver(
                        FunctionConsumer(ViewDocumentHandler(viewModel), 2),
                        ErrorConsumer(AuditFailureResetHandler(viewModel), 29)
                    )
                )
            } else viewModel.showMessage(R.string.message_no_connection)
        }
        // This setup runs whether or not a request was sent, so the list is ready before any
        // document response arrives.
        val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(mContext)
        bindingObj.recyclerView.setLayoutManager(mLayoutManager)
        bindingObj.recyclerView.setNestedScrollingEnabled(false)
        // This screen observes only uiEvent and viewDocumentEvent. Both are tied to this
        // activity's lifecycle.
        getViewModel().uiEvent.observe(this, ResultObserverDispatcher(4, this))
        getViewModel().viewDocumentEvent.observe(this, Observer(DocumentDownloadAction(this)))
    }

    /**
     * The transition is set after super.onBackPressed() begins finishing, so it applies to this
     * close.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow takes the same back path and animation.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Count and items come live from the view model's documentResponse, so the adapter shows
     * whatever that list holds when RecyclerView asks.
     */
    inner class DocumentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        lateinit var itemAuditParaViewResponseDocument: ResponseDocumentItemBinding
        override fun getItemCount(): Int {
            return getViewModel().documentResponse.size
        }

        /**
         * Every row's paragraph text is underlined unconditionally. Because the flag is only ever
         * added, recycled views need no clearing step.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val holderResult = holder as DocumentViewHolder
            val item = getViewModel().documentResponse[position]
            holderResult.binding.setViewModel(getViewModel())
            holderResult.binding.setPosition(position)
            holderResult.binding.setAuditItem(item)
            holderResult.binding.tvParaText.setPaintFlags(holderResult.binding.tvParaText.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
            // This applies the binding now, so a reused row shows its new item at once.
            holderResult.binding.executePendingBindings()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // attachToRoot is false because RecyclerView adds item views to the parent itself.
            itemAuditParaViewResponseDocument = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_auditpara_viewresponse_document,
                parent,
                false
            )
            return DocumentViewHolder(itemAuditParaViewResponseDocument)
        }

        inner class DocumentViewHolder internal constructor(val binding: ResponseDocumentItemBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
