package app.asset.viewmodel;

import ca.Function1;
import da.Lambda;
import e9.Disposable;
import s9.Unit;

/**
 * Called with a Disposable, which it ignores. It only turns the progress indicator on and returns
 * Unit.
 */
public final class ShowProgressAltLambda extends Lambda implements Function1 {
    public final AssetViewModel viewModel;

    @Override // ca.Function1
    public final Object invoke(Object obj) {
        invoke((Disposable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Disposable disposable) {
        this.viewModel.showProgress(true);
    }

    public ShowProgressAltLambda(AssetViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
