/*
 * onChanged passes each LiveData value straight to the wrapped ReturnAssetAction, and equality and
 * hashing follow that function, so two wrappers of equal functions compare as one.
 */
package com.cytalia.iwdms.view.asset;

import androidx.lifecycle.Observer;

import app.asset.handler.ReturnAssetAction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Adapts a function to a LiveData observer.
public final class ReturnObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public ReturnObserver(ReturnAssetAction returnAssetAction) {
        this.function = returnAssetAction;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only when the other object is also an Observer and FunctionAdapter whose function
        // equals this one, which keeps equals consistent with hashCode below.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
