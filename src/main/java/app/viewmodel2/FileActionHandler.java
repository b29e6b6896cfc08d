/*
 * Maps a file-action result onto a PritaRenRouteViewModel's result event: status 0 posts 3 and
 * status 11 posts 401, leaving loading on; any other status turns loading off, stores the error
 * text as the pending user and posts the general-error resource.
 */
package app.viewmodel2;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.filemodel.ModelSucessFileAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handler for file action result events.
 * Processes ModelSucessFileAction APIs for PritaRenRouteViewModel.
 */

public final class FileActionHandler extends Lambda<Unit> implements Function1<ModelSucessFileAction, Unit> {

    private final PritaRenRouteViewModel viewModel;

    public FileActionHandler(PritaRenRouteViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(ModelSucessFileAction t) {
        if (t != null && t.getStatus() == 0) {
            viewModel.getResultEvent().setValue(3);
        } else if (t.getStatus() == 11) {
            viewModel.getResultEvent().setValue(401);
        } else {
            viewModel.setLoading(false);
            viewModel.setPendingUser(t.getError());
            viewModel.getResultEvent().setValue(R.string.general_error);
        }
        // Runs after every branch, so the event is cleared once, whichever value was posted.
        viewModel.getResultEvent().clear();
        return Unit.INSTANCE;
    }
}
