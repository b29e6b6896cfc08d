/*
 * Lists the user's office-note drafts from viewModel.draftItems and pages through them with the
 * "next" text. onCreate starts loadDrafts, hides the layout's search, scan and add controls, and
 * wires tvNext to ClickDispatcher kind 25. navigationEvent codes drive the list: 1 attaches or
 * refreshes DraftListAdapter and decides on "next", while general_error and 401 show dialogs. Row
 * taps come back on draftEvent and go to SeldaRenDraftItemClickHandler.
 */
package com.cytalia.iwdms.view.seldaren

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.click.ClickDispatcher
import app.databinding.FabListBinding
import app.databinding.SeldaRenDraftItemBinding
import app.dispatch.CallbackDispatcher
import app.seldaren.SeldaRenViewModel2
import app.seldaren.noting.SeldaRenDraftItemClickHandler
import app.ui.DialogUtils
import app.util.StringFormatter
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.tappals.LiveDataObserver
import java.net.HttpURLConnection

/**
 * The office-note drafts: pages of the user's drafts; a row opens the draft's detail.
 */
class ActivitySeldaRenDraftList : BaseActivity<SeldaRenViewModel2>() {
    /**
     * activityContext and mContext both hold this same activity.
     */
    @JvmField var activityContext: ActivitySeldaRenDraftList? = null
    @JvmField var mContext: ActivitySeldaRenDraftList? = null
    @JvmField var adapter: DraftListAdapter? = null
    @JvmField var bindingObj: FabListBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityContext = this
        mContext = this
        val binding: FabListBinding = DataBindingUtil.setContentView(this, R.layout.activity_seldaren_inbox)
        bindingObj = binding
        binding.setModel(viewModel)
        // The load starts before navigationEvent is observed. LiveData gives a new observer its
        // latest value, so a code set before that point is still delivered.
        viewModel.loadDrafts("", "", "")

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        findViewById<TextView>(R.id.toolbar_title).setText(R.string.drafts)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // These controls of activity_seldaren_inbox are hidden on the drafts screen.
        findViewById<View>(R.id.tvSearchClear).visibility = View.GONE
        findViewById<View>(R.id.ivbarcodeScan).visibility = View.GONE
        binding.fab.visibility = View.GONE

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.tvNext.setOnClickListener(ClickDispatcher(25, this))

        viewModel.navigationEvent.observe(this, Observer { code ->
            when (code) {
                1 -> {
                    if (adapter == null) {
                        adapter = DraftListAdapter()
                        binding.recyclerView.adapter = adapter
                    } else {
                        adapter?.notifyDataSetChanged()
                    }
                    // "Next" stays only while the server has more and the page came back full.
                    val more = viewModel.objModelSeldaRenDraftList.nextBatch && viewModel.draftItems.size % 10 == 0
                    binding.tvNext.visibility = if (more) View.VISIBLE else View.GONE
                }
                R.string.general_error -> DialogUtils.showMessageDialog(this, resources.getString(R.string.general_error))
                // HTTP_UNAUTHORIZED is 401; OK on the dialog goes to CallbackDispatcher kind 6.
                HttpURLConnection.HTTP_UNAUTHORIZED ->
                    DialogUtils.showOkDialog(this, resources.getString(R.string.invalid_session_login_again), CallbackDispatcher(6, this))
            }
        })
        viewModel.draftEvent.observe(this, LiveDataObserver(SeldaRenDraftItemClickHandler(this)))
    }

    override fun getViewModel(): SeldaRenViewModel2 = ViewModelProvider(this).get(SeldaRenViewModel2::class.java)

    override fun onBackPressed() {
        super.onBackPressed()
        // The slide-out set after super.onBackPressed replaces the default transition.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every item is reported as handled; only home acts, through onBackPressed.
        if (item.itemId == android.R.id.home) onBackPressed()
        return true
    }

    /** Reads every row from the view model's draftItems. */
    inner class DraftListAdapter : RecyclerView.Adapter<DraftListAdapter.ViewHolder>() {
        @JvmField val activity = this@ActivitySeldaRenDraftList

        /**
         * As an inner class, the adapter reads the activity's viewModel directly, so each count
         * follows the current draftItems.
         */
        override fun getItemCount() = viewModel.draftItems.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(StringFormatter.inflateBinding<SeldaRenDraftItemBinding>(parent, "parent", R.layout.item_officenotedraft, parent, null, "inflate"))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.setViewModel(viewModel)
            // count carries the row's position, fixed until the next notify rebinds the rows.
            holder.binding.setCount(position)
            holder.binding.setItem(viewModel.draftItems[position])
            // executePendingBindings applies the values now, so a recycled row never shows its old
            // draft.
            holder.binding.executePendingBindings()
        }

        inner class ViewHolder(val binding: SeldaRenDraftItemBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
