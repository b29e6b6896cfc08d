/*
 * Error callback that ignores its argument, turns loading off and posts the general error string
 * resource to pageEvent.
 */
package app.jalvanor;

import com.cytalia.iwdms.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


import kotlin.Unit;

public final class GeneralErrorHandler extends Lambda implements Function1 {
    public final JalvaNorViewModel viewModel;

    public GeneralErrorHandler(JalvaNorViewModel jalvaNorViewModel) {
        super(1);
        this.viewModel = jalvaNorViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unlike the other error handlers in this package, it leaves isLoading and errorMessage
        // unchanged.
        this.viewModel.setLoading(false);
        this.viewModel.pageEvent.setValue(Integer.valueOf(R.string.general_error));
        this.viewModel.pageEvent.clear();
        return Unit.INSTANCE;
    }
}
