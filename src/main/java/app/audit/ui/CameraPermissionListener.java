/*
 * Reacts to the outcome of a single camera permission request from the audit inbox screen. A grant
 * opens the barcode scanner with a slide-in animation; a denial shows a dialog explaining the
 * need, whose positive button is handled by ResultHandler and whose cancel button closes it; a
 * rationale prompt just continues the request. The grant and denial paths read the activity's
 * context field and throw if it has not been set.
 */
package app.audit.ui;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.audit.ActivityAuditParaInbox;
import com.cytalia.iwdms.view.barcodescanner.ActivityBarcodeScan;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import kotlin.jvm.internal.Intrinsics;

import app.appointment.ui.ResultHandler;

public final class CameraPermissionListener implements PermissionListener {
    public final ActivityAuditParaInbox activity;

    public CameraPermissionListener(ActivityAuditParaInbox activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onPermissionDenied(PermissionDeniedResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        ActivityAuditParaInbox context = this.activity.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use scanner. You can grant them in app settings.");
        ActivityAuditParaInbox inboxActivity = this.activity;
        // Handling of this button is delegated to ResultHandler with the activity and code 1.
        builder.setPositiveButton("GOTO SETTINGS", new ResultHandler(inboxActivity, 1));
        // Code 0 makes DialogButtonListener2 cancel the dialog.
        builder.setNegativeButton(android.R.string.cancel, new DialogButtonListener2(0));
        builder.show();
    }

    @Override
    public final void onPermissionGranted(PermissionGrantedResponse response) {
        ActivityAuditParaInbox context = this.activity.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        Intent intent = new Intent(context, ActivityBarcodeScan.class);
        this.activity.startActivity(intent);
        // Must follow startActivity: the scanner slides in from the right while this screen stays
        // put.
        this.activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // Goes straight on to the system prompt without showing any explanation first.
        token.continuePermissionRequest();
    }
}
