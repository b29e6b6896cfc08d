/*
 * Error handler that ends the owner's loading state and sends the general_error string resource id
 * through navigationEvent before clearing it. The Throwable argument is cast and otherwise
 * ignored.
 */
package app.filemodel.action;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GeneralErrorLambda extends Lambda implements Function1 {
public final GoiViewModel owner;

	public GeneralErrorLambda(GoiViewModel owner) {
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
