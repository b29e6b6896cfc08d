/*
 * Kotlin function that ignores its argument, sets loading true on SignInViewModel and returns
 * Unit.
 */
package app.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SignInLoadingOnReply extends Lambda implements Function1 {
    public final SignInViewModel viewModel;

    public SignInLoadingOnReply(SignInViewModel signInViewModel) {
        super(1);
        this.viewModel = signInViewModel;
    }

    @Override
    public final Object invoke(Object o) {
        this.viewModel.setLoading(true);
        return Unit.INSTANCE;
    }
}
