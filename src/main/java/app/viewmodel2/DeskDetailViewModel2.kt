/*
 * Loads one desk item's folder and document properties and its annotations from the mobile API,
 * and relays note-row taps to the screen. fetchDeskDetail checks connectivity and builds a JSON
 * request from its arguments plus user values read from SecurePreferences. It handles the response
 * on the main thread, filling objActivityDeskDetail, the folder and document fields and the
 * annotations list. Outcomes go out as integer codes on messageEvent, each followed by clear().
 * Handlers that read the loaded detail depend on a successful fetch having run first.
 */
package app.viewmodel2

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.text.TextUtils
import androidx.databinding.ObservableField
import app.api.mobile.ApiClient
import app.base.BaseViewModel
import app.security.SecurePreferences
import app.ui.SingleLiveEvent
import app.api.mobile.JsonUtils
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.filemodel.ModelActivityDeskDetail
import com.cytalia.iwdms.model.filemodel.ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Annotation
import com.cytalia.iwdms.model.filemodel.ModelDeleteNote
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject

class DeskDetailViewModel2(application: Application) : BaseViewModel(application) {

    /**
     * Assigned only when a fetch returns status 0. Reading it before then throws
     * UninitializedPropertyAccessException, so readers should wait for code 1 or 4 on
     * messageEvent.
     */
    lateinit var objActivityDeskDetail: ModelActivityDeskDetail
    /** The loaded desk detail, as the note handlers read it. */
    fun getActivityDeskDetail(): ModelActivityDeskDetail = objActivityDeskDetail

    lateinit var deleteNote: ModelDeleteNote

    /**
     * Replaced, not merged, when a fetch returns a non-empty annotation list; an empty or failed
     * fetch keeps the previous list.
     */
    var annotations: ArrayList<Annotation> = arrayListOf()

    /**
     * Starts true. It is set false on an empty list, on status -1, on any other non-zero status
     * except 11, and when the request fails.
     */
    var hasAnnotations: ObservableField<Boolean> = ObservableField(true)

    var remarks: ObservableField<String> = ObservableField("")

    var subject: ObservableField<String> = ObservableField("")

    var pageNo: ObservableField<Int> = ObservableField(0)
    var pageTitle: ObservableField<String> = ObservableField("")

    /**
     * The folder and document fields keep their earlier values unless a status-0 response carries
     * the matching value; an empty name or version string is skipped.
     */
    var folderIndex: ObservableField<Int> = ObservableField(0)
    var folderName: ObservableField<String> = ObservableField("")
    var documentVersionNo: ObservableField<String> = ObservableField("")

    var documentIndex: ObservableField<Int> = ObservableField(0)
    var documentName: ObservableField<String> = ObservableField("")
    var documentRemark: ObservableField<String> = ObservableField("")

    /**
     * Each carries the position of the note whose action was tapped.
     */
    val notingEvent = SingleLiveEvent<Int>()
    val deleteNoteEvent = SingleLiveEvent<Int>()
    val editNoteEvent = SingleLiveEvent<Int>()

    /**
     * Codes posted here: 1 when annotations load, 4 for an item with none, 401 for status 11, and
     * R.string.general_error for status -1 or a failed request. onNoteActionClick posts the tapped
     * view id.
     */
    var messageEvent: SingleLiveEvent<Int> = SingleLiveEvent()

    @SuppressLint("CheckResult")
    fun fetchDeskDetail(
        processInstanceId: String,
        type: String,
        documentIndex: String,
        folderIndex: String,
        fromInbox: String,
        fromSentItem: String,
        ref_no: String,
        callName: String?
    ) {

        // Only call the service when an active network is available and connected
        val manager = getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Any exception from the connectivity query counts as offline.
        val isConnected = try {
            manager.activeNetworkInfo != null && manager.activeNetworkInfo!!.isAvailable && manager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }

        if (isConnected) {

            val numberApi = ApiClient.mobileApi()

            val requestParams = JSONObject()
            // A JSONException is only logged; the request is still sent with the keys added before
            // it.
            try {
                requestParams.put("ProcessInstanceId", processInstanceId)
                requestParams.put("FromInbox", fromInbox)
                requestParams.put("FromSentItems", fromSentItem)
                requestParams.put("Type", type)
                requestParams.put("DocumentIndex", documentIndex)
                requestParams.put("FolderIndex", folderIndex)
                requestParams.put("eObdatixNumber", ref_no)
                requestParams.put("UserDBId", SecurePreferences.getSecureInt(getApplication<Application>(), "UserDBId"))
                requestParams.put("UserIndex", SecurePreferences.getSecureInt(getApplication<Application>(), "LoginUserIndex"))
                requestParams.put("UserName", SecurePreferences.getSecureString(getApplication<Application>(), "UserName", ""))
                // JSONObject.put with a null value removes the key, so a null callName leaves
                // CallName out of the request.
                requestParams.put("CallName", callName)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // The call runs on the IO scheduler and results arrive on the main thread, where the
            // fields and events are updated. The loading flag is raised on subscribe and lowered
            // in doFinally however the call ends.
            numberApi.fetchActivityDeskDetail(JsonUtils.toRequestBody(requestParams.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setLoading(true) }
                .doFinally { setLoading(false) }
                .subscribe({
                    setLoading(false)
                    if (it != null && it.nGOGetFolderPropertyOutput.status == 0) {
                        objActivityDeskDetail = it
                        if (!TextUtils.isEmpty(objActivityDeskDetail.nGOGetFolderPropertyOutput.folderIndex.toString())) {
                            this.folderIndex.set(objActivityDeskDetail.nGOGetFolderPropertyOutput.folderIndex)
                        }
                        if (!TextUtils.isEmpty(objActivityDeskDetail.nGOGetFolderPropertyOutput.folderName)) {
                            this.folderName.set(objActivityDeskDetail.nGOGetFolderPropertyOutput.folderName)
                        }
                        if (!TextUtils.isEmpty(objActivityDeskDetail.nGOGetFolderPropertyOutput.documentVersionNo)) {
                            this.documentVersionNo.set(objActivityDeskDetail.nGOGetFolderPropertyOutput.documentVersionNo)
                        }
                        if (!TextUtils.isEmpty(objActivityDeskDetail.nGOGetFolderPropertyOutput.documentIndex.toString())) {
                            this.documentIndex.set(objActivityDeskDetail.nGOGetFolderPropertyOutput.documentIndex)
                        }
                        if (!TextUtils.isEmpty(objActivityDeskDetail.nGOGetFolderPropertyOutput.documentName)) {
                            this.documentName.set(objActivityDeskDetail.nGOGetFolderPropertyOutput.documentName)
                        }

                        // Example: two annotations give hasAnnotations true and code 1; zero give
                        // false and code 4.
                        if (!it.nGOGetFolderPropertyOutput.annotations.isEmpty()) {
                            setLoading(false)
                            annotations = it.nGOGetFolderPropertyOutput.annotations as ArrayList<Annotation>
                            hasAnnotations.set(true)
                            messageEvent.value = 1
                        } else {
                            setLoading(false)
                            hasAnnotations.set(false)
                            messageEvent.value = 4
                        }
                        messageEvent.clear()
                    } else if (it.nGOGetFolderPropertyOutput.status == 11) {
                        setLoading(false)
                        messageEvent.value = 401
                        messageEvent.clear()
                        setLoading(false)
                    } else if (it.nGOGetFolderPropertyOutput.status == -1) {
                        setLoading(false)
                        hasAnnotations.set(false)
                        messageEvent.value = R.string.general_error
                        messageEvent.clear()
                    } else {
                        // Any other status only hides the annotations; no message is posted.
                        setLoading(false)
                        hasAnnotations.set(false)
                    }

                }, {
                    // Network or parsing failures land here and are reported like status -1.
                    setLoading(false)
                    hasAnnotations.set(false)
                    messageEvent.value = R.string.general_error
                    messageEvent.clear()
                })
        } else {
            // Offline, no request is made and the loading flag is never raised.
            showMessage(R.string.message_no_connection)
        }
    }

    /**
     * Each listed view id posts the note position on its own event, then posts the same id on
     * messageEvent; other ids are ignored.
     */
    fun onNoteActionClick(id: Int, notePosition: Int) {
        when (id) {
            R.id.llItemNoting -> {
                notingEvent.value = notePosition
                messageEvent.value = R.id.llItemNoting
                messageEvent.clear()
            }
            R.id.tvEditNote -> {
                editNoteEvent.value = notePosition
                messageEvent.value = R.id.tvEditNote
                messageEvent.clear()
            }
            R.id.tvNoteDelete -> {
                deleteNoteEvent.value = notePosition
                messageEvent.value = R.id.tvNoteDelete
                messageEvent.clear()
            }
        }
    }


}
