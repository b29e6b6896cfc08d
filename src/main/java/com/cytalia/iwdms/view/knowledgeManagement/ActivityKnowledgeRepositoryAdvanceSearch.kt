/*
 * Builds the knowledge-repository advanced-search form. It fetches office names and publishers
 * from the server, fills the status choices, and wires the two filter spinners. Each fetch first
 * checks connectivity, then builds a JSON request from the stored user id and name. It runs the
 * call on the io scheduler and delivers the result on the main thread to a handler that receives
 * the view model. Both calls toggle the shared loading flag and can run at the same time. Spinner
 * selections go to listeners that receive this activity, and navigation events go to an
 * ObserverDispatcher.
 */
package com.cytalia.iwdms.view.knowledgeManagement

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.api.mobile.ApiClient
import app.base.BaseActivity
import com.cytalia.iwdms.R
import app.databinding.FormBaseBinding2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.file.FilterSpinnerListener
import app.file.StatusSpinnerListener
import org.json.JSONException
import org.json.JSONObject
import com.google.gson.JsonObject
import app.security.SecurePreferences
import app.appointment.ui.ObserverDispatcher2 as ObserverDispatcher
import app.api.mobile.JsonUtils
import app.file.state.KnowledgeViewModel
import app.file.state.OfficeNameResponseHandler
import app.file.state.OnLoadErrorHandler
import app.file.state.PublisherResponseHandler

class ActivityKnowledgeRepositoryAdvanceSearch : BaseActivity<KnowledgeViewModel>() {

    lateinit var toolbar: Toolbar
    lateinit var mContext: ActivityKnowledgeRepositoryAdvanceSearch
    /**
     * Binding for the form layout; its model is set to this activity's view model right after
     * inflation.
     */
    lateinit var bindingObj: FormBaseBinding2

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_knowledge_repository_advance_search) as FormBaseBinding2
        bindingObj.model = viewModel

        // Load the office names when a network connection is available
        val officeConnectivityManager = viewModel.getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Any exception while reading network state counts as offline, so no request is sent and
        // the no-connection message is shown instead.
        val officeConnected = try {
            officeConnectivityManager.activeNetworkInfo != null &&
                officeConnectivityManager.activeNetworkInfo!!.isAvailable &&
                officeConnectivityManager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }
        if (officeConnected) {
            val apiService = ApiClient.getApiService()
            val officeRequest = JSONObject()
            // A JSONException is only printed, so the request is still sent with whatever keys
            // were put before the failure.
            try {
                officeRequest.put("UserDBId", SecurePreferences.getSecureInt(viewModel.getApplication<Application>(), "UserDBId"))
                officeRequest.put("UserName", SecurePreferences.getSecureString(viewModel.getApplication<Application>(), "UserName", ""))
                officeRequest.put("CallName", "getCmOfficeName")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // doOnSubscribe sets loading before the call starts. doFinally clears it after
            // success, error or disposal, so the flag is reset on every path.
            apiService.getCmOfficeName(JsonUtils.parse(officeRequest.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewModel.setLoading(true) }
                .doFinally { viewModel.setLoading(false) }
                .subscribe({ OfficeNameResponseHandler(viewModel).invoke(it) }, { OnLoadErrorHandler(viewModel).invoke(it) })
        } else {
            // When offline the office list is never requested, and this screen makes no later
            // retry.
            viewModel.showMessage(R.string.message_no_connection)
        }

        // A new list replaces any previous one each time the activity is created, so the status
        // entries are never duplicated.
        viewModel.keywordItems = ArrayList<String>()

        // The three statuses keep the same order in both languages, so a given position means the
        // same status whichever language is active.
        if (SecurePreferences.getSecureString(viewModel.getApplication<Application>(), "lang", "en").contains("gu")) {
            viewModel.keywordItems.add("પ્રકાશિત")
            viewModel.keywordItems.add("અપડેટ પર પાછા ખેંચો")
            viewModel.keywordItems.add("નિકાલ કરો")
        } else {
            viewModel.keywordItems.add("Published")
            viewModel.keywordItems.add("Withdrawn to Update")
            viewModel.keywordItems.add("Deleted")
        }

        viewModel.navigationEvents.setValue(3)
        viewModel.navigationEvents.clear()

        // The second spinner is the department filter, and its selections are handled by
        // FilterSpinnerListener with this activity.
        bindingObj.secondSpinner.setLabel(resources.getString(R.string.department_hod))
        bindingObj.secondSpinner.setLabelBackgroundcolor(ContextCompat.getColor(mContext, R.color.white_light_primary))
        bindingObj.secondSpinner.spinner.onItemSelectedListener = FilterSpinnerListener(this)

        // Load the publishers when a network connection is available
        val publisherConnectivityManager = viewModel.getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Uses the same connectivity test as the office-name request, repeated so the publisher
        // fetch can still be skipped on its own if the network has dropped in between.
        val publisherConnected = try {
            publisherConnectivityManager.activeNetworkInfo != null &&
                publisherConnectivityManager.activeNetworkInfo!!.isAvailable &&
                publisherConnectivityManager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }
        if (publisherConnected) {
            val apiService = ApiClient.getApiService()
            val publisherRequest = JSONObject()
            // The key order differs from the office request, but JSONObject lookups do not depend
            // on insertion order.
            try {
                publisherRequest.put("CallName", "GetKMPublisher")
                publisherRequest.put("UserName", SecurePreferences.getSecureString(viewModel.getApplication<Application>(), "UserName", ""))
                publisherRequest.put("UserDBId", SecurePreferences.getSecureInt(viewModel.getApplication<Application>(), "UserDBId"))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Shares the loading flag with the office request. Whichever call finishes first
            // clears it, even if the other is still running.
            apiService.getKMPublisher(JsonUtils.parse(publisherRequest.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewModel.setLoading(true) }
                .doFinally { viewModel.setLoading(false) }
                .subscribe({ PublisherResponseHandler(viewModel).invoke(it) }, { OnLoadErrorHandler(viewModel).invoke(it) })
        } else {
            viewModel.showMessage(R.string.message_no_connection)
        }

        // The first spinner is the status filter and is handled by StatusSpinnerListener.
        bindingObj.firstSpinner.setLabel(resources.getString(R.string.status))
        bindingObj.firstSpinner.setLabelBackgroundcolor(ContextCompat.getColor(mContext, R.color.white_light_primary))
        bindingObj.firstSpinner.spinner.onItemSelectedListener = StatusSpinnerListener(this)

        // The observer is attached only after the value 3 has been set and cleared above.
        viewModel.navigationEvents.observe(this, ObserverDispatcher(26, this))

        // Unlike the published-document screen, which clears this field, the search form starts
        // with the label "Publish".
        viewModel.publishLabel.set("Publish")

        toolbar = findViewById(R.id.toolbar) as Toolbar
        val title = findViewById(R.id.toolbar_title) as AppCompatTextView
        // The toolbar title is fixed to the advance-search string.
        title.setText(R.string.advance_search)

        setSupportActionBar(toolbar)
        if (supportActionBar != null) supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        if (supportActionBar != null)
            supportActionBar!!.hide()
        setSupportActionBar(toolbar)
        if (supportActionBar != null)
            supportActionBar!!.show()
    }

    override fun getViewModel(): KnowledgeViewModel
        = ViewModelProvider(this).get(KnowledgeViewModel::class.java)

    override fun onBackPressed() {
        // The keyboard is hidden before the activity finishes, so it does not stay open over the
        // previous screen.
        hideKeyboard()
        super.onBackPressed()
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle home navigation clicks
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        // Returns true for every item, so all menu selections are consumed; only home triggers
        // back navigation.
        return true
    }
}
