/*
 * Calls setLoading(true) once per invocation and nothing else. The argument is not read, and Unit
 * is returned.
 */
package app.award.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadingStartSecondHandler extends Lambda implements Function1 {

    public final AwardViewModel viewModel;

    public LoadingStartSecondHandler(AwardViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object o) {
        viewModel.setLoading(true);

        return Unit.INSTANCE;
    }
}
