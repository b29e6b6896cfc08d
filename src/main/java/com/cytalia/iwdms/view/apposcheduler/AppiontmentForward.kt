/*
 * Builds the forward form for an appointment. It loads the current user's office names, sets up
 * two labelled spinners whose selection listeners receive this activity, and copies the forwarding
 * details from the launching intent into public fields. The input field is limited by a search
 * filter and a 100-character cap. The binding, the office-name handlers and ForwardEventHandler
 * all share the single ViewModel returned by createViewModel. The office-name request's Disposable
 * is stored so that the lifecycle observer registered in init can dispose it on destroy. The
 * screen closes when the user touches outside it or goes back.
 */
package com.cytalia.iwdms.view.apposcheduler

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.InputFilter
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.api.mobile.ApiClient
import app.base.BaseActivity
import com.cytalia.iwdms.R
import app.databinding.SpinnerFormBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.api.mobile.JsonUtils
import org.json.JSONException
import org.json.JSONObject
import com.google.gson.JsonObject
import app.security.SecurePreferences
import app.appointment.ui.DepartmentSelectListener
import app.appointment.ui.ForwardEventHandler
import app.appointment.ui.SearchTextFilter
import app.appointment.ui.UserSelectListener
import app.appointment.viewmodel.AppointmentSchedulerViewModel
import app.appointment.viewmodel.FunctionConsumer
import app.appointment.viewmodel.HideProgressResetAndShowError
import app.appointment.viewmodel.ShowProgressOnSuccess
import app.appointment.viewmodel.OfficeNameHandler
import app.appointment.viewmodel.ProgressDismissRunnable

class AppiontmentForward : BaseActivity<AppointmentSchedulerViewModel>() {
    @JvmField
    var host: AppiontmentForward? = null
    @JvmField
    var binding: SpinnerFormBinding? = null
    /**
     * Both accessors throw NullPointerException if read before onCreate assigns host and binding.
     */
    val mContext get() = host!!
    val bindingObj get() = binding!!
    private lateinit var toolbar: Toolbar

    /**
     * These forwarding details are filled only when the intent carries the "tittle" extra;
     * otherwise they stay null, except processInstanceId, which stays "".
     */
    @JvmField var appointmentType: String? = null
    @JvmField var referenceNumber: String? = null
    @JvmField var folderId: String? = null
    @JvmField var processInstanceId: String? = ""
    @JvmField var fromDepartment: String? = null
    @JvmField var toTime: String? = null
    @JvmField var fromTime: String? = null
    @JvmField var operation: String? = null
    @JvmField var fromProfileId: String? = null
    @JvmField var initiatedBy: String? = null
    @JvmField var subject: String? = null
    @JvmField var toDepartment: String? = null
    @JvmField var toProfileId: String? = null
    @JvmField
    val forbiddenChars = "\\\\/\"'%#{}[]&<>,"
    /**
     * Two slots, filled in onCreate before the array is assigned to the input field.
     */
    private val filters = arrayOfNulls<InputFilter>(2)
    @JvmField var maxInputLength = 0
    @JvmField var selectionIndex = 0
    /**
     * Holds the office-name subscription so it can be disposed on destroy; it stays null when the
     * device was offline.
     */
    private var officeNamesDisposable: Disposable? = null


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        host = this@AppiontmentForward
        binding = DataBindingUtil.setContentView(host!!, R.layout.activity_appiontment_forward)
        // Relies on binding having been set on the previous line, since bindingObj throws while it
        // is null.
        bindingObj.formModel = createViewModel()

        val viewModel: AppointmentSchedulerViewModel = createViewModel()
        var networkSelection = false
        val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        try {
            networkSelection = (connectivityManager.activeNetworkInfo != null
                    && connectivityManager.activeNetworkInfo!!.isAvailable
                    && connectivityManager.activeNetworkInfo!!.isConnected)
        } catch (e: Exception) {
            // any failure while checking counts as no connection
        }
        if (networkSelection) {
            val api = ApiClient.getApi()
            val jsonObject = JSONObject()
            try {
                // UserDBId, UserIndex (read from the LoginUserIndex key) and UserName identify the
                // caller. CalledFrom and CallName are fixed values for this request.
                jsonObject.put(
                    "UserDBId", SecurePreferences.getSecureInt( application,"UserDBId"
                     ) )
                jsonObject.put(
                    "UserIndex", SecurePreferences.getSecureInt( application,"LoginUserIndex"
                    ) )
                jsonObject.put(
                    "UserName", SecurePreferences.getSecureString(
                        application,"UserName", ""
                    ) )
                jsonObject.put("CalledFrom", "Inbox")
                jsonObject.put("CallName", "OfficeData")

            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val dto = JsonUtils.toRequestBody(jsonObject.toString())
            // The result goes to OfficeNameHandler, which receives both the ViewModel and this
            // activity, and an error goes to HideProgressResetAndShowError. Progress is shown on
            // subscribe and dismissed in doFinally whatever the outcome.
            officeNamesDisposable = api.fetchAppointmentOfficeNames(dto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(FunctionConsumer(ShowProgressOnSuccess(viewModel), 0))
                .doFinally(ProgressDismissRunnable(viewModel, 7))
                .subscribe(
                    FunctionConsumer(OfficeNameHandler(viewModel, this), 0),
                    FunctionConsumer(HideProgressResetAndShowError(viewModel), 0)
                )

        }else{
            viewModel.showMessage( R.string.message_no_connection )
        }

        // A touch outside the window's bounds finishes the activity.
        setFinishOnTouchOutside(true)
        // The TextView applies the filters in array order, so the search filter in NONE mode runs
        // first and the 100-character length cap runs second.
        filters[0] = SearchTextFilter(this, NONE)
        filters[1] = InputFilter.LengthFilter(100)
        toolbar = findViewById(R.id.toolbar)!!
        findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.forward)
        setSupportActionBar(toolbar)
        var actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.show()
        }
        setSupportActionBar(toolbar)
        actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.hide()
        }
        // Prefixing "" turns a missing extra into the text "null" rather than null; for example,
        // with no "subject" extra, subject becomes "null".
        if (intent.hasExtra("tittle")) {
            appointmentType = "" + intent.getStringExtra("appointmentType")
            subject = "" + intent.getStringExtra("subject")
            referenceNumber = "" + intent.getStringExtra("referenceNumber")
            folderId = "" + intent.getStringExtra("FolderId")
            processInstanceId = "" + intent.getStringExtra("processInstanceId")
            fromDepartment = "" + intent.getStringExtra("FromDepartment")
            toTime = "" + intent.getStringExtra("ToTime")
            fromTime = "" + intent.getStringExtra("FromTime")
            operation = "" + intent.getStringExtra("Operation")
            fromProfileId = "" + intent.getStringExtra("fromProfileId")
            initiatedBy = "" + intent.getStringExtra("initiatedBy")
            toDepartment = "" + intent.getStringExtra("ToDepartment")
            toProfileId = "" + intent.getStringExtra("toProfileId")
        }
        bindingObj.inputField.filters = filters
        // A single ForwardEventHandler is created and wrapped in an Observer<Int>, so every
        // viewAction value reaches the same handler while the activity is active.
        createViewModel().viewAction.observe(this, ForwardEventHandler(this).let { h -> Observer<Int> { h.invoke(it) } })

        bindingObj.secondSpinner
            .setLabel(resources.getString(R.string.office_name))
        bindingObj.secondSpinner
            .setLabelBackgroundcolor(ContextCompat.getColor(applicationContext, R.color.white_blue_primary))
        // The office-name spinner's selections go to DepartmentSelectListener, which is given this
        // activity.
        bindingObj.secondSpinner.spinner.onItemSelectedListener = DepartmentSelectListener(this)

        bindingObj.firstSpinner
            .setLabel(resources.getString(R.string.select_profile))
        bindingObj.firstSpinner
            .setLabelBackgroundcolor(ContextCompat.getColor(applicationContext, R.color.white_blue_primary))
        // The profile spinner's selections go to UserSelectListener, which is also given this
        // activity.
        bindingObj.firstSpinner.spinner.onItemSelectedListener = UserSelectListener(this)
    }

    /**
     * The safe call makes disposal a no-op when no request was started.
     */
    init {
        // BaseActivity's onDestroy is final, so the release runs on the lifecycle's destroy event.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) officeNamesDisposable?.dispose()
        })
    }

    /**
     * Returns the same provider-scoped ViewModel that the binding and the handlers use.
     */
    override fun getViewModel() = createViewModel()

    fun createViewModel(): AppointmentSchedulerViewModel =
        ViewModelProvider(this).get(AppointmentSchedulerViewModel::class.java)


    override fun onBackPressed() {
        super.onBackPressed()
        // Applied after the default back handling so this pair of animations is used for the exit
        // transition.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home (up) item routes to onBackPressed, but true is returned for every item.
        when (item.itemId) {
            android.R.id.home -> {
                this@AppiontmentForward.onBackPressed()
            }
        }
        return true
    }

    companion object {
        /**
         * Passed as the mode argument to SearchTextFilter for the input field.
         */
        const val NONE = 0
    }
}
