package app.obrorex;

import ca.l_2;
import com.cytalia.iwdms.R;
import da.k_2;
import s9.h_2;

/**
 * Handles a download failure. It turns loading off and emits the general error on the download
 * event.
 */
public final class DocumentErrorHandler extends k_2 implements l_2 {

    public final DetailViewModel viewModel;

    public DocumentErrorHandler(DetailViewModel detailViewModel) {
        super(1);
        this.viewModel = detailViewModel;
    }

    @Override
    public final Object b(Object p1) {
        Throwable it = (Throwable) p1;
        viewModel.setLoading(false);
        viewModel.downloadEvent.setValue(R.string.general_error);
        viewModel.downloadEvent.clear();
        return h_2.a;
    }
}
