/*
 * Shows the notes of one Dak or File item in a list. onAttach requires the host to implement
 * DetailCallback. onCreateView inflates the binding, and onViewCreated reads the item from the
 * "passfiledatato_noting" argument, sets the subject text, shows or hides the title, and observes
 * four view-model events. onStart then asks the view model for the item's details, picking the
 * call by type. A messageEvent builds a fresh NotingAdapter and passes its Int to
 * NoteActionHandler, while the other three events refresh the list and pass their Int to
 * NoteDetailOpener, DeleteNoteFunction or NoteEditOpener. The adapter reads viewModel.annotations
 * directly and flags the first note when the signed-in user wrote it.
 */
package app.attachment

import android.content.Context
import android.os.Bundle
import android.util.Log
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
import app.databinding.ActivityDeskDetailBinding2
import app.databinding.RecyclerCommentBinding
import app.security.SecurePreferences
import app.viewmodel2.DeskDetailViewModel2
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox

class NotingFragment : BaseFragment<DeskDetailViewModel2>() {
    /**
     * Stays null until the first messageEvent, so the other three handlers refresh nothing before
     * then.
     */
    @JvmField var adapter: NotingAdapter? = null
    /**
     * Set only in onViewCreated when arguments exist; onStart, reloadNotes and the adapter read
     * it, so a fragment created without arguments throws UninitializedPropertyAccessException
     * there.
     */
    lateinit var inboxDetail: ModelCommonPritaRenInbox
    lateinit var mContext: FragmentActivity
    lateinit var binding: RecyclerCommentBinding
    /**
     * Filled in onAttach; the cast there fails fast if the host lacks the interface.
     */
    @JvmField var listener: DetailCallback? = null
    override fun onStart() {
        super.onStart()
        Log.e("ttt", "5" + inboxDetail.type)
        // Type is matched ignoring case. Dak sends an empty folder id plus reference_No with
        // GetDakData, File sends folderId and an empty reference with GetFileData, and any other
        // type fetches nothing.
        if (inboxDetail.type.equals("Dak", true)) {
            viewModel.fetchDeskDetail(inboxDetail.processInstanceId, inboxDetail.type, inboxDetail.documentIndex.toString(), "", inboxDetail.fromInbox, inboxDetail.fromsentItems, inboxDetail.reference_No, "GetDakData")
        } else if (inboxDetail.type.equals("File", true)) {
            viewModel.fetchDeskDetail(inboxDetail.processInstanceId, inboxDetail.type, inboxDetail.documentIndex.toString(), inboxDetail.folderId, inboxDetail.fromInbox, inboxDetail.fromsentItems, "", "GetFileData")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.setLoading(false)
        if (arguments != null) {
            inboxDetail = requireArguments().getSerializable("passfiledatato_noting") as ModelCommonPritaRenInbox
            viewModel.remarks.set(resources.getString(R.string.subject) + " : " + inboxDetail.subject)
            viewModel.subject.set(inboxDetail.type)
            // The title is hidden for sent items or when the last action is Approved, FileApproval
            // or Approval, ignoring case; for example "approved" hides it and "Forwarded" shows
            // it.
            binding.titleText.visibility = if (inboxDetail.isSentItem || inboxDetail.lastActionType.equals("Approved", true) || inboxDetail.lastActionType.equals("FileApproval", true) || inboxDetail.lastActionType.equals("Approval", true)) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        val linearLayoutManager = LinearLayoutManager(mContext)
        binding.recyclerList.layoutManager = linearLayoutManager
        binding.recyclerList.isNestedScrollingEnabled = false
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed and
        // adds them again when it is recreated.
        viewModel.messageEvent.observe(viewLifecycleOwner, Observer(this::do_if_noting_noting))
        viewModel.notingEvent.observe(viewLifecycleOwner, Observer(this::showNoteDetailEditor))
        viewModel.deleteNoteEvent.observe(viewLifecycleOwner, Observer(this::deleteNote))
        viewModel.editNoteEvent.observe(viewLifecycleOwner, Observer(this::showEditNoteDetailEditor))
    }

    private fun do_if_noting_noting(event: Any?) {
        // The only place the adapter is assigned, so each messageEvent replaces the list's adapter
        // with a new one.
        adapter = NotingAdapter()
        binding.recyclerList.adapter = adapter
        // The event is cast to Int, so any other payload throws ClassCastException.
        NoteActionHandler(this).invoke(event as Int)
    }

    private fun showNoteDetailEditor(event: Any?) {
        adapter?.notifyDataSetChanged()
        NoteDetailOpener(this).invoke(event as Int)
    }

    private fun deleteNote(event: Any?) {
        adapter?.notifyDataSetChanged()
        DeleteNoteFunction(this).invoke(event as Int)
    }

    private fun showEditNoteDetailEditor(event: Any?) {
        adapter?.notifyDataSetChanged()
        NoteEditOpener(this).invoke(event as Int)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Set here, before onViewCreated builds its layout manager and before the adapter reads
        // preferences with it.
        mContext = requireActivity()
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_noting, container, false)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewReady(view: View) {
    }

    override fun getViewModel(): DeskDetailViewModel2 {
        // ViewModelProvider(this) scopes the view model to this fragment, so the host activity
        // gets a separate instance.
        return ViewModelProvider(this).get(DeskDetailViewModel2::class.java)
    }

    /** Dismisses the host screen's loading dialog (BaseFragment.hideProgress). */
    fun hideLoader() = hideProgress()

    /** Fetches the notes again, as onStart does (after a note was deleted: SignInRedirectListener 27). */
    fun reloadNotes() {
        // Uses the same type branching and call names as onStart.
        if (inboxDetail.type.equals("Dak", true)) {
            viewModel.fetchDeskDetail(inboxDetail.processInstanceId, inboxDetail.type, inboxDetail.documentIndex.toString(), "", inboxDetail.fromInbox, inboxDetail.fromsentItems, inboxDetail.reference_No, "GetDakData")
        } else if (inboxDetail.type.equals("File", true)) {
            viewModel.fetchDeskDetail(inboxDetail.processInstanceId, inboxDetail.type, inboxDetail.documentIndex.toString(), inboxDetail.folderId, inboxDetail.fromInbox, inboxDetail.fromsentItems, "", "GetFileData")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as DetailCallback
        } catch (e: ClassCastException) {
            // The cast failure is rethrown with a message naming the context.
            throw ClassCastException("$context must implement onSomeEventListener")
        }
    }

    inner class NotingAdapter : RecyclerView.Adapter<NotingAdapter.NoteViewHolder>() {
        lateinit var itemBinding: ActivityDeskDetailBinding2
        override fun getItemCount(): Int {
            // The adapter keeps no copy of annotations, so notifyDataSetChanged is needed whenever
            // the view model's list changes.
            return viewModel.annotations.size
        }

        override fun onBindViewHolder(holder: NoteViewHolder, position: Int) {
            val annotation = viewModel.annotations[position]
            holder.binding.setViewModel(viewModel)
            holder.binding.setPosition(position)
            holder.binding.setAnnotation(annotation)
            holder.binding.setFolderName(inboxDetail.type)
            // For items that are not sent, File notes compare author and Dak notes compare owner
            // with the stored UserName, which defaults to "".
            if (!inboxDetail.isSentItem && !inboxDetail.type.equals("Dak", true)) {
                if (position == 0 && (viewModel.annotations[0].author == SecurePreferences.getSecureString(mContext, "UserName", ""))) {
                    // isFavorite is true only if the first note contains neither "<html" nor
                    // "<div", ignoring case; for example plain "Approved" gives true and
                    // "<DIV>x</DIV>" gives false.
                    holder.binding.setIsFavorite(!viewModel.annotations[0].noteContent.contains("<html", true) && !viewModel.annotations[0].noteContent.contains("<div", true))
                    holder.binding.setIsShared(true)
                    holder.binding.executePendingBindings()
                    // Returning here skips the reset below, so only this row keeps the true flags.
                    return
                }
            } else if (!inboxDetail.isSentItem && inboxDetail.type.equals("Dak", true)) {
                if (position == 0 && (viewModel.annotations[0].owner == SecurePreferences.getSecureString(mContext, "UserName", ""))) {
                    holder.binding.setIsFavorite(!viewModel.annotations[0].noteContent.contains("<html", true) && !viewModel.annotations[0].noteContent.contains("<div", true))
                    holder.binding.setIsShared(true)
                    holder.binding.executePendingBindings()
                    return
                }
            }
            // Both flags are reset on every other row because recycled holders would otherwise
            // keep values from an earlier bind.
            holder.binding.setIsShared(false)
            holder.binding.setIsFavorite(false)
            holder.binding.executePendingBindings()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteViewHolder {
            // itemBinding is overwritten at each inflate, so it refers only to the most recently
            // created row.
            itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_file_noting, parent, false)
            return NoteViewHolder(itemBinding)
        }

        inner class NoteViewHolder(val binding: ActivityDeskDetailBinding2) : RecyclerView.ViewHolder(binding.root) {
        }
    }
}
