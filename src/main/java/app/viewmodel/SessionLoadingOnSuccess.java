/*
 * Kotlin function that ignores its argument, sets loading to true on FileActionViewModel and
 * returns Unit.
 */
package app.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SessionLoadingOnSuccess extends Lambda implements Function1 {
    public final FileActionViewModel viewModel;

    public SessionLoadingOnSuccess(FileActionViewModel fileActionViewModel) {
        super(1);
        this.viewModel = fileActionViewModel;
    }

    @Override
    public final Object invoke(Object o) {
        this.viewModel.setLoading(true);
        return Unit.INSTANCE;
    }
}
