package com.cytalia.iwdms.view.pritaren;

import androidx.lifecycle.Observer;

import ca.l_2;

import da.f_2;
import da.j_2;

/**
 * Adapts an l_2 to a LiveData Observer. hashCode follows the wrapped function, so adapters sharing
 * a function hash alike.
 */
public final class ObserverAdapter implements Observer, f_2 {

    public final l_2 function;

    @Override
    public final boolean equals(Object o) {
        return o instanceof Observer && o instanceof f_2 ? j_2.a(function, ((f_2) o).a()) : false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    public ObserverAdapter(l_2 function) {
        this.function = function;
    }

    @Override
    public final l_2 a() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        // Each emitted value is passed on unchanged.
        this.function.b(value);
    }
}
