/*
 * Lists the winners of one published award. onCreate copies four intent extras into the view
 * model's filter fields, then, if a network is available, sends an "AwardWinnerDetail" request
 * built from those fields and the stored user identity. The reply is fetched on an I/O thread and
 * handed, on the main thread, to the handler objects passed to subscribe, which share the
 * activity's AwardViewModel. AwardWinnerAdapter reads its rows and count from
 * viewModel.awardWinnerItems, which is emptied just before the request. Two LiveData observers
 * registered at the end of onCreate react to the view model's navigation events.
 */
package com.cytalia.iwdms.view.awards

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.mobile.ApiClient
import app.base.BaseActivity
import app.base.ObserverDispatcher
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.awardmodel.ModelAwardWinnerList
import app.dashboard.ApiResultObserver
import app.databinding.ActivityAwardRecyclerviewBinding
import app.databinding.AwardWinnerBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject
import app.security.SecurePreferences
import app.award.viewmodel.AwardViewModel
import app.award.viewmodel.ErrorResetStateHandler as AwardWinnerErrorHandler
import app.award.viewmodel.AwardWinnerListHandler
import app.award.viewmodel.LoadingStartClearFourthHandler as AwardWinnerSubscribeHandler
import app.award.viewmodel.LoadingStateRunnable
import app.award.viewmodel.FunctionConsumerAdapter

/**
 * The view model comes from getViewModel and is reached by AwardWinnerAdapter through the outer
 * instance.
 */
class ActivityPublishedAwardWinner : BaseActivity<AwardViewModel>() {
    var viewHolderAdapter: AwardWinnerAdapter? = null
    lateinit var mContext: ActivityPublishedAwardWinner
    lateinit var bindingObj: ActivityAwardRecyclerviewBinding
    lateinit var toolbar: Toolbar

    /**
     * ViewModelProvider scoped to this activity returns the same AwardViewModel after a
     * configuration change.
     */
    override fun getViewModel(): AwardViewModel
        = ViewModelProvider(this)[AwardViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        bindingObj = DataBindingUtil.setContentView(
            this, R.layout.activity_award_recyclerview
        )
        bindingObj.viewModel = viewModel
        toolbar = findViewById(R.id.toolbar)!!
        val mtoolbar_title = findViewById<AppCompatTextView>(R.id.toolbar_title)
        mtoolbar_title.setText(R.string.published_award_winner_details)
        setSupportActionBar(toolbar)

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.hide()
        }
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.show()
        }
        // Each cast throws if its extra is missing, so all four extras are required. The filter
        // names do not match the extras: "obsAwardPeriod" goes into applicantTypeFilter, and
        // "obsAwardSubCategory" goes into periodFilter.
        viewModel.searchNameFilter.set(intent.getStringExtra("obsAwardName") as String)
        viewModel.applicantTypeFilter.set(intent.getStringExtra("obsAwardPeriod") as String)
        viewModel.categoryFilter.set(intent.getStringExtra("obsAwardCategory") as String)
        viewModel.periodFilter.set(intent.getStringExtra("obsAwardSubCategory") as String)

        val awardViewModel = viewModel
        val connectivityManager =
            awardViewModel.context().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Any exception while reading the network state counts as offline. Offline, only the toast
        // is shown and the winner list is left as it was.
        val isConnected = try {
            connectivityManager.activeNetworkInfo != null &&
                connectivityManager.activeNetworkInfo!!.isAvailable &&
                connectivityManager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }
        // Request the winner details only when a network connection is available
        if (isConnected) {
            val apiService = ApiClient.getClient()
            val jsonObject = JSONObject()
            try {
                jsonObject.put("UserDBId", SecurePreferences.getSecureInt(awardViewModel.context(), "UserDBId"))
                jsonObject.put("UserIndex", SecurePreferences.getSecureInt(awardViewModel.context(), "LoginUserIndex"))
                jsonObject.put("UserName", SecurePreferences.getSecureString(awardViewModel.context(), "UserName", ""))
                jsonObject.put("CallName", "AwardWinnerDetail")
                jsonObject.put("Locale", "en")
                // The mismatched filters cancel out. For example, "obsAwardPeriod" goes into
                // applicantTypeFilter and comes back out here as "AwardPeriod", so each request
                // key carries the extra of the same name.
                jsonObject.put("AwardName", awardViewModel.searchNameFilter.get())
                jsonObject.put("AwardCategory", awardViewModel.categoryFilter.get())
                jsonObject.put("AwardSubCategory", awardViewModel.periodFilter.get())
                jsonObject.put("AwardPeriod", awardViewModel.applicantTypeFilter.get())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The view model survives recreation, so emptying here keeps winners from an earlier
            // load from staying in the list.
            awardViewModel.awardWinnerItems.clear()
            // The body is reparsed into the Gson JsonObject the client expects. doFinally's
            // runnable fires after success, error or disposal, and AwardWinnerErrorHandler
            // receives failures so RxJava does not pass them to its crashing global handler.
            apiService.getAwardWinnerDetail(JsonParser.parseString(jsonObject.toString()) as JsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(FunctionConsumerAdapter(AwardWinnerSubscribeHandler(awardViewModel), 0))
                .doFinally(LoadingStateRunnable(awardViewModel, 4))
                .subscribe(FunctionConsumerAdapter(AwardWinnerListHandler(awardViewModel), 0), FunctionConsumerAdapter(AwardWinnerErrorHandler(awardViewModel), 0))
        } else {
            awardViewModel.showToast(R.string.message_no_connection)
        }

        // Results are posted to the main thread's queue, so none can arrive before onCreate
        // returns. The layout manager and observers set after the request are therefore in place
        // when the reply lands.
        bindingObj.recyclerView.layoutManager = LinearLayoutManager(mContext)
        bindingObj.recyclerView.isNestedScrollingEnabled = false
        // Both observers are tied to this activity's lifecycle. They receive events only while it
        // is started and are removed on destroy.
        viewModel.navigationEvent.observe(
            this,
            app.award.viewmodel.WinnerListObserver(this)
        )
        viewModel.publishedAwardWinnerNavEvent.observe(
            this,
            ApiResultObserver(14, this)
        )
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    /**
     * Every item is reported as handled. Only the up arrow (android.R.id.home) acts, closing the
     * screen through onBackPressed and its animation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    /**
     * Rows come from viewModel.awardWinnerItems, with each binding given the view model, its
     * position and the winner entry.
     */
    inner class AwardWinnerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * This field is overwritten on each inflation and holds only the latest binding; each
         * holder keeps its own.
         */
        lateinit var itemPublishedAwardWinner: AwardWinnerBinding
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            itemPublishedAwardWinner = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_award_published_award_winner__detail,
                parent,
                false
            )
            return AwardWinnerViewHolder(itemPublishedAwardWinner)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only ever returns AwardWinnerViewHolder.
            val viewHolder = (holder as AwardWinnerViewHolder?)!!
            val model = viewModel.awardWinnerItems[position]
            val resultSet = model
            viewHolder.binding.awardModel = viewModel
            viewHolder.binding.position = position
            viewHolder.binding.resultSet = resultSet
            // Applying the bindings immediately keeps a recycled row from briefly showing its
            // previous winner.
            viewHolder.binding.executePendingBindings()
        }

        /**
         * The size is read live from awardWinnerItems, so the adapter must be notified after that
         * list changes.
         */
        override fun getItemCount(): Int {
            return viewModel.awardWinnerItems.size
        }

        inner class AwardWinnerViewHolder(val binding: AwardWinnerBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
