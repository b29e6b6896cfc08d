package app.audit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Switches the parameter screen's loading state on. The incoming value is not read.
 */
public final class StartLoadingHandler extends Lambda<Unit> implements Function1<e9.b_2, Unit> {
    public final AuditParaViewModel viewModel;

    public StartLoadingHandler(AuditParaViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
    @Override
    public final Unit invoke(e9.b_2 it) {
        this.viewModel.setLoading(true);
        return Unit.INSTANCE;
    }
}
