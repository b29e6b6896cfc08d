/*
 * Sets MasterDataViewModel's loading flag to true when invoked. The Disposable is unused, and the
 * body matches StartLoadingAfterSave and StartLoadingForDownload.
 */
package app.viewmodel2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.disposables.Disposable;

public final class StartLoadingForUpload extends Lambda<Unit> implements Function1<Disposable, Unit> {
    public final MasterDataViewModel viewModel;

    public StartLoadingForUpload(MasterDataViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Disposable it) {
        this.viewModel.setLoading(true);
        return Unit.INSTANCE;
    }
}
