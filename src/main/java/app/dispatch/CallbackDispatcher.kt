/*
 * Routes callbacks from four unrelated interfaces (a Dexter permission error, a confirm dialog
 * action, an activity result and an RxJava Action) to one screen or view model stored as an
 * untyped target. The integer kind chooses which cast and which steps apply. Each method checks
 * kind on its own and casts target to the class it expects, so a dispatcher only works for the
 * callbacks whose branch matches the object it was built with. Most dialog branches end the
 * session: they hide progress, dismiss the dialog, start sign-in in a fresh task and finish the
 * current screen. onActivityResult ignores kind and always treats target as the JalvaNor inbox.
 */
package app.dispatch

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.ConfirmDialog
import io.reactivex.functions.Action
import app.seldaren.noting.SeldaRenNotingFragment
import app.viewmodel.DashboardViewModel2
import app.viewmodel.ForgotPasswordViewModel
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.velneza.ActivityVelneZa
import com.cytalia.iwdms.view.velneza.ActivityVelneZaDetail
import com.cytalia.iwdms.view.seldaren.ActivityAddSeldaRen
import com.cytalia.iwdms.view.seldaren.ActivitySeldaRenDetail
import com.cytalia.iwdms.view.seldaren.ActivitySeldaRenDraftList
import com.cytalia.iwdms.view.seldaren.ActivitySeldaRenInbox
import com.cytalia.iwdms.view.seldaren.ActivityOfficeVersion
import com.cytalia.iwdms.view.obrorex.ActivityLaqMyInbox
import com.cytalia.iwdms.view.obrorex.ActivityObroRexAdvanceSearch
import com.cytalia.iwdms.view.obrorex.ActivityObroRexInbox
import com.cytalia.iwdms.view.rti.ActivityOpenRTI
import com.cytalia.iwdms.view.rti.ActivityRTIsearchResult
import com.cytalia.iwdms.view.rti.ActivityRTItrackSheetDetail
import com.cytalia.iwdms.view.tappals.ActivityObdatixBookMarked
import com.cytalia.iwdms.view.user.ActivitySignIn
import com.cytalia.iwdms.view.jalvanor.ActivityActionAprove
import com.cytalia.iwdms.view.jalvanor.ActivityActionCancel
import com.cytalia.iwdms.view.jalvanor.ActivityVBMDraft
import com.cytalia.iwdms.view.jalvanor.ActivityJalvaNorInbox
import com.cytalia.iwdms.view.jalvanor.MyGivenJalvaNor
import com.cytalia.iwdms.view.pritaren.ActivityCCInbox
import com.cytalia.iwdms.view.pritaren.ActivityPritaRenSentItem
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequestErrorListener
import java.util.ArrayList

/**
 * Shared callback that forwards to the screen held in [target], chosen by [kind].
 */
class CallbackDispatcher(
    val kind: Int,
    val target: Any,
) : PermissionRequestErrorListener, ConfirmDialog.ConfirmListener, ActivityResultCallback<Any>, Action {

    /**
     * Kind 0 expects an ActivityVelneZa. Every other kind lands in the else branch, so an unlisted
     * kind must hold an ActivitySeldaRenInbox or the cast throws ClassCastException.
     */
    override fun onError(error: DexterError?) {
        when (kind) {
            0 -> {
                val a = target as ActivityVelneZa
                // Both branches show the same text and use the application context; they differ
                // only in which class the cast requires.
                Toast.makeText(a.applicationContext, "Error occurred! ", Toast.LENGTH_SHORT).show()
            }
            else -> {
                val a = target as ActivitySeldaRenInbox
                Toast.makeText(a.applicationContext, "Error occurred! ", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Kinds 0, 7 and 20, and any value above 22, have no branch here and reach else, which needs
     * an ActivityPritaRenSentItem. In every branch the progress or loading state is cleared before
     * dialog.dismiss() runs.
     */
    override fun onDialogAction(dialog: ConfirmDialog) {
        when (kind) {
            1 -> {
                val a = target as ActivityVelneZaDetail
                a.hideProgress()
                dialog.dismiss()
                // NEW_TASK together with CLEAR_TASK makes sign-in the root of a new task and
                // removes every activity of the old one, so Back cannot return to this screen.
                // finish() then closes this activity, and overridePendingTransition, called right
                // after finish, sets the slide animation for that exit. Later sign-out branches
                // repeat this sequence.
                a.startActivity(Intent(a.mContext, ActivitySignIn::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK })
                a.finish()
                a.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }
            2 -> {
                // launchIntent and getHostActivity are the fragment's own members. If
                // getHostActivity() returns null, the safe calls skip finish and the transition
                // while sign-in has still been launched.
                val f = target as VelnezaDocumentFragment
                f.hideProgress()
                dialog.dismiss()
                f.launchIntent(Intent(f.mContext, ActivitySignIn::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK })
                f.getHostActivity()?.finish()
                f.getHostActivity()?.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }
            3 -> {
                // Kind 3 does not sign out: it clears the view model's loading flag, closes the
                // dialog and calls reloadData on the RemarkSheetFragment held in the variable
                // named adapter.
                val adapter = target as RemarkSheetFragment
                adapter.viewModel.setLoading(false)
                dialog.dismiss()
                adapter.reloadData()
            }
            4 -> {
                // Kind 4 closes ActivityAddSeldaRen without starting sign-in, so whatever screen
                // lies beneath it in the back stack is shown again.
                val a = target as ActivityAddSeldaRen
                a.hideProgress()
                dialog.dismiss()
                a.finish()
                a.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }
            5 -> {
                // Kind 5 only hides progress and dismisses the dialog; the detail screen stays
                // open.
                val a = target as ActivitySeldaRenDetail
                a.hideProgress()
                dialog.dismiss()
            }
            6 -> {
                val a = target as ActivitySeldaRenDraftList
                a.hideProgress()
                dialog.dismiss()
                a.startActivity(Intent(a.mContext, ActivitySignIn::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK })
                a.finish()
                a.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }
            8 -> {
                val a = target as ActivityOfficeVersion
                a.hideProgress()
                dialog.dismiss()
                a.startActivity(Intent(a.mContext, ActivitySignIn::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK })
                a.finish()
                a.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }
            9 -> {
                // This branch uses the fragment's nullable activity property. If it is null,
                // finish and the transition are skipped after startActivity has run.
                val f = target as SeldaRenNotingFragment
                f.viewModel.setLoading(false)
                dialog.dismiss()
                f.startActivity(Intent(f.mContext, ActivitySignIn::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK })
                f.activity?.finish()
                f.activity?.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }
            10 -> {
                val a = target as ActivityLaqMyInbox
                a.hideProgress()
                dialog.dismiss()
                a.startActivity(Intent(a.mContext, ActivitySignIn::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK })
                a.finish()
                a.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }
            11 -> {
                val a = target as ActivityObroRexAdvanceSearch
                a.hideProgress()
                dialog.dismiss()
                a.startActivity(Intent(a.mContext, ActivitySignIn::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK })
                a.finish()
                a.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }
            12 -> {
                val a = target as ActivityObroRexInbox
                a.hideProgress()
                dialog.dismiss()
                a.startActivity(Intent(a.mContext, ActivitySignIn::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK })
                a.finish()
                a.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }
            13 -> {
                val a = target as ActivityOpenRTI
                // Kind 13 passes the fixed key "RTIReturn" to callMessageApi before dismissing. It
                // neither hides progress nor leaves the screen here.
                a.viewModel.callMessageApi("RTIReturn")
                dialog.dismiss()
            }
            14 -> {
                val activity = target as ActivityRTIsearchResult
                activity.hideProgress()
                dialog.dismiss()
                activity.startActivity(Intent(activity.mContext, ActivitySignIn::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK })
                activity.finish()
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }
            15 -> {
                val a = target as ActivityRTItrackSheetDetail
                a.hideProgress()
                dialog.dismiss()
                a.startActivity(Intent(a.mContext, ActivitySignIn::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK })
                a.finish()
                a.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }
            16 -> {
                val a = target as ActivityObdatixBookMarked
                a.hideProgress()
                dialog.dismiss()
                // Kind 16, like kind 21, builds the Intent from a property named context instead
                // of mContext; otherwise the flow matches the other sign-out branches.
                a.startActivity(Intent(a.context, ActivitySignIn::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK })
                a.finish()
                a.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }
            17 -> {
                val a = target as ActivityActionAprove
                a.hideProgress()
                dialog.dismiss()
                a.startActivity(Intent(a.mContext, ActivitySignIn::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK })
                a.finish()
                a.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }
            18 -> {
                val a = target as ActivityActionCancel
                a.hideProgress()
                dialog.dismiss()
                a.startActivity(Intent(a.mContext, ActivitySignIn::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK })
                a.finish()
                a.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }
            19 -> {
                val a = target as ActivityVBMDraft
                a.hideProgress()
                dialog.dismiss()
                a.startActivity(Intent(a.mContext, ActivitySignIn::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK })
                a.finish()
                a.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }
            21 -> {
                val a = target as MyGivenJalvaNor
                a.hideProgress()
                dialog.dismiss()
                a.startActivity(Intent(a.context, ActivitySignIn::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK })
                a.finish()
                a.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }
            22 -> {
                val a = target as ActivityCCInbox
                a.hideProgress()
                dialog.dismiss()
                a.startActivity(Intent(a.mContext, ActivitySignIn::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK })
                a.finish()
                a.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }
            else -> {
                // This is the fallback for every unlisted kind. The cast throws ClassCastException
                // unless target is an ActivityPritaRenSentItem; when it succeeds, the branch only
                // hides progress and dismisses, so the screen stays open.
                val a = target as ActivityPritaRenSentItem
                a.hideProgress()
                dialog.dismiss()
            }
        }
    }

    /**
     * The target must be an ActivityJalvaNorInbox and the result an ActivityResult, otherwise
     * a cast throws.
     */
    override fun onActivityResult(result: Any?) {
        val a = target as ActivityJalvaNorInbox
        result as ActivityResult
        // Only result code 1 triggers a reload. The platform codes RESULT_OK (-1) and
        // RESULT_CANCELED (0) leave the inbox untouched, and so does a code-1 result with no data
        // Intent.
        if (result.resultCode == 1) {
            a.viewModel.isApprovedState.set(true)
            if (result.data != null) {
                // A fresh list and page 1 restart paging: with currentPage = 1, the page argument
                // sent to loadInbox becomes the string "1". The view model's searchText field must
                // hold a non-null value because of the !! assertion.
                a.viewModel.draftList = ArrayList()
                // The returned Intent must carry a String extra under "datefiter"; when that extra
                // is absent, getStringExtra yields null and the as String cast throws.
                a.searchText = result.data?.getStringExtra("datefiter") as String
                a.viewModel.currentPage = 1
                a.viewModel.loadInbox(a.searchText,
                    "${a.viewModel.currentPage}", a.viewModel.searchText.get()!!)
                // A new LinearLayoutManager is set on every code-1 result that carries data,
                // replacing any earlier one, and nested scrolling is turned off on the list.
                a.bindingObj.recyclerView.layoutManager = LinearLayoutManager(a.mContext)
                a.bindingObj.recyclerView.setNestedScrollingEnabled(false)
                // The adapter is cleared before bindingObj.executePendingBindings() is called.
                a.adapter = null
                a.bindingObj.executePendingBindings()
                // The search clear view is shown once a filter taken from the result has been
                // applied.
                a.tvSearchClear.setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * run takes no arguments, so the kind alone selects the target type. Only 24 and 26 have
     * branches; every other value, including the kinds used by the dialog callbacks, falls to the
     * ForgotPasswordViewModel cast.
     */
    override fun run() {
        when (kind) {
            24 -> {
                val viewModel = target as DashboardViewModel2
                // Kind 24 clears the dashboard's loading flag and does nothing else.
                viewModel.setLoading(false)
            }
            26 -> {
                // The office note save has ended: its progress is hidden.
                val viewModel = target as app.seldaren.SeldaRenViewModel
                viewModel.showProgress(false)
            }
            else -> {
                // onRequestComplete is the only call for the fallback kind, and a target of any
                // other type makes the cast throw.
                val viewModel = target as ForgotPasswordViewModel
                viewModel.onRequestComplete()
            }
        }
    }
}
