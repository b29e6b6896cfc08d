/*
 * Loads a committee meeting's details, its minutes track sheet and document downloads, and turns
 * taps on list rows into one-shot events for the screen. The three network methods work the same
 * way: they check connectivity, build a JSON request from values in SecurePreferences, send it on
 * the io scheduler and handle the reply on the main thread, with setLoading wrapped around the
 * call. Replies fill the ObservableField and list properties. The outcome goes out through status
 * as 1 (data loaded), 2 (document downloaded), 401 (server status 11), or a string or view
 * resource id. onViewClick indexes the lists that loadMeetingDetail fills, so a successful load
 * must come first.
 */
package app.committee

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableField
import app.api.mobile.ApiClient
import app.api.mobile.ApiService as ApiInterface
import app.base.BaseViewModel
import app.security.SecurePreferences
import app.ui.SingleLiveEvent
import app.ui.AppUtilsKt.getFileExtension
import app.ui.AppUtilsKt.removeWhitespace
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.filemodel.ModelDownloadDocument
import com.cytalia.iwdms.model.meetingmodel.ModelMeetingDetail
import com.cytalia.iwdms.model.meetingmodel.ModelMomTrackSheet
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject

/**
 * Takes the Application rather than an Activity, so each request can reach the connectivity
 * service and SecurePreferences through getApplication().
 */
class MeetingDetailViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Assigned only in the success branch of loadMeetingDetail. Reading it before a successful
     * load throws UninitializedPropertyAccessException.
     */
    lateinit var objMeetingDetail: ModelMeetingDetail
    /**
     * One channel for every outcome code, whether a plain number, 401, or a string or view
     * resource id. Each place in this class that sets it calls clear() in the same block.
     */
    @JvmField val status = SingleLiveEvent<Int>()
    /**
     * Separate from setLoading. Only loadMomTrackSheet sets it, and there it tells whether track
     * sheet rows exist rather than whether a request is running.
     */
    @JvmField var loading = ObservableField(false)
    /**
     * Carries the zero-based index of the tapped document row. refreshEvent does the same for
     * actionable documents, and the next three events do the same for their rows.
     */
    val actionEvent = SingleLiveEvent<Int>()
    val refreshEvent = SingleLiveEvent<Int>()
    val momTrackerEvent = SingleLiveEvent<Int>()
    val subjectEvent = SingleLiveEvent<Int>()
    val subjectMomEvent = SingleLiveEvent<Int>()
    /**
     * These scalar fields start empty and are overwritten from the result set on each successful
     * loadMeetingDetail.
     */
    var meetingName: ObservableField<String> = ObservableField("")
    var meetingCategory: ObservableField<String> = ObservableField("")
    var meetingType: ObservableField<String> = ObservableField("")
    var subject: ObservableField<String> = ObservableField("")
    var venue: ObservableField<String> = ObservableField("")
    var otherVenue: ObservableField<String> = ObservableField("")
    var referenceFileNo: ObservableField<String> = ObservableField("")
    var meetingDate: ObservableField<String> = ObservableField("")
    var fromTime: ObservableField<String> = ObservableField("")
    var toTime: ObservableField<String> = ObservableField("")
    var priority: ObservableField<String> = ObservableField("")
    var meetingStatus: ObservableField<String> = ObservableField("")
    var acceptanceStatus: ObservableField<String> = ObservableField("")
    /**
     * Passed, together with the download response, to the call made just before status 2 is
     * emitted.
     */
    @JvmField var docTitle = ObservableField("")
    @JvmField var author = ObservableField("")
    @JvmField var documentTitle = ObservableField("")
    /**
     * Holds a number converted with toString(), copied by onViewClick from the tapped document
     * row. documentIndex does the same.
     */
    @JvmField var imageIndex = ObservableField("")
    var documentIndex = ObservableField("")
    @JvmField var documentExtension = ObservableField("")
    @JvmField var memberComment = ObservableField("")
    @JvmField var actionableComment = ObservableField("")
    /**
     * These lists start empty. loadMeetingDetail replaces one only when the response's list has
     * items, so an empty list in a later response leaves the earlier contents in place.
     */
    @JvmField var userComments = ArrayList<ModelMeetingDetail.CommitteeAPIOutput.ResultSet.UserComment>()
    @JvmField var members = ArrayList<ModelMeetingDetail.CommitteeAPIOutput.ResultSet.Member>()
    @JvmField var agendaList = ArrayList<ModelMeetingDetail.CommitteeAPIOutput.ResultSet.Agenda>()
    @JvmField var momList = ArrayList<ModelMeetingDetail.CommitteeAPIOutput.ResultSet.MOM>()
    @JvmField var actionables = ArrayList<ModelMeetingDetail.CommitteeAPIOutput.ResultSet.Actionable>()
    @JvmField var actionablesList = ArrayList<ModelMeetingDetail.CommitteeAPIOutput.ResultSet.ActionablesList>()
    @JvmField var documents = ArrayList<ModelMeetingDetail.CommitteeAPIOutput.ResultSet.Document>()
    var remarks = ObservableField("")
    /**
     * Replaced only by a successful track sheet reply that has at least one row.
     */
    var trackSheetList = ArrayList<ModelMomTrackSheet.MOMTracksheet.ResultSet>()
    var selectedText = ""
    // The server's message for a failed track sheet load (shown instead of the general error).
    @JvmField var errorMessage = ""

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is not kept. The
     * request runs until it completes or fails.
     */
    @SuppressLint("CheckResult")
    fun downloadDocument(imageIndex: Int) {
        val connectivityManager = getApplication<Application>()
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Both checks must be true. A null activeNetworkInfo makes the safe call yield null, which
        // is not equal to true, and any exception counts as offline.
        val isNetworkConnected: Boolean = try {
            connectivityManager.activeNetworkInfo?.isAvailable == true
                    && connectivityManager.activeNetworkInfo?.isConnected == true
        } catch (e: Exception) {
            false
        }
        if (isNetworkConnected) {
            val api: ApiInterface = ApiClient.api()
            val jsonObject = JSONObject()
            // A JSONException is only printed. The request is still sent with whatever fields were
            // added before the failure.
            try {
                jsonObject.put("ImageIndex", imageIndex)
                jsonObject.put("UserDBId", SecurePreferences.getSecureInt(getApplication(), "UserDBId"))
                jsonObject.put("UserName", SecurePreferences.getSecureString(getApplication(), "UserName", ""))
                jsonObject.put("UserIndex", SecurePreferences.getSecureInt(getApplication(), "LoginUserIndex"))
                jsonObject.put("CallName", "DownloadDocument")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The org.json object is serialised and reparsed into a Gson JsonObject because the
            // API method takes the Gson type. The cast holds because the string is always a JSON
            // object.
            api.downloadDocument(JsonParser.parseString(jsonObject.toString()) as JsonObject)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        setLoading(true)
                    }
                    .doFinally {
                        setLoading(false)
                    }
                    .subscribe({ modelDownloadDocument: ModelDownloadDocument? ->
                        if (modelDownloadDocument != null && modelDownloadDocument.executeAPIOutput!!.status == 0) {
                            android.support.v4.media.b_2.o(modelDownloadDocument, docTitle)
                            status.value = 2
                            status.clear()
                        } else if (modelDownloadDocument!!.executeAPIOutput!!.status != 11) {
                            setLoading(false)
                            showMessage(modelDownloadDocument.executeAPIOutput!!.error!!)
                        } else {
                            setLoading(false)
                            status.value = 401
                            status.clear()
                        }
                    }
                        , { throwable: Throwable? ->
                            setLoading(false)
                            // A thrown error sends the general_error string resource id through
                            // status, on the same channel as the numeric codes.
                            status.value = R.string.general_error
                            status.clear()
                        })
        } else {
            // When offline, no request is made and nothing is emitted on status; only the message
            // is shown.
            showMessage(R.string.message_no_connection)
        }
    }

    /**
     * Asks for the object type MOMTracksheet with the same ObjectDetails call name that
     * loadMeetingDetail uses for Meeting.
     */
    @SuppressLint("CheckResult")
    fun loadMomTrackSheet(objectId: Int) {
        val connectivityManager = getApplication<Application>()
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isNetworkConnected: Boolean = try {
            connectivityManager.activeNetworkInfo?.isAvailable == true
                    && connectivityManager.activeNetworkInfo?.isConnected == true
        } catch (e: Exception) {
            false
        }
        if (isNetworkConnected) {
            val api: ApiInterface = ApiClient.api()
            val jsonObject = JSONObject()
            try {
                jsonObject.put("UserDBId", SecurePreferences.getSecureInt(getApplication(), "UserDBId"))
                jsonObject.put("UserIndex", SecurePreferences.getSecureInt(getApplication(), "LoginUserIndex"))
                jsonObject.put("UserName", SecurePreferences.getSecureString(getApplication(), "UserName", ""))
                jsonObject.put("ObjectType", "MOMTracksheet")
                jsonObject.put("ObjectId", objectId)
                jsonObject.put("CallName", "ObjectDetails")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            api.fetchMomTrackSheet(JsonParser.parseString(jsonObject.toString()) as JsonObject)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        setLoading(true)
                    }
                    .doFinally {
                        setLoading(false)
                    }
                    .subscribe({ momTracker: ModelMomTrackSheet? ->
                        if (momTracker != null && momTracker.mOMTracksheet.status == 0 && momTracker.mOMTracksheet.resultSet.isNotEmpty()) {
                            trackSheetList = momTracker.mOMTracksheet.resultSet as ArrayList<ModelMomTrackSheet.MOMTracksheet.ResultSet>
                            // Always true in this branch, since the condition above required a
                            // non-empty result set. For example, 3 rows give trackSheetList a size
                            // of 3 and loading true.
                            loading.set(trackSheetList.size > 0)
                            status.setValue(1)
                        } else if (momTracker!!.mOMTracksheet.status != 0) {
                            if (momTracker.mOMTracksheet.status == 11) {
                                // Unlike the other branches, this one leaves loading and
                                // setLoading to doFinally.
                                status.setValue(401)
                            } else {
                                setLoading(false)
                                loading.set(false)
                                status.setValue(R.string.general_error)
                            }
                        } else {
                            loading.set(false)
                            status.setValue(1)
                        }
                        // Reached after every branch above, so each reply clears status right
                        // after its emission.
                        status.clear()
                    }
                            , { t: Throwable? ->
                        setLoading(false)
                        loading.set(false)
                        status.value = R.string.general_error
                        status.clear()
                    })
        } else {
            showMessage(R.string.message_no_connection)
        }
    }


    /**
     * Requests the Meeting object with the given id and copies its fields and lists into this
     * ViewModel.
     */
    @SuppressLint("CheckResult")
    fun loadMeetingDetail(objectId: Int) {
        val connectivityManager = getApplication<Application>()
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isNetworkConnected: Boolean = try {
            connectivityManager.activeNetworkInfo?.isAvailable == true
                    && connectivityManager.activeNetworkInfo?.isConnected == true
        } catch (e: Exception) {
            false
        }
        if (isNetworkConnected) {
            val api: ApiInterface = ApiClient.api()
            val jsonObject = JSONObject()
            try {
                jsonObject.put("UserDBId", SecurePreferences.getSecureInt(getApplication(), "UserDBId"))
                jsonObject.put(
                    "UserIndex",
                    SecurePreferences.getSecureInt(getApplication(), "LoginUserIndex")
                )
                jsonObject.put("UserName", SecurePreferences.getSecureString(getApplication(), "UserName", ""))
                jsonObject.put("CallName", "ObjectDetails")
                jsonObject.put("ObjectId", objectId)
                jsonObject.put("ObjectType", "Meeting")
                Log.e("ttt", jsonObject.toString())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            api.fetchMeetingDetail(JsonParser.parseString(jsonObject.toString()) as JsonObject)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        setLoading(true)
                    }
                    .doFinally {
                        setLoading(false)
                    }
                    .subscribe({ result: ModelMeetingDetail? ->
                        if (result != null && result.committeeAPIOutput!!.status == 0) {
                            // Data Loaded
                            objMeetingDetail = result
                            // Each set updates bound views. The fields are filled before status 1
                            // is emitted, so observers of status read complete values.
                            meetingCategory.set(objMeetingDetail.committeeAPIOutput!!.resultSet!!.meetingCategory)
                            meetingName.set(objMeetingDetail.committeeAPIOutput!!.resultSet!!.meetingName)
                            meetingType.set(objMeetingDetail.committeeAPIOutput!!.resultSet!!.meetingType)
                            subject.set(objMeetingDetail.committeeAPIOutput!!.resultSet!!.subject)
                            venue.set(objMeetingDetail.committeeAPIOutput!!.resultSet!!.venue)
                            otherVenue.set(objMeetingDetail.committeeAPIOutput!!.resultSet!!.otherVenue)
                            referenceFileNo.set(objMeetingDetail.committeeAPIOutput!!.resultSet!!.referenceFileNo)
                            meetingDate.set(objMeetingDetail.committeeAPIOutput!!.resultSet!!.meetingDate)
                            fromTime.set(objMeetingDetail.committeeAPIOutput!!.resultSet!!.fromTime)
                            toTime.set(objMeetingDetail.committeeAPIOutput!!.resultSet!!.toTime)
                            priority.set(objMeetingDetail.committeeAPIOutput!!.resultSet!!.priority)
                            meetingStatus.set(objMeetingDetail.committeeAPIOutput!!.resultSet!!.meetingStatus)
                            acceptanceStatus.set(objMeetingDetail.committeeAPIOutput!!.resultSet!!.acceptanceStatus)
                            // These lists are replaced only when they have items. The cast takes
                            // the parsed list itself rather than a copy, so the ViewModel shares
                            // that list object with objMeetingDetail.
                            if (objMeetingDetail.committeeAPIOutput!!.resultSet!!.userComments!!.isNotEmpty()) {
                                userComments = objMeetingDetail.committeeAPIOutput!!.resultSet!!.userComments as ArrayList<ModelMeetingDetail.CommitteeAPIOutput.ResultSet.UserComment>
                            }
                            if (objMeetingDetail.committeeAPIOutput!!.resultSet!!.members!!.isNotEmpty()) {
                                members = objMeetingDetail.committeeAPIOutput!!.resultSet!!.members as ArrayList<ModelMeetingDetail.CommitteeAPIOutput.ResultSet.Member>
                            }
                            if (objMeetingDetail.committeeAPIOutput!!.resultSet!!.mOM!!.isNotEmpty()) {
                                momList = objMeetingDetail.committeeAPIOutput!!.resultSet!!.mOM as ArrayList<ModelMeetingDetail.CommitteeAPIOutput.ResultSet.MOM>
                            }
                            if (objMeetingDetail.committeeAPIOutput!!.resultSet!!.actionables!!.isNotEmpty()) {
                                actionables = objMeetingDetail.committeeAPIOutput!!.resultSet!!.actionables as ArrayList<ModelMeetingDetail.CommitteeAPIOutput.ResultSet.Actionable>
                            }
                            if (objMeetingDetail.committeeAPIOutput!!.resultSet!!.actionablesList!!.isNotEmpty()) {
                                actionablesList = objMeetingDetail.committeeAPIOutput!!.resultSet!!.actionablesList as ArrayList<ModelMeetingDetail.CommitteeAPIOutput.ResultSet.ActionablesList>
                            }
                            if (objMeetingDetail.committeeAPIOutput!!.resultSet!!.agenda!!.isNotEmpty()) {
                                agendaList = objMeetingDetail.committeeAPIOutput!!.resultSet!!.agenda as ArrayList<ModelMeetingDetail.CommitteeAPIOutput.ResultSet.Agenda>
                            }
                            // Unlike the lists above, documents is read with a safe call, so a
                            // null list skips the assignment just as an empty one does.
                            if (objMeetingDetail.committeeAPIOutput!!.resultSet!!.documents?.isNotEmpty() == true) {
                                documents = objMeetingDetail.committeeAPIOutput!!.resultSet!!.documents as ArrayList<ModelMeetingDetail.CommitteeAPIOutput.ResultSet.Document>
                            }
                            // Emitted only after every field and list has been updated.
                            status.value = 1
                            status.clear()
                        } else {
                            if (result!!.committeeAPIOutput!!.status != null && result.committeeAPIOutput!!.status == 11) {
                                setLoading(false)
                                status.value = 401
                                status.clear()
                            } else {
                                // Some other error
                                setLoading(false)
                                // Other failure statuses show the server's error text and emit
                                // nothing on status.
                                showMessage(result.committeeAPIOutput!!.error!!)
                            }
                        }
                    }
                            , { t: Throwable? ->
                        setLoading(false)
                        // A transport or parsing error sends general_error, and objMeetingDetail
                        // and the lists keep their previous values.
                        status.value = R.string.general_error
                        status.clear()
                    })
        } else {
            showMessage(R.string.message_no_connection)
        }
    }

    /**
     * position is one-based: the row used is position - 1, so position 3 reads index 2. Position
     * 0, or a position past the list size, makes the list access throw.
     */
    fun onViewClick(viewId: Int, position: Int) {
        when (viewId) {
            R.id.ivStatusActionableUserComment -> {
                // TextUtils.isEmpty is true for both null and "". In that case the tap does
                // nothing and no event is sent.
                if (TextUtils.isEmpty(actionablesList[position - 1].userComment)) return
                actionableComment.set(actionablesList[position - 1].userComment)
                status.value = R.id.ivStatusActionableUserComment
                status.clear()
            }

            R.id.ivStatusUserComment -> {
                if (TextUtils.isEmpty(members[position - 1].memberComment)) return
                memberComment.set(members[position - 1].memberComment)
                status.value = R.id.ivStatusUserComment
                status.clear()
            }

            R.id.tvActionableListDocument -> {
                // The document fields are set before refreshEvent and status fire, so observers
                // read the tapped row's values. author is cleared because actionable rows supply
                // no author here.
                documentTitle.set(removeWhitespace(actionablesList[position - 1].documentName!!))
                author.set("")
                imageIndex.set(actionablesList[position - 1].imageIndex.toString())
                documentIndex.set(actionablesList[position - 1].documentIndex.toString())
                documentExtension.set(getFileExtension(actionablesList[position - 1].documentName!!))
                refreshEvent.setValue(position - 1)
                status.value = R.id.tvActionableListDocument
                status.clear()

            }

            // Same as the actionable document case, but the author comes from authorFullName and
            // the index goes out through actionEvent.
            R.id.tvDocumentName -> {
                documentTitle.set(removeWhitespace(documents[position - 1].documentName!!))
                author.set(removeWhitespace(documents[position - 1].authorFullName!!))
                imageIndex.set(documents[position - 1].imageIndex.toString())
                documentIndex.set(documents[position - 1].documentIndex.toString())
                documentExtension.set(getFileExtension(documents[position - 1].documentName!!))
                actionEvent.setValue(position - 1)
                status.value = R.id.tvDocumentName
                status.clear()

            }

            R.id.tvMeetingMomTracker -> {
                // Position 1 emits nothing. Any other position emits position - 1, so 4 emits 3.
                // The two cases below follow the same rule.
                if (position != 1) {
                    momTrackerEvent.setValue(position - 1)
                }
            }

            R.id.tvSubject -> {
                if (position != 1) {
                    subjectEvent.setValue(position - 1)
                }
            }

            R.id.tvSubjectMom -> {
                if (position != 1) {
                    subjectMomEvent.setValue(position - 1)
                }
            }
        }
    }

}
