/*
 * Presents a filter form for an inbox list and turns the two spinner choices into search values
 * held by ObroRexViewModel. onCreate reads the "from" and "type" intent extras to pick a mode. It
 * tells the view model which office and profile data to load, and it wires only the spinners that
 * mode uses. Each spinner listener then writes into the shared view model: the department choice
 * goes into searchFolder and the profile choice into searchSubject, with the first entry meaning
 * no filter. Events the view model emits go to InboxFilterHandler.
 */
package com.cytalia.iwdms.view.obrorex

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.databinding.SearchFormBinding2
import app.obrorex.ObroRexViewModel
import app.obrorex.handlers.InboxFilterHandler
import com.cytalia.iwdms.R

class ActivityObrorexInboxFilter : BaseActivity<ObroRexViewModel>() {
    /**
     * Assigned in onCreate before any spinner listener can run; the listeners use it to resolve
     * colors.
     */
    lateinit var mContext: ActivityObrorexInboxFilter
    lateinit var bindingObj : SearchFormBinding2

    override fun getViewModel() = ViewModelProvider(this).get(ObroRexViewModel::class.java)

    /**
     * Must be called after bindingObj is set in onCreate. Position 0 is the "no choice" entry, so
     * the other positions index officeNames directly: selecting position 3 stores officeNames[3]
     * in searchFolder, and going back to position 0 stores an empty string.
     */
    fun setupDepartmentSpinner() {
        bindingObj.departmentSpinner.setLabel(resources.getString(R.string.department_hod))
        bindingObj.departmentSpinner.setLabelBackgroundcolor(ContextCompat.getColor(applicationContext, R.color.white_blue_primary))
        bindingObj.departmentSpinner.spinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {

                // Runs for every selection, including position 0, so an error shown by the view
                // model is cleared as soon as the user picks any entry.
                viewModel.clearError()
                (parent!!.getChildAt(0) as TextView).setTextColor(ContextCompat.getColor(mContext, R.color.dark_gray))
                if (position == 0) {
                    viewModel.searchFolder.set("")
                    (parent.getChildAt(0) as TextView).setTextColor(ContextCompat.getColor(mContext, R.color.dark_gray))
                } else {
                    (parent.getChildAt(0) as TextView).setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
                    bindingObj.departmentSpinner.setErrorEnabled(false)
                    // Relies on officeNames lining up with the spinner entries, with a placeholder
                    // at index 0 that is never read here.
                    viewModel.searchFolder.set(viewModel.officeNames[position])
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

    }

    @SuppressLint("ObsoleteSdkInt")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        val window = window
        // statusBarColor only takes effect while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so the
        // flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(mContext, R.color.transperent)

        bindingObj = DataBindingUtil.setContentView(this, R.layout.dialog_filter_publicgrievance_inbox)
        bindingObj.viewModel = viewModel

        // Default data type for the first three modes; the fallback branch replaces it with
        // "DepartmentList".
        viewModel.dataType.set("OfficeData")
        // Modes are tested in this order with case-sensitive substring matches. A "from" value
        // containing both "MyGiven" and "MyInbox" takes this branch, and a missing or unmatched
        // value falls through to the last branch. This mode leaves inboxMode unchanged and hides
        // both the department spinner and rootLayout.
        if(intent.getStringExtra("from")!=null && intent.getStringExtra("from")!!.contains("MyGiven",false)) {
            viewModel.loadOfficeNames(this)
            viewModel.loadInboxProfiles()
            setupProfileSpinner()
            bindingObj.departmentSpinner.visibility = View.GONE
            bindingObj.rootLayout.visibility = View.GONE
        }  else if(intent.getStringExtra("from")!=null && intent.getStringExtra("from")!!.contains("MyInbox",false)) {
            viewModel.inboxMode.set("Inbox")
            viewModel.loadOfficeNames(this)
            viewModel.loadInboxProfiles()
            setupProfileSpinner()
            // For "External" types the department spinner is hidden and never wired, so
            // searchFolder is not set through it.
            if(intent.getStringExtra("type")!=null && intent.getStringExtra("type")!!.contains("External",false)) {
                bindingObj.departmentSpinner.visibility = View.GONE
            }else {
                setupDepartmentSpinner()
            }
        }else if(intent.getStringExtra("from")!=null && intent.getStringExtra("from")!!.contains("requested",false)) {
            viewModel.inboxMode.set("MyRequested")
            viewModel.loadOfficeNames(this)
            // In this mode the profile spinner is hidden through the view model, although for
            // non-external types its listener is still wired below.
            viewModel.showProfileSpinner.set(false)
            if(intent.getStringExtra("type")!=null && intent.getStringExtra("type")!!.contains("External",false)) {
                bindingObj.departmentSpinner.visibility = View.GONE
            }else {
                viewModel.loadInboxProfiles()
                setupProfileSpinner()
                setupDepartmentSpinner()
            }
        }else {
            // Fallback mode: office names come from the profile data, the filter value is cleared,
            // and both spinners are wired.
            viewModel.inboxMode.set("")
            viewModel.dataType.set("DepartmentList")
            viewModel.loadOfficeNamesFromProfile(this)
            viewModel.filterValue.set("")
            viewModel.loadProfileData(this, "","")
            setupProfileSpinner()
            setupDepartmentSpinner()
        }

        // LiveData delivers the latest value to this observer once the activity is started, so
        // events posted by the loads above still reach the handler.
        viewModel.uiEvent.observe(this) { InboxFilterHandler(this).invoke(it) }
    }

    /**
     * Follows the same pattern as the department spinner but writes to searchSubject. Position 0
     * clears it, and position n stores profileList[n].profileId as a string, so profileList[0] is
     * never read.
     */
    fun setupProfileSpinner(){
        bindingObj.statusSpinner.setLabel(resources.getString(R.string.select_profile))
        bindingObj.statusSpinner.spinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {
                (parent!!.getChildAt(0) as TextView).setTextColor(ContextCompat.getColor(mContext, R.color.dark_gray))
                if (position == 0) {
                    viewModel.searchSubject.set("")
                    (parent.getChildAt(0) as TextView).setTextColor(ContextCompat.getColor(mContext, R.color.dark_gray))
                } else {
                    (parent.getChildAt(0) as TextView).setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
                    bindingObj.statusSpinner.setErrorEnabled(false)
                    viewModel.searchSubject.set(viewModel.profileList[position].profileId.toString())
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Finishes directly instead of calling super, so the custom slide-down exit animation replaces
     * the default transition.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(R.anim.stay, R.anim.push_to_bottom)
    }
}
