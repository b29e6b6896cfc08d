/*
 * Handles clicks from dialogs shown by several activities, using the action code given at
 * construction to choose which activity type the stored host is cast to and what the click does.
 * Codes 1 and 4, and any code outside 0 to 4, cancel the dialog and open the system app-details
 * settings page for the host's package. Codes 0, 2 and 3 treat the clicked position as an index
 * into a view-model list. They put that entry and a ModelCommonPritaRenInbox, built from the
 * host's inbox request and view-model state, into an intent and start ActivityFileMoveMent with a
 * slide-in animation. Code 3 does this only when the document's add-or-edit flag reads edit;
 * otherwise it turns progress off and shows an OK dialog with the please_enter_some_comment
 * string. Both fields are final, so each listener stays bound to one host and one behaviour.
 */
package app.audit.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox;
import com.cytalia.iwdms.view.audit.ActivityAuditDetails;
import com.cytalia.iwdms.view.file.ActivityFile;
import com.cytalia.iwdms.view.file.ActivityFileMoveMent;
import com.cytalia.iwdms.view.laq.ActivityLaqDetails;
import com.cytalia.iwdms.view.seldaren.ActivitySeldaRenDetail;
import com.cytalia.iwdms.view.seldaren.ActivitySeldaRenInbox;
import com.cytalia.iwdms.view.obrorex.ActivityLaqMyInbox;

import app.base.BaseActivity;
import app.dispatch.CallbackDispatcher;
import app.ui.DialogUtils;

import kotlin.text.StringsKt;

/**
 * Dialog click handler shared by several activities; {@code action} selects which host and behaviour apply.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick. It must be paired with a host of the matching activity type,
     * because each branch casts host without a check and a mismatch throws ClassCastException only
     * when the click arrives.
     */
    public final int action;
    /**
     * Activity that owns the dialog. Each click reads its context, package name, view model and
     * inbox request.
     */
    public final BaseActivity host;

    /**
     * The constructor only stores the two values and checks nothing, so a wrong host and action
     * pairing shows up on the first click, not here.
     */
    public DialogButtonListener(BaseActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    /**
     * The dialog passes the clicked button constant or item position in which, and only cases 0, 2
     * and 3 read it.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The default label is written first, but Java still matches cases 0 to 4 before falling
        // back to it. For example, action 7 or -1 takes the default branch.
        switch (action) {
            default: { // ActivityLaqMyInbox
                // Needs the host to be an ActivityLaqMyInbox; any other host given an unlisted
                // code fails on this cast.
                var activity = (ActivityLaqMyInbox) host;

                // Cancelling before leaving closes the dialog and runs any cancel listener set on
                // it, so the dialog is not still open when the user comes back from settings.
                dialog.cancel();
                // Uri.fromParts builds an opaque package URI with the host's package name as its
                // scheme-specific part. ACTION_APPLICATION_DETAILS_SETTINGS needs that part to
                // open this app's details page rather than another app's.
                var intent = new Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.getPackageName(), null)
                );
                activity.startActivity(intent);
                // This break is needed even though default is written first; without it, control
                // would fall through into case 0 and cast the host to ActivityAuditDetails.
                break;
            }
            case 0: { // ActivityAuditDetails
                var activity = (ActivityAuditDetails) host;

                // Unlike cases 2 and 3, the context comes from the getMContext getter rather than
                // a field.
                var intent = new Intent(activity.getMContext(), ActivityFileMoveMent.class);
                // which is used as a list index, so this listener must handle item clicks, where
                // which runs from zero to size minus one. Picking the third item sends element 2
                // of selectedFilters, while a negative button constant would throw
                // IndexOutOfBoundsException.
                intent.putExtra("fromFileMove", activity.getViewModel().selectedFilters.get(which));
                // Arguments are positional and their order must match the ModelCommonPritaRenInbox
                // constructor. The document index, folder index and the last-user and route fields
                // come from the view model, and the rest come from the inbox request.
                var object = new ModelCommonPritaRenInbox(
                        activity.getViewModel().getObjAuditDetail().getNGOGetDocumentPropertyOutput().getDocumentIndex(),
                        activity.objInboxDetailReq.getLastActionType(),
                        activity.objInboxDetailReq.getProcessInstanceId(),
                        activity.objInboxDetailReq.getReference_No(),
                        activity.objInboxDetailReq.getReferenceNo(),
                        activity.objInboxDetailReq.getSubject(),
                        activity.objInboxDetailReq.getType(),
                        activity.getViewModel().actionableButton.getExecuteAPIOutput().getLastUser(),
                        activity.getViewModel().actionableButton.getExecuteAPIOutput().getRouteType(),
                        activity.getViewModel().actionableButton.getExecuteAPIOutput().getLastUserProfileId(),
                        activity.getViewModel().actionableButton.getExecuteAPIOutput().getLastAction(),
                        activity.objInboxDetailReq.getWorkItemID(),
                        activity.objInboxDetailReq.getInitiatedBy(),
                        activity.objInboxDetailReq.getIntroductionDateTime(),
                        String.valueOf(activity.getViewModel().getObjAuditDetail().getNGOGetDocumentPropertyOutput().getFolderindex()),
                        activity.objInboxDetailReq.getPriorityLevel(),
                        activity.objInboxDetailReq.getRouteId(),
                        activity.objInboxDetailReq.getCreationDateTime(),
                        activity.objInboxDetailReq.getPriorityLevelName(),
                        activity.objInboxDetailReq.isSentItem(),
                        activity.objInboxDetailReq.getFromInbox(),
                        activity.objInboxDetailReq.getFromsentItems(),
                        activity.objInboxDetailReq.getFromProfileId(),
                        activity.objInboxDetailReq.getToProfileId(),
                        activity.objInboxDetailReq.getToDepartment(),
                        activity.objInboxDetailReq.getFromUser(),
                        activity.objInboxDetailReq.getToUser(),
                        activity.objInboxDetailReq.getCreatedByUserName(),
                        activity.objInboxDetailReq.getFromDesignation(),
                        activity.objInboxDetailReq.getProcessedBy(),
                        activity.objInboxDetailReq.getAssignedTo(),
                        activity.objInboxDetailReq.getIntroducedBy(),
                        activity.objInboxDetailReq.getFromDepartment()
                );

                // Cases 0, 2 and 3 share the keys fromFileMove and passfilelisttodetail, so
                // renaming either one means changing all three branches and whatever reads the
                // intent.
                intent.putExtra("passfilelisttodetail", object);
                activity.startActivity(intent);
                // Called right after startActivity so the new screen slides in from the right
                // while the current one stays in place. Placed elsewhere, it would not apply to
                // this transition.
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                break;
            }
            case 1: { // ActivityFile
                // Same settings redirect as the default branch, but here the host must be an
                // ActivityFile.
                var activity = (ActivityFile) host;

                dialog.cancel();
                var intent = new Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.getPackageName(), null)
                );
                activity.startActivity(intent);
                break;
            }
            case 2: { // ActivityLaqDetails
                var activity = (ActivityLaqDetails) host;

                // This branch reads mContext as a field, as case 3 does.
                var intent = new Intent(activity.mContext, ActivityFileMoveMent.class);
                // The clicked index selects from getSelectedIds rather than selectedFilters, under
                // the same range rule as case 0.
                intent.putExtra("fromFileMove", activity.getViewModel().getSelectedIds().get(which));
                // pageNumber holds the detail's DocumentIndex (LaqDetailCallback sets it).
                // The holder value must be a non-null Number. It is narrowed with intValue, so a
                // long above the int range would wrap.
                var data = activity.getViewModel().getPageNumber().get();
                // Differs from case 0 in three arguments. The document index comes from the
                // page-number holder, the folder argument is the request's getFolderId, and the
                // last-user and route fields come from getFileActionButton. For example, a holder
                // value of Integer 7 passes 7.
                var object = new ModelCommonPritaRenInbox(
                        ((Number) data).intValue(),
                        activity.objInboxDetailReq.getLastActionType(),
                        activity.objInboxDetailReq.getProcessInstanceId(),
                        activity.objInboxDetailReq.getReference_No(),
                        activity.objInboxDetailReq.getReferenceNo(),
                        activity.objInboxDetailReq.getSubject(),
                        activity.objInboxDetailReq.getType(),
                        activity.getViewModel().getFileActionButton().getExecuteAPIOutput().getLastUser(),
                        activity.getViewModel().getFileActionButton().getExecuteAPIOutput().getRouteType(),
                        activity.getViewModel().getFileActionButton().getExecuteAPIOutput().getLastUserProfileId(),
                        activity.getViewModel().getFileActionButton().getExecuteAPIOutput().getLastAction(),
                        activity.objInboxDetailReq.getWorkItemID(),
                        activity.objInboxDetailReq.getInitiatedBy(),
                        activity.objInboxDetailReq.getIntroductionDateTime(),
                        activity.objInboxDetailReq.getFolderId(),
                        activity.objInboxDetailReq.getPriorityLevel(),
                        activity.objInboxDetailReq.getRouteId(),
                        activity.objInboxDetailReq.getCreationDateTime(),
                        activity.objInboxDetailReq.getPriorityLevelName(),
                        activity.objInboxDetailReq.isSentItem(),
                        activity.objInboxDetailReq.getFromInbox(),
                        activity.objInboxDetailReq.getFromsentItems(),
                        activity.objInboxDetailReq.getFromProfileId(),
                        activity.objInboxDetailReq.getToProfileId(),
                        activity.objInboxDetailReq.getToDepartment(),
                        activity.objInboxDetailReq.getFromUser(),
                        activity.objInboxDetailReq.getToUser(),
                        activity.objInboxDetailReq.getCreatedByUserName(),
                        activity.objInboxDetailReq.getFromDesignation(),
                        activity.objInboxDetailReq.getProcessedBy(),
                        activity.objInboxDetailReq.getAssignedTo(),
                        activity.objInboxDetailReq.getIntroducedBy(),
                        activity.objInboxDetailReq.getFromDepartment()
                );

                // Same extras and transition as case 0, so the started screen gets the same pair
                // of values whichever detail screen opened it.
                intent.putExtra("passfilelisttodetail", object);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                break;
            }
            case 3: { // ActivitySeldaRenDetail
                var activity = (ActivitySeldaRenDetail) host;

                // Logs the flag tested below at debug level before the comparison.
                Log.d("hello robin", String.valueOf(activity.getViewModel().getSeldaRenDetail().getNGOGetDocumentProperty_Output().getAddOrEdit()));
                // Kotlin's StringsKt.equals with ignoreCase true accepts edit, Edit or EDIT. It
                // treats a null flag as unequal, so a missing value takes the else branch rather
                // than throwing.
                if (StringsKt.equals(activity.getViewModel().getSeldaRenDetail().getNGOGetDocumentProperty_Output().getAddOrEdit(), "edit", true)) {

                    var intent = new Intent(activity.mContext, ActivityFileMoveMent.class);
                    intent.putExtra("fromFileMove", activity.getViewModel().getSelectedIds().get(which));
                    // The document index comes from the SeldaRen detail output, and the last-user
                    // and route fields come from objActionableButton. The other arguments keep the
                    // same order as in case 0.
                    var object = new ModelCommonPritaRenInbox(
                            activity.getViewModel().getSeldaRenDetail().getNGOGetDocumentProperty_Output().getDocumentIndex(),
                            activity.objInboxDetailReq.getLastActionType(),
                            activity.objInboxDetailReq.getProcessInstanceId(),
                            activity.objInboxDetailReq.getReference_No(),
                            activity.objInboxDetailReq.getReferenceNo(),
                            activity.objInboxDetailReq.getSubject(),
                            activity.objInboxDetailReq.getType(),
                            activity.getViewModel().objActionableButton.getExecuteAPIOutput().getLastUser(),
                            activity.getViewModel().objActionableButton.getExecuteAPIOutput().getRouteType(),
                            activity.getViewModel().objActionableButton.getExecuteAPIOutput().getLastUserProfileId(),
                            activity.getViewModel().objActionableButton.getExecuteAPIOutput().getLastAction(),
                            activity.objInboxDetailReq.getWorkItemID(),
                            activity.objInboxDetailReq.getInitiatedBy(),
                            activity.objInboxDetailReq.getIntroductionDateTime(),
                            activity.objInboxDetailReq.getFolderId(),
                            activity.objInboxDetailReq.getPriorityLevel(),
                            activity.objInboxDetailReq.getRouteId(),
                            activity.objInboxDetailReq.getCreationDateTime(),
                            activity.objInboxDetailReq.getPriorityLevelName(),
                            activity.objInboxDetailReq.isSentItem(),
                            activity.objInboxDetailReq.getFromInbox(),
                            activity.objInboxDetailReq.getFromsentItems(),
                            activity.objInboxDetailReq.getFromProfileId(),
                            activity.objInboxDetailReq.getToProfileId(),
                            activity.objInboxDetailReq.getToDepartment(),
                            activity.objInboxDetailReq.getFromUser(),
                            activity.objInboxDetailReq.getToUser(),
                            activity.objInboxDetailReq.getCreatedByUserName(),
                            activity.objInboxDetailReq.getFromDesignation(),
                            activity.objInboxDetailReq.getProcessedBy(),
                            activity.objInboxDetailReq.getAssignedTo(),
                            activity.objInboxDetailReq.getIntroducedBy(),
                            activity.objInboxDetailReq.getFromDepartment()
                    );

                    intent.putExtra("passfilelisttodetail", object);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                } else {
                    // Hides the progress before the prompt, so it is not left showing behind the
                    // OK dialog.
                    activity.getViewModel().showProgress(false);
                    // The OK dialog gets a CallbackDispatcher built with code 5 and this activity
                    // as its click handler, so what happens after OK is decided there, not in this
                    // listener.
                    DialogUtils.showOkDialog(activity, activity.getResources().getString(R.string.please_enter_some_comment), new CallbackDispatcher(5, activity));
                }
                // This break follows both the edit and non-edit paths, so neither falls through
                // into case 4.
                break;
            }
            case 4: { // ActivitySeldaRenInbox
                // Host must be an ActivitySeldaRenInbox. The body matches case 1 and the default:
                // cancel the dialog, then open the app-details settings page.
                var activity = (ActivitySeldaRenInbox) host;

                dialog.cancel();
                var intent = new Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.getPackageName(), null)
                );
                // Starts from the host activity itself, so no extra task flag is needed for the
                // settings screen.
                activity.startActivity(intent);
                break;
            }
        }
    }
}
