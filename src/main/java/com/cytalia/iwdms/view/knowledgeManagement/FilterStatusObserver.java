/*
 * Wraps a FilterCancelLambda so it can be used as a LiveData Observer, and makes observers compare
 * by the function they wrap.
 */
package com.cytalia.iwdms.view.knowledgeManagement;

import androidx.lifecycle.Observer;

import app.file.FilterCancelLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FilterStatusObserver implements Observer, FunctionAdapter {

    /**
     * Typed as Function1, so the FilterCancelLambda passed in must be a Function1.
     */
    public final Function1 function;

    /**
     * Forwards each observed value to the given function
     */
    public FilterStatusObserver(FilterCancelLambda function)
    {
        this.function = function;
    }

    @Override
    public void onChanged(Object p1)
    {
        function.invoke(p1);
    }

    @Override
    public boolean equals(Object other)
    {

        // Any object that is both an Observer and a FunctionAdapter, whatever its class, counts as
        // equal if it wraps an equal delegate; hashCode uses the same delegate, so equal observers
        // hash alike.
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public Function1 getFunctionDelegate()
    {
        return function;
    }

    @Override
    public int hashCode()
    {
        return function.hashCode();
    }
}
