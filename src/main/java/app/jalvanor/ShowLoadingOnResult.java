/*
 * Kotlin callback that discards its input and switches the held view model's loading state on with
 * setLoading(true).
 */
package app.jalvanor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


import kotlin.Unit;

public final class ShowLoadingOnResult extends Lambda implements Function1 {
    public final JalvaNorViewModel viewModel;

    public ShowLoadingOnResult(JalvaNorViewModel jalvaNorViewModel) {
        super(1);
        this.viewModel = jalvaNorViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Always returns Unit.INSTANCE, as Function1 requires an object result.
        this.viewModel.setLoading(true);
        return Unit.INSTANCE;
    }
}
