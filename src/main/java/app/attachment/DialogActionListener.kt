/*
 * Handles the confirm button of two kinds of dialog and picks the branch by id. For a note
 * deletion, it copies the note's group, page and document fields into the fragment's view model.
 * It then builds a JSON DeleteNote request from those view model fields plus the stored user and
 * sends it on the IO thread, with loading, result and error handlers that all receive the same
 * view model. For any other id, it dismisses the dialog and passes a status string to the meeting
 * screen's view model.
 */
package app.attachment

import android.content.Context
import android.net.ConnectivityManager
import android.text.TextUtils
import app.api.mobile.ApiClient
import app.dialog.ConfirmDialog
import app.security.SecurePreferences
import app.api.mobile.JsonUtils.toRequestBody
import app.viewmodel2.NoteSaveError
import app.viewmodel2.NoteUpdateResultHandler
import app.viewmodel2.StartLoadingForNote
import app.viewmodel2.StopNoteLoading
import com.google.gson.JsonObject
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.filemodel.ModelActivityDeskDetail
import com.cytalia.iwdms.view.meeting.ActivityMeetingHome
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject

class DialogActionListener(
	val attachmentAdapter: Any,
	val id: Int,
	val mNotingFragment: Any
) : ConfirmDialog.ConfirmListener {
	// id 0: attachmentAdapter is the note to delete and mNotingFragment the fragment showing it;
	// any other id: attachmentAdapter is the meeting screen and mNotingFragment the status to check
	override fun onDialogAction(dialog: ConfirmDialog?) {
		when(id){
			0 -> {
				val annotation = attachmentAdapter as ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Annotation
				val mNotingFragment = this.mNotingFragment as NotingFragment
				if (!TextUtils.isEmpty(annotation.annotGroupName)) {
					mNotingFragment.viewModel.pageTitle.set(annotation.annotGroupName)
				}
				if (mNotingFragment.viewModel.subject.get().equals("File", true)) {
					mNotingFragment.viewModel.documentIndex.set(annotation.documentIndex)
				}
				if (!TextUtils.isEmpty(annotation.pageNo.toString())) {
					mNotingFragment.viewModel.pageNo.set(annotation.pageNo)
				}
				if (!TextUtils.isEmpty(annotation.annotGroupIndex.toString())) {
					mNotingFragment.viewModel.documentRemark.set(annotation.annotGroupIndex.toString())
				}
				if (!TextUtils.isEmpty(mNotingFragment.inboxDetail.type)) {
					mNotingFragment.viewModel.subject.set(mNotingFragment.inboxDetail.type)
				}
				// Connectivity is checked again here because the network may drop while the dialog
				// is open; an exception counts as offline.
				val connectivityManager = mNotingFragment.viewModel.getApplication<android.app.Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
				var isConnected=false;
				try {
					isConnected = connectivityManager.activeNetworkInfo != null
						&& connectivityManager.activeNetworkInfo!!.isAvailable
						&& connectivityManager.activeNetworkInfo!!.isConnected
				}catch (e:Exception){
					isConnected=false;
				}
				if (isConnected) {
					val service = ApiClient.api()
					val deleteNoteRequest = JSONObject()
					try {
						// Each field is read from the view model after the assignments above, so
						// the request carries the note's values; on a JSONException, filling stops
						// at the failing key and the request is sent with the keys put so far.
						deleteNoteRequest.put("UserDBId", SecurePreferences.getSecureInt(mNotingFragment.viewModel.getApplication<android.app.Application>(), "UserDBId"))
						deleteNoteRequest.put("UserName", SecurePreferences.getSecureString(mNotingFragment.viewModel.getApplication<android.app.Application>(), "UserName", ""))
						deleteNoteRequest.put("Type", mNotingFragment.viewModel.subject.get())
						deleteNoteRequest.put("DocumentName", mNotingFragment.viewModel.documentName.get())
						deleteNoteRequest.put("DocumentIndex", mNotingFragment.viewModel.documentIndex.get())
						deleteNoteRequest.put("DocumentVersionNo", mNotingFragment.viewModel.documentVersionNo.get())
						deleteNoteRequest.put("FolderName", mNotingFragment.viewModel.folderName.get())
						deleteNoteRequest.put("FolderIndex", mNotingFragment.viewModel.folderIndex.get())
						deleteNoteRequest.put("AnnotGroupName", mNotingFragment.viewModel.pageTitle.get())
						deleteNoteRequest.put("AnnotGroupIndex", mNotingFragment.viewModel.documentRemark.get())
						deleteNoteRequest.put("PageNumber", mNotingFragment.viewModel.pageNo.get())
						deleteNoteRequest.put("CallName", "DeleteNote")
					} catch (e: JSONException) {
						e.printStackTrace()
					}
					// Results are observed on the main thread so the handlers can update UI-bound
					// fields; doOnSubscribe starts the note loading state and doOnTerminate stops
					// it after either success or error.
					service.deleteNote(toRequestBody(deleteNoteRequest.toString()))
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.doOnSubscribe(StartLoadingForNote(mNotingFragment.viewModel))
						.doOnTerminate(StopNoteLoading(mNotingFragment.viewModel, 0))
						.subscribe(
							NoteUpdateResultHandler(mNotingFragment.viewModel),
							NoteSaveError(mNotingFragment.viewModel)
						)
				} else {
					mNotingFragment.viewModel.showMessage(R.string.message_no_connection)
				}
				// The dialog closes in both the online and offline paths, right after the call is
				// started rather than after it finishes.
				dialog!!.dismiss()
			}
			else ->{
				val activity = attachmentAdapter as ActivityMeetingHome
				val status = mNotingFragment as String
				dialog!!.dismiss()
				activity.viewModel.updateMeetingStatus(status)
			}
		}

	}


}
