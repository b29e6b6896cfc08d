/*
 * Shows the track sheet for a minutes entry. onCreate reads a string id from the
 * "passmomidtotrackid" extra, stores it in the view model's remarks field and asks
 * MeetingDetailViewModel to load the track sheet. It then configures the toolbar and a vertical
 * RecyclerView and observes the status field. MomTrackerAdapter reads its rows straight from the
 * view model's trackSheetList, so its size and content follow that list. It binds each row with
 * the view model, its position and the row object.
 */
package com.cytalia.iwdms.view.meeting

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
import app.committee.MeetingDetailViewModel
import app.databinding.ListingBindingBase
import app.databinding.MomTrackSheetItemBinding
import app.observer.ViewModelObserver
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.meetingmodel.ModelMomTrackSheet

class ActivityMOMTracker : BaseActivity<MeetingDetailViewModel>() {

    /**
     * onCreate leaves this null, and this class never assigns it.
     */
    var adapter: MomTrackerAdapter? = null
    lateinit var mContext: ActivityMOMTracker
    lateinit var bindingObj: ListingBindingBase
    private lateinit var toolbar: Toolbar

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_mom_tracker)
        // Gives the layout the activity-scoped view model before any data is loaded.
        bindingObj.setListingModel(createViewModel())
        setFinishOnTouchOutside(true)

        if (intent != null && intent.hasExtra("passmomidtotrackid")) {
            val momId = intent.getSerializableExtra("passmomidtotrackid") as String
            // The raw id goes into remarks before the empty check, so an empty id is stored too.
            createViewModel().remarks.set(momId)
            // An empty id loads with 0; any other text must parse as an integer, or toInt throws
            // NumberFormatException.
            if (momId != "") {
                createViewModel().loadMomTrackSheet(momId.toInt())
            } else {
                createViewModel().loadMomTrackSheet(0)
            }
        }

        toolbar = findViewById(R.id.toolbar)
        val title: AppCompatTextView = findViewById(R.id.toolbar_title)
        title.setText(R.string.tracksheet)
        // Up navigation is enabled, and the built-in title is turned off, so only the custom
        // toolbar_title text shows.
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        val layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        bindingObj.rvListings.layoutManager = layoutManager
        bindingObj.rvListings.isNestedScrollingEnabled = false
        // observe view model events
        createViewModel().status.observe(this, ViewModelObserver(3, this))
    }

    fun createViewModel() = getViewModel()

    override fun getViewModel(): MeetingDetailViewModel {
        return ViewModelProvider(this).get(MeetingDetailViewModel::class.java)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    // Click On Back Button Action
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    inner class MomTrackerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Overwritten on every inflation, so it holds only the latest binding; each holder keeps
         * its own binding for later binds.
         */
        private lateinit var itemMomTracker: MomTrackSheetItemBinding

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            itemMomTracker = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_mom_detail_tracker, parent, false
            )
            return MomTrackerHolder(itemMomTracker)
        }

        override fun getItemCount(): Int {
            // Reads the view model's list on each call, so the count always reflects the list as
            // it is at that moment.
            return createViewModel().trackSheetList.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // onCreateViewHolder only ever returns MomTrackerHolder, so this cast does not fail.
            holder as MomTrackerHolder
            val modelObj =
                createViewModel().trackSheetList[position]
            holder.binding.setModel(createViewModel())
            holder.binding.setPosition(position)
            holder.binding.setResultSet(modelObj)
            holder.binding.executePendingBindings()
        }

        inner class MomTrackerHolder(v: MomTrackSheetItemBinding) : RecyclerView.ViewHolder(v.root) {
            val binding: MomTrackSheetItemBinding = v
        }
    }
}
