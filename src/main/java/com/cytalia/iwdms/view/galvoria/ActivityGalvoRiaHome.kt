/*
 * Builds the meetings home screen and loads it with two GalvoRiaHome requests, one with
 * MeetingFlag "pending" and one with "Completed". Each request first checks connectivity on its
 * own and has its own subscribe, result and error handlers writing into the shared view model.
 * Because both requests run independently on the io scheduler, either may finish first. After
 * starting them, onCreate sets up the toolbar and two vertical lists and observes four view-model
 * events on the main thread. The two inner adapters read alUpcomingMeetings and alLastMeetings
 * from the view model and bind each row with the view model as presenter.
 */
package com.cytalia.iwdms.view.galvoria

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

import com.cytalia.iwdms.R

import io.reactivex.internal.functions.Functions
import app.audit.ConsumerAdapter
import app.api.mobile.ApiClient
import app.base.BaseActivity
import app.base.ObserverDispatcher as BaseObserverDispatcher
import app.dashboard.ApiResultObserver
import app.databinding.CosLastMeetingBinding
import app.databinding.CosLastMeetingItemBinding
import app.databinding.RecyclerPairBinding
import app.audit.FunctionConsumer as ErrorConsumer
import app.audit.FunctionConsumer
import app.appointment.ui.ObserverDispatcher
import app.appointment.ui.ObserverDispatcher2
import app.api.mobile.JsonUtils
import com.google.gson.JsonObject
import app.security.SecurePreferences
import app.galvoria.CompletedErrorHandler
import app.galvoria.CompletedResultHandler
import app.galvoria.CompletedSubscribeHandler
import app.galvoria.GalvoRiaViewModel as CosMeetingViewModel
import app.galvoria.PendingErrorHandler
import app.galvoria.PendingResultHandler
import app.galvoria.PendingSubscribeHandler
import app.galvoria.RequestFinallyAction
import app.audit.FunctionConsumer as ResultConsumer

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.json.JSONException
import org.json.JSONObject

class ActivityGalvoRiaHome : BaseActivity<CosMeetingViewModel>() {

    /**
     * Starts as null and is not created within this class's onCreate.
     */
    var upcomingAdapter: UpcomingMeetingAdapter? = null
    lateinit var mContext: ActivityGalvoRiaHome
    lateinit var bindingObj: RecyclerPairBinding
    lateinit var toolbar: Toolbar

    /**
     * Scoped to this activity, so every reference to viewModel here, including from the inner
     * adapters, sees the same instance.
     */
    override fun getViewModel(): CosMeetingViewModel {
        return ViewModelProvider(this)[CosMeetingViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_cos_meeting_home)
        // The view model is bound as the layout's item before any request can update it.
        bindingObj.setItem(viewModel)
        setFinishOnTouchOutside(true)

        val pendingViewModel = viewModel
        // check for an available and connected network
        val connectivityManager =
            pendingViewModel.getAppContext().getSystemService("connectivity") as ConnectivityManager
        // Any exception while querying the network counts as offline, the same as having no
        // active, available and connected network.
        val isConnected = try {
            connectivityManager.activeNetworkInfo != null &&
                connectivityManager.activeNetworkInfo!!.isAvailable &&
                connectivityManager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }
        if (isConnected) {
            val apiService = ApiClient.getApiService()
            val jsonObject = JSONObject()
            // A JSONException is only logged, so the request still goes out with the fields put
            // before the failure.
            try {
                jsonObject.put("UserDBId", SecurePreferences.getSecureInt(pendingViewModel.getAppContext(), "UserDBId"))
                jsonObject.put("UserIndex", SecurePreferences.getSecureInt(pendingViewModel.getAppContext(), "LoginUserIndex"))
                jsonObject.put("UserName", SecurePreferences.getSecureString(pendingViewModel.getAppContext(), "UserName", ""))
                jsonObject.put("CallName", "GalvoRiaHome")
                jsonObject.put("MeetingFlag", "pending")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Runs on io with results on the main thread. The numeric arguments are passed through
            // to the handler adapters unchanged.
            apiService.getGalvoRiaHome(JsonUtils.parse(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ConsumerAdapter(PendingSubscribeHandler(pendingViewModel), 24))
                .doFinally(RequestFinallyAction(pendingViewModel, 7))
                .subscribe(
                    FunctionConsumer(PendingResultHandler(pendingViewModel), 29),
                    ErrorConsumer(PendingErrorHandler(pendingViewModel), 26)
                )
        } else
            pendingViewModel.showMessage(R.string.message_no_connection)

        // This second check is independent of the first, so when offline the no-connection message
        // is requested once per request.
        val completedViewModel = viewModel
        // check for an available and connected network
        val completedConnectivityManager =
            completedViewModel.getAppContext().getSystemService("connectivity") as ConnectivityManager
        val isCompletedConnected = try {
            completedConnectivityManager.activeNetworkInfo != null &&
                completedConnectivityManager.activeNetworkInfo!!.isAvailable &&
                completedConnectivityManager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }
        if (isCompletedConnected) {
            val apiService = ApiClient.getApiService()
            val jsonObject = JSONObject()
            try {
                jsonObject.put("UserDBId", SecurePreferences.getSecureInt(completedViewModel.getAppContext(), "UserDBId"))
                jsonObject.put("UserIndex", SecurePreferences.getSecureInt(completedViewModel.getAppContext(), "LoginUserIndex"))
                jsonObject.put("UserName", SecurePreferences.getSecureString(completedViewModel.getAppContext(), "UserName", ""))
                jsonObject.put("CallName", "GalvoRiaHome")
                // The Completed request differs from the pending one only in this flag value.
                jsonObject.put("MeetingFlag", "Completed")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            apiService.getGalvoRiaHome(JsonUtils.parse(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ConsumerAdapter(CompletedSubscribeHandler.INSTANCE, 26))
                .doFinally(Functions.EMPTY_ACTION)
                .subscribe(
                    ResultConsumer(CompletedResultHandler(completedViewModel), 1),
                    ErrorConsumer(CompletedErrorHandler(completedViewModel), 28)
                )
        } else
            completedViewModel.showMessage(R.string.message_no_connection)
        // The title is set on the custom text view, and the built-in toolbar title is turned off
        // below so it does not show twice.
        val toolbarTitle: AppCompatTextView = findViewById(R.id.toolbar_title)

        toolbarTitle.setText(R.string.home)
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        val layoutManagerVertical =
            LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        bindingObj.secondRecyclerView.layoutManager = layoutManagerVertical
        // Turning off nested scrolling stops the list from running its own nested scroll; the
        // second list below gets the same setup.
        bindingObj.secondRecyclerView.isNestedScrollingEnabled = false
        val layoutManagerVerticalLastTwo =
            LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        bindingObj.firstRecyclerView.layoutManager = layoutManagerVerticalLastTwo
        bindingObj.firstRecyclerView.isNestedScrollingEnabled = false

        // Results are delivered on the main thread, which is busy with onCreate, so these
        // observers are registered before any request result or error handler runs.
        viewModel.progressEvent.observe(this, ApiResultObserver(15, this))
        viewModel.meetingsEvent.observe(this, ObserverDispatcher(11, this))
        viewModel.meetingListEvent.observe(this, ObserverDispatcher2(12, this))
        viewModel.messageEvent.observe(this, BaseObserverDispatcher(17, this))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Binds one row per entry in viewModel.alUpcomingMeetings; the count and each row are read
     * straight from that list on every call.
     */
    inner class UpcomingMeetingAdapter : RecyclerView.Adapter<UpcomingMeetingAdapter.UpcomingMeetingViewHolder>() {
        lateinit var itemCosMeeeetingListHome: CosLastMeetingItemBinding

        override fun onCreateViewHolder(parent: ViewGroup, i: Int): UpcomingMeetingViewHolder {

            // The field only keeps the most recently inflated binding, overwritten on each call;
            // each holder keeps its own.
            itemCosMeeeetingListHome = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_upcoming_cos_meeting_list_home, parent, false
            )
            return UpcomingMeetingViewHolder(itemCosMeeeetingListHome)
        }

        /**
         * Sets the view model as presenter, along with the row's position and item.
         * executePendingBindings applies them at once, so a recycled row never shows its old item.
         */
        override fun onBindViewHolder(holder: UpcomingMeetingViewHolder, position: Int) = with(holder) {
            val pastITem = viewModel.alUpcomingMeetings.get(position)
            binding.setPresenter(viewModel)
            binding.setPosition(position)
            binding.setItem(pastITem)
            binding.executePendingBindings()
        }

        override fun getItemCount(): Int {
            return viewModel.alUpcomingMeetings.size
        }

        inner class UpcomingMeetingViewHolder(val binding: CosLastMeetingItemBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Same pattern as the upcoming adapter, but over viewModel.alLastMeetings with the
     * last-two-meetings row layout.
     */
    inner class LastMeetingAdapter : RecyclerView.Adapter<LastMeetingAdapter.LastMeetingViewHolder>() {
        lateinit var itemLastTwoCosMeeeetingListHome: CosLastMeetingBinding

        override fun onCreateViewHolder(parent: ViewGroup, i: Int): LastMeetingViewHolder {

            itemLastTwoCosMeeeetingListHome = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_last_two_cos_meeting_list_home, parent, false
            )
            return LastMeetingViewHolder(itemLastTwoCosMeeeetingListHome)
        }

        override fun onBindViewHolder(holder: LastMeetingViewHolder, position: Int) = with(holder) {
            // get(position) throws if the list shrank without the adapter being told, since
            // getItemCount reads the size separately.
            val pastITem = viewModel.alLastMeetings.get(position)
            binding.setPresenter(viewModel)
            binding.setPosition(position)
            binding.setItem(pastITem)
            binding.executePendingBindings()
        }

        override fun getItemCount(): Int {
            return viewModel.alLastMeetings.size
        }

        inner class LastMeetingViewHolder(val binding: CosLastMeetingBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
