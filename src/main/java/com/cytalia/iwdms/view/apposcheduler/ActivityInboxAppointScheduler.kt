/*
 * Runs the appointment inbox on the shared AppointmentSchedulerViewModel. onCreate binds the
 * layout, takes the mode from the CalledFrom extra, wires the toolbar, the clear and next taps and
 * three view-model events, and then checks the first radio button, whose listener starts the first
 * load. The filter result and clearSearch both change the department, selectedDate and profileId
 * fields. Each then resets the page to 1, empties inboxItems, notifies the adapter if it is set,
 * and calls loadInbox with the current type, the mode and the page as text.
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
import app.appointment.ui.AppointmentItemOpener
import app.appointment.ui.OpenTracksheetLambda
import app.appointment.ui.RadioCheckChangeListener
import app.appointment.viewmodel.AppointmentSchedulerViewModel
import app.base.BaseActivity
import app.click.ClickDispatcher
import app.databinding.AppointmentInboxItemBinding
import app.databinding.BaseMeetingBinding
import app.ui2.ClickActionListener
import com.cytalia.iwdms.R

/**
 * Appointment inbox: the appointments given to the user ("MyInbox") or given by the user
 * ("MyGiven", from the CalledFrom extra), inter-department or citizen/external by the radio
 * choice, ten a page. Row, tracker, next-page, filter and clear actions go to the shared handlers.
 */
class ActivityInboxAppointScheduler : BaseActivity<AppointmentSchedulerViewModel>() {
    lateinit var mContext: ActivityInboxAppointScheduler
    @JvmField
    var binding: BaseMeetingBinding? = null
    @JvmField
    var adapter: InboxAdapter? = null
    @JvmField
    var calledFrom: String = "MyInbox"
    @JvmField
    var items: ArrayList<String>? = ArrayList()
    lateinit var tvSearchClear: View
    lateinit var toolbar: Toolbar

    /** Opens the filter screen; its result (department, date, profile) reloads page 1. */
    @JvmField
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onFilterResult(it) }

    override fun getViewModel(): AppointmentSchedulerViewModel =
        ViewModelProvider(this).get(AppointmentSchedulerViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        val bindingObj: BaseMeetingBinding = DataBindingUtil.setContentView(this, R.layout.activity_inbox_appoint_scheduler)
        binding = bindingObj
        bindingObj.setViewModel(viewModel)
        // A missing extra falls back to "MyInbox". The title below tests for exactly "MyGiven", so
        // any other value, for example "Given", shows the inbox title.
        calledFrom = intent.getStringExtra("CalledFrom") ?: "MyInbox"

        toolbar = findViewById(R.id.toolbar)!!
        findViewById<TextView>(R.id.toolbar_title)!!.setText(
            if (calledFrom == "MyGiven") R.string.my_GivenAppointments else R.string.my_inbox
        )
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        bindingObj.rvList.layoutManager = LinearLayoutManager(this)
        tvSearchClear = findViewById(R.id.tvSearchClear)!!
        tvSearchClear.setOnClickListener(ClickDispatcher(3, this))
        bindingObj.tvNext.setOnClickListener(ClickActionListener(this, 1))

        viewModel.viewAction.observe(this, InboxSchedulerEventHandler(this).let { h -> Observer<Int> { h.invoke(it) } })
        viewModel.schedulerClickEvent.observe(this, AppointmentItemOpener(this).let { h -> Observer<Int> { h.invoke(it) } })
        viewModel.trackerClickEvent.observe(this, OpenTracksheetLambda(this).let { h -> Observer<Int> { h.invoke(it) } })

        // Checking the first button sets the type through the listener and loads page 1.
        bindingObj.rgInboxType.setOnCheckedChangeListener(RadioCheckChangeListener(this, 0))
        bindingObj.rbtnFirst.isChecked = true
    }

    /** Drops the filter and reloads page 1 of the current type. */
    fun clearSearch() {
        // In this class the filter chosen on the filter screen is kept only in these three
        // view-model fields, so setting them to "" is what drops it. loadInbox itself is passed
        // just the type, the mode and the page.
        viewModel.profileId.set("")
        viewModel.department.set("")
        viewModel.selectedDate.set("")
        viewModel.currentPage = 1
        tvSearchClear.visibility = View.GONE
        // The old rows are cleared and the adapter is told before the reload. This way the list
        // never shows the previous filter's rows next to the new page 1, and it holds no positions
        // past the emptied list.
        viewModel.inboxItems.clear()
        adapter?.notifyDataSetChanged()
        viewModel.loadInbox(viewModel.interDepartmentType.get(), calledFrom, viewModel.currentPage.toString())
    }

    private fun onFilterResult(result: ActivityResult) {
        // A result with no data intent is ignored. So is any result code other than 1, which
        // includes RESULT_OK (-1) and RESULT_CANCELED (0).
        val data = result.data ?: return
        if (result.resultCode != 1) return
        // Missing extras become "", so a result that carries only department "D" sets department
        // to "D" and empties any earlier date and profile. The date comes from the "fromDate"
        // extra and the profile from "userId".
        viewModel.department.set(data.getStringExtra("department") ?: "")
        viewModel.selectedDate.set(data.getStringExtra("fromDate") ?: "")
        viewModel.profileId.set(data.getStringExtra("userId") ?: "")
        viewModel.currentPage = 1
        viewModel.inboxItems.clear()
        adapter?.notifyDataSetChanged()
        tvSearchClear.visibility = View.VISIBLE
        viewModel.loadInbox(viewModel.interDepartmentType.get(), calledFrom, viewModel.currentPage.toString())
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

    inner class InboxAdapter : RecyclerView.Adapter<InboxAdapter.InboxViewHolder>() {
        /**
         * Counted from inboxItems on every call. clearSearch and onFilterResult empty that list in
         * place, so the adapter keeps reading the same list object.
         */
        override fun getItemCount(): Int = viewModel.inboxItems.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InboxViewHolder {
            val itemBinding: AppointmentInboxItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_appopint_scheduler_inbox, parent, false
            )
            return InboxViewHolder(itemBinding)
        }

        override fun onBindViewHolder(holder: InboxViewHolder, position: Int) {
            holder.binding.setViewModel(viewModel)
            holder.binding.setResult(viewModel.inboxItems[position])
            holder.binding.setPosition(position)
            holder.binding.executePendingBindings()
        }

        inner class InboxViewHolder(val binding: AppointmentInboxItemBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
