/*
 * Loads a user's committee meetings from the mobile API (today's meetings, pending invites and a
 * month's meetings) and sends accept, reject or tentative replies to an invite. Each load first
 * checks the connection, then builds a JSON body with the stored user identity and a CallName,
 * runs the call on the IO scheduler and handles the result on the main thread. Results are stored
 * in the list fields, and the screen is told through numbered codes or view ids on uiEvents. The
 * today and invite loads end by handing control to MeetingDateTask with step 0 or 1. A reply needs
 * selectedInvite and description to be set first by onMeetingAction.
 */
package app.committee

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.databinding.ObservableField
import app.api.mobile.ApiClient
import app.base.BaseViewModel
import app.security.SecurePreferences
import app.ui.SingleLiveEvent
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.meetingmodel.ModelCheckMeetingStatus
import com.cytalia.iwdms.model.meetingmodel.ModelMeetingInvites
import com.cytalia.iwdms.model.meetingmodel.ModelMeetingStatusUpdate
import com.cytalia.iwdms.model.meetingmodel.ModelMyMeeting
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.google.gson.JsonObject
import app.api.mobile.JsonUtils
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

class MeetingInvitesViewModel(application: Application) : BaseViewModel(application){
    /**
     * Codes posted here share one channel: 1 means today's meetings loaded, 2 means invites
     * loaded, 3 means the monthly load finished, 6 means a status update succeeded and 401 means
     * an expired session; the rest are view ids echoed back from clicks. Each post is followed at
     * once by clear(), and new codes should follow the same pattern.
     */
    @JvmField val uiEvents = SingleLiveEvent<Int>()
    /**
     * These lists are replaced whole on a successful load, not appended to, so an observer must
     * read them again after each event.
     */
    var invitesList = arrayListOf<ModelMeetingInvites.CommitteeAPIOutput.ResultSet>()
    var todayMeetings = arrayListOf<ModelMyMeeting.CommitteeAPIOutput.ResultSet>()
    var monthlyMeetings = arrayListOf<ModelMyMeeting.CommitteeAPIOutput.ResultSet>()


    /**
     * Badge counts for the two tabs, set only through setTabCount.
     */
    val todayCount = SingleLiveEvent<Int>()
    val invitesCount = SingleLiveEvent<Int>()

    val statusText = SingleLiveEvent<String>()
    /**
     * Carries a pair: the id of the view in error, then the string id of its message.
     */
    val validationErrors = SingleLiveEvent<List<Int>>()

    /**
     * Both flags start true, are set true again on a non-empty result and are set false on an
     * empty result, a non-zero status other than 11, or a call error.
     */
    @JvmField var isInvitesLoading = ObservableField<Boolean>(true)
    @JvmField var isTodayLoading = ObservableField<Boolean>(true)
    var description = ObservableField<String>("")
    var maxLength = ObservableField<Int>(100)
    /**
     * Holds the invite a reply will go to. It is set by every branch of onMeetingAction, and
     * updateMeetingStatus reads it, so calling that first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedInvite: ModelMeetingInvites.CommitteeAPIOutput.ResultSet

    /**
     * Stores a tab count and posts that tab's layout id so the observer knows which badge to
     * refresh; for example, setTabCount(R.id.llMeetingInvites, 4) sets invitesCount to 4 and posts
     * R.id.llMeetingInvites.
     */
    fun setTabCount(layoutId: Int, count: Int) {
        when (layoutId) {
            R.id.llMeetingToday -> {
                todayCount.value = count
                uiEvents.value = R.id.llMeetingToday
            }
            R.id.llMeetingInvites -> {
                invitesCount.value = count
                uiEvents.value = R.id.llMeetingInvites
            }
            else -> return
        }
        // Reached only for the two known layouts, because any other id returns before the post and
        // the clear.
        uiEvents.clear()
    }


    @JvmField var checkMeetingStatus: ModelCheckMeetingStatus? = null
    var meetingStatusUpdate: ModelMeetingStatusUpdate? = null

    /**
     * Fetches today's meetings and then continues through MeetingDateTask(this, 0), which runs
     * after success or error, so the next step happens even when this call fails.
     */
    @SuppressLint("CheckResult")
    fun loadTodayMeetings() {
        val connectivityManager = getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var isConnected = false
        try {
            // Counts as online only when there is an active network that is both available and
            // connected; any exception from the manager counts as offline, and then only the
            // no-connection message is shown.
            if (connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isAvailable && connectivityManager.activeNetworkInfo!!.isConnected) {
                isConnected = true
            }
        } catch (e: Exception) {
            isConnected = false
        }

        if (isConnected) {
            // The request carries only the user identity and the CallName "TodayMeetings".
            val requestBody = buildRequest("TodayMeetings")

            // Loading is switched on when the subscription starts, but this chain only switches it
            // off on status 11; doFinally is given to MeetingDateTask instead of
            // setLoading(false).
            ApiClient.api().fetchMyMeetings(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { setLoading(true) }
                    .doFinally(MeetingDateTask(this, 0))
                    .subscribe({ result ->
                        if (result != null && result.committeeAPIOutput.status == 0
                                && !result.committeeAPIOutput.resultSet.isEmpty()) {
                            // The cast requires the parsed resultSet to be an ArrayList at
                            // runtime, otherwise it throws ClassCastException inside the success
                            // callback.
                            todayMeetings = result.committeeAPIOutput.resultSet as ArrayList<ModelMyMeeting.CommitteeAPIOutput.ResultSet>
                            isTodayLoading.set(true)
                            uiEvents.value = 1 // Today Meetings loaded
                            uiEvents.clear()
                        } else {
                            // status 11: expired session, reported as 401
                            if (result.committeeAPIOutput.status == 11) {
                                // Loading is switched off here because the session-expiry path
                                // does not go on to another load.
                                setLoading(false)
                                uiEvents.value = 401
                                uiEvents.clear()
                            } else {
                                // An empty list with status 0 also lands here, because success
                                // needs both status 0 and at least one row.
                                isTodayLoading.set(false)
                            }
                        }
                    }, {
                        // The invites load follows in doFinally, after success or failure.
                        isTodayLoading.set(false)
                    })

        } else {
            showMessage(R.string.message_no_connection)
        }
    }



    /**
     * Same flow as loadTodayMeetings but for pending invites, posting 2 on success and continuing
     * through MeetingDateTask(this, 1).
     */
    @SuppressLint("CheckResult")
    fun loadMeetingInvites() {
        val connectivityManager = getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var isConnected = false
        try {
            if (connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isAvailable && connectivityManager.activeNetworkInfo!!.isConnected) {
                isConnected = true
            }
        } catch (e: Exception) {
            isConnected = false
        }

        if (isConnected) {
            val requestBody = buildRequest("MeetingInvites")

            ApiClient.api().fetchMeetingInvites(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { setLoading(true) }
                    .doFinally(MeetingDateTask(this, 1))
                    .subscribe({ result ->
                        if (result != null && result.committeeAPIOutput.status == 0
                                && !result.committeeAPIOutput.resultSet.isEmpty()) {
                            // Replaces invitesList; the earlier list stays if the call returns
                            // empty or fails.
                            invitesList = result.committeeAPIOutput.resultSet as ArrayList<ModelMeetingInvites.CommitteeAPIOutput.ResultSet>
                            isInvitesLoading.set(true)
                            uiEvents.value = 2 // show invites tab
                            uiEvents.clear()
                        } else {
                            if (result.committeeAPIOutput.status == 11) {
                                setLoading(false)
                                uiEvents.value = 401
                                uiEvents.clear()
                            } else {
                                isInvitesLoading.set(false)
                            }
                        }
                    }, {
                        // The current month's meetings follow in doFinally (MeetingDateTask 1).
                        isInvitesLoading.set(false)
                    })

        } else {
            showMessage(R.string.message_no_connection)
        }
    }

    /**
     * Fetches meetings for the range passed in, and unlike the other loads it always switches
     * loading off in doFinally.
     */
    @SuppressLint("CheckResult")
    fun loadMonthlyMeetings(dateRange: String) {
        val connectivityManager = getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var isConnected = false
        try {
            if (connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isAvailable && connectivityManager.activeNetworkInfo!!.isConnected) {
                isConnected = true
            }
        } catch (e: Exception) {
            isConnected = false
        }

        if (isConnected) {

            // Built inline rather than with buildRequest because it adds the DateRange field after
            // the common identity fields.
            val jsonObject = JSONObject()
            try {
                jsonObject.put("UserDBId", SecurePreferences.getSecureInt(getApplication(), "UserDBId"))
                jsonObject.put("UserIndex", SecurePreferences.getSecureInt(getApplication(), "LoginUserIndex"))
                jsonObject.put("UserName", SecurePreferences.getSecureString(getApplication(), "UserName", ""))
                jsonObject.put("CallName", "MonthlyMeetings")
                jsonObject.put("DateRange", dateRange) //yyyy-MM date range
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // A JSONException above only prints a stack trace, so the request is still sent with
            // whatever fields were added before it.
            ApiClient.api().fetchCommitteeMeetings(JsonUtils.parseJson(jsonObject.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { setLoading(true) }
                    .doFinally { setLoading(false) }
                    .subscribe({ result ->
                        if (result != null && result.committeeAPIOutput.status == 0
                                && !result.committeeAPIOutput.resultSet.isEmpty()) {
                            monthlyMeetings = result.committeeAPIOutput.resultSet as ArrayList<ModelMyMeeting.CommitteeAPIOutput.ResultSet>
                            uiEvents.value = 3 // Monthly Meetings loaded
                            uiEvents.clear()
                        } else {
                            if (result.committeeAPIOutput.status == 11) {
                                setLoading(false)
                                uiEvents.value = 401
                                uiEvents.clear()
                            } else {
                                // Code 3 is posted for an empty or failed result as well, so the
                                // screen always leaves its waiting state unless the session
                                // expired; monthlyMeetings keeps its previous contents in that
                                // case.
                                uiEvents.value =3
                                uiEvents.clear()
                                setLoading(false)
                            }
                        }
                    }, {
                        // A network or parse error also posts 3, for the same reason as the
                        // failed-status branch.
                        uiEvents.value =3
                        uiEvents.clear()
                        setLoading(false)
                    })

        } else {
            showMessage(R.string.message_no_connection)
        }
    }


    /**
     * Sends the reply for selectedInvite, with the given status string and the text in description
     * as the comment. It posts 6 on success, 401 on status 11, and otherwise shows the server's
     * error text.
     */
    @SuppressLint("CheckResult")
    fun updateMeetingStatus(status: String) {
        val connectivityManager = getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var isConnected = false
        try {
            if (connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isAvailable && connectivityManager.activeNetworkInfo!!.isConnected) {
                isConnected = true
            }
        } catch (e: Exception) {
            isConnected = false
        }

        if (isConnected) {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("UserDBId", SecurePreferences.getSecureInt(getApplication(), "UserDBId"))
                jsonObject.put("UserIndex", SecurePreferences.getSecureInt(getApplication(), "LoginUserIndex"))
                jsonObject.put("UserName", SecurePreferences.getSecureString(getApplication(), "UserName", ""))
                jsonObject.put("MeetingStatus", status)
                // Needs selectedInvite to be initialised, see its field.
                jsonObject.put("MeetingId", selectedInvite.meetingId)
                jsonObject.put("Comment", description.get())
                jsonObject.put("CallName", "UpdateMeetingStatus")
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // The response reports its status under updateMeetingStatusOutput, not
            // committeeAPIOutput like the load calls.
            ApiClient.api().updateMeetingStatus(JsonUtils.parseJson(jsonObject.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { setLoading(true) }
                    .doFinally { setLoading(false) }
                    .subscribe({ result ->
                        if (result != null
                                && result.updateMeetingStatusOutput.status == 0) {
                            // The whole response is kept so the observer of code 6 can read it.
                            meetingStatusUpdate = result
                            uiEvents.value = 6 // Meeting action success
                            uiEvents.clear()
                        } else {
                            if (result.updateMeetingStatusOutput.status == 11) {
                                setLoading(false)
                                uiEvents.value = 401
                                uiEvents.clear()
                            } else {
                                // Shows the server's own error text rather than a fixed string
                                // resource.
                                showMessage(result.updateMeetingStatusOutput.error)
                                setLoading(false)
                            }
                        }
                    }, {
                        setLoading(false)
                    })

        } else {
            showMessage(R.string.message_no_connection)
        }
    }

    /**
     * Handles the three reply buttons on an invite row. Each clears description and remembers the
     * invite; other ids do nothing. Accept checks the invite's time slot with the server right
     * away, while reject and tentative only post their button id so the screen can ask for a
     * comment first.
     */
    @SuppressLint("CheckResult")
    fun onMeetingAction(id: Int, objMeetingInvites: ModelMeetingInvites.CommitteeAPIOutput.ResultSet) {
        when (id) {
            R.id.ivAcceptMeeting -> {
                description.set("")
                selectedInvite = objMeetingInvites
                val connectivityManager = getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                var isConnected = false
                try {
                    if (connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isAvailable && connectivityManager.activeNetworkInfo!!.isConnected) {
                        isConnected = true
                    }
                } catch (e: Exception) {
                    isConnected = false
                }
                if (isConnected) {
                    // The invite's own start and end dates are sent, so the check covers exactly
                    // the meeting's time slot.
                    val startDate = objMeetingInvites.startDate
                    val endDate = objMeetingInvites.endDate
                    val jsonObject = JSONObject()
                    try {
                        jsonObject.put("UserDBId", SecurePreferences.getSecureInt(getApplication(), "UserDBId"))
                        jsonObject.put("UserIndex", SecurePreferences.getSecureInt(getApplication(), "LoginUserIndex"))
                        jsonObject.put("UserName", SecurePreferences.getSecureString(getApplication(), "UserName", ""))
                        jsonObject.put("StartDate", startDate)
                        jsonObject.put("EndDate", endDate)
                        jsonObject.put("CallName", "CheckMeetingStatus")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    // The parsed result is handed to MeetingStatusHandler together with this view
                    // model, so that handler decides what follows the check.
                    ApiClient.api().checkMeetingStatus(JsonUtils.parseJson(jsonObject.toString()))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe { setLoading(true) }
                            .doFinally { setLoading(false) }
                            .subscribe({ result -> MeetingStatusHandler(this).invoke(result) }, {
                                setLoading(false)
                            })
                } else {
                    showMessage(R.string.message_no_connection)
                }
            }

            // The id keeps its spelling as declared in the resources.
            R.id.ivRejecttMeeting -> {
                description.set("")
                selectedInvite = objMeetingInvites
                uiEvents.value = R.id.ivRejecttMeeting
                uiEvents.clear()
            }

            R.id.ivTentativeMeeting -> {
                description.set("")
                selectedInvite = objMeetingInvites
                uiEvents.value = R.id.ivTentativeMeeting
                uiEvents.clear()
            }
        }
    }

    /**
     * Returns false and posts a validation error when the comment is empty; description is never
     * null here because it starts as "" and is only set to strings in this class.
     */
    fun validateDescription(): Boolean {
        val description = this.description.get()!!
        return when {
            description.isNullOrEmpty() -> {
                // For example, an empty comment posts [R.id.etDialogDescription,
                // R.string.enter_description], which the view can use to mark that field.
                validationErrors.value = arrayListOf(R.id.etDialogDescription, R.string.enter_description)
                false
            }
            else -> true
        }
    }


    /**
     * Echoes dialog and month-arrow clicks back to the view; ids not listed are ignored.
     */
    fun onDialogClick(id: Int) {
        when (id) {
            R.id.tvMeetingInvitesCancel -> {
                uiEvents.value = R.id.tvMeetingInvitesCancel
                uiEvents.clear()
            }

            R.id.leftArrow -> {
                uiEvents.value = R.id.leftArrow
                uiEvents.clear()
            }

            // Closing the dialog with its icon also switches loading off and reuses the cancel
            // button's code, so the observer handles both the same way.
            R.id.ivCancelDialog -> {
                setLoading(false)
                uiEvents.value = R.id.tvMeetingInvitesCancel
                uiEvents.clear()
            }
            R.id.rightArrow -> {
                uiEvents.value = R.id.rightArrow
                uiEvents.clear()
            }
        }
    }

    /**
     * Builds the body shared by calls that need only the user identity: UserDBId, UserIndex read
     * from the LoginUserIndex key, UserName and the given CallName.
     */
    fun buildRequest(callName: String): JsonObject {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("UserDBId", SecurePreferences.getSecureInt(getApplication(), "UserDBId"))
            jsonObject.put("UserIndex", SecurePreferences.getSecureInt(getApplication(), "LoginUserIndex"))
            jsonObject.put("UserName", SecurePreferences.getSecureString(getApplication(), "UserName", ""))
            // A JSONException is only printed, so the body may be missing fields that came after
            // the failing put.
            jsonObject.put("CallName", callName)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Turned into a Gson JsonObject through JsonUtils.parseJson, because the API methods take
        // that type rather than org.json.JSONObject.
        return JsonUtils.parseJson(jsonObject.toString())
    }

}
