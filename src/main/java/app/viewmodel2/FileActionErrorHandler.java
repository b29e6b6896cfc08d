package app.viewmodel2;

import com.cytalia.iwdms.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handler for file action error events.
 * Processes Throwable APIs for PritaRenRouteViewModel.
 */

public final class FileActionErrorHandler extends Lambda implements Function1<Throwable, Unit> {

    private final PritaRenRouteViewModel viewModel;

    public FileActionErrorHandler(PritaRenRouteViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Throwable t) {
        // Any Throwable stops loading, passes FALSE to isSuccess.h, and empties pendingUser. It
        // then posts the general error string and clears the event.
        viewModel.setLoading(false);
        viewModel.isSuccess.set(Boolean.FALSE);
        viewModel.pendingUser = "";
        viewModel.resultEvent.setValue(R.string.general_error);
        viewModel.resultEvent.clear();
        return Unit.INSTANCE;
    }
}
