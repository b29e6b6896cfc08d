/*
 * Adapts a function object to a LiveData Observer: onChanged hands each value straight to the
 * wrapped DateFilterActions. Equality and hashing follow the wrapped function, so two wrappers
 * around one function count as the same observer.
 */
package com.cytalia.iwdms.view.jalvanor;

import androidx.lifecycle.Observer;

import app.draderia.DateFilterActions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class DateFilterObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public boolean equals(Object other) {
        boolean result = false;
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            // Matches any observer that is also a FunctionAdapter with an equal delegate;
            // Intrinsics.areEqual handles nulls.
            result = Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
        }

        return result;
    }

    public final Function1 getFunctionDelegate() {
        return function;
    }

    public int hashCode() {
        return function.hashCode();
    }

    public DateFilterObserver(DateFilterActions function) {
        super();
        this.function = function;
    }

    /**
     * Passes the value unchanged and discards the function's return.
     */
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
