/*
 * Treats any call as a failure, whatever the argument. Loading is switched off, isLoading and
 * showList go false, and navigationEvent carries the general_error string resource id before being
 * cleared.
 */
package app.award.viewmodel;

import com.cytalia.iwdms.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.SingleLiveEvent;

public final class ErrorResetStateHandler extends Lambda implements Function1 {

    public final AwardViewModel viewModel;

    public ErrorResetStateHandler(AwardViewModel viewModel) {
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
