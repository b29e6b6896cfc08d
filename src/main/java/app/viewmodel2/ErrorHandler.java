/*
 * Handles a failed call for a PritaRenRouteViewModel: it stops loading, resets the pending user to
 * an empty string, and posts the general-error string resource on the result event before clearing
 * it.
 */
package app.viewmodel2;

import com.cytalia.iwdms.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handler for generic error events.
 * Processes Throwable APIs for PritaRenRouteViewModel.
 */

public final class ErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {

    /**
     * Fixed at construction; every invocation acts on this one view model.
     */
    private final PritaRenRouteViewModel viewModel;

    public ErrorHandler(PritaRenRouteViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Throwable t) {
        viewModel.setLoading(false);
        viewModel.setPendingUser("");
        viewModel.getResultEvent().setValue(R.string.general_error);
        viewModel.getResultEvent().clear();
        return Unit.INSTANCE;
    }
}
