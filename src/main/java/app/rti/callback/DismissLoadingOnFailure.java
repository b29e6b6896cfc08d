/*
 * Works as a Kotlin one-argument function and ignores the error object, so every failure produces
 * the same general message.
 */
package app.rti.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.cytalia.iwdms.R;

/**
 * Hides loading, posts the general error message event,
 * then clears the event.
 */
public final class DismissLoadingOnFailure extends Lambda implements Function1 {
    public final SearchViewModel viewModel;
    @Override
    public final Object invoke( Object error) {
        this.viewModel.setLoading(false);
        this.viewModel.messageEvent.setValue(R.string.general_error);
        this.viewModel.messageEvent.clear();
        return Unit.INSTANCE;
    }
    public DismissLoadingOnFailure(SearchViewModel viewModel) {
        // Arity 1 tells the Kotlin Lambda base class that invoke takes one argument.
        super(1);
        this.viewModel = viewModel;
    }
}
