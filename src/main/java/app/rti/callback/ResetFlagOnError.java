/*
 * Error callback for the search screen. It resets both the loading field and the state behind
 * setLoading, then posts the general error string to messageEvent and clears it.
 */
package app.rti.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.cytalia.iwdms.R;

public final class ResetFlagOnError extends Lambda implements Function1 {
    public final SearchViewModel viewModel;
    @Override
    public final Object invoke( Object error) {
        // The loading field is set directly as well as through setLoading(false);
        // DismissLoadingOnError and DismissLoadingOnFailure skip this step.
        this.viewModel.loading.set(false);
        this.viewModel.setLoading(false);
        this.viewModel.messageEvent.setValue(R.string.general_error);
        this.viewModel.messageEvent.clear();
        return Unit.INSTANCE;
    }
    public ResetFlagOnError(SearchViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
