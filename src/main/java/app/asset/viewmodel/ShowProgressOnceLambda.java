/*
 * Takes the Disposable a subscribe callback receives and calls showProgress(true) on every
 * invocation. No once-only guard exists, so a second call shows progress again.
 */
package app.asset.viewmodel;

import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowProgressOnceLambda extends Lambda implements Function1 {
    public final AssetViewModel viewModel;

    @Override // Function1
    public final Object invoke(Object obj) {
        invoke((Disposable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Disposable disposable) {
        this.viewModel.showProgress(true);
    }

    public ShowProgressOnceLambda(AssetViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
