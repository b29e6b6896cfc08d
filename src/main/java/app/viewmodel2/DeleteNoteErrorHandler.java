/*
 * Reacts to a failed delete-note call on a NoteEditViewModel2 by turning loading off and posting
 * the general-error string resource on resultCode, then clearing it.
 */
package app.viewmodel2;

import com.cytalia.iwdms.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handler for delete note error events.
 * Processes Throwable APIs for NoteEditViewModel2.
 */

public final class DeleteNoteErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {

    private final NoteEditViewModel2 viewModel;

    public DeleteNoteErrorHandler(NoteEditViewModel2 viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Throwable t) {
        viewModel.setLoading(false);
        // resultCode holds a string resource id here, while DeleteNoteHandler posts the plain
        // codes 1 and 401 on the same event.
        viewModel.resultCode.setValue(R.string.general_error);
        viewModel.resultCode.clear();
        return Unit.INSTANCE;
    }
}
