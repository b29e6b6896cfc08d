/*
 * Handles a failed add-comment call on SeldaRenViewModel by hiding progress, posting the general
 * error string id through resultEvent, then clearing that event.
 */
package app.seldaren;

import com.cytalia.iwdms.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddCommentErrorHandler extends Lambda implements Function1 {
   public final SeldaRenViewModel viewModel;

   public AddCommentErrorHandler(SeldaRenViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object o) {
      // The untyped Function1 entry casts its argument to Throwable and always returns Unit.
      this.invoke((Throwable)o);
      return Unit.INSTANCE;
   }

   public final void invoke(Throwable error) {
      this.viewModel.showProgress(false);
      this.viewModel.resultEvent.setValue(R.string.general_error);
      this.viewModel.resultEvent.clear();
   }
}
