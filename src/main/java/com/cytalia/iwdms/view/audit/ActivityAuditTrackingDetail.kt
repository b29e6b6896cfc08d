package com.cytalia.iwdms.view.audit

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
import app.audit.FunctionConsumer
import app.audit.AuditParaViewModel
import app.audit.ErrorCompletionHandler
import app.audit.LoadingStopTask
import app.audit.StartLoadingHandler
import app.audit.TrackingDetailHandler
import app.base.BaseActivity
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.auditmodel.ModelAuditParaTrackingDetail
import com.cytalia.iwdms.model.auditmodel.ModelSearchAuditTracking
import app.databinding.AuditTrackingBinding
import app.databinding.ListLayoutBinding
import app.audit.FunctionConsumer as ErrorConsumer
import app.api.mobile.JsonUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.single.SingleDoFinally
import io.reactivex.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject
import com.google.gson.JsonObject
import app.audit.FunctionConsumer as FunctionAdapter
import app.security.SecurePreferences
/**
 * Activity to show the tracking details of the selected audit para
 *
 */
class ActivityAuditTrackingDetail : BaseActivity<AuditParaViewModel>() {
    lateinit var toolbar: Toolbar
    lateinit var mContext: ActivityAuditTrackingDetail
    lateinit var adapter: AuditTrackingDetailAdapter
    lateinit var bindingObj: ListLayoutBinding

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Called when the activity is created and it is also called every time when activity comes back from other.
    Used to initially create the data or get the data from previous activity.
    Get the ModelSearchAuditTracking.ResultSet passed by previous activity or fragment and load its tracking details.
    After getting the data set the tracking details to recycler view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mContext keeps this activity for the layout manager built below.
        mContext = this
        bindingObj = DataBindingUtil.setContentView(
            this,
            R.layout.activity_audit_tracking_detail
        )
        bindingObj.setViewModel(viewModel)

        // When this activity is shown in a floating, dialog-style window, a touch outside it
        // finishes the activity.
        setFinishOnTouchOutside(true)


        // Without this extra no request is made, and the list stays empty.
        if (intent != null && intent.hasExtra("passaudittrackingtotrackingdetail")) {
            viewModel.searchResult =
                intent.getSerializableExtra("passaudittrackingtotrackingdetail") as ModelSearchAuditTracking.ResultSet

            // get the details about the search item that was clicked on the list
            val auditViewModel = viewModel
            // The value is read back through the view model property, so this cast relies on the
            // ResultSet stored just above.
            val data = viewModel.searchResult as ModelSearchAuditTracking.ResultSet
            val auditParaDocID = data.auditParaDocID

            // get the tracking details from the server when a network connection is available
            val connectivityManager =
                auditViewModel.getApplication<android.app.Application>().getSystemService("connectivity") as ConnectivityManager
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
                // A failed put is only logged, and the request is still built from the fields
                // already added.
                try {
                    requestObject.put("UserDBId", SecurePreferences.getSecureInt(auditViewModel.getApplication<android.app.Application>(), "UserDBId"))
                    requestObject.put("UserIndex", SecurePreferences.getSecureInt(auditViewModel.getApplication<android.app.Application>(), "LoginUserIndex"))
                    requestObject.put("UserName", SecurePreferences.getSecureString(auditViewModel.getApplication<android.app.Application>(), "UserName", ""))
                    requestObject.put("AuditParaDocID", auditParaDocID)
                    requestObject.put("CallName", "getAuditTracking")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Work runs on the IO scheduler and results arrive on the main thread, so the
                // handlers can change view model state that is bound to views.
                val request = apiService.getAuditTracking(JsonUtils.parse(requestObject.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                val subscribedRequest =
                    SingleDoOnSubscribe(request, FunctionConsumer(StartLoadingHandler(auditViewModel), 20))
                val finishedRequest = SingleDoFinally(subscribedRequest, LoadingStopTask(auditViewModel, 1))
                finishedRequest.subscribe(
                    FunctionAdapter(TrackingDetailHandler(auditViewModel), 25),
                    ErrorConsumer(ErrorCompletionHandler(auditViewModel), 22)
                )
            } else {
                // When offline, no request is sent and only a message is shown.
                auditViewModel.showMessage(R.string.message_no_connection)
            }
        }

        // set up toolbar
        toolbar = findViewById(R.id.toolbar)!!
        (findViewById<AppCompatTextView>(R.id.toolbar_title)!!).setText(R.string.tracking_detail)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true);
        supportActionBar?.setHomeButtonEnabled(true);
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false);

        // create manager and set it to recycler view
        val mLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        bindingObj.list.setLayoutManager(mLayoutManager)
        // With nested scrolling off, the list does not pass scroll events to an enclosing
        // scrolling parent.
        bindingObj.list.isNestedScrollingEnabled = false

        // set the list to the adapter recycler view using the adapter listener
        viewModel.messageEvent.observe(this, {
            with(viewModel) {
                // An empty result leaves the recycler as it was, which is blank if no earlier
                // event set an adapter.
                if (trackingItems.size > 0) {
                    // A new adapter is made per event, and it reads the list from the view model,
                    // so it shows the current contents.
                    adapter = AuditTrackingDetailAdapter()
                    bindingObj.list.adapter = adapter
                    adapter.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * ViewModelProvider scoped to this activity returns the same instance on repeated calls and
     * across configuration changes.
     */
    override fun getViewModel(): AuditParaViewModel = ViewModelProvider(this).get(
        AuditParaViewModel::class.java
    )

    /**
     * On back button clicked
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        // The transition is set after the finish request so that it applies to this screen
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
            else -> return super.onOptionsItemSelected(item)
        }
        // Only home is reported as handled here; other items go to super.
        return true
    }

    /**
     * Adapter class for Tracking Details
     */
    inner class AuditTrackingDetailAdapter() :
        RecyclerView.Adapter<AuditTrackingDetailAdapter.AuditTrackingDetailViewHolder>() {
        lateinit var itemAuditParaTrackingDetail: AuditTrackingBinding


        /**
         * Called when the recycler view needs a new row; inflates the row layout
        and returns a view holder attached to its binding.
         */

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): AuditTrackingDetailViewHolder {

            val inflater: LayoutInflater = LayoutInflater.from(parent.context)
            // This field is overwritten on every inflate and holds only the latest row; each
            // holder keeps its own binding.
            itemAuditParaTrackingDetail = DataBindingUtil.inflate<AuditTrackingBinding>(
                inflater,
                R.layout.item_audit_para_tracking_detail,
                parent,
                false
            )

            return AuditTrackingDetailViewHolder(itemAuditParaTrackingDetail)
        }


        /**
        Returns the total number of items in the list
        the tracking detail list has all the items
         */
        override fun getItemCount(): Int {
            // The count is read live from the view model list, so it always matches what
            // onBindViewHolder indexes.
            return viewModel.trackingItems.size
        }


        /**
        Called by the recycler view to dispay the data at the specified position
        This method updates the recyler view with the new data
        Bind the tracking detail data to the binding
        Here we get the details of the selected row from the tracking detail list by looking it up by position
         */
        override fun onBindViewHolder(holder: AuditTrackingDetailViewHolder, position: Int) {
            val item = viewModel.trackingItems.get(position)
            val data = item

            // Each row gets the shared view model and its own position, so row bindings can refer
            // back to this index in the list.
            holder.binding.setAuditItem(viewModel)
            holder.binding.setPosition(position)
            holder.binding.setAuditDetail(data)

            // Binding immediately keeps a recycled row from briefly showing the previous item's
            // values.
            holder.binding.executePendingBindings()
        }


        /**
        Its holds the row layout view for the row and store the viewml corresponding widgets.
         */
        inner class AuditTrackingDetailViewHolder(var binding: AuditTrackingBinding) :
            RecyclerView.ViewHolder(binding.root)
    }
}
