/*
 * Shows the detail of one award and lets the user pick a workflow action for it. onCreate first
 * checks for an inbox record passed in the intent. If there is one, it asks the server for the
 * user's action buttons. When a connection is available, it then asks for the award data. The
 * reply fills the view model's lists, and event 1 is fired for AwardDetailHandler. The options
 * menu shows the action button only when an inbox record was passed. Picking an action rebuilds
 * that record from both replies and opens ActivityFileMoveMent. Pending requests live in one
 * CompositeDisposable, which is cleared on destroy.
 */
package com.cytalia.iwdms.view.awards

import android.content.Context
import android.content.Intent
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
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.mobile.ApiClient
import app.base.BaseActivity
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox
import com.cytalia.iwdms.model.awardmodel.ModelAwardInboxDetail
import com.cytalia.iwdms.view.file.ActivityFileMoveMent
import app.databinding.ApplicationFormBinding
import app.databinding.AwardPublishBinding
import app.databinding.EligibilityCriteriaBinding
import app.databinding.KeyEvaluationBinding2
import app.databinding.ParticipantBinding
import app.databinding.PritaRenDetailBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject
import app.api.mobile.JsonUtils as RequestBuilder
import app.security.SecurePreferences
import app.ui.AppUtilsKt as AppUtils
import app.award.viewmodel.AwardViewModel
import app.award.detail.AwardDetailHandler
import java.util.ArrayList

class ActivityAwardDetail : BaseActivity<AwardViewModel>() {

    /**
     * Set to this activity at the start of onCreate; used as the Context for layout managers,
     * dialogs and intents.
     */
    lateinit var mContext: ActivityAwardDetail
    lateinit var bindingObj: PritaRenDetailBinding
    /** The binding and the screen as AwardDetailHandler (the navigation handler) reads them. */
    @JvmField var binding: PritaRenDetailBinding? = null
    /**
     * Set to this activity in onCreate, beside binding, for AwardDetailHandler to read.
     */
    @JvmField var context: ActivityAwardDetail? = null
    /**
     * Position in viewModel.alActionButton of the action chosen in the dialog. It starts at NONE
     * (0), which is also the index of the first action.
     */
    var selectedIndex: Int = NONE
    /**
     * Set only from the "passauditlisttodetail" extra. While it is null, the action menu item is
     * hidden and openFileMovement starts nothing.
     */
    var inbox: ModelCommonPritaRenInbox? = null
    lateinit var toolbar: Toolbar
    @JvmField var actionableMenuItem: MenuItem? = null

    /**
     * Becomes true once the inbox branch of onCreate has run, even when offline.
     * KeyEvaluationAdapter binds it as each row's enabled flag.
     */
    var isInboxLoaded = false

    /**
     * Holds the subscriptions of both server requests so they can be disposed together when the
     * activity is destroyed.
     */
    private val disposables = CompositeDisposable()

    /**
     * The provider is scoped to this activity, so a recreated activity (for example after
     * rotation) gets the same view model and its already filled lists.
     */
    override fun getViewModel(): AwardViewModel
        = ViewModelProvider(this).get(AwardViewModel::class.java)

    /**
     * The order matters: the binding and the view model are wired first, then both requests are
     * started, and only then are the toolbar, list layouts and event observer set up. Replies are
     * posted to the main thread, so they are handled after onCreate returns, with everything in
     * place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this@ActivityAwardDetail

        //dataBinding
        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_award_details)
        binding = bindingObj
        context = this
        bindingObj.setViewModel(viewModel)
        setFinishOnTouchOutside(true)

        // The action-button request is made only when the screen was opened with an inbox record.
        if (intent != null && intent.hasExtra("passauditlisttodetail")) {
            inbox = intent.getSerializableExtra("passauditlisttodetail") as ModelCommonPritaRenInbox
            // The view model keeps the same record, and the request below reads initiatedBy from
            // it.
            viewModel.objInboxDetailReq = inbox as ModelCommonPritaRenInbox
            val processInstanceId = inbox!!.processInstanceId

            //getActionButton
            var isInternetAvail = false
            val cm = viewModel.context().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            try {
                // Online means an active network exists and is both available and connected. Any
                // exception during the check counts as offline.
                isInternetAvail = cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isAvailable && cm.activeNetworkInfo!!.isConnected
            } catch (e: Exception) {
                isInternetAvail = false
            }
            if (isInternetAvail) {

                val apiInterface = ApiClient.getApiInterface()

                val actionsParams = JSONObject()
                try {
                    // User id, index and name come from secure preferences. A missing user name is
                    // sent as an empty string.
                    actionsParams.put("UserDBId", SecurePreferences.PrefsAccessor.getSecureInt(viewModel.context(), "UserDBId"))
                    actionsParams.put("LoginUserIndex", SecurePreferences.PrefsAccessor.getSecureInt(viewModel.context(), "LoginUserIndex"))
                    actionsParams.put("UserName", SecurePreferences.PrefsAccessor.getSecureString(viewModel.context(), "UserName", ""))
                    actionsParams.put("InitiatedBy", viewModel.objInboxDetailReq.initiatedBy)
                    actionsParams.put("ProcessInstanceId", processInstanceId)
                    actionsParams.put("CallName", "GetActionButtons")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                val getActionButtons = apiInterface.getActionButtons(RequestBuilder.build(actionsParams.toString()))

                // The request runs on the IO scheduler and delivers on the main thread. The
                // loading flag is set on subscribe and cleared when the stream ends, whether it
                // succeeds or fails.
                disposables.add(getActionButtons
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        viewModel.loading.set(true)
                    }
                    .doOnTerminate {
                        viewModel.loading.set(false)
                    }
                    .subscribe({
                        // The stored reply later supplies lastUser, routeType, lastUserProfileId
                        // and lastAction in openFileMovement.
                        viewModel.objAuditActionableButton = it
                    }, {
                        viewModel.showMessage(it.localizedMessage)
                    }))
            } else {
                // Offline, no action buttons are fetched, yet isInboxLoaded below is still set to
                // true.
                viewModel.showMessage(R.string.message_no_connection)
            }

            isInboxLoaded = true

        }

        // A "docIndex" extra selects the document index. Otherwise the "pid" extra is taken as the
        // process instance id. The request below reads both fields back.
        if (intent.getStringExtra("docIndex") != null) {
            viewModel.publishedStatus.set(intent.getStringExtra("docIndex") as String)
        } else {
            viewModel.publishedTitle.set(intent.getStringExtra("pid") as String)
        }

        //getDetails
        var isInternetAvail = false
        val cm = viewModel.context().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        try {
            isInternetAvail = cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isAvailable && cm.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            isInternetAvail = false
        }
        if (isInternetAvail) {

            val apiInterface = ApiClient.getApiInterface()
            val actionsParams = JSONObject()
            try {
                actionsParams.put("UserDBId", SecurePreferences.PrefsAccessor.getSecureInt(viewModel.context(), "UserDBId"))
                // The same stored LoginUserIndex is sent here under the key "UserIndex", while the
                // action-button request uses "LoginUserIndex".
                actionsParams.put("UserIndex", SecurePreferences.PrefsAccessor.getSecureInt(viewModel.context(), "LoginUserIndex"))
                actionsParams.put("UserName", SecurePreferences.PrefsAccessor.getSecureString(viewModel.context(), "UserName", ""))
                actionsParams.put("CallName", "GetAwardData")
                // A non-empty field is sent as it is, and an empty one as "". For example,
                // launching with docIndex "D7" sends DocumentIndex "D7".
                if (viewModel.publishedStatus.get()!!.length > 0) {
                    actionsParams.put("DocumentIndex", viewModel.publishedStatus.get())
                } else {
                    actionsParams.put("DocumentIndex", "")
                }
                actionsParams.put("FolderIndex", "")
                if (viewModel.publishedTitle.get()!!.length > 0) {
                    actionsParams.put("ProcessInstanceId", viewModel.publishedTitle.get())
                } else {
                    actionsParams.put("ProcessInstanceId", "")
                }
                // These flags and the type are sent as fixed values, whether or not an inbox
                // record was passed.
                actionsParams.put("FromInbox", "Y")
                actionsParams.put("FromSentItems", "N")
                actionsParams.put("Type", "Award")
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val getAwardData = apiInterface.getAwardData(RequestBuilder.build(actionsParams.toString()))

            disposables.add(getAwardData
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    viewModel.loading.set(true)
                }
                .doOnTerminate {
                    viewModel.loading.set(false)
                }
                .subscribe({
                    // Kept whole because openFileMovement reads detail.documentIndex and
                    // detail.folderIndex from it.
                    viewModel.objAwardDetail = it

                    val applicationFormList = it.detail.applicationForm
                    val participantDetail = it.detail.participantDetail
                    // All key evaluations are merged into one flat list, and a null data list adds
                    // nothing. For example, evaluations holding 3 items and null give 3 rows.
                    val keyEvalData = it.detail.keyEvaluation.flatMap { evaluation -> evaluation.data ?: emptyList() }

                    // addAll appends rather than replaces. The view model outlives a recreated
                    // activity, so each list is cleared before it is filled.
                    viewModel.alAwardApplicationForm.clear()
                    viewModel.alAwardParticipantDetail.clear()
                    viewModel.alAwardKeyEvaluation.clear()
                    viewModel.indexNameList.clear()
                    viewModel.indexValueList.clear()
                    viewModel.eligibilityCriteriaList.clear()
                    viewModel.documentList.clear()
                    viewModel.alAwardApplicationForm.addAll(applicationFormList!!)
                    viewModel.alAwardParticipantDetail.addAll(participantDetail!!)
                    viewModel.alAwardKeyEvaluation.addAll(keyEvalData!!)
                    // The index fields, criteria and documents of the detail, then event 1 shows them
                    // (AwardDetailHandler), as AwardInboxDetailHandler does for this reply.
                    it.detail.fields.forEach { field ->
                        viewModel.indexNameList.add(field.indexName)
                        viewModel.indexValueList.add(field.indexValue)
                    }
                    viewModel.eligibilityCriteriaList.addAll(it.detail.eligibilityCriteria)
                    viewModel.documentList.addAll(it.detail.documents)
                    // Only the first evaluation is kept as keyEvaluation. With no evaluations, the
                    // previous value stays.
                    it.detail.keyEvaluation.firstOrNull()?.let { evaluation -> viewModel.keyEvaluation = evaluation }
                    // Setting 1 makes the observer registered at the end of onCreate run
                    // AwardDetailHandler with that event. clear() is then called on the event
                    // holder.
                    viewModel.navigationEvent.value = 1
                    viewModel.navigationEvent.clear()

                }, {
                    viewModel.showMessage(it.localizedMessage)
                }))

        } else {
            viewModel.showMessage(R.string.message_no_connection)
        }

        setupToolbar()

        // Each of the five lists gets its own vertical LinearLayoutManager. Nested scrolling is
        // turned off so the lists move with the enclosing scroll container instead of scrolling on
        // their own.
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = RecyclerView.VERTICAL
        bindingObj.recyclerView1.layoutManager = layoutManager
        bindingObj.recyclerView1.isNestedScrollingEnabled = false

        val keyLayoutManager = LinearLayoutManager(mContext)
        keyLayoutManager.orientation = RecyclerView.VERTICAL
        bindingObj.recyclerView4.layoutManager = keyLayoutManager
        bindingObj.recyclerView4.isNestedScrollingEnabled = false

        val docLayoutManager = LinearLayoutManager(mContext)
        docLayoutManager.orientation = RecyclerView.VERTICAL
        bindingObj.recyclerView2.layoutManager = docLayoutManager
        bindingObj.recyclerView2.isNestedScrollingEnabled = false

        val critLayoutManager = LinearLayoutManager(mContext)
        critLayoutManager.orientation = RecyclerView.VERTICAL
        bindingObj.recyclerView3.layoutManager = critLayoutManager
        bindingObj.recyclerView3.isNestedScrollingEnabled = false

        val familyLayoutManager = LinearLayoutManager(mContext)
        familyLayoutManager.orientation = RecyclerView.VERTICAL
        bindingObj.recyclerView5.layoutManager = familyLayoutManager
        bindingObj.recyclerView5.isNestedScrollingEnabled = false

        // Each non-null event goes to a new AwardDetailHandler for this activity. An event that is
        // itself a ModelAwardInboxDetail also replaces objAwardDetail.
        viewModel.navigationEvent.observe(this, Observer { event ->
            if (event != null) AwardDetailHandler(this).invoke(event)
            if ((event as Any?) is ModelAwardInboxDetail) {
                viewModel.objAwardDetail = event as ModelAwardInboxDetail
            }
        })
    }

    /**
     * Shows the award title in a custom toolbar text view and hides the default action bar title.
     * Up navigation is turned on and the home icon is turned off.
     */
    private fun setupToolbar() {

        toolbar = findViewById(R.id.toolbar)!!
        val title = findViewById<AppCompatTextView>(R.id.toolbar_title)
        title.setText(R.string.award_detail)
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(false)
    }

    /**
     * The Up button takes the same path as the back key, so the same exit animation plays.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            // Each entry of alActionButton becomes one dialog label through
            // AppUtils.getStatusLabelAlt. The tapped position becomes selectedIndex, and the file
            // movement screen opens right away.
            R.id.button_actionable -> {
                // list of available actions for the user to pick from
                val labels = ArrayList<String>()
                for (item1 in viewModel.alActionButton) {
                    labels.add(AppUtils.getStatusLabelAlt(mContext, item1))
                }
                val builder = AlertDialog.Builder(mContext)
                builder.setTitle("Make your selection")
                builder.setItems(labels.toTypedArray()) { _, which ->
                    selectedIndex = which
                    openFileMovement()
                }
                builder.create().show()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Passes the chosen action as "fromFileMove". Only when an inbox record exists does it also
     * pass a new record and start the screen. Both replies must have arrived by then, since the
     * record takes fields from objAwardDetail and objAuditActionableButton.
     */
    fun openFileMovement() {
        val intent = Intent(mContext, ActivityFileMoveMent::class.java)
        intent.putExtra("fromFileMove", viewModel.alActionButton[selectedIndex])
        if (inbox != null) {
            // The arguments go to the constructor by position, so their order must follow the
            // constructor's parameter list. The document and folder indexes come from the award
            // reply, the four routing fields come from the action-button reply, and the rest are
            // copied from the inbox record.
            intent.putExtra("passfilelisttodetail", ModelCommonPritaRenInbox(viewModel.objAwardDetail.detail.documentIndex,
                inbox!!.lastActionType,
                inbox!!.processInstanceId,
                inbox!!.reference_No,
                inbox!!.referenceNo,
                inbox!!.subject,
                inbox!!.type,
                viewModel.objAuditActionableButton.executeAPIOutput.lastUser,
                viewModel.objAuditActionableButton.executeAPIOutput.routeType,
                viewModel.objAuditActionableButton.executeAPIOutput.lastUserProfileId,
                viewModel.objAuditActionableButton.executeAPIOutput.lastAction,
                inbox!!.workItemID,
                inbox!!.initiatedBy,
                inbox!!.introductionDateTime,
                viewModel.objAwardDetail.detail.folderIndex.toString(),
                inbox!!.priorityLevel,
                inbox!!.routeId,
                inbox!!.creationDateTime,
                inbox!!.priorityLevelName,
                inbox!!.isSentItem,
                inbox!!.fromInbox,
                inbox!!.fromsentItems,
                inbox!!.fromProfileId,
                inbox!!.toProfileId,
                inbox!!.toDepartment,
                inbox!!.fromUser,
                inbox!!.toUser,
                inbox!!.createdByUserName,
                inbox!!.fromDesignation,
                inbox!!.processedBy,
                inbox!!.assignedTo, inbox!!.introducedBy, inbox!!.fromDepartment))

            // The slide-in animation is set right after startActivity so that it applies to this
            // transition.
            startActivity(intent)
            overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        }
    }

    init {
        // BaseActivity's onDestroy is final, so the release runs on the lifecycle's destroy event.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposables.clear()
        })
    }

    /**
     * The exit animation is set after super so it applies to the closing transition.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    /**
     * The menu is built after onCreate has set inbox, so its visibility reflects whether an inbox
     * record was passed.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_file_movement, menu)
        actionableMenuItem = menu.findItem(R.id.button_actionable)
        if (inbox == null) {
            actionableMenuItem?.isVisible = false
        } else {
            actionableMenuItem?.isVisible = true
        }
        return true
    }

    /**
     * Reads its count and rows from viewModel.alAwardApplicationForm each time it binds, so the
     * shown rows follow the view model's current contents.
     */
    inner class ApplicationFormAdapter : RecyclerView.Adapter<ApplicationFormAdapter.ApplicationFormViewHolder>() {

        /**
         * Holds only the most recently inflated binding, and each view holder keeps its own.
         */
        lateinit var itemPublishAward: ApplicationFormBinding

        override fun getItemCount(): Int {
            return viewModel.alAwardApplicationForm.size
        }

        /**
         * Each row gets the view model as presenter, its position and its application form entry.
         * executePendingBindings applies them at once, before the row is measured.
         */
        override fun onBindViewHolder(holder: ApplicationFormViewHolder, position: Int) {
            val data = viewModel.alAwardApplicationForm[position]
            holder.binding.presenter = viewModel
            holder.binding.position = position
            holder.binding.applicationForm = data
            holder.binding.executePendingBindings()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApplicationFormViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            itemPublishAward = DataBindingUtil.inflate(inflater, R.layout.item_award_eligibility_criteria, parent, false)
            return ApplicationFormViewHolder(itemPublishAward)
        }

        inner class ApplicationFormViewHolder(val binding: ApplicationFormBinding) :
            RecyclerView.ViewHolder(binding.root)

    }

    /**
     * Rows come from viewModel.alPublishEligibilityCriteria, bound with the view model as
     * presenter and the row's position.
     */
    inner class EligibilityAdapter : RecyclerView.Adapter<EligibilityAdapter.EligibilityViewHolder>() {

        lateinit var itemPublishAward: EligibilityCriteriaBinding

        override fun getItemCount(): Int {
            return viewModel.alPublishEligibilityCriteria.size
        }

        override fun onBindViewHolder(holder: EligibilityViewHolder, position: Int) {
            val data = viewModel.alPublishEligibilityCriteria[position]
            holder.binding.setPresenter(viewModel)
            holder.binding.setPosition(position)
            holder.binding.setEligibilityCriteria(data)
            holder.binding.executePendingBindings()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EligibilityViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            itemPublishAward = DataBindingUtil.inflate(inflater, R.layout.row_eligibility_crite_detail, parent, false)
            return EligibilityViewHolder(itemPublishAward)
        }

        inner class EligibilityViewHolder(val binding: EligibilityCriteriaBinding) :
            RecyclerView.ViewHolder(binding.root)

    }

    /**
     * Rows come from viewModel.alAwardParticipantDetail, which the award reply fills. Each row is
     * bound with the view model and its position.
     */
    inner class ParticipantAdapter : RecyclerView.Adapter<ParticipantAdapter.ParticipantViewHolder>() {

        lateinit var itemPublishAward: ParticipantBinding

        override fun getItemCount(): Int {
            return viewModel.alAwardParticipantDetail.size
        }

        override fun onBindViewHolder(holder: ParticipantViewHolder, position: Int) {

            val data = viewModel.alAwardParticipantDetail[position]
            holder.binding.viewModel = viewModel
            holder.binding.position = position
            holder.binding.participant = data
            holder.binding.executePendingBindings()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParticipantViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            itemPublishAward = DataBindingUtil.inflate(inflater, R.layout.item_award_detail_participant, parent, false)
            return ParticipantViewHolder(itemPublishAward)
        }

        inner class ParticipantViewHolder(val binding: ParticipantBinding) : RecyclerView.ViewHolder(binding.root)

    }

    /**
     * Rows come from viewModel.alDocumentList. The row position is bound as count beside the
     * document.
     */
    inner class DocumentAdapter : RecyclerView.Adapter<DocumentAdapter.DocumentViewHolder>() {

        lateinit var itemCost: AwardPublishBinding

        override fun getItemCount(): Int {
            return viewModel.alDocumentList.size
        }

        override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {

            val data = viewModel.alDocumentList[position]
            holder.binding.viewModel = viewModel
            holder.binding.count = position
            holder.binding.document = data
            holder.binding.executePendingBindings()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            itemCost = DataBindingUtil.inflate(inflater, R.layout.item_award_publish_documents, parent, false)
            return DocumentViewHolder(itemCost)
        }

        inner class DocumentViewHolder(val binding: AwardPublishBinding) : RecyclerView.ViewHolder(binding.root)

    }

    /**
     * Rows are the flattened evaluation items from the award reply. Each row is bound with its
     * position as score, isInboxLoaded as enabled, and the stored user name (empty if missing) as
     * remarks.
     */
    inner class KeyEvaluationAdapter : RecyclerView.Adapter<KeyEvaluationAdapter.KeyEvaluationViewHolder>() {

        lateinit var itemPublishAward: KeyEvaluationBinding2

        override fun getItemCount(): Int {
            return viewModel.alAwardKeyEvaluation.size
        }

        override fun onBindViewHolder(holder: KeyEvaluationViewHolder, position: Int) {
            val data = viewModel.alAwardKeyEvaluation[position]
            holder.binding.detail = viewModel
            holder.binding.score = position
            holder.binding.keyData = data
            holder.binding.enabled = isInboxLoaded
            holder.binding.remarks = SecurePreferences.PrefsAccessor.getSecureString(application, "UserName", "")
            holder.binding.executePendingBindings()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyEvaluationViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            itemPublishAward = DataBindingUtil.inflate(inflater, R.layout.item_award_key_performance_indicator, parent, false)
            return KeyEvaluationViewHolder(itemPublishAward)
        }

        inner class KeyEvaluationViewHolder(val binding: KeyEvaluationBinding2) : RecyclerView.ViewHolder(binding.root)

    }

    /**
     * NONE is the starting value of selectedIndex.
     */
    companion object {
        const val NONE: Int = 0
    }

}
