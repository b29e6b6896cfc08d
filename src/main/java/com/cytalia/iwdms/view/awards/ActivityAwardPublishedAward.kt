package com.cytalia.iwdms.view.awards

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
import app.award.viewmodel.FunctionConsumerAdapter as FunctionConsumer
import app.award.viewmodel.FunctionConsumerAdapter as ConsumerAdapter
import app.award.viewmodel.FunctionConsumerAdapter as ErrorConsumerAdapter
import app.award.viewmodel.AwardPublishHandler
import app.award.viewmodel.AwardViewModel
import app.award.viewmodel.ErrorResetStateAltHandler
import app.award.viewmodel.LoadingStartClearHandler
import app.award.viewmodel.LoadingStateRunnable
import app.base.BaseActivity
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.awardmodel.ModelPublishAward
import app.databinding.ActivityAwardRecyclerviewBinding
import app.databinding.PublishAwardBinding
import app.api.mobile.JsonUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.single.SingleDoFinally
import io.reactivex.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject
import com.google.gson.JsonObject
import app.security.SecurePreferences
class ActivityAwardPublishedAward : BaseActivity<AwardViewModel>() {
    lateinit var toolbar: Toolbar
    lateinit var mContext: ActivityAwardPublishedAward
    lateinit var adapter: AwardPublishedAdapter
    lateinit var bindingObj: ActivityAwardRecyclerviewBinding

    companion object {
        const val DEFAULT_FLAG = 0
    }


    /**
     * Called when the activity is created and it is also called every time when activity comes back from other.
    Get the award name, period and publisher passed by previous activity and load the published awards.
    After getting the data set the published awards to recycler view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mContext keeps this activity for the layout manager built below.
        mContext = this

        // bind layout with view model an set the view model
        bindingObj = DataBindingUtil.setContentView(
            this,
            R.layout.activity_award_recyclerview
        )
        bindingObj.viewModel = viewModel

        // set up toolbar
        toolbar = findViewById(R.id.toolbar)!!
        (findViewById<AppCompatTextView>(R.id.toolbar_title)!!).setText(R.string.published_award)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true);
        supportActionBar?.setHomeButtonEnabled(true);
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false);


        // initialize search fields with data
        val auditName = intent.getStringExtra("obsAwardName") as String
        viewModel.searchNameFilter.set(auditName)

        val auditLocation = intent.getStringExtra("obsAwardPeriod") as String
        // The period goes into applicantTypeFilter and the publisher into referenceFilter; the
        // request below reads them back from those same fields.
        viewModel.applicantTypeFilter.set(auditLocation)

        val department = intent.getStringExtra("obsAwardPublishedBy") as String
        viewModel.referenceFilter.set(department)

        // get the list of search result from the server when a network connection is available
        val awardViewModel = viewModel
        val connectivityManager =
            awardViewModel.getAppContext().getSystemService("connectivity") as ConnectivityManager
        // Any exception while querying the network counts as offline, so no request is sent.
        val isConnected = try {
            connectivityManager.activeNetworkInfo != null &&
                connectivityManager.activeNetworkInfo!!.isAvailable &&
                connectivityManager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }
        if (isConnected) {
            val apiService = ApiClient.getService()
            val requestObject = JSONObject()
            // A failed put is only logged, and the request is still built from the fields already
            // added.
            try {
                requestObject.put("UserDBId", SecurePreferences.getSecureInt(awardViewModel.getAppContext(), "UserDBId"))
                requestObject.put("UserIndex", SecurePreferences.getSecureInt(awardViewModel.getAppContext(), "LoginUserIndex"))
                requestObject.put("UserName", SecurePreferences.getSecureString(awardViewModel.getAppContext(), "UserName", ""))
                requestObject.put("CallName", "GetPublishAward")
                // The locale is always sent as "en", whatever the device setting is.
                requestObject.put("Locale", "en")
                // These filters were set above, so the order is fixed: obsAwardName goes to
                // AwardNameGet, obsAwardPublishedBy to PublishedByGet, and obsAwardPeriod to
                // AwardPeriodGet.
                requestObject.put("AwardNameGet", awardViewModel.searchNameFilter.get())
                requestObject.put("PublishedByGet", awardViewModel.referenceFilter.get())
                requestObject.put("AwardPeriodGet", awardViewModel.applicantTypeFilter.get())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Work runs on the IO scheduler and results arrive on the main thread, so the handlers
            // can change view model state that is bound to views.
            awardViewModel.publishAwardItems.clear()
            val request = apiService.getPublishAward(JsonUtils.parse(requestObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            val subscribedRequest =
                SingleDoOnSubscribe(request, FunctionConsumer(LoadingStartClearHandler(awardViewModel), 29))
            val finishedRequest = SingleDoFinally(subscribedRequest, LoadingStateRunnable(awardViewModel, 0))
            finishedRequest.subscribe(
                ConsumerAdapter(AwardPublishHandler(awardViewModel), 4),
                ErrorConsumerAdapter(ErrorResetStateAltHandler(awardViewModel), 1)
            )
        } else {
            // When offline, no request is sent and only a message is shown.
            awardViewModel.showMessage(R.string.message_no_connection)
        }

        // create manager and set it to recycler viewl and set nested scrolling
        val mLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        bindingObj.recyclerView.setLayoutManager(mLayoutManager)
        // With nested scrolling off, the list does not pass scroll events to an enclosing
        // scrolling parent.
        bindingObj.recyclerView.setNestedScrollingEnabled(false)

        viewModel.navigationEvent.observe(this, {
            // when navigation event is received
            var flag: Int = -1
            when (flag) {
                -1 -> {
                    onBackPressed()
                }
            }
        })

        // a tapped award opens its detail
        viewModel.publishedAwardTapEvent.observe(this, app.dashboard.ApiResultObserver(12, this))

        // set the list to the adapter recycler view using the adapter listener
        viewModel.publishedAwardNavEvent.observe(this, {
            with(viewModel) {
                // On an unsuccessful result no adapter is set, so the list keeps whatever it
                // showed before.
                if (it == 1) {
                    // A new adapter is made per event, and it reads alAwardPublished from the view
                    // model, so it shows the current contents.
                    adapter = AwardPublishedAdapter()
                    bindingObj.recyclerView.setAdapter(adapter)
                    adapter.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * ViewModelProvider scoped to this activity returns the same instance on repeated calls and
     * across configuration changes.
     */
    override fun getViewModel(): AwardViewModel = ViewModelProvider(this).get(
        AwardViewModel::class.java
    )

    /**
     * On back button clicked
     */
    override fun onBackPressed() {
        super.onBackPressed()
        // The transition is set after super.onBackPressed so that it applies to this screen
        // closing.
        overridePendingTransition(
            R.anim.stay,
            R.anim.push_to_right
        )

    }

    // handle back button of toolbar
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            android.R.id.home -> onBackPressed()
        }
        // Every menu item is reported as handled, including items other than home.
        return true
    }

    /**
     * Adapter class for published awards
     */
    inner class AwardPublishedAdapter() :
        RecyclerView.Adapter<AwardPublishedAdapter.AwardPublishedViewHolder>() {
        lateinit var itemPublishAward: PublishAwardBinding


        /**
         * Called when the recycler view needs a new row; inflates the row layout
        and returns a view holder attached to its binding.
         */

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): AwardPublishedViewHolder {

            val inflater: LayoutInflater = LayoutInflater.from(parent.context)
            // This field is overwritten on every inflate and holds only the latest row; each
            // holder keeps its own binding.
            itemPublishAward = DataBindingUtil.inflate<PublishAwardBinding>(
                inflater,
                R.layout.item_award_published_award,
                parent,
                false
            )

            return AwardPublishedViewHolder(itemPublishAward)
        }


        /**
        Returns the total number of items in the list
        the published award list has all the items
         */
        override fun getItemCount(): Int {
            // The count is read live from the view model list, so it always matches what
            // onBindViewHolder indexes.
            return viewModel.alAwardPublished.size
        }


        /**
        Called by the recycler view to dispay the data at the specified position
        This method updates the recyler view with the new data
        Bind the published award data to the binding
        Here we get the details of the selected row from the published award list by looking it up by position
         */
        override fun onBindViewHolder(holder: AwardPublishedViewHolder, position: Int) {

            val item = viewModel.alAwardPublished.get(position)
            val data =
                item

            // Each row gets the shared view model and its own position, so row bindings can refer
            // back to this index in the list.
            holder.binding.awardItem = viewModel
            holder.binding.position = (position)
            holder.binding.setAwardDetail(data)


            // Binding immediately keeps a recycled row from briefly showing the previous award's
            // values.
            holder.binding.executePendingBindings()
        }


        /**
        Its holds the row layout view for the row and store the viewml corresponding widgets.
         */
        inner class AwardPublishedViewHolder(var binding: PublishAwardBinding) :
            RecyclerView.ViewHolder(binding.root)
    }
}
