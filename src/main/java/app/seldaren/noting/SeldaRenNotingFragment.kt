/*
 * Shows a note for one inbox item and lets the user open the add or edit screen for it. The item
 * comes from the fragment arguments and is needed by onResume, which asks the view model to load
 * the note each time the fragment resumes. The view model then posts integer events to the
 * observer. Event 9 sets the add and edit controls, passes the detail to the host, and starts a
 * content download. Event 10 saves the downloaded content and shows it in the web view. View ids
 * posted as events open ActivityAddSeldaRen.
 */
package app.seldaren.noting

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.api.mobile.ApiClient
import app.base.BaseFragment
import app.databinding.WebPageBinding
import app.dispatch.CallbackDispatcher
import app.seldaren.ShowDetailBusyCallback
import app.seldaren.FallbackDetailErrorHandler
import app.seldaren.HideDetailProgressCallback
import app.seldaren.SeldaRenViewModel2
import app.seldaren.PropertyDownloadHandler
import app.ui.DialogUtils
import app.ui.AppUtilsKt.initDefaultLanguage
import app.ui.AppUtilsKt.saveBase64File
import app.ui.AppUtilsKt.setAppLocale
import app.ui.AppUtilsKt.getFileUri
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox
import com.cytalia.iwdms.model.officenotemodel.ModelSeldaRenAddRequest
import com.cytalia.iwdms.view.seldaren.ActivityAddSeldaRen
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class SeldaRenNotingFragment : BaseFragment<SeldaRenViewModel2>() {

    /**
     * Set from the arguments in onViewCreated. onResume and every event branch read it, so the
     * arguments must carry the item or the first read throws UninitializedPropertyAccessException.
     */
    lateinit var inboxItem: ModelCommonPritaRenInbox
    /**
     * Set in onAttach from the host and told about each loaded note detail in event 9.
     */
    var listener: SeldaRenDetailCallback? = null
    /**
     * Host activity captured in onCreateView, used for dialogs, intents and file access in the
     * event handlers.
     */
    lateinit var mContext: FragmentActivity
    lateinit var binding: WebPageBinding

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so repeated calls return the
     * same instance while the fragment's store lives.
     */
    override fun getViewModel(): SeldaRenViewModel2 {
        return ViewModelProvider(this).get(SeldaRenViewModel2::class.java)
    }

    /**
     * The host activity must implement SeldaRenDetailCallback. Any other host fails here with a
     * ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as SeldaRenDetailCallback
        } catch (e: ClassCastException) {
            throw ClassCastException((context.toString() + " must implement onSomeEventListener"))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mContext = requireActivity()
        // attachToRoot is false because the returned root is attached by the fragment manager, not
        // by the inflater.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_seldaren_noting, container, false)
        binding.setPage(viewModel)
        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and a recreated view does not add a second observer.
        observeEvents()
        return binding.root
    }

    override fun onViewCreated(view: View) {

        if (arguments != null) {
            inboxItem =
                requireArguments().getSerializable("passfiledatato_noting") as ModelCommonPritaRenInbox
            // Builds the header text from the subject resource and the item subject, giving for
            // example "Subject : Budget".
            viewModel.searchText.set(
                requireContext().getString(R.string.subject) + " : " + inboxItem.subject
            )
            // The item type is also sent to loadSeldaRen in onResume and copied into the add or
            // edit request.
            viewModel.draftSearchText.set(
                inboxItem.type
            )
            // The add button is hidden for sent items and for notes that are already approved
            binding.titleText.visibility =
                if (inboxItem.isSentItem || "Approved".equals(
                        inboxItem.lastActionType,
                        true
                    ) || "FileApproval".equals(
                        inboxItem.lastActionType,
                        true
                    ) || "Approval".equals(inboxItem.lastActionType, true)
                ) View.GONE else View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so the note reloads when the user returns from
        // ActivityAddSeldaRen.
        viewModel.loadSeldaRen(
            inboxItem.processInstanceId,
            inboxItem.documentIndex.toString(),
            inboxItem.fromInbox,
            inboxItem.fromsentItems,
            inboxItem.type
        )
    }

    override fun onViewReady(view: View) {

    }

    private fun observeEvents() {
        viewModel.navigationEvent.observe(viewLifecycleOwner, Observer { flag: Int ->
            viewModel.setLoading(false)
            // Plain codes (401, 9, 10), view ids and a string resource id all share this one Int
            // space, and only the first matching branch runs.
            when (flag) {
                401 -> {
                    // 401 asks the user to log in again. The dialog gets a CallbackDispatcher
                    // built with code 9 and this fragment.
                    DialogUtils.showOkDialog(
                        mContext,
                        requireContext().getString(R.string.invalid_session_login_again),
                        CallbackDispatcher(9, this)
                    )
                }
                9 -> {
                    // This replaces the visibility set in onViewCreated. For example, strAddOrEdit
                    // "Edit" on an item that is not sent hides titleText and shows subtitleText.
                    // On a sent item both are hidden whatever the mode.
                    binding.titleText.visibility =
                        if ("add".equals(
                                viewModel.strAddOrEdit.get(),
                                true
                            ) && !inboxItem.isSentItem
                        ) View.VISIBLE else View.GONE
                    binding.subtitleText.visibility =
                        if ("edit".equals(
                                viewModel.strAddOrEdit.get(),
                                true
                            ) && !inboxItem.isSentItem
                        ) View.VISIBLE else View.GONE
                    // The host receives the detail before the download starts, so it does not wait
                    // for the content.
                    listener?.onDetailSelected(viewModel.getSeldaRenDetail())
                    var hasNetwork: Boolean
                    val manager =
                        viewModel.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // activeNetworkInfo is read up to three times. A null value, an unavailable or
                    // unconnected network, or any exception makes hasNetwork false.
                    hasNetwork = try {
                        (manager.activeNetworkInfo != null
                                && manager.activeNetworkInfo!!
                            .isAvailable
                                && manager.activeNetworkInfo!!
                            .isConnected)
                    } catch (e: Exception) {
                        false
                    }

                    if (hasNetwork) {
                        // The image index of this output is what the download request is built
                        // from, and the same model goes to the success handler.
                        val model =
                            viewModel.getSeldaRenDetail().nGOGetDocumentProperty_Output

                        // Download the note content for the document's image index
                        ApiClient.getInstance()
                            .downloadFile(viewModel.buildDownloadRequest(model.imageIndex))
                            .subscribeOn(
                                Schedulers.io()
                            )
                            .observeOn(
                                AndroidSchedulers.mainThread()
                            )
                            .doOnSubscribe(
                                ShowDetailBusyCallback(
                                    viewModel
                                )
                            )
                            .doAfterTerminate(
                                HideDetailProgressCallback(
                                    viewModel
                                )
                            ).subscribe(
                                PropertyDownloadHandler(
                                    viewModel,
                                    model
                                ), FallbackDetailErrorHandler(
                                    viewModel
                                )
                            )
                    } else {
                        // With no network the download is skipped, but the add and edit controls
                        // and the host callback above have already been updated.
                        viewModel.showMessage(R.string.message_no_connection)
                    }
                }
                // The edit and add branches build the same request from the loaded detail. The
                // mode reaching ActivityAddSeldaRen comes from the detail's addOrEdit field, not
                // from which button posted the event.
                R.id.ivEditOffceNote -> {


                    // The detail must already be loaded, since every field but the profile ids and
                    // type comes from getSeldaRenDetail.
                    val intent = Intent(mContext, ActivityAddSeldaRen::class.java)
                    intent.putExtra(
                        "passofficenotedetailtoaddofficenote",
                        ModelSeldaRenAddRequest(
                            viewModel.getSeldaRenDetail().nGOGetDocumentProperty_Output.documentIndex,
                            viewModel.getSeldaRenDetail().nGOGetDocumentProperty_Output.documentName,
                            inboxItem.fromProfileId,
                            inboxItem.toProfileId,
                            inboxItem.type,
                            viewModel.getSeldaRenDetail().nGOGetDocumentProperty_Output.isIndex,
                            viewModel.getSeldaRenDetail().nGOGetDocumentProperty_Output.userCommentsTemplate,
                            viewModel.getSeldaRenDetail().nGOGetDocumentProperty_Output.addOrEdit,
                            viewModel.getSeldaRenDetail().nGOGetDocumentProperty_Output.userCommentsEdit,
                            viewModel.getSeldaRenDetail().nGOGetDocumentProperty_Output.templateFlag,
                            viewModel.getSeldaRenDetail().nGOGetDocumentProperty_Output.volIndex,
                            viewModel.getSeldaRenDetail().nGOGetDocumentProperty_Output.documentVersionNo,
                            viewModel.getSeldaRenDetail().nGOGetDocumentProperty_Output.createdByAppName,
                            viewModel.getSeldaRenDetail().nGOGetDocumentProperty_Output.imageIndex
                        )
                    )
                    startActivity(intent)
                    // The transition is set right after startActivity so that it applies to this
                    // launch.
                    activity?.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                }
                // Same request and key as the edit branch. When the new activity closes, onResume
                // reloads the note.
                R.id.ivAddOffceNote -> {

                    val intent = Intent(mContext, ActivityAddSeldaRen::class.java)
                    intent.putExtra(
                        "passofficenotedetailtoaddofficenote",
                        ModelSeldaRenAddRequest(
                            viewModel.getSeldaRenDetail().nGOGetDocumentProperty_Output.documentIndex,
                            viewModel.getSeldaRenDetail().nGOGetDocumentProperty_Output.documentName,
                            inboxItem.fromProfileId,
                            inboxItem.toProfileId,
                            inboxItem.type,
                            viewModel.getSeldaRenDetail().nGOGetDocumentProperty_Output.isIndex,
                            viewModel.getSeldaRenDetail().nGOGetDocumentProperty_Output.userCommentsTemplate,
                            viewModel.getSeldaRenDetail().nGOGetDocumentProperty_Output.addOrEdit,
                            viewModel.getSeldaRenDetail().nGOGetDocumentProperty_Output.userCommentsEdit,
                            viewModel.getSeldaRenDetail().nGOGetDocumentProperty_Output.templateFlag,
                            viewModel.getSeldaRenDetail().nGOGetDocumentProperty_Output.volIndex,
                            viewModel.getSeldaRenDetail().nGOGetDocumentProperty_Output.documentVersionNo,
                            viewModel.getSeldaRenDetail().nGOGetDocumentProperty_Output.createdByAppName,
                            viewModel.getSeldaRenDetail().nGOGetDocumentProperty_Output.imageIndex
                        )
                    )
                    startActivity(intent)
                    activity?.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                }
                // On a general error the add control is hidden before the message is shown.
                R.string.general_error -> {
                    binding.titleText.visibility = View.GONE
                    DialogUtils.showMessageDialog(
                        mContext,
                        requireContext().getString(R.string.general_error)

                    )
                }
                10 -> {
                    viewModel.setLoading(false)
                    // The default language and locale are applied again to the host activity
                    // before the file is written.
                    initDefaultLanguage(mContext)
                    setAppLocale(mContext)
                    viewModel.setLoading(false)

                    // The file name joins noteType, approvalStatus, a dot and department. For
                    // example "Note", "1" and "html" give "Note1.html", so department acts as the
                    // extension.
                    val htmlFile =
                        viewModel.noteType.get() + viewModel.approvalStatus.get() + "." + viewModel.department.get()

                    // Save the downloaded content and show it only when it is an HTML page
                    val isSaved = saveBase64File(
                        mContext,
                        htmlFile,
                        viewModel.fromUser.get()
                    )


                    // The extension check ignores case, so "HTML" passes. Other extensions are
                    // still saved but are not shown.
                    if ("htm".equals(viewModel.department.get(), true)
                        || "html".equals(viewModel.department.get(), true)
                    ) {
                        if (isSaved) {

                            val html =
                                getFileUri(
                                    mContext,
                                    htmlFile
                                )

                            // The web view loads the location that getFileUri returns for the
                            // saved file name, and only after the save reported success.
                            binding.wvOfficeNotingDetail.loadUrl(html)
                        }
                    }
                }
            }
        })
    }
}
