/*
 * Adapts a Kotlin Function1 to a LiveData Observer by passing each new value straight to the
 * function; MainActivity uses it for its countData and pageCountData observers.
 */
package com.cytalia.iwdms.view.user;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper implements Observer, FunctionAdapter {
  public final Function1 function;

  public ObserverWrapper(Function1 function) {
    this.function = function;
  }

  @Override
  public final Function1 getFunctionDelegate() {
    return this.function;
  }

  @Override
  public final void onChanged(Object value) {
    this.function.invoke(value);
  }

  /**
   * Two adapters are equal when their delegate functions are equal, which matches hashCode, since
   * hashCode uses the same function.
   */
  @Override
  public final boolean equals(Object other) {
    if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
      return Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return this.function.hashCode();
  }
}
