/*
 * Handles the Dexter result of a multi-permission request for the citizen appointment detail
 * screen. When any permission is permanently denied, it shows a dialog whose positive button goes
 * to DialogClickHandler and whose negative button uses SimpleDialogClickListener. Any other
 * completed check does nothing here, and rationale requests are continued without showing an
 * explanation.
 */
package app.appointment.ui;

import androidx.appcompat.app.AlertDialog;

import com.cytalia.iwdms.view.apposcheduler.ActivityAppointSchedulerExternalCitizenAppointmentDetail;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AppointmentPermissionListener implements MultiplePermissionsListener {

    public final ActivityAppointSchedulerExternalCitizenAppointmentDetail activity;

    public AppointmentPermissionListener(ActivityAppointSchedulerExternalCitizenAppointmentDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        Intrinsics.checkNotNullParameter(report, "report");
        if (report.isAnyPermissionPermanentlyDenied()) {
            ActivityAppointSchedulerExternalCitizenAppointmentDetail context = activity.mContext;
            // The dialog needs the screen's context, and a null value throws instead of showing
            // anything.
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Need Permissions");
            builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
            builder.setPositiveButton("GOTO SETTINGS", new DialogClickHandler(activity, 0));
            builder.setNegativeButton("Cancel", new SimpleDialogClickListener(0));
            builder.show();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(token, "token");
        // Continuing at once lets Dexter carry on with the request instead of waiting for a
        // rationale to be shown.
        token.continuePermissionRequest();
    }
}
