/*
 * Shows the office-note inbox as a list bound to SeldaRenViewModel2. onCreate binds the layout,
 * asks the view model for the first load, and sets up the toolbar and click handlers. It then
 * subscribes to three view-model events. InboxAdapter reads the view model's inboxItems on every
 * count and bind.
 */
package com.cytalia.iwdms.view.seldaren

import android.os.Bundle
import android.view.MenuItem
import android.view.View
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
import app.databinding.FabListBinding
import app.databinding.InboxItemBinding3
import app.listener2.ClickDispatcher
import app.observer.CaseObserver
import app.observer.ScreenEventObserver
import app.seldaren.SeldaRenViewModel2
import app.seldaren.noting.InboxClickListener
import app.seldaren.noting.SeldaRenItemClickHandler
import app.tellenia.SwitchCallback
import app.util.StringFormatter
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.tappals.LiveDataObserver

/**
 * The office-note inbox: pages of notes from the view model, a filter screen behind the fab,
 * a clear-search button and a barcode scan. A row opens the note; its tracker text the tracker.
 */
class ActivitySeldaRenInbox : BaseActivity<SeldaRenViewModel2>() {
    @JvmField var activityContext: ActivitySeldaRenInbox? = null
    @JvmField var mContext: ActivitySeldaRenInbox? = null
    @JvmField var adapter: InboxAdapter? = null
    @JvmField var filterType = "Note"
    lateinit var bindingObj: FabListBinding
    lateinit var tvSearchClear: View

    /** Registered before onCreate; the filter screen's result goes to SwitchCallback case 7. */
    @JvmField val resultLauncher: ActivityResultLauncher<android.content.Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { SwitchCallback(7, this).onActivityResult(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityContext = this
        mContext = this
        // setModel must follow setContentView, because the binding object only exists once the
        // layout is inflated.
        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_seldaren_inbox)
        bindingObj.setModel(viewModel)
        // This runs on every onCreate, so a recreated activity loads again while ViewModelProvider
        // hands back the same view model.
        viewModel.loadInbox("", "", "", filterType)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        findViewById<TextView>(R.id.toolbar_title).setText(R.string.office_note)
        // This must come before the supportActionBar calls below. Until the toolbar is set there
        // is no action bar, and those calls do nothing through ?.
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The title is shown by toolbar_title instead, so the default title is hidden to keep it
        // from appearing twice.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        tvSearchClear = findViewById(R.id.tvSearchClear)
        tvSearchClear.visibility = View.GONE
        tvSearchClear.setOnClickListener(InboxClickListener(this, 0))
        findViewById<View>(R.id.ivbarcodeScan).setOnClickListener(ClickDispatcher(17, this))

        bindingObj.recyclerView.layoutManager = LinearLayoutManager(this)
        bindingObj.tvNext.setOnClickListener(InboxClickListener(this, 1))

        viewModel.navigationEvent.observe(this, CaseObserver(10, this))
        viewModel.filterEvent.observe(this, ScreenEventObserver(10, this))
        viewModel.trackerEvent.observe(this, LiveDataObserver(SeldaRenItemClickHandler(this)))
    }

    /**
     * ViewModelProvider keeps one instance per activity, so repeated calls return the same view
     * model, which survives configuration changes.
     */
    override fun getViewModel(): SeldaRenViewModel2 = ViewModelProvider(this).get(SeldaRenViewModel2::class.java)

    /**
     * super finishes the screen first, and the transition set right after replaces the default
     * exit animation.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // This returns true for every item, so the menu treats each one as handled, not only the
        // up arrow.
        if (item.itemId == android.R.id.home) onBackPressed()
        return true
    }

    /** Reads every row from the view model's inboxItems. */
    inner class InboxAdapter : RecyclerView.Adapter<InboxAdapter.ViewHolder>() {
        @JvmField val outer = this@ActivitySeldaRenInbox

        /**
         * The count is taken from the live list each time, so a change to inboxItems shows only
         * after the adapter is notified.
         */
        override fun getItemCount() = viewModel.inboxItems.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(StringFormatter.inflateBinding<InboxItemBinding3>(parent, "parent", R.layout.item_seldaren_inbox, parent, null, "inflate"))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.setViewModel(viewModel)
            holder.binding.setCount(position)
            holder.binding.setResultSet(viewModel.inboxItems[position])
            // Applies the bindings at once, so a recycled row never shows the previous item's data
            // while it is being measured.
            holder.binding.executePendingBindings()
        }

        inner class ViewHolder(val binding: InboxItemBinding3) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
