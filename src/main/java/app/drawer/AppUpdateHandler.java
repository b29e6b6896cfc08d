/*
 * Callback that receives a Play Core AppUpdateInfo and starts AppUpdateActivity from the held
 * MainActivity when both update checks pass. It returns Unit in every case.
 */
package app.drawer;

import android.content.Intent;

import com.cytalia.iwdms.view.user.AppUpdateActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.cytalia.iwdms.view.user.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Opens AppUpdateActivity only when an update is available and may be installed at once. In
 * every other case nothing happens.
 */
public final class AppUpdateHandler extends Lambda implements Function1 {
    public final MainActivity activity;

    public AppUpdateHandler(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        AppUpdateInfo appInfo = (AppUpdateInfo)obj;
        // Both conditions must hold. Any other availability value, or an update that does not
        // allow IMMEDIATE, skips the launch and goes straight to returning Unit.
        if (appInfo.updateAvailability() == 2 && appInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            MainActivity mContext = this.activity.mContext;
            if (mContext != null) {
                Intent intent = new Intent(mContext, AppUpdateActivity.class);
                this.activity.startActivity(intent);
            }
            else {
                // Reached when the activity's mContext is still null. The intrinsic always throws,
                // so the throw null below never runs; it only ends the branch for Java's flow
                // rules.
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
