/*
 * Shows the detail of one meeting as four tabs: meeting detail, agenda, invites and minutes. Each
 * tab is picked through a segmented radio group. onCreate reads the folder index and status extras
 * into the shared view model and wires the toolbar and observers. It then sends one
 * GetCOSInboxViewData request whose handlers fill that view model. onCheckedChanged swaps the tab
 * fragment inside R.id.frameLayout and posts a task 300 ms later that hands the matching
 * view-model data to the new fragment. Data that arrives after a tab is built reaches it only when
 * the tab is opened again.
 */
package com.cytalia.iwdms.view.galvoria

import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.emoji2.text.InvitesUpdateTask
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.cytalia.iwdms.R

import handlers.ConsumerAdapter
import app.api.mobile.ApiClient
import app.base.BaseActivity
import app.databinding.SegmentLayoutBinding
import app.obdanor.AllAgendaFragment
import app.obdanor.ApplyResultsRunnable
import app.obdanor.DataUpdateTask
import app.obdanor.InvitesFragment
import app.obdanor.MeetingDetailFragment
import app.obdanor.MomTabFragment
import handlers.ErrorConsumer
import handlers.FunctionConsumer
import app.appointment.ui.ObserverDispatcher2
import app.api.mobile.JsonUtils
import com.google.gson.JsonObject
import app.security.SecurePreferences
import app.ui.AppUtilsKt.setAppLocale
import app.galvoria.GalvoRiaViewModel as CosMeetingViewModel
import viewmodel.DetailErrorHandler
import viewmodel.DetailResultHandler
import viewmodel.DetailSubscribeHandler
import viewmodel.RequestFinallyAction

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import org.json.JSONException
import org.json.JSONObject

/**
 * Registers itself as the radio group's listener, so every tab change arrives in onCheckedChanged
 * below.
 */
class ActivityGalvoRiaDetail : BaseActivity<CosMeetingViewModel>(),
    RadioGroup.OnCheckedChangeListener {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Points at this activity itself and is assigned first in onCreate, before setAppLocale reads
     * it.
     */
    lateinit var mContext: ActivityGalvoRiaDetail
    lateinit var bindingObj: SegmentLayoutBinding
    lateinit var toolbar: Toolbar
    lateinit var tvToolBarTitle: AppCompatTextView
    /**
     * Holds the tab last seen or created by onCheckedChanged and is exposed through the fragment
     * property at the end of the class.
     */
    var currentFragment: Fragment? = null

    /**
     * ViewModelProvider scoped to this activity returns the same instance across configuration
     * changes, so loaded data survives rotation.
     */
    override fun getViewModel(): CosMeetingViewModel {
        return ViewModelProvider(this)[CosMeetingViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        // setContentView inflates the layout and returns its binding; the view model must be set
        // on it before bound expressions can read it.
        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_cos_meeting_detail)
        bindingObj.viewModel = viewModel

        // Lets a touch outside the window finish the activity when it is shown as a dialog-style
        // window.
        setFinishOnTouchOutside(true)

        // The casts to String throw if either extra is missing, so callers must always put both
        // "folderIndex" and "status" in the intent.
        viewModel.folderIndex = intent.getStringExtra("folderIndex") as String
        viewModel.status = intent.getStringExtra("status") as String

        toolbar = findViewById(R.id.toolbar)
        tvToolBarTitle = findViewById(R.id.toolbar_title)
        tvToolBarTitle.text = resources.getString(R.string.cos_meeting_detail)
        tvToolBarTitle.isFocusable = true
        tvToolBarTitle.isFocusableInTouchMode = true
        // Making the title focusable and requesting focus gives it focus on open; the title is
        // also forced onto one line.
        tvToolBarTitle.requestFocus()
        tvToolBarTitle.isSingleLine = true

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.show()

        // Installing the toolbar a second time and hiding the action bar means the bar ends up
        // hidden, whatever the show call above did.
        setSupportActionBar(toolbar)
        supportActionBar?.hide()

        viewModel.progressEvent.observe(this, ObserverDispatcher2(11, this))


        // The listener is attached before the first radio is checked, so the check below fires
        // onCheckedChanged and builds the first tab.
        bindingObj.segmentGroup.setOnCheckedChangeListener(this)

        val fragmentManager = supportFragmentManager
        MeetingDetailFragment()
        AllAgendaFragment()
        InvitesFragment()
        MomTabFragment()

        //setting first radiobutton as checked by default when activity is initialized
        bindingObj.firstRadio.isChecked = true
        // Runs after the first tab is created, so it only affects views inflated from here on.
        setAppLocale(mContext)


        val detailViewModel = viewModel
        // check for an available and connected network
        val connectivityManager =
            detailViewModel.getAppContext().getSystemService("connectivity") as ConnectivityManager
        // Counts as connected only when an active network exists and is both available and
        // connected; any exception from the query counts as offline.
        val isConnected = try {
            connectivityManager.activeNetworkInfo != null &&
                connectivityManager.activeNetworkInfo!!.isAvailable &&
                connectivityManager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }
        // Offline, no request is sent and the user only sees the no-connection message.
        if (isConnected) {
            val apiService = ApiClient.getApiService()
            val jsonObject = JSONObject()
            // A JSONException is logged and swallowed, so the request is still sent with whichever
            // fields were put before the failure.
            try {
                jsonObject.put("UserDBId", SecurePreferences.getSecureInt(detailViewModel.getAppContext(), "UserDBId"))
                jsonObject.put("UserIndex", SecurePreferences.getSecureInt(detailViewModel.getAppContext(), "LoginUserIndex"))
                jsonObject.put("UserName", SecurePreferences.getSecureString(detailViewModel.getAppContext(), "UserName", ""))
                jsonObject.put("CallName", "GetCOSInboxViewData")
                jsonObject.put("FolderIndex", detailViewModel.folderIndex)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The network call runs on the io scheduler and results are handled on the main
            // thread. The subscribe, finally, success and error handlers all write to the shared
            // view model.
            apiService.getCosInboxViewData(JsonUtils.parse(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ConsumerAdapter(DetailSubscribeHandler(detailViewModel), 19))
                .doFinally(RequestFinallyAction(detailViewModel, 2))
                .subscribe(
                    FunctionConsumer(DetailResultHandler(detailViewModel), 24),
                    ErrorConsumer(DetailErrorHandler(detailViewModel), 21)
                )
        } else
            detailViewModel.showMessage(R.string.message_no_connection)
    }

    // update the UI
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {

        // Reads whatever fragment the container holds now, before any replacement, to tell whether
        // the chosen tab is already showing.
        val `fragment`: Fragment? =
            supportFragmentManager.findFragmentById(R.id.frameLayout)
        currentFragment = `fragment`
        // The ids are the four tab buttons; any other id falls through and leaves the container
        // unchanged.
        when (checkedId) {
            R.id.rbGalvoRiaDetail -> {
                if (`fragment` is MeetingDetailFragment) {
                    // The tab is already showing, and showFragment with null and false does
                    // nothing, so the existing fragment and its data stay.
                    showFragment(null, false)
                } else {
                    // Each switch builds a new fragment with an empty argument Bundle; its data is
                    // delivered by the posted task, not through arguments.
                    var meetingdetailFragment = MeetingDetailFragment()
                    val argumentMeetingDetailFragment = Bundle()
                    meetingdetailFragment.arguments = argumentMeetingDetailFragment
                    // Only the first meeting-detail entry is sent, and only when the list is not
                    // empty; otherwise the fragment gets no data.
                    if (viewModel.obsMeetingDetails.size > 0) {
                        val meetingDetailModel = viewModel.obsMeetingDetails[0]
                        val handlerMeetingDetail = Handler(Looper.getMainLooper())
                        // commit() only schedules the replace, so the update runs on the main
                        // looper 300 ms later, after the fragment has had time to attach.
                        handlerMeetingDetail.postDelayed(
                            DataUpdateTask(
                                meetingdetailFragment,
                                meetingDetailModel,
                                1
                            ), 300
                        )
                    }
                    this.currentFragment = meetingdetailFragment
                    showFragment(meetingdetailFragment, true)
                }
            }
            R.id.rbCosAgendaDetail -> {
                if (`fragment` is AllAgendaFragment) {
                    showFragment(null, false)
                } else {
                    var allAgendaFragment = AllAgendaFragment()
                    val argument = Bundle()
                    allAgendaFragment.arguments = argument
                    val agendaDetailModel = viewModel.agendaDetails
                    // An empty agenda list skips the update task, so the agenda fragment stays
                    // with no data.
                    if (agendaDetailModel.size > 0) {
                        val handlerAgenda = Handler(Looper.getMainLooper())
                        handlerAgenda.postDelayed(
                            DataUpdateTask(
                                allAgendaFragment,
                                agendaDetailModel,
                                0
                            ), 300
                        )
                    }
                    this.currentFragment = allAgendaFragment
                    showFragment(allAgendaFragment, true)
                }
            }
            R.id.rbGalvoRiaInvities -> {
                if (`fragment` is InvitesFragment) {
                    showFragment(null, false)
                } else {
                    var invitesFragment = InvitesFragment()
                    val argument = Bundle()
                    invitesFragment.arguments = argument
                    val invites = viewModel.invitesMeetings
                    val specialInvites = viewModel.specialInvites
                    // Unlike the detail and agenda tabs, the invites task is always posted, even
                    // when both invite lists are empty.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed(
                        InvitesUpdateTask(
                            2,
                            invitesFragment,
                            invites,
                            specialInvites
                        ), 300
                    )
                    this.currentFragment = invitesFragment
                    showFragment(invitesFragment, true)
                }
            }
            R.id.rbGalvoRiaMOM -> {
                if (`fragment` is MomTabFragment) {
                    showFragment(null, false)
                } else {
                    var momTabFragment = MomTabFragment()
                    val argument = Bundle()
                    momTabFragment.arguments = argument
                    val invitesModel = viewModel.invitesMeetings
                    val momActionList = viewModel.momActions
                    val meetingTitle = viewModel.meetingTitle
                    val statusLoaded = viewModel.loaded
                    val agendaDetailModel = viewModel.agendaDetails
                    val handlerMomTab = Handler(Looper.getMainLooper())
                    // Passes the invites, actions, title, loaded flag and agenda as read at tap
                    // time to the minutes tab after the same 300 ms delay.
                    handlerMomTab.postDelayed(
                        ApplyResultsRunnable(
                            momTabFragment,
                            invitesModel,
                            momActionList,
                            meetingTitle,
                            statusLoaded,
                            agendaDetailModel
                        ), 300
                    )

                    this.currentFragment = momTabFragment
                    showFragment(momTabFragment, true)
                }
            }
        }
    }

    /**
     * Replaces the container's content only when a fragment is given and validation is true; any
     * other call is a no-op. replace removes the previous tab fragment.
     */
    fun showFragment(fragmentitem: Fragment?, validation: Boolean) {
        if (fragmentitem != null && validation) {
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.replace(R.id.frameLayout, fragmentitem)
            transaction.commit()
        }
    }

    /**
     * The custom transition runs after the default back handling, and the up button in
     * onOptionsItemSelected reuses the same path.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home/up item behaves exactly like the back button; other items go to the
        // default handling.
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /** The tab shown (the name the merged observer reads). */
    val fragment: Fragment? get() = currentFragment
}
