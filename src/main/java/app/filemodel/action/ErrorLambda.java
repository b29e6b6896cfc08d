/*
 * Reacts to a failed call by stopping the owner's loading state and emitting the general_error
 * string resource id on navigationEvent, then clearing it. The Throwable is cast but never read.
 */
package app.filemodel.action;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorLambda extends Lambda implements Function1 {
public final GoiViewModel owner;

	public ErrorLambda(GoiViewModel owner) {
		super(1);
this.owner = owner;
	}

	@Override
	public final Object invoke(Object value) {
		Throwable error = (Throwable)value;
		this.owner.setLoading(false);
		this.owner.navigationEvent.setValue(com.cytalia.iwdms.R.string.general_error);
		this.owner.navigationEvent.clear();
		return Unit.INSTANCE;
	}
}
