/*
 * Shows a single RTI query for review and lets the reviewer act on it. onCreate wires the layout,
 * the two list layouts, the spinner listeners and the toolbar. fetchRtiDetails reads the request
 * identifiers from the launching intent and asks the view model to load the record.
 * bindQueryDetails then copies viewModel.resultSet into the views, restores earlier selections and
 * either freezes or starts the deadline countdown. The activity and view model share mutable
 * state: parallel name and id lists on the view model, and string flags on the activity where an
 * empty string means unset, several of them one-shot and cleared by the code that consumes them.
 */
package com.cytalia.iwdms.view.rti

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.dialog.ConfirmDialog
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.rtimodel.ModelCost
import com.cytalia.iwdms.model.rtimodel.ModelOpenRTI
import com.cytalia.iwdms.model.rtimodel.ModelRTIsubjectHodList
import com.zues.searchable_spinner.SearchableSpinner
import app.databinding.CostBinding
import app.databinding.FormLargeBinding
import app.databinding.RtiDocumentBinding
import app.rti.dialogs.OpenRtiSpinnerListener
import app.rti.dialogs.RtiDepartmentListener
import app.rti.dialogs.RtiDialogListener
import app.rti.dialogs.RtiOfficeListener
import app.rti.dialogs.RtiSectionListener
import app.rti.dialogs.RtiStatusListener
import app.observer.ScreenEventObserver
import app.office.OpenRtiViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class ActivityOpenRTI : BaseActivity<OpenRtiViewModel>() {


    /**
     * Holds this activity as a typed reference for dialogs, adapters and view-model calls that
     * need a context; it is assigned at the start of onCreate, so reading it earlier throws.
     */
    lateinit var mContext: ActivityOpenRTI
    private lateinit var toolbar: Toolbar
    private lateinit var tvToolBarTitle: AppCompatTextView
    /**
     * Kept from onCreateOptionsMenu so the actionable toolbar item can be reached after the menu
     * is built; it stays null until then.
     */
    private var actionableMenuItem: MenuItem? = null

    /**
     * The data-bound layout for this screen, assigned in onCreate and read by the companion's
     * applyButtonStates and by the inner adapters through the view model.
     */
    lateinit var bindingObj: FormLargeBinding

    /**
     * Milliseconds handed to the countdown. It is the time left before the deadline, or the
     * overdue amount once the deadline has passed.
     */
    var timeRemainingMillis: Long = 0
    /**
     * Kept so the lifecycle observer in init can cancel the running countdown on destroy; it stays
     * null when the stored stop text suppresses the timer.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Running cost total shown in totalCostText. It is seeded from the server total in
     * bindQueryDetails and moved up or down by adjustTotalCost.
     */
    var totalCost: Int = 0
    /**
     * Set to "allocate" by other code to ask applyButtonStates for the APIO user list once;
     * applyButtonStates clears it when it acts on it.
     */
    var pendingAction = ""
    /**
     * One-shot marker set to "true" when a saved allocation is restored, so the next
     * applyButtonStates call clears it instead of reloading users.
     */
    var pendingSubject = ""
    /**
     * Starts as "tr" so the first setupUserSpinner call keeps viewModel.userName; that call clears
     * the marker and later calls clear userName instead.
     */
    var pendingTypeSelection = "tr"
    /**
     * Set to "true" whenever the cost state locks the action controls, either payment pending or
     * payment received.
     */
    var paymentPendingFlag = ""
    /**
     * When non-empty, the next subject selection skips loadHodUsers and clears this flag, so
     * restoring a saved subject does not refetch users.
     */
    var subjectSelectedFlag = ""
    /**
     * Cleared in bindQueryDetails when the query was allocated to another department's PIO.
     */
    var statusSelectionEnabled = "true"
    var detailsShownFlag = ""
    /**
     * Non-empty makes setupSubjectSpinner return at once; bindQueryDetails sets it to "Yes" after
     * restoring a saved allocation.
     */
    var subjectRequired = ""
    /**
     * Prefix drawn before the countdown text; it becomes "-" when the deadline has already passed.
     */
    var timerSign = ""
    /**
     * Set from the launching intent in fetchRtiDetails; reading it before that call throws because
     * it is lateinit.
     */
    lateinit var requestNo: String
    lateinit var referenceNo: String
    lateinit var pid: String
    /**
     * Sets up views and listeners only. The record itself is loaded through fetchRtiDetails, and
     * its data is drawn later by bindQueryDetails.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this@ActivityOpenRTI
        bindingObj = DataBindingUtil.setContentView<FormLargeBinding>(
            this,
            R.layout.activity_open_rti
        )
        // Gives the layout's binding expressions the same view model this activity uses, so
        // observable fields set below show up in the views.
        bindingObj.viewModel = viewModel

        // Lets a touch outside the window close the activity when it is shown as a floating
        // window.
        setFinishOnTouchOutside(true)
        viewModel.loadTypeList()

        val layoutManager = LinearLayoutManager(mContext)
        bindingObj.costList.layoutManager = layoutManager
        // Both lists sit inside an outer scrolling layout; turning off nested scrolling lets them
        // scroll with it instead of on their own.
        bindingObj.costList.isNestedScrollingEnabled = false

        val layoutManager1 = LinearLayoutManager(mContext)
        bindingObj.documentList.layoutManager = layoutManager1
        bindingObj.documentList.isNestedScrollingEnabled = false

        // Each spinner gets its own listener type built around this activity, so selection
        // handling can call back into the methods below.
        bindingObj.statusSpinner.setOnItemSelectedListener(RtiStatusListener(this))
        bindingObj.officeSpinner.setOnItemSelectedListener(RtiOfficeListener(this))
        bindingObj.timerSpinner.setOnItemSelectedListener(RtiSectionListener(this))
        bindingObj.departmentSpinner.setOnItemSelectedListener(RtiDepartmentListener(this))
        bindingObj.userSpinner.setOnItemSelectedListener(OpenRtiSpinnerListener(this))

        viewModel.setupHodCodesList(mContext)

        toolbar = findViewById(R.id.toolbar)!!
        tvToolBarTitle = findViewById(R.id.toolbar_title)

        // Gives a default title that bindQueryDetails replaces once the query status is known.
        getToolbarTitle().setText(R.string.rti_details)

        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        val actionBar1 = supportActionBar
        actionBar1?.show()

        setSupportActionBar(toolbar)
        val actionBar2 = supportActionBar
        actionBar2?.show()

        // Screen events emitted by the view model are handled by ScreenEventObserver for as long
        // as this activity's lifecycle is active.
        viewModel.events.observe(this@ActivityOpenRTI, ScreenEventObserver(15, this))
    }

    /**
     * The launching intent must carry all three extras, because each cast to String fails on a
     * missing value. cancelReason gets the reference number, and the request number and process id
     * are passed on to openRti.
     */
    fun fetchRtiDetails() {
        requestNo = intent.getStringExtra("requestNo") as String
        referenceNo = intent.getStringExtra("referenceNo") as String
        pid = intent.getStringExtra("pid") as String
        viewModel.cancelReason.set(referenceNo)
        viewModel.requestNoText.set(requestNo)
        viewModel.processInstanceText.set(pid)
        viewModel.openRti(mContext, requestNo, pid)
    }

    /**
     * Needs viewModel.resultSet to be loaded first. It fills the read-only fields, locks the
     * actions for RFA requests and for payment states, titles the screen by work-item stage,
     * restores saved status, subject, user and office choices, and builds the document and cost
     * lists. Most steps sit inside try blocks whose exceptions are swallowed, so a missing field
     * (a failed !!) skips the rest of that block rather than crashing the screen.
     */
    fun bindQueryDetails() {
        getToolbarTitle().text = viewModel.resultSet.queryStatus
        // The !! fails if type is null. For an RFA request the RFA-specific numbers are shown as
        // well as the request number.
        if (viewModel.resultSet.type!! == "RFA") {
            bindingObj.rfaSection.visibility = View.VISIBLE
            bindingObj.requestNoView.text = viewModel.resultSet.requestNo
            bindingObj.rtiRequestNoView.text = viewModel.resultSet.rtiRequestNo
            bindingObj.aaFileNumberView.text = viewModel.resultSet.aaFileNumber
        } else {
            bindingObj.requestNoView.text = viewModel.resultSet.requestNo
        }
        viewModel.attachmentObs.set(viewModel.resultSet.queryId)
        bindingObj.queryIdView.text =
            resources.getString(R.string.query_id) + " : " + viewModel.resultSet.queryId
        bindingObj.receivedDateView.text = viewModel.resultSet.receivedDate
        bindingObj.officeNameView.text = viewModel.resultSet.officeName
        bindingObj.queryView.text = viewModel.resultSet.query
        bindingObj.queryDescView.text = viewModel.resultSet.querydesc
        bindingObj.replyView.text = viewModel.resultSet.reply
        bindingObj.currentReplyView.text = viewModel.resultSet.currentReply
        bindingObj.commentsView.text = viewModel.resultSet.comments
        bindingObj.currentCommentsView.text = viewModel.resultSet.currentComments
        if (viewModel.resultSet.type!! == "RFA") {
            // RFA requests are read-only here: the first label and both action buttons are
            // disabled, and the label is faded to half opacity.
            bindingObj.labelOne.isEnabled = false
            bindingObj.returnButton.isEnabled = false
            bindingObj.submitButton.isEnabled = false
            bindingObj.labelOne.alpha = 0.5f

            val queryStatus = viewModel.resultSet.queryStatus
            // The AA comments are shown when the query status is non-blank and is not one of the
            // six APIO, DH or CO allocate or return states. For example, "Hold" shows them, while
            // "ReturnToDH" falls through to the same test on the work-item status.
            if (queryStatus.trim().length > 0 && queryStatus != "AllocateToAPIO" && queryStatus != "ReturnToAPIO" && queryStatus != "AllocateToDH" && queryStatus != "ReturnToDH" && queryStatus != "AllocateToCO" && queryStatus != "ReturnToCO") {
                bindingObj.aaCommentsSection.visibility = View.VISIBLE
                bindingObj.aaCommentsGroup.visibility = View.VISIBLE
                bindingObj.aaCommentsView.text = viewModel.resultSet.aaComments
            } else {
                val workItemStatus = viewModel.resultSet.workItemStatus
                // Fallback test on workItemStatus with the same six exclusions. A blank query
                // status with work-item status "Complete" shows the comments; if both statuses are
                // in the excluded set, the section keeps its layout visibility.
                if (workItemStatus != null && workItemStatus.trim().length > 0 && !viewModel.resultSet.workItemStatus.equals(
                        "AllocateToAPIO"
                    ) && !viewModel.resultSet.workItemStatus.equals(
                        "ReturnToAPIO"
                    ) && !viewModel.resultSet.workItemStatus.equals(
                        "AllocateToDH"
                    ) && !viewModel.resultSet.workItemStatus.equals(
                        "ReturnToDH"
                    ) && !viewModel.resultSet.workItemStatus.equals(
                        "AllocateToCO"
                    ) && !viewModel.resultSet.workItemStatus.equals("ReturnToCO")
                ) {
                    bindingObj.aaCommentsSection.visibility = View.VISIBLE
                    bindingObj.aaCommentsGroup.visibility = View.VISIBLE
                    bindingObj.aaCommentsView.text = viewModel.resultSet.aaComments
                }
            }
        }
        // Only the first hold-transaction entry is read. The citizen notice dialog appears only
        // when both citizen buttons are flagged "Show", compared without regard to case.
        if (viewModel.resultSet.holdTransactionStatus != null && viewModel.resultSet.holdTransactionStatus!!.size > 0) {
            val transactionStatus = viewModel.resultSet.holdTransactionStatus!![0]
            if (transactionStatus.citizenVisitedButtonShow.equals(
                    "Show",
                    ignoreCase = true
                ) && transactionStatus.citizenNotVisitedButtonShow.equals(
                    "Show",
                    ignoreCase = true
                )
            ) {
                val msgCitizen = resources.getString(R.string.citizen_msg)
                val builder = AlertDialog.Builder(mContext)
                builder.setMessage(msgCitizen)
                builder.setPositiveButton(
                    mContext.resources.getString(R.string.ok),
                    null
                )
                builder.show()
            }
        }
        // Only the first cost-transaction entry is read. A "Show" total shows the label with the
        // amount appended right after it; otherwise a "Payment Received" status shows that text
        // and locks the actions the same way RFA does.
        if (viewModel.resultSet.costTransactionStatus != null && viewModel.resultSet.costTransactionStatus!!.size > 0) {
            val costTransactionStatus = viewModel.resultSet.costTransactionStatus!![0]
            if (costTransactionStatus.totalPayableShow.equals(
                    "Show",
                    ignoreCase = true
                )
            ) {
                bindingObj.totalPayableView.visibility = View.VISIBLE
                bindingObj.totalPayableView.text = resources.getString(R.string.total_payable) +
                        costTransactionStatus.totalPayableAmount
            } else if (costTransactionStatus.status.equals(
                    "Payment Received",
                    ignoreCase = true
                )
            ) {
                bindingObj.totalPayableView.visibility = View.VISIBLE
                bindingObj.totalPayableView.text = resources.getString(R.string.PaymentReceived)
                paymentPendingFlag = "true"
                bindingObj.labelOne.isEnabled = false
                bindingObj.returnButton.isEnabled = false
                bindingObj.submitButton.isEnabled = false
                bindingObj.labelOne.alpha = 0.5f
            }
        }
        // A "payment pending" cost status, compared without regard to case, warns with a dialog
        // and locks the actions whatever the cost-transaction entry said.
        if (viewModel.resultSet.costStatus.equals(
                "payment pending",
                ignoreCase = true
            )
        ) {
            val msg = resources.getString(R.string.msg_pending_payment_cost)
            val builder = AlertDialog.Builder(mContext)
            builder.setMessage(msg)
            builder.setPositiveButton(
                mContext.resources.getString(R.string.ok),
                null
            )
            builder.show()
            paymentPendingFlag = "true"
            bindingObj.labelOne.isEnabled = false
            bindingObj.returnButton.isEnabled = false
            bindingObj.submitButton.isEnabled = false
            bindingObj.labelOne.alpha = 0.5f
        }
        try {
            val workItemStatus = viewModel.resultSet.workItemStatus
            // Picks the toolbar title, comments label and form label from the work-item stage. The
            // Allocate and Return pair for each of APIO, DH and CO map to that role's texts, and
            // any other value, null included, gets the PIO texts.
            if (workItemStatus.equals("AllocateToAPIO") || workItemStatus.equals(
                    "ReturnToAPIO"
                )
            ) {
                getToolbarTitle().setText(R.string.under_apio_review)
                bindingObj.commentsLabel.setText(R.string.apio_comments)
                bindingObj.informationLabel.setText(R.string.apio_information_form)
            } else if (workItemStatus.equals("AllocateToDH") || workItemStatus.equals(
                    "ReturnToDH"
                )
            ) {
                getToolbarTitle().setText(R.string.under_dh_review)
                bindingObj.commentsLabel.setText(R.string.dh_comments)
                bindingObj.informationLabel.setText(R.string.dh_information_form)
            } else if (workItemStatus.equals("AllocateToCO") || workItemStatus.equals(
                    "ReturnToCO"
                )
            ) {
                getToolbarTitle().setText(R.string.under_co_review)
                bindingObj.commentsLabel.setText(R.string.co_comments)
                bindingObj.informationLabel.setText(R.string.co_information_form)
            } else {
                getToolbarTitle().setText(R.string.under_pio_review)
                bindingObj.commentsLabel.setText(R.string.pio_comments)
                bindingObj.informationLabel.setText(R.string.pio_allocation_form)
            }
        } catch (e: Exception) {
        }
        // Runs before the status is restored below, because it prepends the "select" entry that
        // shifts every index looked up later by one.
        setupStatusSpinner()
        // A non-blank deadline in days is shown in the timer spinner at its index in hodNames;
        // indexOf gives -1 when the value is not listed.
        if (viewModel.resultSet.rtiTimer.trim().length > 0) {
            viewModel.hodNameObs.set(viewModel.resultSet.rtiTimer)
            bindingObj.timerSpinner.setSelection(
                viewModel.hodNames.indexOf(
                    viewModel.resultSet.rtiTimer
                )
            )
        }
        // A non-blank stored stop text means the countdown is over: that text is shown and no
        // timer starts. Otherwise startTimer counts toward, or past, the deadline.
        if (viewModel.resultSet.stopRtiTimer!!.trim().length > 0) {
            viewModel.userNameObs.set(viewModel.resultSet.stopRtiTimer!!)
            bindingObj.timerText.text = viewModel.userNameObs.get()
        } else {
            startTimer()
        }
        try {
            // The saved query status decides which status is preselected and what statusText
            // reads. When it is blank, the work-item status is used for the text instead.
            if (viewModel.resultSet.queryStatus.trim().length > 0) {
                viewModel.requestNoObs.set(viewModel.resultSet.queryStatus)
                if (viewModel.resultSet.queryStatus.equals(
                        "AllocateTootherdepartmentPIO",
                        ignoreCase = true
                    )
                ) {
                    statusSelectionEnabled = ""
                }
                // The index comes from subjectNames and is applied to the status spinner, whose
                // adapter holds statusNames. Both lists got the same leading "select" entry in
                // setupStatusSpinner.
                val indexOfStatus: Int = viewModel.subjectNames.indexOf(
                    viewModel.requestNoObs.get()
                )
                // For "Hold" the view model is marked approved before the spinner selection
                // changes.
                if (viewModel.resultSet.queryStatus == "Hold") {
                    viewModel.markApproved()
                }
                bindingObj.statusSpinner.setSelection(indexOfStatus)
                // Known status codes are shown through their localized strings; any other code is
                // shown as the raw text.
                when (viewModel.resultSet.queryStatus) {
                    "AllocateTootherdepartmentPIO" -> bindingObj.statusText.text = resources.getString(
                        R.string.AllocateTootherdepartmentPIO
                    )
                    "AllocateToAPIO" -> bindingObj.statusText.text =
                        resources.getString(R.string.AllocateToAPIO)
                    "AllocateToDH" -> bindingObj.statusText.text =
                        resources.getString(R.string.AllocateToDH)
                    "AllocateToCO" -> bindingObj.statusText.text =
                        resources.getString(R.string.AllocateToCO)
                    "ReturnToPIO" -> bindingObj.statusText.text =
                        resources.getString(R.string.ReturnToPIO)
                    "ReturnToAPIO" -> bindingObj.statusText.text =
                        resources.getString(R.string.ReturnToAPIO)
                    "ReturnToDH" -> bindingObj.statusText.text =
                        resources.getString(R.string.ReturnToDH)
                    "ReturnToAA" -> bindingObj.statusText.text =
                        resources.getString(R.string.ReturnToAA)
                    "ReturnToCO" -> bindingObj.statusText.text =
                        resources.getString(R.string.ReturnToCO)
                    "ReturnToCO" -> bindingObj.statusText.text =
                        resources.getString(R.string.ReturnToCO)
                    "InitiateToPIO" -> bindingObj.statusText.text =
                        resources.getString(R.string.InitiateToPIO)
                    "Hold" -> bindingObj.statusText.text = resources.getString(R.string.Hold)
                    "Complete" -> bindingObj.statusText.text = resources.getString(R.string.complete)
                    "Reject" -> bindingObj.statusText.text = resources.getString(R.string.reject)
                    else -> bindingObj.statusText.text = viewModel.resultSet.queryStatus
                }
            } else {
                // Same mapping keyed by the work-item status, used when the query status is blank.
                when {
                    viewModel.resultSet.workItemStatus.equals("AllocateTootherdepartmentPIO") -> bindingObj.statusText.text =
                        resources.getString(R.string.AllocateTootherdepartmentPIO)
                    viewModel.resultSet.workItemStatus.equals(
                        "AllocateToAPIO"
                    ) -> bindingObj.statusText.text =
                        resources.getString(R.string.AllocateToAPIO)
                    viewModel.resultSet.workItemStatus.equals(
                        "AllocateToDH"
                    ) -> bindingObj.statusText.text =
                        resources.getString(R.string.AllocateToDH)
                    viewModel.resultSet.workItemStatus.equals(
                        "AllocateToCO"
                    ) -> bindingObj.statusText.text =
                        resources.getString(R.string.AllocateToCO)
                    viewModel.resultSet.workItemStatus.equals(
                        "ReturnToPIO"
                    ) -> bindingObj.statusText.text =
                        resources.getString(R.string.ReturnToPIO)
                    viewModel.resultSet.workItemStatus.equals(
                        "ReturnToAPIO"
                    ) -> bindingObj.statusText.text =
                        resources.getString(R.string.ReturnToAPIO)
                    viewModel.resultSet.workItemStatus.equals(
                        "ReturnToDH"
                    ) -> bindingObj.statusText.text =
                        resources.getString(R.string.ReturnToDH)
                    viewModel.resultSet.workItemStatus.equals(
                        "ReturnToAA"
                    ) -> bindingObj.statusText.text =
                        resources.getString(R.string.ReturnToAA)
                    viewModel.resultSet.workItemStatus.equals(
                        "ReturnToCO"
                    ) -> bindingObj.statusText.text =
                        resources.getString(R.string.ReturnToCO)
                    viewModel.resultSet.workItemStatus.equals(
                        "ReturnToCO"
                    ) -> bindingObj.statusText.text =
                        resources.getString(R.string.ReturnToCO)
                    viewModel.resultSet.workItemStatus.equals(
                        "InitiateToPIO"
                    ) -> bindingObj.statusText.text =
                        resources.getString(R.string.InitiateToPIO)
                    viewModel.resultSet.workItemStatus.equals(
                        "Hold"
                    ) -> bindingObj.statusText.text = resources.getString(R.string.Hold)
                    viewModel.resultSet.workItemStatus.equals(
                        "Complete"
                    ) -> bindingObj.statusText.text = resources.getString(R.string.complete)
                    viewModel.resultSet.workItemStatus.equals(
                        "Reject"
                    ) -> bindingObj.statusText.text = resources.getString(R.string.reject)
                    else -> bindingObj.statusText.text = viewModel.resultSet.queryStatus
                }
            }
            // Both !! calls fail when the server omitted the target user, which abandons the rest
            // of this outer try block.
            viewModel.toUserNameObs.set(viewModel.resultSet.toUserName!!)
            viewModel.toProfileIdObs.set(viewModel.resultSet.toProfileId!!)
            val storedOfficeName = viewModel.resultSet.prevCreatedUnderType
            // A non-blank previous allocation type means the query was already routed once, so the
            // earlier subject, user, department and office choices are restored.
            if (storedOfficeName!!.trim().length > 0) {
                viewModel.setHodCode(viewModel.resultSet.prevCreatedUnderType!!)
                val reTransferOfficeName = viewModel.resultSet.prevCreatedUnderType!!
                viewModel.setSubject(viewModel.resultSet.rtiSubject!!)
                // Except for other-department allocation, a non-blank saved subject becomes the
                // only subject option. subjectRequired is cleared so setupSubjectSpinner builds
                // the list, and subjectSelectedFlag is set so the restoring selection does not
                // reload HOD users. The spinner is then locked.
                if (!viewModel.resultSet.queryStatus.equals(
                        "AllocateTootherdepartmentPIO",
                        ignoreCase = true
                    ) && viewModel.subject.trim().length > 0
                ) {
                    subjectRequired = ""
                    subjectSelectedFlag = "true"
                    viewModel.ccUserNames.add(viewModel.resultSet.rtiSubject!!)
                    setupSubjectSpinner()
                    bindingObj.spinSubjects.isEnabled = false
                }
                viewModel.rtiSubjectObs.set(viewModel.resultSet.rtiSubject!!)
                // The saved profile id is stored both as user name and as RTI status. A non-blank
                // rtiStatus later makes populateUserLists build a single entry from it and the
                // department name instead of the HOD user list.
                viewModel.setUserName(viewModel.resultSet.toProfileId!!)
                viewModel.setRtiStatus(viewModel.resultSet.toProfileId!!)
                viewModel.setDepartment(viewModel.resultSet.fullUserName!!)
                try {
                    if (!viewModel.resultSet.queryStatus.equals(
                            "AllocateTootherdepartmentPIO",
                            ignoreCase = true
                        )
                    ) {
                        // The !! fails if the flag is missing, which abandons this inner try
                        // block. A value of 1 shows the saved user locked in place and marks
                        // pendingSubject so the next applyButtonStates call does not reload users.
                        // For any other value rtiStatus is cleared so the full HOD list is used.
                        val savedQueryStatus: Int = viewModel.resultSet.savedQueryStatus!!
                        if (savedQueryStatus == 1) {
                            bindingObj.userLayout.visibility = View.VISIBLE
                            bindingObj.userSpinner.setEnabled(false)
                            pendingSubject = "true"
                            refreshHoldState()
                        } else viewModel.setRtiStatus("")
                    }
                    viewModel.markSubmitted()
                    // Set after the subject handling above, so any later setupSubjectSpinner call
                    // returns without rebuilding the list.
                    subjectRequired = "Yes"
                    bindingObj.officeLayout.visibility = View.VISIBLE
                    viewModel.setRemarks(viewModel.resultSet.officeName!!)
                    viewModel.setProcessId(viewModel.resultSet.officeName!!)
                    // The office spinner is positioned by looking up the previous allocation type
                    // in deptNames.
                    val selectedIndex: Int =
                        viewModel.deptNames.indexOf(reTransferOfficeName)
                    bindingObj.officeSpinner.setSelection(selectedIndex)
                    if (viewModel.resultSet.queryStatus.equals(
                            "Complete",
                            ignoreCase = true
                        )
                    ) {
                        // A completed query keeps its office and department choices fixed.
                        bindingObj.officeSpinner.setEnabled(false)
                        bindingObj.departmentSpinner.setEnabled(false)
                    }
                    detailsShownFlag = "yes"
                    if (viewModel.resultSet.queryStatus.equals(
                            "AllocateTootherdepartmentPIO",
                            ignoreCase = true
                        )
                    ) {
                        // The PIO section is hidden only for other-department allocation and shown
                        // in every other case.
                        bindingObj.pioSection.visibility = View.GONE
                    } else {
                        bindingObj.pioSection.visibility = View.VISIBLE
                    }
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
        }

        // Attachments
        val documentAdapter = DocumentAdapter()
        // The adapter reads viewModel.rtiDocuments directly, so it shows whatever that list holds
        // when the RecyclerView lays out.
        bindingObj.documentList.adapter = documentAdapter

        // Costs
        if (viewModel.resultSet.costDetails != null && viewModel.resultSet.costDetails!!.size > 0) {
            // Server cost lines are appended to alCostList, which is not cleared here, so a second
            // call would add them again.
            for (com: ModelOpenRTI.ResultSet.CostDetails in viewModel.resultSet.costDetails!!) {
                viewModel.alCostList.add(ModelCost.ResultSet(com.costDescription, com.amount))
            }
            val costAdapter = CostAdapter()
            bindingObj.costList.adapter = costAdapter
            bindingObj.cardContainer.visibility = View.VISIBLE
            bindingObj.costSection.visibility = View.VISIBLE
            // The server total seeds the running total; adjustTotalCost then adds or subtracts
            // later edits from this starting value.
            totalCost = viewModel.resultSet.totalCost!!.toInt()
            bindingObj.totalCostText.text = totalCost.toString()
            viewModel.payableObs.set("")
            viewModel.costObs.set("")
        }
    }

    /**
     * Returns the title view found in onCreate; calling it earlier throws because the field is
     * lateinit.
     */
    fun getToolbarTitle(): AppCompatTextView {
        return tvToolBarTitle
    }

    /**
     * Inserts the "select" placeholder at index 0 of both subjectNames and statusNames on every
     * call, then shows statusNames in the status spinner. Calling it twice would add a second
     * placeholder.
     */
    fun setupStatusSpinner() {
        viewModel.subjectNames.add(0, resources.getString(R.string.select))
        viewModel.statusNames.add(0, resources.getString(R.string.select))
        val statusAdapter = ArrayAdapter(
            mContext,
            R.layout.custom_spinner_item, viewModel.statusNames
        )
        statusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        bindingObj.statusSpinner.adapter = statusAdapter
    }

    /**
     * Does nothing once subjectRequired is non-empty. Otherwise it fills the searchable subject
     * spinner from ccUserNames and, when viewModel.subject is pending, preselects it once and
     * clears it.
     */
    fun setupSubjectSpinner() {
        if (subjectRequired.length > 0) {
            return
        }
        bindingObj.subjectLayout.visibility = View.VISIBLE
        bindingObj.spinSubjects.setItems(viewModel.ccUserNames)
        bindingObj.spinSubjects.setOnItemSelectListener(object : SearchableSpinner.OnItemSelectListener {
            override fun onItemSelected(position: Int) {
                // A user pick loads the HOD users for the chosen subject, unless the one-shot flag
                // marks the selection as a restore, in which case only the flag is cleared.
                viewModel.rtiSubjectObs.set(viewModel.ccUserNames[position])
                hideKeyboard()
                if (subjectSelectedFlag.trim().length == 0) {
                    viewModel.loadHodUsers(mContext)
                } else {
                    subjectSelectedFlag = ""
                }
            }

            override fun onNothingSelected() {
            }
        })
        // Requires both a pending subject and a non-empty list. The pending subject is consumed
        // here, so it is applied only once.
        if (viewModel.subject.trim().length > 0 && viewModel.ccUserNames.size > 0) {
            Log.e("ttt", "wttrue")
            bindingObj.spinSubjects.setSelectedItem(viewModel.subject, false)
            if (subjectSelectedFlag.trim().length == 0) {
                viewModel.loadHodUsers(mContext)
            } else {
                subjectSelectedFlag = ""
            }
            viewModel.rtiSubjectObs.set(viewModel.subject)
            viewModel.subject = ""
        } else {
            Log.e("ttt", "wtfalse")
        }
    }

    /**
     * Shows userNames in the user spinner and preselects the stored user. The selection index
     * comes from rtiNames, which lines up one-to-one with userNames because populateUserLists
     * fills both lists in step.
     */
    fun setupUserSpinner() {
        bindingObj.userLayout.visibility = View.VISIBLE
        val nameAdapter = ArrayAdapter(
            mContext,
            R.layout.custom_spinner_item, viewModel.userNames
        )
        nameAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        bindingObj.userSpinner.adapter = nameAdapter
        try {
            if (viewModel.userName.trim().length > 0) {
                bindingObj.userSpinner.setSelection(
                    viewModel.rtiNames.indexOf(viewModel.userName)
                )
                // With pendingTypeSelection still "tr", the first call keeps userName and clears
                // the marker. Every later call clears userName after using it, so it is
                // preselected only once after that.
                if (pendingTypeSelection == "tr") pendingTypeSelection = "" else viewModel.userName =
                    ""
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Returns the view model scoped to this activity, so the same instance is kept across
     * configuration changes.
     */
    override fun getViewModel(): OpenRtiViewModel = ViewModelProvider(this).get(OpenRtiViewModel::class.java)

    /**
     * Adds a cost line with a zero amount; the total is changed only through adjustTotalCost.
     */
    fun addCostItem(description: String) {
        val com: ModelCost.ResultSet = ModelCost.ResultSet(description, "0.0")
        viewModel.alCostList.add(com)
    }

    /**
     * Adds the amount when flag is true and subtracts it otherwise. Text that is not a whole
     * number counts as 0. With a total of 300, "150" and true give 450, while "12.5" leaves 300
     * unchanged.
     */
    fun adjustTotalCost(cost: String, flag: Boolean) {
        var dec = "0"
        if (cost.toIntOrNull() != null) {
            dec = cost
        }
        val amount: Int = dec.toInt()
        totalCost = if (flag) {
            totalCost + amount
        } else {
            totalCost - amount
        }
        bindingObj.totalCostText.text = totalCost.toString()
    }

    /**
     * Rebuilds three parallel lists from scratch, each with a placeholder at index 0, so position
     * i in the user spinner maps to rtiNames[i] and documentNames[i]. With a stored rtiStatus
     * there is a single real entry; otherwise every HOD user adds one entry to each list. It ends
     * by refreshing the spinner.
     */
    fun populateUserLists() {
        viewModel.userNames = ArrayList()
        viewModel.rtiNames = ArrayList()
        viewModel.documentNames = ArrayList()
        viewModel.userNames = ArrayList()
        viewModel.userNames.add(0, mContext.resources.getString(R.string.select))

        viewModel.rtiNames = ArrayList()
        viewModel.rtiNames.add("")

        viewModel.documentNames = ArrayList()
        viewModel.documentNames.add("")

        viewModel.rtiStatusObs.set("")

        if (viewModel.rtiStatus.trim().length > 0) {
            viewModel.userNames.add(viewModel.department)
            viewModel.rtiNames.add(viewModel.rtiStatus)
            viewModel.documentNames.add(viewModel.department)
        } else {
            // The !! fails when no HOD users have been loaded; when this runs from
            // refreshHoldState, the exception is swallowed there and the spinner is not rebuilt.
            for (user: ModelRTIsubjectHodList.ResultSet.User in viewModel.hodUsers!!) {
                viewModel.userNames.add(user.userDisplayName)
                viewModel.rtiNames.add(user.profileId)
                viewModel.documentNames.add(user.userName)
            }
        }
        setupUserSpinner()
    }

    /**
     * Rebuilds the user list unless the selected status is "Hold". In the Hold case the user
     * spinner is locked, and the list is rebuilt only if an approval flag is pending, which is
     * consumed here. A null selected status throws inside the try and is ignored.
     */
    fun refreshHoldState() {
        try {
            val currentStatus: String = viewModel.selectedStatus.get()!!
            if (currentStatus == "Hold") {
                bindingObj.userSpinner.setEnabled(false)
                if (viewModel.approvedFlag.trim().length > 0) {
                    viewModel.approvedFlag = ""
                } else return
            }
            populateUserLists()
        } catch (e: Exception) {
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun startTimer() {
        try {
            val timeStamp: String = viewModel.resultSet.queryRtiTime
            var timerDays: String = viewModel.resultSet.rtiTimer
            if (timerDays.trim().length == 0) timerDays = "5"
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val date: Date = sdf.parse(timeStamp) as Date
            val calendar: Calendar = Calendar.getInstance()
            calendar.setTime(date)
            calendar.add(Calendar.DATE, timerDays.toInt())
            val startDate: Date = calendar.getTime()
            val currentDate = Calendar.getInstance().getTime()
            timeRemainingMillis = startDate.getTime() - currentDate.getTime()
            if (timeRemainingMillis < 0) {
                timerSign = "-"
                val dialogContent = resources.getString(R.string.time_limit_of) + " " + timerDays +
                        " " + resources.getString(R.string.day_exceeded)
                val builder = AlertDialog.Builder(mContext)
                builder.setMessage(dialogContent)
                builder.setPositiveButton(
                    mContext.resources.getString(R.string.ok),
                    null
                )
                builder.show()

                // once the limit is exceeded, count the overdue time instead
                timeRemainingMillis = currentDate.getTime() - startDate.getTime()
            }
            // Ticks once per second for timeRemainingMillis; the instance is stored so it can be
            // cancelled on destroy.
            countDownTimer = object : CountDownTimer(
                timeRemainingMillis, 1000
            ) {
                override fun onTick(millisUntilFinished: Long) {
                    val secondsInMilli: Long = 1000
                    val minutesInMilli = secondsInMilli * 60
                    val hoursInMilli = minutesInMilli * 60
                    val daysInMilli = hoursInMilli * 24
                    // Splits the remaining milliseconds into days (modulo 365), hours, minutes and
                    // seconds. For example, 90,061,000 ms is shown as "01d 01h  01m  01s".
                    val elapsedDays = millisUntilFinished / daysInMilli % 365
                    val elapsedHours = millisUntilFinished / hoursInMilli % 24
                    val elapsedMinutes = millisUntilFinished / minutesInMilli % 60
                    val elapsedSeconds = millisUntilFinished / secondsInMilli % 60
                    val currentDate = String.format(
                        "%02dd %02dh  %02dm  %02ds",
                        elapsedDays,
                        elapsedHours,
                        elapsedMinutes,
                        elapsedSeconds
                    )
                    bindingObj.timerText.text = timerSign + currentDate
                }

                override fun onFinish() {
                }
            }.start()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true for the two items handled here and otherwise defers to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var consumed = true
        when (item.itemId) {
            // Goes through onBackPressed below, so the slide-out animation also runs for the
            // toolbar's up arrow.
            android.R.id.home -> onBackPressed()
            R.id.button_actionable -> {
                val options: MutableList<String> = ArrayList()
                val buttonAction = viewModel.resultSet.actionableButton
                // The !! fails when the server sent no actionable buttons. Three codes are swapped
                // for localized labels, and any other code is listed as sent.
                if (buttonAction!!.size > 0) {
                    for (option: String in viewModel.resultSet.actionableButton!!) {
                        var value: String = option
                        if (value == "Forward") {
                            value = resources.getString(R.string.forward)
                        } else if (value == "Return") {
                            value = resources.getString(R.string.return_)
                        } else if (value == "ReturnToAA") {
                            value = resources.getString(R.string.ReturnToAA)
                        }
                        options.add(value)
                    }
                }
                if (viewModel.resultSet.holdTransactionStatus != null && viewModel.resultSet.holdTransactionStatus!!.size > 0) {
                    val holdTransactionStatus = viewModel.resultSet.holdTransactionStatus!![0]
                    if (holdTransactionStatus.holdIntimateButtonShow.equals(
                            "Show",
                            ignoreCase = true
                        )
                    ) {
                    } else if (holdTransactionStatus.citizenVisitedButtonShow.equals(
                            "Show",
                            ignoreCase = true
                        ) && holdTransactionStatus.citizenNotVisitedButtonShow.equals(
                            "Show",
                            ignoreCase = true
                        )
                    ) {
                    }
                }
                if (viewModel.resultSet.costTransactionStatus != null && viewModel.resultSet.costTransactionStatus!!.size > 0) {
                    val costTransactionStatus = viewModel.resultSet.costTransactionStatus!![0]
                    if (costTransactionStatus.totalPayIntimateShow.equals(
                            "Show",
                            ignoreCase = true
                        )
                    ) {
                    }
                }
                // These two fixed options always come last, after the server-given ones.
                options.add(resources.getString(R.string.track_sheet))
                options.add(resources.getString(R.string.show_details))
                val dialogTitle = resources.getString(R.string.rti_option_title)
                val builder = AlertDialog.Builder(mContext)
                builder.setTitle(dialogTitle)
                // The listener gets the same list the dialog shows, so a clicked index maps to its
                // label; the cast holds because options was created as an ArrayList.
                builder.setItems(options.toTypedArray(), RtiDialogListener(this@ActivityOpenRTI,options as ArrayList<*>))
                val dialog = builder.create()
                dialog.show()
            }

            else -> consumed = super.onOptionsItemSelected(item)
        }
        return consumed
    }

    /**
     * Forward and Return, confirmed in the options dialog, are submitted as message calls (event 101
     * on success) before the dialog is dismissed, as CallbackDispatcher's return case does.
     */
    fun onForwardConfirmed(dialog: ConfirmDialog) {
        viewModel.callMessageApi("RTIForward")
        dialog.dismiss()
    }

    fun onReturnConfirmed(dialog: ConfirmDialog) {
        viewModel.callMessageApi("RTIReturn")
        dialog.dismiss()
    }

    /**
     * Instance shortcut for the companion's applyButtonStates with this activity.
     */
    fun applyButtonStates() = applyButtonStates(this)

    override fun onBackPressed() {
        // The exit animation is set after the superclass call, so it applies to the transition
        // that call starts.
        super.onBackPressed()
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    init {
        // BaseActivity's onDestroy is final, so the release runs on the lifecycle's destroy event.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) countDownTimer?.cancel()
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Forces the actionable item visible whatever its menu resource says; returning true lets
        // the menu be shown.
        menuInflater.inflate(R.menu.menu_file_movement, menu)
        actionableMenuItem = menu.findItem(R.id.button_actionable)
        if (actionableMenuItem != null) actionableMenuItem!!.setVisible(true)
        return true
    }

    companion object {
        /** Read by DialogButtonClickListener's cost-dialog case (kind 3). */
        const val INITIAL_VALUE = 0

        /**
         * Locks the office, department and subject spinners and enables the user spinner, then
         * reacts to the selected status. The selected status must be non-null, because this call
         * has no catch. Under "Hold" the user spinner is locked, and it is also hidden when no
         * approval is pending.
         */
        public fun applyButtonStates(consumer: ActivityOpenRTI) {
            consumer.bindingObj.officeSpinner.isEnabled = false
            consumer.bindingObj.departmentSpinner.isEnabled = false
            consumer.bindingObj.spinSubjects.isEnabled = false
            consumer.bindingObj.userSpinner.isEnabled = true
            val currentStatus = consumer.viewModel.selectedStatus.get()!!
            if (currentStatus == "Hold") {
                consumer.bindingObj.userSpinner.isEnabled = false
                if (consumer.viewModel.approvedFlag.trim().length <= 0) {
                    consumer.bindingObj.userLayout.visibility = View.GONE
                    return
                }
                return
            }
            // Clearing rtiStatus makes the next populateUserLists use the HOD user list rather
            // than a restored single user.
            consumer.viewModel.rtiStatus = ""
            // A pending restored subject is consumed with no reload. Otherwise a pending
            // "allocate" request loads the APIO users once, and anything else rebuilds the user
            // list through refreshHoldState.
            if (consumer.pendingSubject.trim().length == 0) {
                if (consumer.pendingAction == "allocate") {
                    consumer.pendingAction = ""
                    consumer.viewModel.loadApioUserList()
                } else {
                    consumer.refreshHoldState()
                }
            } else {
                consumer.pendingSubject = ""
            }
        }
    }

    /**
     * Draws one row per entry in viewModel.alCostList, so entries added with addCostItem or from
     * the server appear after the adapter is notified.
     */
    inner class CostAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            return viewModel.alCostList.size
        }

        /**
         * Keeps only the most recently inflated row binding; each view holder carries its own
         * binding, which is what onBindViewHolder uses.
         */
        private lateinit var itemCost: CostBinding

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

            itemCost = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_row_cost,
                parent,
                false
            )
            return CostViewHolder(itemCost)
        }

        inner class CostViewHolder(val binding: CostBinding) :
            RecyclerView.ViewHolder(binding.root)

        /**
         * Each row gets the view model, its position as count, and its cost item, then applies the
         * bindings at once so a recycled row does not show stale values.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val costViewHolder: CostViewHolder = holder as CostViewHolder
            val com: ModelCost.ResultSet =
                viewModel.alCostList[position]

            costViewHolder.binding.viewModel = viewModel
            costViewHolder.binding.count = position

            costViewHolder.binding.item = com
            /**
             * The icon is visible only from the seventh row, position 6, onward; rows 0 to 5 keep
             * its space but do not draw it.
             */
            if (position > 5) {
                costViewHolder.binding.imageView.visibility = View.VISIBLE
            } else {
                costViewHolder.binding.imageView.visibility = View.INVISIBLE
            }
            costViewHolder.binding.executePendingBindings()
        }
    }

    /**
     * Draws one row per entry in viewModel.rtiDocuments, giving each row the view model and its
     * position along with the document.
     */
    inner class DocumentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            return viewModel.rtiDocuments.size
        }

        /**
         * Keeps only the most recently inflated row binding; each view holder carries its own
         * binding.
         */
        private lateinit var itemCost: RtiDocumentBinding

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

            itemCost = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_row_rti_documents, parent, false
            )
            return DocumentViewHolder(itemCost)
        }

        inner class DocumentViewHolder(val binding: RtiDocumentBinding) :
            RecyclerView.ViewHolder(binding.root)

        /**
         * Bindings are applied at once so a recycled row shows the new document straight away.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val documentViewHolder: DocumentViewHolder = holder as DocumentViewHolder
            val document: ModelOpenRTI.ResultSet.RTIdocument =
                viewModel.rtiDocuments[position]

            documentViewHolder.binding.rtiModel = viewModel
            documentViewHolder.binding.position = position

            documentViewHolder.binding.document = document
            documentViewHolder.binding.executePendingBindings()
        }
    }
}
