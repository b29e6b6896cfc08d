/*
 * Wraps a BookmarkedVelneZaItemClick, which must be a Kotlin Function1 to fit the field, so that
 * LiveData can deliver each new value to it.
 */
package com.cytalia.iwdms.view.velneza;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import app.dispatch.BookmarkedVelneZaItemClick;

/** Adapts a Kotlin function to a LiveData observer. */
public final class BookMarkedObserverWrapper implements Observer, FunctionAdapter {

    public final Function1 function;

    public BookMarkedObserverWrapper(BookmarkedVelneZaItemClick function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object p1) {
        function.invoke(p1);
    }

    @Override
    public final boolean equals(Object obj) {
        // The other object is equal when it is both an Observer and a FunctionAdapter whose
        // delegate equals this function; Intrinsics.areEqual tolerates null.
        return obj instanceof Observer
                && obj instanceof FunctionAdapter ? Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        // Hashes the wrapped function so that equal wrappers share a hash code.
        return function.hashCode();
    }
}
