/*
 * Turns an AssetTemplateResultHandler, held as a Function1, into an androidx Observer. Each value
 * reaching onChanged is forwarded to the handler's invoke. Two wrappers around the same handler
 * are equal and share a hash.
 */
package com.cytalia.iwdms.view.asset;

import androidx.lifecycle.Observer;

import app.asset.handler.AssetTemplateResultHandler;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;


public final class ManagementTemplateObserver implements Observer, FunctionAdapter {


    public final Function1 function;

    public ManagementTemplateObserver(AssetTemplateResultHandler handler) {
        this.function = handler;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        // The value goes to the function as is, with no cast or null check here.
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        // Only the getFunctionDelegate() results decide equality; the class of the other observer does not matter
        // once it implements both interfaces.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            result = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Uses the function's hash only, so observers that equals treats as the same also hash the
        // same.
        return this.function.hashCode();
    }

}
