/*
 * Ignores its argument and reports a general error: it sets loading false, posts and then clears
 * the general-error resource id on statusEvent, and sets loading false a second time afterwards.
 */
package app.eldaria;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GeneralErrorHandler extends Lambda implements Function1 {
    public final MidaVikViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        this.viewModel.setLoading(false);
        this.viewModel.statusEvent.setValue(com.cytalia.iwdms.R.string.general_error);
        this.viewModel.statusEvent.clear();
        // The repeated call means loading ends false even if something reacting to the status
        // event turned it back on.
        this.viewModel.setLoading(false);
        return Unit.INSTANCE;
    }

    public GeneralErrorHandler(MidaVikViewModel viewModel2) {
        super(1);
        this.viewModel = viewModel2;
    }
}
