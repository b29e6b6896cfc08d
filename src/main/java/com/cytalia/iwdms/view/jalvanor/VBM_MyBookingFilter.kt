/*
 * Filter screen for the user's bookings. As soon as it opens, it asks the server for venue details
 * with the stored user name, user index and database id. The response handler receives the
 * activity itself, and every pageEvent goes to VenueFilterClickHandler. The venue request's
 * subscription is kept so it can be disposed when the lifecycle reaches destroy. Back closes the
 * screen with a slide-to-bottom transition.
 */
package com.cytalia.iwdms.view.jalvanor

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import app.base.BaseActivity

import com.cytalia.iwdms.R

import app.databinding.SpinnerFormBinding5

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable

import app.api.mobile.ApiClient

import org.json.JSONException
import org.json.JSONObject

import app.api.mobile.JsonUtils as JsonBodyParser

import app.security.SecurePreferences

import com.google.gson.JsonObject
import app.jalvanor.JalvaNorViewModel

class VBM_MyBookingFilter : BaseActivity<JalvaNorViewModel>() {
    lateinit var context: VBM_MyBookingFilter
    lateinit var bindingObj: SpinnerFormBinding5
    /**
     * Null until the request starts, and it stays null when offline; that is why the dispose below
     * uses a safe call.
     */
    private var venueDetailDisposable: Disposable? = null

    @SuppressLint("ObsoleteSdkInt")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.context = this
        val window = window
        // A colour set through statusBarColor only shows when the window draws the system bar
        // backgrounds, so the flag must be added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(context, R.color.transperent)
        // The cast requires the layout to generate SpinnerFormBinding5.
        bindingObj = DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            R.layout.activity_vbm_my_booking_filter
        ) as SpinnerFormBinding5



        bindingObj.viewModel = viewModel
        val bookingViewModel = viewModel
        val connectivityManager =
            bookingViewModel.getContext().getSystemService("connectivity") as ConnectivityManager
        // Any failure while reading the network state counts as offline
        val isConnected = try {
            // A null from any of the three reads makes !! throw, which the catch turns into
            // offline.
            connectivityManager.activeNetworkInfo != null
                    && connectivityManager.activeNetworkInfo!!.isAvailable
                    && connectivityManager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }
        if (isConnected) {
            val apiService = ApiClient.getApiService()
            val requestObject = JSONObject()
            // A JSONException only prints, so the request is still sent with the fields put so
            // far.
            try {
                requestObject.put("UserName", SecurePreferences.getSecureString(bookingViewModel.getContext(), "UserName", ""))
                requestObject.put("UserIndex", SecurePreferences.getSecureInt(bookingViewModel.getContext(), "LoginUserIndex"))
                requestObject.put("UserDBId", SecurePreferences.getSecureInt(bookingViewModel.getContext(), "UserDBId"))
                requestObject.put("CallName", "GetVenueDetail")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Keeping the Disposable lets the destroy observer cancel a call that is still
            // running, so the screen is not delivered to after it closes.
            venueDetailDisposable = apiService.getVenueDetail(JsonBodyParser.parse(requestObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { bookingViewModel.showProgress() }
                .doFinally { bookingViewModel.hideProgress() }
                .subscribe(
                    { response -> bookingViewModel.onVenueDetailResponse(response, this) },
                    { error -> bookingViewModel.onApiError(error) }
                )
        } else {
            bookingViewModel.showMessage(R.string.message_no_connection)
        }
        // The screen's events (2 the venue names loaded, the search, cancel and date clicks) reach its handler.
        viewModel.pageEvent.observe(this, Observer {
            // A new handler is made for each event, with this activity as its screen.
            app.draderia.VenueFilterClickHandler(this).invoke(it)
        })

    }

    /**
     * init runs in the constructor, before onCreate, so the observer is in place for the whole
     * lifecycle.
     */
    init {
        // BaseActivity's onDestroy is final, so the release runs on the lifecycle's destroy event.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) venueDetailDisposable?.dispose()
        })
    }

    override fun getViewModel(): JalvaNorViewModel =
        ViewModelProvider(this)[JalvaNorViewModel::class.java]

    override fun onBackPressed() {
        // finish is called directly without super, and then the exit animation is replaced.
        finish()
        overridePendingTransition(R.anim.stay, R.anim.push_to_bottom)

    }


}
