/*
 * Sets loading off with setLoading(false), then posts the general_error string resource id on
 * navigationEvent and clears it. The argument passed to invoke is never read.
 */
package app.award.viewmodel;

import com.cytalia.iwdms.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.SingleLiveEvent;

public final class ErrorStopLoadingHandler extends Lambda implements Function1 {

    public final AwardViewModel viewModel;

    public ErrorStopLoadingHandler(AwardViewModel viewModel) {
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
