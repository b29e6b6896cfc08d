/*
 * Adapts a Kotlin Function1 to a LiveData Observer for the tracking list: each change is passed to
 * the wrapped function, and equality and hash code follow that function.
 */
package com.cytalia.iwdms.view.midavik;

import androidx.lifecycle.Observer;

import app.midavik.TrackingItemOpenHandler;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Passes every LiveData change on to the wrapped function.
public final class FunctionObserver implements Observer, FunctionAdapter {

    public final Function1 function;

    /**
     * Accepts only a TrackingItemOpenHandler and stores it as a Function1, so that handler type
     * has to implement Function1 for this assignment to compile.
     */
    public FunctionObserver(TrackingItemOpenHandler function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Observer && obj instanceof FunctionAdapter) {
            // Another Observer that is also a FunctionAdapter is equal when Intrinsics.areEqual
            // finds the two delegates equal, which also covers null.
            return Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
