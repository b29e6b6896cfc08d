package app.committee;

import ca.l_2;

import com.cytalia.iwdms.R;

import da.k_2;

public final class LoadErrorLambda extends k_2 implements l_2 {
    public final MomInboxDetailViewModel viewModel;

    public LoadErrorLambda(MomInboxDetailViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object b(Object throwable) {
        // The throwable is not inspected. Every failure clears loading and posts the general error
        // message.
        this.viewModel.setLoading(false);
        this.viewModel.messageCode.j(R.string.general_error);
        this.viewModel.messageCode.k();
        return s9.h_2.a;
    }
}
