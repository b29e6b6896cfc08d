/*
 * Error callback for the search screen. It switches loading off, posts the general error string
 * resource to messageEvent and then clears it. The error itself is ignored, and Unit is returned.
 */
package app.rti.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.cytalia.iwdms.R;

public final class DismissLoadingOnError extends Lambda implements Function1 {
    public final SearchViewModel viewModel;
    @Override
    public final Object invoke( Object error) {
        this.viewModel.setLoading(false);
        this.viewModel.messageEvent.setValue(R.string.general_error);
        this.viewModel.messageEvent.clear();
        return Unit.INSTANCE;
    }
    public DismissLoadingOnError(SearchViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
