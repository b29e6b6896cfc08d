package app.velneza;

import ca.l_2;

import com.cytalia.iwdms.R;

import da.k_2;

import s9.h_2;

public final class DeleteNoteErrorHandler extends k_2 implements l_2 {
    public final VelneZaViewModel viewModel;

    @Override
    public final Object b(Object obj) {
        // Any failure clears loading and posts the general error string id. The throwable itself
        // is ignored.
        Throwable error = (Throwable) obj;
        viewModel.setLoading(false);
        viewModel.uiEvent.j(R.string.general_error);
        viewModel.uiEvent.k();
        return h_2.a;
    }

    public DeleteNoteErrorHandler(VelneZaViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
