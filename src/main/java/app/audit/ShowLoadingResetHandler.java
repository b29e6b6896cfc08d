/*
 * Start callback for AuditParaViewModel. It turns the loading state on and sets the separate
 * isLoading field to false, ignoring the Disposable.
 */
package app.audit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.disposables.Disposable;

public final class ShowLoadingResetHandler extends Lambda<Unit> implements Function1<Disposable, Unit> {
    public final AuditParaViewModel viewModel;

    public ShowLoadingResetHandler(AuditParaViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
    @Override
    public final Unit invoke(Disposable it) {
        this.viewModel.setLoading(true);
        // isLoading is a different flag from the one setLoading changes, so after this call one is
        // true and the other false.
        this.viewModel.isLoading.set(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
