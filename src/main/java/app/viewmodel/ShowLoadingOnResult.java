/*
 * Kotlin function that ignores its argument, sets loading to true on FileListViewModel and returns
 * Unit.
 */
package app.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowLoadingOnResult extends Lambda<Unit> implements Function1<Object, Unit> {
    public final FileListViewModel viewModel;

    public ShowLoadingOnResult(FileListViewModel fileListViewModel) {
        super(1);
        this.viewModel = fileListViewModel;
    }

    @Override
    public final Unit invoke(Object o) {
        this.viewModel.setLoading(true);
        return Unit.INSTANCE;
    }
}
