package app.viewmodel2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StartLoadingAfterSave extends Lambda implements Function1<e9.b_2, Unit> {
    public final MasterDataViewModel viewModel;

    public StartLoadingAfterSave(MasterDataViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    /**
     * Ignores its argument and only switches the master data model's loading flag on.
     */
    @Override
    public final Unit invoke(e9.b_2 it) {
        this.viewModel.setLoading(true);
        return Unit.INSTANCE;
    }
}
