/*
 * Ignores its argument and reports a general failure. Loading is turned off, the general_error
 * string resource id is posted on navigationEvent, the event is cleared, and setLoading(false) is
 * called a second time at the end.
 */
package app.award.viewmodel;

import com.cytalia.iwdms.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.SingleLiveEvent;

public final class ErrorDismissAndStopHandler extends Lambda implements Function1 {

    public final AwardViewModel viewModel;

    public ErrorDismissAndStopHandler(AwardViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object o) {
        viewModel.setLoading(false);
        SingleLiveEvent singleLiveEvent = viewModel.navigationEvent;
        singleLiveEvent.setValue(R.string.general_error);
        viewModel.navigationEvent.clear();
        viewModel.setLoading(false);

        return Unit.INSTANCE;
    }
}
