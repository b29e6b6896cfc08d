/*
 * Handles a Throwable for AssetViewModel without reading it. It posts the general error string id
 * to messageEvent, calls clear, then hides the progress indicator.
 */
package app.asset.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.cytalia.iwdms.R;

public final class ShowGeneralErrorRetryLambda extends Lambda implements Function1 {
    public final AssetViewModel viewModel;

    @Override // Function1
    public final Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        // No retry happens here despite the name; the steps match ShowGeneralErrorLambda exactly,
        // and returnActionFlag is not touched.
        this.viewModel.messageEvent.setValue(R.string.general_error);
        this.viewModel.messageEvent.clear();
        this.viewModel.showProgress(false);
    }

    public ShowGeneralErrorRetryLambda(AssetViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
