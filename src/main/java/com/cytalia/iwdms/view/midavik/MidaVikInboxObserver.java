/*
 * Adapts any Kotlin Function1 to the androidx Observer interface; onChanged passes each value,
 * null included, unchanged to the function.
 */
package com.cytalia.iwdms.view.midavik;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes LiveData changes on to a function.
 */
public final class MidaVikInboxObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    @Override
    public boolean equals(Object other) {
        // Wrappers count as equal when their functions are equal, even across wrapper classes. The
        // constructor does not check for null, and a null function makes hashCode and onChanged
        // throw.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.function.hashCode();
    }

    public MidaVikInboxObserver(Function1 function) {
        super();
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
}
