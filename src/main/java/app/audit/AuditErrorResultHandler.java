/*
 * Error callback for the audit tracking screen. On any failure it ends the loading state and posts
 * the general error string resource on the view model's uiEvent.
 */
package app.audit;

import com.cytalia.iwdms.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AuditErrorResultHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final AuditTrackingViewModel viewModel;

    public AuditErrorResultHandler(AuditTrackingViewModel viewModel) {
        // Arity 1 tells Kotlin's Lambda base class that this is a one-argument function, which
        // matches Function1.
        super(1);
        this.viewModel = viewModel;
    }
    @Override
    public final Unit invoke(Throwable it) {
        this.viewModel.setLoading(false);
        this.viewModel.uiEvent.setValue(R.string.general_error);
        this.viewModel.uiEvent.clear();
        return Unit.INSTANCE;
    }
}
