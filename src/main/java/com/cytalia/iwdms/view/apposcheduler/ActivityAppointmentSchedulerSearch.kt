/*
 * Sets up the appointment search screen around the shared AppointmentSchedulerViewModel: the
 * data-bound layout, a toolbar with a back arrow, and a list whose scrolling is watched by
 * AppointmentSearchScrollListener. Three view-model events, viewAction, schedulerClickEvent and
 * trackerClickEvent, each go to a handler built on this activity. The search type is set in
 * onCreate and its radio button is checked before the radio listener is attached.
 * SearchResultAdapter draws each row straight from viewModel.searchResults.
 */
package com.cytalia.iwdms.view.apposcheduler

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.appointment.ui.AppointmentItemClickHandler2
import app.appointment.ui.AppointmentSearchActions
import app.appointment.ui.AppointmentSearchScrollListener
import app.appointment.ui.RadioCheckedListener
import app.appointment.ui.TrackSheetOpener
import app.appointment.viewmodel.AppointmentSchedulerViewModel
import app.base.BaseActivity
import app.databinding.AppointmentSearchItemBinding
import app.databinding.FilterFormBinding2
import com.cytalia.iwdms.R

/**
 * Appointment search: a date range (from, to) and an application number, inter-department or
 * citizen/external by the radio choice. Results come ten a page while the list is scrolled.
 */
class ActivityAppointmentSchedulerSearch : BaseActivity<AppointmentSchedulerViewModel>() {
    lateinit var mContext: ActivityAppointmentSchedulerSearch
    @JvmField
    var binding: FilterFormBinding2? = null
    @JvmField
    var adapter: SearchResultAdapter? = null
    lateinit var toolbar: Toolbar

    /**
     * ViewModelProvider keeps one view model per activity store, so each call returns the same
     * instance, which outlives rotation; the bound layout, the observers and the adapter all share
     * its state.
     */
    override fun getViewModel(): AppointmentSchedulerViewModel =
        ViewModelProvider(this).get(AppointmentSchedulerViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        val bindingObj: FilterFormBinding2 = DataBindingUtil.setContentView(this, R.layout.activity_appointment_scheduler_search)
        binding = bindingObj
        bindingObj.setViewModel(viewModel)

        // The !! throws a NullPointerException at once if the layout has no toolbar. The title
        // goes into the layout's own toolbar_title view, which is why the action bar's built-in
        // title is switched off below.
        toolbar = findViewById(R.id.toolbar)!!
        findViewById<TextView>(R.id.toolbar_title)!!.setText(R.string.search)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        val layoutManager = LinearLayoutManager(this)
        bindingObj.filterList.layoutManager = layoutManager
        bindingObj.filterList.addOnScrollListener(AppointmentSearchScrollListener(layoutManager, this))

        // Each handler is wrapped in an Observer<Int> tied to this activity's lifecycle, so events
        // reach it only while the screen is started, and the observer is removed when the screen
        // is destroyed.
        viewModel.viewAction.observe(this, AppointmentSearchActions(this).let { h -> Observer<Int> { h.invoke(it) } })
        viewModel.schedulerClickEvent.observe(this, AppointmentItemClickHandler2(this).let { h -> Observer<Int> { h.invoke(it) } })
        viewModel.trackerClickEvent.observe(this, TrackSheetOpener(this).let { h -> Observer<Int> { h.invoke(it) } })

        // The view model starts on "Internal": its button is checked before the listener is
        // attached, so the screen opens without a search.
        viewModel.internalType.set("Internal")
        findViewById<androidx.appcompat.widget.AppCompatRadioButton>(R.id.rbtnInterDepartmenntAppointment)!!.isChecked = true
        bindingObj.statusGroup.setOnCheckedChangeListener(RadioCheckedListener(this, 0))
    }

    /** Runs on the search button before the dates are checked: closes the keyboard. */
    fun prepareSearch() {
        hideKeyboard()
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

    inner class SearchResultAdapter : RecyclerView.Adapter<SearchResultAdapter.SearchViewHolder>() {
        @JvmField
        val activity: ActivityAppointmentSchedulerSearch = this@ActivityAppointmentSchedulerSearch

        /**
         * The count is read from the view model on every call, so after searchResults changes, the
         * adapter has to be notified before the list redraws.
         */
        override fun getItemCount(): Int = viewModel.searchResults.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
            val itemBinding: AppointmentSearchItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_appointment_search, parent, false
            )
            return SearchViewHolder(itemBinding)
        }

        override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
            holder.binding.setHandler(viewModel)
            holder.binding.setResultSet(viewModel.searchResults[position])
            holder.binding.setPosition(position)
            // executePendingBindings applies the values now rather than on the next frame, so a
            // recycled row is measured with this position's data.
            holder.binding.executePendingBindings()
        }

        inner class SearchViewHolder(val binding: AppointmentSearchItemBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
