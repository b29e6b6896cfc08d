/*
 * Shows one meeting's action points and opens the one the user picks. onCreate stores the intent's
 * "folderIndex" on the activity's GalvoRiaViewModel and calls fetchMeetingView. Results come back
 * as codes on messageEvent, and code 1 attaches or refreshes MomActionAdapter. The adapter keeps
 * no copy of the data: every count and row reads the actions getter, which reads
 * viewModel.meetingDetail at that moment. A row click goes to viewModel.onViewClick and comes back
 * on itemClickEvent to openAction, which passes the same folderIndex and the row's index to the
 * next screen.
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
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.galvoria.GalvoRiaViewModel
import app.ui.AppUtilsKt.setAppLocale
import app.ui.DialogUtils
import app.ui.actions.SignInRedirectListener
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.cosmeetingmodel.ModelActionViewDetail

/**
 * The action points of a COS meeting's minutes (extra "folderIndex": the meeting; "subject": its
 * title): each with what was done on it. A row opens the action (ActivityCosMomActionViewActionDetail).
 */
class ActivityCosMomActionViewDetail : BaseActivity<GalvoRiaViewModel>() {
    lateinit var mContext: ActivityCosMomActionViewDetail
    lateinit var bindingObj: ViewDataBinding
    lateinit var toolbar: Toolbar
    lateinit var recyclerView: RecyclerView
    lateinit var tvNoData: AppCompatTextView
    /**
     * Null until the first code 1; later loads only notify it, because it reads actions live.
     */
    var adapter: MomActionAdapter? = null

    /**
     * ViewModelProvider(this) returns the same instance for this activity each time, so the
     * observers, the fetch and the adapter all share one view model.
     */
    override fun getViewModel(): GalvoRiaViewModel {
        return ViewModelProvider(this)[GalvoRiaViewModel::class.java]
    }

    /** The meeting's action points, once loaded. */
    val actions: List<ModelActionViewDetail.ResultSet.ActionDetail>
        get() = viewModel.meetingDetail?.actionDetail ?: emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        // activity_cos_mom_action_view binds as CosMomActionListBinding (its root only): the views are found by id.
        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_cos_mom_action_view)
        // A missing extra becomes an empty string rather than null, and openAction passes this
        // value on unchanged.
        viewModel.folderIndex = intent.getStringExtra("folderIndex") ?: ""
        toolbar = findViewById(R.id.toolbar)!!
        val title = findViewById<AppCompatTextView>(R.id.toolbar_title)
        val subject = intent.getStringExtra("subject")
        // A missing or empty subject shows the cos_mom_actions text; onMeetingEvent may later
        // replace it with the loaded title.
        if (subject.isNullOrEmpty()) title?.setText(R.string.cos_mom_actions) else title?.text = subject
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        recyclerView = findViewById(R.id.recyclerView)!!
        tvNoData = findViewById(R.id.tvNoData)!!
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.isNestedScrollingEnabled = false

        // These are registered before fetchMeetingView, so the codes that follow it reach
        // onMeetingEvent.
        viewModel.messageEvent.observe(this) { code -> onMeetingEvent(code) }
        viewModel.itemClickEvent.observe(this) { position -> openAction(position) }
        viewModel.fetchMeetingView()
        setAppLocale(mContext)
    }

    /** 1: the meeting is loaded; 401: the session ended; general_error: the request failed. */
    private fun onMeetingEvent(code: Int?) {
        when (code) {
            1 -> {
                // The loaded title is used only when the intent gave no subject, so an intent
                // subject always wins. For example, subject "" with meetingTitle "Review" shows
                // "Review", while subject "Budget" keeps "Budget".
                if (!viewModel.meetingTitle.isEmpty() && intent.getStringExtra("subject").isNullOrEmpty()) {
                    findViewById<AppCompatTextView>(R.id.toolbar_title)?.text = viewModel.meetingTitle
                }
                // The adapter is created once, on the first load; every later code 1 only calls
                // notifyDataSetChanged, which rereads actions.
                if (adapter == null) {
                    adapter = MomActionAdapter(this)
                    recyclerView.adapter = adapter
                } else {
                    adapter?.notifyDataSetChanged()
                }
                // The empty-state text follows the current list: a null meetingDetail gives
                // emptyList, so tvNoData shows.
                tvNoData.visibility = if (actions.isEmpty()) View.VISIBLE else View.GONE
            }
            // A 401 asks the user to sign in again; the OK button is handled by
            // SignInRedirectListener with kind 20.
            401 -> DialogUtils.showOkDialog(this, resources.getString(R.string.invalid_session_login_again), SignInRedirectListener(20, this))
            // App resource ids are large values, so this code can't clash with 1 or 401.
            R.string.general_error -> DialogUtils.showMessageDialog(mContext, resources.getString(R.string.general_error))
        }
    }

    private fun openAction(position: Int?) {
        // Clicks are checked against the list as it is now. A null position, the -1 that
        // adapterPosition gives for a row no longer laid out, or an index past a shorter reloaded
        // list all return without opening anything.
        if (position == null || position !in actions.indices) return
        val intent = Intent(mContext, ActivityCosMomActionViewActionDetail::class.java)
        intent.putExtra("folderIndex", viewModel.folderIndex)
        // Only the index is sent, together with the folderIndex above, not the action itself.
        intent.putExtra("position", position)
        startActivity(intent)
        overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The animation is set right after super.onBackPressed, so the slide-out to the right
        // replaces the default transition.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    /** The action rows (item_cos_mom_action_view): subject, action, what was done, assigned date; a click posts the position. */
    class MomActionAdapter(@JvmField val activity: ActivityCosMomActionViewDetail) : RecyclerView.Adapter<MomActionAdapter.MomActionViewHolder>() {
        override fun getItemCount(): Int = activity.actions.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MomActionViewHolder {
            // The row binding (CosMomActionViewItemBinding) holds only its root; the views are found by id.
            val binding: ViewDataBinding? = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_cos_mom_action_view, parent, false
            )
            // If DataBindingUtil gives no binding, the layout is inflated plainly; either way the
            // holder only needs the root view.
            return MomActionViewHolder(binding?.root ?: LayoutInflater.from(parent.context).inflate(R.layout.item_cos_mom_action_view, parent, false))
        }

        override fun onBindViewHolder(holder: MomActionViewHolder, position: Int) {
            val action = activity.actions[position]
            holder.subject.text = action.subject
            holder.action.text = action.action
            // Action taken wins over partial action, and pending shows only when both are null or
            // empty. For example, actiontTaken "" with partiallyAction "Draft sent" shows the
            // partial text.
            holder.status.text = when {
                !action.actiontTaken.isNullOrEmpty() -> activity.getString(R.string.cos_action_taken, action.actiontTaken)
                !action.partiallyAction.isNullOrEmpty() -> activity.getString(R.string.cos_partial_action_taken, action.partiallyAction)
                else -> activity.getString(R.string.cos_pending)
            }
            holder.date.text = activity.getString(R.string.cos_assigned_on, action.startTime ?: "")
            // adapterPosition is read when the row is tapped, not when it is bound, so the index
            // matches the row's current place; it can be -1, which openAction rejects.
            holder.itemView.setOnClickListener { activity.viewModel.onViewClick(it.id, holder.adapterPosition) }
        }

        class MomActionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val subject: AppCompatTextView = view.findViewById(R.id.tvSubject)!!
            val action: AppCompatTextView = view.findViewById(R.id.tvName)!!
            val status: AppCompatTextView = view.findViewById(R.id.tvStatus)!!
            val date: AppCompatTextView = view.findViewById(R.id.tvDate)!!
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
