/*
 * Wraps a one-argument Kotlin function so LiveData can call it on each change.
 */
package com.cytalia.iwdms.view.pritaren;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;


// Adapts a one-argument function to a LiveData observer.
public final class FunctionObserver implements Observer, FunctionAdapter {
   public final Function1 function;

   @Override
   public final boolean equals(Object o) {
      // Two observers are equal when they wrap equal functions, so LiveData can match an observer
      // to its function, for example when the observer is removed.
      return o instanceof Observer && o instanceof FunctionAdapter ? Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate()) : false;
   }

   @Override
   public final int hashCode() {
      // Uses the wrapped function's hash so it agrees with equals.
      return function.hashCode();
   }

   public FunctionObserver(Function1 function) {
      this.function = function;
   }

   @Override
   public final Function1 getFunctionDelegate() {
      return function;
   }

   @Override
   public final void onChanged(Object p0) {
      function.invoke(p0);
   }
}
