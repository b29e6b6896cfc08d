/*
 * Loads and holds the state of a folder detail screen. loadFolderDetail checks connectivity,
 * builds a JSON request from its arguments plus stored user values, and calls the mobile API on an
 * IO thread. The reply is handled on the main thread: it fills enclosures and attachments, toggles
 * showList and showEmpty, and posts a code on statusEvent or shows a message. Row taps go through
 * openDocument, which posts the tapped position on messageEvent. Download observers then read
 * alAttachment or alOtherAttachment with the stored attachmentType. The document* fields are the
 * same ObservableField objects as four detail fields, so a write through either name changes both.
 */
package app.viewmodel2

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import androidx.databinding.ObservableField
import app.api.mobile.ApiClient
import app.base.BaseViewModel
import app.security.SecurePreferences
import app.ui.SingleLiveEvent
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.filemodel.ModelActivityDeskDetail
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject

class FolderDetailViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Holds the last successful response; a failed later load leaves it unchanged.
     */
    var folderDetail: ModelActivityDeskDetail? = null
    /**
     * Replaced by a fresh list on every successful load, so a reference taken earlier keeps the
     * old rows.
     */
    var enclosures = ArrayList<ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Enclosure>()
    /**
     * Replaced only when a response has attachments; an empty attachment list leaves the previous
     * list in place.
     */
    var attachments = ArrayList<ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Enclosure>()
    val messageEvent = SingleLiveEvent<Int>()
    /**
     * Codes posted here: 3 when there are no enclosures, 1 when loaded, 401 for server status 11,
     * and the R.string.general_error resource id for status -1 or a request error.
     */
    var statusEvent = SingleLiveEvent<Int>()
    var showList = ObservableField(true)
    var showEmpty = ObservableField(false)
    var folderName = ObservableField<String>("")
    var folderType = ObservableField<String>("")
    var referenceNumber = ObservableField<String>("")
    var folderOwner = ObservableField<String>("")
    var createdDate = ObservableField<String>("")
    var folderStatus = ObservableField<String>("")
    var searchText = ""
    var folderTitle = ""
    /** True while the image picker is open for this page. */
    var imageSelectionVisible = ObservableField(false)
    /** The document being saved and opened (name + suffix + "." + extension; path holds its Base64 data). */
    // The download (DownloadDocumentResultHandler) writes them under the detail fields' names.
    @JvmField val documentName = createdDate
    /**
     * Each of these four vals is the same object as the detail field on its right, not a copy, so
     * setting documentSuffix also changes folderStatus.
     */
    @JvmField val documentSuffix = folderStatus
    @JvmField val documentExtension = referenceNumber
    @JvmField val documentPath = folderType

    /**
     * The Disposable returned by subscribe is dropped, so the request is not cancelled from here
     * and runs until it succeeds or fails.
     */
    @SuppressLint("CheckResult")
    fun loadFolderDetail(
        processInstanceId: String,
        type: String,
        documentIndex: String,
        folderIndex: String,


        fromInbox: String,
        fromSentItems: String,
        ref_no: String,
        callName: String?
    ) {
        var networkConnected = false
        val connectivityManager: ConnectivityManager = getApplication<Application>().getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        // Any exception while reading the network state counts as offline, which leads to the
        // no-connection message.
        networkConnected = try {
            (connectivityManager.activeNetworkInfo != null
                    && connectivityManager.activeNetworkInfo!!.isAvailable
                    && connectivityManager.activeNetworkInfo!!.isConnected)
        } catch (e: java.lang.Exception) {
            false
        }
        if (networkConnected) {
            val apiService = ApiClient.egovMobileApi()
            val jsonObject = JSONObject()
            // A JSONException is only printed: keys after the failing put are left out, but the
            // request is still sent.
            try {
                jsonObject.put("ProcessInstanceId", processInstanceId)
                jsonObject.put("FromInbox", fromInbox)
                jsonObject.put("FromSentItems", fromSentItems)
                jsonObject.put("Type", type)
                jsonObject.put("DocumentIndex", documentIndex)
                jsonObject.put("FolderIndex", folderIndex)
                jsonObject.put("eObdatixNumber",  ref_no)
                jsonObject.put("UserDBId", SecurePreferences.getSecureInt(getApplication<Application>(), "UserDBId"))
                jsonObject.put("UserIndex", SecurePreferences.getSecureInt(getApplication<Application>(), "LoginUserIndex"))
                jsonObject.put("UserName", SecurePreferences.getSecureString(getApplication<Application>(), "UserName", ""))
                // org.json removes the key when the value is null, so a null callName sends no
                // CallName key at all.
                jsonObject.put("CallName", callName)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Re-parses the org.json text into a Gson JsonObject, the type the API method takes.
            apiService.fetchActivityDeskDetail(JsonParser.parseString(jsonObject.toString()) as JsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable -> setLoading(true) }
                .doFinally { setLoading(false) }
                .subscribe({ response ->
                    if (response != null && response.nGOGetFolderPropertyOutput.status == 0) {
                        folderDetail = response
                        setLoading(false)
                        enclosures = ArrayList()
                        // With no enclosures the list is hidden and the empty view shown;
                        // attachments are left as they were.
                        if (response.nGOGetFolderPropertyOutput.enclosures.isEmpty()) {
                            statusEvent.value = 3
                            statusEvent.clear()
                            setLoading(false)
                            showList.set(false)
                            showEmpty.set(true)
                        } else {
                            // Enclosures whose createdByAppName equals "ngn" in any letter case
                            // are skipped. For example, three enclosures with one marked "NGN"
                            // give two rows. If every enclosure is skipped, the list is still
                            // shown and status 1 is still posted.
                            response.nGOGetFolderPropertyOutput.enclosures.forEachIndexed { index, _ ->
                                if (!response.nGOGetFolderPropertyOutput.enclosures.get(index).createdByAppName.equals("ngn", true)) {
                                    enclosures.add(
                                        response.nGOGetFolderPropertyOutput.enclosures.get(
                                            index
                                        )
                                    )
                                }
                            }
                            showList.set(true)
                            // In this branch showEmpty follows only the attachment list.
                            if (!response.nGOGetFolderPropertyOutput.attachment.isEmpty()) {
                                Log.e("ttt", "111")
                                // The response's own list is used as-is, cast to ArrayList, and
                                // not copied.
                                attachments = response.nGOGetFolderPropertyOutput.attachment as ArrayList<ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Enclosure>
                                Log.e("ttt", "222")
                                showEmpty.set(false)
                            } else {
                                Log.e("ttt", "000")
                                showEmpty.set(true)
                            }

                            // Posted only after both lists are set, so an observer reacting to 1
                            // reads the new rows.
                            statusEvent.value = 1
                            statusEvent.clear()
                        }
                    } else {
                        if (response.nGOGetFolderPropertyOutput.status == 11) {
                            setLoading(false)
                            statusEvent.value = 401
                            statusEvent.clear()
                        } else {

                            // Statuses other than 0, 11 and -1 show the server's error text; -1
                            // posts the general error code instead.
                            if (response.nGOGetFolderPropertyOutput.status != -1) {
                                setLoading(false)
                                showList.set(false)
                                showMessage(response.nGOGetFolderPropertyOutput.error)
                            } else {
                                setLoading(false)
                                showList.set(false)
                                statusEvent.value = R.string.general_error
                                statusEvent.clear()
                            }
                        }
                    }
                }, { throwable: Throwable? ->
                    setLoading(false)
                    // Transport and parsing errors are handled like status -1.
                    showList.set(false)
                    statusEvent.value = R.string.general_error
                    statusEvent.clear()
                })
        } else {
            // When offline, no loading state or status event is set, only this message.
            showMessage(R.string.message_no_connection)
        }
    }

    fun showImageSelectionLayout(show: Boolean) {
        imageSelectionVisible.set(show)
    }

    // The attachment download observer's names (ObserverDispatcher2, case 22): "other" picks a row
    // of the other attachments (attachments), any other type one of the enclosures.
    var attachmentType: String? = null
    /**
     * A getter, so each read returns the current enclosures list, including after a reload.
     */
    val alAttachment get() = enclosures
    val alOtherAttachment get() = attachments

    fun setMessage(resId: Int) = showMessage(resId)

    /** A document row was tapped: type "other" is a row of the attachments, any other one of the enclosures. */
    fun openDocument(type: String?, position: Int) {
        // Set before the position is posted, so the observer reading messageEvent finds the
        // matching type.
        attachmentType = type
        messageEvent.value = position
        messageEvent.clear()
    }

    /** The application context, as the upload click (app.ui2.OnClickDispatcher kind 11) reads it. */
    val context: Context get() = getApplication<Application>()
}
