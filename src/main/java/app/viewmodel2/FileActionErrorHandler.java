/*
 * Handles a failed file-action call for a PritaRenRouteViewModel by resetting its state and
 * posting the general-error string resource on the result event.
 */
package app.viewmodel2;

import com.cytalia.iwdms.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handler for file action error events.
 * Processes Throwable APIs for PritaRenRouteViewModel.
 */

public final class FileActionErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {

    private final PritaRenRouteViewModel viewModel;

    public FileActionErrorHandler(PritaRenRouteViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Throwable t) {
        viewModel.setLoading(false);
        // Unlike ErrorHandler, this also sets the isSuccess observable to false before the pending
        // user is emptied and the error is posted.
        viewModel.isSuccess().set(Boolean.FALSE);
        viewModel.setPendingUser("");
        viewModel.getResultEvent().setValue(R.string.general_error);
        viewModel.getResultEvent().clear();
        return Unit.INSTANCE;
    }
}
