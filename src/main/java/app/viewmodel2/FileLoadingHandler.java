/*
 * Switches a PritaRenRouteViewModel's loading state on each time it is invoked; the Disposable
 * that RxJava hands over at subscription is not used.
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

public final class FileLoadingHandler extends Lambda<Unit> implements Function1<Disposable, Unit> {

    private final PritaRenRouteViewModel viewModel;

    public FileLoadingHandler(PritaRenRouteViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Disposable t) {
        viewModel.setLoading(true);
        return Unit.INSTANCE;
    }
}
