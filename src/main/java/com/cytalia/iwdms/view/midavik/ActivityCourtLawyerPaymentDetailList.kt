/*
 * Shows the result list of a lawyer or case search. Intent extras are stored in MidaVikViewModel
 * and the type extra picks the toolbar title. When a network is available, one GetSearchResultData
 * request is sent over RxJava, and its answer goes to CaseSearchResultHandler or its error to
 * SearchErrorHandler. PaymentDetailAdapter reads viewModel.searchResults directly and is built
 * anew on every statusEvent; a row tap arrives as searchResultsClickEvent, which refreshes that
 * row and passes its position on. A statusEvent must fire before any tap, since
 * paymentDetailAdapter is lateinit and only assigned there.
 */
package com.cytalia.iwdms.view.midavik

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.mobile.ApiClient
import app.base.BaseActivity
import app.eldaria.MidaVikViewModel
import app.eldaria.CaseSearchResultHandler
import app.eldaria.SearchErrorHandler
import app.databinding.MidaVikCardBinding
import app.databinding.SpinnerListBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.api.mobile.JsonUtils
import com.google.gson.JsonObject
import app.security.SecurePreferences
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.midavik.ModelMidaVikSearch
import org.json.JSONException
import org.json.JSONObject

class ActivityCourtLawyerPaymentDetailList : BaseActivity<MidaVikViewModel>() {

    lateinit var mContext: ActivityCourtLawyerPaymentDetailList
    lateinit var bindingObj: SpinnerListBinding
    lateinit var toolbar: Toolbar
    lateinit var toolbarTitle: AppCompatTextView
    lateinit var type: String
    lateinit var paymentDetailAdapter: PaymentDetailAdapter
    /** The list adapter as the merged status observer (ObserverDispatcher case 13) keeps it. */
    @JvmField var adapter: RecyclerView.Adapter<*>? = null

    public override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        mContext = this
        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_midavik_recyclerview)
        bindingObj.state = viewModel

        // The cast makes the type extra mandatory: a missing extra throws here. Only the exact,
        // case-sensitive value "search" gets the search title; any other value shows the
        // case-detail title.
        type = intent.getStringExtra("type") as String
        // Extras are stored in view-model fields with unrelated names. The request below reads
        // them back: caseNumber is sent as ReferenceFileNumber and courtName as MidaVikNumber.
        // Keep both mappings in step.
        viewModel.searchQuery.set(intent.getStringExtra("obsLawyerId"))
        viewModel.searchType.set(intent.getStringExtra("obsLawyerName"))
        viewModel.statusText.set(intent.getStringExtra("obsOfficeName"))
        viewModel.caseNumber.set(intent.getStringExtra("obsRefFileNo"))
        viewModel.courtName.set(intent.getStringExtra("obsCaseNo"))
        viewModel.referenceNumber.set(intent.getStringExtra("obsRefNumber"))

        toolbar = findViewById(R.id.toolbar)
        toolbarTitle = findViewById(R.id.toolbar_title)
        if (type == "search") {
            toolbarTitle.setText(R.string.search)
        } else {
            toolbarTitle.setText(R.string.view_case_detail)
        }

        // The toolbar is set as action bar, shown, set again and then hidden, so after these lines
        // the support action bar is hidden.
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        if (supportActionBar != null) {
            supportActionBar!!.show()
        }
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.hide()
        }


        bindingObj.recyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        // With nested scrolling off, the list sends no nested scroll events to its parent.
        bindingObj.recyclerView.isNestedScrollingEnabled = false
        viewModel.apply {
            // Each status event builds a new adapter and attaches it, which rebinds every row from
            // the current searchResults; this is also the first point at which
            // paymentDetailAdapter exists.
            statusEvent.observe(this@ActivityCourtLawyerPaymentDetailList, Observer {
                paymentDetailAdapter = PaymentDetailAdapter()
                bindingObj.recyclerView.adapter = paymentDetailAdapter
            })
            // position indexes viewModel.searchResults, and notifyItemChanged rebinds only that
            // row from the current list before the position is dispatched.
            searchResultsClickEvent.observe(this@ActivityCourtLawyerPaymentDetailList, Observer { position ->
                paymentDetailAdapter.notifyItemChanged(position)
                // A tapped case opens its detail with its hearings (rows of a lawyer search stay put).
                app.appointment.ui.ObserverDispatcher2(16, this@ActivityCourtLawyerPaymentDetailList).onChanged(position)
            })
        }

        // Load the search results for the lawyer only when a network connection is available
        val midaVikViewModel = viewModel
        val connectivityManager = midaVikViewModel.getApplication<Application>()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Connected means an active network that is both available and connected. Any exception
        // from the connectivity service counts as offline, so no request is sent.
        val isConnected = try {
            connectivityManager.activeNetworkInfo != null &&
                connectivityManager.activeNetworkInfo!!.isAvailable &&
                connectivityManager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }
        if (isConnected) {
            val apiInterface = ApiClient.getClient()
            val jsonObject = JSONObject()
            try {
                // org.json's put removes a key when its value is null, so a missing intent extra
                // leaves that field out of the request rather than sending null.
                jsonObject.put("LawyerId", midaVikViewModel.searchQuery.get())
                jsonObject.put("LawyerName", midaVikViewModel.searchType.get())
                jsonObject.put("officeName", midaVikViewModel.statusText.get())
                jsonObject.put("MidaVikNumber", midaVikViewModel.courtName.get())
                jsonObject.put("ReferenceNumber", midaVikViewModel.referenceNumber.get())
                jsonObject.put("ReferenceFileNumber", midaVikViewModel.caseNumber.get())
                jsonObject.put(
                    "UserName",
                    SecurePreferences.getSecureString(midaVikViewModel.getApplication<Application>(), "UserName", "")
                )
                jsonObject.put(
                    "UserIndex",
                    SecurePreferences.getSecureInt(midaVikViewModel.getApplication<Application>(), "LoginUserIndex")
                )
                jsonObject.put(
                    "UserDBId",
                    SecurePreferences.getSecureInt(midaVikViewModel.getApplication<Application>(), "UserDBId")
                )
                jsonObject.put("CallName", "GetSearchResultData")
                jsonObject.put("FormName", "AdvSearch")
            } catch (e: JSONException) {
                // A JSONException is only logged; the request still goes out with the keys put
                // before the failing one.
                e.printStackTrace()
            }
            // The parse result must be a JsonObject, or JsonUtils.parse throws. doOnSubscribe runs
            // on the subscribing (main) thread. doFinally clears isLoading on success, error or
            // disposal.
            apiInterface.getSearchResultData(JsonUtils.parse(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { midaVikViewModel.isLoading.set(true) }
                .doFinally { midaVikViewModel.isLoading.set(false) }
                .subscribe(
                    { response -> CaseSearchResultHandler(midaVikViewModel).invoke(response) },
                    { throwable -> SearchErrorHandler(midaVikViewModel).invoke(throwable) }
                )
        } else {
            // Without a connection no request is made and no adapter is created here; the
            // no-connection message is raised through the view model instead.
            midaVikViewModel.showMessage(R.string.message_no_connection)
        }
    }

    /**
     * ViewModelProvider scopes the instance to this activity, so repeated calls yield the same
     * MidaVikViewModel across configuration changes.
     */
    override fun getViewModel(): MidaVikViewModel {
        return ViewModelProvider(this)[MidaVikViewModel::class.java]
    }

    /**
     * Called after super has finished the activity, overridePendingTransition swaps the closing
     * animation for stay/push_to_right.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    inner class PaymentDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        lateinit var itemCourtPayment: MidaVikCardBinding

        /**
         * The count comes live from viewModel.searchResults and the adapter keeps no copy, so
         * changes to that list show only after a notify call or a new adapter.
         */
        override fun getItemCount(): Int {
            return viewModel.searchResults.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only creates PaymentDetailViewHolder.
            val paymentDetailViewHolder = holder as PaymentDetailViewHolder
            val resultSets: ModelMidaVikSearch.ResultSet = viewModel.searchResults[position]
            // The row gets the view model, its index and its result set. executePendingBindings
            // applies them at once, so a recycled row does not briefly show the previous item's
            // values.
            paymentDetailViewHolder.binding.handler = viewModel
            paymentDetailViewHolder.binding.position = position
            paymentDetailViewHolder.binding.resultSet = resultSets
            paymentDetailViewHolder.binding.executePendingBindings()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The item layout must generate MidaVikCardBinding, or the inferred type fails. The
            // field keeps only the most recently inflated row.
            itemCourtPayment = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_court_payment_detail_list, parent, false
            )
            return PaymentDetailViewHolder(itemCourtPayment)
        }

        /**
         * Holds the row binding so onBindViewHolder can set its variables without looking up
         * views.
         */
        inner class PaymentDetailViewHolder(val binding: MidaVikCardBinding) : RecyclerView.ViewHolder(binding.getRoot())
    }

    /**
     * Every menu item is reported as handled. Only the up arrow does anything, closing the screen
     * like the back key with its animation.
     */
    public override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }
}
