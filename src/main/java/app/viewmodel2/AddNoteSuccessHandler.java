package app.viewmodel2;

import com.cytalia.iwdms.model.filemodel.ModelNoteAdd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Result of the add-note request. Status 0 posts 1 (note added), status 11 posts 401 (session
 * ended); any other status shows the output's own error text. Loading is switched off on every
 * branch.
 */
public final class AddNoteSuccessHandler extends Lambda<Unit> implements Function1<ModelNoteAdd, Unit> {
    public final NoteEditViewModel viewModel;

    public AddNoteSuccessHandler(NoteEditViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(ModelNoteAdd res) {
        ModelNoteAdd.NGOAddAnnotationOutput output = res.getNGOAddAnnotationOutput();
        this.viewModel.setLoading(false);
        if (output.getStatus() == 0) {
            this.viewModel.messageEvent.setValue(Integer.valueOf(1));
            this.viewModel.messageEvent.clear();
        } else if (output.getStatus() == 11) {
            this.viewModel.messageEvent.setValue(Integer.valueOf(401));
            this.viewModel.messageEvent.clear();
        } else {
            this.viewModel.showMessage(output.getError());
        }
        return Unit.INSTANCE;
    }
}
