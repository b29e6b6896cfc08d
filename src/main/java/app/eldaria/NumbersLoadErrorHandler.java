/*
 * Discards the value it receives and signals a general failure: loading is set false first, then
 * the general-error resource id is posted on statusEvent and cleared.
 */
package app.eldaria;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NumbersLoadErrorHandler extends Lambda implements Function1 {
    public final MidaVikViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        this.viewModel.setLoading(false);
        this.viewModel.statusEvent.setValue(com.cytalia.iwdms.R.string.general_error);
        this.viewModel.statusEvent.clear();
        return Unit.INSTANCE;
    }

    public NumbersLoadErrorHandler(MidaVikViewModel viewModel2) {
        super(1);
        this.viewModel = viewModel2;
    }
}
