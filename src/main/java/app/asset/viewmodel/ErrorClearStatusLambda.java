/*
 * Handles a Throwable for AssetViewModel and ignores its content. It sets returnActionFlag to
 * FALSE, posts the general error string id to messageEvent, calls clear, and then hides the
 * progress indicator.
 */
package app.asset.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.cytalia.iwdms.R;

public final class ErrorClearStatusLambda extends Lambda implements Function1 {
    public final AssetViewModel viewModel;

    @Override // Function1
    public final Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        AssetViewModel assetViewModel = this.viewModel;
        // Of the error handlers in this package, only this one resets returnActionFlag, the flag
        // that ProgressShownLambda sets to TRUE.
        assetViewModel.returnActionFlag.set(Boolean.FALSE);
        assetViewModel.messageEvent.setValue(R.string.general_error);
        assetViewModel.messageEvent.clear();
        assetViewModel.showProgress(false);
    }

    public ErrorClearStatusLambda(AssetViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
