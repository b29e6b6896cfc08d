package com.cytalia.iwdms.view.pritaren;

import androidx.lifecycle.Observer;

import ca.l_2;

import da.f_2;
import da.j_2;

// Adapts a one-argument function to a LiveData observer.
public final class FunctionObserver implements Observer, f_2 {
   public final l_2 function;

   /**
    * Equality and hash follow the wrapped function, so two wrappers of one function compare equal.
    */
   @Override
   public final boolean equals(Object o) {
      return o instanceof Observer && o instanceof f_2 ? j_2.a(function, ((f_2) o).a()) : false;
   }

   @Override
   public final int hashCode() {
      return function.hashCode();
   }

   public FunctionObserver(l_2 function) {
      this.function = function;
   }

   @Override
   public final l_2 a() {
      return function;
   }

   @Override
   public final void onChanged(Object p0) {
      // The function's return value is discarded.
      function.b(p0);
   }
}
