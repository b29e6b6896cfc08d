/*
 * Serves ActivityFile as its sign-out confirm listener, activity-result callback and Dexter
 * permission-error listener. Confirming deletes the stored cookie and replaces the task with
 * ActivitySignIn. A result with code 1 carrying a "fileandtappalfilter" extra copies its date,
 * department, priority and profile into the view model's filters, clears the inbox list and runs
 * the search again, then shows the clear-search control.
 */
package app.attachment

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dialog.ConfirmDialog
import com.cytalia.iwdms.R
import app.security.SecurePreferences
import com.cytalia.iwdms.model.tappalmodel.ModelFilterValuePritaren
import com.cytalia.iwdms.view.file.ActivityFile
import com.cytalia.iwdms.view.user.ActivitySignIn
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequestErrorListener

class FileResultHandler(val activity: ActivityFile) : ActivityResultCallback<ActivityResult>, PermissionRequestErrorListener, ConfirmDialog.ConfirmListener {
    override fun onDialogAction(dialog: ConfirmDialog) {
        // The cookie is deleted before the sign-in screen is started.
        SecurePreferences.deleteCookie(activity)
        dialog.dismiss()
        activity.startActivity(Intent(activity.mContext, ActivitySignIn::class.java).apply {
            // NEW_TASK with CLEAR_TASK makes sign-in the only activity in a fresh task, so Back
            // cannot return here.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
        activity.finish()
        // Called right after finish, so the slide animation applies to this exit.
        activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
    }

    override fun onActivityResult(result: ActivityResult) {
        // Only result code 1 is handled; it is not Activity.RESULT_OK (-1), so the returning
        // screen must set 1 itself.
        if (result.resultCode == 1) {
            val data = result.data
            if (data != null && data.hasExtra("fileandtappalfilter")) {
                // The old inbox items are dropped before the filtered fetch, so earlier results do
                // not mix with the new ones.
                activity.viewModel.inboxItems = ArrayList()
                // The cast throws ClassCastException if the extra holds any other type.
                val modelFilterValueFile = data.getSerializableExtra("fileandtappalfilter") as ModelFilterValuePritaren
                activity.viewModel.fromDateFilter.set(modelFilterValueFile.date)
                activity.viewModel.departmentFilter.set(modelFilterValueFile.department)
                activity.viewModel.priorityFilter.set(modelFilterValueFile.priority)
                activity.viewModel.profileFilter.set(modelFilterValueFile.profile)
                activity.viewModel.filterEnabled.set(true)
                activity.viewModel.fetchSearchInbox("", "", "", "")
                activity.tvSearchClear.visibility = View.VISIBLE
            }
        }
    }

    override fun onError(e: DexterError?) {
        // Every Dexter error gets the same short toast, with no retry.
        Toast.makeText(activity.applicationContext, "Error occurred! ", Toast.LENGTH_SHORT).show()
    }
}
