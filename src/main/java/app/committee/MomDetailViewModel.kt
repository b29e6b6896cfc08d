/*
 * Backs the MOM detail screen. It holds the loaded detail split into lists of versions, uploaded
 * documents, attendance, comments and agenda documents, along with text fields that the layout
 * binds. selectDocument copies the tapped entry's name, author, image index, document index and
 * file type into one shared set of selected-document fields and fires an event for that list. The
 * download methods then read imageIndexText and request that document from the API. Results reach
 * the screen as integer codes on uiEvent: a view id after a selection, 2 after a download, 401 for
 * status 11, and a string resource id for errors.
 */
package app.committee

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.databinding.ObservableField
import app.api.mobile.ApiClient
import app.base.BaseViewModel
import android.support.v4.media.b_2
import com.google.gson.JsonObject
import app.api.mobile.JsonUtils
import app.security.SecurePreferences
import app.ui.SingleLiveEvent
import app.ui.AppUtilsKt.getFileExtension
import app.ui.AppUtilsKt.removeWhitespace
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.meetingmodel.ModelMomInBoxDetail
import com.cytalia.iwdms.model.meetingmodel.ModelMomInBoxDetail.CommitteeAPIOutput.ResultSet.AgendaDocument
import com.cytalia.iwdms.model.meetingmodel.ModelMomInBoxDetail.CommitteeAPIOutput.ResultSet.AttendanceArray
import com.cytalia.iwdms.model.meetingmodel.ModelMomInBoxDetail.CommitteeAPIOutput.ResultSet.MOMDocumentsVersion
import com.cytalia.iwdms.model.meetingmodel.ModelMomInBoxDetail.CommitteeAPIOutput.ResultSet.MOMUploadedDocument
import com.cytalia.iwdms.model.meetingmodel.ModelMomInBoxDetail.CommitteeAPIOutput.ResultSet.MOMUserComment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.regex.Pattern
import org.json.JSONException
import org.json.JSONObject

class MomInboxDetailViewModel(application: Application) : BaseViewModel(application) {

    val uiEvent = SingleLiveEvent<Int>()
    val versionEvent = SingleLiveEvent<Int>()
    val uploadedEvent = SingleLiveEvent<Int>()
    val agendaEvent = SingleLiveEvent<Int>()
    var dateText = ObservableField("")
    var titleText = ObservableField("")
    var subtitleText = ObservableField("")
    var statusText = ObservableField("")
    var itemCount = ObservableField(0)
    var selectedIndex = ObservableField(0)
    var remarksText = ObservableField("")
    @JvmField
    var locationText = ObservableField("")
    var isLoading = ObservableField(false)
    @JvmField
    var downloadUrl = ObservableField("")
    @JvmField
    var isDownloading = ObservableField(false)
    @JvmField
    var documentName = ObservableField("")
    @JvmField
    var imageIndexText = ObservableField("")
    var documentIndexText = ObservableField("")
    @JvmField
    var fileTypeText = ObservableField("")
    @JvmField
    var authorName = ObservableField("")
    @JvmField
    var momDocumentVersions = ArrayList<MOMDocumentsVersion>()
    @JvmField
    var momUploadedDocuments = ArrayList<MOMUploadedDocument>()
    @JvmField
    var attendanceArrays = ArrayList<AttendanceArray>()
    @JvmField
    var momUserComments = ArrayList<MOMUserComment>()
    @JvmField
    var agendaDocuments = ArrayList<AgendaDocument>()

    /**
     * Because this is lateinit, reading it through getCommitteeData before it has been assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var objMomDetail: ModelMomInBoxDetail
    // The loaded MOM detail (the agenda document link of the detail layout reads it).
    fun getCommitteeData() = objMomDetail

    /**
     * Requests one document by its image index, together with the stored user identity, and
     * reports the outcome on uiEvent.
     */
    @SuppressLint("CheckResult")
    fun downloadDocument(imageIndex: Int) {

        val cm = getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var networkInfo: NetworkInfo? = null

        try {
            networkInfo = cm.activeNetworkInfo
        } catch (e: Exception) {
            // a failing lookup counts as no connection
        }

        // Without an available, connected network, no request is made and only the no-connection
        // message is shown.
        var networkStatus:Boolean = networkInfo != null && networkInfo.isAvailable && networkInfo.isConnected
        if(networkStatus) {
            val clientServices = ApiClient.getApi()
            val parentObject = JSONObject()

            try {
                parentObject.put("ImageIndex", imageIndex)
                parentObject.put("UserDBId", SecurePreferences.getSecureInt(getApplication(), "UserDBId"))
                parentObject.put("UserName", SecurePreferences.getSecureString(getApplication(), "UserName", ""))
                parentObject.put("UserIndex", SecurePreferences.getSecureInt(getApplication(), "LoginUserIndex"))
                parentObject.put("CallName", "DownloadDocument")
            } catch (e: JSONException) {

                e.printStackTrace()
            }

            // The call runs on an IO thread, and its answer is handled on the main thread, where
            // the observable fields and events may be updated.
            val observable =
                clientServices.downloadDocument(JsonUtils.parse(parentObject.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

            // The loading indicator comes on at subscription, and doFinally switches it off after
            // success or error.
            val newObservable = observable.doOnSubscribe {
                setLoading(true)
            }

            newObservable.doFinally { setLoading(false) }
                .subscribe({ modelDownloadDocument ->

                    if (modelDownloadDocument != null && modelDownloadDocument.executeAPIOutput.status == 0) {


                        b_2.o(modelDownloadDocument, downloadUrl)
                        // Event 2 tells the screen that the download answer came back with status
                        // 0.
                        uiEvent.setValue(2)
                        uiEvent.clear()

                    } else if (modelDownloadDocument.executeAPIOutput.status != 11) {
                        // Any status other than 0 or 11 shows the server's error text.
                        setLoading(false)
                        showMessage(modelDownloadDocument.executeAPIOutput.error)

                    } else {

                        // Status 11 is passed to the screen as event 401.
                        setLoading(false)
                        uiEvent.setValue(401)
                        uiEvent.clear()
                    }

                }, { e: Throwable ->
                    setLoading(false)
                    // Any error from the call reaches the screen as the general-error string id on
                    // the same event channel.
                    uiEvent.setValue(R.string.general_error)
                    uiEvent.clear()
                })

        }

        else
            showMessage(R.string.message_no_connection)
    }

    /**
     * position is 1-based, because each branch reads index position - 1: position 1 selects the
     * first entry, and 0 throws IndexOutOfBoundsException. viewId picks which list is read, and an
     * unmatched id changes nothing and sends no event.
     */
    fun selectDocument(viewId: Int, position: Int) {
        var resourceId = -1
        when (viewId) {
            R.id.tvMomAgendaDocumentName -> {
                resourceId = R.id.tvMomAgendaDocumentName
                // For agenda and uploaded documents, whitespace is stripped from the name and
                // author, and the file type is the extension of the document name.
                documentName.set(removeWhitespace(agendaDocuments[position - 1].documentName))
                authorName.set(removeWhitespace(agendaDocuments[position - 1].authorFullName))
                imageIndexText.set(agendaDocuments[position - 1].imageIndex.toString())
                documentIndexText.set(agendaDocuments[position - 1].documentIndex.toString())
                fileTypeText.set(getFileExtension(agendaDocuments[position - 1].documentName))
                agendaEvent.setValue(position - 1)
            }

            R.id.tvMomDocumentVersionNo -> {
                resourceId = R.id.tvMomDocumentVersionNo
                val resultSet = momDocumentVersions
                // For versions, the shown name is the image index followed by the document index,
                // with all whitespace removed; for example, 12 and 3 give "123".
                val nameWithPath = (resultSet[position - 1].imageIndex.toString()
                        + resultSet[position - 1].documentIndex)
                val pattern = Pattern.compile("\\s")
                val matcher = pattern.matcher(nameWithPath)
                documentName.set(matcher.replaceAll(""))

                val name = resultSet[position - 1].createdBy
                val pattern2 = Pattern.compile("\\s")
                val matcher2 = pattern2.matcher(name)
                authorName.set(matcher2.replaceAll(""))

                imageIndexText.set(resultSet[position - 1].imageIndex.toString())
                documentIndexText.set(resultSet[position - 1].documentIndex.toString())
                // Versions always get the file type htm instead of an extension taken from a name.
                fileTypeText.set("htm")
                // The list events carry the 0-based index, so position 2 sends 1.
                versionEvent.setValue(position - 1)
            }

            R.id.tvUploadedMomDocumentName -> {

                resourceId = R.id.tvUploadedMomDocumentName
                documentName.set(removeWhitespace(momUploadedDocuments[position - 1].documentName))
                authorName.set(removeWhitespace(momUploadedDocuments[position - 1].authorFullName))
                imageIndexText.set(momUploadedDocuments[position - 1].imageIndex.toString())
                documentIndexText.set(momUploadedDocuments[position - 1].documentIndex.toString())
                fileTypeText.set(getFileExtension(momUploadedDocuments[position - 1].documentName))
                uploadedEvent.setValue(position - 1)
            }


        }

        // resourceId stays -1 unless a branch matched, so uiEvent receives the tapped view id only
        // for the three known views.
        if (resourceId > 0) {
            uiEvent.setValue(resourceId)
            uiEvent.clear()
        }
    }

    // What the MOM detail screen calls on its view model while loading the detail itself.
    val context: Context get() = getApplication<Application>()

    /**
     * Both helpers switch the base class's loading indicator for the screen's own detail request.
     */
    fun showLoading() = setLoading(true)

    fun hideLoading() = setLoading(false)

    /**
     * Hands the loaded detail, which may be null, to a new MomDetailHandler built around this view
     * model.
     */
    fun onMomDetailLoaded(detail: ModelMomInBoxDetail?) = MomDetailHandler(this).invoke(detail)

    /** A failed request is reported as the general error, as a failed download is. */
    fun onMomDetailError(error: Throwable) {
        setLoading(false)
        uiEvent.setValue(R.string.general_error)
        uiEvent.clear()
    }

    // The screen's named states for its events, and what each one does.
    enum class MomDetailUi { OnReadMoreClicked, OnAddressedComment }
    enum class VersionClick { OnVersioClicked }
    enum class SystemDocClick { OnSystemDocClicked }
    enum class AgendaDocClick { OnDocumentClicked }

    /** Shows the agenda subject (the MOM's text) in full. */
    fun showMomDetailBottomSheetDialog1(context: Context) =
        app.ui.DialogUtils.showMessageDialog(context, remarksText.get() ?: "")

    /** Shows who commented on the MOM and to whom it was addressed. */
    fun showAddressedBottomSheetDialog(context: Context) =
        app.ui.DialogUtils.showMessageDialog(context, momUserComments.joinToString("\n") {
            // Produces one line per comment: the commenter, an arrow, the recipient, then the
            // action. An empty list gives an empty message.
            it.commentedByUserFullNameDetails + " -> " + it.sentToUserFullNameDetails + ": " + it.action
        })

    // The selected document (see selectDocument) is downloaded by its image index.
    fun downloadVersion(context: Context) = downloadDocument(imageIndexText.get()!!.toInt())

    /**
     * All three download entries ignore their context and fetch whatever selectDocument last
     * stored. toInt throws NumberFormatException if that text is not a number.
     */
    fun downloadSystemDocs(context: Context) = downloadDocument(imageIndexText.get()!!.toInt())

    fun downloadMeetingById(context: Context) = downloadDocument(imageIndexText.get()!!.toInt())

    // The fields above are JVM fields for the merged lambdas; the binding reads them by getter.
    fun getAuthorName() = authorName
    fun getImageIndexText() = imageIndexText
    fun getDocumentName() = documentName
    fun getFileTypeText() = fileTypeText
    fun getLocationText() = locationText
    fun isDownloading() = isDownloading
}
