/*
 * Error callback for AuditParaViewModel. On any Throwable it ends the loading state and posts the
 * general error string on messageEvent.
 */
package app.audit;

import com.cytalia.iwdms.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GeneralErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final AuditParaViewModel viewModel;

    public GeneralErrorHandler(AuditParaViewModel viewModel) {
        // Arity 1 is handed to Kotlin's Lambda base to match Function1<Throwable, Unit>.
        super(1);
        this.viewModel = viewModel;
    }
    @Override
    public final Unit invoke(Throwable it) {
        this.viewModel.setLoading(false);
        this.viewModel.messageEvent.setValue(R.string.general_error);
        this.viewModel.messageEvent.clear();
        return Unit.INSTANCE;
    }
}
