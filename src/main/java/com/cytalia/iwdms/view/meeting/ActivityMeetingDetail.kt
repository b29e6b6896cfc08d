/*
 * Shows one meeting's details in a single RecyclerView whose rows are headers, members, agenda
 * items, minutes, actionables, actionable lists, documents and user comments, all held in the
 * shared allList. onCreate reads a meeting id from whichever known extra the intent carries and
 * asks MeetingDetailViewModel to load it, then registers observers for the view model's status and
 * event streams. The inner MeetingDetailAdapter picks a row layout from each item's class. Each
 * bind hands the view model to the row and numbers the row by its place in the matching view model
 * list. Back and the toolbar's home button both close the screen with the same pending transition.
 */
package com.cytalia.iwdms.view.meeting

import android.graphics.Paint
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
import app.base.BaseActivity
import app.committee.MeetingDetailViewModel
import app.databinding.ActivityMeetingDetailBinding
import app.databinding.ItemMeetingHeaderBinding as HeaderBinding
import app.databinding.MeetingActionItemBinding
import app.databinding.MeetingAgendaBinding2
import app.databinding.MeetingCommentBinding
import app.databinding.MeetingDetailBinding3
import app.databinding.MeetingDetailItemBinding
import app.databinding.MeetingMemberBinding
import app.databinding.MeetingMomItemBinding
import app.tellenia.MeetingAgendaClick
import app.tellenia.MeetingImageClick
import app.tellenia.MeetingImageIndexClick
import app.tellenia.MeetingMomOrAgendaClick
import app.tellenia.MomTrackerClick
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.meetingmodel.ModelHeader
import com.cytalia.iwdms.model.meetingmodel.ModelMeetingDetail
import com.cytalia.iwdms.model.meetingmodel.ModelMyMeeting

/**
 * The activity holds the row data in allList, and the adapter is an inner class, so it reads
 * allList and viewModel straight from this instance rather than from copies.
 */
class ActivityMeetingDetail : BaseActivity<MeetingDetailViewModel>() {
    /**
     * A ViewModelProvider scoped to this activity returns the same MeetingDetailViewModel across
     * configuration changes, so loaded data survives a rotation until the activity finishes.
     */
    override fun getViewModel(): MeetingDetailViewModel
        = ViewModelProvider(this).get(MeetingDetailViewModel::class.java)

    lateinit var bindingObj: ActivityMeetingDetailBinding

    /**
     * Self reference set first in onCreate and used as the Context for the layout manager.
     */
    lateinit var mContext: ActivityMeetingDetail
    private lateinit var toolbar: Toolbar
    /**
     * Per-type holder counters, raised only in onCreateViewHolder.
     */
    private var documentCount: Int = 0
    private var agendaCount: Int = 0
    private var memberCount: Int = 0
    private var momCount: Int = 0
    private var actionableCount: Int = 0
    private var actionablesListCount: Int = 0

    /**
     * Nullable and not created in onCreate. Whatever fills allList must also call the adapter's
     * notify methods, since RecyclerView does not see list changes by itself.
     */
    @JvmField var adapter: MeetingDetailAdapter? = null
    /**
     * Set only when the intent carries the frommymeetinglistdetail extra. Reading it after any
     * other entry path throws UninitializedPropertyAccessException.
     */
    lateinit var objMeeting: ModelMyMeeting.CommitteeAPIOutput.ResultSet
    /**
     * Mixed row list in on-screen order. Each element's class decides its view type.
     */
    @JvmField val allList = ArrayList<Any>()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        mContext = this

        // The binding must exist before the view model is handed to it and before the recycler
        // view is configured through it.
        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_meeting_detail)
        bindingObj.setViewModel(viewModel)
        // Touching outside the window's bounds finishes the activity, which only has an effect
        // when the activity is shown as a floating window.
        setFinishOnTouchOutside(true)


        // Each entry path stores the meeting id under its own key, and only this key passes a
        // whole meeting object, whose meetingId string is parsed. Integer.parseInt turns "12" into
        // meeting 12, but a non-numeric id throws NumberFormatException out of onCreate.
        if (intent != null && intent.hasExtra("frommymeetinglistdetail")) {
            objMeeting =
                intent.getSerializableExtra("frommymeetinglistdetail") as ModelMyMeeting.CommitteeAPIOutput.ResultSet
            viewModel.loadMeetingDetail(Integer.parseInt(objMeeting.meetingId))
        }

        if (intent != null && intent.hasExtra("fromcommitteemymeetinglistdetail")) {
            // The remaining paths pass only the id as a String extra. The cast throws
            // ClassCastException if another type was stored under the key.
            val meetingId = intent.getSerializableExtra("fromcommitteemymeetinglistdetail") as String
            viewModel.loadMeetingDetail(Integer.parseInt(meetingId))
        }

        if (intent != null && intent.hasExtra("FromMeetingInboxToDetail")) {
            val meetingId = intent.getSerializableExtra("FromMeetingInboxToDetail") as String
            viewModel.loadMeetingDetail(Integer.parseInt(meetingId))
        }

        if (intent != null && intent.hasExtra("frommeetinghomeinvitestodetail")) {
            val meetingId = intent.getSerializableExtra("frommeetinghomeinvitestodetail") as String
            viewModel.loadMeetingDetail(Integer.parseInt(meetingId))
        }

        // The title is shown through the custom toolbar_title view, and the action bar's own title
        // is turned off below so it does not appear twice.
        toolbar = findViewById(R.id.toolbar)
        val toolbarTitle = findViewById<AppCompatTextView>(R.id.toolbar_title).apply {
            setText(R.string.meeting_detail)
        }
        setSupportActionBar(toolbar)
        // This enables the home affordance, whose click reaches onOptionsItemSelected as
        // android.R.id.home.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // LinearLayoutManager defaults to a vertical list, so rows stack in allList order.
        val layoutManager = LinearLayoutManager(mContext)
        bindingObj.recyclerView.layoutManager = layoutManager
        // With nested scrolling off, the list does not dispatch nested-scroll events to a
        // scrolling parent.
        bindingObj.recyclerView.isNestedScrollingEnabled = false



        // Each observer is tied to this activity as lifecycle owner. It receives values only while
        // the activity is started and is dropped when the activity is destroyed.
        with(viewModel) {

            status.observe(this@ActivityMeetingDetail, MeetingDetailHandler(
                this@ActivityMeetingDetail))
            actionEvent.observe(this@ActivityMeetingDetail,
                MeetingImageClick(this@ActivityMeetingDetail)
            )
            refreshEvent.observe(this@ActivityMeetingDetail,
                MeetingImageIndexClick(this@ActivityMeetingDetail)
            )

            momTrackerEvent.observe(this@ActivityMeetingDetail, MomTrackerClick(this@ActivityMeetingDetail))

            subjectEvent.observe(this@ActivityMeetingDetail,
                MeetingAgendaClick(this@ActivityMeetingDetail)
            )
            subjectMomEvent.observe(this@ActivityMeetingDetail,
                MeetingMomOrAgendaClick(this@ActivityMeetingDetail)
            )
        }
    }

    override fun onBackPressed() {
        // super finishes the activity, and overridePendingTransition must follow it directly to
        // replace the default exit animation.
        super.onBackPressed()
        overridePendingTransition(R.anim.stay, R.anim.push_to_right);
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // This routes the home button through onBackPressed so it gets the same exit
            // transition. Returning true marks the event handled.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Count, type and bind all read allList at call time, so all three must see the same contents
     * between notifications.
     */
    inner class MeetingDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {



        /**
         * View type ids run from 1 to 7, while 0 is DEFAULT_VIEW_TYPE for header rows. Every value
         * is distinct, so onCreateViewHolder can branch on it.
         */
        private val userCommentViewType = 1
        private val agendaViewType = 2
        private val memberViewType = 3
        private val momViewType = 4
        private val actionableViewType = 5
        private val documentViewType = 6
        private val actionablesListViewType = 7


        override fun getItemCount(): Int = allList.size

        /**
         * Maps an item's class to its view type. For example, a ModelHeader gives 0 and an Agenda
         * gives 2. Any other class gives -1.
         */
        override fun getItemViewType(position: Int): Int {
            return  if(allList[position] is ModelMeetingDetail.CommitteeAPIOutput.ResultSet.Member) {
                memberViewType
            }else if (allList[position] is ModelMeetingDetail.CommitteeAPIOutput.ResultSet.MOM) {
                momViewType
            } else if (allList[position] is ModelMeetingDetail.CommitteeAPIOutput.ResultSet.Actionable) {
                actionableViewType

            }else if (allList[position] is ModelMeetingDetail.CommitteeAPIOutput.ResultSet.UserComment) {
                userCommentViewType

            }else if (allList[position] is ModelMeetingDetail.CommitteeAPIOutput.ResultSet.Agenda) {
                agendaViewType

            }
            else if (allList[position] is ModelHeader) {
                DEFAULT_VIEW_TYPE

            }else if (allList[position] is ModelMeetingDetail.CommitteeAPIOutput.ResultSet.Document) {

                documentViewType
            }
            else if (allList[position] is ModelMeetingDetail.CommitteeAPIOutput.ResultSet.ActionablesList) {
                actionablesListViewType
            }
        else
                -1

        }

        /**
         * Holder and item always come from the same position through getItemViewType, and each
         * branch's cast relies on that pairing.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = allList[position]

            when (holder) {
                is MeetingDetailAdapter.MemberViewHolder ->
                {
                    val mem = item as ModelMeetingDetail.CommitteeAPIOutput.ResultSet.Member
                    // executePendingBindings applies the new variables at once instead of on the
                    // next frame, so a recycled row is measured with this item's data.
                    holder.binding.apply {
                        setMemberModel(viewModel)
                        setPosition(position)
                        setMember(mem)
                         // Rank is the 1-based place in viewModel.members, so the third member has
                         // indexOf 2 and rank 3. indexOf matches by equals: an item absent from
                         // members gets rank 0, and equal duplicates share the first one's rank.
                         setRank(viewModel.members.indexOf(mem) + 1)
                    }.executePendingBindings()
                }

                is MeetingDetailAdapter.MomViewHolder -> {
                    val mom = item as ModelMeetingDetail.CommitteeAPIOutput.ResultSet.MOM
                    // The row's 1-based place in momList, whose first entry is the title row.
                    val momPlace = viewModel.momList.indexOf(mom) + 1
                    holder.binding.apply {
                        setPresenter(viewModel)
                        setPosition(position)
                        setMom(mom)
                        setCount(momPlace)

                        // The flag is set on the minutes' rows and cleared on their title row.
                        if(momPlace != 1)
                       // Both branches are needed because holders are recycled. Without the else,
                       // a holder last bound to a minutes row would keep its underline when reused
                       // for the title row. For example, momPlace 2 ORs the flag in, and momPlace
                       // 1 masks it out.
                       statusView.paintFlags = statusView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                        else
                       statusView.paintFlags = statusView.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                    }.executePendingBindings()
                }

                is MeetingDetailAdapter.ActionableViewHolder -> {

                   val actionable = item as ModelMeetingDetail.CommitteeAPIOutput.ResultSet.Actionable


                        holder.binding.apply {
                            setMeetingItem(viewModel)
                            // Here count receives the adapter position and position receives the
                            // row's 1-based place in actionables, the reverse of the other row types.
                            setCount(position)
                            setActionable(actionable)
                            // For example, the first Actionable in viewModel.actionables sitting
                            // at adapter position 9 gets count 9 and position 1.
                            setPosition(viewModel.actionables.indexOf(actionable) + 1)
                        }.executePendingBindings()
                }

                is MeetingDetailAdapter.ActionablesListViewHolder -> {

                   val actionableList = item as ModelMeetingDetail.CommitteeAPIOutput.ResultSet.ActionablesList


                    holder.binding.apply {
                        setModel(viewModel)
                        setPosition(position)
                        setActionable(actionableList)
                        // Here count is the 1-based place in actionablesList and position is the
                        // adapter position, as for most rows.
                        setCount(viewModel.actionablesList.indexOf(actionableList) + 1)
                    }.executePendingBindings()
                }

                is MeetingDetailAdapter.UserCommentViewHolder -> {
                    val comment = item as ModelMeetingDetail.CommitteeAPIOutput.ResultSet.UserComment

                    holder.binding.apply {
                        // Comment rows get no running number, only the adapter position.
                        setCommentItem(viewModel)
                        setPosition(position)
                        setUserComment(comment)

                    }.executePendingBindings()
                }

                is MeetingDetailAdapter.HeaderViewHolder ->{
                    val data = item as ModelHeader
                    holder.binding.apply {
                        // The qualifier makes this the activity's view model, so it cannot resolve
                        // to a same-named member of the binding that apply puts in scope.
                        setViewModel(this@ActivityMeetingDetail.viewModel)
                        setIndex(position)
                        setHeader(data)
                    }.executePendingBindings()
                }

                is MeetingDetailAdapter.AgendaViewHolder -> {
                    val agenda = item as ModelMeetingDetail.CommitteeAPIOutput.ResultSet.Agenda
                    // The first agenda entry gets agendaPlace 1 and a plain title. The second gets
                    // 2 and an underlined title.
                    val agendaPlace = viewModel.agendaList.indexOf(agenda) + 1
                    holder.binding.apply {
                        setItem(viewModel)
                        // position2 carries the adapter position, while position carries the
                        // row's 1-based place in agendaList.
                        setPosition2(position)
                        setAgenda(agenda)
                        setPosition(agendaPlace)
                        // The same rule applies as for MOM rows: the underline is added when
                        // agendaPlace is not 1 and removed otherwise.
                        if(agendaPlace != 1)
                            titleView.paintFlags = titleView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                        else
                            titleView.paintFlags = titleView.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                    }.executePendingBindings()
                }

                is MeetingDetailAdapter.DocumentViewHolder -> {
                    val doc = item as ModelMeetingDetail.CommitteeAPIOutput.ResultSet.Document
                    holder.binding.apply {
                        setViewModel(this@ActivityMeetingDetail.viewModel)
                        setIndex(position)
                        // index carries the adapter position and position the 1-based place in
                        // documents. The second document gets position 2 wherever it sits in
                        // allList.
                        setPosition(this@ActivityMeetingDetail.viewModel.documents.indexOf(doc) + 1)
                        setDocument(doc)
                    }.executePendingBindings()
                }
            }
        }


        /**
         * Each branch inflates through DataBindingUtil with attachToRoot false, since RecyclerView
         * attaches the row itself. Each cast assumes the layout generates that binding class and
         * throws ClassCastException otherwise.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
        {

            var holder: RecyclerView.ViewHolder? = null
            // Header rows use DEFAULT_VIEW_TYPE from the companion object rather than an adapter
            // field.
            if (viewType == DEFAULT_VIEW_TYPE) {

                val binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_meeting_header,
                    parent,
                    false
                ) as HeaderBinding
                holder = HeaderViewHolder(binding)

            } else if (viewType == userCommentViewType) {
                val binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),  R.layout.item_meeting_user_comment, parent, false) as MeetingCommentBinding
                holder = UserCommentViewHolder(binding)

            }
            else if(viewType == memberViewType){
                val binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),  R.layout.item_meeting_member, parent, false) as MeetingMemberBinding
                // These counters count view holders created per type, not list items, and nothing
                // here resets them. RecyclerView creates holders only for visible and cached rows,
                // so a long list can have more items than the counter shows.
                // The binds take each row's place from its section's list, not from these counters.
                memberCount++
                holder = MemberViewHolder(binding)

            }else if(viewType == momViewType){
                val binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),  R.layout.item_meeting_mom, parent, false) as MeetingMomItemBinding
                momCount++
                holder = MomViewHolder(binding)

            }else if(viewType == actionableViewType){
                val binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),  R.layout.item_meeting_actionable, parent, false) as MeetingDetailBinding3
                actionableCount++
                holder = ActionableViewHolder(binding)

            }else if(viewType == actionablesListViewType){
                val binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),  R.layout.item_meeting_actionable_list, parent, false) as MeetingActionItemBinding
                actionablesListCount++
                holder = ActionablesListViewHolder(binding)

            }

            else if(viewType == agendaViewType){
                val binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),  R.layout.item_meeting_agenda, parent, false) as MeetingAgendaBinding2
                agendaCount++
                holder = AgendaViewHolder(binding)

            }
            else if(viewType == documentViewType){
                val binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),  R.layout.item_meeting_document_detail, parent, false) as MeetingDetailItemBinding
                documentCount++
                holder = DocumentViewHolder(binding)

            }

            // A viewType that matched no branch, such as the -1 from getItemViewType, leaves
            // holder null, and the !! throws NullPointerException here.
            return holder!!
        }


        /**
         * Each holder keeps its binding so onBindViewHolder can set layout variables without view
         * lookups. The is checks there choose the branch by holder class.
         */
        inner class HeaderViewHolder(val binding: HeaderBinding) : RecyclerView.ViewHolder(binding.root)
        inner class UserCommentViewHolder(val binding: MeetingCommentBinding) : RecyclerView.ViewHolder(binding.root)
        inner class MemberViewHolder(val binding: MeetingMemberBinding) : RecyclerView.ViewHolder(binding.root)
        inner class MomViewHolder(val binding: MeetingMomItemBinding) : RecyclerView.ViewHolder(binding.root)
        inner class ActionableViewHolder(val binding: MeetingDetailBinding3) : RecyclerView.ViewHolder(binding.root)

        inner class ActionablesListViewHolder(val binding: MeetingActionItemBinding) : RecyclerView.ViewHolder(binding.root)

        inner class AgendaViewHolder(val binding: MeetingAgendaBinding2) : RecyclerView.ViewHolder(binding.root)
        inner class DocumentViewHolder(val binding: MeetingDetailItemBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        /**
         * View type for ModelHeader rows, kept apart from the adapter's ids 1 to 7.
         */
        const val DEFAULT_VIEW_TYPE = 0

    }
}
