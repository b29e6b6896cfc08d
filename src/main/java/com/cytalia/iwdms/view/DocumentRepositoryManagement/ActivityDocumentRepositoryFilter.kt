/*
 * Shows the document repository filter form as a data-bound screen and asks the view model to load
 * office names. If the device reports a connected network, it also requests circular-type master
 * data from the API; otherwise the view model shows a no-connection message. The request is built
 * as an RxJava Single that runs on an IO thread and delivers on the main thread. Consumers and
 * actions that all wrap the same view model are attached for subscription, termination and
 * results. After that, both spinners get labels and selection listeners, and the view model's view
 * events are observed through a click handler bound to this activity.
 */
package com.cytalia.iwdms.view.DocumentRepositoryManagement

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.api.mobile.ApiClient
import app.base.BaseActivity
import com.cytalia.iwdms.R
import app.audit.FunctionConsumer
import app.eldaria.ForwardingConsumer
import app.eldaria.ViewModelDelegateConsumer
import app.dashboard.FilterClickHandler
import app.dashboard.FirstFilterSelectListener
import app.dashboard.SecondFilterSelectListener
import app.databinding.AbstractFormBinding
import app.documentrepository.DocumentRepositoryViewModel
import app.documentrepository.RefreshAction
import app.documentrepository.ViewModelCallback
import app.documentrepository.MasterDataConsumer
import app.documentrepository.ViewModelMapper
import org.json.JSONException
import org.json.JSONObject
import app.security.SecurePreferences
import androidx.core.content.ContextCompat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.single.SingleDoFinally
import io.reactivex.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.schedulers.Schedulers
import com.google.gson.JsonObject

class ActivityDocumentRepositoryFilter : BaseActivity<DocumentRepositoryViewModel>() {

    /**
     * Binding for the dialog_filter_document_repository layout; it is assigned in onCreate before
     * anything reads it.
     */
    lateinit var bindingObj: AbstractFormBinding
    lateinit var mContext: ActivityDocumentRepositoryFilter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        // The window needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS before the statusBarColor assigned
        // next is actually drawn.
        this.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        this.window.statusBarColor = ContextCompat.getColor(mContext, R.color.transperent)

        bindingObj = DataBindingUtil.setContentView(
            this,
            R.layout.dialog_filter_document_repository
        )
        // The view model is set on the binding first, so the layout expressions can read it as
        // soon as data starts arriving.
        bindingObj.setViewModel(viewModel)
        viewModel.loadOfficeNames()

        // Request the circular types only when a network connection is available
        val documentViewModel = viewModel
        // The connectivity service comes from the Application held by the view model, not from the
        // activity.
        val manager = documentViewModel.getApplication<android.app.Application>()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // This stays false unless activeNetworkInfo is non-null, available and connected. Any
        // exception thrown by the query also leaves it false, which leads to the no-connection
        // message.
        var isConnected = false
        try {
            if (manager.activeNetworkInfo != null) {
                val activeNetworkInfo = manager.activeNetworkInfo!!
                if (activeNetworkInfo.isAvailable) {
                    val activeNetworkInfo1 = manager.activeNetworkInfo!!
                    if (activeNetworkInfo1.isConnected) {
                        isConnected = true
                    }
                }
            }
        } catch (e: Exception) {
            // treated as no connection
        }
        if (isConnected) {
            val apiService = ApiClient.getService()
            val requestObject = JSONObject()
            try {
                requestObject.put("UserDBId", SecurePreferences.getSecureInt(documentViewModel.getApplication<android.app.Application>(), "UserDBId"))
                requestObject.put("UserName", SecurePreferences.getSecureString(documentViewModel.getApplication<android.app.Application>(), "UserName", ""))
                requestObject.put("DepartmentName", SecurePreferences.getSecureString(documentViewModel.getApplication<android.app.Application>(), "ActiveDepartment", ""))
                requestObject.put("TalukaName", "")
                requestObject.put("SectionName", "")
                requestObject.put("DepartmentName", SecurePreferences.getSecureString(documentViewModel.getApplication<android.app.Application>(), "ActiveDepartment", ""))
                requestObject.put("MasterType", "CircularType")
                requestObject.put("ModuleName", "CircularManagement")
                requestObject.put("CallName", "GetMasterData")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The JSON text is parsed again into the argument type that getMasterData takes.
            val request = apiService.getMasterData(app.api.mobile.JsonUtils.parse(requestObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            // Nothing runs until subscription. SingleDoOnSubscribe adds a hook at subscribe time,
            // and SingleDoFinally runs its action once, after success, error or disposal.
            val subscribedRequest = SingleDoOnSubscribe(request, ForwardingConsumer(ViewModelCallback(documentViewModel), 11))
            val finishedRequest = SingleDoFinally(subscribedRequest, RefreshAction(documentViewModel, 1))
            val resultConsumer = FunctionConsumer(MasterDataConsumer(documentViewModel), 16)
            android.support.v4.media.b_2.r(
                resultConsumer,
                ViewModelDelegateConsumer(ViewModelMapper(documentViewModel), 13),
                finishedRequest
            )
        } else {
            // Without a connection, no master-data request is made at all.
            documentViewModel.showMessage(R.string.message_no_connection)
        }

        bindingObj.spinnerSecondary.setLabel(resources.getString(R.string.select_officename))
        bindingObj.spinnerSecondary.setLabelBackgroundcolor(
            ContextCompat.getColor(applicationContext, R.color.white_blue_primary))
        // Each spinner's listener wraps this activity, so selections are handled against its
        // binding and view model.
        bindingObj.spinnerSecondary.spinner.setOnItemSelectedListener(SecondFilterSelectListener(this))

        bindingObj.spinnerPrimary.setLabel(resources.getString(R.string.document_type))
        bindingObj.spinnerPrimary.setLabelBackgroundcolor(
            ContextCompat.getColor(applicationContext, R.color.white_blue_primary))
        bindingObj.spinnerPrimary.spinner.setOnItemSelectedListener(FirstFilterSelectListener(this))

        val handler = FilterClickHandler(this)
        // The observation uses this activity as lifecycle owner, so the handler is tied to the
        // activity's lifecycle.
        viewModel.viewEvent.observe(this, handler)
    }

    override fun getViewModel(): DocumentRepositoryViewModel {
        // ViewModelProvider(this) returns the same instance for this activity across configuration
        // changes.
        return ViewModelProvider(this)[DocumentRepositoryViewModel::class.java]
    }

    override fun onBackPressed() {
        // The activity finishes first, and then the slide-to-bottom exit animation replaces the
        // default one.
        this.finish()
        overridePendingTransition(R.anim.stay, R.anim.push_to_bottom)
    }

}
