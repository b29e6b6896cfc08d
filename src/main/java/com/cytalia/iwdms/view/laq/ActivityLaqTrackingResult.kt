/*
 * Shows the results of a LAQ tracking search. It copies the search criteria from the starting
 * intent into the shared LaqViewModel. If the device is online, it sends those criteria, together
 * with the stored user identity, as a SearchLaqData request. The request runs on an I/O thread and
 * reports on the main thread. Handlers built on the view model are attached for subscription and
 * for the end of the call, and two further handlers are passed on with it. SearchResultAdapter
 * reads its rows straight from the view model's trackingResults, and the activity observes two
 * view-model events.
 */
package com.cytalia.iwdms.view.laq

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
import app.databinding.ImageItemBinding
import app.databinding.RecyclerBinding4
import app.documents.LaqViewModel
import app.documents.LoadingStopRunnable
import app.documents.ResetFlagAndShowError
import app.documents.SetLoadingTrueHandler
import app.documents.TrackingResultHandler
import app.api.mobile.JsonUtils
import app.observer.CaseObserver
import app.observer.ScreenEventObserver
import app.security.SecurePreferences
import app.viewmodel2.ConsumerDispatcher
import app.viewmodel2.ForwardingConsumer
import app.viewmodel2.SwitchConsumer
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.laqmodel.ModelLaqTrackingReq
import org.json.JSONException
import org.json.JSONObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.single.SingleDoFinally
import io.reactivex.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.schedulers.Schedulers
import com.google.gson.JsonObject

class ActivityLaqTrackingResult : BaseActivity<LaqViewModel>() {
    /** This screen, under the name the merged handlers use. */
    @JvmField val mContext: ActivityLaqTrackingResult = this
    companion object {
        private const val NO_VALUE = 0
    }

    /**
     * ViewModelProvider keyed on this activity returns the same LaqViewModel on every call while
     * the activity's store lives, including across configuration changes. So the binding, the
     * request code, the adapter and the observers all work on one instance.
     */
    fun obtainViewModel(): LaqViewModel = ViewModelProvider(this).get(LaqViewModel::class.java)
    override fun getViewModel() = obtainViewModel()

    var adapter: SearchResultAdapter? = null
    lateinit var binding: RecyclerBinding4
    private lateinit var toolbar: Toolbar
    lateinit var activity: ActivityLaqTrackingResult

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity = this
        // Inflates the layout and returns its generated binding; the view model is then set as its
        // viewModel variable so layout expressions read that same instance.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_laq_tracking_result)
        binding.viewModel = obtainViewModel()
        // When the activity is shown as a dialog-style window, a touch outside it finishes the
        // activity.
        setFinishOnTouchOutside(true)

        // The screen title goes into the toolbar's own text view; the action bar is set up with
        // the up arrow and then hidden.
        toolbar = findViewById(R.id.toolbar)
        val customActionbarLayout = findViewById<AppCompatTextView>(R.id.toolbar_title)
        customActionbarLayout.setText(R.string.laq_tracking)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.show()
        setSupportActionBar(toolbar)
        supportActionBar?.hide()

        // Without this extra, trackingReq keeps whatever the view model already holds; an extra of
        // another type fails the cast with ClassCastException.
        if (intent != null && intent.hasExtra("passlaqtrackingtoresultreq")) {
            obtainViewModel().trackingReq = intent.getSerializableExtra("passlaqtrackingtoresultreq") as ModelLaqTrackingReq
        }

        val viewModel = obtainViewModel()
        val connectivityManager = viewModel.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Counts as connected only when an active network exists and reports itself both available
        // and connected; any exception while asking is treated as offline, which leads to the
        // no-connection message instead of a request.
        val isConnected = try {
            connectivityManager.activeNetworkInfo != null &&
                    connectivityManager.activeNetworkInfo!!.isAvailable &&
                    connectivityManager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }

        // The search request is only sent when a network connection is available
        if (isConnected) {
            val apiService = ApiClient.getClient()
            // The body pairs the five search fields from trackingReq with the user's database id,
            // index and name read from SecurePreferences, and names the call SearchLaqData.
            val requestJson = JSONObject()
            try {
                requestJson.put("RegUserRefNo", viewModel.trackingReq.regUserRefNo)
                requestJson.put("RefNumber", viewModel.trackingReq.refNumber)
                requestJson.put("FileNumber", viewModel.trackingReq.fileNumber)
                requestJson.put("SearchStatus", viewModel.trackingReq.searchStatus)
                requestJson.put("DeadlineDate", viewModel.trackingReq.deadlineDate)
                requestJson.put("UserDBId", SecurePreferences.getSecureInt(viewModel.context, "UserDBId"))
                requestJson.put("UserIndex", SecurePreferences.getSecureInt(viewModel.context, "LoginUserIndex"))
                requestJson.put("UserName", SecurePreferences.getSecureString(viewModel.context, "UserName", ""))
                requestJson.put("CallName", "SearchLaqData")
            } catch (e: JSONException) {
                // On a JSONException the error is only printed, and the request is still built
                // from the fields put so far.
                e.printStackTrace()
            }
            // The string is parsed again into the JSON type the API method takes; the call runs on
            // the I/O scheduler and its result is delivered on the main thread, where the view
            // model and views may be touched.
            val request = apiService.searchLaqData(JsonUtils.parse(requestJson.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            // SingleDoOnSubscribe runs its consumer when the request is subscribed, before the
            // call starts, and SingleDoFinally runs its action once after success, error or
            // disposal, so LoadingStopRunnable runs on every outcome.
            val subscribedRequest = SingleDoOnSubscribe(request, ConsumerDispatcher(SetLoadingTrueHandler(viewModel), 24))
            val finishedRequest = SingleDoFinally(subscribedRequest, LoadingStopRunnable(viewModel, 1))
            android.support.v4.media.b_2.s(
                    ForwardingConsumer(TrackingResultHandler(viewModel), 29),
                    SwitchConsumer(ResetFlagAndShowError(viewModel), 26),
                    finishedRequest
            )
        } else {
            viewModel.showMessage(R.string.message_no_connection)
        }

        val linearLayoutManager = LinearLayoutManager(activity)

        binding.recyclerView.layoutManager = linearLayoutManager
        // Turned off so the list does not take part in nested scrolling with a scrolling parent.
        binding.recyclerView.isNestedScrollingEnabled = false

        obtainViewModel().uiEvent.observe(this,CaseObserver(1, this))
        obtainViewModel().trackerEvent.observe(this,ScreenEventObserver(1, this))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Applied right after super, which finishes the activity, so these two animations replace
        // the default closing transition.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home id is the toolbar's up arrow; routing it through onBackPressed gives it the
        // same closing animation as the back key.
        return if (item.itemId === android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Holds no list of its own: count and rows come from the view model's trackingResults on each
     * call, so changes to that list show only once the adapter is notified.
     */
    inner class SearchResultAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private lateinit var itemBinding: ImageItemBinding


        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val resultSet = obtainViewModel().trackingResults[position]
            // The cast holds because onCreateViewHolder only creates ResultViewHolder.
            val resultViewHolder = holder as ResultViewHolder
            // Each row gets the view model, its adapter position and its result item, and
            // executePendingBindings applies them at once rather than on the next frame, so a
            // recycled row does not briefly show its previous item.
            resultViewHolder.binding.viewModel = obtainViewModel()
            resultViewHolder.binding.position = position
            resultViewHolder.binding.item = resultSet
            resultViewHolder.binding.executePendingBindings()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                // itemBinding is reassigned on every creation, so it refers only to the most
                // recently inflated row.
                itemBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.item_laq_tracking_result, parent, false)

                return ResultViewHolder(itemBinding)
        }

        override fun getItemCount(): Int = obtainViewModel().trackingResults.size

        private inner class ResultViewHolder(val binding: ImageItemBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
