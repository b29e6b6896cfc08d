/*
 * Start callback that sets the audit tracking view model's loading state to true. It ignores the
 * Disposable it receives and returns Unit.
 */
package app.audit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.disposables.Disposable;

public final class AuditShowLoadingHandler extends Lambda<Unit> implements Function1<Disposable, Unit> {
    public final AuditTrackingViewModel viewModel;

    public AuditShowLoadingHandler(AuditTrackingViewModel viewModel) {
        // Arity 1 is declared to the Lambda base to match Function1<Disposable, Unit>.
        super(1);
        this.viewModel = viewModel;
    }
    @Override
    public final Unit invoke(Disposable it) {
        this.viewModel.setLoading(true);
        return Unit.INSTANCE;
    }
}
