/*
 * Shows one inbox item, passed in as an intent extra, with its rows and an action menu. onCreate
 * reads the extras, then posts a GetLaqData request when the item's type is LAQ, and a
 * GetActionButtons request when no cc-inbox value came in. Both requests run on the io scheduler
 * and report to LaqViewModel callbacks on the main thread. DetailsAdapter renders allList, a mixed
 * list of header, query and document entries, and picks each row layout by the entry's class. The
 * options menu reads viewModel.objInboxDetailReq and viewModel.alActionButton, so it relies on
 * onCreate having set the item first.
 */
package com.cytalia.iwdms.view.laq

import android.graphics.Paint
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.mobile.ApiClient
import app.base.BaseActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox
import com.cytalia.iwdms.model.laqmodel.ModelLaqDetail
import com.cytalia.iwdms.model.meetingmodel.ModelHeader
import app.databinding.ItemMeetingHeaderBinding
import app.databinding.LaqDetailBinding2
import app.databinding.LaqDocumentBinding
import app.databinding.RecyclerViewModelBinding
import app.audit.ui.DialogButtonListener
import app.observer.DocumentDownloader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.dashboard.ApiResultObserver
import org.json.JSONException
import org.json.JSONObject
import app.security.SecurePreferences
import app.documents.LaqViewModel

@Suppress("UNCHECKED_CAST")
class ActivityLaqDetails : BaseActivity<LaqViewModel>() {
    /** This screen, under the name the merged handlers use. */
    @JvmField val mContext: ActivityLaqDetails = this
    /**
     * Raised only in onCreateViewHolder, once per document holder created, and never reset here.
     */
    private var documentCount = 0
    /**
     * Raised once per query holder created in onCreateViewHolder; never reset here.
     */
    private var queryCount = 0
    /**
     * Stays null until onCreateOptionsMenu looks the item up in the inflated menu.
     */
    var actionableMenuItem: MenuItem? = null
    var adapter: DetailsAdapter? = null
    /**
     * Assigned first thing in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: ActivityLaqDetails
    private lateinit var toolbar: Toolbar

    lateinit var binding: RecyclerViewModelBinding
    /**
     * ViewModelProvider hands back the same LaqViewModel instance for this activity on every call,
     * so each use of viewModel reaches the object that holds the request callbacks.
     */
    override fun getViewModel(): LaqViewModel =
        ViewModelProvider(this).get(LaqViewModel::class.java)

    /**
     * Rows in display order. Each entry is a LaqDetail, a ModelHeader or a LaqDocument. Row
     * numbers are counted over a prefix of this list, so entry order decides them.
     */
    val allList = ArrayList<Any>()

    /**
     * Assigned only when the passlaqlisttodetail extra is present.
     */
    lateinit var inboxDetail: ModelCommonPritaRenInbox
    /** The opened item, under the name the merged dialog handlers read. */
    @JvmField var objInboxDetailReq: ModelCommonPritaRenInbox? = null
    /**
     * Stays empty unless the passccinboxlisttodetail extra is present, and only the empty value
     * leads to the action-buttons request.
     */
    var ccInboxValue = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this

        binding = DataBindingUtil.setContentView(this, R.layout.activity_laq_details)
        // Gives the layout's binding expressions access to the view model.
        binding.viewModel = viewModel

        // When the activity is shown in a floating window, a touch outside its bounds finishes it.
        setFinishOnTouchOutside(true)

        if (intent != null && intent.hasExtra("passccinboxlisttodetail")) {
            // A missing value or a non-String value in this extra makes the cast throw.
            ccInboxValue = intent.getSerializableExtra("passccinboxlisttodetail") as String
        }
        if (intent != null && intent.hasExtra("passlaqlisttodetail")) {
            // Throws ClassCastException if the extra is not a ModelCommonPritaRenInbox. Without
            // this extra, objInboxDetailReq is never set here, yet onCreateOptionsMenu reads it.
            inboxDetail = intent.getSerializableExtra("passlaqlisttodetail") as ModelCommonPritaRenInbox
            objInboxDetailReq = inboxDetail

            // Set before either request starts, because the GetActionButtons body and the options
            // menu both read it from the view model.
            viewModel.objInboxDetailReq = inboxDetail
            viewModel.selectedDocument.set(viewModel.objInboxDetailReq.type)
            // The match ignores case, so "laq" or "Laq" also starts the GetLaqData request.
            if (inboxDetail.type.equals("LAQ", true)) {
                val laqViewModel = viewModel
                val processInstanceId = inboxDetail.processInstanceId
                val type = inboxDetail.type
                val documentIndex = inboxDetail.documentIndex.toString()
                val fromInbox = inboxDetail.fromInbox
                val fromSentItem = inboxDetail.fromsentItems
                // "connectivity" is the value of Context.CONNECTIVITY_SERVICE; the service comes
                // from the view model's context rather than this activity.
                val connectivityManager =
                    laqViewModel.context.getSystemService("connectivity") as ConnectivityManager
                // Only call the server when an active, connected network is available
                val isConnected = try {
                    // Any exception while querying the network, such as a missing network-state
                    // permission, is caught and treated as offline.
                    connectivityManager.activeNetworkInfo != null &&
                        connectivityManager.activeNetworkInfo!!.isAvailable &&
                        connectivityManager.activeNetworkInfo!!.isConnected
                } catch (e: Exception) {
                    false
                }
                if (isConnected) {
                    val apiService = ApiClient.getApiService()
                    val body = JSONObject()
                    // JSONObject.put throws only for cases like non-finite numbers. Such a failure
                    // is printed, and the request still goes out with the fields added before it.
                    try {
                        body.put("ProcessInstanceId", processInstanceId)
                        body.put("DocumentIndex", documentIndex)
                        body.put("FromInbox", fromInbox)
                        body.put("FromSentItems", fromSentItem)
                        body.put("Type", type)
                        body.put("UserDBId", SecurePreferences.getSecureInt(laqViewModel.context, "UserDBId"))
                        body.put("UserIndex", SecurePreferences.getSecureInt(laqViewModel.context, "LoginUserIndex"))
                        body.put("UserName", SecurePreferences.getSecureString(laqViewModel.context, "UserName", ""))
                        body.put("FolderIndex", "")
                        body.put("CallName", "GetLaqData")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // Converts the org.json body into a Gson JsonObject for the API call.
                    // doFinally runs after success, after error or on dispose, so onLaqDataFinally
                    // follows every outcome.
                    apiService.getLaqData(JsonParser().parse(body.toString()) as JsonObject)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { laqViewModel.onLaqDataSubscribe(it) }
                        .doFinally { laqViewModel.onLaqDataFinally() }
                        .subscribe({ laqViewModel.onLaqDataSuccess(it) }, { laqViewModel.onLaqDataError(it) })
                } else {
                    // Offline, no request is made and only the message is shown.
                    laqViewModel.showMessage(R.string.message_no_connection)
                }
            }
            // Checked separately from the LAQ branch, so an LAQ item with no cc value starts both
            // requests at once.
            if (ccInboxValue == "") {
                val laqViewModel = viewModel
                val processInstanceId = inboxDetail.processInstanceId
                val connectivityManager =
                    laqViewModel.context.getSystemService("connectivity") as ConnectivityManager
                // Only call the server when an active, connected network is available
                val isConnected = try {
                    connectivityManager.activeNetworkInfo != null &&
                        connectivityManager.activeNetworkInfo!!.isAvailable &&
                        connectivityManager.activeNetworkInfo!!.isConnected
                } catch (e: Exception) {
                    false
                }
                if (isConnected) {
                    val apiService = ApiClient.getApiService()
                    val body = JSONObject()
                    try {
                        body.put("UserDBId", SecurePreferences.getSecureInt(laqViewModel.context, "UserDBId"))
                        // The value comes from the same LoginUserIndex preference that GetLaqData
                        // sends under the key UserIndex.
                        body.put("LoginUserIndex", SecurePreferences.getSecureInt(laqViewModel.context, "LoginUserIndex"))
                        body.put("UserName", SecurePreferences.getSecureString(laqViewModel.context, "UserName", ""))
                        // Read through viewModel.objInboxDetailReq, which was assigned from the
                        // extra above.
                        body.put("InitiatedBy", laqViewModel.objInboxDetailReq.initiatedBy)
                        body.put("ProcessInstanceId", processInstanceId)
                        body.put("CallName", "GetActionButtons")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // Uses the same threading and callback pattern as the GetLaqData call, with
                    // the action-button handlers instead.
                    apiService.getActionButtons(JsonParser().parse(body.toString()) as JsonObject)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { laqViewModel.onActionButtonsSubscribe(it) }
                        .doFinally { laqViewModel.onActionButtonsFinally() }
                        .subscribe({ laqViewModel.onActionButtonsSuccess(it) }, { laqViewModel.onActionButtonsError(it) })
                } else {
                    laqViewModel.showMessage(R.string.message_no_connection)
                }
            }
        }

        toolbar = findViewById(R.id.toolbar)
        // The title text is fixed here, whatever the item's type.
        findViewById<AppCompatTextView>(R.id.toolbar_title).setText(R.string.assembly_query_submission_form)
        setSupportActionBar(toolbar)
        // The up arrow arrives in onOptionsItemSelected as android.R.id.home.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        supportActionBar?.setDisplayShowHomeEnabled(true)
        setSupportActionBar(toolbar)
        // The built-in title is hidden because the toolbar_title text view shows the title
        // instead.
        supportActionBar?.setDisplayShowTitleEnabled(false)

        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        // The RecyclerView stops dispatching nested scroll events to a scrolling parent.
        binding.recyclerView.isNestedScrollingEnabled = false

        // Observed with this activity as lifecycle owner, so delivery stops once the activity is
        // destroyed.
        viewModel.uiEvent.observe(this, ApiResultObserver(29, this))
        viewModel.documentEvent.observe(this,
            Observer(DocumentDownloader(this))
        )
    }

    companion object {

        /**
         * Must differ from the adapter's query type (1) and document type (2), because
         * getItemViewType and onCreateViewHolder match on these values.
         */
        private const val HEADER_VIEW_TYPE = 0

    }


    inner class DetailsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val queryViewType = 1
        private val documentViewType = 2

        override fun getItemCount(): Int {
            return allList.size
        }

        /**
         * An entry of any other class maps to -1, and onCreateViewHolder builds no holder for that
         * type.
         */
        override fun getItemViewType(position: Int): Int {
            return when {
                allList[position] is ModelLaqDetail.NGOGetDocumentPropertyOutput.LaqDetail -> queryViewType
                allList[position] is ModelHeader -> HEADER_VIEW_TYPE
                allList[position] is ModelLaqDetail.NGOGetDocumentPropertyOutput.LaqDocument -> documentViewType
                else -> -1
            }
        }

        /**
         * Each holder's class came from getItemViewType for this same position, so the cast of the
         * item to the matching model class holds.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item: Any = allList[position]
            if (holder is QueryViewHolder) {
                val detail:ModelLaqDetail.NGOGetDocumentPropertyOutput.LaqDetail = item as ModelLaqDetail.NGOGetDocumentPropertyOutput.LaqDetail
                holder.binding.setViewModel(viewModel)
                // Example for allList = [Header, Detail, Document, Detail]: at position 3 the
                // index is 3, and two LaqDetail entries lie in the prefix 0..3, so position is 2.
                // Each bind scans the prefix, so the cost grows with position.
                holder.binding.setIndex(position)
                // index gets the adapter position, while position gets this query's own number
                // among the queries in allList.
                holder.binding.setPosition(allList.subList(0, position + 1).count { it is ModelLaqDetail.NGOGetDocumentPropertyOutput.LaqDetail })
                holder.binding.setLaqDetail(detail)
                holder.binding.executePendingBindings()
            }
            if (holder is HeaderViewHolder) {
                val header: ModelHeader = item as ModelHeader
                holder.binding.presenter = viewModel
                holder.binding.setIndex(position)
                holder.binding.setHeader(header)
                holder.binding.executePendingBindings()
            }
            if (holder is DocumentViewHolder) {
                val document: ModelLaqDetail.NGOGetDocumentPropertyOutput.LaqDocument = item as ModelLaqDetail.NGOGetDocumentPropertyOutput.LaqDocument
                // Counts documents up to and including this one. In [Header, Document, Document],
                // position 2 gives number 2, so that row is underlined.
                val number = allList.subList(0, position + 1).count { it is ModelLaqDetail.NGOGetDocumentPropertyOutput.LaqDocument }
                holder.binding.presenter = viewModel
                // Receives the adapter position, while binding.position receives the document's
                // own number.
                holder.binding.setCount(position)
                holder.binding.position = number
                holder.binding.laqDocument = document
                // The title is underlined on every document row; the column-title row (number 1
                // among the documents in allList) stays plain.
                if (number != 1) {
                    holder.binding.tvDocumentName.paintFlags = holder.binding.tvDocumentName.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                } else {
                    // Clearing the flag explicitly matters because holders are recycled: a holder
                    // that last showed an underlined row would otherwise keep the underline.
                    holder.binding.tvDocumentName.paintFlags = holder.binding.tvDocumentName.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                }
                holder.binding.executePendingBindings()

            }
        }

        /**
         * Only the header, query and document types produce a holder; any other type leaves holder
         * null, and the !! at the end throws.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            var holder: RecyclerView.ViewHolder? = null

            when (viewType) {

                HEADER_VIEW_TYPE -> {
                    val binding: ItemMeetingHeaderBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.item_meeting_header, parent, false
                    )
                    holder = HeaderViewHolder(binding)
                }

                queryViewType -> {
                    val binding: LaqDetailBinding2 = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.item_laq_detail_querydetail, parent, false
                    )

                    queryCount++
                    holder = QueryViewHolder(binding)
                }

                 documentViewType -> {
                    val binding: LaqDocumentBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.item_laq_detail_system_document, parent, false
                    )

                     // Counts document view holders as they are inflated, not documents.
                     documentCount++
                    holder = DocumentViewHolder(binding)
                }

            }

            return holder!!
        }


        /**
         * Each holder keeps its binding so onBindViewHolder can rebind it to a new item when the
         * holder is recycled.
         */
        inner class HeaderViewHolder(val binding: ItemMeetingHeaderBinding) : RecyclerView.ViewHolder(binding.root)
        inner class QueryViewHolder(val binding: LaqDetailBinding2) :
                RecyclerView.ViewHolder(binding.root)
        inner class DocumentViewHolder(val binding: LaqDocumentBinding) :
                RecyclerView.ViewHolder(binding.root)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_file_movement, menu)

        actionableMenuItem = menu.findItem(R.id.button_actionable)
        actionableMenuItem?.isVisible = false
        // The action button stays hidden for sent items and shows for all others.
        actionableMenuItem?.isVisible = !viewModel.objInboxDetailReq.isSentItem
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Goes through onBackPressed so the slide-out animation also plays for the up
                // arrow.
                onBackPressed()
                true
            }
            R.id.button_actionable -> {
                val list: MutableList<String> = mutableListOf()
                // The label list keeps the size and order of alActionButton, so dialog choice i
                // stands for entry i there. Only the exact, case-sensitive strings "Forward" and
                // "Return" are swapped for resource text.
                for (k in viewModel.alActionButton) {
                    list.add(
                        when (k) {
                            "Forward" -> {
                                context.resources.getString(R.string.forward_)
                            }
                            "Return" -> {
                                context.resources.getString(R.string.return_to_department)
                            }
                            else -> {
                                k
                            }
                        }
                    )
                }
                // The dialog is built with the stored context, which is this activity.
                AlertDialog.Builder(context).apply {
                    setTitle("Make your selection")
                    setItems(
                        list.toTypedArray(),
                            DialogButtonListener(this@ActivityLaqDetails, 2)
                    )
                }.create().show()
                return true
            }
            else -> {
                // Any other menu item is passed on to the base class.
                super.onOptionsItemSelected(item)
            }

        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // Set right after super.onBackPressed, so the finishing activity exits with the
        // stay/push_to_right pair.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)

    }

    override fun onOptionsMenuClosed(menu: Menu) {
        super.onOptionsMenuClosed(menu)
        // The same transition pair is applied each time the options menu closes.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }
}
