package com.cytalia.iwdms.view.asset;

import androidx.lifecycle.Observer;

import ca.l_2;

import da.f_2;
import da.j_2;

/**
 * Observer forwarding each value to whatever l_2 it is given. Equality and hash follow that
 * function, so one class serves all three search events.
 */
public final class SearchObserver implements Observer, f_2 {
    public final l_2 function;

    public SearchObserver(l_2 function) {
        this.function = function;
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
        // A match needs an Observer that is also an f_2 and whose a() result compares equal
        // through j_2.a.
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
