/*
 * Calls setLoading(true) and then sets isLoading to false, whatever the argument. The loading
 * method and the isLoading field are written separately, with the field written last.
 */
package app.award.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadingStartClearHandler extends Lambda implements Function1 {

    public final AwardViewModel viewModel;

    public LoadingStartClearHandler(AwardViewModel viewModel) {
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
