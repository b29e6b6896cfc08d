/*
 * Start hook for AuditParaViewModel that sets the loading state to true. It returns Unit and
 * leaves the Disposable unused.
 */
package app.audit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.disposables.Disposable;

public final class ShowLoadingStateHandler extends Lambda<Unit> implements Function1<Disposable, Unit> {
    public final AuditParaViewModel viewModel;

    public ShowLoadingStateHandler(AuditParaViewModel viewModel) {
        // Arity 1 is declared to the Lambda base to match Function1.
        super(1);
        this.viewModel = viewModel;
    }
    @Override
    public final Unit invoke(Disposable it) {
        this.viewModel.setLoading(true);
        return Unit.INSTANCE;
    }
}
