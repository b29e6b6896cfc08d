/*
 * On an error it stops loading, hides the empty-inbox view and the list, and sends the
 * general_error string id on uiEvent. Unlike ErrorResetHandler, it leaves isEmptyView as it was.
 */
package app.obrorex;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.cytalia.iwdms.R;

public final class LoadErrorHandler extends Lambda implements Function1 {

    public final ObroRexViewModel viewModel;

    public LoadErrorHandler(ObroRexViewModel obroRexViewModel) {
        super(1);
        this.viewModel = obroRexViewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        Throwable it = (Throwable) p1;
        viewModel.setLoading(false);
        viewModel.getClass();
        viewModel.isEmptyInboxVisible.set(Boolean.FALSE);
        viewModel.isListVisible.set(Boolean.FALSE);
        viewModel.uiEvent.setValue(R.string.general_error);
        viewModel.uiEvent.clear();
        return Unit.INSTANCE;
    }
}
