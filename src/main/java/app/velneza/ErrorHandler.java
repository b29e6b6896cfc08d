package app.velneza;

import ca.l_2;

import com.cytalia.iwdms.R;

import da.k_2;

import s9.h_2;

public final class ErrorHandler extends k_2 implements l_2 {
    public final VelneZaViewModel viewModel;

    @Override
    public final Object b(Object obj) {
        // The throwable is only cast, never inspected, so every failure gets the same generic
        // message.
        Throwable it = (Throwable) obj;
        // Loading is cleared before the error event is posted.
        viewModel.setLoading(false);
        viewModel.uiEvent.j(R.string.general_error);
        viewModel.uiEvent.k();
        return h_2.a;
    }

    public ErrorHandler(VelneZaViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
