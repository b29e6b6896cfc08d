/*
 * A one-argument Kotlin callback that turns a ModelMessageResultset into OpenRtiViewModel state by
 * its status: 0 shows the message and posts 101, 11 posts 401, and anything else, null included,
 * only ends loading.
 */
package app.office;

import com.cytalia.iwdms.model.rtimodel.ModelMessageResultset;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class MessageResultHandler extends Lambda implements Function1 {
    public final OpenRtiViewModel viewModel;

    public MessageResultHandler(OpenRtiViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        ModelMessageResultset modelMessageResultset = (ModelMessageResultset) obj;
        // On success loading is cleared through the isLoading field directly rather than through
        // setLoading.
        if (modelMessageResultset != null && modelMessageResultset.getStatus() == 0) {
            this.viewModel.isLoading.set(Boolean.FALSE);
            this.viewModel.showMessage(modelMessageResultset.getMessage());
            this.viewModel.navigationEvent.setValue(101);
            this.viewModel.navigationEvent.clear();
        } else if (modelMessageResultset != null && modelMessageResultset.getStatus() == 11) {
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
