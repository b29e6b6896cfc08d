/*
 * Adapts a Kotlin function to a LiveData Observer for ActivityActionForwrad's pageEvent stream.
 * onChanged hands each value to the ForwardActionHandler given at construction, and equality and
 * hashing follow that handler.
 */
package com.cytalia.iwdms.view.jalvanor;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import app.draderia.ForwardActionHandler;

/** Passes every observed value on to the wrapped function. */
public final class ForwardObserver implements Observer, FunctionAdapter {

    /**
     * Typed as Function1, so ForwardActionHandler has to implement it for the constructor's
     * assignment to hold.
     */
    public final Function1 function;

    public ForwardObserver(ForwardActionHandler function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    /**
     * Whatever invoke returns is discarded.
     */
    @Override
    public final void onChanged(Object p1) {
        function.invoke(p1);
    }

    /**
     * Any object that is both an Observer and a FunctionAdapter matches when its delegate equals
     * this function, so a MyBookingObserver or RescheduleObserver around the same function also
     * compares equal; null and other types give false.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        } else {
            boolean matches = false;
            if (other instanceof Observer && other instanceof FunctionAdapter) {
                matches = true;
            }

            return matches ? Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
        }
    }

    /**
     * The hash comes from the function alone, matching equals.
     */
    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
