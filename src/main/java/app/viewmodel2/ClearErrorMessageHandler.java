/*
 * Reacts to any Throwable for PritaRenRouteViewModel by turning loading off, resetting the pending
 * user and posting the general-error string id on the result event, then clearing that event.
 */
package app.viewmodel2;

import com.cytalia.iwdms.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearErrorMessageHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final PritaRenRouteViewModel viewModel;

    public ClearErrorMessageHandler(PritaRenRouteViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Throwable e) {
        this.viewModel.setLoading(false);
        // The pending user is reset to the empty string, not to null.
        this.viewModel.setPendingUser("");
        this.viewModel.getResultEvent().setValue(Integer.valueOf(R.string.general_error));
        this.viewModel.getResultEvent().clear();
        return Unit.INSTANCE;
    }
}
