/*
 * Error callback for AuditParaViewModel that turns loading off and posts the general error string
 * on messageEvent, ignoring the Throwable.
 */
package app.audit;

import com.cytalia.iwdms.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorStateHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final AuditParaViewModel viewModel;

    public ErrorStateHandler(AuditParaViewModel viewModel) {
        // super(1) declares a one-argument function to the Lambda base, as Function1 requires.
        super(1);
        this.viewModel = viewModel;
    }
    @Override
    public final Unit invoke(Throwable it) {
        this.viewModel.setLoading(false);
        this.viewModel.messageEvent.setValue(R.string.general_error);
        this.viewModel.messageEvent.clear();
        this.viewModel.setLoading(false);
        return Unit.INSTANCE;
    }
}
