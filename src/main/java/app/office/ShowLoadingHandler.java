/*
 * Kotlin one-argument function that sets loading to true on its OpenRtiViewModel.
 */
package app.office;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;



/**
 * Shows the loading indicator when the request is subscribed.
 */
public final class ShowLoadingHandler extends Lambda implements Function1 {
    public final OpenRtiViewModel viewModel;

    public ShowLoadingHandler(OpenRtiViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        this.viewModel.setLoading(true);
        return Unit.INSTANCE;
    }
}
