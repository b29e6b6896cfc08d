/*
 * Wraps any Function1 as a LiveData Observer, passing each changed value to it unchanged. Equality
 * and hash code come from the wrapped function, so two wrappers around one function are treated as
 * the same observer.
 */
package com.cytalia.iwdms.view.jalvanor;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public boolean equals(Object other) {
        boolean result = false;
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            // Matches any object that is both an Observer and a FunctionAdapter whose delegate
            // equals this function, compared null-safely.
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

    public LiveDataObserver(Function1 function) {
        super();
        this.function = function;
    }

    public final void onChanged(Object obj) {
        // Each value goes straight to the function; whatever it returns is ignored.
        this.function.invoke(obj);
    }
}
