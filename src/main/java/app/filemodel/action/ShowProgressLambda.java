package app.filemodel.action;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.disposables.Disposable;

public final class ShowProgressLambda extends Lambda implements Function1 {
public final GoiViewModel owner;

	public ShowProgressLambda(GoiViewModel owner) {
		super(1);
this.owner = owner;
	}

	/**
	 * Turns the owner's loading flag on. The value is only cast to Disposable, otherwise it is
	 * ignored.
	 */
	@Override
	public final Object invoke(Object value) {
		Disposable disposable = (Disposable)value;
		this.owner.setLoading(true);
		return Unit.INSTANCE;
	}
}
