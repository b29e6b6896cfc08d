/*
 * One screen serves both the grievance inbox and the sent items. The mode is written to
 * viewModel.inboxTitle, and InboxAdapter reads it on every call to choose between inboxResults and
 * sentItemResults. On uiEvent, code 1 refreshes the list, and the filter button's id opens
 * ActivityObrorexInboxFilter through filterLauncher; its result reloads the inbox with the chosen
 * filters. Card and tracker taps arrive on inboxTabEvent and trackerTabEvent and are passed to
 * InboxItemOpenHandler and InboxItemDetailHandler.
 */
package com.cytalia.iwdms.view.obrorex

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.databinding.NoDataBinding
import app.databinding.PritaRenItemBinding2
import app.obrorex.ObroRexViewModel
import app.obrorex.handlers.InboxItemDetailHandler
import app.obrorex.handlers.InboxItemOpenHandler
import com.cytalia.iwdms.R

/**
 * The grievance inbox or sent items, as the extra "pgportalfromscreen" says ("inbox" when absent).
 * A card opens the grievance, its tracker the track sheet.
 */
class ActivityObroRexInbox : BaseActivity<ObroRexViewModel>() {

    @JvmField var mContext: ActivityObroRexInbox? = null
    /**
     * The adapter is created once in onCreate and only notified after that.
     */
    @JvmField var inboxAdapter: InboxAdapter? = null
    lateinit var binding: NoDataBinding
    /** The toolbar's search-clear view that OnClickDispatcher kind 20 hides (this screen does not set one up). */
    lateinit var tvSearchClear: android.view.View
    /** The binding under the name the merged paging click (ClickActionListener 24) reads. */
    @JvmField var bindingObj: NoDataBinding? = null
    /** The filter values the filtered inbox pages with: department, from date and profile id (ActivityObrorexInboxFilter's result). */
    @JvmField var filterOne = ""
    @JvmField var filterTwo = ""
    @JvmField var filterThree = ""

    /** Opens the inbox filter (the filter button, R.id.fab_obrorex_inbox_filter); result 1 loads the filtered inbox. */
    @JvmField
    val filterLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            // registerForActivityResult runs as a field initializer, which meets the library's
            // rule that it happen before the activity starts. Only result code 1 with data
            // applies; a cancel or an empty result leaves the previous filters and the list as
            // they were.
            if (result.resultCode == 1 && data != null) {
                filterOne = data.getStringExtra("department") ?: ""
                filterTwo = data.getStringExtra("fromDate") ?: ""
                filterThree = data.getStringExtra("userId") ?: ""
                getViewModel().loadFilteredInbox(this, filterOne, "", "", "", "", filterTwo, filterThree)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        binding = DataBindingUtil.setContentView(this, R.layout.activity_obrorex_inbox)
        bindingObj = binding
        binding.setModel(getViewModel())
        // Any value other than "sentitem", an absent extra included, is handled as the inbox for
        // the title and the load. For example, "inbox" and null both load the inbox.
        val from = intent.getStringExtra("pgportalfromscreen") ?: "inbox"
        // The mode is stored before the adapter exists, so the adapter's first count already reads
        // the right list.
        getViewModel().inboxTitle.set(from)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        findViewById<TextView>(R.id.toolbar_title)?.setText(if (from == "sentitem") R.string.sent_items else R.string.inbox)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        inboxAdapter = InboxAdapter(this)
        binding.recyclerView.adapter = inboxAdapter
        getViewModel().uiEvent.observe(this) {
            if (it == 1) inboxAdapter?.notifyDataSetChanged()
            // The filter button's click arrives as its view id on the same uiEvent that carries
            // the load code.
            if (it == R.id.fab_obrorex_inbox_filter) {
                filterLauncher.launch(Intent(this, ActivityObrorexInboxFilter::class.java))
                overridePendingTransition(R.anim.pull_from_bottom, R.anim.stay)
            }
        }
        // A new handler is made for each event, receiving this activity and the posted value.
        getViewModel().inboxTabEvent.observe(this) { InboxItemOpenHandler(this).invoke(it) }
        getViewModel().trackerTabEvent.observe(this) { InboxItemDetailHandler(this).invoke(it) }
        if (from == "sentitem") getViewModel().loadSentItems() else getViewModel().loadInbox("", "", "")
    }

    /**
     * This is called often; ViewModelProvider hands back the same instance for this activity each
     * time.
     */
    override fun getViewModel(): ObroRexViewModel = ViewModelProvider(this).get(ObroRexViewModel::class.java)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every item is reported as handled; only home has an effect, through onBackPressed.
        if (item.itemId == android.R.id.home) onBackPressed()
        return true
    }

    /** One card (item_obrorex_inbox) per inbox or sent item of the view model. */
    class InboxAdapter(@JvmField val activity: ActivityObroRexInbox) : RecyclerView.Adapter<InboxAdapter.Holder>() {
        class Holder(val item: PritaRenItemBinding2) : RecyclerView.ViewHolder(item.root)

        /**
         * This is read on every call, so a change to inboxTitle switches the list the adapter
         * uses.
         */
        private fun isSent() = activity.getViewModel().inboxTitle.get() == "sentitem"

        override fun getItemCount() =
            if (isSent()) activity.getViewModel().sentItemResults.size else activity.getViewModel().inboxResults.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_obrorex_inbox, parent, false)
        )

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.item.setModel(activity.getViewModel())
            holder.item.setPosition(position)
            holder.item.setTitle(activity.getViewModel().inboxTitle.get())
            // A sent item is bound with setAuditItem, and an inbox item with setPritaRenItem.
            if (isSent()) holder.item.setAuditItem(activity.getViewModel().sentItemResults[position])
            else holder.item.setPritaRenItem(activity.getViewModel().inboxResults[position])
            // The bindings are applied at once, so a recycled card shows its new item.
            holder.item.executePendingBindings()
        }
    }
}
