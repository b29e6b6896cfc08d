/*
 * Error callback that ignores its argument, turns loading off on the view model, then sets
 * statusEvent to the general-error string resource id and immediately clears it.
 */
package app.eldaria;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NumbersErrorHandler extends Lambda implements Function1 {
    public final MidaVikViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        this.viewModel.setLoading(false);
        this.viewModel.statusEvent.setValue(com.cytalia.iwdms.R.string.general_error);
        this.viewModel.statusEvent.clear();
        return Unit.INSTANCE;
    }

    public NumbersErrorHandler(MidaVikViewModel viewModel2) {
        super(1);
        this.viewModel = viewModel2;
    }
}
