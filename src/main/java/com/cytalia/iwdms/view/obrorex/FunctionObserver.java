/*
 * Wraps a Kotlin one-argument function as an androidx Observer so handler functions can be
 * registered on LiveData. Two wrappers count as equal when they wrap equal functions.
 */
package com.cytalia.iwdms.view.obrorex;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Passes each observed value on to the wrapped function.
public final class FunctionObserver implements Observer, FunctionAdapter {
  public FunctionObserver(Function1 function1) {
    function = function1;
  }

  @Override
  public final Function1 getFunctionDelegate() {
    return this.function;
  }

  @Override
  public final void onChanged(Object obj) {
    function.invoke(obj);
  }

  @Override
  public final boolean equals(Object other) {
    // The other object must be both an Observer and a FunctionAdapter; a plain Observer that
    // forwards to the same function is never equal.
    return other instanceof Observer && other instanceof FunctionAdapter
               ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate())
               : false;
  }

  @Override
  public final int hashCode() {
    // Hashes only the wrapped function, consistent with equals.
    return function.hashCode();
  }

  public final Function1 function;
}
