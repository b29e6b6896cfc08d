/*
 * A one-argument Kotlin callback that ignores its argument and turns loading on for the held
 * OpenRtiViewModel via setLoading(true).
 */
package app.office;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ShowLoadingOnStart extends Lambda implements Function1 {
    public final OpenRtiViewModel viewModel;

    public ShowLoadingOnStart(OpenRtiViewModel viewModel) {
        // Arity 1 for the Lambda base.
        super(1);
        this.viewModel = viewModel;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        this.viewModel.setLoading(true);
        return Unit.INSTANCE;
    }
}
