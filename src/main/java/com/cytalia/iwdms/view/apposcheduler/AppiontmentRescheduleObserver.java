/*
 * Adapts a RescheduleClickListener, held as a Kotlin Function1, to a LiveData Observer, so each
 * value delivered to onChanged is passed to its invoke.
 */
package com.cytalia.iwdms.view.apposcheduler;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import app.appointment.ui.RescheduleClickListener;

public final class AppiontmentRescheduleObserver implements Observer, FunctionAdapter {
    public final Function1 callback;

    @Override
    public final void onChanged(Object p0) {
        this.callback.invoke(p0);
    }

    public AppiontmentRescheduleObserver(RescheduleClickListener function) {
        this.callback = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }

        // Any Observer that is also a FunctionAdapter counts as equal when its delegate equals
        // this callback; hashCode, which is the callback's, matches this.
        return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
