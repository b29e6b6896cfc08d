/*
 * Whatever it is passed, it stops loading through setLoading(false) and sends the general_error
 * string resource id through navigationEvent, clearing the event afterwards. The list and
 * isLoading flags keep their values.
 */
package app.award.viewmodel;

import com.cytalia.iwdms.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.SingleLiveEvent;

public final class ErrorNotifyHandler extends Lambda implements Function1 {

    public final AwardViewModel viewModel;

    public ErrorNotifyHandler(AwardViewModel viewModel) {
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
