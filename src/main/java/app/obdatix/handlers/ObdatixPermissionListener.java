/*
 * Reacts to Dexter's result for the single permission the scanner needs. A grant starts
 * ActivityBarcodeScan with a slide-in transition. A denial shows a "Need Permissions" dialog; its
 * settings button is handled by DialogClickHandler and its Cancel button by
 * SimpleDialogClickListener. When a rationale would be due, the request continues without showing
 * any explanation.
 */
package app.obdatix.handlers;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.barcodescanner.ActivityBarcodeScan;
import com.cytalia.iwdms.view.tappals.ActivityObdatix;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import app.appointment.ui.DialogClickHandler;
import app.appointment.ui.SimpleDialogClickListener;

public final class ObdatixPermissionListener implements PermissionListener {
    public final ActivityObdatix activity;

    public ObdatixPermissionListener(ActivityObdatix activityObdatix) {
        this.activity = activityObdatix;
    }

    @Override
    public final void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        ActivityObdatix context = this.activity.context;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use scanner. You can grant them in app settings.");
        ActivityObdatix activityObdatix = this.activity;
        // The positive button's action lives in DialogClickHandler, built from the activity and
        // the code 5; the negative listener gets the same code.
        builder.setPositiveButton("GOTO SETTINGS", new DialogClickHandler(activityObdatix, 5));
        builder.setNegativeButton("Cancel", new SimpleDialogClickListener(5));
        builder.show();
    }

    @Override
    public final void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        ActivityObdatix context = this.activity.context;
        Intent intent = new Intent(context, ActivityBarcodeScan.class);
        // The scanner is started only from the grant callback, so it never opens while the
        // permission is missing.
        this.activity.startActivity(intent);
        this.activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        // Dexter waits on this token; continuing it without showing an explanation lets the
        // request go on to the grant or denial callback.
        permissionToken.continuePermissionRequest();
    }
}
