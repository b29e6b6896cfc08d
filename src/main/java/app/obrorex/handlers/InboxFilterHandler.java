/*
 * Maps integer codes for the inbox filter screen to actions on its activity. Codes 2, 3 and 4 fill
 * the department and status spinners from view-model data. The search button returns the chosen
 * filters to the caller and closes the screen. Other view ids cancel the screen or open a date
 * picker, and the general_error string id shows a message dialog. mContext and, for the spinner
 * cases, bindingObj must be initialised before these codes arrive.
 */
package app.obrorex.handlers;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ArrayAdapter;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.usermodel.ModelGetProfile;
import com.cytalia.iwdms.utility.MaterialSpinner;
import com.cytalia.iwdms.view.obrorex.ActivityObrorexInboxFilter;

import app.dashboard.ActivityDateListener;
import app.databinding.SearchFormBinding2;
import app.ui.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A one-argument Kotlin function whose argument must be a Number; every path returns
 * Unit.INSTANCE.
 */
@SuppressWarnings("rawtypes")
public final class InboxFilterHandler extends Lambda implements Function1 {
   public final ActivityObrorexInboxFilter filter;

   public InboxFilterHandler(ActivityObrorexInboxFilter filter) {
      super(1);
      this.filter = filter;
   }

   @Override
   public final Object invoke(Object p0) {
      int it = ((Number)p0).intValue();
      switch(it) {
      // Code 2 puts the office names into departmentSpinner, replacing any earlier adapter.
      case 2: {
         ActivityObrorexInboxFilter mContext = this.filter.mContext;
         if (mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
         }
         ArrayList officeNames = this.filter.getViewModel().officeNames;
         ArrayAdapter spnrAdapter = new ArrayAdapter(mContext, android.R.layout.simple_spinner_dropdown_item, officeNames);
         spnrAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
         SearchFormBinding2 binding = this.filter.bindingObj;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
         }
         MaterialSpinner spinner = binding.departmentSpinner;
         spinner.setAdapter(spnrAdapter);
         break;
      }
      case 3: {
         ActivityObrorexInboxFilter mContext = this.filter.mContext;
         if (mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
         }
         // Code 3 fills statusSpinner from getProfileList.
         ArrayList statusItems = this.filter.getViewModel().getProfileList();
         ArrayAdapter spnrAdapter = new ArrayAdapter(mContext, android.R.layout.simple_spinner_dropdown_item, statusItems);
         spnrAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
         SearchFormBinding2 binding = this.filter.bindingObj;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
         }
         MaterialSpinner spinner = binding.statusSpinner;
         Intrinsics.checkNotNull(spinner);
         spinner.setAdapter(spnrAdapter);
         break;
      }
      // Code 4 also targets statusSpinner, so whichever of codes 3 and 4 runs last decides the
      // items shown; the profile output must be non-null here.
      case 4: {
         ActivityObrorexInboxFilter mContext = this.filter.mContext;
         if (mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
         }
         ModelGetProfile.ExecuteAPIOutput output = this.filter.getViewModel().getProfileOutput();
         Intrinsics.checkNotNull(output);
         List resultSet = output.getResultSet();
         ArrayAdapter spnrAdapter = new ArrayAdapter(mContext, android.R.layout.simple_spinner_dropdown_item, resultSet);
         spnrAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
         SearchFormBinding2 binding = this.filter.bindingObj;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
         }
         MaterialSpinner spinner = binding.statusSpinner;
         Intrinsics.checkNotNull(spinner);
         spinner.setAdapter(spnrAdapter);
         break;
      }
      case R.id.btnSearch:
         // hand the chosen filters back only when at least one of them is set
         if (!TextUtils.isEmpty((CharSequence)this.filter.getViewModel().getSearchFolder().get()) || !TextUtils.isEmpty((CharSequence)this.filter.getViewModel().searchReference.get()) || !TextUtils.isEmpty((CharSequence)this.filter.getViewModel().getSearchSubject().get())) {
            // The extras map searchFolder to "department", searchReference to "fromDate" and
            // searchSubject to "userId", and the result code is 1.
            final Intent intent = new Intent();
            intent.putExtra("department", this.filter.getViewModel().getSearchFolder().get());
            intent.putExtra("fromDate", this.filter.getViewModel().searchReference.get());
            intent.putExtra("userId", this.filter.getViewModel().getSearchSubject().get());
            this.filter.setResult(1, intent);
         }

         // finish runs whether or not a result was set, so a search with no filters just closes
         // the screen; the transition override then animates that close.
         this.filter.finish();
         this.filter.overridePendingTransition(R.anim.stay, R.anim.push_to_bottom);
         break;
      case R.id.ivFilterCancelDialog:
         // The cancel icon closes the screen through the normal back handling.
         this.filter.onBackPressed();
         break;
      case R.id.tvFilterApplicationDate: {
         // Unlike a max-dated picker, this one opens on today with no upper limit, and the chosen
         // date goes to ActivityDateListener(this.filter, 3).
         final Calendar c = Calendar.getInstance();
         int mDay = c.get(5);
         int mMonth = c.get(2);
         int mYear = c.get(1);
         ActivityObrorexInboxFilter mContext = this.filter.mContext;
         if (mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
         }
         ActivityDateListener dateListener = new ActivityDateListener(this.filter, 3);
         new DatePickerDialog(mContext, R.style.datepicker, dateListener, mYear, mMonth, mDay).show();
         break;
      }
      case R.string.general_error: {
         ActivityObrorexInboxFilter mContext = this.filter.mContext;
         if (mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
         }
         DialogUtils.showMessageDialog(mContext, this.filter.getResources().getString(R.string.general_error));
         break;
      }
      default:
         break;
      }

      return Unit.INSTANCE;
   }
}
