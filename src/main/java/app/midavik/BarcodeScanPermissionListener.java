/*
 * Handles the result of the scanner permission request for the sent-items screen through Dexter
 * callbacks. A grant opens ActivityBarcodeScan with a slide-in transition. A denial shows a dialog
 * whose buttons are wired to DialogClickHandler and SimpleDialogClickListener. A rationale request
 * just lets Dexter go on. The grant and deny paths first read the activity's context field and
 * stop with an exception when it is unset.
 */
package app.midavik;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.barcodescanner.ActivityBarcodeScan;
import com.cytalia.iwdms.view.midavik.ActivityMidaVikSentItems;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import app.appointment.ui.DialogClickHandler;
import app.appointment.ui.SimpleDialogClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class BarcodeScanPermissionListener implements PermissionListener {

   public final ActivityMidaVikSentItems activity;

   public BarcodeScanPermissionListener(ActivityMidaVikSentItems activity) {

      this.activity = activity;
   }

   @Override
   public final void onPermissionDenied(PermissionDeniedResponse response) {
      Intrinsics.checkNotNullParameter(response, "response");
      ActivityMidaVikSentItems context = this.activity.context;
      // A null context means the activity's context property was never assigned. The Kotlin
      // runtime then throws UninitializedPropertyAccessException naming mContext, so the throw
      // after it is never reached.
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mContext");
         throw null;
      }

      // Dialog that leads the user to the app settings
      AlertDialog.Builder builder = new AlertDialog.Builder(context);
      builder.setTitle("Need Permissions");
      builder.setMessage("This app needs permission to use scanner. You can grant them in app settings.");
      // Both button handlers are built with the argument 2. Only the positive one also holds the
      // activity, so that it can act on the screen.
      builder.setPositiveButton("GOTO SETTINGS", new DialogClickHandler(this.activity, 2));
      builder.setNegativeButton("Cancel", new SimpleDialogClickListener(2));
      builder.show();
   }

   @Override
   public final void onPermissionGranted(PermissionGrantedResponse response) {
      ActivityMidaVikSentItems items = this.activity;
      Context context = items.context;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mContext");
         throw null;
      }

      Intent intent = new Intent(context, ActivityBarcodeScan.class);
      items.startActivity(intent);
      // The scanner slides in from the right while this screen stays in place, the same animation
      // pair used for each screen change in these handlers.
      items.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
   }

   @Override
   public final void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
      Intrinsics.checkNotNullParameter(token, "token");
      // Continuing the request with no custom rationale makes Dexter go straight on to the
      // permission prompt.
      token.continuePermissionRequest();
   }
}
