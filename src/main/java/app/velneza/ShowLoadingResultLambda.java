package app.velneza;

import ca.l_2;

import da.k_2;

import e9.b_2;

import s9.h_2;

public final class ShowLoadingResultLambda extends k_2 implements l_2 {
    public final VelneZaViewModel viewModel;

    @Override
    public final Object b(Object obj) {
        // The argument must be a b_2 or this cast throws. Only the loading flag changes.
        b_2 disposable = (b_2) obj;
        viewModel.setLoading(true);
        return h_2.a;
    }

    public ShowLoadingResultLambda(VelneZaViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
