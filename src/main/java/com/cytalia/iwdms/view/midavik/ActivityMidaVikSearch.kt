/*
 * Sets up a case search screen around a shared MidaVikViewModel, then starts three server requests
 * one after another: the type list, the case number list and the reference data. Each request
 * first checks for a network connection. It then builds a JSON body from the stored user id and
 * user name plus a CallName, and runs the call on the IO scheduler with results delivered on the
 * main thread. Handlers built on the same view model receive the subscribe, success, error and
 * finally events. The "type" intent extra chooses the toolbar title, and back navigation calls
 * beforeBackPressed before the superclass.
 */
package com.cytalia.iwdms.view.midavik

import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.api.mobile.ApiClient
import app.award.viewmodel.FunctionConsumerAdapter
import app.base.BaseActivity
import app.audit.FunctionConsumer
import app.midavik.MidaVikSearchAction
import app.midavik.MidaVikSearchItemListener
import app.midavik.SearchItemSelectedListener
import app.eldaria.NumbersErrorHandler as CaseNumberOnError
import app.eldaria.ShowLoadingOnSubmit as CaseNumberOnSubscribe
import app.eldaria.CaseNumbersResultHandler as CaseNumberOnSuccess
import app.eldaria.MidaVikViewModel
import app.eldaria.ViewModelDelegateConsumer as DelegatingConsumer
import app.eldaria.ForwardingConsumer
import app.eldaria.NumbersLoadErrorHandler as ReferenceDataOnError
import app.eldaria.NoOpResultHandler
import app.eldaria.CaseNumbersPagingHandler as ReferenceDataOnSuccess
import app.eldaria.GeneralErrorHandler as TypeListOnError
import app.eldaria.ShowLoadingOnStart as TypeListOnSubscribe
import app.eldaria.MasterDataSelectTypeCallback as TypeListOnSuccess
import app.eldaria.LoadingResetRunnable as ViewModelAction
import app.databinding.FormBindingBase
import app.security.SecurePreferences
import app.api.mobile.JsonUtils
import io.reactivex.internal.functions.Functions
import com.cytalia.iwdms.R
import org.json.JSONException
import org.json.JSONObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.single.SingleDoFinally
import io.reactivex.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.schedulers.Schedulers
import com.google.gson.JsonObject

class ActivityMidaVikSearch : BaseActivity<MidaVikViewModel>() {

    /**
     * Holds this same activity, assigned at the start of onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: ActivityMidaVikSearch

    lateinit var bindingObj: FormBindingBase

    /**
     * Value of the "type" intent extra, read once in onCreate and used only to pick the toolbar
     * title.
     */
    lateinit var type: String

    lateinit var toolbar: Toolbar
    lateinit var toolbarTitle: AppCompatTextView

    /**
     * ViewModelProvider scoped to this activity returns the same MidaVikViewModel instance for
     * repeated calls within that scope.
     */
    override fun getViewModel(): MidaVikViewModel {
        return ViewModelProvider(this).get(MidaVikViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mContext = this

        // The cast throws ClassCastException unless the binding generated for
        // activity_midavik_search is a FormBindingBase.
        bindingObj = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_midavik_search) as FormBindingBase

        bindingObj.formModel = viewModel

        // Each status event value is handed to a new MidaVikSearchAction built around this
        // activity.
        viewModel.statusEvent.observe(this) { MidaVikSearchAction(this).invoke(it) }

        // The non-null cast throws if the extra is absent, so every caller must put a "type"
        // string in the intent.
        type = intent.getStringExtra("type") as String

        toolbar = findViewById(R.id.toolbar)!!
        toolbarTitle = findViewById(R.id.toolbar_title)!!

        // For example, type "search" shows R.string.search, while any other value, such as "view",
        // shows R.string.view_case_detail.
        toolbarTitle.setText(if (type == "search") R.string.search else R.string.view_case_detail)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        bindingObj.spinnerStandard.onItemSelectedListener = MidaVikSearchItemListener(this)

        bindingObj.spinnerMaterial.onItemSelectedListener = SearchItemSelectedListener(this)

        //get data selection table
        val typeListModel = viewModel
        // Looks up the connectivity service through the view model's context, not through this
        // activity.
        val typeListManager = typeListModel.getContext().getSystemService("connectivity") as ConnectivityManager
        // the service is only called while a network connection is available
        val typeListConnected = try {
            // Each property is read from a fresh activeNetworkInfo call. The request is made only
            // when the network info is present, available and connected.
            typeListManager.activeNetworkInfo != null
                    && typeListManager.activeNetworkInfo!!.isAvailable
                    && typeListManager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            // Any exception during the check counts as offline, so the no-connection message is
            // shown instead of calling the service.
            false
        }
        if (typeListConnected) {
            val service = ApiClient.getService()
            val request = JSONObject()
            try {
                // If put throws JSONException, the trace is printed and the request is still sent
                // with whichever fields were already added.
                request.put("UserDBId", SecurePreferences.getSecureInt(typeListModel.getContext(), "UserDBId"))
                request.put("UserName", SecurePreferences.getSecureString(typeListModel.getContext(), "UserName", ""))
                request.put("CallName", "GetTypeList")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Subscription work runs on the IO scheduler, and results are observed on the Android
            // main thread.
            val single = service.getTypeList(JsonUtils.parse(request.toString())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            // TypeListOnSubscribe, built on the view model, runs when this Single is subscribed.
            val withConsumer = SingleDoOnSubscribe(single, FunctionConsumerAdapter(TypeListOnSubscribe(typeListModel), 28))
            // SingleDoFinally runs ViewModelAction once, after success, after error or on dispose.
            val withAction = SingleDoFinally(withConsumer, ViewModelAction(typeListModel, 1))
            // The success consumer, the error consumer and the decorated Single are passed
            // together here. Both handlers receive the shared view model.
            android.support.v4.media.b_2.r(
                    FunctionConsumer(TypeListOnSuccess(typeListModel), 3),
                    ForwardingConsumer(TypeListOnError(typeListModel), 0),
                    withAction
            )
        } else {
            // Only this request is skipped. The two blocks below check connectivity on their own,
            // so when offline showMessage is called three times.
            typeListModel.showMessage(R.string.message_no_connection)
        }

        //get Court case number list
        val caseNumberModel = viewModel
        val caseNumberManager = caseNumberModel.getContext().getSystemService("connectivity") as ConnectivityManager
        val caseNumberConnected = try {
            caseNumberManager.activeNetworkInfo != null
                    && caseNumberManager.activeNetworkInfo!!.isAvailable
                    && caseNumberManager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }
        if (caseNumberConnected) {
            val service = ApiClient.getService()
            val request = JSONObject()
            try {
                request.put("UserDBId", SecurePreferences.getSecureInt(caseNumberModel.getContext(), "UserDBId"))
                request.put("UserName", SecurePreferences.getSecureString(caseNumberModel.getContext(), "UserName", ""))
                // "GetMidaVikNo" is what separates this body from the reference-data request,
                // which goes through the same service method.
                request.put("CallName", "GetMidaVikNo")
                Log.e("ttt", request.toString())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val single = service.getMidaVikData(JsonUtils.parse(request.toString())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            // CaseNumberOnSubscribe runs at subscription, and ViewModelAction runs once the call
            // ends or is disposed.
            val withConsumer = SingleDoOnSubscribe(single, DelegatingConsumer(CaseNumberOnSubscribe(caseNumberModel), 2))
            val withAction = SingleDoFinally(withConsumer, ViewModelAction(caseNumberModel, 5))
            android.support.v4.media.b_2.r(
                    FunctionConsumer(CaseNumberOnSuccess(caseNumberModel), 7),
                    ForwardingConsumer(CaseNumberOnError(caseNumberModel), 4),
                    withAction
            )
        } else {
            caseNumberModel.showMessage(R.string.message_no_connection)
        }

        //get reference data
        val referenceModel = viewModel
        val referenceManager = referenceModel.getContext().getSystemService("connectivity") as ConnectivityManager
        val referenceConnected = try {
            referenceManager.activeNetworkInfo != null
                    && referenceManager.activeNetworkInfo!!.isAvailable
                    && referenceManager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }
        if (referenceConnected) {
            val service = ApiClient.getService()
            val request = JSONObject()
            try {
                request.put("UserDBId", SecurePreferences.getSecureInt(referenceModel.getContext(), "UserDBId"))
                request.put("UserName", SecurePreferences.getSecureString(referenceModel.getContext(), "UserName", ""))
                request.put("CallName", "GetReferenceData")
                Log.e("ttt", request.toString())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // This uses the same service method as the case-number request, and only CallName
            // ("GetReferenceData" versus "GetMidaVikNo") tells them apart.
            val single = service.getMidaVikData(JsonUtils.parse(request.toString())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            // NoOpResultHandler fills the subscribe slot, and Functions.EMPTY_ACTION does nothing.
            // So unlike the first two requests, no view-model action runs when this one finishes.
            val withConsumer = SingleDoOnSubscribe(single, DelegatingConsumer(NoOpResultHandler.INSTANCE, 7))
            val withAction = SingleDoFinally(withConsumer, Functions.EMPTY_ACTION)
            android.support.v4.media.b_2.r(
                    FunctionConsumer(ReferenceDataOnSuccess(referenceModel), 12),
                    ForwardingConsumer(ReferenceDataOnError(referenceModel), 9),
                    withAction
            )
        } else {
            referenceModel.showMessage(R.string.message_no_connection)
        }


    }

    /**
     * Order matters: beforeBackPressed runs while the activity is still showing, then the
     * superclass finishes it, then the slide-out transition replaces the default animation.
     */
    override fun onBackPressed() {
        beforeBackPressed()
        super.onBackPressed()
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    /**
     * The home item is routed to onBackPressed. Every item, home or not, returns true, so none
     * falls through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }


}
