package app.office;

import ca.l_2;

import da.k_2;

import s9.h_2;

/**
 * Shows the loading indicator when the request is subscribed.
 */
public final class LoadingTrueHandler extends k_2 implements l_2 {
    public final RtiSearchViewModel viewModel;

    public LoadingTrueHandler(RtiSearchViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object b(Object obj) {
        // The argument is ignored. Each call sets loading to true on the search view model.
        this.viewModel.setLoading(true);
        return h_2.a;
    }
}
