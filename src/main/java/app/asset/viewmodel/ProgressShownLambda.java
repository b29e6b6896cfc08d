/*
 * Takes the Disposable that a subscribe callback receives and ignores it. It shows the progress
 * indicator and then sets returnActionFlag to TRUE.
 */
package app.asset.viewmodel;

import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProgressShownLambda extends Lambda implements Function1 {
    public final AssetViewModel viewModel;

    @Override // Function1
    public final Object invoke(Object obj) {
        invoke((Disposable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Disposable disposable) {
        AssetViewModel assetViewModel = this.viewModel;
        assetViewModel.showProgress(true);
        // The flag is set only after showProgress(true) returns. ErrorClearStatusLambda puts it
        // back to FALSE, and ActionRunnable ids 8 and 14 set it TRUE again.
        assetViewModel.returnActionFlag.set(Boolean.TRUE);
    }

    public ProgressShownLambda(AssetViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
