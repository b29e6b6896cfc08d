/*
 * Error callback for DeskDetailViewModel2 that posts the general-error string id on its message
 * event, clears the event, and turns loading off both before and after.
 */
package app.viewmodel2;

import com.cytalia.iwdms.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoteSaveError extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final DeskDetailViewModel2 viewModel;

    public NoteSaveError(DeskDetailViewModel2 viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Throwable it) {
        this.viewModel.setLoading(false);
        this.viewModel.getMessageEvent().setValue(Integer.valueOf(R.string.general_error));
        this.viewModel.getMessageEvent().clear();
        // The second call leaves loading off once the handler returns, after the event has been
        // cleared.
        this.viewModel.setLoading(false);
        return Unit.INSTANCE;
    }
}
