/*
 * Shows the details of one external citizen appointment. onCreate turns the intent's
 * "actionButtons" codes into localized labels and copies the appointment fields from intent
 * extras. It then sets up the document and visitor lists and asks the view model to load the
 * details by reference number, folder index and process instance id. Each viewAction emission
 * attaches both adapters and then passes the value to AppointmentDetailHandler. Each
 * selectedDocumentIndex emission goes to CitizenImageSelectHandler. Both adapters read their rows
 * live from the view model that ViewModelProvider returns for this activity, so the activity and
 * its adapters share one instance.
 */
package com.cytalia.iwdms.view.apposcheduler

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.appointment.viewmodel.AppointmentSchedulerViewModel
import app.appointment.ui.CitizenImageSelectHandler
import app.base.BaseActivity
import app.ui2.OnClickDispatcher
import app.databinding.AgendaDocumentBinding3
import app.databinding.AppointmentBinding
import app.databinding.OtherMemberBinding
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.appoitmentschedulermodel.ModelGetAppiontmentData

class ActivityAppointSchedulerExternalCitizenAppointmentDetail : BaseActivity<AppointmentSchedulerViewModel>() {
    private lateinit var toolbar: Toolbar
    @JvmField
    val context : ActivityAppointSchedulerExternalCitizenAppointmentDetail = this
    lateinit var bindingObj: AppointmentBinding
    @JvmField
    var documentAdapter: DocumentAdapter? = null
    @JvmField
    var otherMemberAdapter: OtherMemberAdapter? = null
    /**
     * These lateinit fields are assigned in onCreate from intent extras before the toolbar is set
     * up or the load starts; reading one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var titleText : String
    lateinit var referenceNumber : String
    lateinit var folderIndex : String
    lateinit var processInstanceId : String
    lateinit var subject : String
    lateinit var officeName : String
    lateinit var initiatedBy : String
    lateinit var fromProfileId : String
    lateinit var appointmentType : String
    lateinit var toProfileId : String
    lateinit var toDepartment : String
    /**
     * Holds localized labels, not the raw codes; it must be filled before setupToolbar reads it.
     */
    var actionButtons = arrayListOf<String>()
    @JvmField
    val mContext = this
    /**
     * Reads titleText on each access, so it throws until onCreate has assigned it.
     */
    val appointmentTitle get() = titleText

    private lateinit var actionSentView : AppCompatImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingObj = DataBindingUtil.setContentView(
            this,
            R.layout.activity_external_citizen_appoint_detail
        ) as AppointmentBinding
        bindingObj.formModel = createViewModel()
        setFinishOnTouchOutside(true)


        // Only the five known codes are added, in intent order; unknown codes are dropped and
        // repeated codes are added again. For example, ["Approve", "Hold", "Cancel"] yields the
        // approve and cancel labels, in that order.
        intent.run {
            if (intent.hasExtra("actionButtons")) {
                getStringArrayListExtra("actionButtons")?.let {
                    if (it.isNotEmpty()) {
                        for (item in it) {
                            when (item) {
                                "Reschedule" -> actionButtons.add(resources.getString(R.string.reschedule))
                                "Cancel" -> actionButtons.add(resources.getString(R.string.cancel))
                                "Approve" -> actionButtons.add(resources.getString(R.string.approve))
                                "Forward" -> actionButtons.add(resources.getString(R.string.forward))
                                "Reject" -> actionButtons.add(resources.getString(R.string.reject))
                            }
                        }
                    }
                }
            }
        }


        // Calling toString on a missing extra gives the text "null" rather than an exception. The
        // title is read from the "tittle" key as spelled here.
        titleText = intent.getStringExtra("tittle").toString()
        referenceNumber = intent.getStringExtra("referenceNumber").toString()
        folderIndex = intent.getStringExtra("folderIndex").toString()
        officeName = intent.getStringExtra("officeName").toString()
        subject = intent.getStringExtra("subject").toString()
        bindingObj.purposeView.setText(officeName);

        // The process instance id is read from "processInstanceId", and the department from the
        // capitalized "ToDepartment" key.
        processInstanceId = intent.getStringExtra("processInstanceId").toString()
        toDepartment = intent.getStringExtra("ToDepartment").toString()
        fromProfileId = intent.getStringExtra("fromProfileId").toString()
        initiatedBy = intent.getStringExtra("initiatedBy").toString()
        toProfileId = intent.getStringExtra("toProfileId").toString()
        appointmentType = intent.getStringExtra("appointmentType").toString()
        setupToolbar()
        val linearLayoutManager = LinearLayoutManager(context)
        bindingObj.visitorList.setLayoutManager(linearLayoutManager)
        bindingObj.visitorList.setNestedScrollingEnabled(false)
        val linearLayoutManager1 = LinearLayoutManager(context)
        bindingObj.toWhomList.setLayoutManager(linearLayoutManager1)
        bindingObj.toWhomList.setNestedScrollingEnabled(false)
        // The lists get their layout managers before the load is requested and before the
        // observers are attached.
        createViewModel().loadAppointmentDetails(referenceNumber, folderIndex, processInstanceId)
        setupToolbar()
        // The viewAction value is handed on to initAdapter and from there to
        // AppointmentDetailHandler.
        createViewModel().viewAction.observe(this) { initAdapter(it) }
        createViewModel().selectedDocumentIndex.observe(this) { imageSelected(it) }
    }

    override fun getViewModel() = createViewModel()

    fun createViewModel(): AppointmentSchedulerViewModel {
        return ViewModelProvider(this).get(AppointmentSchedulerViewModel::class.java)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Visibility of the action icon is decided from actionButtons at the time this runs, so it
     * must come after the intent codes have been mapped.
     */
    fun setupToolbar() {
        toolbar = findViewById(R.id.toolbar)!!
        findViewById<AppCompatTextView>(R.id.toolbar_title)!!.setText(R.string.citizen_external_appointment)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        actionSentView = findViewById(R.id.action_sent)!!
        // With no actions the icon is hidden. Otherwise a tap lists the localized labels in a
        // dialog.
        if (actionButtons.isEmpty())
        {
            actionSentView.setVisibility(View.GONE)
        }
        else
        {
            actionSentView.setVisibility(View.VISIBLE)
            actionSentView.setOnClickListener(OnClickDispatcher(2, this))
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // Plays the stay / push-to-right transition as the screen closes.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.getItemId()) {
            // The toolbar's up arrow takes the same path as the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Both adapters are built once and reused across emissions; the code then goes to the
     * screen's event handler.
     */
    fun initAdapter(value: Any?) {
        if (documentAdapter == null) {
            documentAdapter = DocumentAdapter()
        }
        // The document adapter is bound to toWhomList and the other-member adapter to visitorList.
        bindingObj.toWhomList.setAdapter(documentAdapter)

        if (otherMemberAdapter == null) {
            otherMemberAdapter = OtherMemberAdapter()
        }
        bindingObj.visitorList.setAdapter(otherMemberAdapter)

        // The handler runs only after both lists have their adapters.
        AppointmentDetailHandler(this).invoke(value)

    }

    /**
     * A document selection fetches that document.
     */
    fun imageSelected(value: Any?) {
        CitizenImageSelectHandler(this).invoke(value)
    }

    inner class OtherMemberAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        lateinit var itemInbox: OtherMemberBinding

        override fun getItemCount(): Int {
            // The count is read live from the view model's otherMembers on every call.
            return createViewModel().otherMembers.size
        }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            val holderItem = holder as ActivityAppointSchedulerExternalCitizenAppointmentDetail.OtherMemberAdapter.OtherMemberViewHolder
            // Each bind gives the item layout the whole view model, the member at this position
            // and the index.
            val otherMember = createViewModel().otherMembers[position]
            holderItem.binding.setMemberItem(createViewModel())
            holderItem.binding.setOtherMember(otherMember)
            holderItem.binding.setPosition(position)
            holderItem.binding.executePendingBindings()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            itemInbox = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.item_appiontmnet_scheduler_othermember,
                parent,
                false
            )
            // itemInbox keeps only the most recently inflated binding; each view holder keeps its
            // own.
            return OtherMemberViewHolder(itemInbox)
        }

        inner class OtherMemberViewHolder(val binding: OtherMemberBinding) :
            RecyclerView.ViewHolder(binding.root)

    }

    inner class DocumentAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        lateinit var itemDocument: AgendaDocumentBinding3

        override fun getItemCount(): Int {
            // The count is read live from the view model's documentList on every call.
            return createViewModel().documentList.size
        }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            val holderItem = holder as ActivityAppointSchedulerExternalCitizenAppointmentDetail.DocumentAdapter.DocumentViewHolder
            // Each bind writes the 1-based position into the view model's searchKeyword; binding
            // position 2 stores "3". The value left there comes from the last row bound, which
            // depends on scrolling rather than list order.
            createViewModel().searchKeyword.set((position+1).toString())
            val documentData = createViewModel().documentList[position]
            holderItem.binding.setAppointmentModel(createViewModel())
            holderItem.binding.setDocumentData(documentData)
            holderItem.binding.setPosition(position)
            // The row title is the 1-based index, so position 0 shows "1".
            holderItem.binding.setTitle("" + (position + 1))
            holderItem.binding.executePendingBindings()
            holderItem.binding.executePendingBindings()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            itemDocument = DataBindingUtil.inflate(
                layoutInflater, R.layout.item_appointment_document_data, parent, false
            )
            // itemDocument keeps only the most recently inflated binding; each view holder keeps
            // its own.
            return DocumentViewHolder(itemDocument)
        }

        inner class DocumentViewHolder(val binding: AgendaDocumentBinding3) :
            RecyclerView.ViewHolder(binding.root)
    }

}
