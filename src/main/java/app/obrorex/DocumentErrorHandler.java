/*
 * On a failed download, whatever the Throwable is, loading is switched off and the general_error
 * string id is sent on downloadEvent and then cleared.
 */
package app.obrorex;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.cytalia.iwdms.R;

public final class DocumentErrorHandler extends Lambda implements Function1 {

    public final DetailViewModel viewModel;

    public DocumentErrorHandler(DetailViewModel detailViewModel) {
        super(1);
        this.viewModel = detailViewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        Throwable it = (Throwable) p1;
        viewModel.setLoading(false);
        viewModel.downloadEvent.setValue(R.string.general_error);
        viewModel.downloadEvent.clear();
        return Unit.INSTANCE;
    }
}
