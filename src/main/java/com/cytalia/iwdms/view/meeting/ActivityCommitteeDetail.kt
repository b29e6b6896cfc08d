/*
 * Shows the details of one committee. onCreate takes a committee id from one of two intent extras
 * and asks the shared CommitteeDetailViewModel to fetch the detail. It then sets up the toolbar
 * and a vertical RecyclerView, and it registers observers on six LiveData fields of the view
 * model. The inner CommitteeAdapter renders allList, a mixed list of header and result-set
 * objects. It picks a view type from each element's class and binds the matching data-binding
 * holder. Each bind gives the holder the one view model that ViewModelProvider returns for this
 * activity, plus its adapter position and, for most kinds, a running count of holders of that kind
 * created so far.
 */
package com.cytalia.iwdms.view.meeting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.appointment.ui.ObserverDispatcher
import app.base.BaseActivity
import app.committee.CommitteeDetailViewModel
import app.databinding.ApprovedAgendaItemBinding
import app.databinding.CommitteeAgendaItemBinding
import app.databinding.CommitteeDetailBinding3
import app.databinding.CommitteeMemberBinding
import app.databinding.CommitteeMeetingBinding
import app.databinding.ItemMeetingHeaderBinding as HeaderBinding
import app.databinding.ListItemBinding2
import app.databinding.UpcomingMeetingBinding
import app.databinding.UserCommentItemBinding
import app.tellenia.CommitteeDetailObserver
import app.tellenia.CommitteeObserver as ResultHandler
import app.observer.ViewModelObserver
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.meetingmodel.ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.CommitteeDocument
import com.cytalia.iwdms.model.meetingmodel.ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.CompletedAgenda
import com.cytalia.iwdms.model.meetingmodel.ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.CompletedMeeting
import com.cytalia.iwdms.model.meetingmodel.ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.Member
import com.cytalia.iwdms.model.meetingmodel.ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.MyApprovedAgenda
import com.cytalia.iwdms.model.meetingmodel.ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.UpcomingMeeting
import com.cytalia.iwdms.model.meetingmodel.ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.UserComment
import com.cytalia.iwdms.model.meetingmodel.ModelHeader
import com.cytalia.iwdms.model.meetingmodel.ModelMeetingMyCommittee

class ActivityCommitteeDetail : BaseActivity<CommitteeDetailViewModel>() {

    /**
     * Holds the activity itself, assigned first in onCreate; the layout manager uses it as its
     * Context.
     */
    lateinit var mContext: ActivityCommitteeDetail
    /**
     * onCreate leaves this null, and nothing in this class assigns it.
     */
    @JvmField var adapter: CommitteeAdapter? = null
    /**
     * Assigned only when the "fromcommitteelistdetail" extra is present; reading this lateinit
     * property before that throws UninitializedPropertyAccessException.
     */
    private lateinit var objCommittee: ModelMeetingMyCommittee.CommitteeAPIOutput.ResultSet
    /**
     * Each counter goes up by one whenever onCreateViewHolder inflates a holder of that kind, and
     * none is ever reset. They count created holders, not list items. Because RecyclerView
     * recycles holders, a list of 10 members might create only 6 member holders, which leaves
     * memberCount at 6.
     */
    private var memberCount = 0
    private var approvedAgendaCount = 0
    private var completedAgendaCount = 0
    private var upcomingMeetingCount = 0
    private var completedMeetingCount = 0
    private var documentCount = 0
    /**
     * The one data source for the adapter's size, view types and bindings; the class of each
     * element decides which row layout it gets.
     */
    @JvmField var allList: ArrayList<Any> = ArrayList()
    lateinit var bindingObj: ListItemBinding2
    private lateinit var toolbar: Toolbar

    companion object {
        /**
         * Passed as the integer argument when the observers in onCreate are built.
         */
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        // Inflates the layout, makes it the content view and returns its binding; this must run
        // before the findViewById calls below.
        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_committee_detail)
        // Gives the layout's item variable the activity-scoped view model.
        bindingObj.item = createViewModel()
        // Finishes the activity when a touch lands outside its window.
        setFinishOnTouchOutside(true)

        // The two extras are checked separately, so if both are present fetchCommitteeDetail runs
        // twice and the inbox id is fetched last.
        if (intent != null && intent.hasExtra("fromcommitteelistdetail")) {
            objCommittee =
                intent.getSerializableExtra("fromcommitteelistdetail") as ModelMeetingMyCommittee.CommitteeAPIOutput.ResultSet
            // The committee id is converted with toInt before the fetch.
            createViewModel().fetchCommitteeDetail(objCommittee.committeeId.toInt())
        }

        if (intent != null && intent.hasExtra("FromMeetingInboxToDetail")) {
            // The extra is cast to String; toInt throws NumberFormatException if the text is not a
            // decimal integer.
            val committee = intent.getSerializableExtra("FromMeetingInboxToDetail") as String
            createViewModel().fetchCommitteeDetail(committee.toInt())
        }

        toolbar = findViewById(R.id.toolbar)
        val title: AppCompatTextView = findViewById(R.id.toolbar_title)
        title.setText(R.string.committee_detail)
        // The action bar is set twice, shown and then hidden, so after these calls it ends up
        // hidden with up navigation enabled.
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.show()
        setSupportActionBar(toolbar)
        supportActionBar?.hide()
        // Vertical and not reversed, so allList index 0 is drawn at the top.
        val layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        bindingObj.recyclerView.layoutManager = layoutManager
        // Stops the RecyclerView from sending nested scroll events to a scrolling parent.
        bindingObj.recyclerView.isNestedScrollingEnabled = false
        // observe view model events
        createViewModel().messageCode.observe(this, CommitteeDetailObserver(this, DEFAULT_INDEX))
        // Each LiveData is observed with this activity as lifecycle owner, so updates arrive only
        // while it is started and the observers are removed on destroy. The same observer class is
        // used with different integer arguments, 0 and 1, so one class serves two fields.
        createViewModel().selectedDocumentPosition.observe(this, ResultHandler(this, DEFAULT_INDEX))
        createViewModel().approvedAgendaPosition.observe(this, ObserverDispatcher(23, this))
        createViewModel().completedAgendaPosition.observe(this, ViewModelObserver(2, this))
        createViewModel().upcomingMeetingPosition.observe(this, CommitteeDetailObserver(this, 1))
        createViewModel().completedMeetingPosition.observe(this, ResultHandler(this, 1))
    }

    /**
     * Alias for getViewModel; every call asks ViewModelProvider, which returns the same instance
     * for this activity and keeps it across configuration changes.
     */
    fun createViewModel() = getViewModel()
    override fun getViewModel(): CommitteeDetailViewModel {
        return ViewModelProvider(this).get(CommitteeDetailViewModel::class.java)
    }

    /**
     * super finishes the activity, and the transition override follows it so the exit animation
     * applies.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    // Click On Back Button Action
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the toolbar's up arrow, which is routed through the same back
        // handling.
        val id = item.itemId
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * An inner class, so it reads the activity's allList and counters directly.
     */
    inner class CommitteeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * View types 1 to 7 map to the record classes; headers use the literal 0, and unknown
         * classes get -1.
         */
        private val userCommentType: Int = 1
        private val memberType: Int = 2
        private val approvedAgendaType: Int = 3
        private val completedAgendaType: Int = 4
        private val upcomingMeetingType: Int = 5
        private val completedMeetingType: Int = 6
        private val documentType: Int = 7

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // A viewType that matches no branch, such as -1 for an unknown class, leaves holder
            // null, and holder!! then throws NullPointerException.
            var holder: RecyclerView.ViewHolder? = null
            if (viewType == 0) {
                val binding: HeaderBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_meeting_header, parent, false
                )
                holder = MeetingHeaderHolder(binding)
            } else if (viewType == userCommentType) {
                val binding: UserCommentItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_committee_user_comment, parent, false
                )
                holder = UserCommentHolder(binding)
            } else if (viewType == memberType) {
                val binding: CommitteeMemberBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_committee_member_detail, parent, false
                )
                // Counted at inflation time, before any binding, so the first bound member row
                // already sees a count of at least 1.
                memberCount++
                holder = MemberHolder(binding)
            } else if (viewType == approvedAgendaType) {
                val binding: ApprovedAgendaItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_committee_approved_agenda, parent, false
                )
                approvedAgendaCount++
                holder = ApprovedAgendaHolder(binding)
            } else if (viewType == completedAgendaType) {
                val binding: CommitteeAgendaItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_committee_completed_agenda, parent, false
                )
                completedAgendaCount++
                holder = CompletedAgendaHolder(binding)
            } else if (viewType == upcomingMeetingType) {
                val binding: UpcomingMeetingBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_committee_upcoming_meeting, parent, false
                )
                upcomingMeetingCount++
                holder = UpcomingMeetingHolder(binding)
            } else if (viewType == completedMeetingType) {
                val binding: CommitteeMeetingBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_committee_completed_meeting, parent, false
                )
                completedMeetingCount++
                holder = CompletedMeetingHolder(binding)
            } else if (viewType == documentType) {
                val binding: CommitteeDetailBinding3 = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_committee_document, parent, false
                )
                documentCount++
                holder = CommitteeDocumentHolder(binding)
            }
            // Fails with NullPointerException for view types outside 0 to 7.
            return holder!!
        }

        override fun getItemCount(): Int {
            return allList.size
        }

        /**
         * For example, a ModelHeader at position 0 returns 0 and becomes a MeetingHeaderHolder,
         * and a Member returns 2 and becomes a MemberHolder.
         */
        override fun getItemViewType(position: Int): Int {
            return when (allList[position]) {
                is ModelHeader -> 0
                is UserComment -> userCommentType
                is Member -> memberType
                is MyApprovedAgenda -> approvedAgendaType
                is CompletedAgenda -> completedAgendaType
                is UpcomingMeeting -> upcomingMeetingType
                is CompletedMeeting -> completedMeetingType
                is CommitteeDocument -> documentType
                else -> -1
            }
        }

        /**
         * The checks are independent ifs, but a holder matches only one of them. The cast of data
         * succeeds because onCreateViewHolder chose the holder from the same element's class.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val data = allList[position]
            if (holder is MeetingHeaderHolder) {
                val header = data as ModelHeader
                val binding: HeaderBinding = holder.binding
                // Headers get the view model and their adapter position but no count.
                binding.model = createViewModel()
                binding.index = position
                binding.header = header
                // Applies the bindings now, so a recycled row is not drawn with the previous
                // item's values.
                binding.executePendingBindings()
            }

            if (holder is CommitteeAdapter.UserCommentHolder) {
                val comment = data as UserComment
                val binding: UserCommentItemBinding = holder.binding
                binding.model = createViewModel()
                binding.position = position
                binding.userComment = comment
                binding.executePendingBindings()
            }

            if (holder is CommitteeAdapter.MemberHolder) {
                val member = data as Member
                val binding: CommitteeMemberBinding = holder.binding
                binding.committeeItem = createViewModel()
                // endIndex receives the adapter position and startIndex the member holder count.
                // For example, a member at position 4 with 3 member holders created gets endIndex
                // 4 and startIndex 3.
                binding.endIndex = position
                binding.startIndex = memberCount
                binding.member = member
                binding.executePendingBindings()
            }

            if (holder is CommitteeAdapter.ApprovedAgendaHolder) {
                val approvedAgenda = data as MyApprovedAgenda
                val binding: ApprovedAgendaItemBinding = holder.binding
                binding.agendaModel = createViewModel()
                // Here count holds the adapter position and position holds the approved-agenda
                // holder count.
                binding.count = position
                binding.position = approvedAgendaCount
                binding.approvedAgenda = approvedAgenda
                binding.executePendingBindings()
            }

            if (holder is CommitteeAdapter.CompletedAgendaHolder) {
                val completedAgenda = data as CompletedAgenda
                val binding: CommitteeAgendaItemBinding = holder.binding
                binding.presenter = createViewModel()
                // selectedPosition is the adapter position, and position is the completed-agenda
                // holder count.
                binding.selectedPosition = position
                binding.position = completedAgendaCount
                binding.agenda = completedAgenda
                binding.executePendingBindings()
            }

            if (holder is CommitteeAdapter.UpcomingMeetingHolder) {
                val upcomingMeeting = data as UpcomingMeeting
                val binding: UpcomingMeetingBinding = holder.binding
                binding.handler = createViewModel()
                // position is the adapter position, and index is the upcoming-meeting holder
                // count.
                binding.position = position
                binding.meeting = upcomingMeeting
                binding.index = upcomingMeetingCount
                binding.executePendingBindings()
            }

            if (holder is CommitteeAdapter.CompletedMeetingHolder) {
                val completedMeeting = data as CompletedMeeting
                val binding: CommitteeMeetingBinding = holder.binding
                binding.item = createViewModel()
                // index is the adapter position, and position is the completed-meeting holder
                // count.
                binding.index = position
                binding.meeting = completedMeeting
                binding.position = completedMeetingCount
                binding.executePendingBindings()
            }

            if (holder is CommitteeAdapter.CommitteeDocumentHolder) {
                val document = data as CommitteeDocument
                val binding: CommitteeDetailBinding3 = holder.binding
                binding.viewModel = createViewModel()
                // index is the adapter position, and count is the document holder count.
                binding.index = position
                binding.count = documentCount
                binding.document = document
                binding.executePendingBindings()
            }
        }

        /**
         * Each holder class keeps its typed binding so onBindViewHolder can set variables without
         * inflating again.
         */
        inner class MeetingHeaderHolder(v: HeaderBinding) : RecyclerView.ViewHolder(v.root) {
            val binding: HeaderBinding = v
        }

        inner class UserCommentHolder(v: UserCommentItemBinding) : RecyclerView.ViewHolder(v.root) {
            val binding: UserCommentItemBinding = v
        }

        inner class MemberHolder(v: CommitteeMemberBinding) : RecyclerView.ViewHolder(v.root) {
            val binding: CommitteeMemberBinding = v
        }

        inner class ApprovedAgendaHolder(v: ApprovedAgendaItemBinding) : RecyclerView.ViewHolder(v.root) {
            val binding: ApprovedAgendaItemBinding = v
        }

        inner class CompletedAgendaHolder(v: CommitteeAgendaItemBinding) : RecyclerView.ViewHolder(v.root) {
            val binding: CommitteeAgendaItemBinding = v
        }

        inner class UpcomingMeetingHolder(v: UpcomingMeetingBinding) : RecyclerView.ViewHolder(v.root) {
            val binding: UpcomingMeetingBinding = v
        }

        inner class CompletedMeetingHolder(v: CommitteeMeetingBinding) : RecyclerView.ViewHolder(v.root) {
            val binding: CommitteeMeetingBinding = v
        }

        inner class CommitteeDocumentHolder(v: CommitteeDetailBinding3) : RecyclerView.ViewHolder(v.root) {
            val binding: CommitteeDetailBinding3 = v
        }
    }
}
