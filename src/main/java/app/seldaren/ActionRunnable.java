/*
 * Ends the busy state of a SeldaRenViewModel2 request when it is run as an RxJava completion
 * action, choosing what to reset from the id it was built with.
 */
package app.seldaren;

import app.base.BaseViewModel;
import io.reactivex.functions.Action;

public final class ActionRunnable implements Action {
   public final int actionId;
   public final SeldaRenViewModel2 viewModel;

   public ActionRunnable(SeldaRenViewModel2 viewModel, int actionId) {
      this.actionId = actionId;
      this.viewModel = viewModel;
   }

   // Hides the progress; ids 1, 4 and 5 also stop the refresh state
   @Override
   public final void run() {
      // Any id that has no case of its own, such as 9 or -1, takes the default branch together
      // with 0, 2, 3, 6 and 7.
      switch(actionId) {
         case 0:
         case 2:
         case 3:
         case 6:
         case 7:
         default:
            BaseViewModel baseViewModel = this.viewModel;
            baseViewModel.setLoading(false);
            break;
         case 1:
         case 4:
         case 5:
            SeldaRenViewModel2 detailViewModel = this.viewModel;
            detailViewModel.showProgress(false);
            detailViewModel.isRefreshing.set(Boolean.FALSE);
      }

   }
}
