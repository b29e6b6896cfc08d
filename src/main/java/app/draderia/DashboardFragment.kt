/*
 * Shows a dashboard list in a RecyclerView and starts the request that fills it. onCreateView
 * inflates the binding, checks connectivity, and when online posts a JSON body with the stored
 * user name and id. That call goes through Retrofit and RxJava, and its result and error are
 * handed to lambdas that update the shared DashboardViewModel. onViewCreated then sets up the list
 * and observes the view model's LiveData. BookingAdapter reads its rows straight from that view
 * model. onViewCreated depends on mContext and binding, which only onCreateView sets.
 */
package app.draderia

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.mobile.ApiClient
import app.api.mobile.ApiService as RetrofitApi
import app.base.BaseFragment
import app.committee.DashboardViewModel
import app.committee.TabMenuLambda
import app.committee.TabsErrorHandler
import app.committee.ViewModelLoadingLambda
import app.databinding.DashboardListBinding
import app.databinding.RecyclerListBinding
import com.google.gson.JsonObject
import app.api.mobile.JsonUtils
import app.observer.ScreenEventObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.security.SecurePreferences
import app.audit.FunctionConsumer
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.meetingmodel.ModelFragmentListDashboard
import kotlin.jvm.internal.FunctionAdapter
import org.json.JSONException
import org.json.JSONObject

class DashboardFragment : BaseFragment<DashboardViewModel>() {

    lateinit var mContext: FragmentActivity
    var adapter: BookingAdapter? = null

    lateinit var binding: RecyclerListBinding

    /**
     * ViewModelProvider returns the same instance for this fragment and class on every call, so
     * all the getViewModel() calls below share one view model.
     */
    override fun getViewModel(): DashboardViewModel {
        return ViewModelProvider(this)[DashboardViewModel::class.java]
    }

    override fun onViewCreated(view: View) {
        // mContext is lateinit and assigned in onCreateView, so this line throws if it runs before
        // that method.
        val linearLayoutManager = LinearLayoutManager(mContext)
        binding.rvDashboard.layoutManager = linearLayoutManager
        binding.rvDashboard.isNestedScrollingEnabled = false
        // Each value goes through LiveDataObserver to adapterDataObserver, which casts it to Int
        // for BookingListResponseHandler. Binding to viewLifecycleOwner stops delivery when the
        // view is destroyed.
        getViewModel().stateLive
            .observe(viewLifecycleOwner, LiveDataObserver(adapterDataObserver()))
        getViewModel().selectedPosition
            .observe(viewLifecycleOwner, ScreenEventObserver(24, this))
    }

    override fun onViewReady(view: View) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Assigned before anything else here because onViewCreated builds its layout manager from
        // it.
        this.mContext = requireActivity()
        binding = DataBindingUtil.inflate<RecyclerListBinding>(
            inflater,
            R.layout.fragment_list,
            container,
            false
        ) as RecyclerListBinding
        binding.setViewModel(getViewModel())
        // The application context is used for the system service, so the lookup is not tied to
        // this fragment's lifetime.
        val connectivityManager =
            getViewModel().getApplication<android.app.Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Connected only when an active network exists, is available and is connected
        val isConnected = try {
            connectivityManager.activeNetworkInfo != null &&
                    connectivityManager.activeNetworkInfo!!.isAvailable &&
                    connectivityManager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }
        if (isConnected) {
            // The request is only built when online; the offline branch sends nothing and never
            // sets the loading flag.
            val retrofitApi: RetrofitApi = ApiClient.getApi()
            val jsonObject = JSONObject()
            try {
                // If no UserName is stored, the default "" is sent.
                jsonObject.put(
                    "UserName",
                    SecurePreferences.getSecureString(
                        getViewModel().getApplication<android.app.Application>(),
                        "UserName",
                        ""
                    )
                )
                jsonObject.put(
                    "UserDBId",
                    SecurePreferences.getSecureInt(getViewModel().getApplication<android.app.Application>(), "UserDBId")
                )
                jsonObject.put("CallName", "ShowVBMTabs")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The call runs on the IO scheduler and results arrive on the main thread. Loading is
            // flagged on subscribe, and errors are logged before TabsErrorHandler.
            retrofitApi.fetchVenueTabMenu(JsonUtils.toRequestBody(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(FunctionConsumer(ViewModelLoadingLambda(getViewModel()), 0))
                .doOnError { it.printStackTrace() }
                .doFinally { getViewModel().setLoading(false) }
                .subscribe(
                    FunctionConsumer(TabMenuLambda(getViewModel()), 0),
                    FunctionConsumer(TabsErrorHandler(getViewModel()), 0)
                )

        } else {
            getViewModel().showMessage(R.string.message_no_connection)
        }
        return binding.root
    }

    /**
     * stateLive must emit Int values, because a null or other type fails at the cast before the
     * handler runs.
     */
    private fun adapterDataObserver(): Function1<Any?, Unit> {
        val lambda = BookingListResponseHandler(this)
        return { value -> lambda(value as Int) }
    }

    /**
     * Rows come straight from the view model's returnItems, so the count and the bound data
     * always read the same list.
     */
    inner class BookingAdapter : RecyclerView.Adapter<BookingAdapter.BookingViewHolder>() {

        /**
         * Holds only the most recently inflated row binding; each BookingViewHolder keeps its own
         * binding for binding data.
         */
        lateinit var itemMeetingDashboard: DashboardListBinding

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookingViewHolder {
            itemMeetingDashboard = DataBindingUtil.inflate<DashboardListBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_fragment_list_dashboard,
                parent,
                false
            )

            return BookingViewHolder(itemMeetingDashboard)
        }

        override fun onBindViewHolder(holder: BookingViewHolder, position: Int) {
            val data = getViewModel().returnItems[position]
            // Every entry in returnItems must be a ModelFragmentListDashboard, or binding that row
            // throws.
            val dashboard: ModelFragmentListDashboard = data as ModelFragmentListDashboard
            // The layout gets the view model as its listener along with the row position, so row
            // events can name which item was used.
            holder.binding.setListener(getViewModel())
            holder.binding.setDashboard(dashboard)
            holder.binding.setPosition(position)
            // Applies the bindings at once, so a recycled row does not show its previous item
            // until the next frame.
            holder.binding.executePendingBindings()
        }

        override fun getItemCount(): Int {
            return getViewModel().returnItems.size
        }

        inner class BookingViewHolder(
            val binding: DashboardListBinding
        ) : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Adapts a plain function to a LiveData Observer. Through FunctionAdapter, two wrappers around
     * the same function count as equal.
     */
    private class LiveDataObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
        override fun onChanged(value: Any?) {
            function(value)
        }

        override fun getFunctionDelegate(): Function<*> {
            return function
        }

        /**
         * Equality compares the wrapped functions, and hashCode uses the same function, so both
         * agree for any pair.
         */
        override fun equals(other: Any?): Boolean {
            return other is Observer<*> && other is FunctionAdapter &&
                    function == other.functionDelegate
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
