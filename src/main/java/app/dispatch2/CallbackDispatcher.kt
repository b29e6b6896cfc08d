/*
 * Routes several unrelated UI callbacks through one object, using the constructor's type code and
 * target to decide which screen or fragment a callback acts on. Each callback casts target to the
 * one class it expects, so whoever creates the dispatcher must pair the callback with a matching
 * target; a mismatched or null target makes the cast throw when the callback runs. onDialogAction
 * switches on type and, for most codes, calls hideKeyboard, dismisses the dialog, starts
 * ActivitySignIn as the root of a new task and finishes the current screen. The other four
 * callbacks ignore type: test compares calendars, onActivityResult reloads assigned assets with
 * values returned from another screen, onItemSelected copies a chosen publisher into the advanced
 * search state, and onError shows a toast.
 */
package app.dispatch2

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.recyclerview.widget.LinearLayoutManager
import app.attachment.AttachmentFragment
import app.attachment.FilePropertiesFragment
import app.obdanor.MeetingDetailFragment
import app.dialog.ConfirmDialog
import app.filter.CalendarItemFilter
import app.goi.RemarkSheetFragment
import app.search2.OnItemSelectedListener
import app.search2.SearchDialog
import app.search2.Titled
import app.ui2.CalendarItem
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.documentrepositorymanagementmodel.ModelCMPublisher
import com.cytalia.iwdms.view.DocumentRepositoryManagement.ActivityDocumentRepositoryAdvanceSearch
import com.cytalia.iwdms.view.DocumentRepositoryManagement.ActivityDocumentRepositoryArchive
import com.cytalia.iwdms.view.apposcheduler.ActivityAppointSchedulerExternalCitizenAppointmentDetail
import com.cytalia.iwdms.view.apposcheduler.AppiontmentReject
import com.cytalia.iwdms.view.apposcheduler.AppointmentApproved
import com.cytalia.iwdms.view.asset.ActivityAssetDepartmentInventoryList
import com.cytalia.iwdms.view.asset.ActivityManageAssetsList
import com.cytalia.iwdms.view.asset.ActivityReturnAssetListDetails
import com.cytalia.iwdms.view.asset.AssignAssetListDetailActivity
import com.cytalia.iwdms.view.audit.ActivityAuditParaInbox
import com.cytalia.iwdms.view.audit.ActivityAuditParaTrackingResult
import com.cytalia.iwdms.view.audit.ActivityAuditTrackingDetail
import com.cytalia.iwdms.view.awards.ActivityAwardDetail
import com.cytalia.iwdms.view.galvoria.ActivityGalvoRiaAction
import com.cytalia.iwdms.view.galvoria.ActivityCosMomActionViewActionDetail
import com.cytalia.iwdms.view.midavik.ActivityMidaVikDetail
import com.cytalia.iwdms.view.file.ActivityAddNote
import com.cytalia.iwdms.view.file.ActivityEditNote
import com.cytalia.iwdms.view.file.ActivityFileTracker
import com.cytalia.iwdms.view.goi.ActivityGOI
import com.cytalia.iwdms.view.goi.ActivityGOIDetail
import com.cytalia.iwdms.view.knowledgeManagement.ActivityKMPublishedDocument
import com.cytalia.iwdms.view.knowledgeManagement.ActivityKnowledgeManagementViewRepository
import com.cytalia.iwdms.view.knowledgeManagement.ActivityKnowledgeRepositoryListHome
import com.cytalia.iwdms.view.user.ActivitySignIn
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequestErrorListener
import java.util.Calendar

/**
 * Shared callback implementation; [type] selects the screen that a confirmed dialog acts on.
 */
class CallbackDispatcher(val type: Int, val target: Any?) :
    CalendarItemFilter,
    OnItemSelectedListener<Titled>,
    ConfirmDialog.ConfirmListener,
    PermissionRequestErrorListener,
    ActivityResultCallback<ActivityResult> {

    /**
     * Used as a calendar-item filter, with target holding the selected Calendar. Calendar.equals
     * compares the exact millisecond time and the calendar's settings such as time zone, so an
     * item at 10:00:00.000 and a selection at 10:00:00.001 on the same day do not match.
     */
    override fun test(calendarItem: Any?): Boolean {
        // target must be a non-null Calendar and calendarItem a CalendarItem; otherwise a cast
        // throws before any comparison is made.
        val calendar = target as Calendar
        // An item matches when its calendar equals the selected one
        return (calendarItem as CalendarItem).calendar.equals(calendar)
    }

    // Each confirmation leaves the screen; most return to sign-in with a fresh task
    override fun onDialogAction(confirmDialog: ConfirmDialog) = when (type) {
        // Type 2 builds the Intent from the activity's context property rather than from the
        // activity itself.
        2 -> {
            val activity = target as com.cytalia.iwdms.view.DocumentRepositoryManagement.ActivityDocumentRepositoryArchive
            activity.hideKeyboard()
            confirmDialog.dismiss()
            val intent = Intent(activity.context, ActivitySignIn::class.java).apply {
                // FLAG_ACTIVITY_CLEAR_TASK together with FLAG_ACTIVITY_NEW_TASK removes every
                // activity in the current task and makes sign-in its root, so pressing back on
                // sign-in cannot return to this screen.
                this.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            activity.startActivity(intent)
            activity.finish()
            // Called right after finish, overridePendingTransition sets the animation for this
            // switch, using the pull_from_right and stay resources.
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        }

        // Types 4 and 5 pass the activity itself as the Intent's context; the remaining steps
        // match type 2.
        4 -> {
            val activity = target as AppiontmentReject
            activity.hideKeyboard()
            confirmDialog.dismiss()
            val intent = Intent(activity, ActivitySignIn::class.java).apply {
                this.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            activity.startActivity(intent)
            activity.finish()
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        }

        5 -> {
            val activity = target as AppointmentApproved
            activity.hideKeyboard()
            confirmDialog.dismiss()
            val intent = Intent(activity, ActivitySignIn::class.java).apply {
                this.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            activity.startActivity(intent)
            activity.finish()
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        }

        // Type 6 also sets progressView to GONE before dismissing the dialog and leaving.
        6 -> {
            val activity = target as ActivityAssetDepartmentInventoryList
            activity.hideKeyboard()
            activity.bindingObj.progressView.visibility = View.GONE
            confirmDialog.dismiss()
            val intent = Intent(activity, ActivitySignIn::class.java).apply {
                this.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            activity.startActivity(intent)
            activity.finish()
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        }

        // From type 7 on, activity branches build the Intent from the activity's mContext
        // property.
        7 -> {
            val activity = target as ActivityManageAssetsList
            activity.hideKeyboard()
            confirmDialog.dismiss()
            val intent = Intent(activity.mContext, ActivitySignIn::class.java).apply {
                this.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            activity.startActivity(intent)
            activity.finish()
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        }

        // Unlike type 6, type 8 makes progressView VISIBLE before dismissing the dialog and
        // leaving.
        8 -> {
            val activity = target as ActivityReturnAssetListDetails
            activity.hideKeyboard()
            activity.bindingObj.progressView.visibility = View.VISIBLE
            confirmDialog.dismiss()
            val intent = Intent(activity.mContext, ActivitySignIn::class.java).apply {
                this.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            activity.startActivity(intent)
            activity.finish()
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        }

        // Types 10 through 13, 15 and 16 repeat the mContext pattern; only the class target is
        // cast to differs.
        10 -> {
            val activity = target as ActivityAuditParaInbox
            activity.hideKeyboard()
            confirmDialog.dismiss()
            val intent = Intent(activity.mContext, ActivitySignIn::class.java).apply {
                this.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            activity.startActivity(intent)
            activity.finish()
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        }

        11 -> {
            val activity = target as ActivityAuditParaTrackingResult
            activity.hideKeyboard()
            confirmDialog.dismiss()
            val intent = Intent(activity.mContext, ActivitySignIn::class.java).apply {
                this.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            activity.startActivity(intent)
            activity.finish()
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        }

        12 -> {
            val activity = target as ActivityAuditTrackingDetail
            activity.hideKeyboard()
            confirmDialog.dismiss()
            val intent = Intent(activity.mContext, ActivitySignIn::class.java).apply {
                this.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            activity.startActivity(intent)
            activity.finish()
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        }

        13 -> {
            val activity = target as ActivityAwardDetail
            activity.hideKeyboard()
            confirmDialog.dismiss()
            val intent = Intent(activity.mContext, ActivitySignIn::class.java).apply {
                this.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            activity.startActivity(intent)
            activity.finish()
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        }

        15 -> {
            val activity = target as ActivityGalvoRiaAction
            activity.hideKeyboard()
            confirmDialog.dismiss()
            val intent = Intent(activity.mContext, ActivitySignIn::class.java).apply {
                this.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            activity.startActivity(intent)
            activity.finish()
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        }

        16 -> {
            val activity = target as ActivityCosMomActionViewActionDetail
            activity.hideKeyboard()
            confirmDialog.dismiss()
            val intent = Intent(activity.mContext, ActivitySignIn::class.java).apply {
                this.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            activity.startActivity(intent)
            activity.finish()
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        }

        // Fragment targets start sign-in through the fragment but finish its host activity.
        // activity is null when the fragment is detached, and the safe calls then skip both finish
        // and the transition while sign-in is still started.
        17 -> {
            val fragment = target as MeetingDetailFragment
            fragment.hideKeyboard()
            confirmDialog.dismiss()
            val intent = Intent(fragment.mContext, ActivitySignIn::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            fragment.startActivity(intent)
            fragment.activity?.finish()
            fragment.activity?.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            // onDialogAction has an expression body, so each when branch is the method's value.
            // The safe calls above evaluate to Unit?, and this trailing Unit keeps the branch, and
            // so the override, typed as Unit.
            Unit
        }

        18 -> {
            // Type 18 follows the same mContext pattern as the other activity branches.
            val activity = target as ActivityMidaVikDetail
            activity.hideKeyboard()
            confirmDialog.dismiss()
            val intent = Intent(activity.mContext, ActivitySignIn::class.java).apply {
                this.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            activity.startActivity(intent)
            activity.finish()
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        }

        // Types 19 and 20 only close the note screen and start nothing, so the user returns to the
        // activity below it in the back stack instead of to sign-in.
        19 -> {
            val activity = target as com.cytalia.iwdms.view.file.ActivityAddNote
            activity.hideKeyboard()
            confirmDialog.dismiss()
            activity.finish()
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        }

        20 -> {
            val activity = target as com.cytalia.iwdms.view.file.ActivityEditNote
            activity.hideKeyboard()
            confirmDialog.dismiss()
            activity.finish()
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        }

        // Type 21 uses the activity's context property, as type 2 does.
        21 -> {
            val activity = target as ActivityFileTracker
            activity.hideKeyboard()
            confirmDialog.dismiss()
            val intent = Intent(activity.context, ActivitySignIn::class.java).apply {
                this.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            activity.startActivity(intent)
            activity.finish()
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        }

        // Types 22 and 23 repeat the fragment pattern of type 17 for their own fragment classes,
        // including the trailing Unit.
        22 -> {
            val fragment = target as AttachmentFragment
            fragment.hideKeyboard()
            confirmDialog.dismiss()
            val intent = Intent(fragment.mContext, ActivitySignIn::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            fragment.startActivity(intent)
            fragment.activity?.finish()
            fragment.activity?.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            Unit
        }

        23 -> {
            val fragment = target as FilePropertiesFragment
            fragment.hideKeyboard()
            confirmDialog.dismiss()
            val intent = Intent(fragment.mContext, ActivitySignIn::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            fragment.startActivity(intent)
            fragment.activity?.finish()
            fragment.activity?.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            Unit
        }

        24 -> {
            val activity = target as ActivityGOI
            activity.hideKeyboard()
            confirmDialog.dismiss()
            val intent = Intent(activity.mContext, ActivitySignIn::class.java).apply {
                this.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            activity.startActivity(intent)
            activity.finish()
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        }

        25 -> {
            val activity = target as ActivityGOIDetail
            activity.hideKeyboard()
            confirmDialog.dismiss()
            val intent = Intent(activity.mContext, ActivitySignIn::class.java).apply {
                this.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            activity.startActivity(intent)
            activity.finish()
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        }

        // Type 26 calls hideKeyboard through the fragment's viewModel and passes fragment.activity
        // as the Intent's context.
        26 -> {
            val fragment = target as RemarkSheetFragment
            fragment.viewModel.hideKeyboard()
            confirmDialog.dismiss()
            val intent = Intent(fragment.activity, ActivitySignIn::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            fragment.startActivity(intent)
            fragment.activity?.finish()
            fragment.activity?.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            Unit
        }

        27 -> {
            val activity = target as com.cytalia.iwdms.view.knowledgeManagement.ActivityKMPublishedDocument
            activity.hideKeyboard()
            confirmDialog.dismiss()
            val intent = Intent(activity.mContext, ActivitySignIn::class.java).apply {
                this.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            activity.startActivity(intent)
            activity.finish()
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        }

        28 -> {
            val activity = target as com.cytalia.iwdms.view.knowledgeManagement.ActivityKnowledgeManagementViewRepository
            activity.hideKeyboard()
            confirmDialog.dismiss()
            val intent = Intent(activity.mContext, ActivitySignIn::class.java).apply {
                this.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            activity.startActivity(intent)
            activity.finish()
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        }

        else -> {
            // Every type with no branch of its own, such as 1, 3, 9, 14, 0, a negative value or
            // anything above 28, lands here, so target must then be an
            // ActivityKnowledgeRepositoryListHome or the cast throws.
            val activity = target as ActivityKnowledgeRepositoryListHome
            activity.hideKeyboard()
            confirmDialog.dismiss()
            val intent = Intent(activity.mContext, ActivitySignIn::class.java).apply {
                this.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            activity.startActivity(intent)
            activity.finish()
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
        }
    }

    /**
     * Handles the result of a screen launched for AssignAssetListDetailActivity. type is not
     * consulted, so target must be that activity whenever this callback is registered.
     */
    override fun onActivityResult(result: ActivityResult) {
        with(target as AssignAssetListDetailActivity) {
            // Only result code 1 is acted on; RESULT_OK (-1), RESULT_CANCELED (0) and any other
            // code leave the screen unchanged.
            if (result.resultCode == 1) {
                // For code 1 the filter row is shown even when no data Intent came back, in which
                // case nothing else changes.
                viewModel.filterVisible.set(true)
                if (result.data != null) {
                    // The previously assigned assets are cleared before the reload is requested.
                    viewModel.assignedAssetObjs.clear()
                    // PurchaseDate fills assetType, workOrder fills assetCategory and expiryDate
                    // fills assetGroup. Each extra must be present: a missing one yields null, and
                    // the cast to String then throws.
                    assetType = result.data?.getStringExtra("PurchaseDate") as String
                    assetCategory = result.data?.getStringExtra("workOrder") as String
                    assetGroup = result.data?.getStringExtra("expiryDate") as String
                    // filterSubGroup and filterOwner are set before the load call, so they already
                    // hold "1" and "fromSearching" when it runs.
                    viewModel.filterSubGroup.set("1")
                    viewModel.filterOwner.set("fromSearching")
                    // Each of the four filter values must already be set to a String. A null value
                    // throws NullPointerException.
                    viewModel.loadAssignedDetails(
                        viewModel.filterPurchaseDate.get()!!,
                        viewModel.filterDepartment.get()!!,
                        viewModel.historyText.get()!!,
                        viewModel.filterAssetType.get()!!,
                        assetType,
                        assetCategory,
                        assetGroup
                    )
                    // A new vertical, non-reversed LinearLayoutManager replaces whatever layout
                    // manager the list had.
                    binding.recyclerView.setLayoutManager(
                        LinearLayoutManager(
                            this,
                            LinearLayoutManager.VERTICAL,
                            false
                        )
                    )
                    // Nested scrolling is turned off so the list does not take part in a parent's
                    // nested scroll.
                    binding.recyclerView.setNestedScrollingEnabled(false)
                    // adapter is set to null, then executePendingBindings applies the pending
                    // data-binding changes at once rather than on the next frame.
                    adapter = null
                    binding.executePendingBindings()
                    // The clear control is shown in place of the search icon while these returned
                    // search values are in effect.
                    tvSearchClear.setVisibility(View.VISIBLE)
                    searchIcon.setVisibility(View.GONE)
                }
            }
        }
    }

    /**
     * Called when a SearchDialog item is picked. The item must be a CMPublisherArray or null: a
     * null item skips the update, while any other Titled type makes the cast throw before the
     * dialog is dismissed.
     */
    override fun onItemSelected(dialog: SearchDialog<*>, item: Titled?) {
        (item as ModelCMPublisher.Resultset.CMPublisherArray?)?.let {
            (target as ActivityDocumentRepositoryAdvanceSearch).viewModel.publisher.set(it.publisherId)
            // The cast on the line above smart-casts target, so no second cast is needed. The
            // publisher id goes to publisher (sent as CircularPublisher) and the name to advFilterPublisher.
            target.viewModel.advFilterPublisher.set(it.publisherName)
        }
        // Reached for a publisher item and for a null item alike, so the dialog closes even when
        // nothing was chosen.
        dialog.dismiss()
    }

    /**
     * Dexter calls this when a permission request itself fails. The error is not inspected, so
     * every failure shows the same short toast.
     */
    override fun onError(error: DexterError?) {
        // target must be an ActivityAppointSchedulerExternalCitizenAppointmentDetail. Inside with,
        // its members, including applicationContext, are used without qualification.
        with(target as ActivityAppointSchedulerExternalCitizenAppointmentDetail) {
            Toast.makeText(applicationContext, "Error occurred! ", Toast.LENGTH_SHORT).show()
        }
    }
}
