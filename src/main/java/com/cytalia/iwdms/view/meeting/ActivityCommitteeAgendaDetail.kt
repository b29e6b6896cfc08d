/*
 * Shows one committee agenda's details as a single list that mixes a header, sub-agendas and
 * documents. onCreate reads the agenda id from one of two intent extras and asks the shared
 * AgendaViewModel to fetch it. It then sets up the toolbar and the list, and observes the view
 * model's result and retry codes. AgendaAdapter reads rows from agendaList on each call and picks
 * a holder type from the class of each element. It numbers sub-agendas and documents by their rank
 * among rows of the same type, so agendaList must be changed before the adapter is notified.
 */
package com.cytalia.iwdms.view.meeting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.appointment.ui.ObserverDispatcher
import app.base.BaseActivity
import app.committee.AgendaViewModel
import app.databinding.AgendaDocumentBinding2
import app.databinding.ActivityCommitteeAgendaDetailBinding
import app.databinding.CommitteeSubAgendaBinding
import app.databinding.ItemMeetingHeaderBinding as HeaderBinding
import app.observer.ScreenEventObserver
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.meetingmodel.ModelCommitteeAgendaDetail
import com.cytalia.iwdms.model.meetingmodel.ModelHeader

class ActivityCommitteeAgendaDetail : BaseActivity<AgendaViewModel>() {

    var adapter: AgendaAdapter? = null
    lateinit var bindingObj: ActivityCommitteeAgendaDetailBinding
    lateinit var mContext: ActivityCommitteeAgendaDetail
    private lateinit var toolbar: Toolbar
    /**
     * Rows in display order, each a ModelHeader, a SubAgendaDetail or a Document; any other
     * element gets view type -1, which onCreateViewHolder rejects by throwing.
     */
    var agendaList = arrayListOf<Any>()
    lateinit var activity: ActivityCommitteeAgendaDetail
    private lateinit var agendaId:String

    companion object {
        const val DEFAULT_VALUE = 0
    }

    fun obtainViewModel() = getViewModel()

    /**
     * ViewModelProvider returns the same AgendaViewModel for this activity on each call, so
     * obtainViewModel, the layout's handler and the adapter rows all share one instance.
     */
    override fun getViewModel(): AgendaViewModel = ViewModelProvider(this).get(AgendaViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity = this
        mContext = this
        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_committee_agenda_detail)
        // The view model is bound as the layout's handler variable.
        bindingObj.setHandler(obtainViewModel())
        setFinishOnTouchOutside(true)

        // The id arrives as a String extra and is parsed with toInt, so a non-numeric value throws
        // NumberFormatException. If both extras are present, the second block also runs,
        // overwriting agendaId and fetching again. With neither extra, agendaId stays
        // uninitialised and nothing is fetched.
        if (intent != null && intent.hasExtra("fromagendalistdetail")) {
            agendaId = intent.getSerializableExtra("fromagendalistdetail") as String
            obtainViewModel().fetchAgendaDetail(agendaId.toInt())
        }

        if (intent != null && intent.hasExtra("FromMeetingInboxToDetail")) {
            agendaId = intent.getSerializableExtra("FromMeetingInboxToDetail") as String
            obtainViewModel().fetchAgendaDetail(agendaId.toInt())
        }

        toolbar = findViewById(R.id.toolbar)
        val customActionbarLayout = findViewById<AppCompatTextView>(R.id.toolbar_title)
        // The title is shown by the toolbar_title text view, so the action bar's own title is
        // turned off below while the up arrow stays enabled.
        customActionbarLayout.setText(R.string.agenda_detail)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        val linearLayoutManager = LinearLayoutManager(activity)

        bindingObj.rvAgendaDetail.layoutManager = linearLayoutManager
        // Turned off so the list does not take part in nested scrolling with a scrolling parent.
        bindingObj.rvAgendaDetail.isNestedScrollingEnabled = false


        obtainViewModel().resultCode.observe(this,ScreenEventObserver(2, this))
        obtainViewModel().retryCode.observe(this, ObserverDispatcher(22, this))
    }



    override fun onBackPressed() {
        super.onBackPressed()
        // Applied right after super, which finishes the activity, so these animations replace the
        // default closing transition.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow goes through onBackPressed so it closes the screen with the same animation
        // as the back key.
        return if (item.itemId === android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * These count view holders created, not list items. onCreateViewHolder only runs when no
     * recycled holder of that type is free. Bound rows take their number from their place in
     * agendaList instead, so three sub-agendas get 1, 2 and 3 however often they are rebound.
     */
    var subAgendaCount = 0
    var documentCount = 0

    inner class AgendaAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * View type ids: getItemViewType maps each element's class to one of these, and
         * onCreateViewHolder maps each back to its row layout.
         */
        val HEADER_VIEW_TYPE = 0
        val SUB_AGENDA_VIEW_TYPE = 1
        val DOCUMENT_VIEW_TYPE = 2

        /**
         * Decided by the runtime class of the element, not by its position, so headers,
         * sub-agendas and documents may come in any order in agendaList.
         */
        override fun getItemViewType(position: Int): Int {
            val any = agendaList[position]
            return when (any) {
                is ModelHeader -> HEADER_VIEW_TYPE
                is ModelCommitteeAgendaDetail.CommitteeAPIOutput.ResultSet.SubAgendaDetail -> SUB_AGENDA_VIEW_TYPE
                is ModelCommitteeAgendaDetail.CommitteeAPIOutput.ResultSet.Document -> DOCUMENT_VIEW_TYPE
                else ->
                    -1
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val any = agendaList[position]
            // Dispatch is by holder class, and each holder was created for the view type of the
            // element at its position, so casting the element to the matching model class holds.
            when (holder) {
                is HeaderViewHolder -> {
                    val header = any as ModelHeader
                    // A header gets its adapter position as index.
                    holder.binding.setViewModel(obtainViewModel())
                    holder.binding.setIndex(position)
                    holder.binding.setHeader(header)
                    holder.binding.executePendingBindings()
                }
                is SubAgendaViewHolder -> {
                    val subAgendaDetail = any as ModelCommitteeAgendaDetail.CommitteeAPIOutput.ResultSet.SubAgendaDetail
                    holder.binding.setAgendaModel(obtainViewModel())
                    holder.binding.setPosition(position)
                    // index gets the row's number among the sub-agendas in the list.
                    holder.binding.setIndex(ordinalOf(position))
                    holder.binding.setSubAgendaDetail(subAgendaDetail)
                    holder.binding.executePendingBindings()
                }
                is DocumentViewHolder -> {
                    val item = any as ModelCommitteeAgendaDetail.CommitteeAPIOutput.ResultSet.Document
                    holder.binding.setAgendaModel(obtainViewModel())
                    // Here count gets the adapter position, and position gets the row's number
                    // among the documents in the list.
                    holder.binding.setCount(position)
                    holder.binding.setPosition(ordinalOf(position))
                    holder.binding.setAgendaDocument(item)
                    holder.binding.executePendingBindings()
                }
            }
        }

        /**
         * Runs only when no recycled holder of the requested type is free; an unknown type, such
         * as the -1 from getItemViewType, throws NullPointerException.
         */
        override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder {

            when (viewType) {
                HEADER_VIEW_TYPE -> {
                    return HeaderViewHolder(DataBindingUtil.inflate(
                            LayoutInflater.from(parent.context), R.layout.item_meeting_header, parent, false))

                }
                SUB_AGENDA_VIEW_TYPE -> {
                    subAgendaCount++
                    return SubAgendaViewHolder(DataBindingUtil.inflate(
                            LayoutInflater.from(parent.context), R.layout.item_committee_sub_agenda, parent, false))

                }
                DOCUMENT_VIEW_TYPE -> {
                    documentCount++
                    return DocumentViewHolder(DataBindingUtil.inflate(
                            LayoutInflater.from(parent.context), R.layout.item_committee_agenda_document, parent, false))

                }
                else -> throw NullPointerException()
            }
        }

        /**
         * Counts every element of agendaList, headers included.
         */
        override fun getItemCount(): Int = agendaList.size

        /**
         * Returns the 1-based rank of the row among rows of the same view type, counting positions
         * 0 through position itself. For a list of header, sub-agenda, sub-agenda, document,
         * sub-agenda, document, position 4 gives 3 (positions 1, 2 and 4 match) and position 5
         * gives 2. Each call scans from the start of the list, so the work grows with the row's
         * position.
         */
        private fun ordinalOf(position: Int): Int {
            val type = getItemViewType(position)
            return (0..position).count { getItemViewType(it) == type }
        }

        /**
         * Holders keep only their binding; all data is set in onBindViewHolder.
         */
        private inner class HeaderViewHolder(val binding: HeaderBinding) : RecyclerView.ViewHolder(binding.root)

        private inner class SubAgendaViewHolder(val binding: CommitteeSubAgendaBinding) : RecyclerView.ViewHolder(binding.root)

        private inner class DocumentViewHolder(val binding: AgendaDocumentBinding2) : RecyclerView.ViewHolder(binding.root)

    }

}
