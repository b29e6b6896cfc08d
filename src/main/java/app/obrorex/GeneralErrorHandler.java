/*
 * On an error it sends the general_error string id on uiEvent and only then switches loading off,
 * the reverse of the order used by SearchErrorHandler.
 */
package app.obrorex;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.cytalia.iwdms.R;

public final class GeneralErrorHandler extends Lambda implements Function1 {

    public final ObroRexViewModel viewModel;

    public GeneralErrorHandler(ObroRexViewModel obroRexViewModel) {
        super(1);
        this.viewModel = obroRexViewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        Throwable it = (Throwable) p1;
        viewModel.uiEvent.setValue(R.string.general_error);
        viewModel.uiEvent.clear();
        viewModel.setLoading(false);
        return Unit.INSTANCE;
    }
}
