/*
 * Reacts to a confirm dialog by tidying up one of many screens and, in most cases, restarting the
 * app at the sign-in screen. The type code picks the branch, and the branch casts the stored
 * object to the one screen class it expects, so the code and the object given to the constructor
 * must match or the cast throws ClassCastException. A typical branch hides the screen's progress,
 * dismisses the dialog, starts sign-in in a fresh task, finishes the screen and sets the
 * transition animation. The same instance also handles Dexter permission-request errors by showing
 * a short toast.
 */
package app.ui.actions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.asset.handler.DashboardListFragment;
import app.attachment.NotingFragment;
import app.obdanor.MomTabFragment;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.DocumentRepositoryManagement.ActivityCMPublishedDocument;
import com.cytalia.iwdms.view.DocumentRepositoryManagement.ActivityDocumentRepositoryAdvanceSearch;
import com.cytalia.iwdms.view.DocumentRepositoryManagement.ActivityDocumentRepositoryManagementListHome;
import com.cytalia.iwdms.view.apposcheduler.ActivityAppiontmentSTracksheet;
import com.cytalia.iwdms.view.apposcheduler.ActivityAppointmentSchedulerSearch;
import com.cytalia.iwdms.view.asset.ActivityAssetActionReturn;
import com.cytalia.iwdms.view.asset.ActivityAssetDepartmentInventoryDetail;
import com.cytalia.iwdms.view.asset.ActivityAssetManagementHome;
import com.cytalia.iwdms.view.asset.ActivityDepartmentInventorySearch;
import com.cytalia.iwdms.view.asset.ActivityMyAssetDetail;
import com.cytalia.iwdms.view.asset.ActivityReturnAssetList;
import com.cytalia.iwdms.view.audit.ActivityAuditDetails;
import com.cytalia.iwdms.view.audit.ActivityAuditParaDraft;
import com.cytalia.iwdms.view.audit.ActivityAuditParaInbox;
import com.cytalia.iwdms.view.audit.ActivityAuditParaSentItem;
import com.cytalia.iwdms.view.awards.ActivityPublishAwardDetail;
import com.cytalia.iwdms.view.galvoria.ActivityCosActionDetail;
import com.cytalia.iwdms.view.galvoria.ActivityCosHighlightsPSandCS;
import com.cytalia.iwdms.view.galvoria.ActivityCosMomActionViewDetail;
import com.cytalia.iwdms.view.file.ActivityAddNote;
import com.cytalia.iwdms.view.file.ActivityEditNote;
import com.cytalia.iwdms.view.file.ActivityFileApprovedIntimation;
import com.cytalia.iwdms.view.file.ActivityFileDetail;
import com.cytalia.iwdms.view.file.ActivityMyFilesFilter;
import com.cytalia.iwdms.view.goi.ActivityGOI;
import com.cytalia.iwdms.view.goi.ActivityKWPGOI;
import com.cytalia.iwdms.view.user.ActivitySignIn;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

import app.dialog.ConfirmDialog;

/**
 * Confirm-dialog and permission-error callbacks shared by several screens.
 * The type selects the screen; most cases close the screen and open sign-in.
 */
public final class SignInRedirectListener implements ConfirmDialog.ConfirmListener, PermissionRequestErrorListener {
    /**
     * Read by both callbacks. Values 1 to 27 each have their own branch in onDialogAction, while
     * onError singles out only 15. Any other value goes to the default branch, which expects a
     * different screen class in each callback.
     */
    public final int type;
    /**
     * Typed as Object because it holds an activity for most types but a fragment for types 12, 21
     * and 27. It is cast afresh in every branch.
     */
    public final Object activity;

    /**
     * Both values are stored without checks, so a type that does not match the object only fails
     * later, when a callback runs its cast.
     */
    public SignInRedirectListener(int type, Object activity) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * Runs when the dialog's action is taken. Each branch hides progress before it dismisses the
     * dialog, so no progress indicator stays behind the closing dialog or the screen being
     * finished.
     */
    @Override
    public final void onDialogAction(ConfirmDialog dialog) {
        switch (type) {
            case 1: {
                // Cases 3, 4, 6 to 10, 13 to 20, 23, 24, 26 and the default follow the same five
                // steps as this one. Cases 2, 5, 11, 12, 21, 22, 25 and 27 differ.
                ActivityCMPublishedDocument act = (ActivityCMPublishedDocument) activity;
                act.hideProgress();
                dialog.dismiss();
                // The context only supplies the app package for this explicit intent. Other
                // branches get it from the activity itself or from differently named fields, with
                // the same result.
                Intent intent = new Intent(act.mContext, ActivitySignIn.class);
                // NEW_TASK together with CLEAR_TASK makes sign-in the root of a new task and
                // removes every activity already in that task, so Back cannot lead to screens
                // opened before the redirect.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                act.startActivity(intent);
                // The screen is started from first and then finished, so the call to startActivity
                // still has a live activity to launch from.
                act.finish();
                // Called right after finish, so this animation pair is used for the switch:
                // pull_from_right animates the incoming sign-in screen and stay is used for the
                // one leaving.
                act.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                break;
            }
            case 2: {
                // Only progress and the dialog are handled here. The search screen stays open and
                // no sign-in screen is started, as in case 5.
                ActivityDocumentRepositoryAdvanceSearch act = (ActivityDocumentRepositoryAdvanceSearch) activity;
                act.hideProgress();
                dialog.dismiss();
                break;
            }
            case 3: {
                ActivityDocumentRepositoryManagementListHome act = (ActivityDocumentRepositoryManagementListHome) activity;
                act.hideProgress();
                dialog.dismiss();
                Intent intent = new Intent(act.mContext, ActivitySignIn.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                act.startActivity(intent);
                act.finish();
                act.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                break;
            }
            case 4: {
                ActivityAppiontmentSTracksheet act = (ActivityAppiontmentSTracksheet) activity;
                act.hideProgress();
                dialog.dismiss();
                Intent intent = new Intent(act.context, ActivitySignIn.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                act.startActivity(intent);
                act.finish();
                act.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                break;
            }
            case 5: {
                // Same as case 2: the screen keeps running with its progress hidden and the dialog
                // closed.
                ActivityAppointmentSchedulerSearch act = (ActivityAppointmentSchedulerSearch) activity;
                act.hideProgress();
                dialog.dismiss();
                break;
            }
            case 6: {
                ActivityAssetActionReturn act = (ActivityAssetActionReturn) activity;
                act.hideProgress();
                dialog.dismiss();
                // Builds the intent from the activity itself rather than a stored context field.
                // Case 11 does the same, while cases 7, 10 and 26 use fields or a getter of the
                // screen instead.
                Intent intent = new Intent(act, ActivitySignIn.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                act.startActivity(intent);
                act.finish();
                act.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                break;
            }
            case 7: {
                ActivityAssetDepartmentInventoryDetail act = (ActivityAssetDepartmentInventoryDetail) activity;
                act.hideProgress();
                dialog.dismiss();
                Intent intent = new Intent(act.self, ActivitySignIn.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                act.startActivity(intent);
                act.finish();
                act.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                break;
            }
            case 8: {
                ActivityAssetManagementHome act = (ActivityAssetManagementHome) activity;
                act.hideProgress();
                dialog.dismiss();
                Intent intent = new Intent(act.mContext, ActivitySignIn.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                act.startActivity(intent);
                act.finish();
                act.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                break;
            }
            case 9: {
                ActivityDepartmentInventorySearch act = (ActivityDepartmentInventorySearch) activity;
                act.hideProgress();
                dialog.dismiss();
                Intent intent = new Intent(act.mContext, ActivitySignIn.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                act.startActivity(intent);
                act.finish();
                act.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                break;
            }
            case 10: {
                ActivityMyAssetDetail act = (ActivityMyAssetDetail) activity;
                act.hideProgress();
                dialog.dismiss();
                Intent intent = new Intent(act.activityRef, ActivitySignIn.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                act.startActivity(intent);
                act.finish();
                act.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                break;
            }
            case 11: {
                ActivityReturnAssetList act = (ActivityReturnAssetList) activity;
                act.hideProgress();
                dialog.dismiss();
                // The progress view in the screen's binding is made visible after hideProgress, so
                // it is what stays shown while sign-in starts and this screen finishes.
                act.bindingObj.progressView.setVisibility(View.VISIBLE);
                Intent intent = new Intent(act, ActivitySignIn.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                act.startActivity(intent);
                act.finish();
                act.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                break;
            }
            case 12: {
                // A fragment rather than an activity. Progress is hidden with hideProgress,
                // and the screen calls go through requireActivity().
                DashboardListFragment fragment = (DashboardListFragment) activity;
                // Called on the fragment directly, before requireActivity is used for the launch.
                fragment.hideProgress();
                dialog.dismiss();
                Intent intent = new Intent(fragment.mContext, ActivitySignIn.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this branch expects the fragment to still be attached when the dialog is
                // acted on.
                fragment.requireActivity().startActivity(intent);
                fragment.requireActivity().finish();
                fragment.requireActivity().overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                break;
            }
            case 13: {
                ActivityAuditDetails act = (ActivityAuditDetails) activity;
                act.hideProgress();
                dialog.dismiss();
                Intent intent = new Intent(act.mContext, ActivitySignIn.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                act.startActivity(intent);
                act.finish();
                act.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                break;
            }
            case 14: {
                ActivityAuditParaDraft act = (ActivityAuditParaDraft) activity;
                act.hideProgress();
                dialog.dismiss();
                Intent intent = new Intent(act.context, ActivitySignIn.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                act.startActivity(intent);
                act.finish();
                act.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                break;
            }
            case 15: {
                ActivityAuditParaInbox act = (ActivityAuditParaInbox) activity;
                act.hideProgress();
                dialog.dismiss();
                Intent intent = new Intent(act.mContext, ActivitySignIn.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                act.startActivity(intent);
                act.finish();
                act.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                break;
            }
            case 16: {
                ActivityAuditParaSentItem act = (ActivityAuditParaSentItem) activity;
                act.hideProgress();
                dialog.dismiss();
                Intent intent = new Intent(act.mContext, ActivitySignIn.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                act.startActivity(intent);
                act.finish();
                act.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                break;
            }
            case 17: {
                ActivityPublishAwardDetail act = (ActivityPublishAwardDetail) activity;
                act.hideProgress();
                dialog.dismiss();
                Intent intent = new Intent(act.mContext, ActivitySignIn.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                act.startActivity(intent);
                act.finish();
                act.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                break;
            }
            case 18: {
                ActivityCosActionDetail act = (ActivityCosActionDetail) activity;
                act.hideProgress();
                dialog.dismiss();
                Intent intent = new Intent(act.mContext, ActivitySignIn.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                act.startActivity(intent);
                act.finish();
                act.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                break;
            }
            case 19: {
                ActivityCosHighlightsPSandCS act = (ActivityCosHighlightsPSandCS) activity;
                act.hideProgress();
                dialog.dismiss();
                Intent intent = new Intent(act.mContext, ActivitySignIn.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                act.startActivity(intent);
                act.finish();
                act.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                break;
            }
            case 20: {
                ActivityCosMomActionViewDetail act = (ActivityCosMomActionViewDetail) activity;
                act.hideProgress();
                dialog.dismiss();
                Intent intent = new Intent(act.mContext, ActivitySignIn.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                act.startActivity(intent);
                act.finish();
                act.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                break;
            }
            case 21: {
                // Unlike case 12, this fragment uses hideProgressDialog and starts sign-in through
                // its own startActivity.
                MomTabFragment fragment = (MomTabFragment) activity;
                fragment.hideProgressDialog();
                dialog.dismiss();
                Intent intent = new Intent(fragment.mContext, ActivitySignIn.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                fragment.startActivity(intent);
                // The Activity from g() is null-checked each time it is read, so when it is null
                // only the finish and the transition are skipped. Sign-in has already started at
                // that point.
                Activity act = fragment.g();
                if (act != null) act.finish();
                Activity act2 = fragment.g();
                if (act2 != null) act2.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                break;
            }
            case 22: {
                // Finishes the screen with the usual transition but starts no sign-in screen.
                ActivityAddNote act = (ActivityAddNote) activity;
                act.hideProgress();
                dialog.dismiss();
                act.finish();
                act.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                break;
            }
            case 23: {
                ActivityEditNote act = (ActivityEditNote) activity;
                act.hideProgress();
                dialog.dismiss();
                Intent intent = new Intent(act.context, ActivitySignIn.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                act.startActivity(intent);
                act.finish();
                act.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                break;
            }
            case 24: {
                ActivityFileApprovedIntimation act = (ActivityFileApprovedIntimation) activity;
                act.hideProgress();
                dialog.dismiss();
                Intent intent = new Intent(act.mContext, ActivitySignIn.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                act.startActivity(intent);
                act.finish();
                act.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                break;
            }
            case 25: {
                ActivityFileDetail act = (ActivityFileDetail) activity;
                act.hideProgress();
                dialog.dismiss();
                // After the dialog closes, the view model's loading flag is also set to false, so
                // the screen is not left marked as loading while it finishes.
                act.getViewModel().setLoading(false);
                Intent intent = new Intent(act.context, ActivitySignIn.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                act.startActivity(intent);
                act.finish();
                act.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                break;
            }
            case 26: {
                ActivityMyFilesFilter act = (ActivityMyFilesFilter) activity;
                act.hideProgress();
                dialog.dismiss();
                // The context comes from a getter here instead of a field. It serves the same
                // purpose as in the other branches.
                Intent intent = new Intent(act.getMContext(), ActivitySignIn.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                act.startActivity(intent);
                act.finish();
                act.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                break;
            }
            case 27: {
                // This branch starts no intent and finishes nothing. The loading flag is cleared
                // before the notes are fetched again.
                NotingFragment fragment = (NotingFragment) activity;
                // Progress is hidden and the dialog dismissed first, as in the other branches,
                // before the view model and the reload are touched.
                fragment.hideProgress();
                dialog.dismiss();
                fragment.getViewModel().setLoading(false);
                fragment.reloadNotes();
                break;
            }
            default: {
                // Every type without its own case lands here, and must then wrap an
                // ActivityKWPGOI.
                ActivityKWPGOI act = (ActivityKWPGOI) activity;
                act.hideProgress();
                dialog.dismiss();
                Intent intent = new Intent(act.mContext, ActivitySignIn.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                act.startActivity(intent);
                act.finish();
                act.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                break;
            }
        }
    }

    /**
     * Dexter calls this when a permission request itself fails. The DexterError argument is not
     * read, so every failure shows the same fixed text.
     */
    @Override
    public final void onError(DexterError error) {
        switch (type) {
            // Only type 15 has its own branch here, and it casts to the same class that case 15 of
            // onDialogAction uses.
            case 15: {
                Context context = (ActivityAuditParaInbox) activity;
                // The toast is built from the application context, not the activity, so it is tied
                // to the app rather than to this one screen.
                Toast.makeText(context.getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT).show();
                break;
            }
            // Every type except 15 is cast to ActivityGOI here, so an instance built for any other
            // type works in this callback only if its object is also an ActivityGOI.
            default: {
                Context context = (ActivityGOI) activity;
                Toast.makeText(context.getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
