/*
 * Turns a list position from the note-delete event into a delete confirmation. It reads the
 * annotation at that position and checks the active network. Only when online does it show a
 * confirm dialog whose confirm action is a DeleteNoteAction with action type 0.
 */
package app.goi

import android.content.Context
import android.net.ConnectivityManager
import app.ui.DialogUtils
import app.ui2.DialogCancelListener as DialogButtonListener
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.filemodel.ModelActivityDeskDetail
import kotlin.jvm.internal.Lambda

class ConfirmDeleteNoteFunction(private val fragment: RemarkSheetFragment) : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(position: Int) {
        val annotation: ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Annotation =
            fragment.viewModel.annotations.get(position)

        val connectivityManager =
            fragment.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Online means an active network that reports both available and connected. Any exception
        // from the lookup counts as offline.
        val isOnline = try {
            connectivityManager.activeNetworkInfo != null
                    && connectivityManager.activeNetworkInfo!!
                .isAvailable
                    && connectivityManager.activeNetworkInfo!!
                .isConnected
        } catch (e: Exception) {
            false
        }
        // When offline, the method returns without showing any dialog or message.
        if (isOnline)             // Alert Dialog for Delete Confirmation
        {
            DialogUtils.showConfirmDialog(
                fragment.activity,
                fragment.requireContext().getString(R.string.sure_delete_note),
                DeleteNoteAction(
                    annotation,
                    fragment,
                    0
                ), DialogButtonListener(3)
            ).show()
        }
    }
}
