/*
 * Any invocation turns loading on with setLoading(true) and then sets isLoading to false. It
 * returns Unit without reading its argument.
 */
package app.award.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadingStartClearThirdHandler extends Lambda implements Function1 {

    public final AwardViewModel viewModel;

    public LoadingStartClearThirdHandler(AwardViewModel viewModel) {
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
