package app.velneza;

import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;




public final class ShowLoadingResultLambda extends Lambda implements Function1 {
    public final VelneZaViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Disposable or this cast throws. Only the loading flag changes.
        Disposable disposable = (Disposable) obj;
        viewModel.setLoading(true);
        return Unit.INSTANCE;
    }

    public ShowLoadingResultLambda(VelneZaViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
