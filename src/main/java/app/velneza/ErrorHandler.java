/*
 * Handles any stream error by turning loading off, posting R.string.general_error to uiEvent and
 * then calling clear on it. The Throwable is cast but never read.
 */
package app.velneza;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.cytalia.iwdms.R;



public final class ErrorHandler extends Lambda implements Function1 {
    public final VelneZaViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        viewModel.setLoading(false);
        viewModel.uiEvent.setValue(R.string.general_error);
        viewModel.uiEvent.clear();
        return Unit.INSTANCE;
    }

    public ErrorHandler(VelneZaViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
