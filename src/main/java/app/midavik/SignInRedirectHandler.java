/*
 * Serves two roles for the inbox activity. As a Dexter error listener, it shows a short toast. As
 * a confirm-dialog listener, it clears the session, dismisses the dialog, and launches
 * ActivitySignIn in a fresh task before finishing the inbox.
 */
package app.midavik;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.midavik.ActivityMidaVikInbox;
import com.cytalia.iwdms.view.user.ActivitySignIn;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

import app.dialog.ConfirmDialog;
import kotlin.jvm.internal.Intrinsics;

public final class SignInRedirectHandler implements PermissionRequestErrorListener, ConfirmDialog.ConfirmListener {

    public final ActivityMidaVikInbox activity;
    public SignInRedirectHandler(final ActivityMidaVikInbox activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(DexterError error) {
        Context inbox = activity;
        // Throws if the handler was built with a null activity.
        Intrinsics.checkNotNullParameter(inbox, "this$0");
        Toast.makeText(inbox.getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onDialogAction(ConfirmDialog dialog) {
        ActivityMidaVikInbox inbox = activity;
        Intrinsics.checkNotNullParameter(inbox, "this$0");
        // The session is cleared before the dialog is dismissed and the sign-in screen starts.
        inbox.clearSession();
        dialog.dismiss();
        Context mcontext = inbox.context;
        if (mcontext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        Intent intent = new Intent(mcontext, ActivitySignIn.class);
        // NEW_TASK together with CLEAR_TASK empties the back stack, so Back from sign-in cannot
        // return to the inbox.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        inbox.startActivity(intent);
        // finish closes the inbox explicitly as well.
        inbox.finish();
        inbox.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
    }

} // end class SignInRedirectHandler
