package com.cytalia.iwdms.view.goi;

import androidx.lifecycle.Observer;

import app.goi.InboxOpenFileAction;

import ca.l_2;

import da.f_2;
import da.j_2;

// Adapts a Kotlin function to a LiveData observer.
public final class GoiObserverWrapper implements Observer, f_2 {
    public final l_2 action;

    /**
     * Any Observer that is also an f_2 can compare equal, as long as j_2.a holds for the two
     * wrapped functions.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof f_2)) {
            return false;
        }
        return j_2.a(a(), ((f_2) obj).a());
    }

    @Override
    public final int hashCode() {
        // Depends only on the wrapped action, like equals.
        return this.action.hashCode();
    }

    public GoiObserverWrapper(InboxOpenFileAction function2) {
        this.action = function2;
    }

    @Override
    public final l_2 a() {
        return this.action;
    }

    @Override
    public final void onChanged(Object obj) {
        this.action.b(obj);
    }
}
