package app.filemodel.action;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.disposables.Disposable;

public final class ShowLoadingOnceLambda extends Lambda implements Function1 {
public final GoiViewModel owner;

	public ShowLoadingOnceLambda(GoiViewModel owner) {
		super(1);
this.owner = owner;
	}

	/**
	 * Sets loading to true. The argument is cast to Disposable and must be of that type.
	 */
	@Override
	public final Object invoke(Object value) {
		Disposable disposable = (Disposable)value;
		this.owner.setLoading(true);
		return Unit.INSTANCE;
	}
}
