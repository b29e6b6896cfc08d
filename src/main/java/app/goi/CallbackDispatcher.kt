/*
 * Dispatches several unrelated callbacks from one class, choosing the behaviour by the integer
 * type and casting target to the class that type expects. An activity result applies a returned
 * filter to an ActivityVelneZa screen and reruns its inbox search. A confirmed dialog mostly
 * clears stored session data and restarts at ActivitySignIn in a fresh task. Some types only clear
 * the session, and type 18 instead sends a sign-out request through ApiClient. As an RxJava
 * Action, run turns off loading flags on a view model, and a permission error shows a toast.
 */
package app.goi

import android.content.Intent
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.cytalia.iwdms.R
import app.ui.AppUtilsKt
import com.cytalia.iwdms.model.tappalmodel.ModelFilterValuePritaren
import com.cytalia.iwdms.view.goi.ActivitySpecialWatchGOI
import com.cytalia.iwdms.view.goi.ActivityUnFiledGOI
import com.cytalia.iwdms.view.knowledgeManagement.ActivityKnowledgeRepositoryAdvanceSearch
import com.cytalia.iwdms.view.laq.ActivityLaqDetails
import com.cytalia.iwdms.view.laq.ActivityLaqDraft
import com.cytalia.iwdms.view.meeting.ActivityCommitteeAgendaDetail
import com.cytalia.iwdms.view.meeting.ActivityOldMeeting
import com.cytalia.iwdms.view.velneza.ActivityBookMarkedVelneZa
import com.cytalia.iwdms.view.velneza.ActivityVelneZa
import com.cytalia.iwdms.view.seldaren.ActivitySeldaRenInbox
import com.cytalia.iwdms.view.obrorex.ActivityDetailGrievanceOne
import com.cytalia.iwdms.view.obrorex.ActivityLaqMyInbox
import com.cytalia.iwdms.view.obrorex.ActivityObroRexHome
import com.cytalia.iwdms.view.rti.ActivityRTIinbox
import com.cytalia.iwdms.view.user.ActivityForgotPassword
import com.cytalia.iwdms.view.user.ActivitySignIn
import com.cytalia.iwdms.view.user.MainActivity
import com.cytalia.iwdms.view.pritaren.ActivityPritaRenInbox
import com.cytalia.iwdms.view.pritaren.ActivityPritaRenSentItem
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequestErrorListener

import app.committee.MyActionableViewModel
import app.committee.MeetingInboxViewModel
import app.office.RtiDetailViewModel
import app.office.RtiTrackViewModel
import app.office.SentItemViewModel
import app.viewmodel.HideLoadingRunnable
import app.viewmodel.SettingsShowLoadingAction
import app.viewmodel.SignOutResultHandler
import app.viewmodel.SignOutErrorHandler
import app.viewmodel2.DeskDetailViewModel
import app.viewmodel2.NoteEditViewModel
import app.viewmodel2.NoteEditViewModel2
import app.seldaren.SeldaRenViewModel
import app.seldaren.noting.SeldaRenPropertiesFragment
import app.settings.SettingFragment
import app.security.SecurePreferences
import app.api.mobile.ApiClient
import app.dialog.ConfirmDialog
import app.api.mobile.JsonUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.rxjava3.schedulers.Schedulers

import org.json.JSONException
import org.json.JSONObject

/**
 * Shared callback whose behaviour is chosen by [type]; [target] is the screen or view model it acts on.
 */
class CallbackDispatcher(val type: Int, val target: Any) :
        ActivityResultCallback<ActivityResult>, ConfirmDialog.ConfirmListener, Action, PermissionRequestErrorListener {


    /**
     * Ignores type. The target must be an ActivityVelneZa, or the cast throws ClassCastException.
     */
    override fun onActivityResult(result: ActivityResult) {
        // The cast runs before any check, so a wrong target throws even for result codes that do
        // nothing.
        val activity = target as ActivityVelneZa

        // Work happens only for result code 1 with non-null data carrying the filter extra. Any
        // other result leaves the screen as it was.
        if (result.resultCode == 1) {
            if (result.data != null && result.data!!.hasExtra("fileandtappalfilter")) {
                // Existing rows are replaced with an empty list before the filters are copied and
                // the search reruns.
                activity.viewModel.inboxResultSets = arrayListOf()
                // The extra must deserialize to a ModelFilterValuePritaren; any other type stored
                // under the same key throws ClassCastException here.
                val modelFilterValuePritaren =
                    result.data!!.getSerializableExtra("fileandtappalfilter") as ModelFilterValuePritaren

                // Each of the four filter fields is copied into its own observable on the view
                // model, and filterApplied then marks the filter as active.
                activity.viewModel.dateFilter.set(modelFilterValuePritaren.date)
                activity.viewModel.departmentFilter.set(modelFilterValuePritaren.department)
                activity.viewModel.priorityFilter.set(modelFilterValuePritaren.priority)
                activity.viewModel.profileFilter.set(modelFilterValuePritaren.profile)
                activity.viewModel.filterApplied.set(true)

                // The four text arguments are blank. Only the view model state set above and
                // velneZaType set this call apart from an unfiltered one.
                activity.viewModel.loadSearchInbox(
                    "",
                    "",
                    "",
                    "",
                    activity.velneZaType
                )

                // The clear control is made visible only on this path, after a filter has been
                // applied and the search rerun.
                activity.searchClearView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Runs when the dialog is confirmed. The dialog must be non-null. Type selects the target
     * class, and a type that does not match the target throws ClassCastException at the cast.
     * Types 9 and 13 have no branch of their own, and neither does any type above 19. All of them
     * fall to the else branch, which expects an ActivityPritaRenSentItem.
     */
    override fun onDialogAction(dialog: ConfirmDialog?) {
        // Most branches follow the same order: clear the session, dismiss the dialog, start
        // ActivitySignIn, finish the current screen, then set the pull_from_right/stay transition.
        // Types 3, 8 and 17 stop after dismissing, and type 18 makes a network call instead of
        // navigating.
        when(type) {
            0 -> {
                // Type 0 expects an ActivitySpecialWatchGOI and builds the intent from its
                // mContext.
                val activity = target as ActivitySpecialWatchGOI
                activity.clearSession()
                dialog!!.dismiss()
                val intent = Intent(
                    activity.mContext,
                    ActivitySignIn::class.java
                )
                // CLEAR_TASK only takes effect together with NEW_TASK. The pair empties the
                // existing task, so back cannot return to a signed-out screen.
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
                activity.finish()
                activity.overridePendingTransition(
                    R.anim.pull_from_right,
                    R.anim.stay
                )
            }
            1 -> {
                // Type 1 follows the same sequence as type 0 for an ActivityUnFiledGOI.
                val activity = target as ActivityUnFiledGOI
                activity.clearSession()
                dialog!!.dismiss()
                val intent = Intent(
                    activity.mContext,
                    ActivitySignIn::class.java
                )
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
                activity.finish()
                activity.overridePendingTransition(
                    R.anim.pull_from_right,
                    R.anim.stay
                )
            }
            2 -> {
                // Fragment targets have no clearSession call here. Type 2 deletes the stored
                // cookie through SecurePreferences, using the fragment's mContext.
                val fragment = target as GoiPropertiesFragment
                SecurePreferences.deleteCookie(fragment.mContext)
                dialog!!.dismiss()
                val intent = Intent(
                    fragment.mContext,
                    ActivitySignIn::class.java
                )
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                fragment.startActivity(intent)
                // fragment.activity is null when the fragment is not attached, and in that case
                // both finish and the transition are skipped.
                fragment.activity?.finish()
                fragment.activity?.overridePendingTransition(
                    R.anim.pull_from_right,
                    R.anim.stay
                )
            }
            3 -> {
                // Type 3 only clears the session and dismisses. The screen stays open and no
                // sign-in screen is started.
                val activity = target as ActivityKnowledgeRepositoryAdvanceSearch
                activity.clearSession()
                dialog!!.dismiss()
            }
            4 -> {
                val activity = target as ActivityLaqDetails
                activity.clearSession()
                dialog!!.dismiss()
                // Unlike the other activity branches, type 4 passes the activity itself as the
                // Context instead of an mContext field.
                val intent = Intent(
                    activity,
                    ActivitySignIn::class.java
                )
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
                activity.finish()
                activity.overridePendingTransition(
                    R.anim.pull_from_right,
                    R.anim.stay
                )
            }
            5 -> {
                // Type 5 expects an ActivityLaqDraft and follows the full sign-out sequence.
                val activity = target as ActivityLaqDraft
                activity.clearSession()
                dialog!!.dismiss()
                val intent = Intent(
                    activity.mContext,
                    ActivitySignIn::class.java
                )
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
                activity.finish()
                activity.overridePendingTransition(
                    R.anim.pull_from_right,
                    R.anim.stay
                )
            }
            6 -> {
                // Type 6 expects an ActivityCommitteeAgendaDetail and follows the full sign-out
                // sequence.
                val activity = target as ActivityCommitteeAgendaDetail
                activity.clearSession()
                dialog!!.dismiss()
                val intent = Intent(
                    activity.mContext,
                    ActivitySignIn::class.java
                )
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
                activity.finish()
                activity.overridePendingTransition(
                    R.anim.pull_from_right,
                    R.anim.stay
                )
            }
            7 -> {
                // Type 7 expects an ActivityOldMeeting and follows the full sign-out sequence.
                val activity = target as ActivityOldMeeting
                activity.clearSession()
                dialog!!.dismiss()
                val intent = Intent(
                    activity.mContext,
                    ActivitySignIn::class.java
                )
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
                activity.finish()
                activity.overridePendingTransition(
                    R.anim.pull_from_right,
                    R.anim.stay
                )
            }
            8 -> {
                // Type 8, like type 3, clears the session and dismisses without leaving the
                // screen.
                val activity = target as ActivityBookMarkedVelneZa
                activity.clearSession()
                dialog!!.dismiss()
            }
            10 -> {
                // Type 10 expects an ActivitySeldaRenInbox and follows the full sign-out sequence.
                val activity = target as ActivitySeldaRenInbox
                activity.clearSession()
                dialog!!.dismiss()
                val intent = Intent(
                    activity.mContext,
                    ActivitySignIn::class.java
                )
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
                activity.finish()
                activity.overridePendingTransition(
                    R.anim.pull_from_right,
                    R.anim.stay
                )
            }
            11 -> {
                // Type 11 mirrors type 2 for a SeldaRenPropertiesFragment: it deletes the cookie
                // instead of calling clearSession, and reaches the activity through the nullable
                // fragment.activity.
                val fragment = target as SeldaRenPropertiesFragment
                SecurePreferences.deleteCookie(fragment.mContext)
                dialog!!.dismiss()

                val intent = Intent(fragment.mContext, ActivitySignIn::class.java)
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK

                fragment.startActivity(intent)

                fragment.activity?.finish()
                fragment.activity?.overridePendingTransition(
                    R.anim.pull_from_right,
                    R.anim.stay
                )
            }
            12 -> {
                val activity = target as ActivityDetailGrievanceOne
                activity.clearSession()
                dialog!!.dismiss()
                // This branch builds the intent from the activity's context property rather than
                // mContext.
                val intent = Intent(
                    activity.context,
                    ActivitySignIn::class.java
                )
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
                activity.finish()
                activity.overridePendingTransition(
                    R.anim.pull_from_right,
                    R.anim.stay
                )
            }
            14 -> {
                // Types 14 and 15 follow the full sign-out sequence for ActivityObroRexHome and
                // ActivityRTIinbox.
                val activity = target as ActivityObroRexHome
                activity.clearSession()
                dialog!!.dismiss()
                val intent = Intent(
                    activity.mContext,
                    ActivitySignIn::class.java
                )
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
                activity.finish()
                activity.overridePendingTransition(
                    R.anim.pull_from_right,
                    R.anim.stay
                )
            }
            15 -> {
                val activity = target as ActivityRTIinbox
                activity.clearSession()
                dialog!!.dismiss()
                val intent = Intent(
                    activity.mContext,
                    ActivitySignIn::class.java
                )
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
                activity.finish()
                activity.overridePendingTransition(
                    R.anim.pull_from_right,
                    R.anim.stay
                )
            }
            16 -> {
                val fragment = target as SettingFragment
                // Type 16 clears preferences through AppUtilsKt.clearPreferences rather than
                // deleting only the cookie. The rest matches the fragment branches for types 2 and
                // 11.
                AppUtilsKt.clearPreferences(fragment.mContext)
                dialog!!.dismiss()
                val intent = Intent(
                    fragment.mContext,
                    ActivitySignIn::class.java
                )
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                fragment.startActivity(intent)
                fragment.activity?.finish()
                fragment.activity?.overridePendingTransition(
                    R.anim.pull_from_right,
                    R.anim.stay
                )

            }
            17 -> {
                // Type 17 clears the session and dismisses, leaving the ActivityForgotPassword
                // screen open.
                val activity = target as ActivityForgotPassword
                activity.clearSession()
                dialog!!.dismiss()
            }
            18 -> {
                val activity = target as MainActivity
                // The dialog is dismissed before the request is built, so it is already gone while
                // the sign-out call runs.
                dialog!!.dismiss()
                val GOIAndUnFiledViewModel = activity.viewModel
                // The view model's filterText is sent below as platformVersion.
                val osv = activity.viewModel.filterText
                val mobileApi = ApiClient.getApi()
                val jsonObject =
                    JSONObject()
                // If a put throws JSONException, the trace is printed and the partly filled object
                // is still serialized and sent.
                try {
                    jsonObject.put("CallName", "Disconnect")
                    jsonObject.put(
                        "UserName",
                        SecurePreferences.getSecureString(
                            GOIAndUnFiledViewModel.getApplication<android.app.Application>(), "UserName", ""
                        )
                    )
                    jsonObject.put(
                        "UserDBId", SecurePreferences.getSecureInt(GOIAndUnFiledViewModel.getApplication<android.app.Application>(), "UserDBId")
                    )
                    jsonObject.put("platformName", "Android")
                    jsonObject.put("platformVersion", osv)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                val json = jsonObject.toString()
                // The JSON text is turned into the request body by JsonUtils.fromJson before it
                // goes to signOut.
                val jsonRequestBodyModel =
                    JsonUtils.fromJson(json)

                // The request runs on the io scheduler and delivers on the main thread. The
                // show-loading action fires on subscribe, and HideLoadingRunnable runs after
                // success, error or disposal. The result goes to SignOutResultHandler and any
                // error to SignOutErrorHandler. Unlike the other branches, this one does not start
                // ActivitySignIn itself.
                mobileApi.signOut(jsonRequestBodyModel).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(SettingsShowLoadingAction(GOIAndUnFiledViewModel)::invoke)
                    .doFinally(HideLoadingRunnable(GOIAndUnFiledViewModel, 0)::run).subscribe(
                        SignOutResultHandler(GOIAndUnFiledViewModel)::invoke,
                        SignOutErrorHandler(GOIAndUnFiledViewModel)::invoke
                    )
            }
            19 -> {
                // Type 19 expects an ActivityPritaRenInbox and follows the full sign-out sequence.
                val activity = target as ActivityPritaRenInbox
                activity.clearSession()
                dialog!!.dismiss()
                val intent = Intent(
                    activity.mContext,
                    ActivitySignIn::class.java
                )
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
                activity.finish()
                activity.overridePendingTransition(
                    R.anim.pull_from_right,
                    R.anim.stay
                )
            }
            else -> {
                // The else branch is reached by types 9, 13, negative values and anything above
                // 19, including the run types 21 to 28.
                val activity = target as ActivityPritaRenSentItem
                activity.clearSession()
                dialog!!.dismiss()
                val intent = Intent(
                    activity.mContext,
                    ActivitySignIn::class.java
                )
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
                activity.finish()
                activity.overridePendingTransition(
                    R.anim.pull_from_right,
                    R.anim.stay
                )
            }
        }
    }

    /**
     * Ignores both type and the error value. target must be an ActivityLaqMyInbox, whose
     * applicationContext is used for a short toast.
     */
    override fun onError(error: DexterError?) {
        val activity = target as ActivityLaqMyInbox
        Toast.makeText(
            activity.applicationContext, "Error occurred! ",
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Invoked as an RxJava Action. Types 21 to 28 each name one view model. Any other type,
     * including the dialog types, falls to the else branch and must target a SentItemViewModel.
     */
    override fun run() {
        when(type) {
            21 -> {
                val viewModel = target as NoteEditViewModel
                viewModel.setLoading(false)
            }
            22 -> {
                val viewModel = target as NoteEditViewModel2
                viewModel.setLoading(false)
            }
            23 -> {
                val viewModel = target as DeskDetailViewModel
                viewModel.setLoading(false)
            }
            // Types 24, 25, 28 and the else branch also reset a second flag after
            // setLoading(false): hasMore, loadingMore, limitReached or isLoading respectively.
            24 -> {
                val viewModel = target as MeetingInboxViewModel
                viewModel.setLoading(false)
                viewModel.hasMore.set(false)
            }
            25 -> {
                val viewModel = target as MyActionableViewModel
                viewModel.setLoading(false)
                viewModel.loadingMore.set(false)
            }
            26 -> {
                val viewModel = target as SeldaRenViewModel
                viewModel.setLoading(false)
            }
            27 -> {
                val viewModel = target as RtiDetailViewModel
                viewModel.setLoading(false)
            }
            28 -> {
                val viewModel = target as RtiTrackViewModel
                viewModel.setLoading(false)
                viewModel.limitReached.set(false)
            }
            else -> {
                val viewModel = target as SentItemViewModel
                viewModel.setLoading(false)
                // SentItemViewModel is both told to stop loading and has its own isLoading
                // observable set to false, so both states end up off.
                viewModel.isLoading.set(false)
            }
        }
    }
}
