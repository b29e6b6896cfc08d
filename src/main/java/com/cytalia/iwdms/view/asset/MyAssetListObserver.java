package com.cytalia.iwdms.view.asset;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer wrapper that invokes a function reference when a LiveData emits.
 * Bridges Kotlin's function composition to an Observer callback.
 */
public final class MyAssetListObserver implements Observer, FunctionAdapter {
    /**
     * Single source for equals, hashCode and onChanged.
     */
    public final Function1 function;

    public MyAssetListObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public boolean equals(Object o) {
        // Wrappers around the same function compare equal, whatever wrapper class holds it.
        return o instanceof Observer && o instanceof FunctionAdapter
                ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) o).getFunctionDelegate())
                : false;
    }

    @Override
    public int hashCode() {
        // Matches equals: equal delegates give equal hashes.
        return this.getFunctionDelegate().hashCode();
    }

    /**
     * Returns the function reference.
     */
    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    /**
     * Invokes the function with the new emitted value.
     */
    @Override
    public final void onChanged(Object p0) {
        // Forwards each emitted value unchanged, including null, to the wrapped function.
        this.function.invoke(p0);
    }
}
