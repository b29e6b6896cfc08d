/*
 * A one-argument Kotlin callback that turns a ModelSuccessMessage into OpenRtiViewModel state by
 * its status: 0 shows the message and posts 100, 11 posts 401, and anything else, null included,
 * only ends loading.
 */
package app.office;

import com.cytalia.iwdms.model.rtimodel.ModelSuccessMessage;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SuccessMessageHandler extends Lambda implements Function1 {
    public final OpenRtiViewModel viewModel;

    public SuccessMessageHandler(OpenRtiViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        ModelSuccessMessage modelSuccessMessage = (ModelSuccessMessage) obj;
        // On success loading is cleared through the isLoading field directly rather than through
        // setLoading.
        if (modelSuccessMessage != null && modelSuccessMessage.getStatus() == 0) {
            this.viewModel.isLoading.set(Boolean.FALSE);
            this.viewModel.showMessage(modelSuccessMessage.getMessage());
            this.viewModel.navigationEvent.setValue(100);
            this.viewModel.navigationEvent.clear();
        } else if (modelSuccessMessage != null && modelSuccessMessage.getStatus() == 11) {
            this.viewModel.setLoading(false);
            this.viewModel.navigationEvent.setValue(401);
            this.viewModel.navigationEvent.clear();
        } else {
            // A null result or any other status, such as 5, ends loading and posts no event.
            this.viewModel.setLoading(false);
        }
        return Unit.INSTANCE;
    }
}
