/*
 * A one-argument Kotlin callback for RtiDetailViewModel that ignores its argument, ends loading,
 * hides the content and posts the general_error string resource id on navigationEvent before
 * calling clear().
 */
package app.office;

import com.cytalia.iwdms.R;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class GeneralErrorOnDetailsFlag extends Lambda implements Function1 {
    public final RtiDetailViewModel viewModel;

    public GeneralErrorOnDetailsFlag(RtiDetailViewModel rtiDetailViewModel) {
        super(1);
        this.viewModel = rtiDetailViewModel;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        this.viewModel.setLoading(false);
        // Same effect on contentVisible as the else branch of RtiDetailsHandler.
        this.viewModel.contentVisible.set(Boolean.FALSE);
        this.viewModel.navigationEvent.setValue(Integer.valueOf(R.string.general_error));
        this.viewModel.navigationEvent.clear();
        return Unit.INSTANCE;
    }
}
