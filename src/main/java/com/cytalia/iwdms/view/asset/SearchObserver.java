package com.cytalia.iwdms.view.asset;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;


/**
 * Observer forwarding each value to whatever Function1 it is given. Equality and hash follow that
 * function, so one class serves all three search events.
 */
public final class SearchObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public SearchObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        // A match needs an Observer that is also an FunctionAdapter and whose getFunctionDelegate() result compares equal
        // through Intrinsics.a.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            result = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

}
