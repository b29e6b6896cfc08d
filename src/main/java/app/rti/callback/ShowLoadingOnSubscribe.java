/*
 * Switches SearchViewModel into its loading state through setLoading(true). The disposable
 * argument goes unused, and the function always returns Unit.
 */
package app.rti.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowLoadingOnSubscribe extends Lambda implements Function1 {
    public final SearchViewModel viewModel;
    @Override
    public final Object invoke( Object disposable) {
        this.viewModel.setLoading(true);
        return Unit.INSTANCE;
    }
    public ShowLoadingOnSubscribe(SearchViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
