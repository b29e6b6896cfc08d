/*
 * Shows the fields of the request passed in the arguments as a two-column grid, backed by a
 * fragment-scoped VelneZaViewModel. onCreateView inflates the binding and links it to the view
 * model. onViewCreated reads the request, sets the subject line, starts the load, sets up the grid
 * and adds two uiEvent observers. The first is ScreenEventObserver with code 8 and this fragment;
 * the second builds a PropertiesAdapter over alShowingProperties. The adapter property and
 * newPropertiesAdapter let outside code read, create and set that adapter.
 */
package app.dispatch

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.databinding.FolderFieldItemBinding
import app.databinding.ItemBindingBase as RecyclerTextBinding
import app.goi.DeskDetailCallback
import app.velneza.VelneZaViewModel
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox

class VelnezaPropertiesFragment : BaseFragment<VelneZaViewModel>() {

    lateinit var bindingObj: RecyclerTextBinding
    /**
     * onBindViewHolder reads its type, so it must be filled from the arguments before any row is
     * bound.
     */
    lateinit var objInboxDetailReq: ModelCommonPritaRenInbox
    private lateinit var propertiesAdapter: PropertiesAdapter
    lateinit var listener: DeskDetailCallback
    lateinit var mContext: FragmentActivity
    companion object {
        private const val INITIAL_VALUE = 0
    }
    override fun getViewModel(): VelneZaViewModel
        = ViewModelProvider(this).get(VelneZaViewModel::class.java)

    override fun onViewCreated(view: View) {

        // With no arguments, nothing is loaded and searchText is left unset.
        if (arguments != null) {
            // Uses a different argument key from the document fragment; the value must be a
            // ModelCommonPritaRenInbox.
            objInboxDetailReq = requireArguments().getSerializable("passmpmladatatoproperties") as ModelCommonPritaRenInbox
            viewModel.searchText.set("${requireContext().getString(R.string.subject)} : ${objInboxDetailReq.subject}")
            viewModel.loadDakData(
                objInboxDetailReq.processInstanceId,
                objInboxDetailReq.type,
                objInboxDetailReq.documentIndex.toString(),
                "",
                objInboxDetailReq.fromInbox,
                objInboxDetailReq.fromsentItems,
                objInboxDetailReq.reference_No,
                "GetDakData")
        }
        // With a span count of 2, positions fill left to right: 0 and 1 form the first row, and
        // position 5 lands in row three, column two.
        val layoutManager = GridLayoutManager(mContext, 2)
        bindingObj.recyclerView.layoutManager = layoutManager
        // Stops the grid from taking part in nested scrolling with an enclosing scrolling parent.
        bindingObj.recyclerView.isNestedScrollingEnabled = false
        // The merged observer's case 8 fills the grid, hands the loaded detail to the screen (its actions need it) and
        // answers a lost session. uiEvent is a single-delivery event: this first observer is the one notified.
        viewModel.uiEvent.observe(viewLifecycleOwner, app.observer.ScreenEventObserver(8, this))
        viewModel.apply {
            // Builds and attaches a new adapter on each emission it receives.
            uiEvent.observe(viewLifecycleOwner) {
                propertiesAdapter = PropertiesAdapter()
                bindingObj.recyclerView.adapter = propertiesAdapter
                propertiesAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onViewReady(view: View) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {

        // Needed by the GridLayoutManager built in onViewCreated.
        mContext = requireActivity()
        // Initialize DataBinding
        bindingObj = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_velneza_lettter_properties,
            container,
            false)
        // Exposes the view model to the expressions in fragment_velneza_lettter_properties.
        bindingObj.item = viewModel
        return bindingObj.getRoot()
    }

    /**
     * Property Adapter...
     */
    private inner class PropertiesAdapter : RecyclerView.Adapter<PropertiesAdapter.PropertiesViewHolder>() {
        /**
         * Holds only the most recently inflated row binding; each holder keeps its own binding.
         */
        private lateinit var itemProperties: FolderFieldItemBinding
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PropertiesViewHolder {
            itemProperties = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_velneza_properties,
                parent,
                false)
            return PropertiesViewHolder(itemProperties)
        }

        override fun onBindViewHolder(holder: PropertiesViewHolder, position: Int) {
            val fieldData = viewModel.alShowingProperties[position]
            // Every cell shares the same view model, and the position tells it which field the
            // cell shows.
            holder.binding.setPresenter(viewModel)
            holder.binding.setPosition(position)
            // All cells get the same title, which is the type of the request.
            holder.binding.title = objInboxDetailReq.type
            holder.binding.field = fieldData
            holder.binding.executePendingBindings()
        }

        /**
         * Read live from the view model, so it reflects the list when RecyclerView asks.
         */
        override fun getItemCount() = viewModel.alShowingProperties.size

        inner class PropertiesViewHolder(
            val binding: FolderFieldItemBinding
        ) : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Runs before onCreateView. A host that does not implement DeskDetailCallback fails here with
     * a ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as DeskDetailCallback
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement onSomeEventListener")
        }
    }

    /** The properties adapter as ScreenEventObserver 8 reads and sets it (null until one is made). */
    var adapter: RecyclerView.Adapter<*>?
        get() = if (::propertiesAdapter.isInitialized) propertiesAdapter else null
        set(value) { propertiesAdapter = value as PropertiesAdapter }

    /**
     * Returns a new adapter without attaching it; the caller must set it on the grid. The adapter
     * setter accepts only a PropertiesAdapter like this one, and any other value fails its cast.
     */
    fun newPropertiesAdapter(): RecyclerView.Adapter<*> = PropertiesAdapter()
}
