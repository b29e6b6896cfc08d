package app.asset.viewmodel;

import ca.Function1;
import com.cytalia.iwdms.R;
import da.Lambda;
import s9.Unit;

public final class ErrorDismissLambda extends Lambda implements Function1 {
    public final AssetViewModel viewModel;

    @Override // ca.Function1
    public final Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    /**
     * Hides progress first, then posts general_error and calls clear(). This is the reverse of the
     * other error handlers, which post before hiding.
     */
    public final void invoke(Throwable th) {
        AssetViewModel assetViewModel = this.viewModel;
        assetViewModel.showProgress(false);
        assetViewModel.messageEvent.setValue(R.string.general_error);
        assetViewModel.messageEvent.clear();
    }

    public ErrorDismissLambda(AssetViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
