/*
 * Handles a Throwable for AssetViewModel and ignores its content. It hides the progress indicator,
 * then posts the general error string id to messageEvent and calls clear, leaving returnActionFlag
 * unchanged.
 */
package app.asset.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.cytalia.iwdms.R;

public final class ErrorDismissLambda extends Lambda implements Function1 {
    public final AssetViewModel viewModel;

    @Override // Function1
    public final Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        AssetViewModel assetViewModel = this.viewModel;
        // Progress is hidden before the message is posted, the reverse of the order used by the
        // ShowGeneralError handlers.
        assetViewModel.showProgress(false);
        assetViewModel.messageEvent.setValue(R.string.general_error);
        assetViewModel.messageEvent.clear();
    }

    public ErrorDismissLambda(AssetViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
