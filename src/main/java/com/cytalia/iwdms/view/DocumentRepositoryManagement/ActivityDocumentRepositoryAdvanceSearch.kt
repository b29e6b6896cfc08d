/*
 * Runs an advanced search form for the document repository. It binds a form layout to the
 * activity's view model, asks the view model to load office names, and fills the document type
 * choices in Gujarati or English according to the stored language. When the device reports a
 * connected network, it sends a GetCMPublisher request on an IO thread and passes subscription,
 * result, error and completion to view-model callbacks; otherwise it shows a no-connection
 * message. Two labelled spinners get their own selection listeners, view events go to an
 * AdvancedSearchClickHandler, and leaving the screen first empties the filter observables.
 */
package com.cytalia.iwdms.view.DocumentRepositoryManagement

import app.audit.FunctionConsumer
import app.eldaria.ViewModelDelegateConsumer
import android.app.Application
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.api.mobile.ApiClient
import app.base.BaseActivity
import app.databinding.FormLayoutBinding
import app.eldaria.ForwardingConsumer
import com.cytalia.iwdms.R
import app.dashboard.AdvancedSearchClickHandler
import app.dashboard.ItemSpinnerListener
import app.dashboard.StatusSpinnerListener
import app.documentrepository.DocumentRepositoryViewModel
import app.documentrepository.RefreshAction
import app.documentrepository.ViewModelConsumer
import app.documentrepository.ViewModelErrorHandler
import app.documentrepository.ViewModelFunction
import com.google.gson.JsonObject
import app.api.mobile.JsonUtils
import kotlin.jvm.internal.FunctionAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.single.SingleDoFinally
import io.reactivex.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject
import app.security.SecurePreferences
class ActivityDocumentRepositoryAdvanceSearch : BaseActivity<DocumentRepositoryViewModel>() {
    lateinit var bindingObj: FormLayoutBinding
    override fun getViewModel(): DocumentRepositoryViewModel =
        ViewModelProvider(this).get(DocumentRepositoryViewModel::class.java)

    lateinit var mContext: ActivityDocumentRepositoryAdvanceSearch
    lateinit var toolbar: Toolbar

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        this.mContext = this
        this.bindingObj =
            DataBindingUtil.setContentView(this, R.layout.activity_document_repository_advance_search)
        this.bindingObj.setViewModel(this.viewModel)

        // Called on every creation, so recreating the activity requests the office names again.
        this.viewModel.loadOfficeNames()

        // A fresh list replaces any earlier one, so the three entries are not duplicated when
        // onCreate runs again; both languages keep the same order, so positions match.
        this.viewModel.documentTypes = ArrayList<String>()
        // The language comes from secure storage with "en" as default; only an exact,
        // case-sensitive "gu" selects the Gujarati entries.
        if (SecurePreferences.getSecureString(this.viewModel.getApplication<Application>(), "lang", "en").equals("gu", false)) {
            this.viewModel.documentTypes.add("પ્રકાશિત")
            this.viewModel.documentTypes.add("અપડેટ પર પાછા ખેંચો")
            this.viewModel.documentTypes.add("આર્કાઇવ કર્યું")
        } else {
            this.viewModel.documentTypes.add("Publish")
            this.viewModel.documentTypes.add("Withdrawn to Update")
            this.viewModel.documentTypes.add("Archived")
        }
        viewModel.viewEvent.value = 3
        viewModel.viewEvent.clear()

        // Requests the publisher list only when a network connection is available
        val manager = this.viewModel.getApplication<Application>().getSystemService("connectivity") as ConnectivityManager
        var isConnected = false
        // Any exception while reading network state leaves isConnected false, which leads to the
        // no-connection message.
        try {
            if (manager.activeNetworkInfo != null) {
                val activeNetworkInfo = manager.activeNetworkInfo!!
                if (activeNetworkInfo.isAvailable) {
                    val currentNetworkInfo = manager.activeNetworkInfo!!
                    if (currentNetworkInfo.isConnected) {
                        isConnected = true
                    }
                }
            }
        } catch (e: Exception) {
        }
        if (isConnected) {
            val api = ApiClient.getApi()
            val request = JSONObject()
            // A JSONException is only printed, and the request is still sent with whatever fields
            // were put before the failure.
            try {
                request.put("CallName", "GetCMPublisher")
                // A missing stored user name is sent as an empty string.
                request.put("UserName", SecurePreferences.getSecureString(this.viewModel.getApplication<Application>(), "UserName", ""))
                request.put("UserDBId", SecurePreferences.getSecureInt(this.viewModel.getApplication<Application>(), "UserDBId"))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The JSON text is parsed again into the API's body type; the call runs on the IO
            // scheduler and its result is delivered on the main thread.
            val observedSingle = api.getCMPublisher(JsonUtils.parse(request.toString()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            // Wraps the Single so that one view-model callback runs when subscription starts and
            // another runs once it succeeds, fails or is disposed.
            val consumerSingle = SingleDoOnSubscribe(observedSingle, ViewModelDelegateConsumer(ViewModelConsumer(this.viewModel), 14))
            val actionSingle = SingleDoFinally(consumerSingle, RefreshAction(this.viewModel, 4))
            android.support.v4.media.b_2.r(
                ForwardingConsumer(ViewModelFunction(this.viewModel), 19),
                FunctionConsumer(ViewModelErrorHandler(this.viewModel), 16),
                actionSingle
            )
        } else {
            this.viewModel.showMessage(R.string.message_no_connection)
        }

        // Both spinners get a label and the same label background colour before their selection
        // listeners are attached.
        var officeSpinner = this.bindingObj.spAllSubHead
        officeSpinner.setLabel(this.resources.getString(R.string.office_name))
        officeSpinner.setLabelBackgroundcolor(
            ContextCompat.getColor(
                this.mContext,
                R.color.white_light_primary
            )
        )
        var listener = ItemSpinnerListener(this)
        officeSpinner.spinner.onItemSelectedListener = listener

        var statusSpinner = this.bindingObj.spAllMainHead
        statusSpinner.setLabel(this.resources.getString(R.string.status))
        statusSpinner.setLabelBackgroundcolor(ContextCompat.getColor(this.mContext, R.color.white_light_primary))

        var statusListener = StatusSpinnerListener(this)
        statusSpinner.spinner.onItemSelectedListener = statusListener

        // The observer is bound to this activity's lifecycle and passes each event value,
        // unchanged, to the click handler.
        this.viewModel.viewEvent.observe(
            this,
            SearchObserver(AdvancedSearchClickHandler(this))
        )
        this.toolbar = findViewById(R.id.toolbar)!!
        val textView = findViewById<AppCompatTextView>(R.id.toolbar_title)!!
        textView.setText(R.string.advance_search)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.show()
        setSupportActionBar(toolbar)
        supportActionBar?.hide()
    }


    /** Clears the error marks of the search fields before a new selection is checked. */
    fun clearErrors() {
        for (field in arrayOf(bindingObj.etFormName, bindingObj.etService, bindingObj.etIfs, bindingObj.etRankAllocation)) field.error = null
    }

    /** Leaves the search with the filter fields emptied, so the next search starts blank. */
    fun resetFilters() {
        // Sets all ten filters to "" rather than null, so the observables stay non-null for later
        // reads.
        for (field in arrayOf(viewModel.documentType, viewModel.description, viewModel.number, viewModel.department, viewModel.keyword,
                viewModel.publisher, viewModel.status, viewModel.subject, viewModel.dateTo, viewModel.dateFrom)) field.set("")
    }

    override fun onBackPressed() {
        // The reset runs before super so the filters are emptied before the activity finishes.
        resetFilters()
        super.onBackPressed()
        // Called after super so the animation applies to the closing transition.
        this.overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            this.onBackPressed()
        }
        // Returns true for every item, consuming the menu event even when it is not the home
        // button.
        return true
    }

    /**
     * Uses the same equality-by-function pattern as the published-document observer, but the
     * handler is typed (Any?) -> Any?, so values of any type, including null, reach it uncast.
     */
    class SearchObserver(handler: AdvancedSearchClickHandler) : Observer<Any?>,
        FunctionAdapter {
        @JvmField
        val function: (Any?) -> Any? = handler

        override fun equals(other: Any?): Boolean {
            // Equality depends only on the wrapped function, which matches hashCode below.
            return if (other is Observer<*> && other is FunctionAdapter) this.function == other.getFunctionDelegate() else false
        }

        override fun hashCode(): Int {
            return this.function.hashCode()
        }

        override fun getFunctionDelegate(): (Any?) -> Any? {
            return this.function
        }

        override fun onChanged(value: Any?) {
            this.function.invoke(value)
        }
    }
}
