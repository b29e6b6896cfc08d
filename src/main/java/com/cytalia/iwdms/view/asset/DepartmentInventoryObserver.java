package com.cytalia.iwdms.view.asset;

import androidx.lifecycle.Observer;

import app.asset.handler.DepartmentInventoryHistoryAction;

import ca.l_2;

import da.f_2;
import da.j_2;

/**
 * Observer that forwards each value to the wrapped DepartmentInventoryHistoryAction. Equality and
 * hash both follow that action, so two wrappers around the same action are interchangeable.
 */
public final class DepartmentInventoryObserver implements Observer, f_2 {

    public final l_2 function;

    public DepartmentInventoryObserver(DepartmentInventoryHistoryAction action) {
        this.function = action;
    }


    @Override
    public final l_2 a() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.b(value);
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        // Any Observer that also implements f_2 may match, whatever its class; only the a()
        // results are compared.
        if (other instanceof Observer && other instanceof f_2) {
            result = j_2.a(this.a(), ((f_2) other).a());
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
