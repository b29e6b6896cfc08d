/*
 * Sets ObroRexViewModel loading to true for every Disposable passed in. The argument is neither
 * stored nor disposed, and Unit is returned.
 */
package app.obrorex;

import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StartLoadingListener extends Lambda implements Function1 {

    public final ObroRexViewModel viewModel;

    public StartLoadingListener(ObroRexViewModel obroRexViewModel) {
        super(1);
        this.viewModel = obroRexViewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        Disposable it = (Disposable) p1;
        viewModel.setLoading(true);
        return Unit.INSTANCE;
    }
}
