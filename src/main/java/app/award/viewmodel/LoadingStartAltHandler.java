/*
 * Whatever argument it gets, it switches loading on through setLoading(true) and returns Unit. No
 * list, flag field or event is touched.
 */
package app.award.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadingStartAltHandler extends Lambda implements Function1 {

    public final AwardViewModel viewModel;

    public LoadingStartAltHandler(AwardViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object o) {
        viewModel.setLoading(true);

        return Unit.INSTANCE;
    }
}
