/*
 * Error callback for a search. It ignores its argument and resets the search state: loading goes
 * false, and isLoading and hasData become FALSE. Only after that is the boxed general-error
 * resource id posted on statusEvent and then cleared.
 */
package app.eldaria;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchErrorHandler extends Lambda implements Function1 {
    public final MidaVikViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        this.viewModel.setLoading(false);
        this.viewModel.isLoading.set(Boolean.FALSE);
        this.viewModel.hasData.set(Boolean.FALSE);
        this.viewModel.statusEvent.setValue(Integer.valueOf(com.cytalia.iwdms.R.string.general_error));
        this.viewModel.statusEvent.clear();
        return Unit.INSTANCE;
    }

    public SearchErrorHandler(MidaVikViewModel viewModel2) {
        super(1);
        this.viewModel = viewModel2;
    }
}
