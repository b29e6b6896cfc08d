/*
 * Error callback for PritaRenRouteViewModel that turns loading off, sets the success flag to
 * false, resets the pending user to the empty string and posts the general-error string id on the
 * result event. It differs from ClearErrorMessageHandler only by the success-flag step.
 */
package app.viewmodel2;

import com.cytalia.iwdms.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UploadErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final PritaRenRouteViewModel viewModel;

    public UploadErrorHandler(PritaRenRouteViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Throwable e) {
        this.viewModel.setLoading(false);
        this.viewModel.isSuccess().set(false);
        this.viewModel.setPendingUser("");
        this.viewModel.getResultEvent().setValue(Integer.valueOf(R.string.general_error));
        this.viewModel.getResultEvent().clear();
        return Unit.INSTANCE;
    }
}
