/*
 * Dexter single-permission listener that gates the barcode scanner. A grant opens
 * ActivityBarcodeScan with a slide animation. A denial shows a dialog that offers a way to the app
 * settings or a cancel button. When Dexter asks for a rationale, the request simply continues.
 * Both result paths read the activity's lateinit context and throw if it is still unset.
 */
package app.midavik;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.barcodescanner.ActivityBarcodeScan;
import com.cytalia.iwdms.view.midavik.ActivityMidaVikInbox;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import app.appointment.ui.DialogButtonClickListener;
import app.appointment.ui.DialogClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class ScanPermissionListener implements PermissionListener {

    public final ActivityMidaVikInbox activity;
    public ScanPermissionListener(ActivityMidaVikInbox activity) {
        this.activity = activity;
    }

    @Override
    public final void onPermissionDenied(PermissionDeniedResponse response) {
        // Fails fast with a descriptive exception if Dexter passes a null response.
        Intrinsics.checkNotNullParameter(response, "response");
        ActivityMidaVikInbox context = activity.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use scanner. You can grant them in app settings.");
        // The positive button's handler is given the activity, and both buttons' handlers are
        // given the value 2.
        builder.setPositiveButton("GOTO SETTINGS", new DialogClickListener(activity, 2));
        builder.setNegativeButton("Cancel", new DialogButtonClickListener(2));
        // show() both builds and displays the dialog in one call.
        builder.show();
    }

    @Override
    public final void onPermissionGranted(PermissionGrantedResponse response) {
        // Unlike the denial path, the response parameter is not checked here because it is never
        // read.
        ActivityMidaVikInbox mcontext = activity.context;
        if (mcontext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        Intent intent = new Intent(mcontext, ActivityBarcodeScan.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // Continues the request without showing any custom explanation, so the system prompt
        // appears directly.
        token.continuePermissionRequest();
    }

} // end class ScanPermissionListener
