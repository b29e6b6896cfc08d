/*
 * Ignores its argument, turns loading on through setLoading(true) and sets isLoading to FALSE.
 * This is the same pair CaseListLimitHandler chooses when searchResults holds fewer than ten
 * entries.
 */
package app.eldaria;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowLoadingAndClearStatus extends Lambda implements Function1 {
    public final MidaVikViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        this.viewModel.setLoading(true);
        this.viewModel.isLoading.set(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    public ShowLoadingAndClearStatus(MidaVikViewModel viewModel2) {
        super(1);
        this.viewModel = viewModel2;
    }
}
