/*
 * Adapts a Kotlin Function1 to a LiveData Observer and forwards each value to the function
 * unchanged.
 */
package com.cytalia.iwdms.view.meeting;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer that hands each change to a function; two such observers are equal when their functions are.
 */
public final class ForwardingObserver implements Observer, FunctionAdapter {

    public final Function1 function;

    public ForwardingObserver(Function1 function) {
        this.function = function;
    }
    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
    @Override
    public final Function1 getFunctionDelegate() {
        return function;
    }
    @Override
    public final boolean equals(Object o) {
        // Any object that is both an Observer and a FunctionAdapter counts as equal when its
        // delegate equals this function, even if it is another class. hashCode uses the same
        // function, so equal observers hash alike.
        return (o instanceof Observer) && (o instanceof FunctionAdapter) ? Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate()) : false;
    }
    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
