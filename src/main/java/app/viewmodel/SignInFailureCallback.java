/*
 * Kotlin function that ignores its argument and sets loading false on SignInViewModel; it is
 * passed alongside UserProfileCallback when the user-profile request is subscribed.
 */
package app.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SignInFailureCallback extends Lambda implements Function1 {
    public final SignInViewModel viewModel;

    public SignInFailureCallback(SignInViewModel signInViewModel) {
        super(1);
        this.viewModel = signInViewModel;
    }

    @Override
    public final Object invoke(Object o) {
        this.viewModel.setLoading(false);
        return Unit.INSTANCE;
    }
}
