/*
 * Turns an add-comment response into SeldaRenViewModel state according to the status inside
 * getAddCommentStatus(); every path hides progress, and the first two also post a code through
 * resultEvent.
 */
package app.seldaren;

import app.ui.SingleLiveEvent;
import com.cytalia.iwdms.model.officenotemodel.ModelSeldaRenAddEditResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddCommentResponseHandler extends Lambda implements Function1 {
   public final SeldaRenViewModel viewModel;

   public AddCommentResponseHandler(SeldaRenViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object o) {
      this.invoke((ModelSeldaRenAddEditResponse)o);
      return Unit.INSTANCE;
   }

   public final void invoke(ModelSeldaRenAddEditResponse response) {
      SingleLiveEvent<Integer> event;
      int code;
      // A null response only hides progress; without this return, the status reads below would
      // throw.
      if (response == null) {
         this.viewModel.showProgress(false);
         return;
      }
      // Status 0 posts 1 and status 11 posts 401; any other status, e.g. 5, shows the text from
      // response.getError() instead of posting a code.
      if (response != null && response.getAddCommentStatus().getStatus() == 0) {
         event = this.viewModel.resultEvent;
         code = 1;
         event.setValue(code);
         this.viewModel.resultEvent.clear();
         this.viewModel.showProgress(false);
      } else if (response.getAddCommentStatus().getStatus() == 11) {
         this.viewModel.showProgress(false);
         event = this.viewModel.resultEvent;
         code = 401;
         event.setValue(code);
         this.viewModel.resultEvent.clear();
      } else {
         this.viewModel.showProgress(false);
         this.viewModel.showError(response.getError());
      }

   }
}
