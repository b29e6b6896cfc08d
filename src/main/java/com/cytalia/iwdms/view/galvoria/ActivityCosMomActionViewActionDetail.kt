/*
 * Shows a single action point of a COS meeting, with the meeting's documents listed below it.
 * onCreate puts the meeting's folderIndex into the view model, keeps the action's position in this
 * activity and asks the view model for the meeting. When messageEvent reports 1, the action at
 * that position fills the text views and DocumentAdapter is attached. The adapter and openDocument
 * both read the document list through documents, which follows the view model's meetingDetail, so
 * indexes arriving on documentClickEvent are looked up in the same list the rows were drawn from.
 */
package com.cytalia.iwdms.view.galvoria

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.databinding.ActivityCosMomActionViewActionDetailBinding
import app.dispatch2.CallbackDispatcher
import app.galvoria.GalvoRiaViewModel
import app.obdanor.ActionDetailTextHandler
import app.ui.AppUtilsKt.setAppLocale
import app.ui.DialogUtils
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.cosmeetingmodel.ModelActionViewDetail
import com.cytalia.iwdms.model.cosmeetingmodel.ModelGalvoRiaDetail

/**
 * One action point of a COS meeting's minutes (extras "folderIndex": the meeting, "position": the
 * action in its list): the action assigned, who submitted what was done, the action taken and the
 * partial action with their dates, and the meeting's documents (a row downloads and opens one).
 */
class ActivityCosMomActionViewActionDetail : BaseActivity<GalvoRiaViewModel>() {
    lateinit var mContext: ActivityCosMomActionViewActionDetail
    lateinit var bindingObj: ActivityCosMomActionViewActionDetailBinding
    lateinit var toolbar: Toolbar
    /**
     * Index into the meeting's actionDetail list; it is 0 when the "position" extra is missing.
     */
    var position = 0

    override fun getViewModel(): GalvoRiaViewModel {
        return ViewModelProvider(this)[GalvoRiaViewModel::class.java]
    }

    /** The meeting's documents, once loaded. */
    val documents: List<ModelGalvoRiaDetail.Detail.AgendaDetail.Document>
        get() = viewModel.meetingDetail?.documentDetail ?: emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_cos_mom_action_view_detail)
        bindingObj.setViewModel(viewModel)
        // A missing extra becomes an empty folderIndex; it is set before fetchMeetingView is
        // called at the end of onCreate.
        viewModel.folderIndex = intent.getStringExtra("folderIndex") ?: ""
        position = intent.getIntExtra("position", 0)

        toolbar = findViewById(R.id.toolbar)!!
        findViewById<AppCompatTextView>(R.id.toolbar_title)?.setText(R.string.cos_mom_action_detail)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        bindingObj.rvDocuments.layoutManager = LinearLayoutManager(mContext)
        bindingObj.rvDocuments.isNestedScrollingEnabled = false

        // Both observers are attached before the fetch: messageEvent drives the screen, and
        // documentClickEvent carries a clicked row's index.
        viewModel.messageEvent.observe(this) { code -> onActionEvent(code) }
        viewModel.documentClickEvent.observe(this) { index -> openDocument(index) }
        viewModel.fetchMeetingView()
        setAppLocale(mContext)
    }

    /** 1: the meeting is loaded, the action at position is shown; 401: the session ended; general_error: the request failed. */
    private fun onActionEvent(code: Int?) {
        when (code) {
            1 -> {
                // getOrNull skips the action views when position is past the end or there is no
                // actionDetail: position 3 with two actions shows no action, yet the documents are
                // still listed.
                viewModel.meetingDetail?.actionDetail?.getOrNull(position)?.let { showAction(it) }
                // A fresh adapter is attached on each load; it reads documents at each call, so it
                // follows meetingDetail as it stands.
                bindingObj.rvDocuments.adapter = DocumentAdapter(this)
            }
            401 -> DialogUtils.showOkDialog(this, resources.getString(R.string.invalid_session_login_again), CallbackDispatcher(16, this))
            R.string.general_error -> DialogUtils.showMessageDialog(mContext, resources.getString(R.string.general_error))
        }
    }

    private fun showAction(action: ModelActionViewDetail.ResultSet.ActionDetail) {
        // A missing field fills its label's placeholder with an empty string instead of the text
        // "null".
        bindingObj.tvAssignedAction.text = getString(R.string.cos_assigned_action, action.action ?: "")
        bindingObj.tvDetailsSubmittedBy.text = getString(R.string.cos_submitted_by, action.submittedBy ?: "")
        bindingObj.tvActionTaken.text = getString(R.string.cos_action_taken, action.actiontTaken ?: "")
        bindingObj.tvPartialActionTaken.text = getString(R.string.cos_partial_action_taken, action.partiallyAction ?: "")
        bindingObj.tvActionAssignDate.text = getString(R.string.cos_assigned_on, action.startTime ?: "")
        bindingObj.tvActionTakenDate.text = getString(R.string.cos_action_taken_on, action.actionTakenDate ?: "")
        bindingObj.tvPartiallyActionTakenDate.text = getString(R.string.cos_partially_taken_on, action.partiallyActionDate ?: "")
    }

    /** A document row was clicked: download it and open it. */
    private fun openDocument(index: Int?) {
        // A null index, or one outside documents, returns without opening anything: with two
        // documents, index 5 or -1 does nothing.
        val document = documents.getOrNull(index ?: return) ?: return
        ActionDetailTextHandler.openDocument(this, viewModel, document.imageIndex, document.documentName, document.documentExt)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    /** The meeting's documents by name; a click posts the row's position on documentClickEvent. */
    class DocumentAdapter(@JvmField val activity: ActivityCosMomActionViewActionDetail) : RecyclerView.Adapter<DocumentAdapter.DocumentViewHolder>() {
        /**
         * The count is 0 while meetingDetail or its documentDetail is null.
         */
        override fun getItemCount(): Int = activity.documents.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder =
            DocumentViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

        override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
            val document = activity.documents[position]
            // Name and extension are joined by a dot: "minutes" and "pdf" show as "minutes.pdf".
            holder.text.text = document.documentName + "." + document.documentExt
            // adapterPosition is read at click time, so it follows the row's current place; it is
            // -1 when the row has left the adapter.
            holder.text.setOnClickListener { activity.viewModel.selectDocument(holder.adapterPosition, document.documentExt) }
        }

        class DocumentViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
