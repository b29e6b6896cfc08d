/*
 * Runs the requested-appointments screen on the shared AppointmentSchedulerViewModel. onCreate
 * binds the layout, wires the toolbar, the footer, the clear link and the filter button, and
 * routes viewAction, trackerClickEvent and schedulerClickEvent to their handlers. It then checks
 * the first radio button so that FilterCheckedListener starts the first load. Filter values are
 * held in this activity's own fields and passed to loadMyRequestedAppointments together with the
 * type from internalType and the page as text. MyRequestAdapter reads myRequestedAppointments from
 * the view model on every call.
 */
package com.cytalia.iwdms.view.apposcheduler

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.appointment.ui.AppointmentClickLambda
import app.appointment.ui.FilterCheckedListener
import app.appointment.ui.ObserverDispatcher
import app.appointment.ui.ObserverDispatcher2
import app.appointment.viewmodel.AppointmentSchedulerViewModel
import app.base.BaseActivity
import app.click.ClickDispatcher
import app.databinding.MyRequestedAppointmentItemBinding
import app.databinding.RadioGroupBinding
import app.ui2.ClickActionListener
import com.cytalia.iwdms.R

/**
 * The user's requested appointments, inter-department or citizen/external by the radio choice,
 * ten a batch. The filter screen's department, date and profile are kept in filterFrom, filterTo
 * and filterText and sent with every batch.
 */
class ActivityMyAppointmentScheduler : BaseActivity<AppointmentSchedulerViewModel>() {
    lateinit var mContext: ActivityMyAppointmentScheduler
    /**
     * bindingObj is lateinit, so reading it before onCreate sets it throws
     * UninitializedPropertyAccessException. That includes a call to scheduleRefresh, which uses
     * it.
     */
    lateinit var bindingObj: RadioGroupBinding
    lateinit var toolbar: Toolbar
    lateinit var tvSearchClear: View
    @JvmField
    var adapter: MyRequestAdapter? = null
    /**
     * Each filter field starts as "" and, in this class, is written only by onFilterResult.
     */
    @JvmField
    var filterFrom: String = ""
    @JvmField
    var filterTo: String = ""
    @JvmField
    var filterText: String = ""
    @JvmField
    var items: ArrayList<String>? = ArrayList()

    /** Opens the filter screen; its result reloads the first batch with the chosen filters. */
    @JvmField
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onFilterResult(it) }

    override fun getViewModel(): AppointmentSchedulerViewModel =
        ViewModelProvider(this).get(AppointmentSchedulerViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_my_appoint_scheduler)
        bindingObj.setModel(viewModel)

        toolbar = findViewById(R.id.toolbar)!!
        findViewById<TextView>(R.id.toolbar_title)!!.setText(R.string.my_ReqAppointments)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        bindingObj.recyclerView.layoutManager = LinearLayoutManager(this)
        // The footer and the filter button use two different classes that share case number 4,
        // ClickDispatcher and app.listener2.ClickDispatcher, so the number alone does not tell
        // which action runs.
        bindingObj.footerView.setOnClickListener(ClickDispatcher(4, this))
        tvSearchClear = findViewById(R.id.tvSearchClear)!!
        tvSearchClear.setOnClickListener(ClickActionListener(this, 2))
        findViewById<View>(R.id.fab_filter)!!.setOnClickListener(app.listener2.ClickDispatcher(4, this))

        // ObserverDispatcher case 1 and ObserverDispatcher2 case 0 are passed to observe directly
        // as observers; only the scheduler click handler needs wrapping in an Observer<Int>.
        viewModel.viewAction.observe(this, ObserverDispatcher(1, this))
        viewModel.trackerClickEvent.observe(this, ObserverDispatcher2(0, this))
        viewModel.schedulerClickEvent.observe(this, AppointmentClickLambda(this).let { h -> Observer<Int> { h.invoke(it) } })

        // Checking the first button sets the type through the listener and loads the first batch.
        bindingObj.radioGroup.setOnCheckedChangeListener(FilterCheckedListener(this, 0))
        bindingObj.firstRadio.isChecked = true
    }

    private fun onFilterResult(result: ActivityResult) {
        val data = result.data ?: return
        // Only a result code of exactly 1 that comes with a data intent is used. Anything else
        // leaves the current filter and list as they were.
        if (result.resultCode != 1) return
        // The field names do not match the extras: filterFrom takes the department, filterTo takes
        // the date sent as "fromDate", and filterText takes the user id, each "" when missing.
        // They are passed to loadMyRequestedAppointments in that order.
        filterFrom = data.getStringExtra("department") ?: ""
        filterTo = data.getStringExtra("fromDate") ?: ""
        filterText = data.getStringExtra("userId") ?: ""
        viewModel.currentPage = 1
        // A new empty list replaces the old one instead of clearing it. The adapter reads the
        // property on each call, so once it is notified it sees the new list.
        viewModel.myRequestedAppointments = ArrayList()
        adapter?.notifyDataSetChanged()
        tvSearchClear.visibility = View.VISIBLE
        viewModel.loadMyRequestedAppointments(viewModel.internalType.get(), viewModel.currentPage.toString(), filterFrom, filterTo, filterText)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return true
    }

    inner class MyRequestAdapter : RecyclerView.Adapter<MyRequestAdapter.MyRequestViewHolder>() {
        override fun getItemCount(): Int = viewModel.myRequestedAppointments.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyRequestViewHolder {
            val itemBinding: MyRequestedAppointmentItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_my_appopint_scheduler, parent, false
            )
            return MyRequestViewHolder(itemBinding)
        }

        override fun onBindViewHolder(holder: MyRequestViewHolder, position: Int) {
            holder.binding.setAppointmentModel(viewModel)
            holder.binding.setResultSet(viewModel.myRequestedAppointments[position])
            holder.binding.setPosition(position)
            holder.binding.executePendingBindings()
        }

        /** Redraws the list after the next batch is appended, outside the click that asked for it. */
        fun scheduleRefresh() {
            // post queues the notify on the list's UI-thread message queue, so it runs after the
            // current click or layout pass has returned.
            bindingObj.recyclerView.post { notifyDataSetChanged() }
        }

        inner class MyRequestViewHolder(val binding: MyRequestedAppointmentItemBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
