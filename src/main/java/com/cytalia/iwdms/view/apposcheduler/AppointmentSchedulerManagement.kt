package com.cytalia.iwdms.view.apposcheduler

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.base.BaseActivity
import com.cytalia.iwdms.R
import app.databinding.AgendaDocumentBinding3
import app.databinding.AppointmentBinding3
import app.databinding.CardBindingBase
import app.databinding.FragmentAppointmentBinding
import app.ui2.ClickActionListener
import app.appointment.ui.ImageSelectionHandler
import app.appointment.viewmodel.AppointmentSchedulerViewModel

/**
 * Activity for managing appointment scheduling.
 */
class AppointmentSchedulerManagement : BaseActivity<AppointmentSchedulerViewModel>() {

    /**
     * Context reference for the activity.
     */
    lateinit var mContext: AppointmentSchedulerManagement

    /**
     * Data binding object for the appointment scheduler layout.
     */
    lateinit var bindingObj: FragmentAppointmentBinding

    /**
     * Top toolbar for the appointment scheduler page.
     */
    lateinit var toolbar: Toolbar

    /**
     * Reference number associated with the appointment.
     */
    @JvmField
    var referenceNumber: String? = null

    /**
     * Folder index linked to the appointment.
     */
    @JvmField
    var folderIndex: String? = null

    /**
     * Process instance identifier.
     */
    @JvmField
    var processInstanceId: String? = null

    /**
     * Profile id of the sender.
     */
    @JvmField
    var fromProfileId: String? = null

    /**
     * Initiator of the appointment request.
     */
    @JvmField
    var initiatedBy: String? = null

    /**
     * Profile id of the recipient.
     */
    @JvmField
    var toProfileId: String? = null

    /**
     * Target department name for the appointment.
     */
    @JvmField
    var toDepartment: String? = null

    /**
     * Type of the appointment.
     */
    @JvmField
    var appointmentType: String? = null

    /**
     * Subject/title of the appointment meeting.
     */
    @JvmField
    var subject: String? = null

    /**
     * Toolbar action button, shown only when action buttons are available.
     */
    lateinit var actionSent: AppCompatImageView

    /**
     * Labels of the action buttons passed in the intent.
     */
    @JvmField
    var actionButtons: ArrayList<String>? = ArrayList()

    /**
     * Adapter used for rendering external members list.
     */
    @JvmField
    var externalMemberAdapter: ExternalMemberAdapter? = null

    /**
     * Adapter used for rendering internal members list.
     */
    @JvmField
    var internalMemberAdapter: InternalMemberAdapter? = null

    /**
     * Adapter used for rendering the appointment documents.
     */
    @JvmField
    var documentAdapter: DocumentAdapter? = null

    /**
     * Called when the activity is first created. Inflates the layout, reads the
     * intent extras, sets up the toolbar, the RecyclerViews and the observers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this

        // Inflate layout using Data Binding
        bindingObj = DataBindingUtil.setContentView(
            this@AppointmentSchedulerManagement,
            R.layout.activity_appointment_scheduler_management
        )
        bindingObj.setPresenter(viewModel)

        // Prepare and map string resources for the action buttons
        actionButtons?.clear()
        // A missing extra falls back to an empty list, so the loop below runs zero times and
        // actionButtons stays empty.
        val availableActions = if (intent.getStringArrayListExtra("actionButtons") != null) {
            intent.getStringArrayListExtra("actionButtons")
        } else {
            ArrayList<String>()
        }

        availableActions!!.forEach {
            // Matching is exact and case-sensitive. An unknown label hits `return@forEach`, which
            // skips to the next label the way `continue` would, so it is dropped without error.
            val actionRes = when (it) {
                "Reschedule" -> R.string.reschedule
                "Cancel" -> R.string.cancel
                "Approve" -> R.string.approve
                "Forward" -> R.string.forward
                "Reject" -> R.string.reject
                else -> return@forEach
            }
            // The list stores the localized display text, not the intent key. Code reading
            // actionButtons sees the translated label.
            actionButtons!!.add(resources.getString(actionRes))
        }

        // Read the intent extras
        referenceNumber = "${intent.getStringExtra("referenceNumber")}"
        // A string template turns a missing extra into the text "null", so this and the fields
        // below are never null after this block, and the `!!` on them in the load call cannot
        // throw.
        folderIndex = "${intent.getStringExtra("folderIndex")}"
        processInstanceId = "${intent.getStringExtra("processInstanceId")}"
        fromProfileId = "${intent.getStringExtra("fromProfileId")}"
        initiatedBy = "${intent.getStringExtra("initiatedBy")}"
        toProfileId = "${intent.getStringExtra("toProfileId")}"
        // This extra key starts with a capital T, unlike the other keys; senders must use exactly
        // "ToDepartment".
        toDepartment = "${intent.getStringExtra("ToDepartment")}"
        appointmentType = "${intent.getStringExtra("appointmentType")}"
        subject = "${intent.getStringExtra("subject")}"

        // Toolbar setup
        toolbar = findViewById(R.id.toolbar)!!
        val toolbarTitle = findViewById<TextView>(R.id.toolbar_title)
        toolbarTitle.setText(R.string.appointment_scheduler)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.show()
        setSupportActionBar(toolbar)
        supportActionBar?.hide()

        // Action menu button setup
        actionSent = findViewById(R.id.action_sent)
        // The button is shown only if at least one label was recognised above. An extra holding
        // only unknown labels still hides it.
        if (!actionButtons.isNullOrEmpty()) {
            actionSent.visibility = View.VISIBLE
            actionSent.setOnClickListener(
                ClickActionListener(
                    this@AppointmentSchedulerManagement, 3
                )
            )
        } else {
            actionSent.visibility = View.GONE
        }

        // RecyclerView setup (users, groups, and receivers)
        bindingObj.rvUsers.layoutManager = LinearLayoutManager(mContext)
        bindingObj.rvUsers.isNestedScrollingEnabled = false

        bindingObj.rvGroups.layoutManager = LinearLayoutManager(mContext)
        bindingObj.rvGroups.isNestedScrollingEnabled = false

        bindingObj.rvReceivers.layoutManager = LinearLayoutManager(mContext)
        bindingObj.rvReceivers.isNestedScrollingEnabled = false

        // Load the appointment details
        viewModel.loadAppointmentDetails(referenceNumber!!, folderIndex!!, processInstanceId!!)

        // Observe the view model's LiveData events
        viewModel.viewAction.observe(
            this,
            AppointmentSchedulerEventHandler(this).let { h -> Observer<Int> { h.invoke(it) } }
        )

        viewModel.selectedDocumentIndex.observe(
            this,
            ImageSelectionHandler(this).let { h -> Observer<Int> { h.invoke(it) } }
        )
    }

    /**
     * Returns the ViewModel instance for this activity.
     */
    override fun getViewModel(): AppointmentSchedulerViewModel {
        // ViewModelProvider keeps one instance per activity, scoped to survive configuration
        // changes. Repeated calls return that stored instance instead of creating a new one.
        return ViewModelProvider(this)[AppointmentSchedulerViewModel::class.java]
    }

    /**
     * Goes back and plays the exit animation.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        // This must run after super.onBackPressed() starts the finish, so the animation applies to
        // this exit.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    /**
     * Handles the toolbar home button by going back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        // Returning true for every item marks all menu selections as handled here, including ones
        // other than home.
        return true
    }

    /**
     * RecyclerView adapter for the internal members.
     */
    inner class InternalMemberAdapter : RecyclerView.Adapter<ViewHolder>() {

        /**
         * Binding of the most recently inflated item.
         */
        lateinit var binding: AppointmentBinding3

        /**
         * Returns the number of internal member items in the list.
         */
        override fun getItemCount(): Int {
            // The count is read from the view model on every call, and the adapter keeps no copy
            // of the list. After the list changes, a notify call is needed before rows match it.
            return viewModel.internalMembers.size
        }

        /**
         * Binds the view model, the member and its position to the item layout.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The cast holds because this adapter creates only InternalMemberViewHolder and has a
            // single view type.
            val parent = holder as InternalMemberViewHolder
            val memberContacts = viewModel.internalMembers[position]

            // passing data item and position int to the layout
            parent.binding.setAppointmentModel(viewModel)
            parent.binding.setMember(memberContacts)
            parent.binding.setCount(position)
            parent.binding.executePendingBindings()
        }

        /**
         * Inflates the internal member item layout using Data Binding.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // The field is overwritten on every inflate. A row must use its own holder's binding,
            // never this field.
            binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.item_appiontmnet_scheduler_internal_member,
                parent, false
            )
            return InternalMemberViewHolder(binding)
        }

        /**
         * ViewHolder class that binds data into each internal member row.
         */
        inner class InternalMemberViewHolder(val binding: AppointmentBinding3) : ViewHolder(binding.root)
    }

    /**
     * RecyclerView adapter for the external members.
     */
    inner class ExternalMemberAdapter : RecyclerView.Adapter<ViewHolder>() {

        /**
         * Binding of the most recently inflated item.
         */
        lateinit var binding: CardBindingBase

        /**
         * Returns the number of external member items in the list.
         */
        override fun getItemCount(): Int {
            return viewModel.externalMembers.size
        }

        /**
         * Binds the view model, the member and its position to the item layout.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The cast holds because this adapter creates only ExternalMemberViewHolder.
            val values = holder as ExternalMemberViewHolder
            val valueReceivers = viewModel.externalMembers[position]

            // passing data item and position int to the layout
            values.binding.setHandler(viewModel)
            values.binding.setMember(valueReceivers)
            values.binding.setPosition(position)
            values.binding.executePendingBindings()
        }

        /**
         * Inflates the external member item layout using Data Binding.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.item_appiontmnet_scheduler_external_member,
                parent, false
            )
            return ExternalMemberViewHolder(binding)
        }

        /**
         * ViewHolder class that binds data into each external member row.
         */
        inner class ExternalMemberViewHolder(val binding: CardBindingBase) : ViewHolder(binding.root)
    }


    /**
     * RecyclerView adapter for the appointment documents.
     */
    inner class DocumentAdapter : RecyclerView.Adapter<ViewHolder>() {

        /**
         * Custom binding layout for each document item.
         */
        lateinit var binding: AgendaDocumentBinding3

        /**
         * Returns total document count.
         */
        override fun getItemCount(): Int {
            return viewModel.documentList.size
        }

        /**
         * Binds the view model, the document, its position and its
         * one-based number to the item layout.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The cast holds because this adapter creates only DocumentViewHolder.
            val attachmentViewHolder = holder as DocumentViewHolder
            // This runs on every bind, so searchKeyword holds the one-based number of whichever
            // row was bound last. Binding position 4 sets "5", and the value changes as rows
            // scroll into view.
            viewModel.searchKeyword.set((position + 1).toString())
            val attachmentContent = viewModel.documentList[position]

            // passing data item and position int to the layout
            attachmentViewHolder.binding.setAppointmentModel(viewModel)
            attachmentViewHolder.binding.setDocumentData(attachmentContent)
            attachmentViewHolder.binding.setPosition(position)
            // Row numbers are one-based: position 0 shows "1" and position 9 shows "10".
            attachmentViewHolder.binding.setTitle("${(position + 1)}")
            attachmentViewHolder.binding.executePendingBindings()
        }

        /**
         * Creates and inflates document item layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.item_appointment_document_data,
                parent, false
            )
            return DocumentViewHolder(binding)
        }

        /**
         * ViewHolder class responsible for binding document item views.
         */
        inner class DocumentViewHolder(val binding: AgendaDocumentBinding3) : ViewHolder(binding.root)
    }

    companion object {

        const val DEFAULT_ACTION_FLAG = 0
    }
}
