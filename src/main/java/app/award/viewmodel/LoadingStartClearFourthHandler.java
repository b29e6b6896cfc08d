/*
 * Starts loading through setLoading(true) and right after sets the isLoading field to false. The
 * argument is not read, and Unit is returned.
 */
package app.award.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadingStartClearFourthHandler extends Lambda implements Function1 {

    public final AwardViewModel viewModel;

    public LoadingStartClearFourthHandler(AwardViewModel viewModel) {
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
