/*
 * Backs an add-note form whose fields hold bound text, with onViewClicked handling the cancel and
 * save buttons. Outcomes reach the view through two SingleLiveEvents: resultEvent carries view ids
 * or result codes, and invalidFieldIds carries validation errors. The comment handlers in this
 * package feed resultEvent and call showProgress and showError, which pass through to
 * BaseViewModel.
 */
package app.seldaren;

import android.app.Application;

import app.base.BaseViewModel;
import app.ui.SingleLiveEvent;
import androidx.databinding.ObservableField;
import com.cytalia.iwdms.model.officenotemodel.ModelSeldaRenAddRequest;
import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

import java.util.ArrayList;
import java.util.List;

public final class SeldaRenViewModel extends BaseViewModel {
   public final SingleLiveEvent<List<Integer>> invalidFieldIds = new SingleLiveEvent<>();
   public final SingleLiveEvent<Integer> resultEvent = new SingleLiveEvent<>();
   public ObservableField<Integer> resultCode = new ObservableField<>(0);
   public ObservableField<String> title;
   public ObservableField<String> subject;
   public ObservableField<String> category;
   public ObservableField<String> noteText;
   public ObservableField<String> author;
   public ModelSeldaRenAddRequest request;

   public final void onViewClicked(int viewId) {
      ArrayList<Integer> errors;
      boolean isValid;
      // Cancel clears pending field errors and posts the tvCancel id itself on resultEvent.
      if (viewId == com.cytalia.iwdms.R.id.tvCancel) {
         this.clearInputs();
         this.resultEvent.setValue(com.cytalia.iwdms.R.id.tvCancel);
         this.resultEvent.clear();
      }

      ObservableField<String> noteField;
      if (viewId == com.cytalia.iwdms.R.id.tvSave) {
         noteField = this.noteText;
         // This throws if noteText holds null; the constructor starts it as an empty string.
         Intrinsics.checkNotNull(noteField.get());
         // When b_2.t returns true for the note text, the form is invalid and nothing is posted on
         // resultEvent.
         if (android.support.v4.media.b_2.t(noteField.get())) {
            // Field id followed by the message to show on it
            errors = new ArrayList<>(Arrays.asList(new Integer[]{com.cytalia.iwdms.R.id.etAddNote, Integer.valueOf(com.cytalia.iwdms.R.string.validate_note)}));
            this.invalidFieldIds.setValue(errors);
            isValid = false;
         } else {
            isValid = true;
         }

         // Only a valid save clears pending errors and posts the tvSave id on resultEvent.
         if (isValid) {
            this.clearInputs();
            this.resultEvent.setValue(com.cytalia.iwdms.R.id.tvSave);
            this.resultEvent.clear();
         }
      }

   }

   public SeldaRenViewModel(Application application) {
      super(application);
      this.title = new ObservableField<>("");
      this.subject = new ObservableField<>("");
      this.category = new ObservableField<>("");
      this.noteText = new ObservableField<>("");
      this.author = new ObservableField<>("");
   }

   /** Drops a field error not yet shown, so a new check starts clean. */
   public final void clearInputs() {
      this.invalidFieldIds.clear();
   }

   /**
    * This wrapper lets callbacks that hold this view model drive the inherited loading flag.
    */
   public final void showProgress(boolean loading) {
      setLoading(loading);
   }

   public final void showError(String message) {
      showMessage(message);
   }
}
