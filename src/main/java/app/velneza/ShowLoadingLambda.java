package app.velneza;

import ca.l_2;

import da.k_2;

import e9.b_2;

import s9.h_2;

public final class ShowLoadingLambda extends k_2 implements l_2 {
    public final VelneZaViewModel viewModel;

    @Override
    public final Object b(Object obj) {
        // The argument must be a b_2 or this cast throws. It is not used beyond the cast.
        b_2 disposable = (b_2) obj;
        // This turns the loading flag on whatever the argument was.
        viewModel.setLoading(true);
        return h_2.a;
    }

    public ShowLoadingLambda(VelneZaViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
