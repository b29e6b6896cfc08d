/*
 * Fetches one committee's details from the mobile API and exposes them to data binding as
 * observable strings, replaceable lists and one-shot events. fetchCommitteeDetail first checks
 * connectivity, then builds a JSON request from the signed-in user's stored identity. It
 * subscribes on an IO thread and, on the main thread, copies a successful response into the fields
 * before posting messageCode 1. onItemSelected turns a clicked row's 1-based position into an
 * index into the lists that the last successful fetch filled, so it depends on that fetch having
 * run. The trailing properties expose the same objects under other names.
 */
package app.committee

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.databinding.ObservableField
import app.api.mobile.JsonUtils
import app.api.mobile.ApiClient
import app.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.security.SecurePreferences
import app.ui.SingleLiveEvent
import app.ui.AppUtilsKt.getFileExtension
import app.ui.AppUtilsKt.removeWhitespace
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.meetingmodel.ModelCommitteeDetail
import org.json.JSONException
import org.json.JSONObject

class CommitteeDetailViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Assigned only in the success branch of fetchCommitteeDetail, so reading it before a
     * successful response throws UninitializedPropertyAccessException.
     */
    lateinit var objCommitteeDetail: ModelCommitteeDetail
    /**
     * Carries 1 on success, 401 for status 11, a string resource id on a stream error, or the
     * clicked view id from onItemSelected; every post here is followed by clear().
     */
    @JvmField val messageCode = SingleLiveEvent<Int>()
    /**
     * These positions are 0-based indices into the matching lists, already shifted down by one
     * from the adapter position.
     */
    val selectedDocumentPosition = SingleLiveEvent<Int>()
    val approvedAgendaPosition = SingleLiveEvent<Int>()
    val completedAgendaPosition = SingleLiveEvent<Int>()
    val upcomingMeetingPosition = SingleLiveEvent<Int>()
    val completedMeetingPosition = SingleLiveEvent<Int>()
    /**
     * These strings stay empty until a successful fetch sets them; a failed or offline fetch
     * leaves the earlier values in place.
     */
    var committeeName = ObservableField("")
    var department = ObservableField("")
    var nodalDepartment = ObservableField("")
    var committeeSubject = ObservableField("")
    var tenureStart = ObservableField("")
    var tenureFinish = ObservableField("")
    var committeeDescription = ObservableField("")
    var referenceFileNo = ObservableField("")
    var approvalStatus = ObservableField("")
    var section = ObservableField("")
    var tenurePeriod = ObservableField("")
    @JvmField var documentSubject = ObservableField("")
    var documentAuthor = ObservableField("")
    var documentName = ObservableField("")
    var imageIndex = ObservableField("")
    var documentIndex = ObservableField("")
    var documentDisplayName = ObservableField("")
    /**
     * Each list is reassigned as a whole rather than mutated, so code that kept a reference to an
     * earlier list still sees the earlier data.
     */
    var userComments = ArrayList<ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.UserComment>()
    var members = ArrayList<ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.Member>()
    var myApprovedAgendas = ArrayList<ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.MyApprovedAgenda>()
    var completedAgendas = ArrayList<ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.CompletedAgenda>()
    var upcomingMeetings = ArrayList<ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.UpcomingMeeting>()
    var completedMeetings = ArrayList<ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.CompletedMeeting>()
    var committeeDocuments = ArrayList<ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.CommitteeDocument>()

    @SuppressLint("CheckResult")
    fun fetchCommitteeDetail(committeeId: Int) {
        val connectivityManager = getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // If reading the active network throws, the catch counts the device as offline and the
        // no-connection message is shown instead of a request.
        val connected: Boolean = try {
            connectivityManager.activeNetworkInfo != null &&
                    connectivityManager.activeNetworkInfo!!.isAvailable &&
                    connectivityManager.activeNetworkInfo!!.isConnected
        } catch (ignored: Exception) {
            false
        }
        if (connected) {
            val apiService = ApiClient.getInstance()
            val jsonUrl = JSONObject()
            // A JSONException stops the remaining puts, but the request is still sent with
            // whatever keys were added before it.
            try {
                jsonUrl.put("UserDBId", SecurePreferences.PrefsAccessor.getSecureInt(getApplication(), "UserDBId"))
                // The login user index is read from the stored key LoginUserIndex but sent under
                // the key UserIndex.
                jsonUrl.put("UserIndex", SecurePreferences.PrefsAccessor.getSecureInt(getApplication(), "LoginUserIndex"))
                jsonUrl.put("UserName", SecurePreferences.PrefsAccessor.getSecureString(getApplication(), "UserName", ""))
                // CallName and ObjectType are fixed strings; only ObjectId changes from one call
                // to the next.
                jsonUrl.put("CallName", "ObjectDetails")
                jsonUrl.put("ObjectId", committeeId)
                jsonUrl.put("ObjectType", "Committee")
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val body = JsonUtils.toRequestBody(jsonUrl.toString())
            // The returned stream does no work until it is subscribed below.
            val call = apiService.fetchCommitteeDetail(body)

            // Work runs on Schedulers and results are observed on AndroidSchedulers, which is where
            // the field and event updates below run.
            call
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { setLoading(true) }
                    .doAfterTerminate { setLoading(false) }
                    .subscribe({ modelCommitteeDetail ->

                        if (modelCommitteeDetail != null && modelCommitteeDetail.committeeAPIOutput.status == 0) {
                            // The response is kept whole so the per-section lists can be taken
                            // from it below.
                            objCommitteeDetail = modelCommitteeDetail

                            // Each scalar field is overwritten from resultSet; set() on an
                            // ObservableField notifies bound views.
                            committeeName.set(objCommitteeDetail.committeeAPIOutput.resultSet.committeeName)
                            department.set(objCommitteeDetail.committeeAPIOutput.resultSet.department)
                            nodalDepartment.set(objCommitteeDetail.committeeAPIOutput.resultSet.nodalDepartment)
                            committeeSubject.set(objCommitteeDetail.committeeAPIOutput.resultSet.committeeSubject)
                            tenureStart.set(objCommitteeDetail.committeeAPIOutput.resultSet.tenureStart)
                            tenureFinish.set(objCommitteeDetail.committeeAPIOutput.resultSet.tenureFinish)
                            committeeDescription.set(objCommitteeDetail.committeeAPIOutput.resultSet.committeeDescription)
                            referenceFileNo.set(objCommitteeDetail.committeeAPIOutput.resultSet.referenceFileNo)
                            approvalStatus.set(objCommitteeDetail.committeeAPIOutput.resultSet.approvalStatus)
                            section.set(objCommitteeDetail.committeeAPIOutput.resultSet.section)
                            tenurePeriod.set(objCommitteeDetail.committeeAPIOutput.resultSet.tenurePeriod)

                            // Each list is replaced by the response's entries, or emptied when the
                            // response holds none.
                            if (!objCommitteeDetail.committeeAPIOutput.resultSet.userComments.isEmpty())
                                // The cast expects the parsed list to be an ArrayList, and it
                                // stores that same list object, so the field shares its contents
                                // with objCommitteeDetail.
                                userComments = objCommitteeDetail.committeeAPIOutput.resultSet.userComments as ArrayList<ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.UserComment>
                            else userComments = ArrayList()

                            if (!objCommitteeDetail.committeeAPIOutput.resultSet.members.isEmpty())
                                members = objCommitteeDetail.committeeAPIOutput.resultSet.members as ArrayList<ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.Member>
                            else members = ArrayList()

                            if (!objCommitteeDetail.committeeAPIOutput.resultSet.myApprovedAgenda.isEmpty())
                                myApprovedAgendas = objCommitteeDetail.committeeAPIOutput.resultSet.myApprovedAgenda as ArrayList<ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.MyApprovedAgenda>
                            else myApprovedAgendas = ArrayList()

                            if (!objCommitteeDetail.committeeAPIOutput.resultSet.completedAgenda.isEmpty())
                                completedAgendas = objCommitteeDetail.committeeAPIOutput.resultSet.completedAgenda as ArrayList<ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.CompletedAgenda>
                            else completedAgendas = ArrayList()

                            if (!objCommitteeDetail.committeeAPIOutput.resultSet.upcomingMeetings.isEmpty())
                                upcomingMeetings = objCommitteeDetail.committeeAPIOutput.resultSet.upcomingMeetings as ArrayList<ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.UpcomingMeeting>
                            else upcomingMeetings = ArrayList()

                            if (!objCommitteeDetail.committeeAPIOutput.resultSet.completedMeetings.isEmpty())
                                completedMeetings = objCommitteeDetail.committeeAPIOutput.resultSet.completedMeetings as ArrayList<ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.CompletedMeeting>
                            else completedMeetings = ArrayList()

                            if (!objCommitteeDetail.committeeAPIOutput.resultSet.committeeDocuments.isEmpty())
                                committeeDocuments = objCommitteeDetail.committeeAPIOutput.resultSet.committeeDocuments as ArrayList<ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.CommitteeDocument>
                            else committeeDocuments = ArrayList()

                            // Posted only after every field and list is replaced, so an observer
                            // reacting to 1 reads the new data.
                            messageCode.setValue(1)
                            messageCode.clear()

                        } else if (modelCommitteeDetail.committeeAPIOutput.status != 11) {
                            setLoading(false)
                            // Any non-zero status other than 11 shows the response's error text;
                            // for example, status 5 shows its error and posts nothing on
                            // messageCode.
                            showMessage(modelCommitteeDetail.committeeAPIOutput.error)
                        } else {
                            // Status 11 is passed on to observers as 401
                            setLoading(false)
                            // Observers get 401 rather than the response's error text.
                            messageCode.setValue(401)
                            messageCode.clear()
                        }
                    }, {
                        // Reached on a transport or parsing failure, and unlike the status
                        // branches it posts a string resource id on messageCode.
                        setLoading(false)
                        messageCode.value = R.string.general_error
                        messageCode.clear()
                    })
        } else
            showMessage(R.string.message_no_connection)
    }

    /**
     * position is 1-based: position 1 maps to index 0, and position 0 gives index -1, which throws
     * on the document list. A viewId matching none of the branches does nothing.
     */
    fun onItemSelected(viewId: Int, position: Int) {
        when (viewId) {
            R.id.tvDocumentName -> {
                // All document fields come from the same entry, so they describe the single row
                // that was clicked.
                documentName.set(removeWhitespace(committeeDocuments[position - 1].documentName))
                documentAuthor.set(removeWhitespace(committeeDocuments[position - 1].authorFullName))
                imageIndex.set(committeeDocuments[position - 1].imageIndex)
                documentIndex.set(committeeDocuments[position - 1].documentIndex.toString())
                // documentDisplayName holds the result of getFileExtension on the document name,
                // not the name itself.
                documentDisplayName.set(getFileExtension(committeeDocuments[position - 1].documentName))
                // Posted before the view id goes out on messageCode, so an observer of messageCode
                // finds the fields and the index already set.
                selectedDocumentPosition.setValue(position - 1)
                messageCode.setValue(viewId)
                messageCode.clear()
            }
            // Each of the list clicks below posts only its 0-based index and leaves messageCode
            // untouched.
            R.id.llItemCommitteeApprovedAgenda -> approvedAgendaPosition.setValue(position - 1)
            R.id.llItemCommitteeCompletedAgenda -> completedAgendaPosition.setValue(position - 1)
            R.id.tvUpCommingMeetingSubject -> upcomingMeetingPosition.setValue(position - 1)
            R.id.tvCompletedMeetingSubject -> completedMeetingPosition.setValue(position - 1)
        }
    }


    // The names the committee screen's observers read: the committee's documents, its completed
    // meetings (the positions posted on completedMeetingPosition index them), the app context.
    val documentList get() = committeeDocuments
    /**
     * These getters read the field on every access, so after a fetch they return the newly
     * assigned list rather than the one held at construction.
     */
    val meetingList get() = completedMeetings
    /**
     * Returns the Application held by the view model, which outlives any single screen.
     */
    fun getAppContext(): Context = getApplication<Application>()
    /**
     * Forwards a string resource id to showMessage, the same route the offline branch uses.
     */
    fun showErrorRes(resId: Int) = showMessage(resId)

    // The downloaded document's parts under the names the committee screen's observer reads:
    // folder (document index), name, suffix (image index), extension, and the data itself.
    @JvmField val docTitle = documentIndex
    /**
     * These aliases are captured once at construction and refer to the same ObservableField
     * objects, so set() through either name is visible through both; reassigning the original var
     * would not move the alias.
     */
    @JvmField val meetingStatus = documentName
    @JvmField val acceptanceStatus = imageIndex
    @JvmField val documentTitle = documentDisplayName
    @JvmField val priority = documentSubject

    /** The completed agendas, whose positions completedAgendaPosition posts (ViewModelObserver 2). */
    val alAgenda get() = completedAgendas
}
