/*
 * On a search error it switches loading off first and then sends the general_error string id on
 * uiEvent, ignoring the Throwable's type and message.
 */
package app.obrorex;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.cytalia.iwdms.R;

public final class SearchErrorHandler extends Lambda implements Function1 {

    public final ObroRexViewModel viewModel;

    public SearchErrorHandler(ObroRexViewModel obroRexViewModel) {
        super(1);
        this.viewModel = obroRexViewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        Throwable it = (Throwable) p1;
        viewModel.setLoading(false);
        viewModel.uiEvent.setValue(R.string.general_error);
        viewModel.uiEvent.clear();
        return Unit.INSTANCE;
    }
}
