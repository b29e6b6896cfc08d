/*
 * Error callback for NoteEditViewModel that turns loading off, posts the general-error string id
 * on messageEvent and then clears that event, whatever the Throwable is.
 */
package app.viewmodel2;

import com.cytalia.iwdms.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoteEditGeneralError extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final NoteEditViewModel viewModel;

    public NoteEditGeneralError(NoteEditViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Throwable it) {
        this.viewModel.setLoading(false);
        this.viewModel.messageEvent.setValue(Integer.valueOf(R.string.general_error));
        this.viewModel.messageEvent.clear();
        return Unit.INSTANCE;
    }
}
