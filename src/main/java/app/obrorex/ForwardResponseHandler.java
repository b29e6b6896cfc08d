/*
 * Reacts to a forward reply. Status 11 sends 401 on uiEvent and status 18 sends the general_error
 * string id. Otherwise, a non-null success value shows the sucess_forward message and restarts the
 * app at MainActivity. A null reply, or a reply with no success value, does nothing.
 */
package app.obrorex;

import android.app.Activity;
import android.content.Intent;

import app.base.BaseActivity;
import app.base.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.pgportalmodel.ModelPgForward;
import com.cytalia.iwdms.view.user.MainActivity;

public final class ForwardResponseHandler extends Lambda implements Function1 {

    public final ObroRexViewModel viewModel;

    public final Activity context;

    public ForwardResponseHandler(ObroRexViewModel obroRexViewModel, BaseActivity baseActivity) {
        super(1);
        this.viewModel = obroRexViewModel;
        this.context = baseActivity;
    }

    @Override
    public final Object invoke(Object p1) {
        ModelPgForward it = (ModelPgForward) p1;
        // Status 11 is tested first, so it takes priority over the success check.
        if (it != null && it.getStatus() != null && it.getStatus().intValue() == 11) {
            viewModel.uiEvent.setValue(401);
            viewModel.uiEvent.clear();
        } else if (it == null || it.getStatus() == null || it.getStatus().intValue() != 18) {
            if ((it != null ? it.getSuccess() : null) != null) {
                BaseViewModel baseViewModel = viewModel;
                String string = context.getString(R.string.sucess_forward);
                Intrinsics.checkNotNullExpressionValue(string, "mContext.getString(R.string.sucess_forward)");
                baseViewModel.showMessage(string);
                Intent intent = new Intent(context, MainActivity.class);
                // NEW_TASK combined with CLEAR_TASK empties the current task so that MainActivity
                // starts as its new root; finish() below also ends this activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
                context.finish();
            }
        } else {
            viewModel.uiEvent.setValue(R.string.general_error);
            viewModel.uiEvent.clear();
        }
        return Unit.INSTANCE;
    }
}
