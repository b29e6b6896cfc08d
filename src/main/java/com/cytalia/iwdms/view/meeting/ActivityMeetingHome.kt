/*
 * Shows today's meetings in a pager and the meeting invites in a vertical list, with both read
 * straight from one MeetingInvitesViewModel. onCreate binds the layout, sets up the toolbar with
 * an up arrow, asks the view model to load today's meetings and then registers observers on five
 * of its streams. Both adapters take their counts and items from view-model lists on each call, so
 * they reflect whatever those lists hold when the views ask. showInviteStatusDialog opens a
 * fullscreen dialog bound to the same view model. The app locale is applied at creation and again
 * on every resume.
 */
package com.cytalia.iwdms.view.meeting

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import app.appointment.ui.ObserverDispatcher
import app.base.BaseActivity
import app.committee.MeetingInvitesViewModel
import app.databinding.ActivityMeetingHomeBinding
import app.databinding.DocumentSearchBinding
import app.databinding.MeetingInvitesBinding
import app.databinding.MyMeetingBinding
import app.tellenia.MeetingStatusObserver
import app.observer.CaseObserver
import app.observer.ViewModelObserver
import app.ui.AppUtilsKt.setAppLocale
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.meetingmodel.ModelMeetingInvites

class ActivityMeetingHome : BaseActivity<MeetingInvitesViewModel>() {

    /**
     * Set to this in onCreate, so it must not be read before onCreate runs, or Kotlin throws for
     * an uninitialized lateinit.
     */
    lateinit var homeActivity: ActivityMeetingHome
    lateinit var bindingObj: ActivityMeetingHomeBinding

    lateinit var toolbar: Toolbar
    var todayAdapter: MeetingTodayPagerAdapter? = null
    var invitesAdapter: MeetingInvitesAdapter? = null
    // The marked days of the calendar, kept for its day clicks.
    @JvmField var calendarItems = ArrayList<app.ui2.CalendarItem>()

    /**
     * Replaced on every showInviteStatusDialog call; only the latest dialog is kept here.
     */
    lateinit var statusDialog: Dialog
    lateinit var inviteStatusBinding: DocumentSearchBinding

    /**
     * Any dialog still on screen is dismissed first, so at most one stays visible. The
     * isInitialized check is needed because reading statusDialog before its first assignment would
     * throw. The layout is inflated anew on each call with no parent, then given to the dialog.
     */
    fun showInviteStatusDialog(status: String) {
        if (::statusDialog.isInitialized && statusDialog.isShowing) statusDialog.dismiss()
        statusDialog =
            Dialog(homeActivity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        inviteStatusBinding = DataBindingUtil.inflate(
            LayoutInflater.from(homeActivity),
            R.layout.dialog_meeting_invite_status, null, false
        )
        statusDialog.setContentView(inviteStatusBinding.root)

        inviteStatusBinding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Stores the characters left out of 100: typing 30 characters sets 70. Text longer
                // than 100 characters would give a negative value.
                getViewModel().maxLength.set(
                    100 - s.length
                )
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

        })
        inviteStatusBinding.setViewModel(getViewModel())
        // The status argument is bound as the dialog's keyword.
        inviteStatusBinding.setKeyword(status)
        statusDialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        homeActivity = this
        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_meeting_home)
        bindingObj.setViewModel(getViewModel())

        setFinishOnTouchOutside(true)
        toolbar = findViewById(R.id.toolbar)
        val mTitle = findViewById<AppCompatTextView>(R.id.toolbar_title)
        mTitle.setText(R.string.meeting_home)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayShowTitleEnabled(false)

        val linearLayoutManager = LinearLayoutManager(homeActivity, RecyclerView.VERTICAL, false)
        bindingObj.recyclerViewEventsList.layoutManager = linearLayoutManager
        // Nested scrolling is off, so this list does not run its own nested scroll alongside the
        // scrolling parent.
        bindingObj.recyclerViewEventsList.isNestedScrollingEnabled = false

        // Loading starts before the observers are attached. The observers are each built from this
        // activity and an integer, and MeetingStatusObserver serves both uiEvents (0) and
        // validationErrors (1).
        getViewModel().loadTodayMeetings()
        getViewModel().uiEvents.observe(this@ActivityMeetingHome, MeetingStatusObserver(this@ActivityMeetingHome, 0))
        getViewModel().todayCount.observe(this@ActivityMeetingHome, ObserverDispatcher(25, this@ActivityMeetingHome))
        getViewModel().invitesCount.observe(this@ActivityMeetingHome, ViewModelObserver(5, this@ActivityMeetingHome))
        getViewModel().statusText.observe(this@ActivityMeetingHome, CaseObserver(3, this@ActivityMeetingHome))
        getViewModel().validationErrors.observe(this@ActivityMeetingHome, MeetingStatusObserver(this@ActivityMeetingHome, 1))
        setAppLocale(homeActivity)
    }

    override fun getViewModel(): MeetingInvitesViewModel {
        // ViewModelProvider scoped to this activity returns the same instance on every call, so
        // the activity, both adapters and the dialog all share one view model's state.
        return ViewModelProvider(this).get(MeetingInvitesViewModel::class.java)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the activity starts finishing, so the exit animation replaces the default
        // one.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow takes the same path as the back key, so it gets the same
            // animation.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setAppLocale(homeActivity)
    }

    /**
     * The page count is the current size of todayMeetings. After that list changes,
     * notifyDataSetChanged is needed so the pager asks for the count again.
     */
    inner class MeetingTodayPagerAdapter : PagerAdapter() {
        lateinit var todayBinding: MyMeetingBinding
        override fun getCount(): Int {
            return getViewModel().todayMeetings.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val inflater: LayoutInflater = homeActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Overwritten by each page that is created, so this field only holds the binding of
            // the last page made.
            todayBinding = DataBindingUtil.inflate(
                inflater, R.layout.item_meeting_today, container, false
            )
            todayBinding.setViewModel(getViewModel())
            todayBinding.setCount(position)
            todayBinding.setItem(getViewModel().todayMeetings[position])
            todayBinding.executePendingBindings()
            container.addView(todayBinding.root)
            return todayBinding.root
        }

        override fun destroyItem(collection: ViewGroup, position: Int, obj: Any) {
            // The object is the page root returned by instantiateItem. The cast needs
            // item_meeting_today's root to be a RelativeLayout, or it throws ClassCastException.
            collection.removeView(obj as RelativeLayout)
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // Pages are matched by identity with the root view returned from instantiateItem. This
            // uses the same RelativeLayout cast.
            return view == `object` as RelativeLayout
        }
    }

    /**
     * Each row is read from invitesList by index at bind time, so the list must not shrink without
     * notifying the adapter.
     */
    inner class MeetingInvitesAdapter() : RecyclerView.Adapter<MeetingInvitesAdapter.InviteViewHolder>() {
        lateinit var invitesBinding: MeetingInvitesBinding

        override fun getItemCount(): Int {
            return getViewModel().invitesList.size
        }

        override fun onBindViewHolder(holder: InviteViewHolder, position: Int) {
            val results: ModelMeetingInvites.CommitteeAPIOutput.ResultSet =
                getViewModel().invitesList[position]
            holder.binding.setInviteModel(getViewModel())
            holder.binding.setPosition(position)
            holder.binding.setInvite(results)
            holder.binding.executePendingBindings()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InviteViewHolder {
            // Holds only the binding made most recently. Each holder keeps its own binding, and
            // rows use that one.
            invitesBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_meeting_invites,
                parent, false
            )
            return InviteViewHolder(invitesBinding)
        }

        inner class InviteViewHolder(val binding: MeetingInvitesBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
