/*
 * Failure callback for the audit tracking screen. Whatever the error, it turns loading off, sets
 * listVisible to false and posts the general error string through uiEvent.
 */
package app.audit;

import com.cytalia.iwdms.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AuditFailureResetHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final AuditTrackingViewModel viewModel;

    public AuditFailureResetHandler(AuditTrackingViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
    @Override
    public final Unit invoke(Throwable it) {
        this.viewModel.setLoading(false);
        // These are the same steps in the same order as AuditFailureHandler, so either class
        // leaves the view model in the same state after a failure.
        this.viewModel.listVisible.set(Boolean.FALSE);
        this.viewModel.uiEvent.setValue(R.string.general_error);
        this.viewModel.uiEvent.clear();
        return Unit.INSTANCE;
    }
}
