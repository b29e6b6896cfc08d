/*
 * Error callback for RtiSearchViewModel that switches loading off and sends the general_error
 * string id through clickEvent before calling clear on it.
 */
package app.office;

import com.cytalia.iwdms.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;



/**
 * On error hides the loading indicator and emits the general error message.
 */
public final class HideLoadingOnErrorHandler extends Lambda implements Function1 {
    public final RtiSearchViewModel viewModel;

    public HideLoadingOnErrorHandler(RtiSearchViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        this.viewModel.setLoading(false);
        this.viewModel.clickEvent.setValue(R.string.general_error);
        this.viewModel.clickEvent.clear();
        return Unit.INSTANCE;
    }
}
