package app.office;

import com.cytalia.iwdms.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;



/**
 * On error hides the loading indicator, resets the editable flag and emits
 * the general error message.
 */
public final class ErrorResetHandler extends Lambda implements Function1 {
    public final OpenRtiViewModel viewModel;

    public ErrorResetHandler(OpenRtiViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        this.viewModel.setLoading(false);
        // isEditable is turned off before the error event is set, so both flags are already false
        // when the event goes out.
        this.viewModel.isEditable.set(false);
        this.viewModel.events.setValue(R.string.general_error);
        this.viewModel.events.clear();
        return Unit.INSTANCE;
    }
}
