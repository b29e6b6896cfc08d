/*
 * Sets a PritaRenRouteViewModel's loading state to true whenever it is invoked and ignores the
 * Disposable argument; its body matches FileLoadingHandler line for line.
 */
package app.viewmodel2;

import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handler for subscription start events.
 * Shows the loading state of PritaRenRouteViewModel.
 */

public final class LoadingFinishHandler extends Lambda<Unit> implements Function1<Disposable, Unit> {

    private final PritaRenRouteViewModel viewModel;

    public LoadingFinishHandler(PritaRenRouteViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Disposable t) {
        viewModel.setLoading(true);
        return Unit.INSTANCE;
    }
}
