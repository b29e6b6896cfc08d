/*
 * Wraps a one-argument Kotlin function so it can observe LiveData, and passes every emitted value
 * to it unchanged. Equality and hashing follow the wrapped function, so two wrappers around the
 * same function are equal.
 */
package com.cytalia.iwdms.view.meeting;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Adapts a Kotlin function to a LiveData observer
public final class ActivityMeetingInboxObserver implements Observer, FunctionAdapter
{
    public final Function1 callback;

    public ActivityMeetingInboxObserver( Function1 callback ) {
        this.callback = callback;
    }

    @Override
    public final boolean equals( Object other ) {
        if(
            other instanceof Observer &&
            other instanceof FunctionAdapter
        ) {
            // Accepts any Observer that is also a FunctionAdapter, whatever its class; delegates
            // are compared null-safely.
            return Intrinsics.areEqual( this.callback, ( (FunctionAdapter)other ).getFunctionDelegate() );
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes only the delegate, matching equals.
        return this.callback.hashCode();
    }

    @NonNull
    @Override
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final void onChanged( Object p0 ){
        // The function's return value is discarded.
        this.callback.invoke( p0 );
    }
}
