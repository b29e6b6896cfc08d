package com.cytalia.iwdms.view.goi;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;


// Adapts a Kotlin function to a LiveData observer.
public final class SpecialWatchObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    /**
     * Any Observer that is also an FunctionAdapter can compare equal, as long as Intrinsics.a holds for the two
     * wrapped functions.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // Depends only on the wrapped function, like equals.
        return function.hashCode();
    }

    public SpecialWatchObserverWrapper(Function1 function2) {
        this.function = function2;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

}
