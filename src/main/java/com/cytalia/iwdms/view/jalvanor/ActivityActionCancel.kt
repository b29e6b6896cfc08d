/*
 * Shows a cancel form for one booking in a window that closes when the user touches outside it.
 * onCreate inflates the layout and sets up the toolbar. It caps the remark field at 100
 * characters, with a ReservedTextFilter after the cap, attaches a CancelRemarkWatcher, and passes
 * each pageEvent Int to CancelActionHandler. The intent's booking fills the public fields and the
 * view model. The watcher, the handler and the time callback are each handed this activity.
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
import app.databinding.EditFormBinding
import app.jalvanor.JalvaNorViewModel
import app.draderia.CancelActionHandler
import app.draderia.CancelRemarkWatcher
import app.draderia.TimePickerCallback
import app.appointment.ui.ReservedTextFilter
import app.asset.handler.DatePickerListener
import com.cytalia.iwdms.R
import com.cytalia.iwdms.base.MyApplication
import com.cytalia.iwdms.model.jalvaNorModels.ModelOpenBookingDetails.ResultSet
import java.util.Calendar

class ActivityActionCancel : BaseActivity<JalvaNorViewModel>() {

    lateinit var mContext: ActivityActionCancel
    lateinit var bindingObj: EditFormBinding
    /**
     * Filled right after super.onCreate and attached to the remark field once the layout exists.
     * The filters run in array order, so text is cut to 100 characters before ReservedTextFilter
     * sees it.
     */
    private var inputFilters = arrayOfNulls<InputFilter>(2)

    lateinit var toolbar: Toolbar

    @JvmField var operation: String = ""
    @JvmField var referenceNo: String = ""
    @JvmField var processInstanceId: String = ""
    @JvmField var folderId: String = ""
    @JvmField var subject: String = ""

    /**
     * Assigned only when the intent has "Operation"; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var obj: ResultSet


    @JvmField val forbiddenChars = "\\\\/\"'%#{}[]&<>,"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inputFilters[0] = InputFilter.LengthFilter(100)
        inputFilters[1] = ReservedTextFilter(this, 2)
        mContext = this
        // Must run before the toolbar lookups and the inputEdit setup, because those views come
        // from this layout.
        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_action_cancel)

        bindingObj.viewModel = viewModel

        // Takes effect only if the activity is displayed as a dialog-style window.
        setFinishOnTouchOutside(true)

        // The visible title comes from toolbar_title, so the action bar title is disabled and
        // nulled. The Up arrow turned on here is routed through onOptionsItemSelected.
        toolbar = findViewById(R.id.toolbar)!!
        findViewById<AppCompatTextView>(R.id.toolbar_title)!!.setText(R.string.cancelBooking)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        setSupportActionBar(toolbar)
        supportActionBar?.setTitle(null)


        bindingObj.inputEdit.filters = inputFilters
        bindingObj.inputEdit.addTextChangedListener(CancelRemarkWatcher(this))


        // Bound to one CancelActionHandler instance. It is observed with this activity as
        // lifecycle owner, so Ints arrive only while the screen is active.
        val observer = Observer<Int>(CancelActionHandler(this)::invoke)
        viewModel.pageEvent.observe(this, observer)

        // Only "Operation" is tested. The remaining extras are force-unwrapped and "obj" is cast,
        // so a missing extra throws NullPointerException and a value of another type throws
        // ClassCastException.
        if (intent.hasExtra("Operation")) {
            operation = intent.getStringExtra("Operation")!!
            referenceNo = intent.getStringExtra("ReferenceNo")!!
            processInstanceId = intent.getStringExtra("ProcessInstanceId")!!
            folderId = intent.getStringExtra("FolderId")!!
            subject = intent.getStringExtra("Subject")!!
            obj = intent.getSerializableExtra("obj") as ResultSet
            // The booking's fromDate, toDate, fromTime and toTime go to messageText, toDateText,
            // toUsersIndexText and priorityText. toDate is written twice.
            viewModel.messageText.set(obj.fromDate)
            viewModel.toDateText.set(obj.toDate)
            // The submit check and request read the end date under this name.
            viewModel.endDateText.set(obj.toDate)
            viewModel.toUsersIndexText.set(obj.fromTime)
            viewModel.priorityText.set(obj.toTime)
        }

        MyApplication().setLocale(this)


    }

    /**
     * The dialog starts at the current hour and minute and shows AM/PM, because is24HourView is
     * false. index and this activity are passed on to TimePickerCallback.
     */
    fun showTimePicker(index: Int) {
        val mcurrentTime = Calendar.getInstance()
        val hour = mcurrentTime.get(Calendar.HOUR_OF_DAY)
        val minute = mcurrentTime.get(Calendar.MINUTE)

        val mTimePicker = TimePickerDialog(this, TimePickerCallback(index, this, 1), hour, minute, false)
        mTimePicker.show()
    }

    /**
     * Starts at today with no minimum date, so past days stay selectable. Calendar.MONTH is
     * zero-based like DatePickerDialog's month, so for a day in July it passes 6 unchanged.
     */
    fun showDatePicker(index: Int) {
        val c = Calendar.getInstance()
        val mDay = c.get(Calendar.DAY_OF_MONTH)
        val mMonth = c.get(Calendar.MONTH)
        val mYear = c.get(Calendar.YEAR)

        // Launch Date Picker Dialog

        val mDatePicker = DatePickerDialog(mContext, R.style.datepicker, DatePickerListener(index, this, 2), mYear, mMonth, mDay)
        mDatePicker.show()
    }

    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * ViewModelProvider(this) scopes the JalvaNorViewModel to this activity, returning the same
     * instance on each call and across configuration changes.
     */
    override fun getViewModel(): JalvaNorViewModel {
        return ViewModelProvider(this).get(JalvaNorViewModel::class.java)
    }


    /**
     * The toolbar Up arrow also calls this, so both exits play the stay and push_to_right
     * animations.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
        finish()
    }

    /**
     * Every item is reported as handled by returning true, but only android.R.id.home does
     * anything.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> onBackPressed()

        }
        return true
    }



    /**
     * Lets code that holds this activity show an error through BaseActivity's showSnackbar.
     */
    fun showError(message: String) = showSnackbar(message)
}
