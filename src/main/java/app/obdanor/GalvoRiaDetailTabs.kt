package app.obdanor

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListsBinding
import app.databinding.RecyclerViewsBinding
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.cosmeetingmodel.ModelActionViewDetail

// The four tabs of the COS meeting detail screen (ActivityGalvoRiaDetail). The screen hands each
// tab its data 300 ms after showing it (DataUpdateTask, ApplyResultsRunnable, InvitesUpdateTask).

/** A list of text rows. */
class TextRowAdapter(var rows: List<String>) : RecyclerView.Adapter<TextRowAdapter.Holder>() {
    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = rows[position]
    }

    override fun getItemCount() = rows.size
}

private fun RecyclerView.showRows(rows: List<String>) {
    if (layoutManager == null) layoutManager = LinearLayoutManager(context)
    adapter = TextRowAdapter(rows)
}

/** One row per action point: its subject and the action decided. */
private fun ModelActionViewDetail.ResultSet.ActionDetail.row() = listOfNotNull(subject, action).joinToString("\n")

/** A tab whose layout holds no views of its own: a list is added to its root. */
abstract class ListTabFragment(private val layout: Int) : Fragment() {
    lateinit var mContext: FragmentActivity
    protected var list: RecyclerView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = requireActivity()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, container, false)
        val root = binding?.root ?: inflater.inflate(layout, container, false)
        list = RecyclerView(requireContext()).also { (root as ViewGroup).addView(it) }
        list!!.showRows(rows())
        return root
    }

    abstract fun rows(): List<String>

    fun refresh() {
        list?.showRows(rows())
    }
}

/** The meeting's detail: its subject, its action points and its documents. */
class MeetingDetailFragment : ListTabFragment(R.layout.fragment_cos_meeting_detail_tab) {
    var detail: ModelActionViewDetail.ResultSet? = null

    fun setMeetingDetail(detail: ModelActionViewDetail.ResultSet?) {
        this.detail = detail
        refresh()
    }

    override fun rows(): List<String> {
        val d = detail ?: return emptyList()
        return listOfNotNull(d.subject) + d.actionDetail.map { it.row() } + d.documentDetail.map { it.documentName }
    }

    fun hideKeyboard() {
        val view = activity?.currentFocus ?: return
        (mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/** Every agenda item of the meeting. */
class AllAgendaFragment : ListTabFragment(R.layout.fragment_cos_all_agenda_tab) {
    var agendaItems: List<ModelActionViewDetail.ResultSet.ActionDetail> = emptyList()

    fun setAgenda(agenda: List<ModelActionViewDetail.ResultSet.ActionDetail>) {
        this.agendaItems = agenda
        refreshAgenda()
    }

    fun refreshAgenda() = refresh()

    override fun rows() = agendaItems.map { it.row() }
}

/** The invitees and the special invitees, in the layout's two lists. */
class InvitesFragment : Fragment() {
    lateinit var mContext: FragmentActivity
    var binding: RecyclerViewsBinding? = null
    var invites: List<String> = emptyList()
    var specialInvites: List<String> = emptyList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = requireActivity()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cos_invities_tab, container, false)
        setupViews()
        return binding!!.root
    }

    fun setInvites(invites: List<String>, specialInvites: List<String>) {
        this.invites = invites
        this.specialInvites = specialInvites
        setupViews()
    }

    fun setupViews() {
        binding?.listView?.showRows(invites)
        binding?.secondaryListView?.showRows(specialInvites)
    }
}

/** The minutes: who was invited, the actions taken and the agenda, in the layout's three lists. */
class MomTabFragment : Fragment() {
    lateinit var mContext: FragmentActivity
    var binding: ListsBinding? = null
    var invites: List<String> = emptyList()
    var actions: List<ModelActionViewDetail.ResultSet.ActionDetail> = emptyList()
    var agenda: List<ModelActionViewDetail.ResultSet.ActionDetail> = emptyList()
    var meetingTitle = ""
    var loaded = false

    companion object {
        @JvmField val DEFAULT_VALUE = 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = requireActivity()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cos_mom_tab, container, false)
        setupViews()
        return binding!!.root
    }

    fun setResults(invites: List<String>, actions: List<ModelActionViewDetail.ResultSet.ActionDetail>, meetingTitle: String,
                   loaded: Boolean, agenda: List<ModelActionViewDetail.ResultSet.ActionDetail>) {
        this.invites = invites
        this.actions = actions
        this.meetingTitle = meetingTitle
        this.loaded = loaded
        this.agenda = agenda
        setupViews()
    }

    /**
     * Fills the three lists. Once the detail is loaded, tvMOMdetails says there are no action points, or
     * names the minutes' action points and opens them (ActivityCosMomActionViewDetail) when tapped.
     */
    fun setupViews() {
        val b = binding ?: return
        b.recyclerFirst.showRows(invites)
        b.recyclerSecond.showRows(actions.map { listOfNotNull(it.subject, it.actiontTaken, it.actionTakenDate).joinToString("\n") })
        b.recyclerThird.showRows(agenda.map { it.row() })
        b.emptyText.visibility = if (loaded) View.VISIBLE else View.GONE
        b.emptyText.setText(if (actions.isEmpty()) R.string.cos_no_actions else R.string.cos_mom_actions)
        b.emptyText.setOnClickListener(if (actions.isEmpty()) null else View.OnClickListener { openMomActions() })
    }

    /** The minutes' action points of the meeting the detail screen shows. */
    fun openMomActions() {
        val host = activity as? com.cytalia.iwdms.view.galvoria.ActivityGalvoRiaDetail ?: return
        val intent = android.content.Intent(mContext, com.cytalia.iwdms.view.galvoria.ActivityCosMomActionViewDetail::class.java)
        intent.putExtra("folderIndex", host.viewModel.folderIndex)
        intent.putExtra("subject", meetingTitle)
        startActivity(intent)
        mContext.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
    }

    /** Refills the three lists (the merged observer's name, ObserverDispatcher2 case 13, code 1). */
    fun setupAdapters() = setupViews()

    fun hideProgressDialog() {
        (activity as? app.base.BaseActivity<*>)?.getViewModel()?.setLoading(false)
    }

    /** The host activity (the name the sign-in redirect calls). */
    fun g(): FragmentActivity? = activity
}

/** Hands a tab its data: kind 1 the meeting detail, 0 the agenda. */
class DataUpdateTask(val fragment: Fragment, val data: Any?, val kind: Int) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            1 -> (fragment as MeetingDetailFragment).setMeetingDetail(data as ModelActionViewDetail.ResultSet?)
            else -> (fragment as AllAgendaFragment).setAgenda(data as List<ModelActionViewDetail.ResultSet.ActionDetail>)
        }
    }
}

/** Hands the minutes tab its data. */
class ApplyResultsRunnable(
    val fragment: MomTabFragment,
    val invites: List<String>,
    val actions: List<ModelActionViewDetail.ResultSet.ActionDetail>,
    val meetingTitle: String,
    val loaded: Boolean,
    val agenda: List<ModelActionViewDetail.ResultSet.ActionDetail>
) : Runnable {
    override fun run() {
        fragment.setResults(invites, actions, meetingTitle, loaded, agenda)
    }
}
