package app.asset.handler;

import android.content.Intent;

import app.ui.DialogUtils;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.asset.ActivityAssetActionReturn;
import com.cytalia.iwdms.view.user.ActivitySignIn;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Message events of the return screen: 1 the asset was returned (the server's message, then the
 * screen closes), 401 the session ended (sign in again), general_error a message; any other value
 * is the id of the form's button, which sends the return.
 */
public final class ReturnAssetAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ActivityAssetActionReturn activity;

    public ReturnAssetAction(ActivityAssetActionReturn activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object value) {
        int code = ((Number) value).intValue();
        ActivityAssetActionReturn screen = this.activity;
        if (code == 1) {
            String message = screen.getViewModel().returnAction != null ? screen.getViewModel().returnAction.getMessage() : "";
            DialogUtils.showOkDialog(screen, message, dialog -> {
                dialog.dismiss();
                screen.finish();
            });
        } else if (code == 401) {
            DialogUtils.showOkDialog(screen, screen.getString(R.string.invalid_session_login_again), dialog -> {
                dialog.dismiss();
                Intent intent = new Intent(screen, ActivitySignIn.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                screen.startActivity(intent);
                screen.finish();
            });
        } else if (code == R.string.general_error) {
            DialogUtils.showMessageDialog(screen, screen.getString(R.string.general_error));
        } else {
            screen.getViewModel().returnAsset(screen.assetNo, screen.referenceNo, screen.previousOwner, screen.assignDate);
        }
        return Unit.INSTANCE;
    }
}
