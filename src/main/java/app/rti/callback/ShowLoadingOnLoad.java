/*
 * Calls setLoading(true) on the held SearchViewModel whenever invoked. It ignores its single
 * argument and returns Unit, so callers get no useful value back.
 */
package app.rti.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowLoadingOnLoad extends Lambda implements Function1 {
    public final SearchViewModel viewModel;
    @Override
    public final Object invoke( Object disposable) {
        this.viewModel.setLoading(true);
        return Unit.INSTANCE;
    }
    public ShowLoadingOnLoad(SearchViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
