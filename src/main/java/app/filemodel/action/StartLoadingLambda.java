package app.filemodel.action;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.disposables.Disposable;

public final class StartLoadingLambda extends Lambda implements Function1 {
public final GoiViewModel owner;

	public StartLoadingLambda(GoiViewModel owner) {
		super(1);
this.owner = owner;
	}

	/**
	 * Sets the owner's loading flag when the call starts. A value that is not an Disposable fails the
	 * cast.
	 */
	@Override
	public final Object invoke(Object value) {
		Disposable disposable = (Disposable)value;
		this.owner.setLoading(true);
		return Unit.INSTANCE;
	}
}
