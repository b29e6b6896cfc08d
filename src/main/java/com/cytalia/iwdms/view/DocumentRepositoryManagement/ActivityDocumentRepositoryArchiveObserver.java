/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: each value reaching onChanged is
 * passed to the function and its return value is dropped. equals and hashCode go by the wrapped
 * function. Two wrappers around the same function therefore compare equal.
 */
package com.cytalia.iwdms.view.DocumentRepositoryManagement;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityDocumentRepositoryArchiveObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public ActivityDocumentRepositoryArchiveObserver(Function1 function) {

        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final Function1 getFunctionDelegate() {

        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to objects that are both Observer and FunctionAdapter with an equal delegate.
        return !(other instanceof Observer) || !(other instanceof FunctionAdapter) ? false : Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
