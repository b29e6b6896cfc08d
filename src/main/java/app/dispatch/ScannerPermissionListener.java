/*
 * Dexter single-permission callback for the scanner on ActivityVelneZa. A grant opens
 * ActivityBarcodeScan with a slide-in transition, a denial shows a dialog offering a settings
 * button and a cancel button, and a rationale request lets the request continue. The grant and
 * denial paths need the activity's context field to be set, or they throw
 * UninitializedPropertyAccessException.
 */
package app.dispatch;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.barcodescanner.ActivityBarcodeScan;
import com.cytalia.iwdms.view.velneza.ActivityVelneZa;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import app.appointment.ui.DialogClickHandler;
import app.appointment.ui.SimpleDialogClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class ScannerPermissionListener implements PermissionListener {

    public final ActivityVelneZa activity;

    public ScannerPermissionListener(ActivityVelneZa mVelneZaActivity) {
        this.activity = mVelneZaActivity;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest request,
                                                   PermissionToken token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // Continuing the token lets Dexter go on with the request without this listener showing
        // any rationale of its own first.
        token.continuePermissionRequest();
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        ActivityVelneZa context = this.activity.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
        }
        AlertDialog.Builder
                builder = new AlertDialog.Builder(context);
        // params is only an alias of builder, so the title and message set through it land on the
        // same dialog that gets the buttons below.
        AlertDialog.Builder params = builder;
        params.setTitle("Need Permissions");
        params.setMessage(
                "This app needs permission to use scanner. You can grant them in app settings.");

        builder.setPositiveButton("GOTO SETTINGS", new DialogClickHandler(this.activity, 4));
        builder.setNegativeButton("Cancel", new SimpleDialogClickListener(4));
        // show() builds and displays the dialog in one call, and no reference to the dialog is
        // kept.
        builder.show();
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        // The granted response is never inspected; any grant callback leads straight to the
        // scanner.
        ActivityVelneZa context = this.activity.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
        }
        Intent intent = new Intent(context, ActivityBarcodeScan.class);
        this.activity.startActivity(intent);
        this.activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
    }
}
