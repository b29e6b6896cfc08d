package app.filemodel.action;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowLoadingLambda extends Lambda implements Function1 {
public final GoiViewModel owner;

	public ShowLoadingLambda(GoiViewModel owner) {
		super(1);
this.owner = owner;
	}

	/**
	 * Marks the owner as loading. The argument must be an e9.b_2, otherwise the cast throws.
	 */
	@Override
	public final Object invoke(Object value) {
		e9.b_2 disposable = (e9.b_2)value;
		this.owner.setLoading(true);
		return Unit.INSTANCE;
	}
}
