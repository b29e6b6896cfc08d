/*
 * Maps a delete-note result onto a NoteEditViewModel2: status 0 posts code 1, status 11 posts code
 * 401, and any other status shows the model's error text.
 */
package app.viewmodel2;

import com.cytalia.iwdms.model.filemodel.ModelDeleteNote;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handler for delete note result events.
 * Processes ModelDeleteNote APIs for NoteEditViewModel2.
 */

public final class DeleteNoteHandler extends Lambda<Unit> implements Function1<ModelDeleteNote, Unit> {

    private final NoteEditViewModel2 viewModel;

    public DeleteNoteHandler(NoteEditViewModel2 viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(ModelDeleteNote t) {
        // Only the success branch leaves loading on; the other two branches turn it off before
        // they report.
        if (t != null && t.getStatus() == 0) {
            viewModel.resultCode.setValue(1);
            viewModel.resultCode.clear();
        } else if (t.getStatus() == 11) {
            viewModel.setLoading(false);
            viewModel.resultCode.setValue(401);
            viewModel.resultCode.clear();
        } else {
            viewModel.setLoading(false);
            // The server's error string is shown directly here rather than posted as a code on
            // resultCode.
            viewModel.showMessage(t.getError());
        }
        return Unit.INSTANCE;
    }
}
