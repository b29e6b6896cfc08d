/*
 * Drives the audit detail screen from the inbox item passed in the intent. onCreate stores that
 * item on the shared AuditParaViewModel and, when online, builds up to two requests in order:
 * GetActionButtons, only when no CC-inbox key was passed, and then GetAuditData. Each Single gets
 * its own progress-on-subscribe hook and finish hook before it is handed to
 * StringFormatter.subscribe. The activity then observes the view model's messageEvent and
 * documentListEvent. DetailAdapter renders allList as a mix of headers, para details and
 * documents, and PropertiesAdapter renders selectedFields. The toolbar menu opens a dialog of
 * action labels built from selectedFilters.
 */
package com.cytalia.iwdms.view.audit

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
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.mobile.ApiClient
import app.audit.FunctionConsumer
import app.audit.AuditParaDetailCallback
import app.audit.AuditParaViewModel
import app.audit.ErrorMessageHandler
import app.audit.ErrorStateHandler
import app.audit.ExecuteActionCallback
import app.audit.LoadingStopTask
import app.audit.ShowLoadingHandler
import app.audit.ShowLoadingStateHandler
import app.base.BaseActivity
import app.base.ObserverDispatcher
import app.audit.FunctionConsumer as IndexedCallback
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox
import com.cytalia.iwdms.model.auditmodel.ModelAuditParaDetail
import com.cytalia.iwdms.model.meetingmodel.ModelHeader
import app.audit.FunctionConsumer as IndexedConsumer
import app.dashboard.ApiResultObserver
import app.databinding.AuditBindingBase as AuditParaBinding
import app.databinding.AuditParaBinding3
import app.databinding.CardFieldBinding
import app.databinding.ItemMeetingHeaderBinding as HeaderBinding
import app.databinding.TwoListBindingBase
import app.audit.ui.DialogButtonListener
import com.google.gson.JsonObject
import app.api.mobile.JsonUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.single.SingleDoFinally
import io.reactivex.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject
import app.security.SecurePreferences
import app.ui.AppUtilsKt.getStatusLabelAlt
import app.util.StringFormatter

/**
 * Detail screen for one audit item, passed in as a ModelCommonPritaRenInbox extra. It loads the
 * item's action buttons and its audit data, and lists headers, para details and documents.
 */
class ActivityAuditDetails : BaseActivity<AuditParaViewModel>() {

    lateinit var toolbar: Toolbar
    /**
     * This is set only when the passauditlisttodetail extra is present; reading it otherwise
     * throws UninitializedPropertyAccessException.
     */
    lateinit var objInboxDetailReq : ModelCommonPritaRenInbox
    lateinit var mContext: ActivityAuditDetails
    lateinit var bindingObj: TwoListBindingBase
    /**
     * These counters are written by both DetailAdapter.onCreateViewHolder and onBindViewHolder, so
     * outside those calls they hold whatever value the most recent create or bind step left.
     */
    var paraDetailCount = 0
    var documentCount = 0
    var listAdapter: DetailAdapter? = null
    var propertiesAdapter: PropertiesAdapter? = null
    /**
     * This holds the rows for DetailAdapter in display order; each element is expected to be a
     * ModelHeader, an AuditParaDetail or an AuditParaDocument.
     */
    var allList: ArrayList<Any> = arrayListOf()
    /**
     * This is assigned in onCreateOptionsMenu and stays null until the menu has been created.
     */
    var actionableItem: MenuItem? = null
    /**
     * This stays empty unless the passccinboxlisttodetail extra is present; a non-empty value
     * skips the GetActionButtons request.
     */
    var ccInboxKey: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mContext = this
        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_audit_details)
        bindingObj.setItemListModel(getViewModel())

        setFinishOnTouchOutside(true)

        if (intent != null && intent.hasExtra("passccinboxlisttodetail")) {
            // The extra is cast to String, so any other serializable type stored under this key
            // throws ClassCastException.
            ccInboxKey = intent.getSerializableExtra("passccinboxlisttodetail") as String
        }
        if (intent != null && intent.hasExtra("passauditlisttodetail")) {
            objInboxDetailReq = intent.getSerializableExtra("passauditlisttodetail") as ModelCommonPritaRenInbox
            // commonInbox must be set before the requests are built, because the GetActionButtons
            // request reads initiatedBy through it.
            getViewModel().commonInbox = objInboxDetailReq
            getViewModel().documentStatus.set(getViewModel().commonInbox!!.type)


            // The CC-inbox key gates only the action buttons; the audit data below loads whether
            // or not the key is set.
            if (ccInboxKey == "") {
                // Loads the action buttons for this process instance when a network connection is available
                val viewModel = getViewModel()
                val processInstanceId = objInboxDetailReq.processInstanceId
                val connectivityManager =
                    viewModel.getApplication<android.app.Application>().getSystemService("connectivity") as ConnectivityManager
                // The device counts as connected only with an active network that is both
                // available and connected; any exception while querying counts as offline.
                val isConnected = try {
                    connectivityManager.activeNetworkInfo != null &&
                            connectivityManager.activeNetworkInfo!!.isAvailable &&
                            connectivityManager.activeNetworkInfo!!.isConnected
                } catch (e: Exception) {
                    false
                }
                if (isConnected) {
                    val apiService = ApiClient.getApiService()
                    val request = JSONObject()
                    try {
                        request.put("UserDBId", SecurePreferences.getSecureInt(viewModel.getApplication<android.app.Application>(), "UserDBId"))
                        // This request sends the stored login index under LoginUserIndex, while
                        // the GetAuditData request below sends the same value under UserIndex.
                        request.put("LoginUserIndex", SecurePreferences.getSecureInt(viewModel.getApplication<android.app.Application>(), "LoginUserIndex"))
                        request.put("UserName", SecurePreferences.getSecureString(viewModel.getApplication<android.app.Application>(), "UserName", ""))
                        request.put("InitiatedBy", viewModel.commonInbox!!.initiatedBy)
                        request.put("ProcessInstanceId", processInstanceId)
                        request.put("CallName", "GetActionButtons")
                    } catch (e: JSONException) {
                        // If a put throws, the trace is printed and the request is still sent with
                        // only the keys placed before the failure.
                        e.printStackTrace()
                    }
                    val source = apiService.getActionButtons(JsonUtils.parse(request.toString()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                    val onSubscribe = ShowLoadingHandler(viewModel)
                    val subscribeConsumer = FunctionConsumer(onSubscribe, 19)
                    val subscribedSource = SingleDoOnSubscribe(source, subscribeConsumer)
                    // LoadingStopTask is the finish action for both requests, constructed with 0
                    // here and with 4 for GetAuditData.
                    val finishAction = LoadingStopTask(viewModel, 0)
                    val terminatedSource = SingleDoFinally(subscribedSource, finishAction)
                    val onLoaded = ExecuteActionCallback(viewModel)
                    val loadedCallback = IndexedCallback(onLoaded, 24)
                    val onError = ErrorMessageHandler(viewModel)
                    // StringFormatter.subscribe receives the success callback wrapping
                    // ExecuteActionCallback, the error consumer wrapping ErrorMessageHandler, and
                    // the wrapped Single.
                    StringFormatter.subscribe(loadedCallback, IndexedConsumer(onError, 21), terminatedSource)
                } else {
                    viewModel.showMessage(R.string.message_no_connection)
                }
            }

            // Loads the audit data when a network connection is available
            val viewModel = getViewModel()
            val processInstanceId = objInboxDetailReq.processInstanceId
            val type = objInboxDetailReq.type
            // documentIndex is sent as a string, and FolderIndex is always sent as an empty
            // string.
            val documentIndex = objInboxDetailReq.documentIndex.toString()
            val fromInbox = objInboxDetailReq.fromInbox
            val fromsentItems = objInboxDetailReq.fromsentItems
            val connectivityManager =
                viewModel.getApplication<android.app.Application>().getSystemService("connectivity") as ConnectivityManager
            val isConnected = try {
                connectivityManager.activeNetworkInfo != null &&
                        connectivityManager.activeNetworkInfo!!.isAvailable &&
                        connectivityManager.activeNetworkInfo!!.isConnected
            } catch (e: Exception) {
                false
            }
            if (isConnected) {
                val apiService = ApiClient.getApiService()
                val request = JSONObject()
                try {
                    request.put("ProcessInstanceId", processInstanceId)
                    request.put("FromInbox", fromInbox)
                    request.put("FromSentItems", fromsentItems)
                    request.put("Type", type)
                    request.put("DocumentIndex", documentIndex)
                    request.put("FolderIndex", "")
                    request.put("UserDBId", SecurePreferences.getSecureInt(viewModel.getApplication<android.app.Application>(), "UserDBId"))
                    request.put("UserIndex", SecurePreferences.getSecureInt(viewModel.getApplication<android.app.Application>(), "LoginUserIndex"))
                    request.put("UserName", SecurePreferences.getSecureString(viewModel.getApplication<android.app.Application>(), "UserName", ""))
                    request.put("CallName", "GetAuditData")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // The request is reparsed into a JsonObject for the API call. Results are
                // delivered on the main thread.
                val source = apiService.getAuditData(JsonUtils.parse(request.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                val onSubscribe = ShowLoadingStateHandler(viewModel)
                val subscribeConsumer = FunctionConsumer(onSubscribe, 23)
                val subscribedSource = SingleDoOnSubscribe(source, subscribeConsumer)
                val finishAction = LoadingStopTask(viewModel, 4)
                // SingleDoFinally runs finishAction once the Single succeeds, fails or is
                // disposed, so the stop step follows every outcome of the subscribe step.
                val terminatedSource = SingleDoFinally(subscribedSource, finishAction)
                val onLoaded = AuditParaDetailCallback(viewModel)
                val loadedCallback = IndexedCallback(onLoaded, 28)
                val onError = ErrorStateHandler(viewModel)
                // StringFormatter.subscribe receives the success callback wrapping
                // AuditParaDetailCallback, the error consumer wrapping ErrorStateHandler, and the
                // wrapped Single.
                StringFormatter.subscribe(loadedCallback, IndexedConsumer(onError, 25), terminatedSource)
            } else {
                viewModel.showMessage(R.string.message_no_connection)
            }
        }



        toolbar = findViewById(R.id.toolbar)!!
        findViewById<AppCompatTextView>(R.id.toolbar_title)!!.setText(R.string.audit_para_detail)
        setSupportActionBar(toolbar)


        supportActionBar?.let {
            // Set Home(Drawer) Button
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }

        setSupportActionBar(toolbar)

        supportActionBar?.let {
            // Set Title
            it.setDisplayShowTitleEnabled(true)
        }


        bindingObj.rvItems.layoutManager = LinearLayoutManager(mContext)
        bindingObj.rvItems.isNestedScrollingEnabled = false

        // rvDetails lays its items out in a two-column grid, while rvItems uses a single vertical
        // list; nested scrolling is turned off on both.
        bindingObj.rvDetails.layoutManager = GridLayoutManager(mContext, 2)
        bindingObj.rvDetails.isNestedScrollingEnabled = false

        getViewModel().messageEvent.observe(this, ObserverDispatcher(4, this))


        getViewModel().documentListEvent.observe(this, ApiResultObserver(6, this))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_file_movement, menu)

        actionableItem = menu.findItem(R.id.button_actionable)

        // The item starts hidden, and the check below shows it only when commonInbox is not a sent
        // item, so with isSentItem true the button never appears.
        actionableItem?.isVisible = false

        if (null != actionableItem)
            // commonInbox!! depends on the inbox item that onCreate stored from the
            // passauditlisttodetail extra.
            actionableItem?.isVisible = !getViewModel().commonInbox!!.isSentItem

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.button_actionable -> {

                var actionList = arrayListOf<String>()
                // map is used only to fill actionList, one label per filter in the same order, so
                // the index the dialog reports for a tapped row matches the filter at that index.
                getViewModel().selectedFilters.map { actionList.add(getStatusLabelAlt(mContext, it)) }
                val builder = AlertDialog.Builder(mContext).apply {
                    setTitle("Make your selection")
                    // The dialog passes the tapped row's index to DialogButtonListener, which also
                    // holds this activity.
                    setItems(actionList.toTypedArray(), DialogButtonListener(this@ActivityAuditDetails, 0))
                }

                builder.show()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }

        }
    }


    inner class DetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        val paraDetailType = 1
        val documentType = 2
        override fun getItemCount(): Int {
            return allList.size
        }

        /**
         * The row types are 0 for ModelHeader, 1 for AuditParaDetail and 2 for AuditParaDocument;
         * any other object gets -1, which has no branch in onCreateViewHolder, so allList must
         * hold only these three classes.
         */
        override fun getItemViewType(position: Int): Int {

            return if (allList[position] is ModelAuditParaDetail.NGOGetDocumentPropertyOutput.AuditParaDetail) {
                paraDetailType
            } else if (allList[position] is ModelHeader) {
                0
            } else if (allList[position] is ModelAuditParaDetail.NGOGetDocumentPropertyOutput.AuditParaDocument) {
                documentType
            } else {
                -1
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

            // Only one of the three holder checks below matches, decided by the type
            // getItemViewType returned for this position.
            var itemObj = allList.get(position)
            if (holder is ParaDetailViewHolder) {

                var objDetail: ModelAuditParaDetail.NGOGetDocumentPropertyOutput.AuditParaDetail =
                    itemObj as ModelAuditParaDetail.NGOGetDocumentPropertyOutput.AuditParaDetail

                holder.binding.setViewModel(getViewModel())
                // index is the adapter position at bind time. count is the number of para items
                // in allList up to and including this position.
                holder.binding.setIndex(position)
                // For example, with allList = [Header, Para, Para, Header, Para], binding position
                // 4 counts three para items, so count is 3; the header in between does not reset
                // the count.
                paraDetailCount = allList.subList(0, position + 1).count { it is ModelAuditParaDetail.NGOGetDocumentPropertyOutput.AuditParaDetail }
                holder.binding.setCount(paraDetailCount)
                holder.binding.setAuditParaDetail(objDetail)
                // executePendingBindings applies the values at once, so a reused row does not
                // briefly show the previous row's data.
                holder.binding.executePendingBindings()
            }
            if (holder is HeaderViewHolder) {
                var obj: ModelHeader = allList.get(position) as ModelHeader
                holder.binding.hideProgress()
                holder.binding.setIndex(position)
                holder.binding.setHeader(obj)
                holder.binding.executePendingBindings()
            }
            if (holder is DocumentViewHolder) {
                var obj: ModelAuditParaDetail.NGOGetDocumentPropertyOutput.AuditParaDocument =
                    allList.get(position) as ModelAuditParaDetail.NGOGetDocumentPropertyOutput.AuditParaDocument
                holder.binding.setProfile(getViewModel())
                holder.binding.setIndex(position)
                // Document numbering works like the para count: for [Header, Para, Doc, Doc],
                // position 3 gives page number 2, so numbering runs across the whole list, not per
                // header.
                documentCount = allList.subList(0, position + 1).count { it is ModelAuditParaDetail.NGOGetDocumentPropertyOutput.AuditParaDocument }
                holder.binding.setPageNumber(documentCount)
                holder.binding.setDocument(obj)
                holder.binding.executePendingBindings()
            }
        }

        /**
         * The viewType comes from getItemViewType; each binding is inflated without attaching to
         * parent, since RecyclerView attaches rows itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            var holder: RecyclerView.ViewHolder? = null

            if (viewType == 0) {
                var binding = DataBindingUtil.inflate<HeaderBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_meeting_header,
                    parent,
                    false
                ) as HeaderBinding
                holder = HeaderViewHolder(binding)
            } else if (viewType == paraDetailType) {
                var binding = DataBindingUtil.inflate<AuditParaBinding3>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_audit_para_detail_para,
                    parent,
                    false
                ) as AuditParaBinding3
                // These counters go up once per holder created, not per row bound. RecyclerView
                // reuses holders, so onBindViewHolder sets each value again from allList.
                paraDetailCount++
                holder = ParaDetailViewHolder(binding)
            } else if (viewType == documentType) {
                var binding = DataBindingUtil.inflate<AuditParaBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_audit_detail_system_document,
                    parent,
                    false
                ) as AuditParaBinding
                documentCount++
                holder = DocumentViewHolder(binding)
            }
            return holder!!
        }

        inner class DocumentViewHolder(val binding: AuditParaBinding) :
            RecyclerView.ViewHolder(binding.root) {}
        inner class HeaderViewHolder(val binding: HeaderBinding) : RecyclerView.ViewHolder(binding.root) {}

        inner class ParaDetailViewHolder(val binding: AuditParaBinding3) :
            RecyclerView.ViewHolder(binding.root) {}
    }


    /**
     * The adapter reads selectedFields from the view model on every call, so changes to that list
     * need a notify call before rows are redrawn.
     */
    inner class PropertiesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * This holds only the binding most recently inflated by onCreateViewHolder; each
         * PropertyViewHolder keeps its own binding, and this field is overwritten with every new
         * holder.
         */
        lateinit var itemProperties: CardFieldBinding

        override fun getItemCount(): Int {
            return getViewModel().selectedFields.size
        }

        /**
         * Each row is bound to the shared view model, its adapter position and the field at that
         * position in selectedFields.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            ((holder) as PropertyViewHolder).apply {
                var item = getViewModel().selectedFields.get(position)
                var itemObj =
                    item
                binding.setFieldModel(getViewModel())
                binding.setPosition(position)
                binding.setField(itemObj)
                binding.executePendingBindings()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

            itemProperties = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_audit_detail_properties, parent, false
            ) as CardFieldBinding

            return PropertyViewHolder(itemProperties)
        }

        inner class PropertyViewHolder(val binding: CardFieldBinding) :
            RecyclerView.ViewHolder(binding.root)
    }



    /**
     * This returns the same activity-scoped instance on each call, so onCreate, both adapters and
     * the menu all work on one AuditParaViewModel.
     */
    override fun getViewModel(): AuditParaViewModel {
        return ViewModelProvider(this).get(AuditParaViewModel::class.java)
    }


    override fun onBackPressed() {

        super.onBackPressed()

        // This runs after super so the stay and push_to_right animations replace the default exit
        // transition; the toolbar home button reaches this path too.
        this.overridePendingTransition(R.anim.stay, R.anim.push_to_right)

    }


    companion object {
        const val NONE = 0
    }
}
