/*
 * Adapts a TrackingMenuHandler, held as a Kotlin Function1, into a LiveData Observer, and
 * onChanged hands each value to that function. Equality and hash code follow the wrapped function,
 * so two wrappers around one handler are equal.
 */
package com.cytalia.iwdms.view.audit;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import app.audit.ui.TrackingMenuHandler;

public final class ObserverWrapper<T> implements Observer<T>, FunctionAdapter {
    public final Function1 function;

    @Override
    public final void onChanged(T p0) {
        this.function.invoke(p0);
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        // Intrinsics.areEqual is a null-safe equals; anything that is not both an Observer and a
        // FunctionAdapter is never equal.
        return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    public ObserverWrapper(TrackingMenuHandler function) {
        this.function = function;
    }
}
