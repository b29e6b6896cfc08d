/*
 * Ignores its argument, stops loading and emits the general_error string resource id on
 * navigationEvent, then clears the event. showList and isLoading stay as they were.
 */
package app.award.viewmodel;

import com.cytalia.iwdms.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.SingleLiveEvent;

public final class ErrorShowMessageHandler extends Lambda implements Function1 {

    public final AwardViewModel viewModel;

    public ErrorShowMessageHandler(AwardViewModel viewModel) {
        // Arity 1 matches Function1; the argument reaches invoke but is not read.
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
