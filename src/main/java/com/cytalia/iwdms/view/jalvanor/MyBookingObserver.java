/*
 * Adapts any Kotlin Function1 to a LiveData Observer; ActivityMyBooking wraps both
 * ActivityMyBookingHandler and BookingDetailOpener with it. Equality and hashing follow the
 * wrapped function.
 */
package com.cytalia.iwdms.view.jalvanor;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/** Passes every observed value on to the wrapped function. */
public final class MyBookingObserver implements Observer, FunctionAdapter {

    /**
     * Accepts any Function1, unlike the forward and reschedule observers, which each take one
     * handler type.
     */
    public final Function1 function;

    public MyBookingObserver(Function1 function) {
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
        this.function.invoke(p1);
    }

    /**
     * Any object that is both an Observer and a FunctionAdapter matches when its delegate equals
     * this function, so observers of the other two classes around the same function also compare
     * equal; null gives false.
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
