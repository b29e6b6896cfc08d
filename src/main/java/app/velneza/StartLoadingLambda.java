package app.velneza;

import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;




public final class StartLoadingLambda extends Lambda implements Function1 {
    public final VelneZaViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Disposable or this cast throws. Loading is set to true regardless.
        Disposable disposable = (Disposable) obj;
        viewModel.setLoading(true);
        return Unit.INSTANCE;
    }

    public StartLoadingLambda(VelneZaViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
