/*
 * Failure callback for AuditParaViewModel that resets the screen after an error. It ends both
 * loading flags, resets lastProcessInstanceId, hides the list and posts the general error string.
 */
package app.audit;

import com.cytalia.iwdms.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorResetHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final AuditParaViewModel viewModel;

    public ErrorResetHandler(AuditParaViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
    @Override
    public final Unit invoke(Throwable it) {
        this.viewModel.setLoading(false);
        // lastProcessInstanceId is reset before the error is posted, so anything reacting to the
        // message sees the cleared id.
        this.viewModel.lastProcessInstanceId = "";
        this.viewModel.isLoading.set(Boolean.FALSE);
        this.viewModel.listVisible.set(Boolean.FALSE);
        this.viewModel.messageEvent.setValue(R.string.general_error);
        this.viewModel.messageEvent.clear();
        return Unit.INSTANCE;
    }
}
