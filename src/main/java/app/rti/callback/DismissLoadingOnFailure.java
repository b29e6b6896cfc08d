package app.rti.callback;

import ca.l_2;
import com.cytalia.iwdms.R;
import da.k_2;
import s9.h_2;

/**
 * Hides loading, posts the general error message event,
 * then clears the event.
 */
public final class DismissLoadingOnFailure extends k_2 implements l_2 {
    public final SearchViewModel viewModel;
    @Override
    public final Object b( Object error) {
        // The error argument is not inspected, so every failure ends in the same general_error
        // message.
        this.viewModel.setLoading(false);
        this.viewModel.messageEvent.setValue(R.string.general_error);
        this.viewModel.messageEvent.clear();
        return h_2.a;
    }
    public DismissLoadingOnFailure(SearchViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
