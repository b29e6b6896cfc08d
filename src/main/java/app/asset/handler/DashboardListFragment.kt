/*
 * Shows the dashboard tab list in a RecyclerView bound to a DashboardViewModel. When the view is
 * created, it checks connectivity. If online, it posts a ShowAssetTabs request built from the
 * stored user identity and hands the response and any error to handler objects that receive the
 * view model; if offline, it shows a no-connection message instead. onViewReady then sets up the
 * list layout and observes the view model's state and selected position. The inner adapter reads
 * its rows straight from viewModel.homeTabs.
 */
package app.asset.handler

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.base.BaseFragment
import app.committee.DashboardErrorHandler
import app.committee.DashboardViewModel
import app.committee.FunctionConsumer
import app.committee.IgnoreResultLambda
import app.committee.TabsResponseHandler
import app.databinding.DashboardListBinding
import app.databinding.RecyclerListBinding
import app.documents.ConsumerDispatch
import app.documents.ConsumerForward
import app.api.mobile.ApiClient
import app.appointment.ui.ObserverDispatcher
import app.dashboard.ApiResultObserver
import app.security.SecurePreferences
import io.reactivex.internal.functions.Functions
import app.api.mobile.JsonUtils as JsonHelper
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.meetingmodel.ModelFragmentListDashboard

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.json.JSONException
import org.json.JSONObject
import com.google.gson.JsonObject

class DashboardListFragment : BaseFragment<DashboardViewModel>() {
    /**
     * Set in onCreateView and read again in onViewReady for the layout manager, so it relies on
     * onCreateView having run first.
     */
    lateinit var mContext: FragmentActivity
    var adapter: DashboardAdapter? = null
    /**
     * Assigned in onCreateView; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bindingObj:RecyclerListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mContext = requireActivity()
        bindingObj = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_list, container, false
        )
        bindingObj.setViewModel(this.viewModel)

        val model = viewModel
        var networkAvailable: Boolean
        val cm = model.getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null activeNetworkInfo yields false through the short-circuit &&, and any exception
        // while reading it is also treated as offline.
        try {
            networkAvailable =
                cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isAvailable && cm.activeNetworkInfo!!.isConnected
        } catch (ce: Exception) {
            networkAvailable = false
        }

        // The request is sent each time the view is created, so recreating the fragment's view
        // repeats the call.
        if (networkAvailable) {
            val api = ApiClient.getService()
            // Request body identifying the logged-in user for the asset tabs call
            val request = JSONObject()
            try {
                // If put throws JSONException, the catch only prints the trace and the request is
                // still sent with whatever fields were added before the failure.
                request.put("UserDBId", SecurePreferences.getSecureInt(model.getApplication(), "UserDBId"))
                request.put("UserName", SecurePreferences.getSecureString(model.getApplication(), "UserName", ""))
                request.put("UserIndex", SecurePreferences.getSecureInt(model.getApplication(), "LoginUserIndex"))
                request.put("CallName", "ShowAssetTabs")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The request is subscribed on the IO scheduler and observed on the main thread, so
            // both the success and the error handler are invoked on the main thread.
            api.showAssetTabs(JsonHelper.parse(request.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(FunctionConsumer(IgnoreResultLambda.INSTANCE, 24))
                .doFinally(Functions.EMPTY_ACTION)
                .subscribe(
                    ConsumerDispatch(TabsResponseHandler(model), 29),
                    ConsumerForward(DashboardErrorHandler(model), 26)
                )
        } else {
            // Offline, no request is made; only the message is shown through the view model.
            model.showMessage(R.string.message_no_connection)
        }

        return bindingObj.root
    }

    override fun onViewReady(view: View) {
        val rLayoutManager: RecyclerView.LayoutManager
        rLayoutManager = LinearLayoutManager(mContext)
        bindingObj.recyclerView.setLayoutManager(rLayoutManager)
        // Nested scrolling is turned off so the list does not take scroll gestures itself when
        // placed inside a scrolling parent.
        bindingObj.recyclerView.setNestedScrollingEnabled(false)
        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are attached again on the next onViewReady.
        viewModel.stateLive.observe(viewLifecycleOwner, ApiResultObserver(5, this))
        viewModel.selectedPosition.observe(viewLifecycleOwner, ObserverDispatcher(4, this))
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it survives view
     * recreation but is not shared with the activity.
     */
    override fun getViewModel(): DashboardViewModel
        = ViewModelProvider(this).get(DashboardViewModel::class.java)

    inner class DashboardAdapter
        : RecyclerView.Adapter<DashboardAdapter.DashboardViewHolder>() {
        // Holds only the binding most recently inflated in onCreateViewHolder; each holder keeps
        // its own binding.
        lateinit var itemMeetingDashboard:DashboardListBinding

        // Row count and row data both read homeTabs live, so changes to it appear only after the
        // adapter is notified.
        override fun getItemCount() = viewModel.homeTabs.size

        override fun onBindViewHolder(holder: DashboardViewHolder, position: Int) {
            val contents: ModelFragmentListDashboard = viewModel.homeTabs[position]
            holder.binding.listener = viewModel
            holder.binding.dashboard = contents
            holder.binding.position = position
            // executePendingBindings applies the new values at once so a recycled row does not
            // briefly show the previous tab's data.
            holder.binding.executePendingBindings()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardViewHolder {
            itemMeetingDashboard=DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_fragment_list_dashboard,
                parent,
                false)

            return DashboardViewHolder(itemMeetingDashboard)
        }

        inner class DashboardViewHolder(var binding: DashboardListBinding)
            : RecyclerView.ViewHolder(binding.root)
    }

    override fun onViewCreated(view: View) {

    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
