/*
 * Shows the properties of the same inbox item as a two-column grid backed by GoiViewModel. On view
 * creation it reads the item from the fragment arguments under its own key, shows the subject and
 * starts the same GetDakData load. Navigation events are sent to an ObserverDispatcher created
 * with this fragment. PropertyAdapter binds viewModel.filteredFields, and the host activity must
 * implement DeskDetailCallback.
 */
package app.goi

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
import app.databinding.FolderPropertyItemBinding2
import app.databinding.BaseStatusItemBinding
import app.filemodel.action.GoiViewModel
import app.appointment.ui.ObserverDispatcher
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox

class GoiPropertiesFragment : BaseFragment<GoiViewModel>() {
    lateinit var bindingObj: BaseStatusItemBinding

    override fun getViewModel(): GoiViewModel {
        return ViewModelProvider(this).get(GoiViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        mContext = requireActivity()
        bindingObj = DataBindingUtil.inflate(inflater,
            R.layout.fragment_goi_properties, container, false)
        // Binds the view model to the layout, so layout expressions can read filterText and other
        // fields.
        bindingObj.setItem(viewModel)
        return bindingObj.root
    }

    override fun onViewCreated(view: View) {
        if (arguments != null) {
            // The item must be stored under this key; a null value or one of another type makes
            // the cast throw.
            objInboxDetailReq = arguments!!.getSerializable("passgoidatatoproperties") as ModelCommonPritaRenInbox
            viewModel.filterText.set(resources.getString(R.string.subject) + " : " + objInboxDetailReq.subject)
            viewModel.loadDakData(
                objInboxDetailReq.processInstanceId,
                objInboxDetailReq.type,
                objInboxDetailReq.documentIndex.toString(),
                "",
                objInboxDetailReq.fromInbox,
                objInboxDetailReq.fromsentItems,
                objInboxDetailReq.reference_No,
                "GetDakData"
            )
        }
        // Two cells per row, so five fields fill three rows and the last row holds one cell.
        val llmProperty = GridLayoutManager(mContext, 2)
        bindingObj.recyclerView.layoutManager = llmProperty
        // With nested scrolling off, the grid does not pass its scroll gestures to a scrolling
        // parent; a parent that scrolls the page moves the grid along with everything else.
        bindingObj.recyclerView.isNestedScrollingEnabled = false
        // The dispatcher is bound to the view's lifecycle, so it stops receiving events once the
        // view is destroyed.
        viewModel.navigationEvent.observe(viewLifecycleOwner, ObserverDispatcher(19, this))
    }

    override fun onViewReady(view: View) {
    }



    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host of another type fails here with a message that names it.
            listener = context as DeskDetailCallback
        } catch (ex: ClassCastException) {
            throw ClassCastException("$context must implement onSomeEventListener")
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    lateinit var objInboxDetailReq: ModelCommonPritaRenInbox
    lateinit var mContext: FragmentActivity
    @JvmField var propertyAdapter: PropertyAdapter? = null
    @JvmField var listener: DeskDetailCallback? = null

    inner class PropertyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        lateinit var itemProperties : FolderPropertyItemBinding2

        inner class PropertyViewHolder(val binding: FolderPropertyItemBinding2) : RecyclerView.ViewHolder(binding.root)

        override  fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            /**
             * Only the binding inflated last is kept in itemProperties; each holder keeps its own
             * binding.
             */
            itemProperties= DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_goi_properties, parent, false)
            return PropertyViewHolder(itemProperties)
        }
        override  fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val vh = holder as PropertyViewHolder
            // Positions index filteredFields, the same list getItemCount reports, so each bound
            // position is in range.
            val field = viewModel.filteredFields[position]

            vh.binding.presenter = viewModel
            vh.binding.position = position
            // Every cell gets the item's type as its title, so all cells share the same title.
            vh.binding.title = objInboxDetailReq.type
            vh.binding.field = field
            vh.binding.executePendingBindings()
        }

        override fun getItemCount(): Int {
            return viewModel.filteredFields.size
        }
    }

}
