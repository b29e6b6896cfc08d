/*
 * Runs a forward form for one case whose reference number, process id, subject, mode and folder id
 * come from intent extras when "frompgportalactionbutton" is present. The form binding uses the
 * view model; outside "Portal" mode the radio group is hidden and forwardDepartment is cleared.
 * The description field gets a 500-character limit, a recipient filter and a body watcher. uiEvent
 * and inboxIdsEvent are passed to handler objects built around this activity. The user spinner is
 * built last, from the view model's profileResults.
 */
package com.cytalia.iwdms.view.obrorex

import android.os.Bundle
import android.text.InputFilter
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.databinding.FormBinding
import app.obrorex.ObroRexViewModel
import app.obrorex.handlers.DepartmentSpinnerAdapter
import app.obrorex.handlers.EmailBodyWatcher
import app.obrorex.handlers.ForwardEmailActionHandler
import app.obrorex.handlers.ForwardEmailErrorAction
import app.obrorex.handlers.ReplyRecipientFilter
import com.cytalia.iwdms.R
import ui.listener.RadioChangeListener

class ActivityObroRexActionForwardEmail : BaseActivity<ObroRexViewModel>() {

    lateinit var mContext: ActivityObroRexActionForwardEmail
    lateinit var bindingObj: FormBinding
    lateinit var toolbar: Toolbar
    companion object {
        const val defaultValue = 0
    }
    /**
     * Stays 0 unless the intent provides an action type.
     */
    var actionType = defaultValue
    /**
     * Stays null unless the extras are read; then it is true when "replyEnabled" is missing.
     */
    var replyEnabled : Boolean? = null
    @JvmField
    var referenceNumber = ""
    @JvmField
    var processId = ""
    @JvmField
    var subject = ""
    @JvmField
    var folderId = ""
    @JvmField
    var applicationMode = ""
    @JvmField
    val invalidChars = "\\\\/\"'%#{}[]&<>"
    /**
     * Both slots are filled at the start of onCreate and applied to descriptionInput later.
     */
    val inputFilters: Array<InputFilter?> = arrayOfNulls<InputFilter>(2)
    /**
     * Copies each profile display name into userList; the adapter is set only when there is at
     * least one profile, but the listener is always attached. Selecting index 0 colours the label
     * with colorPrimary, and any other index colours it black; every selection copies that name
     * into filterStatus. With three profiles, choosing index 2 sets filterStatus to the third
     * name.
     */
    fun populateUserSpinner() {


        //create a list of items for the spinner.
        var userList = ArrayList<String>()
        var size: Int = getViewModel().profileResults.size

        //valid case
        if (size>0){
        for (i in 0 .. size-1){
            // The `!!` throws if any profile has a null userDisplayName.
            userList.add(getViewModel().profileResults.get(i).userDisplayName!!)
        }
        //create an adapter to describe how the items are displayed.
        var adapter = DepartmentSpinnerAdapter(this, userList)
        //set the spinners adapter to the previously created one.
        bindingObj.secondSpinner.adapter=(adapter)
        }
        bindingObj.secondSpinner.onItemSelectedListener = (object:AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?,position: Int, id: Long) {//item selected listener
                if (position==0){
                    getViewModel()
                    bindingObj.secondLabel.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary))

                }
                else{
                    bindingObj.secondLabel.setTextColor(ContextCompat.getColor(mContext, R.color.black))
                    getViewModel()
                    val selectedUser = userList[position]

                }
                // This runs for index 0 as well, so that first name is also stored in
                // filterStatus.
                getViewModel().filterStatus.set(userList.get(position))


            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                TODO()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Caps the description at 500 characters.
        inputFilters[0] = InputFilter.LengthFilter(500)// edit text length limit
        inputFilters[1] = ReplyRecipientFilter(this, 0)
        super.onCreate(savedInstanceState)
        mContext = this
        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_action_publicgrievance_forward_email)
        bindingObj.setFormModel(getViewModel())

        if (intent != null) {
            // Once this extra is present, each `as String` below throws if its extra is missing,
            // so the caller must supply all of them.
            if (intent.hasExtra("frompgportalactionbutton")) {
                actionType = intent.getSerializableExtra("frompgportalactionbutton") as Int
                // Keeps the view model's selected index in step with the action type that was
                // passed in.
                getViewModel().selectedIndex.set(actionType)
                referenceNumber = intent.getStringExtra("ReferenceNumber") as String
                var workflowCode = intent.getStringExtra("department") as String
                processId = intent.getStringExtra("processId") as String
                subject = intent.getStringExtra("subject") as String
                applicationMode= intent.getStringExtra("applicationMode") as String
                replyEnabled = intent.getBooleanExtra("replyEnabled",true)
                folderId = intent.getStringExtra("folderId") as String

                replyEnabled as Boolean
                bindingObj.refreshViews()
            }
        }
        // applicationMode stays "" when no extras came, so that case also hides the radio group.
        if (applicationMode != "Portal") {
            bindingObj.radioGroup.visibility=View.GONE
            bindingObj.fourthLabel.visibility=View.GONE
            getViewModel().forwardDepartment.set("")
        }
        getViewModel().loadOfficeNamesFromProfile(mContext)


        toolbar = findViewById(R.id.toolbar)!!
        findViewById<AppCompatTextView>(R.id.toolbar_title)!!.setText(R.string.forward)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.show()
        setSupportActionBar(toolbar)
        supportActionBar?.hide()
        // The filters go on only after the layout is inflated, because descriptionInput exists
        // only after setContentView.
        bindingObj.descriptionInput.filters=inputFilters
        bindingObj.descriptionInput.addTextChangedListener(EmailBodyWatcher(this))
        bindingObj.radioGroup.setOnCheckedChangeListener(RadioChangeListener(this, 3))
        // Each emission builds a new handler around this activity; both observers end with the
        // activity's lifecycle.
        getViewModel().uiEvent.observe(this) { ForwardEmailActionHandler(this).invoke(it) }
        getViewModel().inboxIdsEvent.observe(this) { ForwardEmailErrorAction(this).invoke(it) }
        // Runs last, so it reads profileResults as they are after loadOfficeNamesFromProfile was
        // called; if the list is empty, the spinner stays without an adapter.
        populateUserSpinner()
    }

    override fun getViewModel(): ObroRexViewModel {
        // Each call returns the same activity-scoped instance, so the spinner, the form and the
        // observers share one state.
        return ViewModelProvider( this ).get( ObroRexViewModel::class.java )
    }

    override fun onBackPressed() {
        hideKeyboard()
        super.onBackPressed()
        overridePendingTransition(R.anim.stay,R.anim.push_to_right)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            android.R.id.home->onBackPressed()
        }
        // Always returns true, so every menu selection counts as handled, while only home acts.
        return true
    }
}
