/*
 * A one-argument Kotlin callback that ignores its argument, ends loading on the held
 * OpenRtiViewModel and posts the general_error string resource id on navigationEvent, followed by
 * clear().
 */
package app.office;

import com.cytalia.iwdms.R;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class GeneralErrorOnQuery extends Lambda implements Function1 {
    public final OpenRtiViewModel viewModel;

    /**
     * Arity 1 for Kotlin's Lambda base.
     */
    public GeneralErrorOnQuery(OpenRtiViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        this.viewModel.setLoading(false);
        this.viewModel.navigationEvent.setValue(R.string.general_error);
        this.viewModel.navigationEvent.clear();
        return Unit.INSTANCE;
    }
}
