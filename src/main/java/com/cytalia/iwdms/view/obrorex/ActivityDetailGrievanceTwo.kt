/*
 * Shows the second page of a public grievance's details. onCreate reads grievance, citizen, reply,
 * document, action-button and screen data from the intent's "bundle" extra and binds it to the
 * layout. Documents go into the view model, where DocumentAdapter reads them, while replies stay
 * in the activity for ReplyAdapter. The action-button flags fill viewModel.actionList with
 * localized labels and decide whether the toolbar action item appears; that item opens a dialog
 * built from the same labels. View-model action and download events are passed to
 * GrievanceTwoEventHandler and DocumentDownloadAction.
 */
package com.cytalia.iwdms.view.obrorex

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.appointment.ui.FilterCheckedListener
import app.appointment.ui.RadioCheckedListener
import app.base.BaseActivity
import com.cytalia.iwdms.R
import app.databinding.GrievanceFormBinding
import app.databinding.GrievanceReplyBinding
import app.databinding.PgDocumentBinding
import app.obrorex.handlers.DocumentDownloadAction
import app.obrorex.handlers.GrievanceTwoActionDialogListener
import app.obrorex.handlers.GrievanceTwoEventHandler
import ui.listener.RadioChangeListener
import app.obrorex.DetailViewModel
import app.security.SecurePreferences

import com.cytalia.iwdms.model.pgportalmodel.CitizenDetail
import com.cytalia.iwdms.model.pgportalmodel.GrievanceDetail
import com.cytalia.iwdms.model.pgportalmodel.ModelActionBtn
import com.cytalia.iwdms.model.pgportalmodel.ModelGrievanceReply
import com.cytalia.iwdms.model.pgportalmodel.ModelPgDocument

class ActivityDetailGrievanceTwo :
    BaseActivity<DetailViewModel>() {

    /**
     * Hidden by default; onCreateOptionsMenu shows it only on the inbox screen when reply or
     * forward is allowed.
     */
    private var actionMenuItem: MenuItem? = null
    /**
     * Assigned only inside the bundle block of onCreate and also copied to viewModel.obsActionBtn.
     * The menu reads it only when fromScreen is "inbox", which can only be set from that same
     * bundle.
     */
    lateinit var actionBtn: ModelActionBtn

    private lateinit var bindingObj: GrievanceFormBinding
    private lateinit var toolbar: Toolbar
    /**
     * Only the entry at index 0 is bound to the layout. An empty list from the bundle throws at
     * that index.
     */
    @JvmField
    var grievanceDetails = ArrayList<GrievanceDetail>()
    @JvmField
    var citizenDetails = ArrayList<CitizenDetail>()

    private var grievanceReplies = ArrayList<ModelGrievanceReply>()
    private var documents = ArrayList<ModelPgDocument>()
    lateinit var mContext: ActivityDetailGrievanceTwo
    /**
     * Both show flags keep true when the intent has no bundle; otherwise they copy actionBtn's
     * flags.
     */
    @JvmField
    var showForward: Boolean = true
    @JvmField
    var showReply: Boolean = true
    @JvmField
    var processId: String = ""
    /**
     * The menu code compares this value to "inbox" case-sensitively, while onCreate lowercases it
     * before loading folderId. So "Inbox" loads folderId but leaves the action item hidden.
     */
    var fromScreen: String = ""
    /**
     * Stays "" unless the screen title is inbox in any letter case.
     */
    @JvmField
    var folderId: String = ""


    /**
     * ViewModelProvider scoped to this activity returns the same DetailViewModel across
     * configuration changes.
     */
    override fun getViewModel(): DetailViewModel
        = ViewModelProvider(this).get(DetailViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        bindingObj =
            DataBindingUtil.setContentView(
                this, R.layout.activity_detail_grievance_two)
        // Gives layout expressions access to the view model, including documentList and
        // screenTitle.
        bindingObj.viewModel = viewModel
        toolbar = findViewById(R.id.toolbar)
        findViewById<AppCompatTextView>(R.id.toolbar_title).setText(R.string.publicgrievancedetails)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        setSupportActionBar(toolbar)
        // The title is drawn by the toolbar_title text view, so the action bar's own title is
        // turned off.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // Each value in this block is cast with a non-null `as`, so a missing key yields null and
        // throws instead of leaving a field empty.
        if (intent.hasExtra("bundle")) {
            grievanceDetails = intent.getBundleExtra("bundle")
                ?.getSerializable("grievanceDetail") as ArrayList<GrievanceDetail>
            citizenDetails = intent.getBundleExtra("bundle")
                ?.getSerializable("citizenDetail") as ArrayList<CitizenDetail>
            bindingObj.grievanceDetail = grievanceDetails[0]
            bindingObj.citizenDetail = citizenDetails[0]
            // Forces the two detail bindings through now, rather than on the next frame.
            bindingObj.executePendingBindings()
            grievanceReplies = intent.getBundleExtra("bundle")
                ?.getSerializable("grievanceReply") as ArrayList<ModelGrievanceReply>
            documents = intent.getBundleExtra("bundle")?.getSerializable("documentList") as ArrayList<ModelPgDocument>
            // The document list goes through the view model, so the layout and DocumentAdapter
            // both read this one list.
            viewModel.documentList = documents
            // Each section is hidden when its list is empty, so no empty header is shown.
            if (viewModel.documentList.isNullOrEmpty()) bindingObj.documentLL.visibility = View.GONE else bindingObj.documentLL.visibility = View.VISIBLE
            if (grievanceReplies.isNullOrEmpty()) bindingObj.grReplyLL.visibility = View.GONE else bindingObj.grReplyLL.visibility = View.VISIBLE


            actionBtn= intent.getBundleExtra("bundle")?.getSerializable("actionBtn") as ModelActionBtn
            viewModel.obsActionBtn = this.actionBtn
            fromScreen = intent.getBundleExtra("bundle")?.getSerializable("fromScreen") as String
            viewModel.screenTitle.set(fromScreen)
            // The `!!` holds because screenTitle was just set from a non-null fromScreen.
            bindingObj.title = viewModel.screenTitle.get()!!

            if (viewModel.screenTitle.get()!!.lowercase() == "inbox")
                folderId = intent.getBundleExtra("bundle")?.getString("folderId") as String
            bindingObj.executePendingBindings()

            processId = intent.getBundleExtra("bundle")
                ?.getSerializable("processId") as String
            // `!!` throws if the bundle's action button leaves either flag null.
            showForward = actionBtn.forwardBtnShow!!
            showReply = actionBtn.replyBtnShow!!

        }

        // Rebuilt on each onCreate, with forward always before reply. For example, English with
        // both flags true gives ["Forward", "Reply"], and with only reply true gives ["Reply"].
        viewModel.actionList = arrayListOf<String>()
        // Gujarati labels for the forward and reply actions
        if (SecurePreferences.getSecureString(viewModel.getApplication<Application>(), "lang", "en").startsWith("gu")) {
            if (viewModel.obsActionBtn.forwardBtnShow!!)
                viewModel.actionList.add("આગળ")
            if (viewModel.obsActionBtn.replyBtnShow!!)
                viewModel.actionList.add("જવાબ આપો")
        } else {
            if (viewModel.obsActionBtn.forwardBtnShow!!)
                viewModel.actionList.add("Forward")
            if (viewModel.obsActionBtn.replyBtnShow!!)
                viewModel.actionList.add("Reply")
        }


        // Both lists are vertical linear lists, despite the variable name. With nested scrolling
        // off, a RecyclerView does not take part in nested scrolling with its parent.
        val staggeredGridLayoutManager = LinearLayoutManager(mContext)
        bindingObj.rvGrivanceReply.layoutManager = staggeredGridLayoutManager
        bindingObj.rvGrivanceReply.isNestedScrollingEnabled = false
        val staggeredGridLayoutManager1 = LinearLayoutManager(mContext)
        bindingObj.rvUploadedDocument.layoutManager = staggeredGridLayoutManager1
        bindingObj.rvUploadedDocument.isNestedScrollingEnabled = false
        // The adapters read their data on every call, so they only need to be attached after the
        // lists are assigned above.
        var adapter = DocumentAdapter()
        bindingObj.rvUploadedDocument.adapter = adapter
        var adapter1 = ReplyAdapter()
        bindingObj.rvGrivanceReply.adapter = adapter1
        // This screen is always the second of two pages.
        bindingObj.pbTextview.text = "2 of 2"


        bindingObj.rgDetailGrievanceCategory.setOnCheckedChangeListener(FilterCheckedListener(this, 2))
        bindingObj.rgDetailPertainsTo.setOnCheckedChangeListener(RadioChangeListener(this, 2))
        bindingObj.rgDetailSameGrievanceEarlier.setOnCheckedChangeListener(RadioCheckedListener(this, 5))
        // Both observers are tied to this activity's lifecycle. Each download event creates a new
        // DocumentDownloadAction and invokes it with the event value.
        viewModel.actionEvent.observe(this, FunctionObserver(GrievanceTwoEventHandler(this)))
        viewModel.downloadEvent.observe(this) { DocumentDownloadAction(this).invoke(it) }
    }

    /**
     * beforeBackPressed runs first, and the exit animation is set before super finishes the
     * activity.
     */
    override fun onBackPressed() {
        beforeBackPressed()
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
        super.onBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The item is hidden first and shown only when both conditions below hold. For example, an
        // archive screen with both flags true keeps it hidden.
        getMenuInflater().inflate(R.menu.menu_file_movement, menu)
        actionMenuItem = menu.findItem(R.id.button_actionable)
        actionMenuItem?.setVisible(false)
        if (fromScreen == "inbox") {
            if (actionBtn.replyBtnShow!! || actionBtn.forwardBtnShow!!)
                actionMenuItem?.setVisible(true)
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow goes through onBackPressed, so it also gets the exit
            // animation.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.button_actionable -> {
                // The same checks as in onCreateOptionsMenu are repeated here. When they fail, the
                // user sees a not-authorized snackbar and false is returned.
                if (viewModel.screenTitle.get()!! == "inbox") {
                    if (actionBtn.replyBtnShow!! || actionBtn.forwardBtnShow!!) {
                        // The dialog listener gets the same array as the dialog, so a tapped index
                        // maps to the label shown at that index.
                        val items = viewModel.actionList.toTypedArray()
                        val builder =
                            AlertDialog.Builder(mContext)
                                .setTitle(getString(R.string.make_your_selection))
                                .setItems(items, GrievanceTwoActionDialogListener(this, items))
                        builder.create().show()
                        return true
                    } else {
                        showSnackbarRes(R.string.you_are_not_authorize)
                        return false
                    }
                } else {
                    showSnackbarRes(R.string.you_are_not_authorize)
                    return false
                }
            }

        }
        // Any other item falls through to the default handling.
        return super.onOptionsItemSelected(item)
    }


    /**
     * Every call reads viewModel.documentList again, so the count and items follow whatever list
     * the view model holds.
     */
    inner class DocumentAdapter :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        lateinit var itemObroRex: PgDocumentBinding
        override fun getItemCount(): Int {
            return viewModel.documentList!!.size
        }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            val viewHolder =
                holder as DocumentViewHolder
            viewHolder.binding.pgItem = viewModel
            viewHolder.binding.position = position
            viewHolder.binding.pgDocument = viewModel.documentList[position]
            // The displayed number is 1-based: position 0 shows "1".
            viewHolder.binding.titleView.text = (position + 1).toString()
            viewHolder.binding.executePendingBindings()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // itemObroRex keeps only the most recently inflated binding; each holder keeps its
            // own.
            itemObroRex = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_obrorex_detail_uploaddocument,
                parent,
                false
            )
            return DocumentViewHolder(itemObroRex)
        }

        inner class DocumentViewHolder(val binding: PgDocumentBinding) : RecyclerView.ViewHolder(binding.root)

    }

    /**
     * Lists grievanceReplies from the activity, so the count follows that field as it is at call
     * time.
     */
    inner class ReplyAdapter :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        lateinit var itemObroRex: GrievanceReplyBinding
        override fun getItemCount(): Int {
            return grievanceReplies.size
        }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            val viewHolder =
                holder as ReplyViewHolder
            // Each row gets the view model and its position along with the reply item, and tvSrNO
            // shows the position plus one.
            viewHolder.binding.setGrievanceItem(viewModel)
            viewHolder.binding.setPosition(position)
            viewHolder.binding.grievanceReply = grievanceReplies.get(position)
            viewHolder.binding.tvSrNO.text = (position + 1).toString()
            viewHolder.binding.executePendingBindings()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Like DocumentAdapter, the shared field holds only the last inflated binding; each
            // ReplyViewHolder keeps its own.
            itemObroRex = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_pg_grivance_reply,
                parent,
                false
            )
            return ReplyViewHolder(itemObroRex)
        }

        inner class ReplyViewHolder(val binding: GrievanceReplyBinding) :  RecyclerView.ViewHolder(binding.root)

    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
