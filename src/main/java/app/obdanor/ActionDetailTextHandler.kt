/*
 * Turns a click on a COS document row into a download and open. onChanged maps the posted position
 * to a document and passes its fields to openDocument, which OpenAgendaAttachmentHandler also
 * reaches by delegating to this class. openDocument makes the download call off the main thread,
 * saves the returned data as a file and opens it, or reports the outcome through the view model.
 */
package app.obdanor

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import app.api.mobile.ApiClient
import app.api.mobile.JsonUtils
import app.galvoria.GalvoRiaViewModel
import app.security.SecurePreferences
import app.ui.AppUtilsKt
import com.cytalia.iwdms.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

/**
 * A COS document row was clicked (documentClickEvent posts its position in the view model's
 * action documents): download the document and open it (html in the app's web view, any other
 * type with the viewer the device has).
 */
class ActionDetailTextHandler(val activity: app.base.BaseActivity<GalvoRiaViewModel>) : Observer<Int> {
    override fun onChanged(position: Int?) {
        // A null position or one outside actionDocuments ends the call; with three documents,
        // position 5 gives null from getOrNull and nothing opens.
        val document = activity.viewModel.actionDocuments.getOrNull(position ?: return) ?: return
        openDocument(activity, activity.viewModel, document.imageIndex, document.documentName, document.documentExt)
    }

    companion object {
        /** Downloads the document with this image index and opens it as name.extension. */
        @JvmStatic
        fun openDocument(activity: Activity, viewModel: GalvoRiaViewModel, imageIndex: String, name: String, extension: String) {
            val body = JSONObject()
            body.put("ImageIndex", imageIndex)
            body.put("UserDBId", SecurePreferences.getSecureInt(activity, "UserDBId"))
            body.put("UserName", SecurePreferences.getSecureString(activity, "UserName", ""))
            body.put("UserIndex", SecurePreferences.getSecureInt(activity, "LoginUserIndex"))
            body.put("CallName", "DownloadDocument")
            // Runs on the io scheduler and reports on the main thread; the progress shown on
            // subscribe is hidden by doFinally after success and error alike.
            ApiClient.getApiService().downloadDocument(JsonUtils.parse(body.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewModel.showProgress(true) }
                .doFinally { viewModel.showProgress(false) }
                .subscribe({ result ->
                    val output = result?.executeAPIOutput
                    if (output != null && output.status == 0) {
                        // The parts are joined with no separator: image index 12, name Report and
                        // extension pdf give 12Report.pdf.
                        val filePath = imageIndex + name + "." + extension
                        // Nothing opens and no message shows when saving the file fails.
                        if (AppUtilsKt.saveBase64File(activity, filePath, output.data)) {
                            // Case is ignored, so HTML and Htm also go to the web view.
                            if (extension.equals("htm", true) || extension.equals("html", true)) {
                                val intent = Intent(activity, com.cytalia.iwdms.view.other.CommonWebViewActivity::class.java)
                                intent.putExtra("passurlpathtowebview", AppUtilsKt.getFileUri(activity, filePath))
                                activity.startActivity(intent)
                                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                            } else {
                                AppUtilsKt.openFile(activity, filePath, extension)
                            }
                        }
                    } else if (output == null) {
                        viewModel.showMessage(R.string.general_error)
                    } else if (output.status != 11) {
                        // Any status other than 0 and 11 shows the error text the server sent.
                        viewModel.showMessage(output.error)
                    } else {
                        // Status 11 posts 401 on messageEvent for the screen to handle, then
                        // clears it.
                        viewModel.messageEvent.value = 401
                        viewModel.messageEvent.clear()
                    }
                }, {
                    // A failed request has no reply to read, so the general error is shown.
                    viewModel.showMessage(R.string.general_error)
                })
        }
    }
}
