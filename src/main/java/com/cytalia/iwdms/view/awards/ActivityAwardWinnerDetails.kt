/*
 * Shows the detail rows for a single award winner record passed in from the previous screen.
 * onCreate stores that record in the view model, checks connectivity, and builds a JSON request
 * from the stored user identity plus six fields of the record. It subscribes to the winner detail
 * call on a background thread, with results delivered on the main thread to the view model's
 * handlers. When awardWinnerNavEvent fires, an adapter is attached that reads
 * viewModel.winnerDetailItems directly. A lifecycle observer registered in init disposes the
 * stored subscription on destroy.
 */
package com.cytalia.iwdms.view.awards

import app.api.mobile.JsonUtils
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
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.mobile.ApiClient
import app.base.BaseActivity
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.awardmodel.ModelAwardWinnerDetail
import com.cytalia.iwdms.model.awardmodel.ModelAwardWinnerList
import app.databinding.ActivityAwardRecyclerviewBinding
import app.databinding.AwardDetailBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject
import app.security.SecurePreferences
import app.award.viewmodel.AwardViewModel
import com.google.gson.JsonObject

class ActivityAwardWinnerDetails : BaseActivity<AwardViewModel>() {
    lateinit var bindingObj: ActivityAwardRecyclerviewBinding

    lateinit var mContext: ActivityAwardWinnerDetails
    lateinit var toolbar: Toolbar
    lateinit var adapter: AwardWinnerAdapter
    /**
     * Holds the detail subscription. It stays null when no request was made, and then the destroy
     * observer's safe call does nothing.
     */
    private var detailDisposable: Disposable? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        // Must come before the findViewById calls, since the toolbar and its title view are inside
        // this layout.
        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_award_recyclerview)
        bindingObj.viewModel = viewModel

        // A missing data extra, or one of another type, makes this cast throw before any view
        // setup. The record becomes the source of every award field in the request below.
        viewModel.awardWinnerResult = intent.getSerializableExtra("data")  as ModelAwardWinnerList.ResultSet


        toolbar = findViewById(R.id.toolbar)!!
        val txtView: AppCompatTextView = findViewById(R.id.toolbar_title)!!
        txtView.setText(R.string.award_winner_detail)
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            // Shows the up arrow and hides the default title, because the title text goes into
            // toolbar_title.
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }
        setSupportActionBar(toolbar)

        val actionBar = supportActionBar

        actionBar?.setDisplayShowCustomEnabled(true)
        val connectivityManager = viewModel.getApplication<Application>()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Online means an active network that is both available and connected. No active network,
        // or an exception from the query, counts as offline.
        val activeNetworkInfo = try {
            (connectivityManager.activeNetworkInfo?.isAvailable
                ?: false) && (connectivityManager.activeNetworkInfo?.isConnected ?: false)
        } catch (e: Exception) {
            false
        }
        // check internet connectivity
        if (activeNetworkInfo) {
            val service = ApiClient.getApi()

            // The body holds identity values from SecurePreferences, the AwardWinnerDetailView
            // call name, a fixed locale, and six fields of the passed-in record.
            val jsonBodyAwardDetail = JSONObject()
            try {
                jsonBodyAwardDetail.put(
                    "UserDBId", SecurePreferences.getSecureInt(
                        viewModel.getApplication(), "UserDBId"
                    )
                )
                // The value is read under the stored key LoginUserIndex and sent as UserIndex.
                jsonBodyAwardDetail.put(
                    "UserIndex", SecurePreferences.getSecureInt(
                        viewModel.getApplication(),
                        "LoginUserIndex"
                    )
                )
                jsonBodyAwardDetail.put(
                    "UserName",
                    SecurePreferences.getSecureString(
                        viewModel.getApplication(),
                        "UserName",
                        ""
                    )
                )
                jsonBodyAwardDetail.put("CallName", "AwardWinnerDetailView")
                jsonBodyAwardDetail.put(
                    "Locale",
                    "en"
                )
                jsonBodyAwardDetail.put("AwardName", viewModel.awardWinnerResult.awardname)
                jsonBodyAwardDetail.put(
                    "AwardCategory",
                    viewModel.awardWinnerResult.awardcategory
                )
                jsonBodyAwardDetail.put(
                    "AwardSubCategory",
                    viewModel.awardWinnerResult.awardsubcategory
                )
                jsonBodyAwardDetail.put(
                    "AwardPeriod",
                    viewModel.awardWinnerResult.awardperiod
                )
                // The record's awarddeclarattiondate field is sent under the key AwardDate.
                jsonBodyAwardDetail.put(
                    "AwardDate",
                    viewModel.awardWinnerResult.awarddeclarattiondate
                )
                jsonBodyAwardDetail.put(
                    "AwardApplicable",
                    viewModel.awardWinnerResult.awardApplicableFor
                )
            } catch (e: JSONException) {
                // Only logged. The request is still sent with whatever keys were added before the
                // failing put.
                e.printStackTrace()
            }
            // The request body is the JSON text passed through JsonUtils.parse, and its result must be a
            // JsonObject or that call throws.
            val jsonParamsAppInfo = JsonUtils.parse(jsonBodyAwardDetail.toString())
            // Emptied first so rows from an earlier load of this view model do not mix with the
            // new response.
            viewModel.winnerDetailItems.clear()
            // The call runs on the IO scheduler and delivers on the main thread. The loading flag
            // is set on subscribe and cleared after each item, once winnerDetailResponse has run
            // for it.
            detailDisposable = service.fetchAwardWinnerDetail(jsonParamsAppInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .doOnSubscribe { t: Disposable? -> viewModel.isAPILoading.set(true) }
                .doAfterNext { t: ModelAwardWinnerDetail? -> viewModel.isAPILoading.set(false) }
                .subscribe(Consumer(viewModel::winnerDetailResponse),
                    Consumer(viewModel::errorAwardWinnerResponse))

        } else {
            // Nothing is requested, so detailDisposable stays null and the list stays empty.
            viewModel.showMessage(R.string.message_no_connection)
        }

        val linearLayoutManager = LinearLayoutManager(mContext)
        bindingObj.recyclerView.layoutManager = linearLayoutManager
        // Turns off nested scrolling for the list inside the shared award layout.
        bindingObj.recyclerView.isNestedScrollingEnabled = false
        // A navigation event from the view model leaves through onBackPressed, so the exit
        // animation is applied.
        viewModel.navigationEvent.observe(this) { onBackPressed() }
        // the list arrived: attach a fresh adapter
        viewModel.awardWinnerNavEvent.observe(this) {
            // Setting a new adapter makes the RecyclerView bind every row again from the current
            // winnerDetailItems.
            adapter = AwardWinnerAdapter()
            bindingObj.recyclerView.adapter = adapter
        }
    }

    /**
     * Every item is reported as handled by returning true, so the superclass never receives it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return true
    }
    override fun onBackPressed() {
        super.onBackPressed()
        // Placed after super.onBackPressed so the stay and push_to_right animations apply to this
        // finishing screen.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }
    /**
     * Runs at construction, so the destroy observer is registered before onCreate starts any
     * request.
     */
    init {
        // BaseActivity's onDestroy is final, so the release runs on the lifecycle's destroy event.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) detailDisposable?.dispose()
        })
    }
    /**
     * Activity-scoped provider, so the same AwardViewModel instance is returned again across
     * configuration changes.
     */
    override fun getViewModel() = ViewModelProvider(this).get(AwardViewModel::class.java)

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * An inner class reading the activity's viewModel, with no copy of the list, so its count and
     * rows always reflect winnerDetailItems.
     */
    inner class AwardWinnerAdapter : RecyclerView.Adapter<AwardWinnerAdapter.AwardWinnerViewHolder>() {

        /**
         * Overwritten by each onCreateViewHolder call, so it refers only to the last row inflated.
         */
        lateinit var itemAwardWinner: AwardDetailBinding

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            AwardWinnerViewHolder {
            // attachToParent is false because RecyclerView attaches the row view itself.
            itemAwardWinner =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_award_winner_details,
                    parent, false
                )
            return AwardWinnerViewHolder(itemAwardWinner)
        }

        /**
         * executePendingBindings pushes the view model, position and record into the views at
         * once, so a recycled row shows the new record right away.
         */
        override fun onBindViewHolder(holder: AwardWinnerViewHolder, position: Int) {
            val result: ModelAwardWinnerDetail.ResultSet =
                viewModel.winnerDetailItems[position]
            holder.itemBinding.viewModel = viewModel
            holder.itemBinding.position = position
            holder.itemBinding.result = result
            holder.itemBinding.executePendingBindings()
        }

        override fun getItemCount(): Int {
            return viewModel.winnerDetailItems.size
        }

        /**
         * Holds the row binding so that binding a new position only sets values and does not look
         * up views again.
         */
        inner class AwardWinnerViewHolder(binding: AwardDetailBinding) :
            RecyclerView.ViewHolder(binding.root) {
            var itemBinding: AwardDetailBinding = binding

        }
    }
}
