/*
 * Handles integer events for the published-document screen, where each id picks a branch. Event 1
 * copies the first home document into the view model. btnDocumentList sends a download request for
 * the document chosen in firstSpinner. btnRefrenceDocument opens another copy of this screen for
 * the reference chosen in secondSpinner. Event 6 saves the downloaded content to a file and opens
 * it, while 401 and general_error show dialogs. objHomeCmHomeResultSet is written by event 1 and
 * read by both button branches. The title, pageTitle and hintText fields set by btnDocumentList
 * are read again by event 6 to name the saved file.
 */
package app.dashboard

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import app.api.mobile.ApiClient
import app.documentrepository.DocumentRepositoryCompleteHandler
import app.documentrepository.DocumentRepositoryErrorHandler
import app.documentrepository.DocumentRepositoryResultHandler
import app.documentrepository.RefreshAction
import app.security.SecurePreferences
import app.ui.DialogUtils
import app.ui.actions.SignInRedirectListener
import app.ui.AppUtilsKt.getFileUri
import app.ui.AppUtilsKt.initDefaultLanguage
import app.ui.AppUtilsKt.openFile
import app.ui.AppUtilsKt.saveBase64File
import app.ui.AppUtilsKt.setAppLocale
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.documentrepositorymanagementmodel.ModelDocumentRepositoryHome
import com.cytalia.iwdms.view.DocumentRepositoryManagement.ActivityCMPublishedDocument
import com.cytalia.iwdms.view.other.CommonWebViewActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject

class PublishedDocumentEventHandler(private val activity: ActivityCMPublishedDocument) : (Int) -> Unit {
    override fun invoke(eventId: Int) {
        when (eventId) {
            1 -> {
                // Only the first element of homeDocuments is shown. Any later elements are ignored
                // here.
                val viewModel = activity.viewModel
                if (viewModel.homeDocuments.size > 0) {
                    viewModel.objHomeCmHomeResultSet = viewModel.homeDocuments[0]
                    // Fields are filled by this fixed mapping and not by matching names. For
                    // example, advFilterDocumentType receives circularSubject. A change must keep
                    // each pair as written.
                    viewModel.advFilterDocumentType.set(viewModel.objHomeCmHomeResultSet.circularSubject)
                    viewModel.advFilterDescription.set(viewModel.objHomeCmHomeResultSet.circularReferenceNumber)
                    viewModel.advFilterNumber.set(viewModel.objHomeCmHomeResultSet.circularDepartment)
                    viewModel.advFilterDepartment.set(viewModel.objHomeCmHomeResultSet.circularBranch)
                    viewModel.advFilterPublisher.set(viewModel.objHomeCmHomeResultSet.circularPublisher)
                    viewModel.advFilterKeyword.set(viewModel.objHomeCmHomeResultSet.circularDescription)
                    viewModel.advFilterSubject.set(viewModel.objHomeCmHomeResultSet.circularDocumentNumber)
                    viewModel.departmentLabel.set(viewModel.objHomeCmHomeResultSet.circularMultipleDepartment)
                    viewModel.advFilterDateTo.set(viewModel.objHomeCmHomeResultSet.circularKeyword)
                    viewModel.advFilterDateFrom.set(viewModel.objHomeCmHomeResultSet.circularDocumentType)
                    // circularDisplayLevel is force-unwrapped, so a null display level throws at
                    // this point. The fields set above keep their new values when that happens.
                    viewModel.documentTypeLabel.set(viewModel.objHomeCmHomeResultSet.circularDisplayLevel!!)
                    // The language comes from secure preferences and falls back to "en" when none
                    // is stored.
                    val lang: String? = SecurePreferences.PrefsAccessor.getSecureString(activity.application, "lang", "en")
                    // Gujarati labels for the known display levels
                    if (lang == "gu") {
                        // Each known English display level is swapped for a fixed Gujarati label.
                        // The match ignores case, so "private" and "PRIVATE" both take the Private
                        // branch.
                        if (viewModel.objHomeCmHomeResultSet.circularDisplayLevel!!.equals("Within Office", true)) {
                            viewModel.advFilterFolderPath.set("ઓફિસની અંદર")
                        } else if (viewModel.objHomeCmHomeResultSet.circularDisplayLevel!!.equals("Private", true)) {
                            viewModel.advFilterFolderPath.set("ખાનગી")
                        } else if (viewModel.objHomeCmHomeResultSet.circularDisplayLevel!!.equals("Government", true)) {
                            viewModel.advFilterFolderPath.set("સરકાર")
                        } else if (viewModel.objHomeCmHomeResultSet.circularDisplayLevel!!.equals("Inter Offices", true)) {
                            viewModel.advFilterFolderPath.set("આંતર કચેરીઓ")
                        } else if (viewModel.objHomeCmHomeResultSet.circularDisplayLevel!!.equals("Public", true)) {
                            viewModel.advFilterFolderPath.set("સાર્વજનિક")
                        } else {
                            // An unrecognised level is shown unchanged, even in Gujarati.
                            viewModel.advFilterFolderPath.set(viewModel.objHomeCmHomeResultSet.circularDisplayLevel)
                        }
                    } else {
                        // Every language other than "gu" shows the raw display level.
                        viewModel.advFilterFolderPath.set(viewModel.objHomeCmHomeResultSet.circularDisplayLevel)
                    }
                    viewModel.publisherLabel.set(viewModel.objHomeCmHomeResultSet.circularPublishDate)
                    viewModel.statusLabel.set(viewModel.objHomeCmHomeResultSet.circularValidTillDate)
                    viewModel.subjectLabel.set(viewModel.objHomeCmHomeResultSet.expiryStatus)
                    viewModel.keywordLabel.set(viewModel.objHomeCmHomeResultSet.ownerApprover)
                    viewModel.advFilterStatus.set(viewModel.objHomeCmHomeResultSet.circularLanguage)
                    // Each section is either filled by the activity or hidden when its list is
                    // empty.
                    if (!viewModel.objHomeCmHomeResultSet.documents.isEmpty()) {
                        activity.populateDocuments()
                    } else {
                        activity.bindingObj.startLayout.visibility = View.GONE
                    }
                    if (!viewModel.objHomeCmHomeResultSet.cReferenceList.isEmpty()) {
                        activity.populateReferences()
                    } else {
                        activity.bindingObj.endLayout.visibility = View.GONE
                    }
                } else {
                    // With no home documents, a blank ResultSet is installed. The button branches
                    // then read empty documents and cReferenceList lists.
                    activity.viewModel.objHomeCmHomeResultSet = ModelDocumentRepositoryHome.ResultSet(
                        ArrayList(),
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        ",",
                        ",",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        ArrayList(),
                        0,
                        "",
                        "",
                        ",",
                        "",
                        "",
                        "",
                        "",
                        0
                    )
                }
            }
            R.id.btnDocumentList -> {
                val viewModel = activity.viewModel
                // The selected position in firstSpinner indexes documents. An empty list makes
                // this lookup throw.
                viewModel.pageTitle.set(viewModel.objHomeCmHomeResultSet.documents[activity.bindingObj.firstSpinner.selectedItemPosition].documentName)
                // title gets the image index as text, and hintText gets createdByAppName. Event 6
                // joins title, pageTitle, a dot and hintText into the file name, so hintText acts
                // as the extension. For example, 42, "Report" and "pdf" give "42Report.pdf".
                viewModel.title.set(viewModel.objHomeCmHomeResultSet.documents[activity.bindingObj.firstSpinner.selectedItemPosition].imageIndex.toString())
                viewModel.subtitle.set(
                    viewModel.objHomeCmHomeResultSet.documents[activity.bindingObj.firstSpinner.selectedItemPosition].documentIndex.toString()
                )
                viewModel.hintText.set(viewModel.objHomeCmHomeResultSet.documents[activity.bindingObj.firstSpinner.selectedItemPosition].createdByAppName)

                // imageIndex is force-unwrapped, so a null index throws before any network check.
                val imageIndex: Int =
                    viewModel.objHomeCmHomeResultSet.documents[activity.bindingObj.firstSpinner.selectedItemPosition].imageIndex!!

                var isConnected = false
                val connectivityManager =
                    viewModel.getApplication<android.app.Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // Any exception during the check leaves isConnected false, which leads to the
                // no-connection message.
                try {
                    isConnected =
                        connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isAvailable && connectivityManager.activeNetworkInfo!!.isConnected
                } catch (e: Exception) {
                }
                if (isConnected) {
                    val api = ApiClient.api()
                    val json = JSONObject()
                    // Each put is inside the try. A JSONException is only printed, and the request
                    // is still sent with whatever fields were added before it.
                    try {
                        json.put("ImageIndex", imageIndex)
                        json.put(
                            "UserDBId",
                            SecurePreferences.PrefsAccessor.getSecureInt(viewModel.getApplication<android.app.Application>(), "UserDBId")
                        )
                        json.put(
                            "UserName",
                            SecurePreferences.PrefsAccessor.getSecureString(viewModel.getApplication<android.app.Application>(), "UserName", "")
                        )
                        json.put(
                            "UserIndex",
                            SecurePreferences.PrefsAccessor.getSecureInt(viewModel.getApplication<android.app.Application>(), "LoginUserIndex")
                        )
                        json.put("CallName", "DownloadDocument")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // The org.json body is re-parsed into a Gson JsonObject for the API call. The
                    // request runs on the io scheduler and its callbacks run on the main thread.
                    // doFinally runs after either success or error, and RefreshAction is given
                    // viewModel and the id 6, which matches this handler's case 6.
                    api.downloadDocument(JsonParser.parseString(json.toString()) as JsonObject)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(DocumentRepositoryCompleteHandler(viewModel))
                        .doFinally(RefreshAction(viewModel, 6))
                        .subscribe(
                            DocumentRepositoryResultHandler(viewModel),
                            DocumentRepositoryErrorHandler(viewModel)
                        )
                } else viewModel.showMessage(R.string.message_no_connection)
            }
            R.id.btnRefrenceDocument -> {
                val viewModel = activity.viewModel

                // With no references, the tap does nothing.
                if (viewModel.objHomeCmHomeResultSet.cReferenceList.size > 0) {
                    val intent = Intent(activity, ActivityCMPublishedDocument::class.java)
                    // The prefix ++ raises this activity's number before it is passed on, so both
                    // hold the new value. For example, number 0 sends 1 and leaves activity.number
                    // at 1.
                    intent.putExtra("number", ++activity.number)
                    val referenceList = viewModel.objHomeCmHomeResultSet.cReferenceList
                    // The reference name sent is the one at secondSpinner's selected position in
                    // cReferenceList.
                    intent.putExtra(
                        "CReferenceName",
                        referenceList[activity.bindingObj.secondSpinner.selectedItemPosition].cReferenceName)
                    activity.startActivity(intent)
                    activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                }
            }
            6 -> {
                // The stored language is applied again before any file is saved or opened.
                initDefaultLanguage(activity)
                setAppLocale(activity)
                val viewModel = activity.viewModel
                // Kotlin's nullable String plus writes a null part as "null". A missing title,
                // pageTitle or hintText therefore ends up literally in the file name.
                val weTwoFile = viewModel.title.get() + viewModel.pageTitle.get() + '.' + viewModel.hintText
                    .get()
                // The base64 content is read from viewModel.searchText. If saveBase64File returns
                // false, nothing is opened.
                if (saveBase64File(activity, weTwoFile, viewModel.searchText.get())) {
                    // HTML documents open in the in-app web view
                    if (viewModel.hintText.get()
                            .equals("htm", true) || viewModel.hintText.get()
                            .equals("html", true)
                    ) {
                        val url = getFileUri(activity, weTwoFile)
                        val intent = Intent(activity, CommonWebViewActivity::class.java)
                        intent.putExtra("passurlpathtowebview", url)
                        activity.startActivity(intent)
                        activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)

                    } else
                        openFile(activity, weTwoFile, viewModel.hintText.get()!!)
                }
            }
            // An unauthorised result shows an OK dialog. Its SignInRedirectListener receives 1 and
            // this activity.
            401 -> // UNAUTHORIZED
                DialogUtils.showOkDialog(
                    activity,
                    activity.resources.getString(R.string.invalid_session_login_again),
                    SignInRedirectListener(
                        1,
                        activity
                    )
                )
            // Here a string resource id serves as the event id, and the dialog shows that same
            // text.
            R.string.general_error ->
                DialogUtils.showMessageDialog(
                    activity,
                    activity.resources.getString(R.string.general_error)
                )
        }

    }
}
