/*
 * Shows one inbox item's files in two lists, enclosures and other attachments, both read from
 * GoiViewModel, and downloads whichever file the user taps. On view creation it reads the item
 * from the fragment arguments, shows its subject and asks the view model to load the data. When
 * the view model's navigation event reports 7 or 8, both adapters are attached and the host
 * receives the desk detail. A tap arrives as goiDocumentEvent carrying a row position. The
 * fragment checks connectivity, sends a DownloadDocument request off the main thread and hands the
 * response back to the view model; event 10 then saves and opens the file, and the host activity
 * must implement DeskDetailCallback.
 */
package app.goi

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.mobile.ApiClient
import app.base.BaseFragment
import app.databinding.DeskFolderItemBinding
import app.databinding.ListTitleBinding
import app.filemodel.action.GoiViewModel
import app.security.SecurePreferences
import app.ui.AppUtilsKt.openFile
import app.ui.AppUtilsKt.saveBase64File
import app.ui.DialogUtils
import app.dialogs.ResultHandler
import app.api.mobile.JsonUtils
import com.google.gson.JsonObject
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject

class GoiDocumentFragment : BaseFragment<GoiViewModel>() {
    lateinit var bindingObj: ListTitleBinding

    /**
     * Each call builds a provider scoped to this fragment, so it returns the same GoiViewModel for
     * as long as the fragment lives.
     */
    override fun getViewModel(): GoiViewModel {
        return ViewModelProvider(this).get(GoiViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Set here, before onViewCreated, so the layout managers and the dialogs in handleNavEvent
        // have a context to use.
        mContext = requireActivity()
        bindingObj = DataBindingUtil.inflate(inflater,
            R.layout.fragment_goi_document, container, false)
        bindingObj.viewModel = viewModel
        return bindingObj.root
    }

    override fun onViewCreated(view: View) {
        if (arguments != null) {
            // The arguments must hold the item under this key; if the value is null or of another
            // type, the cast throws.
            objInboxDetailReq = arguments!!.getSerializable("passgoidatatodocument") as ModelCommonPritaRenInbox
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
        // secondList later receives DocumentAdapter (enclosures) and firstList receives
        // OtherAttachmentAdapter (attachments); the layout managers are set now so each list can
        // lay out as soon as its adapter arrives.
        val llmDocument1 = LinearLayoutManager(mContext)
        bindingObj.secondList.layoutManager = llmDocument1
        val llmDocument2 = LinearLayoutManager(mContext)
        bindingObj.firstList.layoutManager = llmDocument2
        // Both observers are bound to the view's lifecycle, so they stop when the view is
        // destroyed and are registered again, without duplicates, when it is recreated.
        viewModel.navigationEvent.observe(viewLifecycleOwner, { handleNavEvent(it) })
        // pos indexes whichever list lastRequestId selects: when it is "other", position 2 gives
        // attachments[2]; any other value gives enclosures[2].
        viewModel.goiDocumentEvent.observe(viewLifecycleOwner, { pos ->
            val enclosure = if (viewModel.lastRequestId == "other") {
                viewModel.attachments[pos]
            } else {
                viewModel.enclosures[pos]
            }
            val cm = viewModel.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            var isConnected = false
            try {
                // Only an available, connected active network counts, and any exception while
                // reading it is treated as offline.
                if (cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isAvailable && cm.activeNetworkInfo!!.isConnected) {
                    isConnected = true
                }
            } catch (ex: Exception) {
                isConnected = false
            }
            if (isConnected) {
                val api = ApiClient.getApi()
                val imageIndex = enclosure.imageIndex
                val jsonObject = JSONObject()
                try {
                    // The request carries the file's imageIndex plus the user fields stored in
                    // SecurePreferences, and names the call DownloadDocument.
                    jsonObject.put("ImageIndex", imageIndex)
                    jsonObject.put("UserDBId", SecurePreferences.getSecureInt(viewModel.context, "UserDBId"))
                    jsonObject.put("UserName", SecurePreferences.getSecureString(viewModel.context, "UserName", ""))
                    jsonObject.put("UserIndex", SecurePreferences.getSecureInt(viewModel.context, "LoginUserIndex"))
                    jsonObject.put("CallName", "DownloadDocument")
                } catch (e: JSONException) {
                    // A JSONException is only printed, and the request is still sent with whatever
                    // fields were already put.
                    e.printStackTrace()
                }
                // Work runs on the io scheduler and the callbacks on the main thread; doFinally
                // clears the loading flag after both success and error, and the subscription is
                // kept in disposables so onDestroyView can cancel it.
                disposables.add(api.downloadDocument(JsonUtils.parse(jsonObject.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { viewModel.setLoading(true) }
                    .doFinally { viewModel.setLoading(false) }
                    .subscribe({
                        viewModel.onDocumentDownloaded(it, enclosure)
                    }, {
                        viewModel.onErrorResponse(it)
                    }))
            } else {
                // When offline, only a message is shown and no request is made.
                viewModel.showMessage(R.string.message_no_connection)
            }
        })
    }

    override fun onViewReady(view: View) {
    }

    override fun onDestroyView() {
        // clear() cancels downloads still in flight but keeps the composite usable for the next
        // view, unlike dispose().
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * The view model's outcomes: 7 or 8 the documents arrived (both lists are filled and the host
     * told of the detail), 10 a tapped document was downloaded (saved, then opened), 401 the
     * session ended, general_error a failed load.
     */
    private fun handleNavEvent(event: Int?) {
        when (event) {
            7, 8 -> {
                // Every 7 or 8 event builds fresh adapters that replace the old ones; the adapters
                // read the view model's lists only when binding, so they show whatever those lists
                // hold at that moment.
                dakAdapter = DocumentAdapter()
                bindingObj.secondList.adapter = dakAdapter
                otherAdapter = OtherAttachmentAdapter()
                bindingObj.firstList.adapter = otherAdapter
                listener?.onDeskDetail(viewModel.getActivityDeskDetail())
            }
            10 -> {
                // Returns without action when no enclosure has been recorded.
                val enclosure = viewModel.downloadedEnclosure ?: return
                val extension = enclosure.createdByAppName
                // The file name is the image index plus createdByAppName used as the extension, so
                // index 42 with "pdf" gives "42.pdf".
                val filePath = enclosure.imageIndex.toString() + "." + extension
                // The file is opened only when saveBase64File reports that the save succeeded.
                if (saveBase64File(mContext, filePath, viewModel.downloadedDocument!!.executeAPIOutput.data)) {
                    openFile(mContext, filePath, extension)
                }
            }
            401 -> DialogUtils.showOkDialog(mContext, getString(R.string.invalid_session_login_again), ResultHandler(23, this))
            R.string.general_error -> DialogUtils.showMessageDialog(mContext, getString(R.string.general_error))
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The host is cast once per attach, before onViewCreated runs; a host of another type
            // fails here with a clearer message.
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
    var dakAdapter: DocumentAdapter? = null
    var otherAdapter: OtherAttachmentAdapter? = null
    var listener: DeskDetailCallback? = null
    private val disposables = CompositeDisposable()

    inner class DocumentViewHolder(val binding: DeskFolderItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Binds viewModel.enclosures with the path "dak" and passes the view model to each row for its
     * bindings; itemDocument holds only the binding inflated last.
     */
    inner class DocumentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        lateinit var itemDocument: DeskFolderItemBinding
        override  fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            itemDocument = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_goi_document, parent, false)
            return DocumentViewHolder(itemDocument)
        }
        override  fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val vh = holder as DocumentViewHolder
            val enclosure = viewModel.enclosures[position]
            vh.binding.folderModel = viewModel
            vh.binding.position = position
            vh.binding.path = "dak"
            vh.binding.enclosure = enclosure
            // Applies the bindings at once, so a recycled row never shows the previous enclosure
            // for a frame.
            vh.binding.executePendingBindings()
        }

        override fun getItemCount(): Int {
            return viewModel.enclosures.size
        }
    }

    inner class OtherAttachmentViewHolder(val binding: DeskFolderItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Same as DocumentAdapter, but it binds viewModel.attachments and tags each row with the path
     * "other".
     */
    inner class OtherAttachmentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        lateinit var itemDocument: DeskFolderItemBinding
        override  fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            itemDocument= DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_goi_document, parent, false)
            return OtherAttachmentViewHolder(itemDocument)
        }

        override  fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            val vh = holder as OtherAttachmentViewHolder
            val enclosure = viewModel.attachments[position]

            vh.binding.folderModel = viewModel
            vh.binding.position = position
            vh.binding.path = "other"
            vh.binding.enclosure = enclosure
            vh.binding.executePendingBindings()

        }

        override fun getItemCount(): Int {
            // The count comes from the same list that onBindViewHolder indexes, so each bound
            // position lies within that list.
            return viewModel.attachments.size
        }
    }

}
