/*
 * Opens the sign-in screen from the context stored in ApiClient.mContext, as a Runnable that can
 * be posted to run later. It throws if that context was never set.
 */
package app.api.mobile;

import android.content.Context;
import android.content.Intent;

import com.cytalia.iwdms.view.user.ActivitySignIn;

import kotlin.jvm.internal.Intrinsics;

public final class SignInStarter implements Runnable {
    @Override
    public final void run() {
        Context context = ApiClient.mContext;
        if (context != null) {
            Intent intent = new Intent(context, ActivitySignIn.class);
            // NEW_TASK lets a non-activity context start the screen. CLEAR_TASK drops the existing
            // task, so Back cannot return to earlier screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            Context context2 = ApiClient.mContext;
            if (context2 != null) {
                context2.startActivity(intent);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
    }
}
