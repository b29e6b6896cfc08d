/*
 * Ignores its argument and calls setLoading(true) on the view model, leaving isLoading, hasData
 * and statusEvent as they were.
 */
package app.eldaria;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowLoadingOnSuccess extends Lambda implements Function1 {
    public final MidaVikViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        this.viewModel.setLoading(true);
        return Unit.INSTANCE;
    }

    public ShowLoadingOnSuccess(MidaVikViewModel viewModel2) {
        super(1);
        this.viewModel = viewModel2;
    }
}
