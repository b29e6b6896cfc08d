/*
 * Shows an approve form for one booking in a window that closes when the user touches outside it.
 * onCreate builds the layout and toolbar, limits the remark field with a length cap followed by a
 * ReservedTextFilter, attaches an ApproveRemarkWatcher, and sends every Int from the view model's
 * pageEvent to ApproveActionHandler. The booking passed in the intent fills the public fields and
 * the view model. The watcher, the handler and the picker callbacks are each given this activity
 * itself.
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
import app.databinding.ApproveBinding
import app.jalvanor.JalvaNorViewModel
import app.draderia.ApproveActionHandler
import app.draderia.ApproveRemarkWatcher
import app.draderia.TimePickerCallback
import app.appointment.ui.ReservedTextFilter
import app.asset.handler.DatePickerListener
import com.cytalia.iwdms.R
import com.cytalia.iwdms.base.MyApplication
import com.cytalia.iwdms.model.jalvaNorModels.ModelOpenBookingDetails.ResultSet
import java.util.Calendar

class ActivityActionAprove : BaseActivity<JalvaNorViewModel>() {

    lateinit var mContext: ActivityActionAprove
    lateinit var bindingObj: ApproveBinding
    /**
     * Both slots are filled in onCreate before the array is attached to the remark field. Android
     * runs input filters in array order, so the 100-character cap is applied before the
     * reserved-text filter sees the input.
     */
    private var inputFilters = arrayOfNulls<InputFilter>(2)


    lateinit var toolbar: Toolbar
    /**
     * This class never assigns these four Calendars, so they stay null unless they are set from
     * outside it.
     */
    @JvmField var fromDate: Calendar? = null
    @JvmField var toDate: Calendar? = null
    @JvmField var operation: String = ""
    @JvmField var referenceNo: String = ""
    @JvmField var processInstanceId: String = ""
    @JvmField var folderId: String = ""
    @JvmField var subject: String = ""

    @JvmField var venueName: String = ""
    @JvmField var venueCategory: String = ""

    /**
     * Set only when the intent carries "Operation"; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var obj: ResultSet
    @JvmField var fromTime: Calendar? = null
    @JvmField var toTime: Calendar? = null

    @JvmField val forbiddenChars = "\\\\/\"'%#{}[]&<>,"

    override fun onCreate(savedInstanceState: Bundle?) {
        inputFilters[0] = InputFilter.LengthFilter(100)
        inputFilters[1] = ReservedTextFilter(this, 1)
        super.onCreate(savedInstanceState)
        mContext = this
        // The binding must exist before the toolbar lookups and the filter and watcher setup
        // below, because they all reach views in this layout.
        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_action_aprove)
        bindingObj.viewModel = viewModel

        // Has an effect only when the activity is shown as a dialog-style window, since a
        // full-screen window has no outside to touch.
        setFinishOnTouchOutside(true)

        // The title is drawn by toolbar_title, so the action bar's own title is turned off and set
        // to null. The Up arrow enabled here is handled in onOptionsItemSelected.
        toolbar = findViewById(R.id.toolbar)!!
        findViewById<AppCompatTextView>(R.id.toolbar_title)!!.setText(R.string.aproveBooking)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        setSupportActionBar(toolbar)
        supportActionBar?.setTitle(null)



        bindingObj.descriptionInput.filters = inputFilters
        bindingObj.descriptionInput.addTextChangedListener(ApproveRemarkWatcher(this))


        // Observed with this activity as lifecycle owner, so events reach the handler only while
        // the screen is active, and the observer is dropped on destroy.
        val observer = Observer<Int>(ApproveActionHandler(this)::invoke)
        viewModel.pageEvent.observe(this, observer)


        // Only "Operation" is checked. Every other extra is force-unwrapped, so a missing one
        // throws NullPointerException, and "obj" must be a ResultSet or the cast fails.
        if (intent.hasExtra("Operation")) {
            operation = intent.getStringExtra("Operation")!!
            referenceNo = intent.getStringExtra("ReferenceNo")!!
            processInstanceId = intent.getStringExtra("ProcessInstanceId")!!
            folderId = intent.getStringExtra("FolderId")!!
            subject = intent.getStringExtra("Subject")!!
            venueCategory = intent.getStringExtra("venuecategory")!!
            venueName = intent.getStringExtra("venueName")!!
            obj = intent.getSerializableExtra("obj") as ResultSet
            // The booking's fromDate, toDate, fromTime and toTime go to messageText, toDateText,
            // toUsersIndexText and priorityText. The venue name and category go to operationText
            // and venueCategoryText.
            viewModel.messageText.set(obj.fromDate)
            viewModel.toDateText.set(obj.toDate)
            viewModel.toUsersIndexText.set(obj.fromTime)
            viewModel.priorityText.set(obj.toTime)
            viewModel.operationText.set(venueName)
            viewModel.venueCategoryText.set(venueCategory)

        }

        MyApplication().setLocale(this)


    }

    /**
     * Opens a 12-hour (AM/PM) dialog preset to the current time, because is24HourView is false.
     * The chosen time goes to TimePickerCallback along with index and this activity.
     */
    fun showTimePicker(index: Int) {
        val mcurrentTime = Calendar.getInstance()
        val hour = mcurrentTime.get(Calendar.HOUR_OF_DAY)
        val minute = mcurrentTime.get(Calendar.MINUTE)

        val mTimePicker = TimePickerDialog(this, TimePickerCallback(index, this, 0), hour, minute, false)
        mTimePicker.show()
    }

    /**
     * Opens a date dialog preset to today. Calendar.MONTH is zero-based, as DatePickerDialog
     * expects, so on 5 March it passes 2 and no adjustment is needed.
     */
    fun showDatePicker(index: Int) {
        val c = Calendar.getInstance()
        val mDay = c.get(Calendar.DAY_OF_MONTH)
        val mMonth = c.get(Calendar.MONTH)
        val mYear = c.get(Calendar.YEAR)

        // Launch Date Picker Dialog

        val mDatePicker = DatePickerDialog(mContext, R.style.datepicker, DatePickerListener(index, this, 1), mYear, mMonth, mDay)
        // The minimum date is the current moment, so days before today are disabled. For example,
        // on 5 March, 4 March cannot be picked, but the preselected 5 March still can.
        mDatePicker.datePicker.minDate = System.currentTimeMillis()
        mDatePicker.show()
    }

    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * A ViewModelProvider scoped to this activity returns the same JalvaNorViewModel instance on
     * each call and keeps it across configuration changes.
     */
    override fun getViewModel(): JalvaNorViewModel {
        return ViewModelProvider(this).get(JalvaNorViewModel::class.java)
    }


    /**
     * Plays the stay and push_to_right animations as this screen closes. Both the system back
     * action and the toolbar Up arrow end here.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
        finish()
    }

    /**
     * Returns true for every item, so no selection falls through to the superclass. Only
     * android.R.id.home has an action.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> onBackPressed()

        }
        return true
    }


    /**
     * Public, so any code holding this activity can report an error through BaseActivity's
     * showSnackbar.
     */
    fun showError(message: String) = showSnackbar(message)
}
