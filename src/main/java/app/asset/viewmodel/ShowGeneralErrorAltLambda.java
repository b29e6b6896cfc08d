/*
 * Handles a Throwable for AssetViewModel without reading it. It posts the general error string id
 * to messageEvent, calls clear, then hides the progress indicator, leaving returnActionFlag as it
 * is.
 */
package app.asset.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.cytalia.iwdms.R;

public final class ShowGeneralErrorAltLambda extends Lambda implements Function1 {
    public final AssetViewModel viewModel;

    @Override // Function1
    public final Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        // Same steps in the same order as ShowGeneralErrorLambda and ShowGeneralErrorRetryLambda,
        // so the three are interchangeable.
        this.viewModel.messageEvent.setValue(R.string.general_error);
        this.viewModel.messageEvent.clear();
        this.viewModel.showProgress(false);
    }

    public ShowGeneralErrorAltLambda(AssetViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
