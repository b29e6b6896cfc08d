package app.velneza;

import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;




public final class ShowLoadingLambda extends Lambda implements Function1 {
    public final VelneZaViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Disposable or this cast throws. It is not used beyond the cast.
        Disposable disposable = (Disposable) obj;
        // This turns the loading flag on whatever the argument was.
        viewModel.setLoading(true);
        return Unit.INSTANCE;
    }

    public ShowLoadingLambda(VelneZaViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
