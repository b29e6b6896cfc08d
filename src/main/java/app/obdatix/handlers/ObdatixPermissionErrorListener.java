/*
 * Serves two roles for ActivityObdatix. As a Dexter error listener, it shows a short "Error
 * occurred!" toast. As a confirm-dialog listener, it signs the user out: it deletes the stored
 * cookie, dismisses the dialog, starts ActivitySignIn in a fresh task and finishes the current
 * activity.
 */
package app.obdatix.handlers;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.tappals.ActivityObdatix;
import com.cytalia.iwdms.view.user.ActivitySignIn;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

import app.dialog.ConfirmDialog;
import app.security.SecurePreferences;

public final class ObdatixPermissionErrorListener implements PermissionRequestErrorListener, ConfirmDialog.ConfirmListener {
    public final ActivityObdatix activity;

    public ObdatixPermissionErrorListener(ActivityObdatix activityObdatix) {
        this.activity = activityObdatix;
    }

    @Override
    public final void onDialogAction(ConfirmDialog confirmDialog) {
        ActivityObdatix activityObdatix = this.activity;
        // The cookie is removed before the sign-in screen is started, so the stored session is
        // already gone when that screen opens.
        SecurePreferences.deleteCookie(activityObdatix);
        confirmDialog.dismiss();
        ActivityObdatix context = activityObdatix.context;
        Intent intentSignIn = new Intent(context, ActivitySignIn.class);
        // New task, clearing the existing task
        intentSignIn.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activityObdatix.startActivity(intentSignIn);
        // Finishing after startActivity lets the new task begin; the cleared task flags already
        // drop the back stack, so back does not return here.
        activityObdatix.finish();
        activityObdatix.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
    }

    @Override
    public final void onError(DexterError dexterError) {
        Context context = this.activity;
        int i = ActivityObdatix.DEFAULT_INT;
        // The toast uses the application context, so it does not keep a reference to the activity.
        Toast.makeText(context.getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT).show();
    }
}
