/*
 * Shows one court case's details and, for inbox items, the actions that can be taken on it.
 * onCreate reads the intent extras and starts one of three loads: a GetCaseDetailsData request in
 * "viewCaseDetail" mode, or viewModel.loadMidaVikDetail by document index or by pid. An inbox item
 * in the extras also starts a GetActionButtons request. Results come back as codes on
 * viewModel.statusEvent, and onStatusEvent then attaches the document, hearing and payment
 * adapters and fills the case, lawyer and legal opinion sections. In "viewCaseDetail" mode,
 * spinners let the user switch which lawyer or legal opinion entry is shown.
 */
package com.cytalia.iwdms.view.midavik

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.mobile.ApiClient
import app.base.BaseActivity
import app.base.ObserverDispatcher
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox
import com.cytalia.iwdms.model.midavik.ModelMidaVikDetail
import app.databinding.MidaVikDocumentBinding
import app.databinding.CourtHearingBinding
import app.databinding.CourtPaymentBinding
import app.databinding.ReportDetailBinding
import app.midavik.ShowDocumentsAction
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject
import app.security.SecurePreferences
import app.appointment.ui.ResultHandler
import app.ui.AppUtilsKt.getStatusLabel
import app.eldaria.ActionableButtonCallback
import app.eldaria.MidaVikViewModel
import app.eldaria.ForwardingConsumer
import app.eldaria.HearingDetailHandler
import app.eldaria.GeneralErrorHandler
import app.eldaria.LoadingResetRunnable
import app.eldaria.ViewModelDelegateConsumer
import app.eldaria.ShowLoadingOnSuccess

/**
 * Keeps the intent-derived mode in type and the optional inbox item; all loaded data lives in the
 * view model, which the binders and adapters read directly.
 */
class ActivityMidaVikDetail : BaseActivity<MidaVikViewModel>() {

    /**
     * Set only when the intent carries "passauditlisttodetail". onCreateOptionsMenu shows the
     * actionable menu item only when this is non-null.
     */
    var inbox: ModelCommonPritaRenInbox? = null

    /**
     * Assigned to this as the first step of onCreate. As a lateinit property, any read before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var context: ActivityMidaVikDetail
    /** The screen under the name the shared dialog and sign-in cases read. */
    val mContext: ActivityMidaVikDetail get() = context
    /**
     * Assigned only on the path with neither "viewCaseDetail" mode nor a "docIndex" extra. On the
     * other paths it stays unset, and reading it would throw.
     */
    lateinit var pid: String
    /**
     * Comes from the required "type" extra and, outside "viewCaseDetail" mode, is rewritten to a
     * canonical spelling before the load.
     */
    lateinit var type: String
    /**
     * Null until onCreateOptionsMenu finds R.id.button_actionable in the inflated menu.
     */
    var actionMenuItem: MenuItem? = null
    /**
     * Inflated by DataBindingUtil.setContentView in onCreate, so every binder must run after that
     * call.
     */
    lateinit var binding: ReportDetailBinding
    lateinit var toolbar: Toolbar

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * ViewModelProvider scoped to this activity hands back the same MidaVikViewModel on every call
     * and keeps it across configuration changes. Fields such as lawyerPosition and pageIndex
     * therefore persist with it.
     */
    override fun getViewModel(): MidaVikViewModel {
        return ViewModelProvider(this).get(MidaVikViewModel::class.java)
    }

    /**
     * Fills the lawyer section from viewModel.lawyerData and does nothing while that is null. Any
     * exception inside the try is caught and discarded, so a failure partway leaves the earlier
     * fields set and the later ones as they were.
     */
    fun bindLawyerDetails() {
        try {
            val data = viewModel.lawyerData
            if (data != null) {
                binding.detailLayout45.visibility = View.VISIBLE
                binding.detailText36.text = data.lawyerType
                binding.detailText34.text = data.lawyerName
                binding.detailText33.text = data.lawyerId
                binding.detailText30.text = data.lawyerDetails
                binding.detailText27.text = data.lawyerAddress
                binding.detailText39.text = data.lawyerState
                binding.detailText31.text = data.lawyerDistrict
                binding.detailText28.text = data.lawyerAge
                binding.detailText35.text = data.lawyercontactNumber
                binding.detailText32.text = data.lawyeremailId
                binding.detailText37.text = data.pannumber
                binding.detailText38.text = data.lawyerRemarks
                binding.detailText40.text = data.lawyerCaseResult
                binding.detailText29.text = data.CreatedBy

                // This is an exact, case-sensitive match. onCreate canonicalises other types but
                // never rewrites "viewCaseDetail", so this test sees the raw extra.
                if (type.equals("viewCaseDetail")) {
                    binding.detailSpinner64.visibility = View.VISIBLE
                    // A fresh adapter and listener are built on every call, including the call the
                    // listener itself makes after a new pick.
                    val adapter1 = ArrayAdapter(
                        context,
                        R.layout.custom_spinner_item,
                        viewModel.pendingFilters
                    )
                    adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    binding.detailSpinner64.adapter = adapter1
                    // Restores the entry held in the view model. The spinner then reports that
                    // position to onItemSelected, which stops at the guard because lawyerData is
                    // already set.
                    binding.detailSpinner64.setSelection(viewModel.lawyerPosition)
                    binding.detailSpinner64.onItemSelectedListener =
                        object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                p0: AdapterView<*>?,
                                p1: View?,
                                position: Int,
                                p3: Long
                            ) {
                                // The position indexes lawyerDataList, so pendingFilters must hold
                                // one label per entry, in the same order. The listener runs
                                // outside the try above, so a shorter list would make get throw
                                // here.
                                // The rebuilt spinner reports the entry it shows again: only another pick rebinds
                                // (a rebind on every report would never end).
                                if (position == viewModel.lawyerPosition && viewModel.lawyerData != null) return
                                // The position is stored before the lookup, so the copy below and
                                // the next setSelection both use the new index.
                                viewModel.lawyerPosition = position
                                val lawyerDetails =
                                    viewModel.lawyerDataList.get(viewModel.lawyerPosition)
                                // The constructor takes its fields by position, so this argument
                                // order must follow the parameter order of LawyerData.
                                // lawyerReferenceNo is carried over even though no view above
                                // shows it.
                                viewModel.lawyerData = ModelMidaVikDetail.Output.LawyerData(
                                    lawyerDetails.lawyerAddress,
                                    lawyerDetails.lawyerName,
                                    lawyerDetails.CreatedBy,
                                    lawyerDetails.lawyerCaseResult,
                                    lawyerDetails.lawyerRemarks,
                                    lawyerDetails.lawyerReferenceNo,
                                    lawyerDetails.lawyeremailId,
                                    lawyerDetails.lawyerDetails,
                                    lawyerDetails.pannumber,
                                    lawyerDetails.lawyerAge,
                                    lawyerDetails.lawyerType,
                                    lawyerDetails.lawyercontactNumber,
                                    lawyerDetails.lawyerId,
                                    lawyerDetails.lawyerDistrict,
                                    lawyerDetails.lawyerState
                                )
                                // Refills the texts and rebuilds the spinner for the new entry.
                                // The re-reported selection then matches lawyerPosition, so the
                                // recursion ends after one round.
                                bindLawyerDetails()
                            }

                            override fun onNothingSelected(p0: AdapterView<*>?) {
                                TODO()
                            }
                        }
                } else {
                    // Outside "viewCaseDetail" mode no spinner is shown. Only the lawyer id text
                    // is made visible here.
                    binding.detailText33.visibility = View.VISIBLE

                }

            }
        } catch (exception: Exception) {

        }
    }


    /**
     * Works like bindLawyerDetails, but for viewModel.legalOpinionData. The chosen entry is
     * tracked in viewModel.pageIndex, and the spinner in detailLayout44 shows appliedFilters as
     * its labels.
     */
    fun bindLegalOpinionDetails() {
        try {
            val data = viewModel.legalOpinionData
            if (data != null) {

                binding.detailLayout47.visibility = View.VISIBLE
                binding.detailText16.text = data.legalOpinionFor
                binding.detailText53.text = data.legalOpinionReply
                binding.detailText41.text = data.CreatedBy

                if (type.equals("viewCaseDetail")) {
                    binding.detailLayout44.visibility = View.VISIBLE
                    val adapter = ArrayAdapter(
                        context,
                        R.layout.custom_spinner_item,
                        viewModel.appliedFilters
                    )
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    binding.detailSpinner65.adapter = adapter
                    // As in the lawyer section, this selection is reported back once and stops at
                    // the guard below.
                    binding.detailSpinner65.setSelection(viewModel.pageIndex)
                    binding.detailSpinner65.onItemSelectedListener =
                        object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                p0: AdapterView<*>?,
                                p1: View?,
                                position: Int,
                                p3: Long
                            ) {
                                // appliedFilters supplies the labels and legalOpinionDataList the
                                // data. Both are read by the same index, so they must line up
                                // entry for entry.
                                // The rebuilt spinner reports the entry it shows again: only another pick rebinds
                                // (a rebind on every report would never end).
                                if (position == viewModel.pageIndex && viewModel.legalOpinionData != null) return
                                viewModel.pageIndex = position
                                val legalOpinionData =
                                    viewModel.legalOpinionDataList.get(viewModel.pageIndex)
                                // The reference number is copied along but not displayed. The
                                // argument order must match the LegalOpinionData constructor.
                                viewModel.legalOpinionData =
                                    ModelMidaVikDetail.Output.LegalOpinionData(
                                        legalOpinionData.legalOpinionFor,
                                        legalOpinionData.CreatedBy,
                                        legalOpinionData.legalOpinionReply,
                                        legalOpinionData.legalOpinionReferenceNo
                                    )
                                // Rebinds the section with the copied entry, which rebuilds the
                                // spinner at the new pageIndex.
                                bindLegalOpinionDetails();
                            }

                            override fun onNothingSelected(p0: AdapterView<*>?) {
                                TODO()
                            }
                        }

                }


            }
        } catch (exception: Exception) {

        }
    }

    /**
     * Order matters here: context and binding must be set before anything that binds views, and
     * type must be read before the mode branches. Rx results are delivered through
     * observeOn(mainThread), so they cannot arrive until onCreate has returned and the statusEvent
     * observer is in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        binding = DataBindingUtil.setContentView(this, R.layout.activity_court_case_detail)
        binding.setViewModel(viewModel)
        // When the window is shown as a dialog-style window, a touch outside its bounds finishes
        // the activity.
        this.setFinishOnTouchOutside(true)
        // The "type" extra is required. If it is missing, getStringExtra returns null and the cast
        // to String throws.
        type = intent.getStringExtra("type") as String


        if (intent != null) {
            if (this.intent.hasExtra("passauditlisttodetail")) {
                inbox =
                    this.intent.getSerializableExtra("passauditlisttodetail") as ModelCommonPritaRenInbox
                // Must be set before the request is built, because the payload reads initiatedBy
                // from viewModel.commonInbox.
                viewModel.commonInbox = inbox as ModelCommonPritaRenInbox
                val processInstanceID = inbox!!.processInstanceId

                // If the connectivity check throws, isNetworkAvailable stays false. The request is
                // then skipped and the no-connection message is shown instead.
                val connectivityManager =
                    viewModel.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                var isNetworkAvailable = false
                try {
                    isNetworkAvailable =
                        connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!
                            .isAvailable && connectivityManager.activeNetworkInfo!!.isConnected
                } catch (e: Exception) {
                    // do nothing
                }

                if (isNetworkAvailable) {
                    val api = ApiClient.getApi()
                    val jsonObject = JSONObject()
                    // A JSONException is only logged. The request still goes out with whichever
                    // keys were put before the failure.
                    try {
                        jsonObject.put(
                            "UserDBId",
                            SecurePreferences.getSecureInt(
                                viewModel.appContext,
                                "UserDBId"
                            )
                        )
                        jsonObject.put(
                            "LoginUserIndex", SecurePreferences.getSecureInt(
                                viewModel.appContext,
                                "LoginUserIndex"
                            )
                        )
                        jsonObject.put(
                            "UserName", SecurePreferences.getSecureString(
                                viewModel.appContext,
                                "UserName", ""
                            )
                        )
                        jsonObject.put("InitiatedBy", viewModel.commonInbox!!.initiatedBy)
                        jsonObject.put("ProcessInstanceId", processInstanceID)
                        // CallName picks the server operation; this payload asks for the action
                        // buttons for ProcessInstanceId.
                        jsonObject.put("CallName", "GetActionButtons")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // The org.json object is turned into a Gson JsonObject by serialising and
                    // reparsing it, because the API call takes Gson's type. The work runs on the
                    // io scheduler and the result is handled on the main thread. doOnSubscribe
                    // fires when the subscription starts, doOnDispose fires if it is disposed, and
                    // success goes to ActionableButtonCallback.
                    api.fetchFileActionButtons(JsonParser.parseString(jsonObject.toString()) as JsonObject)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(ForwardingConsumer(ShowLoadingOnSuccess(viewModel), 0))
                        .doOnDispose(LoadingResetRunnable(viewModel, 1))
                        .subscribe(ActionableButtonCallback(viewModel), ViewModelDelegateConsumer(GeneralErrorHandler(viewModel), 0))
                } else {
                    viewModel.showMessage(R.string.message_no_connection)
                }
            }
        }

        // "viewCaseDetail" mode needs the "caseNo", "refNum" and "docuIndex" extras. Note the key
        // "docuIndex" here versus "docIndex" in the other branch. Each cast throws if its extra is
        // missing.
        if (type.equals("viewCaseDetail")) {
            val caseNo = intent.getStringExtra("caseNo") as String
            val refNo = intent.getStringExtra("refNum") as String
            val docIndex=intent.getStringExtra("docuIndex") as String
            val connectivityManager =
                viewModel.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            var isNetworkAvailable = false
            try {
                isNetworkAvailable =
                    connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!
                        .isAvailable && connectivityManager.activeNetworkInfo!!.isConnected
            } catch (e: Exception) {
                // do nothing
            }

            if (isNetworkAvailable) {
                val api = ApiClient.getApi()
                val jsonObject = JSONObject()
                try {
                    jsonObject.put(
                        "UserDBId",
                        SecurePreferences.getSecureInt(
                            viewModel.appContext,
                            "UserDBId"
                        )
                    )
                    jsonObject.put(
                        "UserName", SecurePreferences.getSecureString(
                            viewModel.appContext,
                            "UserName", ""
                        )
                    )
                    // The value is read from the stored "LoginUserIndex" but sent under the key
                    // "UserIndex", unlike the GetActionButtons payload, which uses
                    // "LoginUserIndex".
                    jsonObject.put(
                        "UserIndex", SecurePreferences.getSecureInt(
                            viewModel.appContext,
                            "LoginUserIndex"
                        )
                    )
                    jsonObject.put("CallName", "GetCaseDetailsData")
                    jsonObject.put("MidaVikNumber", caseNo)
                    jsonObject.put("ReferenceNumber", refNo)
                    jsonObject.put("DocumentIndex",docIndex)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Loads case details, including hearings, through a different call than the other
                // modes. Success goes to HearingDetailHandler and errors to GeneralErrorHandler.
                api.fetchMidaVikHearing(JsonParser.parseString(jsonObject.toString()) as JsonObject)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(ForwardingConsumer(ShowLoadingOnSuccess(viewModel), 0))
                    .doOnDispose(LoadingResetRunnable(viewModel, 1))
                    .subscribe(
                        HearingDetailHandler(viewModel),
                        ViewModelDelegateConsumer(GeneralErrorHandler(viewModel), 0)
                    )
            } else {
                viewModel.showMessage(R.string.message_no_connection)
            }
        } else {

            // Outside "viewCaseDetail" mode, a "docIndex" extra selects the load by document
            // index; without one, the load goes by pid.
            val data = intent.getStringExtra("docIndex")
            if (data != null) {
                // Matching ignores case and rewrites type to its canonical spelling, e.g.
                // "midavik" becomes "MidaVik". A type that matches none of the four is passed
                // on unchanged.
                if (type.equals(
                        "LegalOpinion",
                        ignoreCase = true
                    )
                ) type = "LegalOpinion" else if (type.equals(
                        "MidaVik",
                        ignoreCase = true
                    )
                ) type = "MidaVik" else if (type.equals(
                        "LawyerPayment",
                        ignoreCase = true
                    )
                ) type = "LawyerPayment" else if (type.equals(
                        "Lawyer",
                        ignoreCase = true
                    )
                ) type = "Lawyer"
                // Known to be non-null here because the same extra was checked just above.
                val docIndex = intent.getStringExtra("docIndex") as String
                // This path fills only the document index argument; the pid path below fills only
                // the pid argument.
                viewModel.loadMidaVikDetail(type, "", docIndex)


            } else {
                if (type.equals(
                        "LegalOpinion",
                        ignoreCase = true
                    )
                ) type = "LegalOpinion" else if (type.equals(
                        "MidaVik",
                        ignoreCase = true
                    )
                ) type = "MidaVik" else if (type.equals(
                        "LawyerPayment",
                        ignoreCase = true
                    )
                ) type = "LawyerPayment" else if (type.equals(
                        "Lawyer",
                        ignoreCase = true
                    )
                ) type = "Lawyer"
                // The "pid" extra is required on this path; if it is missing, the cast throws.
                pid = intent.getStringExtra("pid") as String

                viewModel.loadMidaVikDetail(type, pid, "")
            }


        }


        // set up the toolbar
        toolbar = findViewById(R.id.toolbar)
        val toolbarTitle = findViewById<AppCompatTextView>(R.id.toolbar_title)
        toolbarTitle.setText(R.string.court_case_details)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The built-in title is hidden so that the custom toolbar_title view, set above, shows the
        // heading.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowCustomEnabled(true)

        // Every status code the view model posts is routed to onStatusEvent while this activity's
        // lifecycle is active.
        viewModel.statusEvent.observe(this) { onStatusEvent(it) }

        // Each list gets a vertical LinearLayoutManager with nested scrolling off. Their adapters
        // are attached only in onStatusEvent on code 1, so the lists stay empty until a detail has
        // loaded.
        binding.detailList61.layoutManager = LinearLayoutManager(context)
        binding.detailList61.setNestedScrollingEnabled(false)
        binding.detailList62.layoutManager = LinearLayoutManager(context)
        binding.detailList62.setNestedScrollingEnabled(false)
        binding.detailList60.layoutManager = LinearLayoutManager(context)
        binding.detailList60.setNestedScrollingEnabled(false)
        // A new ShowDocumentsAction is built for each event and invoked with the event's value.
        viewModel.viewDocumentsEvent.observe(
            this,
            { ShowDocumentsAction(this).invoke(it) }
        )


    }

    override fun onOptionsItemSelected(
        item: MenuItem
    ): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Routes through onBackPressed so the up button plays the same slide-out
                // transition as the back key.
                this.onBackPressed()
                true
            }
            // One label per entry of viewModel.pendingDocuments, in the same order, so the tapped
            // index in the dialog matches the position in that list. An empty list gives a dialog
            // with a title and no items.
            R.id.button_actionable -> {
                val dialogButtons = ArrayList<String>()
                for (status in viewModel.pendingDocuments) {
                    dialogButtons.add(getStatusLabel(context, status))
                }

                val builder = AlertDialog.Builder(context)
                builder.setTitle("Make your selection")

                // The tapped item's index is handed to ResultHandler, which is built with this
                // activity and 3.
                builder.setItems(
                    dialogButtons.toTypedArray(),
                    ResultHandler(this, 3)
                )
                builder.create().show()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Shows each loaded case field (indexNames, with its value at the same position in indexValues)
     * in the view that stands for it. A field the case does not have leaves its view as the layout
     * has it.
     */
    private fun bindCaseFields() {
        // The keys must equal the entries of viewModel.indexNames exactly, because indexOf matches
        // with case-sensitive equals. A name missing from this map is never shown.
        val views = mapOf(
            "Reference Number" to R.id.rgNumber, "Initiated By" to R.id.initiatedBy, "Group Case" to R.id.groupCase,
            "Group Case Number" to R.id.groupCaseNumber, "Received Date" to R.id.receivedDate, "Case Number" to R.id.caseNo,
            "Case Type" to R.id.caseType, "Case Sub Type" to R.id.caseSubType, "Date Of Filing" to R.id.dateOfFilling,
            "Filing Year" to R.id.fillingYear, "Court Type" to R.id.courtType, "District" to R.id.district,
            "Office Type" to R.id.selectType, "Department" to R.id.ownerDepartment, "Office District" to R.id.districtCase,
            "Office Taluka" to R.id.taluka, "Office Name" to R.id.talukaOfficeName, "Applicant Organisation" to R.id.applicantOrg,
            "Subject" to R.id.caseSubject, "Case Description" to R.id.caseDes, "Stage" to R.id.stage, "Status" to R.id.caseStatus,
            "Name Of Act" to R.id.nameOfAct, "Petition Type" to R.id.petitionType, "Name Of Officer" to R.id.nameOfOfficer,
            "Created By" to R.id.createdBy, "Financial Liability" to R.id.financeLiability, "Admission Final" to R.id.admiFina,
            "Notice Under" to R.id.noticeUnder, "Affidavit Filed" to R.id.affidiFiled, "Counter Affidavit" to R.id.counterAffidi,
            "Affidavit Party" to R.id.affidiParty, "Interim Relief Granted" to R.id.interimGranted, "Stay By Court" to R.id.stayByCourt,
            "Interim Relief Vacated" to R.id.inteRelVac, "Type Section" to R.id.typeSection, "Due Date" to R.id.dueDateReply,
            "Stay Granted" to R.id.stayGranted, "Contempt Of Court" to R.id.contemptCourt, "Reason For Action" to R.id.reasonAction,
            "Remarks On Decision" to R.id.remarksDecision
        )
        for ((name, id) in views) {
            val index = viewModel.indexNames.indexOf(name)
            // For example, if indexNames is ["Case Number", "Stage"] and indexValues is ["12",
            // "Filed"], "Stage" gives index 1 and R.id.stage shows "Filed". indexValues must be at
            // least as long as indexNames, or the lookup throws.
            if (index >= 0) binding.root.findViewById<AppCompatTextView>(id).text = viewModel.indexValues[index]
        }
    }

    /**
     * Reacts to the view model's status codes: 1 when a detail has loaded (case fields, lists, lawyer
     * and legal opinion sections), 401 when the session has ended, general_error on a failed request.
     */
    private fun onStatusEvent(code: Int?) {
        // Any other code, including null, is ignored.
        when (code) {
            1 -> {
                // New adapters are built on each code 1. Each one reads its list from the view
                // model at that time, so a later load replaces what is shown.
                binding.detailList60.adapter = DocumentAdapter()
                binding.detailList61.adapter = HearingAdapter()
                binding.detailList62.adapter = PaymentAdapter()
                // Hearing and payment sections are hidden when their lists are empty. The document
                // list has no such toggle.
                binding.detailLayout43.visibility = if (viewModel.hearingDataList.isEmpty()) View.GONE else View.VISIBLE
                binding.detailLayout46.visibility = if (viewModel.paymentDataList.isEmpty()) View.GONE else View.VISIBLE
                bindCaseFields()
                bindLawyerDetails()
                bindLegalOpinionDetails()
            }
            // A 401 opens an OK dialog whose callback is a CallbackDispatcher built with 18 and
            // this activity.
            401 -> app.ui.DialogUtils.showOkDialog(this, getString(R.string.invalid_session_login_again), app.dispatch2.CallbackDispatcher(18, this))
            // This code is a string resource id compared as an Int, so the view model must post
            // R.string.general_error itself for this branch to match.
            R.string.general_error -> app.ui.DialogUtils.showMessageDialog(this, getString(R.string.general_error))
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Applied after super.onBackPressed, so it replaces the default transition of the
        // finishing activity with the stay and push_to_right animations.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_file_movement, menu)
        // onCreate has already run by the time the menu is built, so inbox reflects the intent
        // when this visibility is decided.
        actionMenuItem = menu.findItem(R.id.button_actionable)
        if (inbox == null) actionMenuItem?.isVisible =
            false else actionMenuItem?.isVisible = true
        return true
    }


    /** PAYMENT DETAILS ADAPTER **/
    inner class PaymentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Overwritten by every onCreateViewHolder, so it only points at the most recently inflated
         * row. Each holder keeps its own binding.
         */
        lateinit var binding: CourtPaymentBinding
        override fun getItemCount(): Int {
            // The size is read live from viewModel.paymentDataList, which must not change without
            // the adapter being told.
            return viewModel.paymentDataList.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            binding =
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_lawyer_payment_details,
                    parent,
                    false
                )
            return PaymentViewHolder(binding)
        }

        /**
         * The view model, the row's position and its payment entry are bound together.
         * executePendingBindings applies them at once, so a recycled row never shows the previous
         * entry for a frame.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val payment = holder as PaymentViewHolder
            val paymentData = viewModel.paymentDataList[position]
            payment.binding.setPaymentItem(viewModel)
            payment.binding.setPosition(position)
            payment.binding.paymentData = paymentData
            payment.binding.executePendingBindings()
        }

        inner class PaymentViewHolder(val binding: CourtPaymentBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    /** HEARING DETAILS ADAPTER **/
    inner class HearingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Like PaymentAdapter's field, this only holds the last inflated row.
         */
        lateinit var binding: CourtHearingBinding
        override fun getItemCount(): Int {
            return viewModel.hearingDataList.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            binding =
                DataBindingUtil.inflate(inflater, R.layout.item_row_hearing_details, parent, false)
            return HearingViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val payment = holder as HearingViewHolder
            val hearingData = viewModel.hearingDataList[position]
            // The hearing row layout also names its view model variable paymentItem and receives
            // the same view model with the row position.
            payment.binding.paymentItem = viewModel
            payment.binding.position = position
            payment.binding.hearingData = hearingData
            payment.binding.executePendingBindings()
        }

        inner class HearingViewHolder(val binding: CourtHearingBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    /** POJO DOCUMENTS DETAILS ADAPTER * */
    inner class DocumentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Backed by viewModel.alDocumentList. Like the other two adapters, it keeps the latest
         * inflated binding in this field.
         */
        lateinit var binding: MidaVikDocumentBinding
        override fun getItemCount(): Int {
            return viewModel.alDocumentList.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            binding =
                DataBindingUtil.inflate(inflater, R.layout.item_midavik_documents, parent, false)
            return DocumentViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val document = holder as DocumentViewHolder
            val documentData = viewModel.alDocumentList[position]
            // The row gets the view model and its position in alDocumentList as well as the
            // document itself. executePendingBindings binds them before the row is drawn.
            document.binding.setItem(viewModel)
            document.binding.setPosition(position)
            document.binding.setDocument(documentData)
            document.binding.executePendingBindings()
        }

        inner class DocumentViewHolder(val binding: MidaVikDocumentBinding) :
            RecyclerView.ViewHolder(binding.root)
    }
}
