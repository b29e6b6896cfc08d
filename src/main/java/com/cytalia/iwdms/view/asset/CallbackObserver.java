/*
 * Adapts a Kotlin Function1 to a LiveData Observer: each value passed to onChanged goes to the
 * callback unchanged, and its result is dropped. Equality and hash code follow the wrapped
 * function, so two wrappers around the same function count as one observer.
 */
package com.cytalia.iwdms.view.asset;

import androidx.lifecycle.Observer;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class CallbackObserver implements Observer, FunctionAdapter {
    public final Function1 callback;

    @Override
    public final boolean equals(Object other) {
        // Only objects that are both Observer and FunctionAdapter can be equal, and then only by
        // their delegates.
        return other instanceof Observer && other instanceof FunctionAdapter
                ? Objects.equals(this.callback, ((FunctionAdapter) other).getFunctionDelegate())
                : false;
    }

    @Override
    public final int hashCode() {
        // A null callback makes this throw NullPointerException.
        return this.callback.hashCode();
    }

    public CallbackObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final void onChanged(Object value) {
        this.callback.invoke(value);
    }
}
