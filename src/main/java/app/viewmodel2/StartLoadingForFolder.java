/*
 * Sets FolderDetailViewModel's loading flag to true when invoked, ignoring the Disposable, with
 * the same body as StartLoadingForDocument.
 */
package app.viewmodel2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.disposables.Disposable;

public final class StartLoadingForFolder extends Lambda<Unit> implements Function1<Disposable, Unit> {
    public final FolderDetailViewModel viewModel;

    public StartLoadingForFolder(FolderDetailViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Disposable it) {
        this.viewModel.setLoading(true);
        return Unit.INSTANCE;
    }
}
