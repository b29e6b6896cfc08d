/*
 * Passes four string and icon resource pairs, together with a fresh viewModel.obdatixItems, and
 * ObdatixAdapter then lists that collection. onCreateView must run first, because it sets the
 * lateinit mContext and bindingObj and installs the list that onViewCreated and the adapter read.
 * onViewCreated sets up the layout manager and registers CaseObserver 19 on stateLive and
 * ScreenEventObserver 20 on selectedPosition. Only after that does it post 3 to stateLive.
 */
package app.obdatix.handlers

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.committee.DashboardViewModel
import app.databinding.DashboardListBinding
import app.databinding.RecyclerListBinding
import app.observer.CaseObserver
import app.observer.ScreenEventObserver
import com.cytalia.iwdms.R
import java.util.ArrayList

/**
 * The e-Dak entry of the drawer: inbox, unfiled e-Dak, bookmarked e-Dak and KWP. A row click posts
 * its position, which ScreenEventObserver case 20 turns into the screen to open.
 */
class ObdatixFragment : BaseFragment<DashboardViewModel>() {
    /**
     * Set from requireActivity() in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    lateinit var bindingObj: RecyclerListBinding
    var adapter: ObdatixAdapter? = null

    /**
     * Scoped to this fragment's own ViewModelStore, so no other screen shares this instance or its
     * list.
     */
    override fun getViewModel(): DashboardViewModel {
        return ViewModelProvider(this).get(DashboardViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContext = requireActivity()
        bindingObj = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false)
        bindingObj.setViewModel(viewModel)
        // A fresh list on every onCreateView, so the entries are not added twice.
        viewModel.obdatixItems = ArrayList()
        androidx.activity.b_2.k(R.string.inbox, R.drawable.ic_vector_myinbox, viewModel.obdatixItems)
        androidx.activity.b_2.k(R.string.unfiled_e_obdatix, R.drawable.ic_vector_unfied_velneza, viewModel.obdatixItems)
        androidx.activity.b_2.k(R.string.bookmarked_etappal, R.drawable.ic_vector_special_watch, viewModel.obdatixItems)
        androidx.activity.b_2.k(R.string.kwp, R.drawable.ic_vector_search, viewModel.obdatixItems)
        return bindingObj.root
    }

    override fun onViewCreated(view: View) {
        bindingObj.rvDashboard.layoutManager = LinearLayoutManager(mContext)
        bindingObj.rvDashboard.isNestedScrollingEnabled = false
        // Tied to viewLifecycleOwner, so both observers end with the view, and a recreated view
        // registers its own.
        viewModel.stateLive.observe(viewLifecycleOwner, CaseObserver(19, this))
        viewModel.selectedPosition.observe(viewLifecycleOwner, ScreenEventObserver(20, this))
        // Set only after the observers above are registered, so CaseObserver 19 is already
        // attached when 3 arrives.
        viewModel.stateLive.value = 3
        viewModel.stateLive.clear()
    }

    inner class ObdatixAdapter : RecyclerView.Adapter<ObdatixAdapter.ObdatixViewHolder>() {
        inner class ObdatixViewHolder(val binding: DashboardListBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ObdatixViewHolder {
            return ObdatixViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_fragment_list_dashboard, parent, false))
        }

        override fun onBindViewHolder(holder: ObdatixViewHolder, position: Int) {
            // Binding the position along with the item lets the one shared listener tell rows
            // apart.
            holder.binding.setListener(viewModel)
            holder.binding.setDashboard(viewModel.obdatixItems[position])
            holder.binding.setPosition(position)
            // Applies the bindings now instead of on the next frame, so a recycled row does not
            // briefly show its previous item.
            holder.binding.executePendingBindings()
        }

        /**
         * Reads the list live, so the count follows whichever list onCreateView last installed.
         */
        override fun getItemCount(): Int = viewModel.obdatixItems.size
    }
}
