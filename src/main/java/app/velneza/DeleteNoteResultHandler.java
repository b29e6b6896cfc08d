/*
 * Stores the delete result on the view model and acts on its status. Status 0 posts event 3 and
 * leaves loading on, -1 posts 4, 11 posts 401, and any other status shows the result's error text.
 * Every branch except 0 turns loading off.
 */
package app.velneza;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.cytalia.iwdms.model.filemodel.ModelDeleteNote;



public final class DeleteNoteResultHandler extends Lambda implements Function1 {
    public final VelneZaViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        ModelDeleteNote result = (ModelDeleteNote) obj;
        VelneZaViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullExpressionValue(result, "result");
        viewModel.deleteNote = result;
        if (result.getStatus() == 0) {
            viewModel.uiEvent.setValue((Integer) 3);
            viewModel.uiEvent.clear();
        } else if (result.getStatus() == -1) {
            viewModel.setLoading(false);
            viewModel.uiEvent.setValue((Integer) 4);
            viewModel.uiEvent.clear();
        } else if (result.getStatus() != 11) {
            viewModel.setLoading(false);
            viewModel.showMessage(result.getError());
        } else {
            viewModel.setLoading(false);
            viewModel.uiEvent.setValue((Integer) 401);
            viewModel.uiEvent.clear();
        }
        return Unit.INSTANCE;
    }

    public DeleteNoteResultHandler(VelneZaViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
