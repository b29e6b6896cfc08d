package com.cytalia.iwdms.view.asset;

import androidx.lifecycle.Observer;

import ca.l_2;

import da.f_2;
import da.j_2;

/**
 * Observer forwarding each message to ActivityAssetHistoryHandler. Equality and hash follow the
 * handler, not this wrapper.
 */
public final class HistoryObserver implements Observer, f_2 {


    public final l_2 function;

    public HistoryObserver(ActivityAssetHistoryHandler handler) {
        this.function = handler;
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
        boolean result = false;

        // A wrapper of another class that implements both interfaces compares equal when its a()
        // result matches.
        if (other instanceof Observer && other instanceof f_2) {
            result = j_2.a(this.a(), ((f_2) other).a());
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

}
