/*
 * Receives the result of a Dexter single-permission request for the scanner. A grant opens the
 * barcode scan screen with a slide-in animation. A denial shows a dialog with a settings button
 * and a cancel button. A rationale request is passed straight on with no extra explanation. All
 * three callbacks use the wrapped inbox activity, and the first two need its activityContext to be
 * set.
 */
package app.seldaren.noting;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import app.attachment.DialogClickListener;
import app.audit.ui.DialogButtonListener;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.barcodescanner.ActivityBarcodeScan;
import com.cytalia.iwdms.view.seldaren.ActivitySeldaRenInbox;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import kotlin.jvm.internal.Intrinsics;

public final class InboxPermissionListener implements PermissionListener {

    public final ActivitySeldaRenInbox activity;

    public InboxPermissionListener(ActivitySeldaRenInbox activitySeldaRenInbox) {
        this.activity = activitySeldaRenInbox;
    }

    @Override // com.karumi.dexter.listener.single.PermissionListener
    public final void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        Intrinsics.checkNotNullParameter(permissionDeniedResponse, "response");
        // activityContext is a late-initialized field of the activity; reading it before it is
        // assigned throws here.
        ActivitySeldaRenInbox activitySeldaRenInbox = this.activity.activityContext;
        if (activitySeldaRenInbox == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activitySeldaRenInbox);
        alertDialogBuilder.setTitle("Need Permissions");
        alertDialogBuilder.setMessage("This app needs permission to use scanner. You can grant them in app settings.");
        // The positive button's action is handed to DialogButtonListener with the inbox activity
        // and code 4.
        alertDialogBuilder.setPositiveButton("GOTO SETTINGS", new DialogButtonListener(this.activity, 4));
        alertDialogBuilder.setNegativeButton("Cancel", new DialogClickListener(2));
        alertDialogBuilder.show();
    }

    @Override // com.karumi.dexter.listener.single.PermissionListener
    public final void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        ActivitySeldaRenInbox this$0 = this.activity;
        ActivitySeldaRenInbox context = this$0.activityContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        // The intent is built from activityContext but started from the wrapped activity itself.
        this$0.startActivity(new Intent(context, ActivityBarcodeScan.class));
        // This must follow startActivity so the custom animation applies to this launch.
        this$0.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
    }

    @Override // com.karumi.dexter.listener.single.PermissionListener
    public final void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        Intrinsics.checkNotNullParameter(permissionToken, "token");
        // Continuing the token lets Dexter go on to the system permission prompt without showing a
        // rationale first.
        permissionToken.continuePermissionRequest();
    }
}
