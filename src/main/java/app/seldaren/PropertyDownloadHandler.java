/*
 * Handles the download result for a document-property entry of a SeldaRenViewModel2 detail and can
 * be reached as a Function1 or as an RxJava 3 Consumer. On status 0 it calls b_2.o with the
 * document and fromUser, copies the entry's creator app name, document name and image index into
 * department, noteType and approvalStatus, and then posts 10 on navigationEvent. Status 11 posts
 * 401, and any other status shows the returned error.
 */
package app.seldaren;

import app.ui.SingleLiveEvent;
import com.cytalia.iwdms.model.filemodel.ModelDownloadDocument;
import com.cytalia.iwdms.model.officenotemodel.ModelSeldaRenDetail;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PropertyDownloadHandler extends Lambda implements Function1, io.reactivex.rxjava3.functions.Consumer {
   public final SeldaRenViewModel2 viewModel;
   public final ModelSeldaRenDetail.NGOGetDocumentPropertyOutput output;

   public PropertyDownloadHandler(SeldaRenViewModel2 viewModel, ModelSeldaRenDetail.NGOGetDocumentPropertyOutput output) {
      super(1);
      this.viewModel = viewModel;
      this.output = output;
   }

   @Override
   public final Object invoke(Object o) {
      this.invoke((ModelDownloadDocument)o);
      return Unit.INSTANCE;
   }

   public final void invoke(ModelDownloadDocument document) {
      this.viewModel.showProgress(false);
      // A null document stops here after progress is hidden, so the branches below can read
      // getExecuteAPIOutput() without a null check.
      if (document == null) return;
      SingleLiveEvent<Integer> event;
      int code;
      if (document != null && document.getExecuteAPIOutput().getStatus() == 0) {
         android.support.v4.media.b_2.o(document, this.viewModel.fromUser);
         this.viewModel.department.set(this.output.getCreatedByAppName());
         this.viewModel.noteType.set(this.output.getDocumentName());
         // The int image index is stored as text, e.g. 3 becomes "3", because approvalStatus holds
         // strings.
         this.viewModel.approvalStatus.set(String.valueOf(this.output.getImageIndex()));
         this.viewModel.showProgress(false);
         event = this.viewModel.navigationEvent;
         code = 10;
         event.setValue(code);
         this.viewModel.navigationEvent.clear();
      } else if (document.getExecuteAPIOutput().getStatus() == 11) {
         this.viewModel.showProgress(false);
         event = this.viewModel.navigationEvent;
         code = 401;
         event.setValue(code);
         this.viewModel.navigationEvent.clear();
      } else {
         this.viewModel.showProgress(false);
         this.viewModel.showError(document.getExecuteAPIOutput().getError());
      }

   }

   @Override
   public final void accept(Object o) {
      this.invoke(o);
   }
}
