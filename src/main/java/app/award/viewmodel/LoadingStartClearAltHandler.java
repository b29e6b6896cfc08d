/*
 * Ignores its argument, calls setLoading(true) and then writes false to isLoading, in that order,
 * and returns Unit. The other LoadingStartClear handlers run the same two steps.
 */
package app.award.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadingStartClearAltHandler extends Lambda implements Function1 {

    public final AwardViewModel viewModel;

    public LoadingStartClearAltHandler(AwardViewModel viewModel) {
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
