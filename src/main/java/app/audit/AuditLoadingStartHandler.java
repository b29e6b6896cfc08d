/*
 * Switches AuditTrackingViewModel into its loading state when invoked with a Disposable. The
 * argument is unused and the result is always Unit.
 */
package app.audit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.disposables.Disposable;

public final class AuditLoadingStartHandler extends Lambda<Unit> implements Function1<Disposable, Unit> {
    public final AuditTrackingViewModel viewModel;

    public AuditLoadingStartHandler(AuditTrackingViewModel viewModel) {
        // super(1) records arity one for the Kotlin Lambda base class, as Function1 requires.
        super(1);
        this.viewModel = viewModel;
    }
    @Override
    public final Unit invoke(Disposable it) {
        this.viewModel.setLoading(true);
        return Unit.INSTANCE;
    }
}
