/*
 * Shows the property fields of one inbox item in a single list. onCreateView inflates the layout
 * and gives it the DeskDetailViewModel. onViewCreated then reads the item from the arguments, asks
 * the view model to load it as "Dak" or "File" data, and sets up the list. The list has no adapter
 * until resultCode first fires. After that the adapter is only refreshed, and it reads its rows
 * from viewModel.filteredFields.
 */
package app.attachment

import android.content.Context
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
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox
import app.databinding.FolderPropertyBinding4
import app.databinding.ListItemBinding5
import app.viewmodel2.DeskDetailViewModel

class FilePropertiesFragment : BaseFragment<DeskDetailViewModel>() {
    /**
     * Null until the first resultCode event creates it; nothing resets it when a new view is made.
     */
    var propertiesAdapter: PropertiesAdapter? = null
    /**
     * Set from the arguments in onViewCreated. getInboxDetail and every bound row read it, and
     * that read throws if no arguments were given.
     */
    private lateinit var inboxDetail: ModelCommonPritaRenInbox
    lateinit var mContext: FragmentActivity
    private lateinit var binding: ListItemBinding5

    companion object {
         const val DEFAULT_VALUE = 0
    }

    /**
     * A Dak load sends an empty folder id, a File load sends the item's folder id, and the last
     * argument names the request; other types only set the title.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (arguments != null) {
            // The key is spelled "passfiledatatoproperites" and must match the sender exactly. The
            // value must be a Serializable ModelCommonPritaRenInbox.
            inboxDetail = requireArguments().getSerializable("passfiledatatoproperites") as ModelCommonPritaRenInbox
            viewModel.title.set(getString(R.string.subject) + " : " + inboxDetail.subject)
            if (inboxDetail.type.equals("Dak", ignoreCase = true)) {
                viewModel.loadDeskDetail(
                    inboxDetail.processInstanceId ,
                    inboxDetail.type ,
                    inboxDetail.documentIndex.toString(),
                    "",
                    inboxDetail.fromInbox ,
                    inboxDetail.fromsentItems ,
                    "GetDakData"
                )
            } else if (inboxDetail.type.equals("File", ignoreCase = true)) {
                viewModel.loadDeskDetail(
                    inboxDetail.processInstanceId ,

                    inboxDetail.type,
                    inboxDetail.documentIndex.toString(),
                    inboxDetail.folderId,
                        inboxDetail.fromInbox ,
                        inboxDetail.fromsentItems ,
                  "GetFileData"
                )
            }

        }
        binding.rvList.layoutManager = LinearLayoutManager(mContext)
        // propertiesAdapter is normally still null at this point, so the list stays empty until
        // the observer below creates the adapter.
        binding.rvList.adapter = propertiesAdapter
        binding.rvList.isNestedScrollingEnabled = false
        // Each resultCode event either creates and attaches the adapter or refreshes the rows
        // already shown.
        viewModel.resultCode.observe(viewLifecycleOwner, Observer {
            if (propertiesAdapter == null) {
                propertiesAdapter = PropertiesAdapter()
                binding.rvList.adapter = propertiesAdapter
            } else {
                propertiesAdapter?.notifyDataSetChanged()
            }
        })
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding and mContext are set here because onViewCreated uses both.
        mContext = requireActivity()
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_file_properties, container, false)!!
        binding.setViewModel(viewModel)

        return binding.root
    }

    override fun onViewReady(view: View) {
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment.
     */
    override fun getViewModel(): DeskDetailViewModel = ViewModelProvider(this).get(DeskDetailViewModel::class.java)


    private lateinit var listener: DetailCallback

    /** The host's detail listener, or null before the fragment is attached. */
    val mListener: DetailCallback? get() = if (::listener.isInitialized) listener else null

    /** The binding under the name the merged result observer uses. */
    val bindingObj: ListItemBinding5 get() = binding
    /**
     * Attaching fails with a ClassCastException when the host does not implement DetailCallback.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as DetailCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement onSomeEventListener")
        }
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onViewCreated has read the
     * arguments.
     */
    fun getInboxDetail(): ModelCommonPritaRenInbox {
        return inboxDetail
    }

    /**
     * Reads its rows from viewModel.filteredFields on every count and bind, so it keeps no copy;
     * each row also gets the item's type as its title.
     */
    inner class PropertiesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Overwritten by every onCreateViewHolder; inside the run block below, binding resolves to
         * the holder's own binding.
         */
        lateinit var binding: FolderPropertyBinding4
        override fun getItemCount(): Int = viewModel.filteredFields.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_file_properties,
                parent,
                false
            )
            return PropertiesViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as PropertiesViewHolder).run {
                viewModel.filteredFields[position].let {
                    binding.setViewModel(viewModel)
                    binding.setPosition(position)
                    binding.setTitle(inboxDetail.type)
                    binding.setField(it)
                    binding.executePendingBindings()
                }
            }
        }

        inner class PropertiesViewHolder(var binding: FolderPropertyBinding4) :
            RecyclerView.ViewHolder(binding.root)
    }
}
