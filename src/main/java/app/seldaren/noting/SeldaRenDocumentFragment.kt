/*
 * Shows the documents of one office note in a list. onAttach requires the host to be a
 * SeldaRenDetailCallback, and onCreateView inflates the layout and binds SeldaRenViewModel2.
 * onViewCreated then reads the passed ModelCommonPritaRenInbox, sets the subject text and asks the
 * view model to load, then attaches a layout manager and observers. DocumentAdapter rows read
 * alSeldaRenDocument from that same view model, so the list and the adapter share its state.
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
import app.databinding.EnclosureBinding
import app.databinding.RecyclerBinding2
import app.observer.CaseObserver
import app.observer.ViewModelObserver
import app.seldaren.SeldaRenViewModel2
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox

/**
 * Lists the office note's documents. The arguments must hold a ModelCommonPritaRenInbox under
 * "passfiledatatoattachment".
 */
class SeldaRenDocumentFragment : BaseFragment<SeldaRenViewModel2>() {

    lateinit var bindingObj: RecyclerBinding2
    var documentAdapter: DocumentAdapter? = null
    private lateinit var objInboxDetailReq: ModelCommonPritaRenInbox
    lateinit var listener: SeldaRenDetailCallback
    lateinit var mContext: FragmentActivity

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so each fragment instance
     * has its own SeldaRenViewModel2.
     */
    override fun getViewModel(): SeldaRenViewModel2
        = ViewModelProvider(this).get(SeldaRenViewModel2::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // createDataBinding also sets mContext, which onViewCreated needs for the layout manager, so
    // it must run first.
    bindingObj = createDataBinding(inflater, container)
    return bindingObj.root
}

    override fun onViewCreated(rootView: View) {
    // Without arguments nothing is loaded, but the layout manager and observers are still set up.
    // A value under the key that is missing or not a ModelCommonPritaRenInbox makes the cast
    // throw.
    if (arguments != null) {
        objInboxDetailReq = requireArguments().getSerializable("passfiledatatoattachment") as ModelCommonPritaRenInbox
        viewModel.searchText.set(requireContext().getString(R.string.subject) + " : " + objInboxDetailReq.subject)
        // documentIndex goes in as its string form, so a documentIndex of 42 is passed as "42".
        viewModel.loadSeldaRen(objInboxDetailReq.processInstanceId, objInboxDetailReq.documentIndex.toString(), objInboxDetailReq.fromInbox,objInboxDetailReq.fromsentItems,objInboxDetailReq.type)
    }

    bindingObj.recyclerView.layoutManager = LinearLayoutManager(mContext)
    observeViewModel()

}

    override fun onViewReady(rootView: View) {
    }

    private fun observeViewModel() {
    // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
    // are added again for each new view.
    viewModel.navigationEvent.observe(viewLifecycleOwner,
        ViewModelObserver(16,this))
    viewModel.documentEvent.observe(viewLifecycleOwner,
        CaseObserver(11,this))
}

    private fun createDataBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerBinding2 {
    mContext = requireActivity()
    viewModel.activity = requireActivity()
    val fragmentBinding: RecyclerBinding2 = DataBindingUtil.inflate(inflater,
        R.layout.fragment_seldaren_document, container, false)
    fragmentBinding.viewModel = viewModel
    return fragmentBinding
}

    inner class DocumentAdapter : RecyclerView.Adapter<DocumentAdapter.DocumentViewHolder>() {
    inner class DocumentViewHolder(val itemBinding: EnclosureBinding) : RecyclerView.ViewHolder(
        itemBinding.root)

    /**
     * Holds only the most recently inflated row binding; each holder keeps its own in itemBinding,
     * which is what onBindViewHolder uses.
     */
    private lateinit var itemDocument: EnclosureBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        itemDocument = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
            R.layout.item_seldaren_document,
            parent, false)
        return DocumentViewHolder(itemDocument)
    }

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        // The position indexes alSeldaRenDocument, the same list getItemCount sizes. Changes to
        // that list must be announced to the adapter.
        val enclosure = viewModel.alSeldaRenDocument[position]
        // executePendingBindings applies the view model, position and item at once, so a recycled
        // row does not keep showing its previous item.
        holder.itemBinding.setEnclosureModel(viewModel)
        holder.itemBinding.setPosition(position)
        holder.itemBinding.setEnclosure(enclosure)
        holder.itemBinding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return viewModel.alSeldaRenDocument.size
    }

}

    override fun onAttach(context: Context) {
                super.onAttach(context)
                try {
        // The host must implement SeldaRenDetailCallback. Otherwise attaching fails with a
        // ClassCastException naming the context.
        listener = context as SeldaRenDetailCallback
    } catch (e: ClassCastException) {
        throw ClassCastException(
            "$context must implement onSomeEventListener")
    }

            }

    companion object {
        private const val DEFAULT_INDEX = 0
    }

}
