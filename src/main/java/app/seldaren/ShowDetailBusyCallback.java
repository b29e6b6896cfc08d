/*
 * Turns SeldaRenViewModel2 progress on when given an RxJava 3 Disposable, through either the
 * Function1 interface or the RxJava 3 Consumer interface.
 */
package app.seldaren;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ShowDetailBusyCallback extends Lambda implements Function1, io.reactivex.rxjava3.functions.Consumer {
   public final SeldaRenViewModel2 viewModel;

   public ShowDetailBusyCallback(SeldaRenViewModel2 viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   /**
    * Untyped Function1 entry point; an argument that is not a Disposable fails the cast.
    */
   @Override
   public final Object invoke(Object o) {
      this.invoke((Disposable)o);
      return Unit.INSTANCE;
   }

   /**
    * The handle is neither stored nor disposed; only its arrival matters.
    */
   public final void invoke(Disposable handle) {
      this.viewModel.showProgress(true);
   }

   @Override
   public final void accept(Object o) {
      // accept reaches the typed invoke through the untyped one and its cast.
      this.invoke(o);
   }
}
