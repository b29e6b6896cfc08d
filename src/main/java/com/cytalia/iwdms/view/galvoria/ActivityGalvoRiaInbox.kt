/*
 * Shows the meeting inbox from viewModel.inboxItems, ten rows at a time. The status radio group is
 * handled by RadioCheckChangeListener and the "next" header by ClickDispatcher kind 15. Results
 * arrive as codes on inboxEvent and are handled in onInboxEvent. A row tap goes through
 * viewModel.selectInboxItem to inboxClickEvent and then openMeeting. InboxAdapter keeps no data of
 * its own and reads inboxItems on every count and bind.
 */
package com.cytalia.iwdms.view.galvoria

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.appointment.ui.RadioCheckChangeListener
import app.base.BaseActivity
import app.click.ClickDispatcher
import app.databinding.RadioGroupBinding2
import app.dialogs.ResultHandler
import app.galvoria.GalvoRiaViewModel
import app.ui.AppUtilsKt.setAppLocale
import app.ui.DialogUtils
import com.cytalia.iwdms.R

/**
 * The COS meeting inbox (drawer 10, entry 1): the user's meetings, filtered by status (all,
 * pending, completed) with the radio buttons, ten a page ("next" loads the following page).
 * A row opens the meeting's detail.
 */
class ActivityGalvoRiaInbox : BaseActivity<GalvoRiaViewModel>() {
    lateinit var mContext: ActivityGalvoRiaInbox
    lateinit var bindingObj: RadioGroupBinding2
    lateinit var toolbar: Toolbar
    @JvmField
    var adapter: InboxAdapter? = null

    override fun getViewModel(): GalvoRiaViewModel {
        return ViewModelProvider(this)[GalvoRiaViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_cos_meeting_inbox)
        // This makes the view model available to the layout's binding expressions.
        bindingObj.setModel(viewModel)
        toolbar = findViewById(R.id.toolbar)
        findViewById<AppCompatTextView>(R.id.toolbar_title).setText(R.string.inbox)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        bindingObj.listView.layoutManager = LinearLayoutManager(mContext)
        bindingObj.listView.isNestedScrollingEnabled = false
        bindingObj.filterGroup.setOnCheckedChangeListener(RadioCheckChangeListener(this, 1))
        bindingObj.headerView.setOnClickListener(ClickDispatcher(15, this))

        // Both observers are attached before the click below, so the first page's code already has
        // a handler.
        viewModel.inboxEvent.observe(this) { code -> onInboxEvent(code) }
        viewModel.inboxClickEvent.observe(this) { position -> openMeeting(position) }
        // Checking "All" sends the first request (RadioCheckChangeListener).
        findViewById<View>(R.id.rbtnAll).performClick()
        setAppLocale(mContext)
    }

    /** 1: a page is loaded; 401: the session ended; general_error: the request failed. */
    private fun onInboxEvent(code: Int?) {
        when (code) {
            // For example, 20 items show "next", while 17 items or none hide it; exactly 10 items
            // show it even if no more exist.
            1 -> {
                // The adapter is created on the first load; later pages only notify it, and it
                // rereads inboxItems.
                if (adapter == null) {
                    adapter = InboxAdapter(this)
                    bindingObj.listView.adapter = adapter
                } else {
                    adapter?.notifyDataSetChanged()
                }
                // "Next" shows while the last page was full.
                bindingObj.headerView.visibility =
                    if (viewModel.inboxItems.isNotEmpty() && viewModel.inboxItems.size % 10 == 0) View.VISIBLE else View.GONE
            }
            // OK on the session dialog is handled by ResultHandler kind 16.
            401 -> DialogUtils.showOkDialog(this, resources.getString(R.string.invalid_session_login_again), ResultHandler(16, this))
            R.string.general_error -> DialogUtils.showMessageDialog(mContext, resources.getString(R.string.general_error))
        }
    }

    private fun openMeeting(position: Int?) {
        // A null position returns early; the index is looked up in inboxItems as they are at that
        // moment.
        val meeting = viewModel.inboxItems[position ?: return]
        val intent = Intent(mContext, ActivityGalvoRiaDetail::class.java)
        // The detail screen gets the meeting's folderIndex and its status, not the meeting object.
        intent.putExtra("folderIndex", meeting.folderIndex)
        intent.putExtra("status", meeting.status)
        startActivity(intent)
        // The screen slides in from the right, and onBackPressed plays the matching slide-out.
        overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The animation is set right after super.onBackPressed, so this slide-out replaces the
        // default transition.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow goes through onBackPressed to get the same animation.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    /** The inbox rows: subject, reference number, meeting date and status. */
    class InboxAdapter(@JvmField val activity: ActivityGalvoRiaInbox) : RecyclerView.Adapter<InboxAdapter.InboxViewHolder>() {
        override fun getItemCount(): Int = activity.viewModel.inboxItems.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InboxViewHolder {
            val binding = DataBindingUtil.inflate<app.databinding.GalvoRiaInboxItemBinding>(
                LayoutInflater.from(parent.context), R.layout.item_cos_meeting_inbox, parent, false
            )
            // Only the root of the generated binding is kept; InboxViewHolder finds the text views
            // by id.
            return InboxViewHolder(binding.root)
        }

        override fun onBindViewHolder(holder: InboxViewHolder, position: Int) {
            val meeting = activity.viewModel.inboxItems[position]
            holder.subject.text = meeting.subject
            holder.referenceNo.text = meeting.referenceNo
            holder.meetingDate.text = meeting.meetingDate
            holder.status.text = meeting.status
            // adapterPosition is read at tap time, so the index follows the row's current place in
            // the list.
            holder.itemView.setOnClickListener { activity.viewModel.selectInboxItem(holder.adapterPosition) }
        }

        class InboxViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * The !! fails at holder creation if item_cos_meeting_inbox lacks one of these ids.
             */
            val subject: AppCompatTextView = view.findViewById(R.id.tvSubject)!!
            val referenceNo: AppCompatTextView = view.findViewById(R.id.tvReferenceNo)!!
            val meetingDate: AppCompatTextView = view.findViewById(R.id.tvMeetingDate)!!
            val status: AppCompatTextView = view.findViewById(R.id.tvStatus)!!
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
