/*
 * Shows the details of one actionable item. It reads an object id from the launching intent, posts
 * an ObjectDetails request for it and shows the reply in two vertical lists. The reply arrives on
 * the main thread, is stored in the view model and is pushed into detailEvent. The detailEvent
 * observer rebuilds allList and allListAgendaDocument, then attaches new DetailAdapter and
 * AgendaAdapter instances that read those lists. allList holds the agenda header and documents,
 * plus a minutes header and uploaded documents unless the meeting is a planning meeting.
 * allListAgendaDocument holds only the agenda part. LiveData keeps the latest reply, so the
 * observers registered later in onCreate still receive it, and selection events from the view
 * model redraw only the detail list.
 */
package com.cytalia.iwdms.view.meeting

import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.mobile.ApiClient
import app.base.BaseActivity
import app.committee.InboxActionableViewModel
import app.databinding.AgendaDocumentBinding
import app.databinding.ItemMeetingHeaderBinding as HeaderBinding
import app.databinding.IconListBinding
import app.databinding.MomDocumentBinding
import app.security.SecurePreferences
import app.utils.getRequestBody
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.meetingmodel.ModelHeader
import com.cytalia.iwdms.model.meetingmodel.ModelInboxActionableDetail
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject

/**
 * The adapters take their rows only from allList and allListAgendaDocument, which the detailEvent
 * observer fills; the view model is passed to each row binding as well.
 */
class ActivityMeetingActionableDetail : BaseActivity<InboxActionableViewModel>() {

    private lateinit var toolbar: Toolbar
    /**
     * Set to this in onCreate and used as the Context for both layout managers.
     */
    lateinit var mContext: ActivityMeetingActionableDetail
    /**
     * Binding of activity_meeting_actionable_detail: its listView shows DetailAdapter, its
     * recyclerView shows AgendaAdapter, and its presenter is the view model.
     */
    lateinit var bindingObj: IconListBinding
    /**
     * Assigned only when a detailEvent arrives, so the selection observers in onCreate would throw
     * UninitializedPropertyAccessException if they fired before any reply.
     */
    private lateinit var detailAdapter: DetailAdapter
    private lateinit var agendaAdapter: AgendaAdapter
    /**
     * Rows of the detail list, of mixed types told apart with is checks: ModelHeader,
     * AgendaDocument and MOMUploadedDocument.
     */
    var allList = ArrayList<Any>()
    /**
     * Rows of the agenda list: a copy of allList taken before the minutes section is appended, so
     * it holds only ModelHeader and AgendaDocument rows.
     */
    var allListAgendaDocument = ArrayList<Any>()
    /**
     * Grows by one each time either adapter creates an agenda view holder, and is bound into every
     * agenda row as position. It is not reset when the lists are rebuilt, so it counts holders
     * created rather than documents shown.
     */
    private var agendaDocumentCount = 0
    /**
     * Grows by one per minutes view holder DetailAdapter creates, and is bound into every minutes
     * row as position. It is not reset between replies.
     */
    private var momUploadedCount = 0

    /**
     * ViewModelProvider returns the same instance for this activity on every call, so all the
     * getViewModel() calls below share one view model and its LiveData.
     */
    override fun getViewModel(): InboxActionableViewModel {
        return ViewModelProvider(this).get(InboxActionableViewModel::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_meeting_actionable_detail)
        bindingObj.presenter = getViewModel()
        // Lets a touch outside the window finish the activity when it is shown as a floating
        // window.
        setFinishOnTouchOutside(true)

        // The detail request is made only when the intent carries this extra; without it the
        // toolbar and lists are set up but stay empty.
        if (intent != null && intent.hasExtra("FromMeetingInboxToDetail")) {
            val objectId =
                intent.getSerializableExtra("FromMeetingInboxToDetail") as String
            val viewModel = getViewModel()
            // "42" becomes 42 and is sent as ObjectId; a non-numeric id such as "12a" throws
            // NumberFormatException.
            val objectIdValue = objectId.toInt()

            val connectivityManager =
                viewModel.getContext().getSystemService("connectivity") as ConnectivityManager
            // Any failure while reading the network state counts as offline
            val isNetworkAvailable = try {
                // All three checks must hold: a network that exists but is not connected yields
                // false and leads to the no-connection message.
                connectivityManager.activeNetworkInfo != null &&
                        connectivityManager.activeNetworkInfo!!.isAvailable &&
                        connectivityManager.activeNetworkInfo!!.isConnected
            } catch (e: Exception) {
                false
            }

            if (isNetworkAvailable) {
                // Request body: the user ids and name from SecurePreferences, plus the call name,
                // the object id and the fixed type Actionables.
                val jsonObj = JSONObject()
                try {
                    jsonObj.put(
                        "UserDBId",
                        SecurePreferences.getSecureInt(
                            viewModel.getContext(),
                            "UserDBId"
                        )
                    )
                    jsonObj.put(
                        "UserIndex",
                        SecurePreferences.getSecureInt(
                            viewModel.getContext(),
                            "LoginUserIndex"
                        )
                    )
                    jsonObj.put(
                        "UserName",
                        SecurePreferences.getSecureString(
                            viewModel.getContext(),
                            "UserName",
                            ""
                        )
                    )
                    jsonObj.put("CallName", "ObjectDetails")
                    jsonObj.put("ObjectId", objectIdValue)
                    jsonObj.put("ObjectType", "Actionables")
                    Log.e("ttt", jsonObj.toString())

                } catch (e: JSONException) {
                    // A failed put is only printed; the request below is still sent with the
                    // fields added before it.
                    e.printStackTrace()
                }
                // The call runs on an IO thread and the reply is delivered on the main thread, so
                // the LiveData writes in the success handler happen on the main thread.
                ApiClient.apiServiceProvider.fetchInboxActionableDetail(
                    jsonObj.toString().getRequestBody()
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        // Shows the loader as soon as the call is subscribed, before any reply.
                        viewModel.showLoading()
                    }
                    .doFinally {
                        // Runs after both success and error, so the dashboard loader is hidden
                        // either way.
                        viewModel.dashboardLoadingHide.set(View.GONE)
                    }
                    .subscribe({ inboxActionable ->
                        viewModel.advPlanningList = inboxActionable.Result
                        // The order is advPlanningList, then this handler, then detailEvent, so
                        // the detailEvent observer runs last.
                        app.committee.DetailLoadHandler(viewModel).invoke(inboxActionable)
                        viewModel.detailEvent.value = inboxActionable
                    }, {
                        // Any error the call emits ends here with a retry message; detailEvent is
                        // left unchanged.
                        viewModel.showMessage(R.string.please_try_again)
                    })
            } else {
                // Offline: no request is made, so detailEvent keeps whatever value it already had.
                viewModel.showMessage(R.string.message_no_connection)
            }

        }

        // Toolbar and list setup run whether or not a request was made.
        toolbar = findViewById(R.id.toolbar)
        findViewById<AppCompatTextView>(R.id.toolbar_title).setText(R.string.actionables)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        // Both lists scroll vertically and have nested scrolling turned off.
        bindingObj.listView.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        bindingObj.listView.isNestedScrollingEnabled = false
        bindingObj.recyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        bindingObj.recyclerView.isNestedScrollingEnabled = false


        // Each reply rebuilds both lists from scratch, so rows from an earlier reply never linger.
        getViewModel().detailEvent.observe(this@ActivityMeetingActionableDetail, Observer { inboxActionable ->
            if (null != inboxActionable) {
                allList.clear()
                // Assumes Result and its CommitteeSummaryList each have at least one entry; an
                // empty list throws IndexOutOfBoundsException.
                allList.add(
                    ModelHeader(
                        true,
                        "Agenda Document(s) ${inboxActionable.Result[0].CommitteeSummaryList[0].AgendaDocumentCount}"
                    )
                )
                val list: List<ModelInboxActionableDetail.CommitteeAPIOutput.ResultSet.AgendaDocument> =
                    inboxActionable.Result[0].AgendaDocumentList
                allList.addAll(list)
                // The second list (recyclerView, AgendaAdapter) shows the agenda section: its
                // header and documents, rebuilt from scratch like allList.
                allListAgendaDocument.clear()
                allListAgendaDocument.addAll(allList)

                // Example: 2 agenda and 3 minutes documents with any other MessageType give an
                // allList of 7 rows (header, A1, A2, header, M1, M2, M3) and an agenda list of 3.
                // For "Planning Meeting", both lists hold the same 3 rows.
                if (inboxActionable.Result[0].MessageType != "Planning Meeting") {
                    allList.add(
                        ModelHeader(
                            false,
                            inboxActionable.Result[0].CommitteeSummaryList[0].MOMDocumentLabel
                        )
                    )
                    val list1: List<ModelInboxActionableDetail.CommitteeAPIOutput.ResultSet.MOMUploadedDocument> =
                        inboxActionable.Result[0].MOMUploadedDocumentList
                    allList.addAll(list1)
                }

                // New adapters are attached on every reply instead of notifying the old ones; they
                // read the activity's lists when binding, so the rows just built are shown.
                detailAdapter = DetailAdapter()
                bindingObj.listView.adapter = detailAdapter
                agendaAdapter = AgendaAdapter()
                bindingObj.recyclerView.adapter = agendaAdapter
            }
        })

        // Status events are handled by ScreenEventObserver, created with code 3 and this activity.
        getViewModel().statusEvent.observe(this@ActivityMeetingActionableDetail, app.observer.ScreenEventObserver(3, this@ActivityMeetingActionableDetail))
        // A selection change redraws every row of the detail list; the agenda list is not
        // notified.
        getViewModel().agendaItemSelected.observe(this@ActivityMeetingActionableDetail) {
            detailAdapter.notifyDataSetChanged()
        }
        getViewModel().momItemSelected.observe(this@ActivityMeetingActionableDetail) {
            detailAdapter.notifyDataSetChanged()
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super.onBackPressed() has finished the activity, so it sets the animation for
        // the closing transition.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up button goes through onBackPressed, so it gets the same exit
                // animation.
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Header view type shared by both adapters; their own types start at 1, so they do not
         * clash with it.
         */
        const val TYPE_HEADER = 0
    }

    inner class DetailAdapter internal constructor() :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Types 1 and 2 match the row classes checked in getItemViewType; an unknown row class
         * gets -1.
         */
        private val TYPE_AGENDA_DOCUMENT = 1
        private val TYPE_MOM_UPLOADED = 2

        override fun getItemCount(): Int {
            return allList.size

        }

        /**
         * Picks the layout from the row's class, checked in the order header, agenda document,
         * minutes document.
         */
        override fun getItemViewType(position: Int): Int {
            if (allList[position] is ModelHeader) {
                return TYPE_HEADER
            } else if (allList[position] is ModelInboxActionableDetail.CommitteeAPIOutput.ResultSet.AgendaDocument) {
                return TYPE_AGENDA_DOCUMENT
            } else if (allList[position] is ModelInboxActionableDetail.CommitteeAPIOutput.ResultSet.MOMUploadedDocument) {
                return TYPE_MOM_UPLOADED
            }
            // -1 has no branch in onCreateViewHolder, so such a row makes the !! there throw.
            return -1
        }

        /**
         * Picks the binding from the holder's class, not the view type. The casts hold because
         * onCreateViewHolder built the holder from this row's type. The local ModelHeader shadows
         * the class name only as a value.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

            val ModelHeader: Any = allList[position]

            if (holder is HeaderViewHolder) {
                val header: ModelHeader = ModelHeader as ModelHeader
                val view: HeaderBinding = holder.binding
                view.param = getViewModel()
                // index and count are the adapter position with headers included: the first agenda
                // document in allList is at 1.
                view.index = position
                view.header = header
                view.executePendingBindings()
            }
            if (holder is AgendaViewHolder) {
                val agendaDocument: ModelInboxActionableDetail.CommitteeAPIOutput.ResultSet.AgendaDocument =
                    ModelHeader as ModelInboxActionableDetail.CommitteeAPIOutput.ResultSet.AgendaDocument

                val view1: AgendaDocumentBinding = holder.binding
                view1.detailModel = getViewModel()
                view1.count = position
                view1.agendaDocument = agendaDocument

                // Receives the shared holder counter, not the row's index.
                view1.position = agendaDocumentCount
                view1.executePendingBindings()
            }
            if (holder is MomViewHolder) {
                val momDocument: ModelInboxActionableDetail.CommitteeAPIOutput.ResultSet.MOMUploadedDocument =
                    ModelHeader as ModelInboxActionableDetail.CommitteeAPIOutput.ResultSet.MOMUploadedDocument

                val view1: MomDocumentBinding = holder.binding
                view1.detailModel = getViewModel()
                view1.count = position
                view1.momDocument = momDocument

                // Receives momUploadedCount, the number of minutes holders created so far, not the
                // row's index.
                view1.position = momUploadedCount
                view1.executePendingBindings()
            }
        }


        /**
         * Each view type inflates its own layout. Creating an agenda or minutes holder also
         * increments the matching counter that onBindViewHolder later passes to the row.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            var viewHolder: RecyclerView.ViewHolder? = null
            if (viewType == TYPE_HEADER) {
                val binding = DataBindingUtil.inflate<HeaderBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_meeting_header, parent, false
                )
                viewHolder = HeaderViewHolder(binding)
            } else if (viewType == TYPE_AGENDA_DOCUMENT) {
                val binding1 = DataBindingUtil.inflate<AgendaDocumentBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_actionable_detail_agenda_document, parent, false
                )
                agendaDocumentCount++
                viewHolder = AgendaViewHolder(binding1)
            } else if (viewType == TYPE_MOM_UPLOADED) {
                val binding1 = DataBindingUtil.inflate<MomDocumentBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_actionable_momuploaded_document, parent, false
                )
                momUploadedCount++
                viewHolder = MomViewHolder(binding1)
            }
            // Throws NullPointerException for any view type other than 0, 1 or 2.
            return viewHolder!!
        }

        /**
         * The holder classes only carry their binding so that onBindViewHolder can reach it after
         * the class check.
         */
        inner class HeaderViewHolder(viewDataBinding: HeaderBinding) :
            RecyclerView.ViewHolder(viewDataBinding.root) {
            val binding: HeaderBinding = viewDataBinding
        }

        inner class AgendaViewHolder(viewDataBinding: AgendaDocumentBinding) :
            RecyclerView.ViewHolder(viewDataBinding.root) {
            val binding: AgendaDocumentBinding = viewDataBinding
        }

        inner class MomViewHolder(viewDataBinding: MomDocumentBinding) :
            RecyclerView.ViewHolder(viewDataBinding.root) {
            val binding: MomDocumentBinding = viewDataBinding
        }
    }

    /**
     * Works like DetailAdapter, but over allListAgendaDocument and with only header and agenda
     * rows. Its holder classes are separate types, so DetailAdapter's holders are not bound here.
     */
    inner class AgendaAdapter internal constructor() :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val TYPE_AGENDA_DOCUMENT = 1

        override fun getItemCount(): Int {
            return allListAgendaDocument.size
        }

        override fun getItemViewType(position: Int): Int {
            if (allListAgendaDocument[position] is ModelHeader) {
                return TYPE_HEADER
            } else if (allListAgendaDocument[position] is ModelInboxActionableDetail.CommitteeAPIOutput.ResultSet.AgendaDocument) {
                return TYPE_AGENDA_DOCUMENT
            }
            // -1 has no branch in onCreateViewHolder, so a row of any other class makes its !!
            // throw.
            return -1
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

            val ModelHeader: Any = allListAgendaDocument[position]

            if (holder is HeaderViewHolder) {
                val header: ModelHeader = ModelHeader as ModelHeader
                val view: HeaderBinding = holder.binding
                view.param = getViewModel()
                view.index = position
                view.header = header
                view.executePendingBindings()
            }
            if (holder is AgendaViewHolder) {
                val agendaDocument: ModelInboxActionableDetail.CommitteeAPIOutput.ResultSet.AgendaDocument =
                    ModelHeader as ModelInboxActionableDetail.CommitteeAPIOutput.ResultSet.AgendaDocument

                val view1: AgendaDocumentBinding = holder.binding
                view1.detailModel = getViewModel()
                view1.count = position
                view1.agendaDocument = agendaDocument

                view1.position = agendaDocumentCount
                view1.executePendingBindings()
            }
        }


        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            var viewHolder: RecyclerView.ViewHolder? = null
            if (viewType == TYPE_HEADER) {
                val binding = DataBindingUtil.inflate<HeaderBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_meeting_header, parent, false
                )
                viewHolder = HeaderViewHolder(binding)
            } else if (viewType == TYPE_AGENDA_DOCUMENT) {
                val binding1 = DataBindingUtil.inflate<AgendaDocumentBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_actionable_detail_agenda_document, parent, false
                )
                // Increments the same agendaDocumentCount as DetailAdapter, so holders made by
                // both lists add up in one counter.
                agendaDocumentCount++
                viewHolder = AgendaViewHolder(binding1)
            }
            // Any view type other than 0 or 1 makes this throw NullPointerException.
            return viewHolder!!
        }

        inner class HeaderViewHolder(viewDataBinding: HeaderBinding) :
            RecyclerView.ViewHolder(viewDataBinding.root) {
            val binding: HeaderBinding = viewDataBinding
        }

        inner class AgendaViewHolder(viewDataBinding: AgendaDocumentBinding) :
            RecyclerView.ViewHolder(viewDataBinding.root) {
            val binding: AgendaDocumentBinding = viewDataBinding
        }
    }


    /** Hides the progress dialog (the name the merged sign-in redirect calls). */
    fun hideLoader() = hideProgress()

    /** The rows (headers and documents) and adapters ScreenEventObserver 3 fills: documents go to
     *  listView (rvDocuments) through DetailAdapter, agenda documents to recyclerView through AgendaAdapter. */
    @JvmField var documentList = ArrayList<Any>()
    /**
     * JvmField exposes these lists to Java callers as plain fields, with no getter or setter.
     */
    @JvmField var agendaDocumentList = ArrayList<Any>()
    var documentAdapter: RecyclerView.Adapter<*>? = null
    var agendaDocumentAdapter: RecyclerView.Adapter<*>? = null
    /**
     * Each call returns a new DetailAdapter, which reads allList.
     */
    fun DocumentAdapter(): RecyclerView.Adapter<*> = DetailAdapter()
    /**
     * Each call returns a new AgendaAdapter, which reads allListAgendaDocument.
     */
    fun AgendaDocumentAdapter(): RecyclerView.Adapter<*> = AgendaAdapter()
}
