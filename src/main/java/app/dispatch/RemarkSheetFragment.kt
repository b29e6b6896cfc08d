/*
 * Shows the remark sheet for one inbox entry, which arrives as a serialized fragment argument.
 * onAttach takes the host as a DeskDetailCallback, and onCreateView sets mContext and bindingObj,
 * which onViewCreated then needs. onViewCreated reads the entry, fills view model fields and wires
 * the list and click observers. onResume and reloadData ask the view model for data, and each
 * uiEvent rebuilds the adapter, which reads viewModel.alRemarkSheet directly. A delete click asks
 * for confirmation only when a network connection is present.
 */
package app.dispatch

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
import app.base.BaseFragment
import app.databinding.FolderPropertyBinding2
import app.databinding.PropertyDetailBinding
import app.goi.DeleteNoteAction
import app.goi.DeskDetailCallback
import app.velneza.VelneZaViewModel
import app.security.SecurePreferences
import app.ui.DialogUtils
import app.ui2.DialogCancelListener as CancelAction
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox

class RemarkSheetFragment : BaseFragment<VelneZaViewModel>() {

    /**
     * Set only in onViewCreated from the arguments; as a lateinit, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var objInboxDetailReq: ModelCommonPritaRenInbox
    lateinit var bindingObj: PropertyDetailBinding
    /**
     * A new instance replaces this one on every uiEvent.
     */
    var remarkAdapter: RemarkAdapter? = null
    lateinit var callback: DeskDetailCallback
    /**
     * Host activity captured in onCreateView; used for the layout manager, stored user name,
     * connectivity lookup and dialogs.
     */
    lateinit var mContext: FragmentActivity


    /** Loads the remark sheet again (after a note was deleted); onResume does the same. */
    fun reloadData() {
        // Same request as onResume; the type match ignores case, so "velneza" also loads.
        if (objInboxDetailReq.type.equals("VELNEZA", ignoreCase = true))
            viewModel.loadDakData(
                objInboxDetailReq.processInstanceId,
                objInboxDetailReq.type,
                objInboxDetailReq.documentIndex.toString(),
                "", objInboxDetailReq.fromInbox,
                objInboxDetailReq.fromsentItems,
                objInboxDetailReq.reference_No,
                "GetDakData"
            )
    }

    override fun onResume() {
        super.onResume()
        // Needs objInboxDetailReq, which setupViews sets only when arguments are present. Data is
        // reloaded on every resume, and only for the VELNEZA type.
        if (objInboxDetailReq.type.equals("VELNEZA", ignoreCase = true))
            viewModel.loadDakData(
                objInboxDetailReq.processInstanceId,
                objInboxDetailReq.type,
                objInboxDetailReq.documentIndex.toString(),
                "", objInboxDetailReq.fromInbox,
                objInboxDetailReq.fromsentItems,
                objInboxDetailReq.reference_No,
                "GetDakData"
            )
    }

    /**
     * Keeps no list of its own: count and items come from viewModel.alRemarkSheet at bind time, so
     * it follows whatever the view model holds.
     */
    inner class RemarkAdapter(
    ) :
        RecyclerView.Adapter<RemarkAdapter.RemarkViewHolder>() {

        inner class RemarkViewHolder(val binding: FolderPropertyBinding2) : RecyclerView.ViewHolder(binding.root)

        /**
         * Overwritten on each onCreateViewHolder, so it holds only the most recently inflated item
         * binding.
         */
        private lateinit var itemRemarkSheet: FolderPropertyBinding2

        override fun getItemCount(): Int {
            return viewModel.alRemarkSheet.size
        }

        override fun onBindViewHolder(holder: RemarkViewHolder, position: Int) {
            val annotation = viewModel.alRemarkSheet[position]
            holder.binding.viewModel = viewModel
            holder.binding.position = position
            holder.binding.annotation = annotation
            // Only the latest remark, written by the signed-in user, can be edited
            if (!objInboxDetailReq.isSentItem && position == 0
                && (viewModel.alRemarkSheet[0].owner == SecurePreferences.getSecureString(mContext, "UserName", ""))
            ) {
                // isPrivate is true only when the note holds neither "<html" nor "<div" in any
                // case, e.g. "Looks good" gives true and "<DIV>ok</DIV>" gives false.
                holder.binding.isPrivate =
                    !(viewModel.alRemarkSheet[0].noteContent.contains("<html", true) || viewModel.alRemarkSheet[0].noteContent.contains(
                        "<div",
                        true
                    ))
                holder.binding.isExpanded = true
                // Applies the new values at once instead of on the next frame, so a reused row
                // does not briefly show old state.
                holder.binding.executePendingBindings()
            } else {
                // Both flags are reset because holders are recycled; otherwise a row reused from
                // position 0 could stay expanded.
                holder.binding.isExpanded = false
                holder.binding.isPrivate = false
                holder.binding.executePendingBindings()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemarkViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToParent is false because RecyclerView attaches the item view itself.
            itemRemarkSheet = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.item_velneza_remarksheet,
                parent,
                false
            )
            return RemarkViewHolder(itemRemarkSheet)
        }
    }

    override fun onViewCreated(view: View) {
        // When arguments are null this block is skipped and objInboxDetailReq stays unset, which
        // onResume then reads.
        arguments?.run {
            val docDetails = requireArguments().getSerializable("passmpmladatatoremark")
            // Throws ClassCastException if the argument is not a ModelCommonPritaRenInbox.
            objInboxDetailReq = docDetails as ModelCommonPritaRenInbox
            // For a subject "Budget" this gives the localized subject label followed by " :
            // Budget".
            viewModel.searchText.set(requireContext().getString(R.string.subject) + " : " + objInboxDetailReq.subject)
            viewModel.inboxType.set(objInboxDetailReq.type)
            // Hide the card for sent items and entries that were already approved
            bindingObj.imageView.visibility = if (objInboxDetailReq.isSentItem ||
                objInboxDetailReq.lastActionType.equals(
                    "Approved",
                    ignoreCase = true
                ) ||
                objInboxDetailReq.lastActionType.equals(
                    "FileApproval",
                    ignoreCase = true
                ) ||
                objInboxDetailReq.lastActionType.equals(
                    "Approval",
                    ignoreCase = true
                )
            ) {
                // The lastActionType checks ignore case, so "approved" also hides the card.
                View.GONE
            } else View.VISIBLE
        }
        val layoutManager = LinearLayoutManager(mContext)
        bindingObj.recyclerView.layoutManager = layoutManager
        bindingObj.recyclerView.isNestedScrollingEnabled = false

        // The event value is ignored; attaching a fresh adapter makes the list rebind every row
        // from alRemarkSheet.
        viewModel.uiEvent.observe(viewLifecycleOwner, Observer {
            remarkAdapter = RemarkAdapter()
            bindingObj.recyclerView.adapter = remarkAdapter
        })

        viewModel.velneZaRemarksClickEvent.observe(viewLifecycleOwner, NoteDetailClick(this))

        // The event value is an index into alRemarkSheet, read before the connectivity check.
        viewModel.noteDeleteClickEvent.observe(viewLifecycleOwner) {
            val annotation = viewModel.alRemarkSheet[it]
            val connectivityManager = mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            var isInternetAvailable = false
            try {
                // Counts as online only when an active network exists and is both available and
                // connected; any exception leaves the flag false.
                if (connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isAvailable && connectivityManager.activeNetworkInfo!!.isConnected) {
                    isInternetAvailable = true
                }
            } catch (e: java.lang.Exception) {
            }
            // When offline no dialog appears and the note is kept.
            if (isInternetAvailable) DialogUtils.showConfirmDialog(
                mContext,
                requireContext().getString(R.string.sure_delete_note),
                DeleteNoteAction(annotation, this, 1),
                CancelAction(4)
            ).show()
        }


        viewModel.editNoteClickEvent.observe(viewLifecycleOwner, EditNoteClick(this))




    }


    override fun onViewReady(view: View) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // requireActivity throws if the fragment is not attached; this must run before
        // onViewCreated reads mContext.
        mContext = requireActivity()
        bindingObj =
            DataBindingUtil.inflate(inflater, R.layout.fragment_velneza_remarksheet, container, false)
        bindingObj.setViewModel(viewModel)
        return bindingObj.root
    }

    override fun getViewModel(): VelneZaViewModel {
        // Scoped to this fragment, so the layout, the adapter and the observers share one
        // instance.
        return ViewModelProvider(this).get(VelneZaViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The host must implement DeskDetailCallback; otherwise a ClassCastException naming
            // the context is thrown.
            callback = context as DeskDetailCallback
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement onSomeEventListener")
        }
    }


    companion object {
        const val DEFAULT_POSITION = 0
    }
}
