/*
 * Handles a failed SeldaRenViewModel2 request by setting isFirstPage to false, hiding progress,
 * and posting then clearing the general error string id on navigationEvent.
 */
package app.seldaren;

import com.cytalia.iwdms.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DetailErrorResetHandler extends Lambda implements Function1 {
   public final SeldaRenViewModel2 viewModel;

   public DetailErrorResetHandler(SeldaRenViewModel2 viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object o) {
      this.invoke((Throwable)o);
      return Unit.INSTANCE;
   }

   public final void invoke(Throwable error) {
      // isFirstPage is reset first, so it is already false when the error value is set on
      // navigationEvent.
      this.viewModel.isFirstPage.set(Boolean.FALSE);
      this.viewModel.showProgress(false);
      this.viewModel.navigationEvent.setValue(R.string.general_error);
      this.viewModel.navigationEvent.clear();
      this.viewModel.showProgress(false);
   }
}
