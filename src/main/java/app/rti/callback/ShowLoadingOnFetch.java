/*
 * Turns on the SearchViewModel loading state by calling setLoading(true) each time it is invoked.
 * The argument is never read, and Unit is returned.
 */
package app.rti.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowLoadingOnFetch extends Lambda implements Function1 {
    public final SearchViewModel viewModel;
    @Override
    public final Object invoke( Object disposable) {
        this.viewModel.setLoading(true);
        return Unit.INSTANCE;
    }
    public ShowLoadingOnFetch(SearchViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
