/*
 * Success callback for a FileActionViewModel request that branches on the response status. Status
 * 0 shows the server message and posts 101 on messageEvent. Status 11 posts 401. Both branches
 * turn loading off.
 */
package app.viewmodel;

import com.cytalia.iwdms.model.rtimodel.ModelSuccessMessage;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class FileActionResultHandler extends Lambda implements Function1 {
    public final FileActionViewModel viewModel;

    public FileActionResultHandler(FileActionViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        ModelSuccessMessage modelSuccessMessage = (ModelSuccessMessage) obj;
        // A null response, or any status other than 0 or 11, falls through: loading is left as it
        // was and nothing is posted.
        if (modelSuccessMessage != null && modelSuccessMessage.getStatus() == 0) {
            this.viewModel.setLoading(false);
            String message = modelSuccessMessage.getMessage();
            // The message string goes out through showMessage, separately from the code posted
            // next.
            this.viewModel.showMessage(message);
            this.viewModel.messageEvent.setValue(Integer.valueOf(101));
            this.viewModel.messageEvent.clear();
        } else if (modelSuccessMessage != null && modelSuccessMessage.getStatus() == 11) {
            this.viewModel.setLoading(false);
            this.viewModel.messageEvent.setValue(401);
            this.viewModel.messageEvent.clear();
            this.viewModel.setLoading(false);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
