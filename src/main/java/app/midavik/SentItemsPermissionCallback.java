/*
 * Serves two unrelated callbacks for the sent-items screen. The Dexter request-error callback only
 * shows a short toast. The confirm-dialog callback ends the session: it clears the session,
 * dismisses the dialog and restarts at ActivitySignIn.
 */
package app.midavik;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.midavik.ActivityMidaVikSentItems;
import com.cytalia.iwdms.view.user.ActivitySignIn;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

import app.dialog.ConfirmDialog;
import kotlin.jvm.internal.Intrinsics;

public final class SentItemsPermissionCallback implements PermissionRequestErrorListener, ConfirmDialog.ConfirmListener {

   public final ActivityMidaVikSentItems activity;

   public SentItemsPermissionCallback(ActivityMidaVikSentItems activity) {

      this.activity = activity;
   }

   @Override
   public final void onDialogAction(ConfirmDialog dialog) {
      ActivityMidaVikSentItems scanner = this.activity;
      Intrinsics.checkNotNullParameter(scanner, "this$0");
      // The session is cleared before navigating, so sign-in starts without the old session.
      scanner.clearSession();
      dialog.dismiss();
      ActivityMidaVikSentItems context = scanner.context;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mContext");
         throw null;
      }

      // Back to sign-in on a fresh task
      Intent intent = new Intent(context, ActivitySignIn.class);
      // CLEAR_TASK with NEW_TASK removes every activity already in the task, so Back from sign-in
      // cannot return to the signed-out screens. The finish call then ends this one.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      scanner.startActivity(intent);
      scanner.finish();
      scanner.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
   }

   @Override
   public final void onError(DexterError e) {
      Context context = this.activity;
      Intrinsics.checkNotNullParameter(context, "this$0");
      Toast.makeText(context.getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT).show();
   }
}
