/*
 * A one-argument Kotlin callback that applies a ModelOpenRFA response to OpenRtiViewModel by
 * status: 0 ends loading, keeps the first result for editing and posts 1; 11 posts 401; null or
 * any other status ends loading and turns editing off.
 */
package app.office;

import com.cytalia.iwdms.model.rtimodel.ModelOpenRFA;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class OpenRfaHandler extends Lambda implements Function1 {
    public final OpenRtiViewModel viewModel;

    public OpenRfaHandler(OpenRtiViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        ModelOpenRFA modelOpenRFA = (ModelOpenRFA) obj;
        if (modelOpenRFA != null && modelOpenRFA.getStatus() == 0) {
            this.viewModel.isLoading.set(Boolean.FALSE);
            // With an empty result set, isEditable and rfaResultSet keep their previous values,
            // yet event 1 is still posted.
            if (modelOpenRFA.getResultSet().size() > 0) {
                this.viewModel.isEditable.set(Boolean.TRUE);
                // Only element 0 is kept; any further rows are not stored.
                this.viewModel.rfaResultSet = modelOpenRFA.getResultSet().get(0);
            }
            this.viewModel.navigationEvent.setValue(1);
            this.viewModel.navigationEvent.clear();
        } else if (modelOpenRFA != null && modelOpenRFA.getStatus() == 11) {
            this.viewModel.setLoading(false);
            this.viewModel.navigationEvent.setValue(401);
            this.viewModel.navigationEvent.clear();
        } else {
            this.viewModel.setLoading(false);
            this.viewModel.isEditable.set(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
