/*
 * Shows an inbox item's annotations as a list and routes the view model's note events to handlers.
 * onAttach requires the host to be a DeskDetailCallback. onCreateView stores the activity and
 * inflates the binding, which onViewCreated then needs to set the filter text and type, show or
 * hide the icon, and observe four events. onResume reloads data for GOI items, and the inner
 * adapter sets each row's two flags from the item's state and ownership.
 */
package app.goi

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.databinding.ActivityDeskBinding
import app.databinding.ImageListBinding
import app.filemodel.action.GoiViewModel
import app.security.SecurePreferences
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox
import kotlin.jvm.internal.FunctionAdapter

class RemarkSheetFragment : BaseFragment<GoiViewModel>() {
    /**
     * Set in onCreateView. ConfirmDeleteNoteFunction uses it for the connectivity service and
     * dialogs, and the adapter uses it for preferences.
     */
    @get:JvmName("hostActivity") lateinit var activity: FragmentActivity;
    lateinit var binding: ImageListBinding
    /**
     * Set only when arguments exist. onResume and onBindViewHolder read it, so without arguments
     * they throw UninitializedPropertyAccessException.
     */
    lateinit var inboxDetail: ModelCommonPritaRenInbox
    lateinit var remarkAdapter: RemarkAdapter
    lateinit var listener: DeskDetailCallback

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so repeated calls return the
     * same instance.
     */
    override fun getViewModel(): GoiViewModel
        =
            ViewModelProvider(this).get(GoiViewModel::class.java);

    override fun onViewCreated(view: View) {
        // Only read the inbox item when the fragment was given arguments
        if (arguments != null) {
            // The argument must hold a ModelCommonPritaRenInbox under this key, or the cast
            // throws.
            inboxDetail = requireArguments().getSerializable("passgoidatatoremark") as ModelCommonPritaRenInbox

            viewModel.filterText.set(requireContext().getString(R.string.subject) + " : " + inboxDetail.subject);
            viewModel.dateFilter.set(inboxDetail.type)

            // The icon is shown only for items that are not sent items and whose last action type
            // is none of Approved, FileApproval or Approval, ignoring case. For example,
            // "APPROVAL" hides it.
            if (!inboxDetail.isSentItem &&
                !inboxDetail.lastActionType.equals("Approved", true) &&
                !inboxDetail.lastActionType.equals("FileApproval", true) &&
                !inboxDetail.lastActionType.equals("Approval", true)

            ) {
                binding.iconImage.visibility = View.VISIBLE
            } else {
                binding.iconImage.visibility = View.GONE
            }

        }

        binding.recyclerList.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerList.isNestedScrollingEnabled = false


        // Each event is observed with the view's lifecycle owner, so observers stop when the view
        // is destroyed. Each function is wrapped because observe takes an Observer. The delete
        // event hands the list position to ConfirmDeleteNoteFunction.
        viewModel.navigationEvent.observe(
            viewLifecycleOwner,
            RemarkSheetFragment.ObserverWrapper(
                NoteActionHandler(
                    this@RemarkSheetFragment
                )
            )
        )
        viewModel.goiRemarksEvent.observe(viewLifecycleOwner, RemarkSheetFragment.ObserverWrapper(NoteDetailClickHandler(this@RemarkSheetFragment)))

        viewModel.noteDeleteEvent.observe(viewLifecycleOwner, RemarkSheetFragment.ObserverWrapper(ConfirmDeleteNoteFunction(this@RemarkSheetFragment)))
        viewModel.editNoteEvent.observe(viewLifecycleOwner, RemarkSheetFragment.ObserverWrapper(EditNoteClickHandler(this@RemarkSheetFragment)))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        activity = requireActivity();
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_goi_remarksheet, container, false) as ImageListBinding
        binding.setViewModel(viewModel)

        return binding.root
    }

    override fun onViewReady(view: View) {
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // A host that is not a DeskDetailCallback makes attach fail with a ClassCastException
            // carrying the host's text.
            listener = context as DeskDetailCallback
        } catch (e: ClassCastException) {
            throw ClassCastException(
                context.toString() + " must implement onSomeEventListener"
            )
        }
    }

    // Adapts a Kotlin function to a LiveData observer
    private class ObserverWrapper<T>(private val function: Function1<T, *>) :
        Observer<T>, FunctionAdapter {
        override fun onChanged(value: T) {
            this.function(value)
        }

        override fun getFunctionDelegate(): Function<*> =
            function

        /**
         * Equality and hashCode follow the wrapped function, so two wrappers around the same
         * function instance count as the same observer.
         */
        override fun equals(other: Any?): Boolean {
            return if (other is Observer<*> && other is FunctionAdapter) {
                function == other.functionDelegate
            } else {
                false
            }
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }
    }


    inner class RemarkAdapter :
        RecyclerView.Adapter<RemarkAdapter.RemarkViewHolder>() {
        lateinit var itemBinding: ActivityDeskBinding
        override fun getItemCount(): Int = viewModel.annotations.size

        override fun onBindViewHolder(holder: RemarkViewHolder, position: Int) {

            val annotation = viewModel.annotations.get(position)
            holder.binding.setActivity(viewModel)

            holder.binding.setLevel(position)
            holder.binding.setAnnotation(annotation)


            // Sent items get both flags false in every row.
            if (inboxDetail.isSentItem) {
                holder.binding.setFlagA(false)

                holder.binding.setFlagB(false)
                holder.binding.executePendingBindings()
                return
            }

            // inbox and 0th item
            if (position == 0) {
                val src_uname = viewModel.annotations.get(position).owner
                val loginUserName = SecurePreferences.PrefsAccessor.getSecureString(activity, "UserName", "")
                if (src_uname.equals(loginUserName)) {
                    holder.binding.setFlagB(
                        !viewModel.annotations.get(0).noteContent.contains("<html", true) &&
                                !viewModel.annotations.get(0).noteContent.contains("<div", true)
                    )
                    holder.binding.setFlagA(true)
                } else {
                    holder.binding.setFlagA(false)

                    holder.binding.setFlagB(false)
                    // Every exit calls executePendingBindings, so the row shows its new flags at
                    // once.
                    holder.binding.executePendingBindings()
                    return
                }
            } else {
                holder.binding.setFlagA(false)
                holder.binding.setFlagB(false)
                holder.binding.executePendingBindings()
                return
            }

            holder.binding.executePendingBindings()


        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RemarkViewHolder {
            // itemBinding keeps only the most recently inflated row binding, while each holder
            // keeps its own.
            itemBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.item_goi_remarksheet, parent, false) as ActivityDeskBinding

            return RemarkViewHolder(itemBinding)
        }

        inner class RemarkViewHolder(val binding: ActivityDeskBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    override
    fun onResume() {
        super.onResume()
        // Data loads only for items whose type equals "GOI" in any case. documentIndex is passed
        // as a string and the fourth argument is empty.
        if (inboxDetail.type.equals("GOI", true)) {
            viewModel.loadDakData(
                inboxDetail.processInstanceId,
                inboxDetail.type,
                inboxDetail.documentIndex.toString() + "",
                "",
                inboxDetail.fromInbox,
                inboxDetail.fromsentItems,
                inboxDetail.reference_No,
                "GetDakData"
            );
        }
    }
}
