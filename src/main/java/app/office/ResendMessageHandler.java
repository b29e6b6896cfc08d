/*
 * Result callback for a resend request on OpenRtiViewModel that casts its argument to
 * ModelMessageResultset and branches on its status. Example: status 0 with message text shows the
 * text and posts 101; status 11 posts 401 after loading is turned off; any other status, or a null
 * response, only turns loading off.
 */
package app.office;

import com.cytalia.iwdms.model.rtimodel.ModelMessageResultset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;



/**
 * Handles the result of resending a message: status 0 shows the message and emits 101,
 * status 11 emits 401, any other status hides the loading indicator.
 */
public final class ResendMessageHandler extends Lambda implements Function1 {
    public final OpenRtiViewModel viewModel;

    public ResendMessageHandler(OpenRtiViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        ModelMessageResultset response =
                (ModelMessageResultset) obj;
        // A null response skips both checks and ends in the final branch.
        if (response != null && response.getStatus() == 0) {
            // Writes isLoading directly here, while the other branches call setLoading(false).
            this.viewModel.isLoading.set(false);
            this.viewModel.showMessage(response.getMessage());
            this.viewModel.events.setValue(101);
            this.viewModel.events.clear();
        } else if (response != null && response.getStatus() == 11) {
            this.viewModel.setLoading(false);
            this.viewModel.events.setValue(401);
            this.viewModel.events.clear();
        } else {
            this.viewModel.setLoading(false);
        }
        return Unit.INSTANCE;
    }
}
