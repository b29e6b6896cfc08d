/*
 * Ends a failed SeldaRenViewModel2 request by hiding progress, posting the general error string id
 * on navigationEvent, clearing that event, and then hiding progress once more.
 */
package app.seldaren;

import com.cytalia.iwdms.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DetailLoadErrorHandler extends Lambda implements Function1 {
   public final SeldaRenViewModel2 viewModel;

   public DetailLoadErrorHandler(SeldaRenViewModel2 viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object o) {
      // The untyped entry casts its argument to Throwable and returns Unit.
      this.invoke((Throwable)o);
      return Unit.INSTANCE;
   }

   public final void invoke(Throwable error) {
      this.viewModel.showProgress(false);
      this.viewModel.navigationEvent.setValue(R.string.general_error);
      this.viewModel.navigationEvent.clear();
      this.viewModel.showProgress(false);
   }
}
