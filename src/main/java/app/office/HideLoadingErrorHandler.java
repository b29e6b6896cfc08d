package app.office;

import com.cytalia.iwdms.R;

import ca.l_2;

import da.k_2;

import s9.h_2;

/**
 * On error hides the loading indicator and emits the general error message.
 */
public final class HideLoadingErrorHandler extends k_2 implements l_2 {
    public final RtiSearchViewModel viewModel;

    public HideLoadingErrorHandler(RtiSearchViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object b(Object obj) {
        // The error object is not read. Loading is turned off before the general_error resource id
        // is sent and cleared.
        this.viewModel.setLoading(false);
        this.viewModel.events.setValue(R.string.general_error);
        this.viewModel.events.clear();
        return h_2.a;
    }
}
