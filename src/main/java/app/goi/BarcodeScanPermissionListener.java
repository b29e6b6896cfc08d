/*
 * Sends the GOI screen to the barcode scanner once camera-style permission handling reports back.
 * On a grant it starts ActivityBarcodeScan with a slide-in transition. On a denial it shows a
 * dialog that offers to go to settings or cancel. When a rationale is due it continues the request
 * without showing one. Both result paths first read the activity's context field, so that field
 * must be assigned before a permission result can arrive.
 */
package app.goi;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import app.appointment.ui.ResultHandler;
import app.audit.ui.DialogButtonListener2;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.barcodescanner.ActivityBarcodeScan;
import com.cytalia.iwdms.view.goi.ActivityGOI;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import kotlin.jvm.internal.Intrinsics;

public final class BarcodeScanPermissionListener implements PermissionListener {
    public final ActivityGOI activity;

    public BarcodeScanPermissionListener(ActivityGOI activity) {
        this.activity = activity;
    }

    @Override
    public final void onPermissionGranted(PermissionGrantedResponse response) {
        // If the activity's context field was never assigned, this throws
        // UninitializedPropertyAccessException instead of starting the scanner.
        ActivityGOI context = activity.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        Intent intent = new Intent(context, ActivityBarcodeScan.class);
        activity.startActivity(intent);
        // Pairing pull_from_right with stay slides the scanner in while the GOI screen stays still
        // underneath.
        activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
    }

    @Override
    public final void onPermissionDenied(PermissionDeniedResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        ActivityGOI context = activity.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        // The positive button delegates to ResultHandler with code 5 and the activity, and the
        // negative button to DialogButtonListener2 with code 1; those classes decide what each
        // code does.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle("Need Permissions")
                .setMessage("This app needs permission to use scanner. You can grant them in app settings.").setPositiveButton("GOTO SETTINGS", new ResultHandler(activity, 5));
        builder.setNegativeButton(android.R.string.cancel, new DialogButtonListener2(1));
        builder.show();
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // Continuing the token lets the system permission prompt show again, with no explanation
        // of the app's own shown first.
        token.continuePermissionRequest();
    }
}
