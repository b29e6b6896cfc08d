package app.committee;

import ca.l_2;

import da.k_2;

public final class ShowLoadingLambda extends k_2 implements l_2 {
    public final MomInboxDetailViewModel viewModel;

    public ShowLoadingLambda(MomInboxDetailViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object b(Object disposable) {
        this.viewModel.setLoading(true);
        return s9.h_2.a;
    }
}
