package app.callbacks;


import androidx.fragment.app.Fragment;

import com.cytalia.iwdms.view.jalvanor.ActivityVBMTracksheet;
import com.cytalia.iwdms.view.obrorex.ActivityObroRexActionForwardEmail;
import com.cytalia.iwdms.view.obrorex.ActivityObroRexActionReply;

import app.base.BaseActivity;
import app.dialog.ConfirmDialog;
import app.dispatch.VelnezaPropertiesFragment;

/**
 * OK button of the "session expired, sign in again" dialogs (merged: kind picks the screen that showed it).
 * It hides the screen's progress, closes the dialog, opens sign-in as a new task and finishes the screen.
 * Kinds: 7 VelnezaPropertiesFragment, 9 ActivityObroRexActionForwardEmail, 10 ActivityObroRexActionReply,
 * 21 ActivityVBMTracksheet.
 */
public final class DialogOkAction implements ConfirmDialog.ConfirmListener {
    public final int kind;
    public final Object target;

    public DialogOkAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onDialogAction(ConfirmDialog dialog) {
        if (kind == 7) {
            Fragment fragment = (VelnezaPropertiesFragment) target;
            dialog.dismiss();
            ReLoginCallbackKt.signInAgain(fragment.requireActivity());
            return;
        }
        BaseActivity<?> activity;
        switch (kind) {
            case 9:
                activity = (ActivityObroRexActionForwardEmail) target;
                break;
            case 10:
                activity = (ActivityObroRexActionReply) target;
                break;
            default:
                activity = (ActivityVBMTracksheet) target;
                break;
        }
        activity.hideProgress();
        dialog.dismiss();
        ReLoginCallbackKt.signInAgain(activity);
    }
}
