/*
 * Ignores its argument and calls setLoading(false). It then writes false to isLoading and
 * showList, posts the general_error string resource id on navigationEvent and clears it, the same
 * steps as ErrorResetStateHandler.
 */
package app.award.viewmodel;

import com.cytalia.iwdms.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.SingleLiveEvent;

public final class ErrorResetStateAltHandler extends Lambda implements Function1 {

    public final AwardViewModel viewModel;

    public ErrorResetStateAltHandler(AwardViewModel viewModel) {
        // Arity 1, for the single argument that invoke ignores.
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object o) {
        viewModel.setLoading(false);
        viewModel.isLoading.set(Boolean.FALSE);
        viewModel.showList.set(Boolean.FALSE);
        SingleLiveEvent singleLiveEvent = viewModel.navigationEvent;
        singleLiveEvent.setValue(R.string.general_error);
        viewModel.navigationEvent.clear();

        return Unit.INSTANCE;
    }
}
