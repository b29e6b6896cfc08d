/*
 * Adapts a DepartmentInventoryHistoryAction, stored as a Function1, to an androidx Observer. Each
 * value given to onChanged is passed to the action's invoke. Equality and hashing follow the
 * wrapped action, so two wrappers of the same action count as the same observer.
 */
package com.cytalia.iwdms.view.asset;

import androidx.lifecycle.Observer;

import app.asset.handler.DepartmentInventoryHistoryAction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;


public final class DepartmentInventoryObserver implements Observer, FunctionAdapter {

    public final Function1 function;

    public DepartmentInventoryObserver(DepartmentInventoryHistoryAction action) {
        this.function = action;
    }


    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        // The value is handed on untyped and without a null check.
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        // Any Observer that also implements FunctionAdapter may match, whatever its class; only the getFunctionDelegate()
        // results are compared.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            result = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Taken from the function alone, so it agrees with equals, which also compares only the
        // functions.
        return this.function.hashCode();
    }

}
