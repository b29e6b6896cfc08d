/*
 * Wraps a Kotlin Function1 as a LiveData Observer, calling the function with every value LiveData
 * delivers. Two wrappers are equal when their delegate functions are equal, and the hash code
 * follows the same function.
 */
package com.cytalia.iwdms.view.tappals;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;


public final class LiveDataObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    public LiveDataObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object other) {
        // Also matches a BookMarkedObserver that holds an equal function.
        return (other instanceof Observer && other instanceof FunctionAdapter) ? Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
