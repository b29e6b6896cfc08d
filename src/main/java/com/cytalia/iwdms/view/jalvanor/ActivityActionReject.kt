/*
 * Shows a reject form for one booking in a window that closes when the user touches outside it.
 * onCreate builds the layout and toolbar and gives the view model to the binding as
 * selectionListener. It limits the remark field with a 100-character cap followed by a
 * SearchTextFilter, attaches a RejectTextWatcher, and routes pageEvent Ints to
 * RejectActionHandler. The pickers are static helpers in the companion. They take the activity as
 * an argument and pass it, with the index, to their listeners.
 */
package com.cytalia.iwdms.view.jalvanor

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.InputFilter
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.databinding.EditFormBindingBase
import app.jalvanor.JalvaNorViewModel
import app.draderia.RejectActionHandler
import app.draderia.RejectTextWatcher
import app.draderia.RejectTimeSetListener
import app.appointment.ui.SearchTextFilter
import app.asset.handler.DatePickedListener
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.jalvaNorModels.ModelOpenBookingDetails.ResultSet
import java.util.Calendar

class ActivityActionReject : BaseActivity<JalvaNorViewModel>() {

    lateinit var mContext: ActivityActionReject
    lateinit var bindingObj: EditFormBindingBase
    /**
     * Filled before super.onCreate and attached to etInput after the layout is inflated. The
     * filters run in array order, so input is trimmed to 100 characters before SearchTextFilter
     * handles it.
     */
    private var inputFilters = arrayOfNulls<InputFilter>(2)
    lateinit var toolbar: Toolbar
    @JvmField var operation: String = ""
    @JvmField var referenceNo: String = ""
    @JvmField var processInstanceId: String = ""
    @JvmField var folderId: String = ""
    @JvmField var subject: String = ""
    /**
     * Only assigned when the intent carries "Operation"; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var obj: ResultSet

    @JvmField val forbiddenChars = "\\\\/\"'%#{}[]&<>,"


    override fun onCreate(savedInstanceState: Bundle?) {
        inputFilters[0] = InputFilter.LengthFilter(100)
        inputFilters[1] = SearchTextFilter(this, 2)
        super.onCreate(savedInstanceState)
        mContext = this
        // Must come before the toolbar and etInput setup, which use views from this layout. The
        // layout's selectionListener variable is the view model itself.
        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_action_reject)

        bindingObj.selectionListener = viewModel

        // Only matters when the activity is shown as a dialog-style window.
        setFinishOnTouchOutside(true)

        // toolbar_title carries the visible title, which is why the action bar title is switched
        // off and set to null. Up presses are handled in onOptionsItemSelected.
        toolbar = findViewById(R.id.toolbar)!!
        findViewById<AppCompatTextView>(R.id.toolbar_title)!!.setText(R.string.rejectBooking)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        setSupportActionBar(toolbar)
        supportActionBar?.setTitle(null)


        bindingObj.etInput.filters = inputFilters
        bindingObj.etInput.addTextChangedListener(RejectTextWatcher(this))


        // Observed with this activity as lifecycle owner, so RejectActionHandler receives Ints
        // only while the screen is active.
        val observer = Observer<Int>(RejectActionHandler(this)::invoke)
        viewModel.pageEvent.observe(this, observer)

        // Once "Operation" is present, every other extra is force-unwrapped and "obj" is cast to
        // ResultSet. A missing extra throws NullPointerException, and a wrong type throws
        // ClassCastException.
        if (intent.hasExtra("Operation")) {
            operation = intent.getStringExtra("Operation")!!
            referenceNo = intent.getStringExtra("ReferenceNo")!!
            processInstanceId = intent.getStringExtra("ProcessInstanceId")!!
            folderId = intent.getStringExtra("FolderId")!!
            subject = intent.getStringExtra("Subject")!!
            obj = intent.getSerializableExtra("obj") as ResultSet
            // The booking's fromDate, toDate, fromTime and toTime go to messageText, toDateText,
            // toUsersIndexText and priorityText.
            viewModel.messageText.set(obj.fromDate)
            viewModel.toDateText.set(obj.toDate)
            viewModel.toUsersIndexText.set(obj.fromTime)
            viewModel.priorityText.set(obj.toTime)
        }


    }

    companion object {
        const val NO_FLAGS = 0

        @JvmStatic
        fun showTimePicker(index: Int, activity: ActivityActionReject) {
            val mcurrentTime = Calendar.getInstance()
            val hour = mcurrentTime.get(Calendar.HOUR_OF_DAY)
            val minute = mcurrentTime.get(Calendar.MINUTE)

            val mTimePicker = TimePickerDialog(activity, RejectTimeSetListener(index, activity), hour, minute, false)
            mTimePicker.show()
        }

        @JvmStatic
        fun showDatePicker(index: Int, activity: ActivityActionReject) {
            val c = Calendar.getInstance()
            val mDay = c.get(Calendar.DAY_OF_MONTH)
            val mMonth = c.get(Calendar.MONTH)
            val mYear = c.get(Calendar.YEAR)

            // Launch Date Picker Dialog

            val mDatePicker = DatePickerDialog(activity.mContext, R.style.datepicker, DatePickedListener(index, activity, 1), mYear, mMonth, mDay)
            mDatePicker.show()
        }
    }



    /**
     * Scoped to this activity by ViewModelProvider, so each call returns the same
     * JalvaNorViewModel, and it survives configuration changes.
     */
    override fun getViewModel(): JalvaNorViewModel {
        return ViewModelProvider(this).get(JalvaNorViewModel::class.java)
    }


    /**
     * Reached from both the system back action and the Up arrow, so both play the stay and
     * push_to_right animations.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
        finish()
    }

    /**
     * Returns true for every item; only android.R.id.home triggers an action.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> onBackPressed()

        }
        return true
    }


    /**
     * Public, so code holding this activity can report an error through BaseActivity's
     * showSnackbar.
     */
    fun showError(message: String) = showSnackbar(message)
}
