/*
 * Handles a document download result for SeldaRenViewModel2 by branching on the status from
 * getExecuteAPIOutput(). Status 0 calls b_2.o with the document and the subject field and then
 * posts 2 on navigationEvent, status 11 hides progress and posts 401, and any other status hides
 * progress.
 */
package app.seldaren;

import app.ui.SingleLiveEvent;
import com.cytalia.iwdms.model.filemodel.ModelDownloadDocument;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DocumentDownloadHandler extends Lambda implements Function1 {
   public final SeldaRenViewModel2 viewModel;

   public DocumentDownloadHandler(SeldaRenViewModel2 viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object o) {
      this.invoke((ModelDownloadDocument)o);
      return Unit.INSTANCE;
   }

   public final void invoke(ModelDownloadDocument document) {
      SingleLiveEvent<Integer> event;
      int code;
      if (document != null && document.getExecuteAPIOutput().getStatus() == 0) {
         android.support.v4.media.b_2.o(document, this.viewModel.subject);
         event = this.viewModel.navigationEvent;
         code = 2;
         event.setValue(code);
         this.viewModel.navigationEvent.clear();
      } else if (document != null && document.getExecuteAPIOutput().getStatus() == 11) {
         this.viewModel.showProgress(false);
         event = this.viewModel.navigationEvent;
         code = 401;
         event.setValue(code);
         this.viewModel.navigationEvent.clear();
      } else {
         this.viewModel.showProgress(false);
         // A null document also reaches this branch; it only hides progress, because there is no
         // output to read an error from.
         if (document != null) {
            this.viewModel.showError(document.getExecuteAPIOutput().getError());
         }
      }

   }
}
