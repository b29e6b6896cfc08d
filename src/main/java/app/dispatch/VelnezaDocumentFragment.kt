/*
 * Shows the enclosures of the request passed in the arguments as two vertical lists, one for
 * alVelnezaDocument and one for alOtherAttachment, both read from a VelneZaViewModel. onCreateView
 * inflates the binding and links it to the view model. onViewCreated then reads the request, sets
 * the subject line, starts the load and gives each list a layout manager. Each uiEvent emission
 * builds and attaches fresh adapters; velneZaDocumentClickEvent only redraws the adapters already
 * attached. onAttach requires the host activity to implement DeskDetailCallback.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.databinding.FolderPropertyItemBinding
import app.databinding.TwoListBinding
import app.goi.DeskDetailCallback
import app.velneza.VelneZaViewModel
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox
import com.cytalia.iwdms.model.filemodel.ModelActivityDeskDetail

class VelnezaDocumentFragment : BaseFragment<VelneZaViewModel>() {

    /**
     * Set in onCreateView and used by onViewCreated to reach both lists, so onCreateView must run
     * first.
     */
    lateinit var bindingObj: TwoListBinding
    private lateinit var objInboxDetailReq: ModelCommonPritaRenInbox
    lateinit var listener: DeskDetailCallback
    lateinit var mContext: FragmentActivity
    /**
     * Assigned only inside the uiEvent observer. The click-event observer also reads it, so
     * uiEvent must have emitted before velneZaDocumentClickEvent does.
     */
    lateinit var documentAdapter: DocumentAdapter
    lateinit var otherAttachmentAdapter: OtherAttachmentAdapter
    companion object {
        private const val INITIAL_VALUE = 0
    }
    /**
     * ViewModelProvider(this) scopes the model to this fragment, so each fragment instance gets
     * its own view model.
     */
    override fun getViewModel(): VelneZaViewModel
        = ViewModelProvider(this).get(VelneZaViewModel::class.java)

    override fun onViewCreated(view: View) {

        // With no arguments, nothing is loaded and searchText is left unset.
        if (arguments != null) {
            // The caller must store a ModelCommonPritaRenInbox under this exact key; a missing or
            // different value makes this cast throw.
            objInboxDetailReq = requireArguments().getSerializable("passmpmladatatodocument") as ModelCommonPritaRenInbox
            // For a subject of "Budget", this yields the subject string resource, then " :
            // Budget".
            viewModel.searchText.set("${requireContext().getString(R.string.subject)} : ${objInboxDetailReq.subject}")
            // documentIndex is sent as text, the fourth argument is an empty string, and the last
            // argument is the fixed name "GetDakData".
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

        // mContext comes from onCreateView. Both lists only get adapters later, in the uiEvent
        // observer.
        bindingObj.secondList.layoutManager =
            LinearLayoutManager(mContext)
        bindingObj.firstList.layoutManager =
            LinearLayoutManager(mContext)
        viewModel.apply {
            // Every emission builds new adapters instead of reusing the old ones. Each list then
            // reads its current size from the view model.
            uiEvent.observe(viewLifecycleOwner) {
                documentAdapter = DocumentAdapter()
                bindingObj.firstList.adapter = documentAdapter
                documentAdapter.notifyDataSetChanged()
                otherAttachmentAdapter = OtherAttachmentAdapter()
                bindingObj.secondList.adapter = otherAttachmentAdapter
                otherAttachmentAdapter.notifyDataSetChanged()
            }
            // Redraws both lists in full, since the event carries no item position.
            velneZaDocumentClickEvent.observe(viewLifecycleOwner) {
                documentAdapter.notifyDataSetChanged()
                otherAttachmentAdapter.notifyDataSetChanged()
            }
        }
    }
    override fun onViewReady(view: View) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {

        // Captured here because the layout managers in onViewCreated need it.
        mContext = requireActivity()
        // Initialize DataBinding
        bindingObj = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_velneza_document,
            container,
            false)
        // Layout expressions in fragment_velneza_document bind to this view model.
        bindingObj.itemsModel = viewModel
        return bindingObj.getRoot()
    }
    /**
     * Document Adapter...
     */
    inner class DocumentAdapter : RecyclerView.Adapter<DocumentAdapter.DocumentViewHolder>() {
        /**
         * Holds only the most recently inflated row binding; each holder keeps its own binding.
         */
        private lateinit var itemDocument: FolderPropertyItemBinding
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
            itemDocument = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_velneza_document,
                parent,
                false)
            return DocumentViewHolder(itemDocument)
        }

        override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
            // Position indexes alVelnezaDocument directly, so that list must not change size without
            // a notify call.
            val enclosureData: ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Enclosure = viewModel.alVelnezaDocument[position]
            // Every row shares the same view model. The bound position is what separates one row
            // from another.
            holder.binding.propertyModel = viewModel
            holder.binding.position = position
            // The Document rows are tagged "dak", while the Other Attachment rows, which use the
            // same layout, are tagged "other".
            holder.binding.path = "dak"
            holder.binding.enclosure = enclosureData
            // Applies the bindings at once, so a recycled row does not briefly show the previous
            // item's data.
            holder.binding.executePendingBindings()
        }

        /**
         * Read live from the view model on each call, so it reflects the list as it stands when
         * RecyclerView asks.
         */
        override fun getItemCount() = viewModel.alVelnezaDocument.size

        inner class DocumentViewHolder(
            val binding: FolderPropertyItemBinding
        ) : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Same row layout and binding type as DocumentAdapter, but it reads alOtherAttachment.
     */
    inner class OtherAttachmentAdapter : RecyclerView.Adapter<OtherAttachmentAdapter.OtherAttachmentViewHolder>() {
        private lateinit var itemDocument: FolderPropertyItemBinding
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OtherAttachmentViewHolder {
            itemDocument = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_velneza_document,
                parent,
                false)
            return OtherAttachmentViewHolder(itemDocument)

        }

        override fun onBindViewHolder(holder: OtherAttachmentViewHolder, position: Int) {
            val enclosureData: ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Enclosure =  viewModel.alOtherAttachment[position]
            holder.binding.propertyModel = viewModel
            holder.binding.position = position
            holder.binding.path = "other"
            holder.binding.enclosure = enclosureData
            holder.binding.executePendingBindings()
        }

        override fun getItemCount() = viewModel.alOtherAttachment.size

        inner class OtherAttachmentViewHolder(
            val binding: FolderPropertyItemBinding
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
}
