/*
 * Drives the MidaVik search screen from one integer callback. Events 2, 11, 12 and 19 fill the
 * material, two search and standard spinners from view-model lists. View ids for the reset and
 * search buttons, and the general_error string id, clear the form, open the payment detail list
 * with the search fields as extras, or show an error dialog. The view model owns every form field,
 * so reset and search act only through it and the binding.
 */
package app.midavik;

import android.content.Context;
import android.content.Intent;
import android.widget.ArrayAdapter;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.midavik.ActivityMidaVikSearch;
import com.cytalia.iwdms.view.midavik.ActivityCourtLawyerPaymentDetailList;

import app.databinding.FormBindingBase;
import app.ui.DialogUtils;
import app.ui.PaddedArrayAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class MidaVikSearchAction extends Lambda implements Function1 {
   public final ActivityMidaVikSearch activity;

   public MidaVikSearchAction(ActivityMidaVikSearch activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object id) {
      this.invoke(((Number)id).intValue());
      return Unit.INSTANCE;
   }

   // Reacts to view-model events and button clicks of the search screen, keyed by event or view id
   public void invoke(int id) {
      switch(id) {
      case 2:
         ActivityMidaVikSearch itemActivity = this.activity;
         itemActivity.bindingObj.spinnerMaterial.setItem(itemActivity.getViewModel().cachedValues);
         break;
      case 11:
         ActivityMidaVikSearch caseNoActivity = this.activity;
         caseNoActivity.bindingObj.spinnerSearchOne.setItems(caseNoActivity.getViewModel().filterValues);
         // The selection listener is attached after the items are set, and a new listener object
         // is created each time event 11 arrives. Event 12 does the same for the second search
         // spinner.
         caseNoActivity.bindingObj.spinnerSearchOne.setOnItemSelectListener(new SearchSpinnerListener(caseNoActivity));
         break;
      case 12:
         ActivityMidaVikSearch refNoActivity = this.activity;
         refNoActivity.bindingObj.spinnerSearchTwo.setItems(refNoActivity.getViewModel().selectedValues);
         refNoActivity.bindingObj.spinnerSearchTwo.setOnItemSelectListener(new SearchCourtSpinnerListener(refNoActivity));
         break;
      case 19:
         Context appContext = this.activity.getApplicationContext();
         Intrinsics.checkNotNullExpressionValue(appContext, "applicationContext");
         ArrayList list = this.activity.getViewModel().items;
         ArrayAdapter adapter = new PaddedArrayAdapter<>(appContext, list);
         adapter.setDropDownViewResource(17367049);
         FormBindingBase binding = this.activity.bindingObj;
         binding.spinnerStandard.setAdapter(adapter);
         break;
      default:
         // Resource ids are compared with if tests in the default branch rather than as case
         // labels. An id that matches none of them does nothing.
         if (id == R.id.btnReset) {
            // Reset empties all six search fields and moves each of the three spinners back to its
            // first entry, so a search right after it sends empty strings.
            this.activity.getViewModel().searchQuery.set("");
            this.activity.getViewModel().searchType.set("");
            this.activity.getViewModel().statusText.set("");
            this.activity.getViewModel().referenceNumber.set("");
            this.activity.getViewModel().caseNumber.set("");
            this.activity.getViewModel().courtName.set("");
            FormBindingBase searchBinding = this.activity.bindingObj;
            searchBinding.spinnerStandard.setSelection(0);
            searchBinding = this.activity.bindingObj;
            searchBinding.spinnerSearchOne.setSelectedItem(0, false);
            searchBinding = this.activity.bindingObj;
            searchBinding.spinnerSearchTwo.setSelectedItem(0, false);
         } else if (id == R.id.btnSearch) {
            // Search passes the screen type and the six view-model fields as extras under the
            // obs-prefixed keys. Whatever each field holds, including an empty string, is sent as
            // is.
            Intent intent = new Intent(this.activity.mContext, ActivityCourtLawyerPaymentDetailList.class);
            intent.putExtra("type", this.activity.type);
            intent.putExtra("obsLawyerId", this.activity.getViewModel().searchQuery.get());
            intent.putExtra("obsLawyerName", this.activity.getViewModel().searchType.get());
            intent.putExtra("obsRefNumber", this.activity.getViewModel().referenceNumber.get());
            intent.putExtra("obsCaseNo", this.activity.getViewModel().courtName.get());
            intent.putExtra("obsRefFileNo", this.activity.getViewModel().caseNumber.get());
            intent.putExtra("obsOfficeName", this.activity.getViewModel().statusText.get());
            this.activity.startActivity(intent);
            this.activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
         } else if (id == R.string.general_error) {
            // The dialog text is looked up from the same string resource id that identified the
            // event.
            DialogUtils.showMessageDialog(this.activity.mContext, this.activity.getResources().getString(R.string.general_error));
         }
         break;
      }

   }
}
