/*
 * Holds the observable state of one committee actionable item and turns user actions into integer
 * codes on statusEvent. DetailLoadHandler fills actionableDetail, the display fields and the two
 * document lists. onViewClicked and selectDocument then copy the chosen document's name, indices,
 * author and extension into the shared selection fields before posting the clicked view id.
 * downloadDocument sends a request for one image index, stores the reply data in
 * downloadedFileName and posts 2. The read-only properties at the end expose these same field
 * objects under other names.
 */
package app.committee

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import androidx.databinding.ObservableField
import app.api.mobile.ApiClient
import app.base.BaseViewModel
import app.security.SecurePreferences.PrefsAccessor
import app.ui.SingleLiveEvent
import app.ui.AppUtilsKt.getFileExtension
import app.ui.AppUtilsKt.removeWhitespace
import app.api.mobile.JsonUtils
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.filemodel.ModelDownloadDocument
import com.cytalia.iwdms.model.meetingmodel.ModelInboxActionableDetail
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject

class InboxActionableViewModel(application: Application) : BaseViewModel(application) {

    @JvmField var isLoaded = ObservableField<Boolean>(false)
    @JvmField var isDataReady = ObservableField<Boolean>(false)

    /**
     * Read by the three document branches of onViewClicked, so those clicks require a successful
     * load first; reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var actionableDetail: ModelInboxActionableDetail

    @JvmField var title: ObservableField<String> = ObservableField("")
    @JvmField var subtitle: ObservableField<String> = ObservableField("")

    @JvmField var userName = ObservableField<String>("")
    var agendaDocumentIndex = ObservableField<Int>(0)
    var agendaImageIndex = ObservableField<Int>(0)
    @JvmField var agendaSubject = ObservableField<String>("")
    @JvmField var expiryDate = ObservableField<String>("")
    @JvmField var actionItem = ObservableField<String>("")
    @JvmField var deadLine = ObservableField<String>("")
    @JvmField var documentName = ObservableField<String>("")
    @JvmField var actualStartDate = ObservableField<String>("")
    @JvmField var userStatus = ObservableField<String>("")
    @JvmField var userComment = ObservableField<String>("")
    var documentImageIndex = ObservableField<String>("")
    @JvmField var meetingSubject = ObservableField<String>("")
    @JvmField var toTime = ObservableField<String>("")
    var momImageIndex = ObservableField<Int>(0)
    @JvmField var fromTime = ObservableField<String>("")
    var momDocumentIndex = ObservableField<Int>(0)
    /**
     * Replaced wholesale by DetailLoadHandler only when the reply's list is non-empty;
     * selectDocument indexes into both lists with a 1-based position.
     */
    var momUploadedDocuments = ArrayList<ModelInboxActionableDetail.CommitteeAPIOutput.ResultSet.MOMUploadedDocument>()
    var agendaDocuments = ArrayList<ModelInboxActionableDetail.CommitteeAPIOutput.ResultSet.AgendaDocument>()

    var downloadedFileName = ObservableField<String>("")

    /**
     * One channel for several kinds of value: load and download codes 1, 2, 3 and 401, the string
     * resource R.string.general_error, and the view ids echoed by onViewClicked and
     * selectDocument. Observers tell these apart only by value.
     */
    @JvmField val statusEvent = SingleLiveEvent<Int>()

    // Selected document clicked
    var selectedDocumentName = ObservableField<String>("")
    /**
     * Every branch that posts a selection event writes all five selection fields, so together they
     * describe the latest selection.
     */
    var imageIndex = ObservableField<String>("")
    var documentIndex = ObservableField<String>("")
    var fileExtension = ObservableField<String>("")
    var authorName = ObservableField<String>("")

    /**
     * Both selection events carry the zero-based list position, one less than the index passed to
     * selectDocument.
     */
    val momItemSelected = SingleLiveEvent<Int>()
    val agendaItemSelected = SingleLiveEvent<Int>()

    // The actionable detail screen loads the summary form of the detail itself: it keeps the
    // entries here and posts the whole reply on detailEvent.
    var advPlanningList: List<ModelInboxActionableDetail.ActionableResult> = ArrayList()
    val detailEvent = SingleLiveEvent<ModelInboxActionableDetail>()

    /** Setting GONE hides the loader, VISIBLE shows it. */
    val dashboardLoadingHide = object : ObservableField<Int>(android.view.View.GONE) {
        // Any value other than VISIBLE, including INVISIBLE and null, turns loading off.
        override fun set(value: Int?) {
            super.set(value)
            setLoading(value == android.view.View.VISIBLE)
        }
    }

    fun getContext(): Context = getApplication<Application>()

    /**
     * Goes through the overridden set, so the field and setLoading change together.
     */
    fun showLoading() {
        dashboardLoadingHide.set(android.view.View.VISIBLE)
    }

    @SuppressLint("CheckResult")
    fun downloadDocument(Index: Int) {

        val cm = getApplication<Application>().getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        var networkInfo : Boolean
        try {
            // Any exception while checking connectivity counts as offline, so no request is sent
            // and only the no-connection message appears.
            networkInfo = cm.activeNetworkInfo != null
                    && cm.activeNetworkInfo!!.isAvailable
                    && cm.activeNetworkInfo!!.isConnected
        }catch (e : Exception){
            networkInfo = false
        }

        if(networkInfo) {
            val api = ApiClient.getApi()
            val requestBody = JSONObject()
            // If put throws JSONException, the trace is printed and the request is still sent with
            // whatever keys were added before the failure.
            try {
                requestBody.put("ImageIndex", Index)
                requestBody.put(
                    "UserDBId",
                    PrefsAccessor.getSecureInt(getApplication(), "UserDBId")
                )
                requestBody.put(
                    "UserName",
                    PrefsAccessor.getSecureString(getApplication(), "UserName", "")
                )
                requestBody.put(
                    "UserIndex",
                    PrefsAccessor.getSecureInt(getApplication(), "LoginUserIndex")
                )
                requestBody.put("CallName", "DownloadDocument")

                Log.e("ttt", requestBody.toString())
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // Work runs on the io scheduler and results arrive on the main thread, so statusEvent
            // is written there. doFinally turns loading off after success too, although the
            // success branch never calls setLoading.
            api.downloadDocument(JsonUtils.toRequestBody(requestBody.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable -> setLoading(true) }
                .doFinally { setLoading(false) }
                .subscribe({ response: ModelDownloadDocument ->
                    if (response != null && response.executeAPIOutput.status == 0) {
                        // Status 0 is success: the document's Data (base64) becomes
                        // downloadedFileName before event 2 is posted.
                        downloadedFileName.set(response.executeAPIOutput.data)
                        // Set after downloadedFileName, so an observer of 2 reads the new data.
                        statusEvent.value = 2
                        statusEvent.clear()
                    } else if (response.executeAPIOutput.status != 11) {
                        setLoading(false)
                        showMessage(response.executeAPIOutput.error)
                    } else {
                        setLoading(false)
                        statusEvent.value = 401
                        statusEvent.clear()
                    }

                }, { throwable: Throwable ->
                    setLoading(false)
                    // The error path posts a string resource id as the event value, sharing the
                    // channel with view ids and status codes.
                    statusEvent.value = R.string.general_error
                    statusEvent.clear()
                })
        }else {
            showMessage(R.string.message_no_connection)
        }
    }

    /**
     * Unknown ids return before clear(), as does an attached-document click with an empty name;
     * neither posts anything.
     */
    fun onViewClicked(id: Int) {
        when (id) {
            R.id.ivStatusUserComment -> statusEvent.setValue(R.id.ivStatusUserComment)
            R.id.tvAttachedDocument -> {
                // A null name is not equal to the empty string here, so null proceeds into the
                // else branch.
                if (documentName.get().equals("", false))
                    return
                else {

                    // The document index comes before the image index, the reverse of the agenda
                    // and MOM branches: documentIndex 12 and documentImageIndex "34" give "1234".
                    selectedDocumentName.set(
                        removeWhitespace(
                            actionableDetail.committeeAPIOutput.resultSet.documentIndex.toString() + actionableDetail.committeeAPIOutput.resultSet.documentImageIndex.toString()
                        )
                    )

                    imageIndex.set(actionableDetail.committeeAPIOutput.resultSet.documentImageIndex.toString())
                    documentIndex.set(actionableDetail.committeeAPIOutput.resultSet.documentIndex.toString())
                    authorName.set("")
                    // The "" prefix turns a null name into the text "null" before the extension is
                    // taken.
                    fileExtension.set(getFileExtension("" + documentName.get()))
                    statusEvent.setValue(R.id.tvAttachedDocument)
                }
            }

            R.id.tvOpenAgendaDesDocument -> {

                // The regex removes every whitespace character: agendaImageIndex 7 and
                // agendaDocumentIndex 15 give "715".
                selectedDocumentName.set(
                    ("" + actionableDetail.committeeAPIOutput.resultSet.agendaImageIndex.toString() + actionableDetail.committeeAPIOutput.resultSet.agendaDocumentIndex.toString()).replace("\\s".toRegex(), "")
                )
                imageIndex.set(actionableDetail.committeeAPIOutput.resultSet.agendaImageIndex.toString())
                documentIndex.set(actionableDetail.committeeAPIOutput.resultSet.agendaDocumentIndex.toString())
                authorName.set("")

                // Agenda and MOM description documents use the fixed extension "htm" rather than
                // one derived from a name.
                fileExtension.set("htm")

                statusEvent.setValue(R.id.tvOpenAgendaDesDocument)
            }

            R.id.tvOpenMOMDesDocument -> {

                selectedDocumentName.set(("" + actionableDetail.committeeAPIOutput.resultSet.mOMImageIndex.toString() + actionableDetail.committeeAPIOutput.resultSet.mOMDocumentIndex.toString()).replace("\\s".toRegex(), ""))

                imageIndex.set(actionableDetail.committeeAPIOutput.resultSet.mOMImageIndex.toString())
                documentIndex.set(actionableDetail.committeeAPIOutput.resultSet.mOMDocumentIndex.toString())
                authorName.set("")

                fileExtension.set("htm")

                statusEvent.setValue(R.id.tvOpenMOMDesDocument)
            }
            else -> return
        }
        // Reached only by the four handled ids, each of which has already posted its id.
        statusEvent.clear()

    }

    /**
     * index is 1-based. Index 1 selects element 0, and index 0 or anything above the list size
     * throws IndexOutOfBoundsException.
     */
    fun selectDocument(id: Int, index: Int) {
        when (id) {
            R.id.tvActionableAgendaDocumentName -> {
                selectedDocumentName.set(removeWhitespace(agendaDocuments[index - 1].documentName))
                authorName.set(removeWhitespace(agendaDocuments[index - 1].authorFullName))

                imageIndex.set(agendaDocuments[index - 1].imageIndex.toString())
                documentIndex.set(agendaDocuments[index - 1].documentIndex.toString())
                fileExtension.set(getFileExtension(agendaDocuments[index - 1].documentName))

                // The item position is posted before the view id, so a statusEvent observer can
                // rely on the position already being set.
                agendaItemSelected.setValue(index - 1)
                statusEvent.setValue(R.id.tvActionableAgendaDocumentName)
            }
            R.id.tvActionableUploadedMomDocumentName -> {
                selectedDocumentName.set(removeWhitespace(momUploadedDocuments[index - 1].documentName))
                authorName.set(removeWhitespace(momUploadedDocuments[index - 1].authorFullName))

                imageIndex.set(momUploadedDocuments[index - 1].imageIndex.toString())
                documentIndex.set(momUploadedDocuments[index - 1].documentIndex.toString())
                fileExtension.set(getFileExtension(momUploadedDocuments[index - 1].documentName))

                momItemSelected.setValue(index - 1)
                statusEvent.setValue(R.id.tvActionableUploadedMomDocumentName)
            }
            else -> return
        }
        statusEvent.clear()
    }



    /** The agenda documents under the name the merged download observer reads. */
    val alDocuments get() = agendaDocuments

    /** Document state under the names ScreenEventObserver 3 reads. */
    @JvmField val isAgendaDocumentAvailable = ObservableField<Boolean>(false)
    @JvmField val isMomDocumentAvailable = ObservableField<Boolean>(false)
    @JvmField val agendaDocumentLabel = ObservableField<String>("")
    @JvmField val momDocumentLabel = ObservableField<String>("")
    /** The images of the user's comment, shown by the status-comment dialog. */
    @JvmField val userCommentImages = ObservableField<String>("")
    /**
     * These getters return the same ObservableField objects as the fields they name: a write
     * through documentSuffix changes imageIndex, and documentData shows what downloadDocument
     * stored.
     */
    val uploadedDocuments get() = momUploadedDocuments
    val attachedDocumentIndex get() = documentIndex
    val documentSuffix get() = imageIndex
    val documentExtension get() = fileExtension
    val documentData get() = downloadedFileName
}
