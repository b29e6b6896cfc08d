package app.filemodel.action;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.disposables.Disposable;

public final class ShowLoadingLambda extends Lambda implements Function1 {
public final GoiViewModel owner;

	public ShowLoadingLambda(GoiViewModel owner) {
		super(1);
this.owner = owner;
	}

	/**
	 * Marks the owner as loading. The argument must be an Disposable, otherwise the cast throws.
	 */
	@Override
	public final Object invoke(Object value) {
		Disposable disposable = (Disposable)value;
		this.owner.setLoading(true);
		return Unit.INSTANCE;
	}
}
