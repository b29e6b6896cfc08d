/*
 * Reacts to the result of a Dexter camera-permission check started from the inbox screen. A grant
 * opens the barcode scanner screen, a denial shows a dialog that offers a way to the app settings,
 * and a rationale request lets the check carry on. The grant and denial paths both read the
 * inbox's mContext and throw UninitializedPropertyAccessException when it has not been set yet.
 */
package app.obrorex.handlers;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.barcodescanner.ActivityBarcodeScan;
import com.cytalia.iwdms.view.obrorex.ActivityLaqMyInbox;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import app.attachment.DialogClickListener;
import app.audit.ui.DialogButtonListener;
import kotlin.jvm.internal.Intrinsics;

public final class CameraPermissionListener implements PermissionListener {
    public final ActivityLaqMyInbox inbox;

    public CameraPermissionListener(ActivityLaqMyInbox activityLaqMyInbox) {
        this.inbox = activityLaqMyInbox;
    }

    @Override
    public final void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        Intrinsics.checkNotNullParameter(permissionDeniedResponse, "response");
        // The dialog is built on mContext rather than on inbox itself, so that property must be
        // set before the permission result arrives.
        ActivityLaqMyInbox activityLaqMyInbox = this.inbox.mContext;
        if (activityLaqMyInbox != null) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activityLaqMyInbox);
            dialogBuilder.setTitle("Need Permissions");
            dialogBuilder.setMessage("This app needs permission to use scanner. You can grant them in app settings.");
            dialogBuilder.setPositiveButton("GOTO SETTINGS", new DialogButtonListener(this.inbox, 5));
            dialogBuilder.setNegativeButton("Cancel", new DialogClickListener(3));
            dialogBuilder.show();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
    }

    @Override
    public final void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        ActivityLaqMyInbox activityLaqMyInbox = this.inbox.mContext;
        if (activityLaqMyInbox != null) {
            Intent intent = new Intent(activityLaqMyInbox, ActivityBarcodeScan.class);
            this.inbox.startActivity(intent);
            // Called right after startActivity so the pull_from_right and stay animations replace
            // the default transition for this launch.
            this.inbox.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        Intrinsics.checkNotNullParameter(permissionToken, "token");
        // Continuing the token lets Dexter go on to the system prompt; without this call the
        // request would stay pending and no grant or denial callback would follow.
        permissionToken.continuePermissionRequest();
    }
}
