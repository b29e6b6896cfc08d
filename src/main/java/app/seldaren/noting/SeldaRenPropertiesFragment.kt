/*
 * Shows the properties of one office note in a list. onAttach requires a SeldaRenDetailCallback
 * host, and onCreateView inflates the layout and binds SeldaRenViewModel2 as its model.
 * onViewCreated reads the passed ModelCommonPritaRenInbox, sets the subject text and asks the view
 * model to load, then attaches a layout manager and a navigation observer. PropertiesAdapter rows
 * read alShowingSeldaRenProperties from that view model, so what the list shows follows that view
 * model's list.
 */
package app.seldaren.noting

import android.content.Context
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
import app.databinding.DocumentFieldItemBinding
import app.databinding.RecyclerViewBinding3
import app.dispatch.ScreenObserver
import app.seldaren.SeldaRenViewModel2
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox

/**
 * Lists the office note's properties. The arguments must hold a ModelCommonPritaRenInbox under
 * "passfiledatatoproperites".
 */
class SeldaRenPropertiesFragment : BaseFragment<SeldaRenViewModel2>() {

    private lateinit var objInboxDetailReq: ModelCommonPritaRenInbox
    var propertiesAdapter: PropertiesAdapter? = null
    lateinit var listener: SeldaRenDetailCallback
    lateinit var mContext: FragmentActivity
    lateinit var bindingObj: RecyclerViewBinding3

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // createDataBinding sets mContext, which onViewCreated later uses for the layout manager,
        // so it must run before that.
        bindingObj = createDataBinding(inflater, container)

        return bindingObj.root
    }

    override fun onViewCreated(rootView: View) {
        // Without arguments nothing is loaded, but the layout manager and observer are still set
        // up. A value under the key that is missing or not a ModelCommonPritaRenInbox makes the
        // cast throw.
        if (arguments != null) {
            objInboxDetailReq = requireArguments().getSerializable("passfiledatatoproperites") as ModelCommonPritaRenInbox
            viewModel.searchText.set(requireContext().getString(R.string.subject) + " : " + objInboxDetailReq.subject)
            // Loading uses the passed object's processInstanceId, its documentIndex as text, and
            // its fromInbox, fromsentItems and type values; a documentIndex of 7 is passed as "7".
            viewModel.loadSeldaRen(objInboxDetailReq.processInstanceId, objInboxDetailReq.documentIndex.toString(), objInboxDetailReq.fromInbox,objInboxDetailReq.fromsentItems,objInboxDetailReq.type)
        }

        bindingObj.recyclerView.layoutManager = LinearLayoutManager(mContext)
        // Only navigationEvent is observed here, tied to viewLifecycleOwner, so the observer stops
        // with the view and is added again for each new view.
        viewModel.navigationEvent.observe(viewLifecycleOwner,
            ScreenObserver(5,this))
    }

    override fun onViewReady(rootView: View) {
    }

    private fun createDataBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerViewBinding3 {
        // Only mContext is assigned here; this fragment leaves the view model's activity as it is.
        mContext = requireActivity()
        val fragmentBinding: RecyclerViewBinding3 = DataBindingUtil.inflate(inflater,
            R.layout.fragment_seldaren_properties, container, false)
        fragmentBinding.model = viewModel
        return fragmentBinding
    }

    inner class PropertiesAdapter : RecyclerView.Adapter<PropertiesAdapter.PropertiesViewHolder>() {
        inner class PropertiesViewHolder(val itemBinding: DocumentFieldItemBinding) : RecyclerView.ViewHolder(
            itemBinding.root)

        /**
         * Holds only the most recently inflated row binding; each holder keeps its own in
         * itemBinding, which onBindViewHolder uses.
         */
        private lateinit var itemProperties: DocumentFieldItemBinding
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PropertiesViewHolder {
            itemProperties = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_seldaren_properties, parent,
                false)
            return PropertiesViewHolder(itemProperties)
        }

        override fun onBindViewHolder(holder: PropertiesViewHolder, position: Int) {
            // The position indexes alShowingSeldaRenProperties, the same list getItemCount
            // sizes. Changes to that list must be announced to the adapter.
            val field = viewModel.alShowingSeldaRenProperties[position]
            // Each row gets the view model, its position and its field, and executePendingBindings
            // applies them at once so a recycled row does not keep showing its previous field.
            holder.itemBinding.setPresenter(viewModel)
            holder.itemBinding.setPosition(position)
            holder.itemBinding.setField(field)
            holder.itemBinding.executePendingBindings()
        }

        override fun getItemCount(): Int {
            return viewModel.alShowingSeldaRenProperties.size
        }

    }

    override fun onAttach(context: Context) {
                super.onAttach(context)
                try {
                    // The host must implement SeldaRenDetailCallback. Otherwise attaching fails
                    // with a ClassCastException naming the context.
                    listener = context as SeldaRenDetailCallback
                } catch (e: ClassCastException) {
                    throw ClassCastException(
                        "$context must implement onSomeEventListener")
                }

            }

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so each fragment instance
     * has its own SeldaRenViewModel2.
     */
    override fun getViewModel(): SeldaRenViewModel2
        = ViewModelProvider(this).get(SeldaRenViewModel2::class.java)

}
