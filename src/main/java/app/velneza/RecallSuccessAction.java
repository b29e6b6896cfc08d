package app.velneza;

import com.cytalia.iwdms.model.rtimodel.ModelSuccessMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Reply of the recall ("Pickup") sent from the e-Dak detail screen (app.listener2.ClickDispatcher,
 * type 16). Status 0 shows the server's message and posts 101, on which the screen reloads its
 * detail; status 11 posts 401 (session ended). Any other status only ends loading.
 */
public final class RecallSuccessAction extends Lambda implements Function1 {
    public final VelneZaViewModel viewModel;

    public RecallSuccessAction(VelneZaViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        ModelSuccessMessage result = (ModelSuccessMessage) obj;
        viewModel.setLoading(false);
        if (result != null && result.getStatus() == 0) {
            viewModel.showMessage(result.getMessage());
            viewModel.uiEvent.setValue(101);
            viewModel.uiEvent.clear();
        } else if (result != null && result.getStatus() == 11) {
            viewModel.uiEvent.setValue(401);
            viewModel.uiEvent.clear();
        }
        return Unit.INSTANCE;
    }
}
