/*
 * Handles the outcome of a multi-permission request made through Dexter for
 * AppointmentSchedulerManagement. When any permission is permanently denied, it shows a dialog:
 * the positive button is handled by DialogClickListener with the activity and kind 0, and the
 * Cancel button cancels the dialog. A full grant or a non-permanent denial shows nothing.
 * Rationale requests are answered by continuing the request at once.
 */
package app.appointment.ui;

import androidx.appcompat.app.AlertDialog;

import com.cytalia.iwdms.view.apposcheduler.AppointmentSchedulerManagement;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AppointmentPermissionListener2 implements MultiplePermissionsListener {
    public final AppointmentSchedulerManagement activity;

    public  AppointmentPermissionListener2(AppointmentSchedulerManagement appointmentSchedulerManagement) {
        this.activity = appointmentSchedulerManagement;
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        // Kind 0 goes to both button listeners; for DialogButtonClickListener it makes Cancel call
        // cancel on the dialog.
        final int i = 0;
        Intrinsics.checkNotNullParameter(multiplePermissionsReport, "report");
        multiplePermissionsReport.areAllPermissionsGranted();
        boolean permanentlyDenied = multiplePermissionsReport.isAnyPermissionPermanentlyDenied();
        // Only the permanent-denial case produces any UI; every other report returns without
        // feedback.
        if (permanentlyDenied) {
            AppointmentSchedulerManagement context = activity.mContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            alertDialogBuilder.setTitle("Need Permissions");
            alertDialogBuilder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
            alertDialogBuilder.setPositiveButton("GOTO SETTINGS", new DialogClickListener(activity, i));
            alertDialogBuilder.setNegativeButton("Cancel", new DialogButtonClickListener( i ));
            alertDialogBuilder.show();
        }
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        Intrinsics.checkNotNullParameter(list, "permissions");
        Intrinsics.checkNotNullParameter(permissionToken, "token");
        // Dexter needs the token continued or cancelled to finish the request. Continuing it moves
        // on to the system prompt without a custom rationale screen.
        permissionToken.continuePermissionRequest();
    }
}
