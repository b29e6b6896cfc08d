/*
 * Routes four unrelated framework callbacks through one class: an activity-result callback, a
 * confirm-dialog action listener, a Predicate and a keyboard commit-content listener. Each of the
 * three when-based methods switches on kind and casts target to the type its branch expects, so a
 * handler built with a kind paired with the wrong target type fails with ClassCastException on its
 * first callback. The same kind value means different things in different methods, and each of
 * those methods ends with an else branch that absorbs every unlisted kind. kind and target are
 * fixed at construction and are the only state the methods share.
 */
package app.dialogs

import app.dialog.ConfirmDialog

import android.content.ClipData
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.attachment.AttachmentFragment
import app.attachment.NotingFragment
import app.goi.GoiDocumentFragment
import app.goi.RemarkSheetFragment
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.assetmodel.ModelDetailPageListReturnAsset
import com.cytalia.iwdms.model.documentrepositorymanagementmodel.ModelDocumentRepositoryHome
import com.cytalia.iwdms.model.documentrepositorymanagementmodel.ModelFilterValueDocumentRepository
import com.cytalia.iwdms.model.tappalmodel.ModelFilterValuePritaren
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox
import com.cytalia.iwdms.view.DocumentRepositoryManagement.ActivityDocumentRepositoryAdvanceSearch
import com.cytalia.iwdms.view.DocumentRepositoryManagement.ActivityDocumentRepositoryDocument
import com.cytalia.iwdms.view.DocumentRepositoryManagement.ActivityDocumentRepositoryManagementListHome
import com.cytalia.iwdms.view.apposcheduler.ActivityAppointSchedulerExternalCitizenAppointmentDetail
import com.cytalia.iwdms.view.apposcheduler.ActivityInboxAppointScheduler
import com.cytalia.iwdms.view.apposcheduler.ActivityMyAppointmentScheduler
import com.cytalia.iwdms.view.apposcheduler.AppiontmentReschedule
import com.cytalia.iwdms.view.asset.ActivityAssetHistory
import com.cytalia.iwdms.view.asset.ActivityAssetManagementTemplate
import com.cytalia.iwdms.view.asset.ActivityAssetSearch
import com.cytalia.iwdms.view.asset.ActivityReturnAssetListDetails
import com.cytalia.iwdms.view.galvoria.ActivityGalvoRiaHome
import com.cytalia.iwdms.view.galvoria.ActivityGalvoRiaInbox
import com.cytalia.iwdms.view.file.ActivityAdvanceUserSearch
import com.cytalia.iwdms.view.file.ActivityEditNote
import com.cytalia.iwdms.view.file.ActivityMyFiles
import com.cytalia.iwdms.view.goi.ActivityGOI
import com.cytalia.iwdms.view.knowledgeManagement.ActivityKnowledgeRepositoryDocument
import com.cytalia.iwdms.view.laq.ActivityLaqSentItem
import com.cytalia.iwdms.view.meeting.ActivityMeetingActionableDetail
import com.cytalia.iwdms.view.meeting.ActivityMeetingHome
import com.cytalia.iwdms.view.meeting.ActivityMeetingMomDetail
import com.cytalia.iwdms.view.user.ActivitySignIn
import java.util.ArrayList
import java.util.Calendar

/**
 * Shared listener whose behaviour is picked by [kind]; [target] is the
 * screen, view or object the chosen branch acts on.
 */
class ResultHandler(val kind: Int, val target: Any) : InputConnectionCompat.OnCommitContentListener, java.util.function.Predicate<Any?>, ConfirmDialog.ConfirmListener, ActivityResultCallback<Any?> {

    /**
     * Delivers a launched screen's result to the screen chosen by kind. Every branch except kind
     * 20 casts result to ActivityResult; kind 20 ignores result. Only result code 1 triggers any
     * work, so other codes, including the framework's cancel code 0 and OK code -1, pass through
     * each branch without effect.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            // A document-repository filter came back: the list and the criteria are reset, then
            // the home list is reloaded with the filter applied.
            5 -> {
                val activity = target as ActivityDocumentRepositoryManagementListHome
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == 1) {
                    val data = activityResult.data
                    // Both a non-null intent and the filter extra are required; a result with code
                    // 1 but no filter extra leaves the screen unchanged.
                    if (data != null && data.hasExtra("documentrepositoryfilter")) {
                        // A fresh empty list replaces the earlier documents before reloading, so
                        // the filtered results are not shown alongside the old ones.
                        activity.viewModel.homeDocuments = ArrayList<ModelDocumentRepositoryHome.ResultSet>()
                        // The extra is read back as a Serializable and cast; an object of any
                        // other class under this key throws ClassCastException here.
                        val filterValue = activityResult.data!!.getSerializableExtra("documentrepositoryfilter") as ModelFilterValueDocumentRepository
                        // These observable fields are written before the call below, because
                        // loadHome takes its arguments by reading the same fields back.
                        activity.viewModel.department.set(filterValue.departmantHod)
                        activity.viewModel.documentType.set(filterValue.documentType)
                        activity.viewModel.sortOrder.set(filterValue.date)
                        activity.viewModel.dateFrom.set(filterValue.date)
                        activity.viewModel.dateTo.set(filterValue.documentSubject)
                        // Marks the filter as active for anything bound to this flag.
                        activity.viewModel.isFilterVisible.set(true)
                        // Each get() is asserted non-null with !!, so any of these fields left
                        // unset throws NullPointerException before the request is made; 0 is
                        // passed as the final argument.
                        activity.viewModel.loadHome(
                            activity.viewModel.documentType.get()!!,
                            activity.viewModel.description.get()!!,
                            activity.viewModel.number.get()!!,
                            activity.viewModel.department.get()!!,
                            activity.viewModel.keyword.get()!!,
                            activity.viewModel.publisher.get()!!,
                            activity.viewModel.subject.get()!!,
                            activity.viewModel.dateTo.get()!!,
                            activity.viewModel.dateFrom.get()!!,
                            activity.viewModel.sortOrder.get()!!,
                            activity.viewModel.folderIndex.get()!!,
                            0
                        )
                        // Shows the clear control so the user can drop the filter just applied.
                        activity.tvSearchClear.visibility = View.VISIBLE
                    }
                }
                return
            }

            // A return-asset search came back: the three criteria are stored on the activity and
            // the list is reloaded from the first page.
            13 -> {
                val activity = target as ActivityReturnAssetListDetails
                val result1 = result as ActivityResult
                if (result1.resultCode == 1) {
                    // The flag is set for any result code 1, even when no data intent came back.
                    activity.viewModel.isSearchApplied.set(true)
                    if (result1.data != null) {
                        // Existing rows are cleared so the reloaded page does not append to the
                        // old results.
                        activity.viewModel.allAssetDetailList.clear()
                        // Each "as String" cast throws if its extra is missing, because
                        // getStringExtra then yields null and null cannot be cast to the non-null
                        // String type.
                        activity.purchaseDate = result1.data?.getStringExtra("PurchaseDate") as String
                        activity.workOrder = result1.data?.getStringExtra("workOrder") as String
                        activity.expiryDate = result1.data?.getStringExtra("expiryDate") as String
                        // Paging restarts at 1, which reaches the request below as the string "1".
                        activity.viewModel.pageNumber = 1
                        activity.viewModel.searchSource.set("fromSearching")
                        activity.viewModel.getReturnAssetList(
                            activity, activity.assetCategory, activity.assetType, activity.assetGroup, activity.assetSubGroup,
                            activity.viewModel.pageNumber.toString(),
                            activity.purchaseDate, activity.workOrder, activity.expiryDate
                        )

                        // A new layout manager is set and the adapter reference is dropped after
                        // the request is issued; executePendingBindings applies pending binding
                        // changes to the views at once rather than on the next frame.
                        val linearLayoutManager = LinearLayoutManager(activity.mContext)
                        activity.bindingObj.recyclerView.layoutManager = linearLayoutManager
                        activity.bindingObj.recyclerView.isNestedScrollingEnabled = false
                        activity.adapter = null
                        activity.bindingObj.executePendingBindings()

                        // With criteria applied, the clear control takes the place of the search
                        // icon.
                        activity.tvSearchClear.visibility = View.VISIBLE
                        activity.searchIcon.visibility = View.GONE
                    }
                }
                return
            }

            // The result content is not inspected; the fragment is only told that the permission
            // flow has returned.
            20 -> {
                (target as AttachmentFragment).onPermissionResult()
                return
            }

            else -> {
                // Default branch for every kind not listed above; target must be an ActivityGOI or
                // the cast fails.
                val activity2 = target as ActivityGOI
                val activityResult1 = result as ActivityResult
                if (activityResult1.resultCode == 1) {
                    // The filter extra is required; without it the inbox keeps its current
                    // results.
                    if (activityResult1.data != null && activityResult1.data!!.hasExtra("fileandtappalfilter")) {
                        // Earlier inbox results are replaced by an empty list before the filtered
                        // search runs.
                        activity2.viewModel.inboxResults = ArrayList<ModelPritaRenInbox.ResultSet>()
                        val modelFilterValuePritaren = activityResult1.data!!.getSerializableExtra("fileandtappalfilter") as ModelFilterValuePritaren
                        // Date, department, priority and profile are copied from the returned
                        // filter into view-model fields, and isFiltered marks the filter as
                        // active.
                        activity2.viewModel.fromDate.set(modelFilterValuePritaren.date)
                        activity2.viewModel.department.set(modelFilterValuePritaren.department)
                        activity2.viewModel.inboxPriority.set(modelFilterValuePritaren.priority)
                        activity2.viewModel.filterProfileId.set(modelFilterValuePritaren.profile)
                        activity2.viewModel.isFiltered.set(true)
                        // The search is given four empty strings and the activity title; the
                        // filter values exist only in the view-model fields set just above, not in
                        // these arguments.
                        activity2.viewModel.searchInbox("", "", "", "", activity2.title)
                        activity2.clearSearchView.visibility = View.VISIBLE
                    }
                }
                return
            }
        }
    }

    /**
     * Runs when the confirm dialog's action is taken. Most kinds treat it as the end of a session:
     * they hide the loader, dismiss the dialog, open sign-in as a task that replaces the whole
     * back stack, and finish the current screen. Kinds 3, 18, 24 and 28 do not open sign-in.
     */
    override fun onDialogAction(dialog: ConfirmDialog) {
        when (kind) {
            // Only the loader and the dialog are closed; the search screen stays open.
            3 -> {
                val activity = target as ActivityDocumentRepositoryAdvanceSearch
                activity.hideProgress()
                dialog.dismiss()
                return
            }
            4 -> {
                val activity = target as ActivityDocumentRepositoryDocument
                activity.hideProgress()
                dialog.dismiss()
                // NEW_TASK together with CLEAR_TASK removes every existing activity in the task,
                // so pressing Back from sign-in cannot return to this screen.
                val intent = Intent(activity.context, ActivitySignIn::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
                // finish comes after startActivity, so the sign-in launch is already requested
                // when this screen leaves.
                activity.finish()
                // The transition override is called right after finish so that the animation
                // applies to this exit.
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                return
            }
            6 -> {
                val activity = target as ActivityAppointSchedulerExternalCitizenAppointmentDetail
                activity.hideProgress()
                dialog.dismiss()
                val intent = Intent(activity.mContext, ActivitySignIn::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
                activity.finish()
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                return
            }
            7 -> {
                val activity = target as ActivityInboxAppointScheduler
                activity.hideProgress()
                dialog.dismiss()
                val intent = Intent(activity.mContext, ActivitySignIn::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
                activity.finish()
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                return
            }
            8 -> {
                val activity = target as ActivityMyAppointmentScheduler
                activity.findViewById<View>(R.id.pbHorizontal).visibility = View.VISIBLE
                activity.hideProgress()
                dialog.dismiss()
                val intent = Intent(activity.mContext, ActivitySignIn::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
                activity.finish()
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                return
            }
            9 -> {
                val activity = target as AppiontmentReschedule
                activity.hideProgress()
                dialog.dismiss()
                // The intent's Context comes from the target's activity property rather than from
                // a context field as in the other branches.
                val intent = Intent(activity.activity, ActivitySignIn::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
                activity.finish()
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                return
            }
            10 -> {
                val activity = target as ActivityAssetHistory
                activity.bindingObj.progressBar.visibility = View.VISIBLE
                activity.hideLoader()
                dialog.dismiss()
                // The activity itself serves as the Context for the intent.
                val intent = Intent(activity, ActivitySignIn::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
                activity.finish()
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                return
            }
            11 -> {
                val activity = target as ActivityAssetManagementTemplate
                activity.hideLoader()
                dialog.dismiss()
                val intent = Intent(activity, ActivitySignIn::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
                activity.finish()
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                return
            }
            12 -> {
                val activity = target as ActivityAssetSearch
                activity.hideLoader()
                dialog.dismiss()
                val intent = Intent(activity.mContext, ActivitySignIn::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
                activity.finish()
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                return
            }
            15 -> {
                val activity = target as ActivityGalvoRiaHome
                activity.hideProgress()
                dialog.dismiss()
                val intent = Intent(activity.mContext, ActivitySignIn::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
                activity.finish()
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                return
            }
            16 -> {
                val activity = target as ActivityGalvoRiaInbox
                activity.hideProgress()
                dialog.dismiss()
                val intent = Intent(activity.mContext, ActivitySignIn::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
                activity.finish()
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                return
            }
            17 -> {
                val activity = target as ActivityAdvanceUserSearch
                activity.hideLoader()
                dialog.dismiss()
                val intent = Intent(activity.mContext, ActivitySignIn::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
                activity.finish()
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                return
            }
            // Closes the note editor without routing to sign-in.
            18 -> {
                val activity = target as ActivityEditNote
                activity.hideProgress()
                dialog.dismiss()
                activity.finish()
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                return
            }
            19 -> {
                val activity = target as ActivityMyFiles
                activity.hideProgress()
                dialog.dismiss()
                val intent = Intent(activity.mContext, ActivitySignIn::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
                activity.finish()
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                return
            }
            21 -> {
                // Fragment variant: besides hiding the loader, the view model's loading flag is
                // cleared.
                val fragment = target as NotingFragment
                fragment.hideLoader()
                dialog.dismiss()
                fragment.viewModel.setLoading(false)
                val intent = Intent(fragment.mContext, ActivitySignIn::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                // Fragment.startActivity throws IllegalStateException when the fragment is not
                // attached. The host calls below use ?., so a null host activity only skips finish
                // and the animation.
                fragment.startActivity(intent)
                fragment.activity?.finish()
                fragment.activity?.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                return
            }
            23 -> {
                val fragment = target as GoiDocumentFragment
                // Only the view-model loading flag is reset; no separate loader is hidden before
                // the move to sign-in.
                fragment.viewModel.setLoading(false)
                dialog.dismiss()
                val intent = Intent(fragment.mContext, ActivitySignIn::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                fragment.startActivity(intent)
                fragment.activity?.finish()
                fragment.activity?.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                return
            }
            24 -> {
                // Loading is cleared and the dialog closed; the sheet itself stays open.
                val fragment = target as RemarkSheetFragment
                fragment.viewModel.setLoading(false)
                dialog.dismiss()
                return
            }
            25 -> {
                val activity = target as ActivityKnowledgeRepositoryDocument
                activity.hideProgress()
                dialog.dismiss()
                val intent = Intent(activity.mContext, ActivitySignIn::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
                activity.finish()
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                return
            }
            26 -> {
                val activity = target as ActivityLaqSentItem
                activity.hideProgress()
                dialog.dismiss()
                val intent = Intent(activity.mContext, ActivitySignIn::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
                activity.finish()
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                return
            }
            27 -> {
                val activity = target as ActivityMeetingActionableDetail
                activity.hideLoader()
                dialog.dismiss()
                val intent = Intent(activity.mContext, ActivitySignIn::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
                activity.finish()
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                return
            }
            28 -> {
                // Meeting home stays open: today's meetings are reloaded and its separate status
                // dialog is dismissed as well.
                val activity = target as ActivityMeetingHome
                activity.hideProgress()
                dialog.dismiss()
                activity.viewModel.loadTodayMeetings()
                activity.statusDialog.dismiss()
                return
            }
            else -> {
                // Every kind not listed above, including any unknown value, ends up here and needs
                // an ActivityMeetingMomDetail as target.
                val activity = target as ActivityMeetingMomDetail
                activity.hideProgress()
                dialog.dismiss()
                val intent = Intent(activity.mContext, ActivitySignIn::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
                activity.finish()
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                return
            }
        }
    }

    /**
     * Predicate used with two target types. Kind 1 checks an entry against the calendar
     * properties' disabled days. Any other kind checks whether an event's calendar equals the
     * Calendar given as target. Calendar.equals matches only when the instant and settings such as
     * time zone, leniency and first day of week all match, so two calendars on the same date but
     * at different times of day are unequal.
     */
    override fun test(item: Any?): Boolean {
        when (kind) {
            1 -> {
                val owner = target as com.applandeo.materialcalendarview.utils.CalendarProperties
                val entry = item as com.applandeo.materialcalendarview.utils.SelectedDay
                // True only when the entry's day is already present in the disabled days.
                return owner.disabledDays.contains(entry.calendar)
            }
            else -> {
                // target must be a Calendar and item an EventDay; a null item makes the cast
                // throw.
                val calendar = target as Calendar
                return (item as com.applandeo.materialcalendarview.EventDay).calendar.equals(calendar)
            }
        }
    }

    /**
     * Turns rich content committed by a keyboard into a ContentInfoCompat and offers it to the
     * target View through the receive-content pipeline. It returns false when the read permission
     * cannot be obtained, and otherwise returns true only if the view consumed all of the content.
     */
    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        val view = target as View
        var extras = opts
        // Permission is requested only on API 25 and above and only when the keyboard sets the
        // grant-read flag; below API 25 this whole block is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                // The permission must be held before any receiver reads the content URI; any
                // exception aborts the commit.
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed",
                    e)
                return false
            }
            // The platform object is stored in the extras under the androidx key so that a
            // receiver can reach it alongside the content.
            val unsafe = inputContentInfo.unwrap() as Parcelable?
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", unsafe)
        }

        // The clip holds exactly one item, the content URI, labelled with the keyboard's
        // description.
        val clip = ClipData(inputContentInfo.description, ClipData.Item(inputContentInfo.contentUri))
        val compat = ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
        compat.setLinkUri(inputContentInfo.linkUri)
        compat.setExtras(extras)
        // performReceiveContent returns whatever part the view did not consume; null means
        // everything was taken, and that is reported as true.
        return ViewCompat.performReceiveContent(view, compat.build()) == null
    }
}
