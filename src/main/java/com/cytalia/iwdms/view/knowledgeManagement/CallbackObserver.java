/*
 * Wraps any Kotlin one-argument function as a LiveData Observer, passing each emitted value to it
 * and ignoring the result. equals and hashCode follow the wrapped function, so two wrappers around
 * the same function are treated as the same observer.
 */
package com.cytalia.iwdms.view.knowledgeManagement;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;


public final class CallbackObserver implements Observer, FunctionAdapter {
  public final Function1 function;

  public CallbackObserver(Function1 function) {
      this.function = function;
  }

  @Override
  public void onChanged(Object value) {
      this.function.invoke(value);
  }

  @Override
  public Function1 getFunctionDelegate() {
      return this.function;
  }


  @Override
  public boolean equals(Object other) {
      if (this != other) {
          boolean result;
          // Any Observer that is also a FunctionAdapter can be equal to this one, whatever its
          // class, when the two delegates are equal under null-aware comparison.
          if (other instanceof Observer && other instanceof FunctionAdapter) {
              result = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
          } else {
              result = false;
          }

          return result;
      } else {
          return true;
      }
  }

  @Override
  public int hashCode() {
      // Uses the delegate's hash so that it agrees with equals; this throws NullPointerException
      // if the wrapped function is null.
      return this.getFunctionDelegate().hashCode();
  }
}
