/*
 * Handles a failed delete: it turns loading off, posts R.string.general_error to uiEvent and then
 * calls clear on it. The Throwable is cast but otherwise ignored.
 */
package app.velneza;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.cytalia.iwdms.R;



public final class DeleteNoteErrorHandler extends Lambda implements Function1 {
    public final VelneZaViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        viewModel.setLoading(false);
        viewModel.uiEvent.setValue(R.string.general_error);
        viewModel.uiEvent.clear();
        return Unit.INSTANCE;
    }

    public DeleteNoteErrorHandler(VelneZaViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
