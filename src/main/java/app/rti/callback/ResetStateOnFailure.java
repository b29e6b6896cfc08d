/*
 * Failure handler for ObdatixInboxViewModel. It turns off loading, sets progressVisible and
 * listVisible to false, and reports the general error through resultEvent.
 */
package app.rti.callback;

import androidx.databinding.ObservableField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.cytalia.iwdms.R;

public final class ResetStateOnFailure extends Lambda implements Function1 {
    public final ObdatixInboxViewModel owner;
    @Override
    public final Object invoke( Object error) {
        this.owner.setLoading(false);
        ObdatixInboxViewModel viewModel = this.owner;
        ObservableField<Boolean> progressFlag = viewModel.progressVisible;
        // The same Boolean false object goes to both ObservableFields, so neither flag stays true
        // after a failure.
        Boolean hidden = false;
        progressFlag.set(hidden);
        viewModel.listVisible.set(hidden);
        // resultEvent receives the string resource id first, and clear is called only after
        // setValue has returned.
        this.owner.resultEvent.setValue(R.string.general_error);
        this.owner.resultEvent.clear();
        return Unit.INSTANCE;
    }
    public ResetStateOnFailure(ObdatixInboxViewModel owner) {
        super(1);
        this.owner = owner;
    }
}
