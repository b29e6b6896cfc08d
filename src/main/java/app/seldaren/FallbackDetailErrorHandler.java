/*
 * Reports errors from SeldaRenViewModel2 requests through both a Kotlin Function1 and an RxJava 3
 * Consumer; both hide progress and post then clear the general error string id on navigationEvent.
 */
package app.seldaren;

import com.cytalia.iwdms.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FallbackDetailErrorHandler extends Lambda implements Function1, io.reactivex.rxjava3.functions.Consumer {
   public final SeldaRenViewModel2 viewModel;

   public FallbackDetailErrorHandler(SeldaRenViewModel2 viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object o) {
      this.invoke((Throwable)o);
      return Unit.INSTANCE;
   }

   public final void invoke(Throwable error) {
      this.viewModel.showProgress(false);
      this.viewModel.navigationEvent.setValue(R.string.general_error);
      this.viewModel.navigationEvent.clear();
   }

   @Override
   public final void accept(Object o) {
      // accept resolves to the untyped invoke, so its argument must be a Throwable.
      this.invoke(o);
   }
}
