/*
 * Turns SeldaRenViewModel2 progress off from two entry points: as a Function1 that takes a
 * Disposable, and as an RxJava 3 Action that takes no argument.
 */
package app.seldaren;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.disposables.Disposable;

public final class HideDetailProgressCallback extends Lambda implements Function1, io.reactivex.rxjava3.functions.Action {
   public final SeldaRenViewModel2 viewModel;

   public HideDetailProgressCallback(SeldaRenViewModel2 viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object o) {
      this.invoke((Disposable)o);
      return Unit.INSTANCE;
   }

   /**
    * The handle is ignored, and the call acts only as a trigger.
    */
   public final void invoke(Disposable handle) {
      this.viewModel.showProgress(false);
   }

   @Override
   public final void run() {
      this.viewModel.showProgress(false);
   }
}
