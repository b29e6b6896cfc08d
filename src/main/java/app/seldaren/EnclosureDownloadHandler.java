/*
 * Handles the download result for one enclosure of a SeldaRenViewModel2 detail, where the
 * enclosure is fixed at construction. On status 0, the enclosure's creator app name, document name
 * and IS index are copied into toUser, section and noteReference before navigationEvent gets 8, so
 * those fields already hold them when the event value is set. Status 11 posts 401, and any other
 * status or a null document shows an error.
 */
package app.seldaren;

import app.ui.SingleLiveEvent;
import com.cytalia.iwdms.model.filemodel.ModelDownloadDocument;
import com.cytalia.iwdms.model.officenotemodel.ModelSeldaRenDetail;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EnclosureDownloadHandler extends Lambda implements Function1 {
   public final SeldaRenViewModel2 viewModel;
   public final ModelSeldaRenDetail.NGOGetDocumentPropertyOutput.Enclosure enclosure;

   public EnclosureDownloadHandler(SeldaRenViewModel2 viewModel, ModelSeldaRenDetail.NGOGetDocumentPropertyOutput.Enclosure enclosure) {
      super(1);
      this.viewModel = viewModel;
      this.enclosure = enclosure;
   }

   @Override
   public final Object invoke(Object o) {
      this.invoke((ModelDownloadDocument)o);
      return Unit.INSTANCE;
   }

   public final void invoke(ModelDownloadDocument document) {
      // Progress is hidden first, on every path, before the status is checked.
      this.viewModel.showProgress(false);
      SingleLiveEvent<Integer> event;
      int code;
      if (document != null && document.getExecuteAPIOutput().getStatus() == 0) {
         android.support.v4.media.b_2.o(document, this.viewModel.processName);
         this.viewModel.toUser.set(this.enclosure.getCreatedByAppName());
         this.viewModel.section.set(this.enclosure.getDocumentName());
         this.viewModel.noteReference.set(this.enclosure.getISIndex());
         event = this.viewModel.navigationEvent;
         code = 8;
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
         // With a null document, showError receives null instead of reading getExecuteAPIOutput().
         this.viewModel.showError(document != null ? document.getExecuteAPIOutput().getError() : null);
      }

   }
}
