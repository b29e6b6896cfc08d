/*
 * Builds the RTI search form on an RtiSearchViewModel bound to the layout. Each value of the view
 * model's click event is passed to a SearchRtiClickHandler. Four labelled spinners each get their
 * own selection listener. The subject spinner is filled from the view model's statuses list, and
 * referenceNumbers is seeded with a placeholder and three fixed status labels. When a network is
 * up, a LoadOfficeName request with the stored user id and user name is sent. Its load start,
 * result, error and termination go to separate handler objects that all share the same view model
 * instance.
 */
package com.cytalia.iwdms.view.rti

import android.app.Application
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.api.mobile.ApiClient
import app.base.BaseActivity
import app.databinding.FormBinding2
import app.api.mobile.JsonUtils
import app.office.HideLoadingErrorHandler
import app.office.HideLoadingRunnable
import app.office.LoadingStartedHandler
import app.office.OfficeNameResultHandler
import app.office.DelegatingConsumer
import app.office.RtiSearchViewModel
import com.google.gson.JsonObject
import app.rti.dialogs.SearchDepartmentSpinnerListener
import app.rti.dialogs.SearchOfficeSpinnerListener
import app.rti.dialogs.SearchRtiClickHandler
import app.rti.dialogs.SearchStatusSpinnerListener
import app.rti.dialogs.SearchTypeSpinnerListener
import app.security.SecurePreferences
import com.cytalia.iwdms.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject

class ActivitySearchRTI : BaseActivity<RtiSearchViewModel>() {

    /**
     * Holds this activity as the context for colors and the spinner adapter; it is set first in
     * onCreate, and populateSpinner relies on that.
     */
    lateinit var mContext: ActivitySearchRTI
    lateinit var bindingObj:FormBinding2
    lateinit var toolbar: Toolbar

    override fun getViewModel(): RtiSearchViewModel {
        return ViewModelProvider(this).get(RtiSearchViewModel::class.java)
    }

    override fun onBackPressed() {
        // The keyboard is hidden before leaving so it does not stay open over the previous screen.
        hideKeyboard()
        super.onBackPressed()
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        // True is returned for every item, so no menu item ever reaches the superclass handler.
        return true
    }

    override fun onCreate(instance: Bundle?) {
        super.onCreate(instance)
        mContext = this

        bindingObj=DataBindingUtil.setContentView(this,R.layout.activity_rti_search)
        bindingObj.setForm(getViewModel())
        // A new SearchRtiClickHandler is built for each emitted value and given that value.
        getViewModel().clickEvent.observe(this, Observer { SearchRtiClickHandler(this).invoke(it) })

        toolbar = findViewById(R.id.toolbar)!!
        val pageTitle: AppCompatTextView = findViewById(R.id.toolbar_title)!!
        pageTitle.setText(R.string.search_rti)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Each spinner gets a label, the same light label background and its own listener: B is
        // status, D is type, A is office name and C is subject.
        bindingObj.spinnerB.setLabel(resources.getString(R.string.status))
        bindingObj.spinnerB.setLabelBackgroundcolor(ContextCompat.getColor(mContext, R.color.white_light_primary))
        bindingObj.spinnerB.spinner.setOnItemSelectedListener(SearchStatusSpinnerListener(this))
        bindingObj.spinnerD.setLabel(resources.getString(R.string.type))
        bindingObj.spinnerD.setLabelBackgroundcolor(ContextCompat.getColor(mContext, R.color.white_light_primary))
        bindingObj.spinnerD.spinner.setOnItemSelectedListener(SearchTypeSpinnerListener(this))
        bindingObj.spinnerA.setLabel(resources.getString(R.string.office_name))
        bindingObj.spinnerA.setLabelBackgroundcolor(ContextCompat.getColor(mContext, R.color.white_light_primary))
        bindingObj.spinnerA.spinner.setOnItemSelectedListener(SearchDepartmentSpinnerListener(this))
        bindingObj.spinnerC.setLabel(resources.getString(R.string.subject))
        bindingObj.spinnerC.setLabelBackgroundcolor(ContextCompat.getColor(mContext, R.color.white_light_primary))
        bindingObj.spinnerC.spinner.setOnItemSelectedListener(SearchOfficeSpinnerListener(this))

        // This needs bindingObj and mContext, so it must stay after both are assigned.
        populateSpinner()

        val searchViewModel = getViewModel()
        Log.e("ttt", "pos45")
        // referenceNumbers is replaced with a fresh list each time onCreate runs; index 0 holds
        // the placeholder, so indices 1 to 3 map to Completed, Pending and Rejected.
        searchViewModel.referenceNumbers = ArrayList()
        searchViewModel.referenceNumbers.add("--Select--")
        searchViewModel.referenceNumbers.add("Completed")
        searchViewModel.referenceNumbers.add("Pending")
        searchViewModel.referenceNumbers.add("Rejected")
        searchViewModel.clickEvent.value = 4
        searchViewModel.clickEvent.clear()
        Log.e("ttt", "pos455")

        // This is the same view model instance as searchViewModel, since the provider returns one
        // per activity.
        val officeViewModel = getViewModel()
        val manager = officeViewModel.getApplication<Application>().getSystemService("connectivity") as ConnectivityManager
        // Office names are only requested when an active network is available and connected
        val connected = try {
            manager.activeNetworkInfo != null &&
                manager.activeNetworkInfo!!.isAvailable &&
                manager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }
        if (connected) {
            val api = ApiClient.getService()
            val request = JSONObject()
            try {
                request.put("UserDBId", SecurePreferences.getSecureInt(officeViewModel.getApplication<Application>(), "UserDBId"))
                request.put("UserName", SecurePreferences.getSecureString(officeViewModel.getApplication<Application>(), "UserName", ""))
                // Unlike the query detail call, this request has no process id; only the user
                // fields and the call name are sent.
                request.put("CallName", "LoadOfficeName")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The call runs on the io scheduler and its callbacks run on the main thread.
            // HideLoadingRunnable runs after either the result handler or the error handler.
            api.loadOfficeName(JsonUtils.parse(request.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(DelegatingConsumer(LoadingStartedHandler(officeViewModel), 0))
                .doAfterTerminate(HideLoadingRunnable(officeViewModel, 0))
                .subscribe(DelegatingConsumer(OfficeNameResultHandler(officeViewModel), 0), DelegatingConsumer(HideLoadingErrorHandler(officeViewModel), 0))
        } else {
            officeViewModel.showMessage(R.string.message_no_connection)
        }
    }

    fun populateSpinner() {
        // Clearing first keeps entries from piling up if this runs again; after the call the list
        // holds just the select entry at index 0.
        getViewModel().statuses.clear()
        getViewModel().statuses.add(0, resources.getString(R.string.select))
        val list= getViewModel().statuses
        // The adapter is given the view model's list itself, so the spinner shows whatever that
        // list later holds once the adapter is told it changed.
        val dataAdapter =
            ArrayAdapter<String?>(mContext, android.R.layout.simple_spinner_dropdown_item, list)
        // The same platform layout is used for both the closed spinner and its dropdown rows.
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        bindingObj.spinnerC.setAdapter(dataAdapter)
    }
}
