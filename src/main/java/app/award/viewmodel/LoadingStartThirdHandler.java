/*
 * Each call switches loading on with setLoading(true), ignores what it is passed and returns Unit.
 * isLoading and every other field are left alone.
 */
package app.award.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadingStartThirdHandler extends Lambda implements Function1 {

    public final AwardViewModel viewModel;

    public LoadingStartThirdHandler(AwardViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object o) {
        viewModel.setLoading(true);

        return Unit.INSTANCE;
    }
}
