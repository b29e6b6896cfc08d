/*
 * Runs a note deletion once the user confirms the dialog. The action type picks which of two
 * fragment classes the fragment is cast to. Both branches copy the annotation's group name, page
 * number and group index, plus the inbox item's type, into view-model fields. If online, they
 * build a JSON request from those and other view-model fields and send it through the API service
 * as an RxJava Single, with loading started on subscribe and hidden when it finishes. The dialog
 * is dismissed right after the request is started or the offline message is shown, without waiting
 * for any reply.
 */
package app.goi

import android.content.Context
import android.net.ConnectivityManager
import android.text.TextUtils
import app.api.mobile.ApiClient
import app.base.BaseFragment
import app.committee.FunctionConsumer2
import app.dialog.ConfirmDialog
import app.velneza.ActionRunnable
import app.filemodel.action.DeleteNoteLambda
import app.filemodel.action.GeneralErrorLambda
import app.filemodel.action.HideLoadingRunnable
import app.filemodel.action.StartLoadingLambda
import app.velneza.CallbackConsumer
import app.velneza.CallbackConsumer as ErrorConsumer
import app.velneza.FunctionConsumer
import app.security.SecurePreferences
import com.google.gson.JsonObject
import app.api.mobile.JsonUtils
import app.viewmodel2.ConsumerDispatcher
import app.velneza.DeleteNoteErrorHandler
import app.velneza.DeleteNoteResultHandler
import app.viewmodel2.ForwardingConsumer
import app.velneza.StartLoadingLambda as StartLoadingHandler
import app.velneza.ActionRunnable as ViewModelAction
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.filemodel.ModelActivityDeskDetail
import org.json.JSONException
import org.json.JSONObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.single.SingleDoFinally
import io.reactivex.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.schedulers.Schedulers

/**
 * With actiontype 0 the fragment must be app.goi.RemarkSheetFragment. Any other value needs
 * app.dispatch.RemarkSheetFragment, or the cast throws ClassCastException.
 */
class DeleteNoteAction ( private val annotation: ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Annotation, private val fragment: BaseFragment<*>, private val actiontype : Int) :
    ConfirmDialog.ConfirmListener {
    override fun onDialogAction(dialog: ConfirmDialog) {
        run {
            run {
                when (actiontype) {
                    0 -> {
                        // Type 0 is what ConfirmDeleteNoteFunction passes. The fields set below
                        // are read back when the request is built, so they must be set first. For
                        // example, annotGroupName goes into folderNote and is sent as
                        // "AnnotGroupName", pageNo goes into folderStatus as "PageNumber", and
                        // annotGroupIndex goes into documentSubject as "AnnotGroupIndex".
                        val sf = fragment as RemarkSheetFragment
                        // An empty group name leaves folderNote holding whatever value it had
                        // before.
                        if (!TextUtils.isEmpty(annotation.annotGroupName)) {
                            sf.viewModel.folderNote.set(annotation.annotGroupName)
                        }
                        if (!TextUtils.isEmpty(annotation.pageNo.toString())) {
                            sf.viewModel.folderStatus.set(annotation.pageNo)
                        }
                        if (!TextUtils.isEmpty(annotation.annotGroupIndex.toString())) {
                            sf.viewModel.documentSubject.set(annotation.annotGroupIndex.toString())
                        }
                        val inboxDetail = sf.inboxDetail
                        // dateFilter is what the request sends as "Type". An empty inbox type
                        // keeps the value already held.
                        if (!TextUtils.isEmpty(inboxDetail.type)) {
                            sf.viewModel.dateFilter.set(inboxDetail.type)
                        }
                        val viewModel = sf.viewModel
                        val connectivityManager =
                            viewModel.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        // Offline when there is no active network, or it is not available or not
                        // connected, or the lookup throws.
                        val isOnline = try {
                            connectivityManager.activeNetworkInfo != null
                                    && connectivityManager.activeNetworkInfo!!
                                .isAvailable
                                    && connectivityManager.activeNetworkInfo!!
                                .isConnected
                        } catch (e: Exception) {
                            false
                        }
                        if (isOnline) {
                            val service = ApiClient.getService()
                            // UserDBId and UserName come from secure preferences, with UserName
                            // falling back to an empty string. Document and folder fields are sent
                            // as the view model holds them, and CallName is fixed to "DeleteNote".
                            val request = JSONObject()
                            try {
                                request.put("UserDBId", SecurePreferences.PrefsAccessor.getSecureInt(viewModel.getContext(), "UserDBId"))
                                request.put("UserName", SecurePreferences.PrefsAccessor.getSecureString(viewModel.getContext(), "UserName", ""))
                                request.put("Type", viewModel.dateFilter.get())
                                request.put("DocumentName", viewModel.documentName.get())
                                request.put("DocumentIndex", viewModel.documentIndex.get())
                                request.put("DocumentVersionNo", viewModel.documentVersionNo.get())
                                request.put("FolderName", viewModel.folderName.get())
                                request.put("FolderIndex", viewModel.folderIndex.get())
                                request.put("AnnotGroupName", viewModel.folderNote.get())
                                request.put("AnnotGroupIndex", viewModel.documentSubject.get())
                                request.put("PageNumber", viewModel.folderStatus.get())
                                request.put("CallName", "DeleteNote")
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                            // The parsed body must be a JsonObject, or JsonUtils.parse throws.
                            val observable = service.deleteNote(JsonUtils.parse(request.toString()))
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            // subscribeOn(io) runs the network call off the main thread, and
                            // observeOn delivers its result on the main thread. The start-loading
                            // step wraps the chain outside subscribeOn, so it runs on the
                            // subscribing thread before the call begins.
                            val withStart = SingleDoOnSubscribe(observable, FunctionConsumer(StartLoadingLambda(viewModel), 11))
                            // doFinally runs the hide-loading step once, after success, error or
                            // disposal, so loading is cleared on every outcome.
                            val withFinish = SingleDoFinally(withStart, HideLoadingRunnable(viewModel, 4))
                            // The success handler built on DeleteNoteLambda and the error handler
                            // built on GeneralErrorLambda both receive the view model. They are
                            // passed together with the wrapped Single.
                            android.support.v4.media.b_2.s(
                                CallbackConsumer(DeleteNoteLambda(viewModel), 16),
                                ErrorConsumer(GeneralErrorLambda(viewModel), 13),
                                withFinish
                            )
                        } else {
                            // When offline, only the no-connection message is shown, and no
                            // request is built or sent.
                            viewModel.showMessage(R.string.message_no_connection)
                        }
                        // Dismissal is not tied to the reply; the loading steps on the Single
                        // carry on after the dialog closes.
                        dialog.dismiss()
                    }

                    else -> {
                        // This branch repeats the type-0 steps on
                        // app.dispatch.RemarkSheetFragment, whose inbox item comes from
                        // objInboxDetailReq rather than inboxDetail. It wraps the loading, result
                        // and error steps in its own handler classes.
                        val sf = fragment as app.dispatch.RemarkSheetFragment
                        if (!TextUtils.isEmpty(annotation.annotGroupName)) {
                            sf.viewModel.folderNote.set(annotation.annotGroupName)
                        }
                        if (!TextUtils.isEmpty(annotation.pageNo.toString())) {
                            sf.viewModel.folderStatus.set(annotation.pageNo)
                        }
                        if (!TextUtils.isEmpty(annotation.annotGroupIndex.toString())) {
                            sf.viewModel.documentSubject.set(annotation.annotGroupIndex.toString())
                        }
                        val inboxDetail = sf.objInboxDetailReq
                        if (!TextUtils.isEmpty(inboxDetail.type)) {
                            sf.viewModel.dateFilter.set(inboxDetail.type)
                        }

                        val viewModel = sf.viewModel
                        val connectivityManager =
                            viewModel.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        // Uses the same online rule as the type-0 branch: any exception counts as
                        // offline.
                        val isOnline = try {
                            connectivityManager.activeNetworkInfo != null
                                    && connectivityManager.activeNetworkInfo!!
                                .isAvailable
                                    && connectivityManager.activeNetworkInfo!!
                                .isConnected
                        } catch (e: Exception) {
                            false
                        }
                        if (isOnline) {
                            val service = ApiClient.getService()
                            // The request keys, values and CallName match the type-0 branch
                            // exactly, so both branches reach the same deleteNote endpoint with
                            // the same body shape.
                            val request = JSONObject()
                            try {
                                request.put("UserDBId", SecurePreferences.PrefsAccessor.getSecureInt(viewModel.getContext(), "UserDBId"))
                                request.put("UserName", SecurePreferences.PrefsAccessor.getSecureString(viewModel.getContext(), "UserName", ""))
                                request.put("Type", viewModel.dateFilter.get())
                                request.put("DocumentName", viewModel.documentName.get())
                                request.put("DocumentIndex", viewModel.documentIndex.get())
                                request.put("DocumentVersionNo", viewModel.documentVersionNo.get())
                                request.put("FolderName", viewModel.folderName.get())
                                request.put("FolderIndex", viewModel.folderIndex.get())
                                request.put("AnnotGroupName", viewModel.folderNote.get())
                                request.put("AnnotGroupIndex", viewModel.documentSubject.get())
                                request.put("PageNumber", viewModel.folderStatus.get())
                                request.put("CallName", "DeleteNote")
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                            val observable = service.deleteNote(JsonUtils.parse(request.toString()))
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            val withStart = SingleDoOnSubscribe(observable, ConsumerDispatcher(StartLoadingHandler(viewModel), 4))
                            // ViewModelAction is ActionRunnable imported under another name. Here
                            // it is the step run once the Single finishes.
                            val withFinish = SingleDoFinally(withStart, ViewModelAction(viewModel, 8))
                            androidx.activity.b_2.m(
                                FunctionConsumer2(DeleteNoteResultHandler(viewModel), 9),
                                ForwardingConsumer(DeleteNoteErrorHandler(viewModel), 6),
                                withFinish
                            )
                        } else {
                            // When offline, this branch shows the same no-connection message and
                            // builds no request.
                            viewModel.showMessage(R.string.message_no_connection)
                        }
                        // As in the type-0 branch, the dialog closes without waiting for the
                        // delete reply.
                        dialog.dismiss()
                    }
                }
            }
        }

    }


}
