/*
 * Lets a Kotlin Function1 be registered as a LiveData Observer: onChanged passes each new value to
 * the function, and getFunctionDelegate exposes it for comparison.
 */
package com.cytalia.iwdms.view.pritaren;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;


/**
 * Adapts an Function1 to a LiveData Observer. hashCode follows the wrapped function, so adapters sharing
 * a function hash alike.
 */
public final class ObserverAdapter implements Observer, FunctionAdapter {

    public final Function1 function;

    @Override
    public final boolean equals(Object o) {
        // Equal to any object that is both an Observer and a FunctionAdapter whose delegate
        // matches this function under the null-tolerant Intrinsics.areEqual; other objects never
        // match.
        return o instanceof Observer && o instanceof FunctionAdapter ? Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    public ObserverAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
