/*
 * Lets a VelneZaItemClick, held as a Kotlin Function1, act as a LiveData observer by passing each
 * delivered value straight to its invoke.
 */
package com.cytalia.iwdms.view.velneza;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import app.dispatch.VelneZaItemClick;

/** Adapts a Kotlin function to a LiveData observer. */
public final class VelneZaObserverWrapper implements Observer, FunctionAdapter {

    public final Function1 function;

    public VelneZaObserverWrapper(VelneZaItemClick function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object p1) {
        // The value is passed unchanged and untyped, so the function must accept whatever the
        // observed LiveData emits.
        function.invoke(p1);
    }

    @Override
    public final boolean equals(Object obj) {
        // && binds tighter than ?:, so the delegates are compared only when obj is both an
        // Observer and a FunctionAdapter; otherwise the result is false.
        return obj instanceof Observer
                && obj instanceof FunctionAdapter ? Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
