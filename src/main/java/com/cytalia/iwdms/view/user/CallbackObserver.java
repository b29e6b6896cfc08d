/*
 * Adapts a Kotlin one-argument function to a LiveData Observer and passes each emitted value to
 * it. Equality and hash follow the wrapped function, so two wrappers around the same function
 * count as the same observer.
 */
package com.cytalia.iwdms.view.user;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackObserver implements Observer, FunctionAdapter {
   public final Function1 callback;

   public CallbackObserver(Function1 callback) {
      this.callback = callback;
   }

   @Override
   public final Function1 getFunctionDelegate() {
      return this.callback;
   }

   @Override
   public final void onChanged(Object o) {
      this.callback.invoke(o);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Both interfaces are required, and anything else, including null, compares unequal.
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         result = Intrinsics.areEqual(this.callback, ((FunctionAdapter)other).getFunctionDelegate());
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.callback.hashCode();
   }
}
