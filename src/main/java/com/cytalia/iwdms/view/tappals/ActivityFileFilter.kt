/*
 * Shows a filter form whose spinners pick office, section, profile and priority, bound to a
 * SearchViewModel. During onCreate, if the device is online, it sends two requests, one for the
 * inbox profile list and one for office names. Each request carries the stored user id and name,
 * runs on the IO scheduler and delivers on the main thread, and passes the view model to callback
 * objects that show or hide loading and handle the reply or error. After the requests it labels
 * the spinners, attaches their selection listeners and routes view-model message events to
 * FileFilterClickHandler.
 */
package com.cytalia.iwdms.view.tappals

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.api.mobile.ApiClient
import app.base.BaseActivity
import com.cytalia.iwdms.R
import app.databinding.FilterFormBinding
import app.obdatix.handlers.BlockSpinnerListener
import app.obdatix.handlers.DepartmentSpinnerListener
import app.obdatix.handlers.FileFilterClickHandler
import app.obdatix.handlers.SectionSpinnerListener
import app.obdatix.handlers.UserSpinnerListener
import io.reactivex.android.schedulers.AndroidSchedulers
import app.rti.callback.CallbackConsumer
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject
import com.google.gson.JsonObject
import app.security.SecurePreferences
import app.api.mobile.JsonUtils
import app.rti.callback.DismissLoadingOnError
import app.rti.callback.HideLoadingRunnable
import app.rti.callback.OfficeNameResponseHandler
import app.rti.callback.ProfileResponseHandler
import app.rti.callback.ResetFlagOnError
import app.rti.callback.SearchViewModel
import app.rti.callback.ShowLoadingOnFetch
import app.rti.callback.ShowLoadingOnSubscribe

class ActivityFileFilter : BaseActivity<SearchViewModel>() {
    /**
     * Assigned in onCreate by setContentView; touching it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bindingObj: FilterFormBinding
    lateinit var mContext: ActivityFileFilter

    /**
     * ViewModelProvider scopes the instance to this activity, so repeated calls return the same
     * SearchViewModel object.
     */
    override fun getViewModel(): SearchViewModel {
        return ViewModelProvider(this).get(SearchViewModel::class.java)
    }

    /**
     * The adapter is built from officeNames as that list stands when this runs, which is during
     * onCreate while the office name request may still be pending.
     */
    fun setupSectionSpinner() {
        val sectionArrayAdapter = ArrayAdapter(mContext,
                android.R.layout.simple_spinner_dropdown_item, viewModel.officeNames)
        sectionArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        bindingObj.spinnerFourth.setAdapter(sectionArrayAdapter)
    }

    public override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        mContext = this
        val window = window
        // The status bar color set on the next line only takes effect while this flag is on.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(mContext, R.color.transperent)


        bindingObj = DataBindingUtil.setContentView(this, R.layout.dialog_filter_file_inbox)
        // Binds the view model to the layout's filter variable so the form's bindings can read it.
        bindingObj.setFilter(getViewModel())

        // Load the inbox profile list when a network connection is available
        val profileViewModel = viewModel
        val profileManager = profileViewModel.getApplication<android.app.Application>()
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network counts as offline, and so does any exception thrown while querying it.
        val isProfileOnline = try {
            profileManager.activeNetworkInfo != null &&
                    profileManager.activeNetworkInfo!!.isAvailable &&
                    profileManager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }
        if (isProfileOnline) {
            val profileService = ApiClient.getService()
            val profileRequest = JSONObject()
            // If put throws, the stack trace is printed and the request is still sent with
            // whatever fields were added before the failure.
            try {
                profileRequest.put("UserDBId", SecurePreferences.getSecureInt(profileViewModel.getApplication<android.app.Application>(), "UserDBId"))
                profileRequest.put("UserName", SecurePreferences.getSecureString(profileViewModel.getApplication<android.app.Application>(), "UserName", ""))
                profileRequest.put("DepartmentName", "")
                profileRequest.put("CallName", "getInboxProfileList")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The org.json request is turned into a string and handed to JsonUtils.parse, whose
            // result is the call's argument. doFinally runs after success, error or disposal, so
            // loading is hidden on every path.
            profileService.getInboxProfileList(JsonUtils.parse(profileRequest.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(CallbackConsumer(ShowLoadingOnSubscribe(profileViewModel), 0))
                    .doFinally(HideLoadingRunnable(profileViewModel, 2))
                    .subscribe(CallbackConsumer(ProfileResponseHandler(profileViewModel), 1),
                            CallbackConsumer(DismissLoadingOnError(profileViewModel), 2))
        } else {
            // Without a connection no request is made and only the no-connection message is shown.
            profileViewModel.showMessage(R.string.message_no_connection)
        }

        // Load the office names when a network connection is available
        val officeViewModel = viewModel
        val officeManager = officeViewModel.getApplication<android.app.Application>()
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isOfficeOnline = try {
            officeManager.activeNetworkInfo != null &&
                    officeManager.activeNetworkInfo!!.isAvailable &&
                    officeManager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }
        if (isOfficeOnline) {
            val officeService = ApiClient.getService()
            val officeRequest = JSONObject()
            try {
                officeRequest.put("UserDBId", SecurePreferences.getSecureInt(officeViewModel.getApplication<android.app.Application>(), "UserDBId"))
                officeRequest.put("UserName", SecurePreferences.getSecureString(officeViewModel.getApplication<android.app.Application>(), "UserName", ""))
                officeRequest.put("DepartmentName", "")
                officeRequest.put("CallName", "getOfficeName")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            officeService.getOfficeName(JsonUtils.parse(officeRequest.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(CallbackConsumer(ShowLoadingOnFetch(officeViewModel), 3))
                    .doFinally(HideLoadingRunnable(officeViewModel, 0))
                    .subscribe(CallbackConsumer(OfficeNameResponseHandler(officeViewModel), 4),
                            CallbackConsumer(ResetFlagOnError(officeViewModel), 5))
        } else {
            officeViewModel.showMessage(R.string.message_no_connection)
        }

        // Each listener receives this activity so it can act on the screen when a choice is made.
        bindingObj.spinnerFirst.setLabel(resources.getString(R.string.select_officename))
        bindingObj.spinnerFirst.spinner.onItemSelectedListener = DepartmentSpinnerListener(this)
        bindingObj.spinnerFourth.setLabel(resources.getString(R.string.select_section))
        bindingObj.spinnerFourth.spinner.onItemSelectedListener = SectionSpinnerListener(this)
        // Must run after the binding exists, because it sets the adapter on spinnerFourth.
        setupSectionSpinner()
        bindingObj.spinnerThird.setLabel(resources.getString(R.string.select_profile))
        bindingObj.spinnerThird.spinner.onItemSelectedListener = UserSpinnerListener(this)
        bindingObj.spinnerSecond.setLabel(resources.getString(R.string.priority))
        bindingObj.spinnerSecond.spinner.onItemSelectedListener = BlockSpinnerListener(this)
        // getStringExtra returns null when the extra is absent; spinnerFourth is made visible only
        // for the type "common", otherwise it keeps the visibility the layout gives it.
        if (intent!=null && intent.getStringExtra("type")!=null) {
            if (intent.getStringExtra("type") == "common") {
                    bindingObj.spinnerFourth.visibility = View.VISIBLE
            }
        }

        // Observing with this activity as lifecycle owner delivers events only while it is started
        // and removes the observer when it is destroyed.
        getViewModel().messageEvent.observe(this, LiveDataObserver(FileFilterClickHandler(this)))
    }

    override fun onBackPressed() {
        // The transition override comes right after finish so the exit uses the stay and
        // push-to-bottom animations.
        finish()
        overridePendingTransition(R.anim.stay, R.anim.push_to_bottom)
    }
}
