/*
 * Maps the status of a ModelDeleteNote onto NoteEditViewModel's messageEvent. Status 0 posts 1,
 * status 11 posts 401, and any other status shows the result's error text instead of posting a
 * code.
 */
package app.viewmodel2;

import com.cytalia.iwdms.model.filemodel.ModelDeleteNote;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeleteNoteResultHandler extends Lambda<Unit> implements Function1<ModelDeleteNote, Unit> {
    public final NoteEditViewModel viewModel;

    public DeleteNoteResultHandler(NoteEditViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(ModelDeleteNote res) {
        if (res != null && res.getStatus() == 0) {
            this.viewModel.messageEvent.setValue(Integer.valueOf(1));
            this.viewModel.messageEvent.clear();
            // On status 0, loading is turned off only after the event is posted and cleared, while
            // the other two branches turn it off first.
            this.viewModel.setLoading(false);
        } else if (res.getStatus() == 11) {
            this.viewModel.setLoading(false);
            this.viewModel.messageEvent.setValue(Integer.valueOf(401));
            this.viewModel.messageEvent.clear();
        } else {
            this.viewModel.setLoading(false);
            // Any other code, for example 5, ends here, and messageEvent is left untouched.
            this.viewModel.showMessage(res.getError());
        }
        return Unit.INSTANCE;
    }
}
