package app.asset.viewmodel;

import ca.Function1;
import da.Lambda;
import e9.Disposable;
import s9.Unit;

public final class ProgressShownLambda extends Lambda implements Function1 {
    public final AssetViewModel viewModel;

    @Override // ca.Function1
    public final Object invoke(Object obj) {
        invoke((Disposable) obj);
        return Unit.INSTANCE;
    }

    /**
     * Unlike the plain progress callbacks, this also sets returnActionFlag to TRUE when the
     * Disposable arrives. The Disposable itself is ignored.
     */
    public final void invoke(Disposable disposable) {
        AssetViewModel assetViewModel = this.viewModel;
        assetViewModel.showProgress(true);
        assetViewModel.returnActionFlag.set(Boolean.TRUE);
    }

    public ProgressShownLambda(AssetViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
