/*
 * Error callback for AuditParaViewModel. It ends loading, posts the general error string on
 * messageEvent and turns searching off, whatever Throwable it receives.
 */
package app.audit;

import com.cytalia.iwdms.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorCompletionHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final AuditParaViewModel viewModel;

    public ErrorCompletionHandler(AuditParaViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
    @Override
    public final Unit invoke(Throwable it) {
        this.viewModel.setLoading(false);
        this.viewModel.messageEvent.setValue(R.string.general_error);
        // Disabling search is the step that sets this handler apart from the other
        // AuditParaViewModel error handlers.
        this.viewModel.isSearchEnabled.set(Boolean.FALSE);
        this.viewModel.messageEvent.clear();
        this.viewModel.setLoading(false);
        return Unit.INSTANCE;
    }
}
