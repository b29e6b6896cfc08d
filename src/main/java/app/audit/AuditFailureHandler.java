/*
 * Failure callback for the audit tracking screen. On any error it stops loading, hides the result
 * list and posts the general error string on uiEvent.
 */
package app.audit;

import com.cytalia.iwdms.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AuditFailureHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final AuditTrackingViewModel viewModel;

    public AuditFailureHandler(AuditTrackingViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
    @Override
    public final Unit invoke(Throwable it) {
        this.viewModel.setLoading(false);
        // Hiding the list is the only step that AuditErrorResultHandler does not take. The
        // Throwable itself is never inspected.
        this.viewModel.listVisible.set(Boolean.FALSE);
        this.viewModel.uiEvent.setValue(R.string.general_error);
        this.viewModel.uiEvent.clear();
        return Unit.INSTANCE;
    }
}
