/*
 * Result callback for a message request on OpenRtiViewModel that turns the response status into
 * view-model events. It casts its argument to ModelMessageResultset and branches on getStatus.
 * Example: status 0 with message text shows that text and posts 101; status 11 posts 401; status
 * 5, or a null response, only turns loading off.
 */
package app.office;

import com.cytalia.iwdms.model.rtimodel.ModelMessageResultset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;



/**
 * Handles the result of sending a message: status 0 shows the message and emits 101,
 * status 11 emits 401, any other status hides the loading indicator.
 */
public final class MessageSendHandler extends Lambda implements Function1 {
    public final OpenRtiViewModel viewModel;

    public MessageSendHandler(OpenRtiViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        ModelMessageResultset response = (ModelMessageResultset) obj;
        // A null response fails both status checks and falls to the last branch.
        if (response != null && response.getStatus() == 0) {
            // This branch writes isLoading directly, while the other two go through
            // setLoading(false).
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
