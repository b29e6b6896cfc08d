/*
 * Shows the attachments of one inbox item in two lists and lets the user pick an image to upload
 * with it. onCreateView inflates the layout and wires the view model's statusEvent and
 * messageEvent to both lists. onViewCreated then reads the item from the arguments and asks
 * FolderDetailViewModel to load it as "Dak" or "File" data. Each load event builds a list's
 * adapter once and afterwards only refreshes it, and the adapters read their rows straight from
 * the view model. The picked image returns through onActivityResult and is shown, then kept in
 * viewModel.folderTitle as Base64 JPEG, which onStart checks.
 */
package app.attachment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox
import app.databinding.FolderPropertyBinding3
import app.databinding.FragmentAttachmentBinding
import imagepicker.ImagePickerBuilder
import imagepicker.ImagePickerCallback
import imageprovider.ImageSource
import pickerdialog.CameraPickClickListener
import pickerdialog.DialogDismissListener
import pickerdialog.GalleryPickClickListener
import pickerdialog.ImagePickerCancelListener
import pickerdialog.ImagePickerDialogListener
import app.viewmodel2.FolderDetailViewModel
import java.io.ByteArrayOutputStream
import java.io.File

class AttachmentFragment : BaseFragment<FolderDetailViewModel>() {
    /**
     * Set only by loadAttachmentDetails from the arguments; being lateinit, reading it before
     * that, or when no arguments were given, throws.
     */
    lateinit var inboxDetail: ModelCommonPritaRenInbox
    /**
     * Lists the rows of viewModel.enclosures in attachmentsRecycler; observeViewModel creates it
     * on the first statusEvent.
     */
    @JvmField var attachmentAdapter: AttachmentAdapter? = null
    /**
     * Lists the rows of viewModel.attachments in historyRecycler; observeViewModel creates it on
     * the first messageEvent.
     */
    @JvmField var otherAttachmentAdapter: OtherAttachmentAdapter? = null
    /**
     * Set in onCreateView to the host activity and used as the context of both layout managers.
     */
    lateinit var mContext: FragmentActivity
    lateinit var binding: FragmentAttachmentBinding

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Because imageSource is set to CAMERA just below, the else branch runs and starts the picker
     * at once with pickImageRequestCode. The BOTH branch would instead show a chooser dialog whose
     * camera and gallery rows pass the same callback and dialog to their click listeners. The size
     * cap works out to 2048 * 1024 = 2,097,152, and picked files go under an ImagePicker folder in
     * the app's private files directory.
     */
    fun showImagePickerDialog() {
        val imagePickerBuilder = ImagePickerBuilder(this).apply {
            imageSource = ImageSource.CAMERA
            maxFileSize = 2048 * 1024L
            filePath = File(requireActivity().filesDir, "ImagePicker").absolutePath
        }
        when (imagePickerBuilder.imageSource) {
            ImageSource.BOTH -> {
                val activity = imagePickerBuilder.activity
                val imagePickerCallback = ImagePickerCallback(imagePickerBuilder, pickImageRequestCode)
                val providerDialogView =
                    LayoutInflater.from(activity).inflate(R.layout.dialog_choose_app, null)
                val dialog = AlertDialog.Builder(activity).apply {
                    setTitle(R.string.title_choose_image_provider)
                    setView(providerDialogView)
                    setOnCancelListener(ImagePickerDialogListener(imagePickerCallback))
                    setNegativeButton(
                        R.string.action_cancel,
                        ImagePickerCancelListener(imagePickerCallback)
                    )
                    setOnDismissListener(DialogDismissListener())
                }.show()
                providerDialogView.findViewById<View>(R.id.lytCameraPick)
                    .setOnClickListener(CameraPickClickListener(imagePickerCallback, dialog))
                providerDialogView.findViewById<View>(R.id.lytGalleryPick)
                    .setOnClickListener(GalleryPickClickListener(imagePickerCallback, dialog))
            }
            else -> imagePickerBuilder.start(pickImageRequestCode)
        }
        // The selection layout is shown as soon as the picker is launched; onActivityResult or
        // onPermissionResult hides it again.
        viewModel.showImageSelectionLayout(true)
    }

    /**
     * Runs after onCreateView, so binding and mContext are already set when the load starts and
     * the layout managers are attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadAttachmentDetails()
        binding.historyRecycler.layoutManager = LinearLayoutManager(mContext)

        binding.attachmentsRecycler.layoutManager = LinearLayoutManager(mContext)
        observeViewModel()

        // The button is only made visible for File items opened from the inbox, which
        // loadAttachmentDetails decides.
        binding.sendButton.setOnClickListener {
            showImagePickerDialog()

        }
    }

    /**
     * Does nothing when there are no arguments. A Dak load sends an empty folder id and the item's
     * reference number, while a File load sends its folder id and an empty reference number; the
     * last argument names the request. Types other than Dak or File only set the title and load
     * nothing.
     */
    fun loadAttachmentDetails() {
        if (arguments != null) {
            // The arguments must hold a Serializable ModelCommonPritaRenInbox under this key, or
            // the cast throws.
            inboxDetail = requireArguments().getSerializable("passfiledatatoattachment") as ModelCommonPritaRenInbox
            viewModel.folderName.set(getString(R.string.subject) + " : " + inboxDetail.subject)
            if (inboxDetail.type.equals("Dak", ignoreCase = true)) {
                viewModel.loadFolderDetail(
                    inboxDetail.processInstanceId,
                    inboxDetail.type,
                    inboxDetail.documentIndex.toString(),
                    "",
                    inboxDetail.fromInbox,
                    inboxDetail.fromsentItems,
                    inboxDetail.reference_No,
                    "GetDakData"
                )
            } else if (inboxDetail.type.equals("File", ignoreCase = true)) {
                try {
                    // A fromInbox of "Y" in either case shows the send button; any exception here
                    // is ignored and the load below still runs.
                    if (inboxDetail.fromInbox.equals("Y", ignoreCase = true)) {
                        binding.sendButton.visibility = View.VISIBLE
                    }

                } catch (ex: Exception) {

                }
                viewModel.loadFolderDetail(
                    inboxDetail.processInstanceId,
                    inboxDetail.type,
                    inboxDetail.documentIndex.toString(),
                    inboxDetail.folderId,
                    inboxDetail.fromInbox,
                    inboxDetail.fromsentItems,
                    "",
                    "GetFileData"
                )
            }

        }
    }

    private fun observeViewModel() {
        viewModel.statusEvent.observe(viewLifecycleOwner, Observer {
            // The adapter is created on the view's first event and only refreshed after that. Its
            // rows are read from viewModel.enclosures at bind time.
            if (attachmentAdapter == null) {
                attachmentAdapter = AttachmentAdapter()
                binding.attachmentsRecycler.adapter = attachmentAdapter
            } else {
                attachmentAdapter?.notifyDataSetChanged()
            }
        })
        // messageEvent drives the second list the same way, filling historyRecycler from
        // viewModel.attachments.
        viewModel.messageEvent.observe(viewLifecycleOwner, Observer {
            if (otherAttachmentAdapter == null) {
                otherAttachmentAdapter = OtherAttachmentAdapter()
                binding.historyRecycler.adapter = otherAttachmentAdapter
            } else {
                otherAttachmentAdapter?.notifyDataSetChanged()
            }
        })
    }

    /**
     * Used both to launch the picker and to recognise its result in onActivityResult, so the two
     * uses must keep the same value.
     */
    private val pickImageRequestCode = 11
    /**
     * Registered in a property initializer, so it happens while the fragment is constructed, which
     * the Activity Result API requires; its result callback is empty.
     */
    val pickImageLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()
    ) { }

    /**
     * Each time the fragment starts, the preview is shown or hidden depending on whether an
     * encoded image is still held in folderTitle.
     */
    override fun onStart() {
        super.onStart()
        showHideBottomView()
    }

    /** The picker's permission/launch round trip has ended: the selection layout is hidden again. */
    fun onPermissionResult() = viewModel.showImageSelectionLayout(false)


    /**
     * Only results carrying pickImageRequestCode are handled. For those, the selection layout is
     * hidden whatever the result code, but the image is read only on RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == pickImageRequestCode) {
            viewModel.showImageSelectionLayout(false)
            if (resultCode == Activity.RESULT_OK) {
                try {
                    Log.e("ttt", "called")
                    // The returned URI's path is treated as a file-system path. A missing URI or
                    // path, or a file BitmapFactory cannot decode, throws into the outer catch and
                    // leaves the preview and folderTitle as they were.
                    val fileUri = data?.data!!
                    val path = fileUri.path!!
                    val imageFile = File(path)
                    val bitmap: Bitmap = BitmapFactory.decodeFile(imageFile.absolutePath)


                    binding.avatarImage.visibility = View.VISIBLE
                    binding.avatarImage.setImageBitmap(bitmap)
                    Log.e("ttt", "called2")
                    // JPEG-compress the picked image and send it as Base64; empty on failure
                    viewModel.folderTitle = try {
                        val byteArrayOutputStream = ByteArrayOutputStream()
                        // Quality 100 is the highest JPEG setting, and NO_WRAP keeps the Base64
                        // text on one line without line breaks.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
                        Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP)
                    } catch (ex: Exception) {
                        ""
                    }
                    // After an image has been encoded, the send button's label changes to show
                    // that an upload is next.
                    binding.sendButton.text = "Upload Document"

                } catch (ex: Exception) {
                }
            }
        }
    }

    /**
     * Reads its rows from viewModel.enclosures on every count and bind, so it keeps no copy, and
     * notifyDataSetChanged after the view model changes that list is enough to refresh it.
     */
    inner class AttachmentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Overwritten by every onCreateViewHolder. Inside the run block below, binding resolves to
         * the holder's own binding, so each row binds through its holder.
         */
        lateinit var binding: FolderPropertyBinding3
        override fun getItemCount(): Int = viewModel.enclosures.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_file_attachment,
                    parent,
                    false
                )

            return AttachmentViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as AttachmentViewHolder).run {
                viewModel.enclosures[position].let {
                    // Each row gets the view model, its position and the enclosure. The text "dak"
                    // is the only value that differs from the other list's rows, which use the
                    // same layout and binding class.
                    binding.folderItem = viewModel
                    binding.position = position
                    binding.enclosure = it
                    binding.text = "dak"
                    // executePendingBindings applies the new values right away rather than on the
                    // next frame, so a recycled row does not briefly show the previous item.
                    binding.executePendingBindings()

                }
            }
        }

        inner class AttachmentViewHolder(var binding: FolderPropertyBinding3) :
            RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Works like AttachmentAdapter but reads viewModel.attachments and binds the text "other".
     */
    inner class OtherAttachmentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        lateinit var binding: FolderPropertyBinding3
        override fun getItemCount(): Int = viewModel.attachments.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_file_attachment,
                parent,
                false
            )


            return OtherAttachmentViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as OtherAttachmentViewHolder).run {
                viewModel.attachments[position].let {
                    binding.folderItem = viewModel
                    binding.position = position
                    binding.enclosure = it
                    binding.text = "other"

                    binding.executePendingBindings()

                }
            }
        }

        inner class OtherAttachmentViewHolder(var binding: FolderPropertyBinding3) :
            RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Sets mContext and binding, which onViewCreated and the observers rely on, and gives the view
     * model to the layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mContext = requireActivity()
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_attachment, container, false)
        binding.setModel(viewModel)
        // A new view's lists have no adapter yet: the adapters of an earlier view are let go, so
        // the first load event below gives these lists their own.
        attachmentAdapter = null
        otherAttachmentAdapter = null
        // Registered first, these get the single-delivery events: the load's results (both lists,
        // the downloaded document to save and open) and the tapped document to download.
        viewModel.statusEvent.observe(viewLifecycleOwner, app.appointment.ui.ObserverDispatcher(17, this))
        viewModel.messageEvent.observe(viewLifecycleOwner, app.appointment.ui.ObserverDispatcher2(22, this))
        observeViewModel()
        return binding.root
    }

    override fun onViewReady(view: View) {
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so folderTitle and both
     * lists outlive a recreated view but not the fragment itself.
     */
    override fun getViewModel(): FolderDetailViewModel
        = ViewModelProvider(this).get(FolderDetailViewModel::class.java)
    /**
     * Set in onAttach from the host activity.
     */
    lateinit var listener: DetailCallback

    /** The picked image stays shown only while it waits to be uploaded. */
    private fun showHideBottomView() {
        binding.avatarImage.visibility = if (viewModel.folderTitle.isEmpty()) View.GONE else View.VISIBLE
    }


    /**
     * The host must implement DetailCallback; otherwise attaching fails with a ClassCastException
     * whose message names the context.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as DetailCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement onSomeEventListener")
        }
    }


}
