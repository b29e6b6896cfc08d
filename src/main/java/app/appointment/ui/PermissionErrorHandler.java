/*
 * Handles two events for AppointmentSchedulerManagement: a Dexter permission-request error, which
 * shows a short toast, and the confirm action of a ConfirmDialog, which leads to sign-in.
 * onDialogAction hides the keyboard and dismisses the dialog before it starts ActivitySignIn. It
 * then finishes the management screen and applies the slide-in transition.
 */
package app.appointment.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.apposcheduler.AppointmentSchedulerManagement;
import com.cytalia.iwdms.view.user.ActivitySignIn;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

import app.dialog.ConfirmDialog;

public final class PermissionErrorHandler implements PermissionRequestErrorListener, ConfirmDialog.ConfirmListener {
    public final AppointmentSchedulerManagement activity;

    public PermissionErrorHandler(AppointmentSchedulerManagement activity) {

        this.activity = activity;
    }

    @Override
    public final void onDialogAction(ConfirmDialog dialog){
        AppointmentSchedulerManagement management = activity;
        management.hideKeyboard();
        dialog.dismiss();

        // Start sign-in as a fresh task, clearing the existing back stack
        Intent intent = new Intent(management.mContext, ActivitySignIn.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        management.startActivity(intent);
        // finish comes after startActivity so the sign-in screen is already launched when this
        // screen closes; overridePendingTransition comes last so it applies to that switch.
        management.finish();
        management.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
    }

    @Override
    public final void onError(DexterError error) {
        Context context = this.activity;
        int actionFlag = AppointmentSchedulerManagement.DEFAULT_ACTION_FLAG;
        // The toast is built on the application context rather than the activity itself.
        Toast.makeText(context.getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT).show();
    }
}
