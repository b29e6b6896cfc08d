/*
 * Handles a ModelDeleteNote for DeskDetailViewModel2. It first stores the result in the view
 * model's deleteNote field, then maps its status onto the message event: 0 posts 2, -1 posts 3, 11
 * posts 401, and any other status shows the result's error text. Every branch turns loading off.
 */
package app.viewmodel2;

import com.cytalia.iwdms.model.filemodel.ModelDeleteNote;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoteUpdateResultHandler extends Lambda<Unit> implements Function1<ModelDeleteNote, Unit> {
    public final DeskDetailViewModel2 viewModel;

    public NoteUpdateResultHandler(DeskDetailViewModel2 viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(ModelDeleteNote result) {
        this.viewModel.setLoading(false);
        DeskDetailViewModel2 deskDetailViewModel2 = this.viewModel;
        // The result is stored before its status is read, so deleteNote holds it on every branch,
        // error branches included.
        deskDetailViewModel2.deleteNote = result;
        if (result.getStatus() == 0) {
            this.viewModel.setLoading(false);
            this.viewModel.getMessageEvent().setValue(Integer.valueOf(2));
            this.viewModel.getMessageEvent().clear();
            this.viewModel.setLoading(false);
        } else if (result.getStatus() == -1) {
            this.viewModel.setLoading(false);
            this.viewModel.getMessageEvent().setValue(Integer.valueOf(3));
            this.viewModel.getMessageEvent().clear();
            this.viewModel.setLoading(false);
        } else if (result.getStatus() == 11) {
            this.viewModel.setLoading(false);
            this.viewModel.getMessageEvent().setValue(Integer.valueOf(401));
            this.viewModel.getMessageEvent().clear();
            this.viewModel.setLoading(false);
        } else {
            this.viewModel.setLoading(false);
            // Other codes, for example 5, skip the message event entirely and only show
            // getError().
            this.viewModel.showMessage(result.getError());
        }
        return Unit.INSTANCE;
    }
}
