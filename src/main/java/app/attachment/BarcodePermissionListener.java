/*
 * Reacts to the result of a Dexter single-permission request made from the file screen. A grant
 * opens the barcode scanner screen with a slide-in animation. A denial shows a dialog with a
 * settings button and a cancel button. A rationale request just lets the request continue. The
 * held activity supplies both the context and the startActivity call.
 */
package app.attachment;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.barcodescanner.ActivityBarcodeScan;
import com.cytalia.iwdms.view.file.ActivityFile;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import app.audit.ui.DialogButtonListener;

public final class BarcodePermissionListener implements PermissionListener {

    private final ActivityFile fileActivity;

    public BarcodePermissionListener(ActivityFile activity) {
        fileActivity = activity;
    }

    @Override public void onPermissionGranted(PermissionGrantedResponse response) {
        Intent newIntent = new Intent(fileActivity.mContext, ActivityBarcodeScan.class);
        fileActivity.startActivity(newIntent);
        // This must follow startActivity directly for the slide animation to apply to this launch.
        fileActivity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
    }

    @Override public void onPermissionDenied(PermissionDeniedResponse response) {

        AlertDialog.Builder builder = new AlertDialog.Builder(fileActivity.mContext);
        // params is the same object as builder, so the title, message and both buttons all go onto
        // one dialog.
        AlertDialog.Builder params = builder;
        params.setTitle("Need Permissions");
        params.setMessage("This app needs permission to use scanner. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new DialogButtonListener(fileActivity, 1));
        builder.setNegativeButton("Cancel", new DialogClickListener(0));
        builder.show();
    }

    @Override public void onPermissionRationaleShouldBeShown(
            PermissionRequest response, PermissionToken token
    ) {
        // No custom rationale is shown, and continuing lets the system prompt proceed.
        token.continuePermissionRequest();
    }
}
