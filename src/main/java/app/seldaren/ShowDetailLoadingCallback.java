package app.seldaren;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.disposables.Disposable;

/**
 * Ignores the handle it receives and switches the detail screen's progress indicator on.
 */
public final class ShowDetailLoadingCallback extends Lambda implements Function1 {
   public final SeldaRenViewModel2 viewModel;

   public ShowDetailLoadingCallback(SeldaRenViewModel2 viewModel) {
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

   public final void invoke(Disposable handle) {
      this.viewModel.showProgress(true);
   }
}
