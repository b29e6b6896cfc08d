/*
 * Shows an award search screen whose layout and data lookups depend on the "searchType" string in
 * the launching intent: "tracking", "winner", or any other value for published awards. onCreate
 * binds the layout to the AwardViewModel, picks the toolbar title and the visible filter row, and
 * then starts server lookups through ApiClient. Award names and periods are looked up for every
 * type, then office data for tracking, categories and sub-categories for winner, and publish data
 * otherwise. Each lookup checks connectivity, builds a JSON request from the stored user fields,
 * runs on the io scheduler, and wraps handlers built around the view model. After the lookups
 * start, listeners go on the seven spinners and an observer goes on the view model's
 * navigationEvent.
 */
package com.cytalia.iwdms.view.awards

import android.net.ConnectivityManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.api.mobile.ApiClient
import app.base.BaseActivity
import app.award.viewmodel.FunctionConsumerAdapter as ConsumerAdapter
import app.audit.FunctionConsumer
import com.cytalia.iwdms.R
import app.databinding.FilterSpinnerBinding
import com.google.gson.JsonObject
import app.award.detail.AllTypeSpinnerListener
import app.award.detail.AwardCategorySpinnerListener
import app.award.detail.AwardLevelSpinnerListener
import app.award.detail.AwardRegionSpinnerListener
import app.award.detail.AwardStatusSpinnerListener
import app.award.detail.AwardTypeSpinnerListener
import app.award.detail.AwardYearSpinnerListener
import org.json.JSONException
import org.json.JSONObject
import app.security.SecurePreferences
import app.appointment.ui.ObserverDispatcher
import app.api.mobile.JsonUtils
import app.award.viewmodel.ErrorStopLoadingHandler as AwardCategoryErrorHandler
import app.award.viewmodel.StateNameCallback as AwardCategoryResponseHandler
import app.award.viewmodel.LoadingStartThirdHandler as AwardCategorySubscribeHandler
import app.award.viewmodel.ErrorDismissHandler as AwardNameErrorHandler
import app.award.viewmodel.CountryNameCallback as AwardNameResponseHandler
import app.award.viewmodel.LoadingStartHandler as AwardNameSubscribeHandler
import app.award.viewmodel.ErrorShowMessageHandler as AwardOfficeErrorHandler
import app.award.viewmodel.ZoneNameCallback as AwardOfficeResponseHandler
import app.award.viewmodel.LoadingStartSecondHandler as AwardOfficeSubscribeHandler
import app.award.viewmodel.ErrorNotifyHandler as AwardPeriodErrorHandler
import app.award.viewmodel.DeptNameCallback as AwardPeriodResponseHandler
import app.award.viewmodel.LoadingStartAltHandler as AwardPeriodSubscribeHandler
import app.award.viewmodel.ErrorFlagResetHandler as AwardPublishErrorHandler
import app.award.viewmodel.RegionNameCallback as AwardPublishResponseHandler
import app.award.viewmodel.LoadingStartClearThirdHandler as AwardPublishSubscribeHandler
import app.award.viewmodel.ErrorDismissAndStopHandler as AwardSubCategoryErrorHandler
import app.award.viewmodel.CityNameCallback as AwardSubCategoryResponseHandler
import app.award.viewmodel.LoadingStartResetHandler as AwardSubCategorySubscribeHandler
import app.award.viewmodel.AwardViewModel
import app.award.viewmodel.LoadingStateRunnable as ViewModelAction
import app.award.viewmodel.FunctionConsumerAdapter as ViewModelConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.single.SingleDoFinally
import io.reactivex.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.schedulers.Schedulers

/**
 * The spinner data and navigation events live in the view model bound as filter; this activity
 * starts the lookups whose responses go to handlers built around that view model.
 */
class ActivitySearchPublishedAwards : BaseActivity<AwardViewModel>() {

    companion object {
        const val DEFAULT_SEARCH_TYPE_KEY_UNUSED = 0
    }

    /**
     * Set to this activity in onCreate before any lookup starts; it is passed to every success
     * handler and supplies the string resources for the tracking lists.
     */
    lateinit var mContext: ActivitySearchPublishedAwards
    /**
     * Holds the binding of activity_search_award_published; the rows and the seven spinners that
     * onCreate toggles and wires are all read from it.
     */
    lateinit var bindingObj: FilterSpinnerBinding
    lateinit var toolbar: Toolbar
    lateinit var toolbarTitle: AppCompatTextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        // setContentView inflates the layout and returns its binding; the cast on the next line
        // requires that binding to be a FilterSpinnerBinding, otherwise a ClassCastException ends
        // onCreate.
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_search_award_published)
        bindingObj = binding as FilterSpinnerBinding
        // The layout's filter variable is the same view model instance that the lookups and
        // spinner listeners use, because getViewModel returns the activity-scoped instance each
        // time.
        bindingObj.filter = getViewModel()
        // The launching intent must carry a "searchType" string; if it is missing, getStringExtra
        // gives null and the cast to String throws. The value stays in the view model and picks
        // both this layout branch and the type-specific lookups further down.
        getViewModel().searchKeyword = intent.getStringExtra("searchType") as String
        toolbar = this.findViewById(R.id.toolbar)
        toolbarTitle = findViewById(R.id.toolbar_title)
        // Exact, case-sensitive comparison: "tracking" shows rowTwo, "winner" shows rowOne, and
        // every other value, for example "Winner", shows filterRow with the published-award title.
        if (getViewModel().searchKeyword.equals("tracking")) {
            toolbarTitle.setText(R.string.award_tracking)
            bindingObj.run { rowTwo.visibility = View.VISIBLE }
        } else if (!getViewModel().searchKeyword.equals("winner")) {
            bindingObj.filterRow.visibility = View.VISIBLE
            toolbarTitle.setText(R.string.published_award)
        } else {
            toolbarTitle.setText(R.string.published_award_winner_details)
            bindingObj.run { rowOne.visibility = View.VISIBLE }
        }

        // Making the toolbar the action bar is what lets the home arrow appear and reach
        // onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
        }

        setSupportActionBar(toolbar)

        // The built-in title is hidden because the toolbar_title view set above already carries
        // the screen title.
        supportActionBar?.run {
            setDisplayShowTitleEnabled(false)
        }

        // Award-name lookup, run for every search type. Inside with, this is the view model, which
        // every handler below receives; mContext is captured as context for the success handler
        // only.
        with(getViewModel()) {
            val context = mContext
            val connectivityManager = getContext().getSystemService("connectivity") as ConnectivityManager
            var connected = false
            try {
                // Counts as online only when active network info exists and reports both available
                // and connected. Each check reads activeNetworkInfo again, so if it turns null
                // between reads the !! throws, the catch leaves connected false, and the offline
                // toast is shown.
                if (connectivityManager.activeNetworkInfo != null
                    && connectivityManager.activeNetworkInfo!!.isAvailable
                    && connectivityManager.activeNetworkInfo!!.isConnected
                ) {
                    connected = true
                }
            } catch (e: Exception) {
                // no network information: treated as offline
            }
            if (connected) {
                val service = ApiClient.getService()
                val request = JSONObject()
                // The request carries the stored user id, user name and login index, plus the
                // CallName that names the server operation. A JSONException is only printed, and
                // the request is still sent with whatever keys were put before it.
                try {
                    request.put("UserDBId", SecurePreferences.getSecureInt(getContext(), "UserDBId"))
                    request.put("UserName", SecurePreferences.getSecureString(getContext(), "UserName", ""))
                    request.put("UserIndex", SecurePreferences.getSecureInt(getContext(), "LoginUserIndex"))
                    request.put("CallName", "GetAwardName")
                    request.put("CalledFrom", "")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // The network call is subscribed on the io scheduler and its result is observed on
                // the main thread, so the handlers run on the thread that owns the views.
                val response = service.fetchData(JsonUtils.parse(request.toString())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                // The subscribe-time handler wraps the request first and the finally action wraps
                // that, so the action runs once the request ends, whether by success, error or
                // disposal.
                val responseWithStart = SingleDoOnSubscribe(response, ViewModelConsumer(AwardNameSubscribeHandler(this), 4))
                val responseWithEnd = SingleDoFinally(responseWithStart, ViewModelAction(this, 5))
                // Only the success handler gets both the view model and this activity; the
                // subscribe, finally and error handlers get the view model alone.
                val onSuccess = ConsumerAdapter(AwardNameResponseHandler(this, context), 9)
                android.support.v4.media.b_2.q(onSuccess, FunctionConsumer(AwardNameErrorHandler(this), 6), responseWithEnd)
            } else {
                // Offline: a toast is shown and only this lookup is skipped, because every later
                // lookup checks connectivity again on its own.
                showToast(R.string.message_no_connection)
            }
        }

        // Award-period lookup, also run for every search type; it has the same connectivity check
        // and chain shape as the award-name lookup, with CallName GetAwardPeriod and its own set
        // of handlers.
        with(getViewModel()) {
            val context = mContext
            val connectivityManager = getContext().getSystemService("connectivity") as ConnectivityManager
            var connected = false
            try {
                if (connectivityManager.activeNetworkInfo != null
                    && connectivityManager.activeNetworkInfo!!.isAvailable
                    && connectivityManager.activeNetworkInfo!!.isConnected
                ) {
                    connected = true
                }
            } catch (e: Exception) {
                // no network information: treated as offline
            }
            if (connected) {
                val service = ApiClient.getService()
                val request = JSONObject()
                try {
                    request.put("UserDBId", SecurePreferences.getSecureInt(getContext(), "UserDBId"))
                    request.put("UserName", SecurePreferences.getSecureString(getContext(), "UserName", ""))
                    request.put("UserIndex", SecurePreferences.getSecureInt(getContext(), "LoginUserIndex"))
                    request.put("CallName", "GetAwardPeriod")
                    request.put("CalledFrom", "")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                val response = service.fetchData(JsonUtils.parse(request.toString())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                val responseWithStart = SingleDoOnSubscribe(response, ViewModelConsumer(AwardPeriodSubscribeHandler(this), 11))
                val responseWithEnd = SingleDoFinally(responseWithStart, ViewModelAction(this, 12))
                val onSuccess = ConsumerAdapter(AwardPeriodResponseHandler(this, context), 16)
                android.support.v4.media.b_2.q(onSuccess, FunctionConsumer(AwardPeriodErrorHandler(this), 13), responseWithEnd)
            } else {
                showToast(R.string.message_no_connection)
            }
        }

        // The keyword is tested again, so exactly one branch runs: office data for tracking,
        // categories and sub-categories for winner, publish data for anything else.
        if (getViewModel().searchKeyword.equals("tracking")) {
            with(getViewModel()) {
                // Tracking only: both lists hold the same four statuses in the same order,
                // departmentList as fixed English text and awardTermList from string resources
                // read through mContext, so a given position means the same status in both.
                val baseActivity = mContext
                departmentList = ArrayList<String>().apply {
                    add("All")
                    add("In Progress")
                    add("Not Initiated")
                    add("Completed")
                }
                awardTermList = ArrayList<String>().apply {
                    add(baseActivity.resources.getString(R.string.all))
                    add(baseActivity.resources.getString(R.string.in_progress))
                    add(baseActivity.resources.getString(R.string.not_initiated))
                    add(baseActivity.resources.getString(R.string.completed))
                }
                navigationEvent.setValue(4)
                navigationEvent.clear()
            }

            // Office lookup for tracking; unlike the other lookups, its request sends Locale "en"
            // in place of CalledFrom.
            with(getViewModel()) {
                val context = mContext
                val connectivityManager = getContext().getSystemService("connectivity") as ConnectivityManager
                var connected = false
                try {
                    if (connectivityManager.activeNetworkInfo != null
                        && connectivityManager.activeNetworkInfo!!.isAvailable
                        && connectivityManager.activeNetworkInfo!!.isConnected
                    ) {
                        connected = true
                    }
                } catch (e: Exception) {
                    // no network information: treated as offline
                }
                if (connected) {
                    val service = ApiClient.getService()
                    val request = JSONObject()
                    try {
                        request.put("UserDBId", SecurePreferences.getSecureInt(getContext(), "UserDBId"))
                        request.put("UserName", SecurePreferences.getSecureString(getContext(), "UserName", ""))
                        request.put("UserIndex", SecurePreferences.getSecureInt(getContext(), "LoginUserIndex"))
                        request.put("CallName", "GetAwardOfficeData")
                        request.put("Locale", "en")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    val response = service.fetchData(JsonUtils.parse(request.toString())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    val responseWithStart = SingleDoOnSubscribe(response, ViewModelConsumer(AwardOfficeSubscribeHandler(this), 7))
                    val responseWithEnd = SingleDoFinally(responseWithStart, ViewModelAction(this, 8))
                    val onSuccess = ConsumerAdapter(AwardOfficeResponseHandler(this, context), 12)
                    android.support.v4.media.b_2.q(onSuccess, FunctionConsumer(AwardOfficeErrorHandler(this), 9), responseWithEnd)
                } else {
                    showToast(R.string.message_no_connection)
                }
            }
        } else if (getViewModel().searchKeyword.equals("winner")) {
            // Winner screens start two lookups, categories and then sub-categories. Nothing here
            // waits for the first to finish before the second starts, and each checks connectivity
            // separately, so one can be skipped while the other runs.
            with(getViewModel()) {
                val context = mContext
                val connectivityManager = getContext().getSystemService("connectivity") as ConnectivityManager
                var connected = false
                try {
                    if (connectivityManager.activeNetworkInfo != null
                        && connectivityManager.activeNetworkInfo!!.isAvailable
                        && connectivityManager.activeNetworkInfo!!.isConnected
                    ) {
                        connected = true
                    }
                } catch (e: Exception) {
                    // no network information: treated as offline
                }
                if (connected) {
                    val service = ApiClient.getService()
                    val request = JSONObject()
                    try {
                        request.put("UserDBId", SecurePreferences.getSecureInt(getContext(), "UserDBId"))
                        request.put("UserName", SecurePreferences.getSecureString(getContext(), "UserName", ""))
                        request.put("UserIndex", SecurePreferences.getSecureInt(getContext(), "LoginUserIndex"))
                        request.put("CallName", "GetAwardCategory")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    val response = service.fetchData(JsonUtils.parse(request.toString())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    val responseWithStart = SingleDoOnSubscribe(response, ViewModelConsumer(AwardCategorySubscribeHandler(this), 13))
                    val responseWithEnd = SingleDoFinally(responseWithStart, ViewModelAction(this, 14))
                    val onSuccess = ConsumerAdapter(AwardCategoryResponseHandler(this, context), 18)
                    android.support.v4.media.b_2.q(onSuccess, FunctionConsumer(AwardCategoryErrorHandler(this), 15), responseWithEnd)
                } else {
                    showToast(R.string.message_no_connection)
                }
            }

            // Sub-category lookup, with the same request fields as the category lookup apart from
            // its CallName.
            with(getViewModel()) {
                val context = mContext
                val connectivityManager = getContext().getSystemService("connectivity") as ConnectivityManager
                var connected = false
                try {
                    if (connectivityManager.activeNetworkInfo != null
                        && connectivityManager.activeNetworkInfo!!.isAvailable
                        && connectivityManager.activeNetworkInfo!!.isConnected
                    ) {
                        connected = true
                    }
                } catch (e: Exception) {
                    // no network information: treated as offline
                }
                if (connected) {
                    val service = ApiClient.getService()
                    val request = JSONObject()
                    try {
                        request.put("UserDBId", SecurePreferences.getSecureInt(getContext(), "UserDBId"))
                        request.put("UserName", SecurePreferences.getSecureString(getContext(), "UserName", ""))
                        request.put("UserIndex", SecurePreferences.getSecureInt(getContext(), "LoginUserIndex"))
                        request.put("CallName", "GetAwardSubCategory")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    val response = service.fetchData(JsonUtils.parse(request.toString())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    val responseWithStart = SingleDoOnSubscribe(response, ViewModelConsumer(AwardSubCategorySubscribeHandler(this), 10))
                    val responseWithEnd = SingleDoFinally(responseWithStart, ViewModelAction(this, 11))
                    val onSuccess = ConsumerAdapter(AwardSubCategoryResponseHandler(this, context), 15)
                    android.support.v4.media.b_2.q(onSuccess, FunctionConsumer(AwardSubCategoryErrorHandler(this), 12), responseWithEnd)
                } else {
                    showToast(R.string.message_no_connection)
                }
            }
        } else {
            // Any other keyword: a single publish-data lookup whose request, like the winner
            // lookups, has neither CalledFrom nor Locale.
            with(getViewModel()) {
                val context = mContext
                val connectivityManager = getContext().getSystemService("connectivity") as ConnectivityManager
                var connected = false
                try {
                    if (connectivityManager.activeNetworkInfo != null
                        && connectivityManager.activeNetworkInfo!!.isAvailable
                        && connectivityManager.activeNetworkInfo!!.isConnected
                    ) {
                        connected = true
                    }
                } catch (e: Exception) {
                    // no network information: treated as offline
                }
                if (connected) {
                    val service = ApiClient.getService()
                    val request = JSONObject()
                    try {
                        request.put("UserDBId", SecurePreferences.getSecureInt(getContext(), "UserDBId"))
                        request.put("UserName", SecurePreferences.getSecureString(getContext(), "UserName", ""))
                        request.put("UserIndex", SecurePreferences.getSecureInt(getContext(), "LoginUserIndex"))
                        request.put("CallName", "GetAwardPublish")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    val response = service.fetchData(JsonUtils.parse(request.toString())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    val responseWithStart = SingleDoOnSubscribe(response, ViewModelConsumer(AwardPublishSubscribeHandler(this), 6))
                    val responseWithEnd = SingleDoFinally(responseWithStart, ViewModelAction(this, 7))
                    val onSuccess = ConsumerAdapter(AwardPublishResponseHandler(this, context), 11)
                    android.support.v4.media.b_2.q(onSuccess, FunctionConsumer(AwardPublishErrorHandler(this), 8), responseWithEnd)
                } else {
                    showToast(R.string.message_no_connection)
                }
            }
        }

        // Listeners go on all seven spinners whatever row is visible, and only after the lookups
        // have started. Field names and listener types do not line up by number; for example,
        // spinnerSix gets AllTypeSpinnerListener. Each listener receives this activity.
        bindingObj.spinnerOne.onItemSelectedListener = AwardTypeSpinnerListener(this)
        bindingObj.spinnerSix.onItemSelectedListener = AllTypeSpinnerListener(this)
        bindingObj.spinnerFour.onItemSelectedListener = AwardYearSpinnerListener(this)
        bindingObj.spinnerTwo.onItemSelectedListener = AwardStatusSpinnerListener(this)
        bindingObj.spinnerFive.onItemSelectedListener = AwardRegionSpinnerListener(this)
        bindingObj.spinnerThree.onItemSelectedListener = AwardCategorySpinnerListener(this)
        bindingObj.spinnerSeven.onItemSelectedListener = AwardLevelSpinnerListener(this)
        // The navigation observer is registered last, with this activity as owner and
        // ObserverDispatcher as handler.
        getViewModel().navigationEvent.observe(this, ObserverDispatcher(10, this))
    }


    /** The view model, as the filter spinners' listeners call it. */
    fun viewModel(): AwardViewModel = getViewModel()

    /** A filter spinner was touched: the keyboard closes (as on the asset search screens). */
    fun onSpinnerSelected() = hideKeyboard()

    /**
     * ViewModelProvider(this).get returns the same AwardViewModel for this activity on every call
     * and keeps it across configuration changes. The many calls in onCreate and from the listeners
     * therefore share one instance and its searchKeyword.
     */
    override fun getViewModel(): AwardViewModel {
        return ViewModelProvider(this).get(AwardViewModel::class.java)
    }


    /**
     * The transition is set after super has handled the back press: stay animates the screen that
     * returns and push_to_right animates this one as it leaves.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    /**
     * The toolbar home arrow goes through onBackPressed, so it gets the same exit animation. true
     * is returned for every item, so no menu item reaches the superclass handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return true
    }
}
