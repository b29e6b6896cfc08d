/*
 * Handles the result of a note deletion for the owning GoiViewModel. It stores the result, then
 * turns its status into either a navigation code or a shown error message. Each navigation code is
 * set on navigationEvent, and clear() is called right after.
 */
package app.filemodel.action;

import com.cytalia.iwdms.model.filemodel.ModelDeleteNote;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteNoteLambda extends Lambda implements Function1 {
    public final GoiViewModel owner;

    public DeleteNoteLambda(GoiViewModel goiViewModel) {
        super(1);
        this.owner = goiViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        ModelDeleteNote result = (ModelDeleteNote)value;
        GoiViewModel viewModel = this.owner;
        // A null result throws here, before deleteNote or any flag is changed.
        Intrinsics.checkNotNullExpressionValue(result, "result");
        viewModel.getClass();
            // The result is stored before branching, so every status, including error statuses,
            // leaves it in deleteNote.
            this.owner.deleteNote = result;
            // Status 0 emits code 3 without touching the loading flag. Statuses -1 and 11 first
            // stop loading, then emit 4 or 401. Any other status stops loading and shows the
            // result's error text.
            if (result.getStatus() == 0) {
                this.owner.navigationEvent.setValue(3);
                this.owner.navigationEvent.clear();
            } else if (result.getStatus() == -1) {
                this.owner.setLoading(false);
                this.owner.navigationEvent.setValue(4);
                this.owner.navigationEvent.clear();
            } else if (result.getStatus() == 11) {
                this.owner.setLoading(false);
                this.owner.navigationEvent.setValue(401);
                this.owner.navigationEvent.clear();

            } else {
                this.owner.setLoading(false);
                this.owner.showMessage(result.getError());
            }
        return Unit.INSTANCE;
    }
}
