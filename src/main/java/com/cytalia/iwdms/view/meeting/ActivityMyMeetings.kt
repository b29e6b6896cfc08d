/*
 * Shows a list of meeting results held in MeetingListViewModel. The list comes either from an
 * intent extra or from loadMyMeetings("0"). onCreate binds the layout, sets up the toolbar,
 * progress bar and RecyclerView, and then picks the list source. MeetingAdapter reads the view
 * model's myMeetingResults for both its row count and each row's data, so the screen and the
 * adapter share one view-model instance. The observers on pageLoadEvent and pageLoadState and the
 * footer click dispatcher are attached only after the list source has been chosen.
 */
package com.cytalia.iwdms.view.meeting

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.committee.MeetingListViewModel
import app.databinding.ActivityMyMeetingsBinding
import app.databinding.MyMeetingItemBinding2
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.meetingmodel.ModelMyMeeting

class ActivityMyMeetings : BaseActivity<MeetingListViewModel>() {
    lateinit var activity: ActivityMyMeetings
    @JvmField var adapter: MeetingAdapter? = null

    override fun getViewModel(): MeetingListViewModel {
        return ViewModelProvider(this).get(MeetingListViewModel::class.java)
    }

    lateinit var bindingObj: ActivityMyMeetingsBinding
    lateinit var mContext: ActivityMyMeetings
    lateinit var toolbar: Toolbar
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        mContext = this
        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_my_meetings)
        // Hands the view model to the layout's summary variable so bound views read their values
        // from it.
        bindingObj.setSummary(getViewModel())
        setFinishOnTouchOutside(true)
        toolbar = findViewById(R.id.toolbar)
        findViewById<AppCompatTextView>(R.id.toolbar_title).setText(R.string.my_meetings)
        setSupportActionBar(toolbar)
        // Shows the up arrow, which onOptionsItemSelected routes to onBackPressed.
        if (supportActionBar != null) supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        if (supportActionBar != null) supportActionBar!!.setDisplayShowHomeEnabled(true)
        setSupportActionBar(toolbar)
        if (supportActionBar != null) supportActionBar!!.setDisplayShowTitleEnabled(false)
        // The bar animates without a value; the progress of DEFAULT_FLAG (0) only matters if
        // isIndeterminate is later cleared.
        bindingObj.pbHorizontal.isIndeterminate = true
        bindingObj.pbHorizontal.progress = DEFAULT_FLAG
        val layoutManager = LinearLayoutManager(activity)
        bindingObj.recyclerView.layoutManager = layoutManager
        bindingObj.recyclerView.isNestedScrollingEnabled = false
        // NOTE: the add-meeting button opens ActivityAddMeeting, a screen the app does not have
        // (no class, no manifest entry, no btnAdd in activity_my_meetings); kept for review:
        // binding.btnAdd.setOnClickListener {
        //     val i = Intent(activity, ActivityAddMeeting::class.java)
        //     startActivity(i)
        // }
        // When the extra is present, the list comes from the intent and loadMyMeetings is not
        // called on this path.
        if (intent != null && intent.hasExtra("fromcalendertomeetingarraylist")) {
            val meetingList=intent.getSerializableExtra("fromcalendertomeetingarraylist") as ArrayList<ModelMyMeeting.CommitteeAPIOutput.ResultSet>
            // The same scoped instance the adapter reads, so setting myMeetingResults here is what
            // the rows will show.
            val meetingViewModel = getViewModel()
            meetingViewModel.myMeetingResults = meetingList
            meetingViewModel.isFromCalendar.set(true)
            meetingViewModel.pageLoadEvent.setValue(1)

            meetingViewModel.pageLoadEvent.clear()
        }else{
            getViewModel().loadMyMeetings("0")
        }


        getViewModel().pageLoadEvent.observe(this, app.observer.CaseObserver(6, this))
        // The footer asks for the next page (the merged click case of this list).
        bindingObj.tvNext.setOnClickListener(app.listener2.ClickDispatcher(15, this))
        // A row's tap posts its position here (as in the old and created meeting lists): it opens the meeting.
        getViewModel().pageLoadState.observe(this, app.observer.ScreenEventObserver(4, this))
    }

    inner class MeetingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /** The screen that owns this list (read by the merged paging listener). */
        val owner get() = this@ActivityMyMeetings


        override fun getItemCount(): Int {
            // The row count is the current size of myMeetingResults, the same list
            // onBindViewHolder indexes, so the two always agree on which positions exist.
            return getViewModel().myMeetingResults.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Each call overwrites this shared field, while every holder keeps its own binding.
            // The field therefore only refers to the most recently inflated row.
            itemMyMeeting = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_my_meeting,
                parent,
                false
            )
            return MeetingViewHolder(itemMyMeeting)
        }

        /**
         * Set in onCreateViewHolder before it is first read; reading it earlier would throw
         * because it is lateinit.
         */
        lateinit var itemMyMeeting: MyMeetingItemBinding2

        inner class MeetingViewHolder(var binding: MyMeetingItemBinding2) :
            RecyclerView.ViewHolder(binding.root)

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as MeetingViewHolder).binding.setViewModel(getViewModel())
            holder.binding.setPosition(position)
            /**
             * The binding gets the view model, the position and that position's result, so a row's
             * tap can report which entry it shows.
             */
            holder.binding.setResultSet(getViewModel().myMeetingResults[position])
            /**
             * Applies the bindings now rather than on the next frame, so a recycled row does not
             * briefly show the previous position's data.
             */
            holder.binding.executePendingBindings()
        }

    }

    override fun onBackPressed() {
        // Called after super so the transition applies to this finishing screen: the incoming one
        // stays put while this one slides to the right.
        super.onBackPressed()
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val result = when (item.itemId) {
            // The toolbar's up arrow reuses onBackPressed, so it gets the same slide-out
            // transition.
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
        return result
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
