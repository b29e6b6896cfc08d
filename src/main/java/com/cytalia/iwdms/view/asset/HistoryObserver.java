/*
 * Adapts an ActivityAssetHistoryHandler, kept as a Function1, into an androidx Observer. onChanged
 * passes each value straight to the handler's invoke. equals and hashCode depend only on that
 * handler.
 */
package com.cytalia.iwdms.view.asset;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;


public final class HistoryObserver implements Observer, FunctionAdapter {


    public final Function1 function;

    public HistoryObserver(ActivityAssetHistoryHandler handler) {
        this.function = handler;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        // Passes the value through untyped and unchecked.
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;

        // A wrapper of another class that implements both interfaces compares equal when its getFunctionDelegate()
        // result matches.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            result = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Derived only from the function, which keeps it consistent with equals.
        return this.function.hashCode();
    }

}
