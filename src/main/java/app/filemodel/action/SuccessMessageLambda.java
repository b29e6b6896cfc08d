/*
 * Handles a success-message response. Status 0 stops loading, shows the response's message and
 * emits navigation code 101. Status 11 stops loading and emits 401.
 */
package app.filemodel.action;

import com.cytalia.iwdms.model.rtimodel.ModelSuccessMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SuccessMessageLambda extends Lambda implements Function1 {
public final GoiViewModel owner;

    public SuccessMessageLambda(GoiViewModel owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        ModelSuccessMessage it = (ModelSuccessMessage) value;
		if (it != null && it.getStatus() == 0) {
			this.owner.setLoading(false);
			this.owner.showMessage(it.getMessage());
			this.owner.navigationEvent.setValue(101);
			this.owner.navigationEvent.clear();
			return Unit.INSTANCE;
		} else if (it != null && it.getStatus() == 11) {
			this.owner.setLoading(false);
			this.owner.navigationEvent.setValue(401);
			this.owner.navigationEvent.clear();
			this.owner.setLoading(false);
		}
        return Unit.INSTANCE;
    }
}
