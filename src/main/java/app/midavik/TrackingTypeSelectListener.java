/*
 * Reloads the court tracking list when the type spinner changes. The selected position maps to a
 * type string kept in the view model's lastQuery. Paging then restarts, and loadTracking fetches
 * the first page for that type.
 */
package app.midavik;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.cytalia.iwdms.view.midavik.ActivityCourtTrackingDetailList;
import app.eldaria.MidaVikViewModel;

import java.util.ArrayList;
import kotlin.NotImplementedError;

public final class TrackingTypeSelectListener implements AdapterView.OnItemSelectedListener {
   public final ActivityCourtTrackingDetailList activity;

   public TrackingTypeSelectListener(ActivityCourtTrackingDetailList activity) {

      this.activity = activity;
   }

   @Override
   public void onItemSelected(AdapterView parent, View view, int position, long id) {

      MidaVikViewModel viewModel = this.activity.getViewModel();
      // A position past 4 leaves lastQuery as it was, so the reload repeats the previous type.
      switch(position) {
      case 0:
         viewModel.lastQuery = "All";
         break;
      case 1:
         viewModel.lastQuery = "MidaVik";
         break;
      case 2:
         viewModel.lastQuery = "LegalOpinion";
         break;
      case 3:
         viewModel.lastQuery = "Lawyer";
         break;
      case 4:
         viewModel.lastQuery = "LawyerPayment";
         break;
      default:
         break;
      }

      // Restart paging from the first page for the chosen type
      viewModel.pageNumber = 1;
      Log.e("ttt", "start" + viewModel.lastQuery);
      // A new empty list replaces the loaded rows before the request, so the rows of the earlier
      // type are dropped. For position 3 the call becomes loadTracking with 1 and Lawyer.
      viewModel.trackingItems = new ArrayList();
      String page = "" + viewModel.pageNumber;
      viewModel.loadTracking(page, viewModel.lastQuery);
   }

   @Override
   public void onNothingSelected(AdapterView parent) {
      throw new NotImplementedError();
   }
}
