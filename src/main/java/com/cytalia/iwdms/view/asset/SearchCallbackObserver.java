/*
 * Turns an AdvancedSearchClickHandler into a LiveData Observer that invokes the handler with each
 * changed value. The constructor stores the handler in a Function1 field, so the handler type must
 * be a Function1. Equality and hashing go by the handler.
 */
package com.cytalia.iwdms.view.asset;

import androidx.lifecycle.Observer;

import app.asset.handler.AdvancedSearchClickHandler;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class SearchCallbackObserver implements Observer, FunctionAdapter {
    public final Function1 callback;

    @Override
    public final boolean equals(Object other) {
        // Only objects that are both Observer and FunctionAdapter can be equal, and then only by
        // their delegates.
        return other instanceof Observer && other instanceof FunctionAdapter
                ? Objects.equals(this.callback, ((FunctionAdapter) other).getFunctionDelegate())
                : false;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    public SearchCallbackObserver(AdvancedSearchClickHandler callback) {
        this.callback = callback;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final void onChanged(Object value) {
        // The handler's return value is discarded.
        this.callback.invoke(value);
    }
}
