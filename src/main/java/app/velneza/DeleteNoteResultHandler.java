package app.velneza;

import ca.l_2;

import com.cytalia.iwdms.model.filemodel.ModelDeleteNote;

import da.j_2;
import da.k_2;

import s9.h_2;

public final class DeleteNoteResultHandler extends k_2 implements l_2 {
    public final VelneZaViewModel viewModel;

    @Override
    public final Object b(Object obj) {
        // The result is stored before branching, so it is already on the view model when any event
        // is posted.
        ModelDeleteNote result = (ModelDeleteNote) obj;
        VelneZaViewModel viewModel = this.viewModel;
        j_2.e(result, "result");
        viewModel.deleteNote = result;
        // Status 0 posts event 3 and leaves loading on. Status -1 posts event 4, and status 11
        // posts 401, each after clearing loading. Any other status clears loading and shows the
        // result's error.
        if (result.getStatus() == 0) {
            viewModel.uiEvent.j((Integer) 3);
            viewModel.uiEvent.k();
        } else if (result.getStatus() == -1) {
            viewModel.setLoading(false);
            viewModel.uiEvent.j((Integer) 4);
            viewModel.uiEvent.k();
        } else if (result.getStatus() != 11) {
            viewModel.setLoading(false);
            viewModel.showError(result.getError());
        } else {
            viewModel.setLoading(false);
            viewModel.uiEvent.j((Integer) 401);
            viewModel.uiEvent.k();
        }
        return h_2.a;
    }

    public DeleteNoteResultHandler(VelneZaViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
