/*
 * Adapts a Kotlin Function1, here an ImageDownloadAction, into a LiveData Observer: onChanged
 * passes each emitted value, null included, straight to the function. Equality and hashing go
 * through the wrapped function, so two such wrappers around equal functions count as equal
 * observers.
 */
package com.cytalia.iwdms.view.asset;

import androidx.lifecycle.Observer;

import app.asset.handler.ImageDownloadAction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer wrapper that invokes a supplied function when LiveData emits.
 *
 * Used to bridge LiveData emissions to Kotlin function refs.
 */
public final class MyAssetDetailObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    @Override
    public boolean equals(Object o) {
        // Any Observer that is also a FunctionAdapter can match, not only this class.
        return o instanceof Observer && o instanceof FunctionAdapter ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) o).getFunctionDelegate()) : false;
    }

    @Override
    public int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    public MyAssetDetailObserver(ImageDownloadAction function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }
}
