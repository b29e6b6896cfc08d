/*
 * Fetches and shows the details of one RTI request. onCreate reads the requestNo and pid extras
 * and checks for a connected network. If one exists, it sends a ShowDetails call with the stored
 * user id and name through ApiClient.getService(); with no connection it only shows a
 * no-connection message. The call runs on an IO thread and delivers on the main thread, and its
 * subscribe, success, error and finally handlers all receive the view model, which the layout also
 * reads as its presenter. Navigation events are observed with the activity as lifecycle owner.
 */
package com.cytalia.iwdms.view.rti

import android.app.Application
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
import app.databinding.RtiDetailBinding
import app.office.DelegatingConsumer
import app.office.GeneralErrorOnDetailsFlag
import app.office.RtiDetailsHandler
import app.office.ShowLoadingOnDetails
import app.obrorex.FunctionConsumer
import app.office.RtiDetailViewModel
import app.security.SecurePreferences
import app.observer.ScreenEventObserver
import com.cytalia.iwdms.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.single.SingleDoFinally
import io.reactivex.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.schedulers.Schedulers
import app.api.mobile.JsonUtils
import com.google.gson.JsonObject
import org.json.JSONException
import org.json.JSONObject
import app.goi.CallbackDispatcher

class ActivityRtiDetails : BaseActivity<RtiDetailViewModel>() {

  lateinit var binding: RtiDetailBinding
  lateinit var toolbar: Toolbar

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = DataBindingUtil.setContentView(this, R.layout.activity_rti_details) as RtiDetailBinding
    // Layout expressions reach the view model through the binding's presenter variable.
    binding.setPresenter(viewModel)
    setFinishOnTouchOutside(true)
    // A missing extra makes these casts throw before the connectivity check or any call.
    val requestNo = intent.getStringExtra("requestNo") as String
    val pid = intent.getStringExtra("pid") as String
    val detailViewModel = viewModel
    val manager = detailViewModel.getApplication<Application>().getSystemService("connectivity") as ConnectivityManager
    // The service is only called while an active network is available and connected
    val isConnected = try {
      if (manager.activeNetworkInfo != null) {
        manager.activeNetworkInfo!!.isAvailable && manager.activeNetworkInfo!!.isConnected
      } else {
        false
      }
    } catch (e: Exception) {
      false
    }
    if (isConnected) {
      val service = ApiClient.getService()
      val jsonObject = JSONObject()
      // A JSONException skips the remaining puts, but the call below still goes out with the keys
      // already set.
      try {
        jsonObject.put("UserDBId", SecurePreferences.getSecureInt(detailViewModel.getApplication<Application>(), "UserDBId"))
        jsonObject.put("UserName", SecurePreferences.getSecureString(detailViewModel.getApplication<Application>(), "UserName", ""))
        // Unlike the track sheet call, this body carries no Type key.
        jsonObject.put("CallName", "ShowDetails")
        jsonObject.put("RequestNo", requestNo)
        jsonObject.put("ProcessInstanceId", pid)
        Log.e("ttt", jsonObject.toString())
      } catch (e: JSONException) {
        e.printStackTrace()
      }
      // Subscribed on an RxJava IO thread and observed on the Android main thread, so the handlers
      // run on the UI thread.
      val request = service.getRtiDetails(JsonUtils.parse(jsonObject.toString()))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
      // doOnSubscribe fires when the call is subscribed; doFinally wraps it and fires once after
      // success, error or disposal.
      val subscribeOperator = SingleDoOnSubscribe(request, DelegatingConsumer(ShowLoadingOnDetails(detailViewModel), 11))
      val finallyOperator = SingleDoFinally(subscribeOperator, CallbackDispatcher(27, detailViewModel))
      androidx.activity.b_2.n(
        DelegatingConsumer(RtiDetailsHandler(detailViewModel), 16),
        FunctionConsumer(GeneralErrorOnDetailsFlag(detailViewModel), 13),
        finallyOperator
      )
    } else {
      // No request is made in this branch.
      detailViewModel.showMessage(R.string.message_no_connection)
    }

    toolbar = findViewById(R.id.toolbar)!!
    findViewById<AppCompatTextView>(R.id.toolbar_title)!!.setText(R.string.cmplt_rti_detail)
    setSupportActionBar(toolbar)
    if (supportActionBar != null) {
      supportActionBar!!.setDisplayHomeAsUpEnabled(true)
      supportActionBar!!.setDisplayShowHomeEnabled(true)
    }

    // The default title is hidden, so only the cmplt_rti_detail text on toolbar_title is shown.
    setSupportActionBar(toolbar)
    if (supportActionBar != null) {
      supportActionBar!!.setDisplayShowTitleEnabled(false)
    }

    viewModel.navigationEvent.observe(this,ScreenEventObserver(18, this))


  }

  override fun getViewModel(): RtiDetailViewModel = ViewModelProvider(this).get(RtiDetailViewModel::class.java)


  override fun onBackPressed() {
    super.onBackPressed()
    overridePendingTransition(R.anim.stay, R.anim.push_to_right)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return if (item.itemId == android.R.id.home) {
      // Up is handled as back, so it also plays the push_to_right exit animation.
      onBackPressed()
      true
    } else {
      super.onOptionsItemSelected(item)
    }
  }

  companion object {
    const val NO_VALUE = 0
  }

}
