/*
 * Turns loading on via setLoading(true) each time it is invoked. The argument is ignored and Unit
 * is returned.
 */
package app.award.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadingStartHandler extends Lambda implements Function1 {

    public final AwardViewModel viewModel;

    public LoadingStartHandler(AwardViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object o) {
        viewModel.setLoading(true);

        return Unit.INSTANCE;
    }
}
