package app.viewmodel2;

import e9.b_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handler for subscription start events.
 * Shows the loading state of PritaRenRouteViewModel.
 */

public final class LoadingFinishHandler extends Lambda implements Function1<b_2, Unit> {

    private final PritaRenRouteViewModel viewModel;

    public LoadingFinishHandler(PritaRenRouteViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    /**
     * Each call switches the view model's loading state on, not off. The argument is ignored.
     */
    @Override
    public Unit invoke(b_2 t) {
        viewModel.setLoading(true);
        return Unit.INSTANCE;
    }
}
