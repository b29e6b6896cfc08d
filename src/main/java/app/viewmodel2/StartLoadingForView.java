/*
 * Sets PritaRenRouteViewModel's loading flag to true when invoked, with the Disposable argument
 * left unused, in the same way as StartLoadingForDelete.
 */
package app.viewmodel2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.disposables.Disposable;

public final class StartLoadingForView extends Lambda<Unit> implements Function1<Disposable, Unit> {
    public final PritaRenRouteViewModel viewModel;

    public StartLoadingForView(PritaRenRouteViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Disposable it) {
        this.viewModel.setLoading(true);
        return Unit.INSTANCE;
    }
}
