/*
 * Routes dialog confirmations and activity results for many unrelated screens through one object,
 * picking the branch by caseId and casting target to the screen type that branch expects. On a
 * dialog confirmation, most branches hide the screen's progress, dismiss the dialog and restart
 * the app at the sign-in screen in a cleared task. A few branches only dismiss, one opens an OTP
 * dialog and one retries sign-in. On an activity result, branches 7, 21 and the default read
 * filter values from the returned intent and reload a list, while branch 10 loads a picked
 * document. The caseId given at construction must match the type of target, or the cast throws
 * ClassCastException.
 */
package app.tellenia

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.ConfirmDialog
import app.dispatch.RemarkSheetFragment
import androidx.documentfile.provider.DocumentFile
import app.seldaren.noting.SeldaRenDocumentFragment
import record.PropertiesFragment
import com.cytalia.iwdms.R
import app.databinding.EditFormBinding3
import com.cytalia.iwdms.model.tappalmodel.ModelFilterValuePritaren
import com.cytalia.iwdms.view.meeting.ActivityMeetingMyCommittees
import com.cytalia.iwdms.view.meeting.ActivityMyCreatedCommittees
import com.cytalia.iwdms.view.meeting.ActivityMyCreatedMeetings
import com.cytalia.iwdms.view.velneza.ActivityVelneZa
import com.cytalia.iwdms.view.seldaren.ActivityAddSeldaRen
import com.cytalia.iwdms.view.seldaren.ActivitySeldaRenDetail
import com.cytalia.iwdms.view.seldaren.ActivitySeldaRenInbox
import com.cytalia.iwdms.view.obrorex.ActivityGrievanceDetail
import com.cytalia.iwdms.view.obrorex.ActivityObroRexActionReply
import com.cytalia.iwdms.view.obrorex.ActivityObroRexAdvanceSearch
import com.cytalia.iwdms.view.rti.ActivityRTIsentItems
import com.cytalia.iwdms.view.tappals.ActivityObdatixBookMarked
import com.cytalia.iwdms.view.tappals.ActivityObdatixKWP
import com.cytalia.iwdms.view.user.ActivityForgotPassword
import com.cytalia.iwdms.view.user.ActivitySignIn
import com.cytalia.iwdms.view.jalvanor.ActivityActionReject
import com.cytalia.iwdms.view.jalvanor.ActivityActionReschedule
import com.cytalia.iwdms.view.jalvanor.ActivityMyBooking
import com.cytalia.iwdms.view.jalvanor.ActivityVBMDraft
import com.cytalia.iwdms.view.jalvanor.ActivityJalvaNorDetail
import com.cytalia.iwdms.view.jalvanor.ActivityJalvaNorHome
import com.cytalia.iwdms.view.jalvanor.ActivityJalvaNorInbox
import com.cytalia.iwdms.view.pritaren.ActivityCCInbox
import com.cytalia.iwdms.view.pritaren.ActivityCCSentItem
import com.cytalia.iwdms.view.pritaren.ActivityPritaRenInbox
import kotlinx.coroutines.launch

/**
 * Both interface methods switch on the same caseId, but on different case sets: onDialogAction
 * handles 0–6, 8, 9, 11–20 and 22–25, and onActivityResult handles 7, 10 and 21. Any other value
 * falls to each method's else branch. For example, a caseId of 7 reaching onDialogAction casts
 * target to ActivityCCSentItem, and a caseId of 3 reaching onActivityResult casts it to
 * ActivityPritaRenInbox.
 */
class SwitchCallback(val caseId: Int, val target: Any) : ConfirmDialog.ConfirmListener, ActivityResultCallback<Any?> {

    /**
     * Called when the confirm dialog's action is taken. In each branch, progress is hidden before
     * the dialog is dismissed, so the screen is not left showing a spinner once the dialog is
     * gone.
     */
    override fun onDialogAction(dialog: ConfirmDialog) {
        when (caseId) {
            0 -> {
                val activity = target as ActivityMeetingMyCommittees
                activity.hideProgress()
                dialog.dismiss()
                // Shared pattern for the sign-in restart. NEW_TASK combined with CLEAR_TASK
                // removes every activity in the current task, so sign-in becomes the only screen
                // and Back cannot return to the screen that was shown.
                val intent = Intent(activity.mContext, ActivitySignIn::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
                activity.finish()
                // Called after finish() so the pull_from_right and stay animations apply to this
                // exit-and-enter transition instead of the default one.
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }
            1 -> {
                val activity = target as ActivityMyCreatedCommittees
                activity.hideProgress()
                dialog.dismiss()
                val intent = Intent(activity.mContext, ActivitySignIn::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
                activity.finish()
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }
            2 -> {
                val activity = target as ActivityMyCreatedMeetings
                activity.hideProgress()
                dialog.dismiss()
                val intent = Intent(activity.mContext, ActivitySignIn::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
                activity.finish()
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }
            3 -> {
                val activity = target as ActivityVelneZa
                activity.hideProgress()
                dialog.dismiss()
                val intent = Intent(activity.mContext, ActivitySignIn::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
                activity.finish()
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }
            4 -> {
                // Case 4 stays on the current screen: it only clears the fragment's loading flag
                // through its view model and closes the dialog.
                val fragment = target as RemarkSheetFragment
                fragment.viewModel.setLoading(false)
                dialog.dismiss()
            }
            5 -> {
                val activity = target as ActivityAddSeldaRen
                activity.hideProgress()
                dialog.dismiss()
                val intent = Intent(activity.mContext, ActivitySignIn::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
                activity.finish()
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }
            6 -> {
                val activity = target as ActivitySeldaRenDetail
                activity.hideProgress()
                dialog.dismiss()
                // Unlike the other activity cases, case 6 also resets the view model's loading
                // flag in addition to calling hideProgress before it leaves for sign-in.
                activity.viewModel.setLoading(false)
                val intent = Intent(activity.mContext, ActivitySignIn::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
                activity.finish()
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }
            8 -> {
                // Fragment variant of the sign-in restart: mContext and startActivity come from
                // the fragment. The host activity is reached through activity?, so if the fragment
                // is detached, finish and the transition are skipped without error.
                val fragment = target as SeldaRenDocumentFragment
                fragment.viewModel.setLoading(false)
                dialog.dismiss()
                val intent = Intent(fragment.mContext, ActivitySignIn::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                fragment.startActivity(intent)
                fragment.activity?.finish()
                fragment.activity?.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }
            9 -> {
                val activity = target as ActivityGrievanceDetail
                activity.hideProgress()
                dialog.dismiss()
                val intent = Intent(activity.mContext, ActivitySignIn::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
                activity.finish()
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }
            11 -> {
                // Case 11 keeps the user on the search screen: it hides progress and dismisses,
                // with no navigation.
                val activity = target as ActivityObroRexAdvanceSearch
                activity.hideProgress()
                dialog.dismiss()
            }
            12 -> {
                // Same fragment restart as case 8, except that progress is cleared with
                // hideProgress instead of a view-model loading flag.
                val fragment = target as PropertiesFragment
                fragment.hideProgress()
                dialog.dismiss()
                val intent = Intent(fragment.mContext, ActivitySignIn::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                fragment.startActivity(intent)
                fragment.activity?.finish()
                fragment.activity?.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }
            13 -> {
                val activity = target as ActivityRTIsentItems
                activity.hideProgress()
                dialog.dismiss()
                val intent = Intent(activity.mContext, ActivitySignIn::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
                activity.finish()
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }
            14 -> {
                // Case 14 only clears progress and closes the dialog. It does not navigate, unlike
                // case 15 that follows.
                val activity = target as ActivityObdatixBookMarked
                activity.hideProgress()
                dialog.dismiss()
            }
            15 -> {
                val activity = target as ActivityObdatixKWP
                activity.hideProgress()
                dialog.dismiss()
                val intent = Intent(activity.mContext, ActivitySignIn::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
                activity.finish()
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }
            16 -> {
                val activity = target as ActivityForgotPassword
                activity.hideProgress()
                dialog.dismiss()
                // A new binding is inflated on every call, with no parent and attachToRoot false,
                // and it replaces any earlier one. The cast requires dialog_forgot_otp_password to
                // generate EditFormBinding3.
                activity.helper = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(activity.mContext),
                    R.layout.dialog_forgot_otp_password,
                    null, false
                ) as EditFormBinding3

                // The fresh binding's root replaces the content of the activity's own dialog.
                // Binding the view model before show() means the OTP fields are already wired when
                // the dialog first appears.
                activity.dialog.setContentView(activity.helper.root)
                activity.helper.setViewModel(activity.viewModel)
                activity.dialog.show()
            }
            17 -> {
                // Case 17 does not hide progress. It dismisses the dialog and calls signIn again,
                // passing "Y" and the app version held by the view model.
                val activity = target as ActivitySignIn
                dialog.dismiss()
                activity.viewModel.signIn("Y", activity.viewModel.appVersion)
            }
            18 -> {
                val activity = target as ActivityActionReject
                activity.hideProgress()
                dialog.dismiss()
                val intent = Intent(activity.mContext, ActivitySignIn::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
                activity.finish()
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }
            19 -> {
                val activity = target as ActivityActionReschedule
                activity.hideProgress()
                dialog.dismiss()
                val intent = Intent(activity.mContext, ActivitySignIn::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
                activity.finish()
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }
            20 -> {
                val activity = target as ActivityMyBooking
                activity.hideProgress()
                dialog.dismiss()
                val intent = Intent(activity.mContext, ActivitySignIn::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
                activity.finish()
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }
            22 -> {
                val activity = target as ActivityJalvaNorDetail
                activity.hideProgress()
                dialog.dismiss()
                val intent = Intent(activity.mContext, ActivitySignIn::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
                activity.finish()
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }
            23 -> {
                val activity = target as ActivityJalvaNorHome
                activity.hideProgress()
                dialog.dismiss()
                val intent = Intent(activity.mContext, ActivitySignIn::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
                activity.finish()
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }
            24 -> {
                val activity = target as ActivityJalvaNorInbox
                activity.hideProgress()
                dialog.dismiss()
                val intent = Intent(activity.mContext, ActivitySignIn::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
                activity.finish()
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }
            25 -> {
                // Cases 25 and else hide the soft keyboard instead of progress and do nothing
                // beyond dismissing the dialog.
                val activity = target as ActivityCCInbox
                activity.hideKeyboard()
                dialog.dismiss()
            }
            else -> {
                // Catches every caseId not listed above, so target must be an ActivityCCSentItem
                // for any such value.
                val activity = target as ActivityCCSentItem
                activity.hideKeyboard()
                dialog.dismiss()
            }
        }
    }
    /**
     * result is typed Any? because two kinds of value arrive here: an ActivityResult from a
     * start-for-result launch (cases 7, 21, else) and a nullable Uri (case 10). Each branch casts
     * to the kind it expects.
     */
    override fun onActivityResult(result: Any?) {
        when (caseId) {
            7 -> {
                val activity = target as ActivitySeldaRenInbox
                val returnResult = result as ActivityResult

                // Only result code 1 is acted on. RESULT_OK (-1) and RESULT_CANCELED (0) leave the
                // inbox unchanged. The extra must also be present, or nothing is reset.
                if (returnResult.resultCode == 1) {
                    if (returnResult.getData() != null && returnResult.getData()!!.hasExtra("fileandtappalfilter")) {
                        // inboxItems is replaced with an empty list before the filter fields
                        // change, so the reload below starts from an empty list.
                        activity.viewModel.inboxItems = ArrayList()
                        val filterValue = returnResult.getData()!!
                            .getSerializableExtra("fileandtappalfilter") as ModelFilterValuePritaren
                        // The four filter values are copied into the view model's observable
                        // fields, and filterApplied marks the inbox as filtered. Any view bound to
                        // these fields updates from them.
                        activity.viewModel.dateFilter.set(filterValue.date)
                        activity.viewModel.departmentFilter.set(filterValue.department)
                        activity.viewModel.priorityFilter.set(filterValue.priority)
                        activity.viewModel.profileFilter.set(filterValue.profile)
                        activity.viewModel.filterApplied.set(true)
                        // The four string arguments are all empty here. The new filter reaches the
                        // view model only through the observable fields set just above, and
                        // activity.filterType is passed unchanged.
                        activity.viewModel.searchInbox(
                            "",
                            "",
                            "",
                            "",
                            activity.filterType
                        )
                        // The clear control becomes visible so a filtered inbox can be reset from
                        // the screen.
                        activity.tvSearchClear.setVisibility(View.VISIBLE)
                    }
                }
            }
            10 -> {
                val activity = target as ActivityObroRexActionReply
                // A null Uri, for example when no document was picked, skips loading entirely.
                val uri = result as Uri?

                if (uri != null) {
                    // DocumentFile.fromSingleUri returns null on API levels below 19. The !! turns
                    // that case into a NullPointerException instead of a later failure.
                    val loader = DocumentFile.fromSingleUri(activity.mContext, uri)!!

                    // loadDocument runs in the activity's lifecycle coroutine scope, which is
                    // cancelled when the activity is destroyed, so a load cannot outlive its
                    // screen.
                    activity.lifecycle.coroutineScope.launch {
                        activity.loadDocument(uri, loader)
                    }
                }
            }
            21 -> {
                val activity = target as ActivityVBMDraft
                val returnResult = result as ActivityResult

                // As in case 7, only result code 1 counts. Here isApprovedState is set to true as
                // soon as the code matches, even when the returned intent carries no data.
                if (returnResult.resultCode == 1) {
                    activity.viewModel.isApprovedState.set(true)
                    if (returnResult.getData() != null) {
                        activity.viewModel.draftList = ArrayList()
                        // The returned intent must carry a "datefiter" string extra. A missing
                        // extra yields null, and casting null to String throws.
                        activity.searchText = returnResult.getData()?.getStringExtra("datefiter") as String
                        // The draft list is emptied and the page reset to 1, so loadVbmDrafts
                        // fetches the first page for the new search text, passed as the string
                        // "1".
                        activity.viewModel.currentPage = 1
                        activity.viewModel.loadVbmDrafts(activity.searchText, activity.viewModel.currentPage.toString())

                        // Each result installs a new LinearLayoutManager on the list and turns off
                        // nested scrolling.
                        val manager = LinearLayoutManager(activity.mContext)
                        activity.bindingObj.recyclerItems.setLayoutManager(manager)
                        activity.bindingObj.recyclerItems.setNestedScrollingEnabled(false)
                        // Clearing the adapter drops the old list view. executePendingBindings
                        // then applies pending binding changes at once, not on the next frame.
                        activity.adapter = null
                        activity.bindingObj.executePendingBindings()
                        activity.tvSearchClear.setVisibility(View.VISIBLE)
                    }
                }
            }
            else -> {
                // Default branch for every caseId other than 7, 10 and 21, so target must be an
                // ActivityPritaRenInbox for any such value.
                val activity = target as ActivityPritaRenInbox
                val returnResult = result as ActivityResult

                // Same check as case 7: result code 1 and a "fileandtappalfilter" extra are both
                // required before anything changes.
                if (returnResult.resultCode == 1) {
                    if (returnResult.data != null && returnResult.data!!.hasExtra("fileandtappalfilter")) {
                        activity.viewModel.inboxItems = ArrayList()
                        val filterValue = returnResult.data!!
                            .getSerializableExtra("fileandtappalfilter") as ModelFilterValuePritaren

                        activity.viewModel.fromDate.set(filterValue.date)
                        activity.viewModel.department.set(filterValue.department)
                        activity.viewModel.inboxPriority.set(filterValue.priority)
                        activity.viewModel.filterProfileId.set(filterValue.profile)
                        // Unlike case 7, this inbox also takes the section from the filter, and it
                        // marks the filter as shown through showFilter.
                        activity.viewModel.fromSection.set(filterValue.section)
                        activity.viewModel.showFilter.set(true)
                        // selectedType must already hold a value, because the !! throws if it is
                        // null. The four string arguments are empty, so the filter reaches
                        // loadInbox only through the fields set above.
                        activity.viewModel.loadInbox(
                            activity.viewModel.selectedType.get()!!,
                            "",
                            "",
                            "",
                            ""
                        )
                        // The clear control is shown once the filtered reload has been requested,
                        // matching case 7.
                        activity.tvSearchClear.setVisibility(View.VISIBLE)
                    }
                }
            }
        }
    }
}
