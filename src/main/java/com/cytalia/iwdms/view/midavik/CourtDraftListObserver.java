/*
 * Adapts a DraftItemOpenHandler, used as a Kotlin Function1, to the androidx Observer interface:
 * onChanged passes each value, null included, straight to the function.
 */
package com.cytalia.iwdms.view.midavik;

import androidx.lifecycle.Observer;

import app.midavik.DraftItemOpenHandler;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes LiveData changes on to a function.
 */
public final class CourtDraftListObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    @Override
    public boolean equals(Object other) {
        // Equality depends only on the wrapped function, so any Observer that is also a
        // FunctionAdapter around an equal function counts as equal; hashCode follows the same
        // rule.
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

    public CourtDraftListObserver(DraftItemOpenHandler draftItemOpenHandler) {
        super();
        this.function = draftItemOpenHandler;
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
