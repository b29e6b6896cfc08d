package app.viewmodel2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that ignores its argument and only switches the note edit model's loading flag on.
 */
public final class StartLoadingAction extends Lambda implements Function1<e9.b_2, Unit> {
    public final NoteEditViewModel viewModel;

    public StartLoadingAction(NoteEditViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(e9.b_2 it) {
        this.viewModel.setLoading(true);
        return Unit.INSTANCE;
    }
}
