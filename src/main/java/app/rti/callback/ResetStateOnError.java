/*
 * Error callback for the inbox screen. It ends loading, sets the progress and list flags to false,
 * then posts the general error string to resultEvent and clears it.
 */
package app.rti.callback;

import androidx.databinding.ObservableField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.cytalia.iwdms.R;

public final class ResetStateOnError extends Lambda implements Function1 {
    public final ObdatixInboxViewModel owner;
    @Override
    public final Object invoke( Object error) {
        this.owner.setLoading(false);
        ObdatixInboxViewModel viewModel = this.owner;
        ObservableField<Boolean> progressFlag = viewModel.progressVisible;
        // One Boolean false is written to both progressVisible and listVisible, so after an error
        // the progress flag and the list flag are both false.
        Boolean hidden = false;
        progressFlag.set(hidden);
        viewModel.listVisible.set(hidden);
        // The post-then-clear order matches the order the search callbacks use with messageEvent.
        this.owner.resultEvent.setValue(R.string.general_error);
        this.owner.resultEvent.clear();
        return Unit.INSTANCE;
    }
    public ResetStateOnError(ObdatixInboxViewModel owner) {
        super(1);
        this.owner = owner;
    }
}
