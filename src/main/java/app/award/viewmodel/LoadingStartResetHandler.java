/*
 * Ignores its argument, calls setLoading(true), then sets isLoading to false and returns Unit.
 */
package app.award.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadingStartResetHandler extends Lambda implements Function1 {

    public final AwardViewModel viewModel;

    public LoadingStartResetHandler(AwardViewModel viewModel) {
        // Arity 1 matches the single argument of Function1.
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object o) {
        viewModel.setLoading(true);
        viewModel.isLoading.set(Boolean.FALSE);

        return Unit.INSTANCE;
    }
}
