/*
 * Asks the user to confirm deleting the note at a list position, but only when the device reports
 * an available, connected network; when offline, or when reading network state throws, nothing
 * happens.
 */
package app.attachment

import android.content.Context
import android.net.ConnectivityManager
import app.dialog.ConfirmDialog
import app.ui.DialogUtils
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.filemodel.ModelActivityDeskDetail

class DeleteNoteFunction(val mNotingFragment: NotingFragment): (Int)->Unit {
	override fun invoke(deletePosition: Int){
		// The note is resolved before the dialog opens, so the confirm action carries this note
		// object rather than a position that could shift.
		val annotation = mNotingFragment.viewModel.annotations[deletePosition]
		mNotingFragment.run {
			val connectivityManager = mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
			var connected = false
			try {
				connected = connectivityManager.activeNetworkInfo != null
					&& connectivityManager.activeNetworkInfo!!.isAvailable
					&& connectivityManager.activeNetworkInfo!!.isConnected
			} catch (e: Exception) {
				connected = false
			}
			if (connected) {
				DialogUtils.showConfirmDialog(
					mContext,
					getString(R.string.sure_delete_note),
					DialogActionListener(annotation, 0, mNotingFragment),
					ConfirmDialog.ConfirmListener { it!!.dismiss() }
				)
					.show()
			}
		}
	}

}
