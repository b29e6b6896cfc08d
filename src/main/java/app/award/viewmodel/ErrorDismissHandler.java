/*
 * Ignores its argument, turns loading off, posts the general_error string resource id on
 * navigationEvent and clears the event right after. showList and isLoading are left untouched,
 * unlike the handlers that also reset those flags.
 */
package app.award.viewmodel;

import com.cytalia.iwdms.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.SingleLiveEvent;

public final class ErrorDismissHandler extends Lambda implements Function1 {

    public final AwardViewModel viewModel;

    public ErrorDismissHandler(AwardViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object o) {
        viewModel.setLoading(false);
        SingleLiveEvent singleLiveEvent = viewModel.navigationEvent;
        singleLiveEvent.setValue(R.string.general_error);
        viewModel.navigationEvent.clear();

        return Unit.INSTANCE;
    }
}
