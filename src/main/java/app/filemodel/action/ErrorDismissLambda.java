/*
 * Error callback for the owner. The Throwable is cast but not read. It stops loading, emits the
 * general_error string resource id as the navigation code, clears it, and then calls
 * setLoading(false) a second time.
 */
package app.filemodel.action;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorDismissLambda extends Lambda implements Function1 {
public final GoiViewModel owner;

	public ErrorDismissLambda(GoiViewModel owner) {
		super(1);
this.owner = owner;
	}

	@Override
	public final Object invoke(Object value) {
		Throwable error = (Throwable)value;
		this.owner.setLoading(false);
		this.owner.navigationEvent.setValue(com.cytalia.iwdms.R.string.general_error);
		this.owner.navigationEvent.clear();
		this.owner.setLoading(false);
		return Unit.INSTANCE;
	}
}
