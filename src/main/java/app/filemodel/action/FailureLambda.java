/*
 * On an error it stops loading, then sets navigationEvent to the general_error string resource id
 * and clears it straight away. The incoming Throwable is only cast, never used.
 */
package app.filemodel.action;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FailureLambda extends Lambda implements Function1 {
public final GoiViewModel owner;

	public FailureLambda(GoiViewModel owner) {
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
