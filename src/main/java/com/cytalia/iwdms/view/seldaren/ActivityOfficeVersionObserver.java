/*
 * Each value the observer receives goes straight to the wrapped function, and equals and hashCode
 * follow that function, so two adapters around one function compare equal.
 */
package com.cytalia.iwdms.view.seldaren;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import app.seldaren.noting.NetworkCheckFunction;

// Adapts a Kotlin function to a LiveData observer (the version list's tapped version, on the office note version screen)
public final class ActivityOfficeVersionObserver implements Observer, FunctionAdapter
{
    public final Function1 callback;

    public ActivityOfficeVersionObserver( NetworkCheckFunction callback ) {
        this.callback = callback;
    }

    @Override
    public final boolean equals( Object other ) {
        if(
            other instanceof Observer &&
            other instanceof FunctionAdapter
        ) {
            // Any Observer that is also a FunctionAdapter matches when its delegate equals this
            // callback, even if its class differs.
            return Intrinsics.areEqual( this.callback, ( (FunctionAdapter)other ).getFunctionDelegate() );
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the callback alone, which keeps the hash consistent with equals.
        return this.callback.hashCode();
    }

    @NonNull
    @Override
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final void onChanged(Object p0){
        // Function1 is raw here, so the value is passed on without any type check.
        this.callback.invoke( p0 );
    }
}
