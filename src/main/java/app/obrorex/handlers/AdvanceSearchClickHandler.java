/*
 * Turns integer codes for the advance-search screen into UI actions on the activity it holds.
 * Small codes (1, 2, 25) refresh the result list or fill the two spinners from view-model lists.
 * Code 401 and the general_error string id show dialogs. View ids from clicks run the search or
 * open the from/to date pickers. The search click reads six observable filter fields on the view
 * model and passes them to searchDrafts, first checking the searchOffice/searchStatus pair as a
 * date range when both are set. Most branches need the activity's bindingObj or mContext to be
 * initialised before their code arrives.
 */
package app.obrorex.handlers;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.pgportalmodel.ModelPgAdvanceSearch;
import com.cytalia.iwdms.utility.MaterialSpinner;
import com.cytalia.iwdms.view.obrorex.ActivityObroRexAdvanceSearch;

import app.appointment.ui.DateSetCallback;
import app.dashboard.FilterDatePickerListener;
import app.databinding.ScrollFormLayoutBinding;
import app.dialog.ConfirmDialog;
import app.dispatch.CallbackDispatcher;
import app.tellenia.SwitchCallback;
import app.obrorex.ObroRexViewModel;
import app.ui.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

/**
 * Acts as a one-argument Kotlin function, so it can be handed to code expecting an Int-to-Unit
 * callback; every path returns Unit.INSTANCE.
 */
@SuppressWarnings("rawtypes")
public final class AdvanceSearchClickHandler extends Lambda implements Function1 {
   /**
    * Every branch reads or changes state on this activity or on its view model.
    */
   public final ActivityObroRexAdvanceSearch activity;

   public AdvanceSearchClickHandler(ActivityObroRexAdvanceSearch activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object p0) {
      // The argument must be a Number or the cast throws ClassCastException; a code with no
      // matching case falls to default and does nothing.
      int it = ((Number)p0).intValue();
      switch(it) {
      // Code 1 switches the screen from the form to the results: scrollContainer is hidden and
      // rootLayout is shown.
      case 1: {
         View clearButton = this.activity.clearButton;
         if (clearButton != null) {
            clearButton.setVisibility(View.VISIBLE);
         }

         ScrollFormLayoutBinding binding = this.activity.bindingObj;
         if (binding == null) {
            // Throws UninitializedPropertyAccessException when bindingObj has not been set yet, so
            // this code must not arrive before the binding exists.
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
         }
         binding.scrollContainer.setVisibility(View.GONE);
         binding = this.activity.bindingObj;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
         }
         binding.rootLayout.setVisibility(View.VISIBLE);
         // The adapter is created once and stored on the activity; later code-1 calls only call
         // notifyDataSetChanged so the same adapter rebinds the current results.
         RecyclerView.Adapter adapter = this.activity.adapter;
         if (adapter == null) {
            ActivityObroRexAdvanceSearch.ResultAdapter resultAdapter = this.activity.new ResultAdapter();
            this.activity.adapter = resultAdapter;
            binding = this.activity.bindingObj;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
               throw null;
            }
            binding.recyclerView.setAdapter(resultAdapter);
         } else {
            adapter.notifyDataSetChanged();
         }

         // An empty result list shows fourthLabel and hides the list; a non-empty one does the
         // reverse.
         if (this.activity.getViewModel().advancedResults.size() > 0) {
            binding = this.activity.bindingObj;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
               throw null;
            }
            binding.fourthLabel.setVisibility(View.GONE);
            binding = this.activity.bindingObj;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
               throw null;
            }
            binding.recyclerView.setVisibility(View.VISIBLE);
         } else {
            binding = this.activity.bindingObj;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
               throw null;
            }
            binding.fourthLabel.setVisibility(View.VISIBLE);
            binding = this.activity.bindingObj;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
               throw null;
            }
            binding.recyclerView.setVisibility(View.GONE);
         }

         binding = this.activity.bindingObj;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
         }
         binding.thirdLabel.setVisibility(View.VISIBLE);
         // thirdLabel stays visible only while another batch of results can be fetched
         if (this.activity.getViewModel().advancedResults.size() != 0) {
            // advanceSearch must already be set here, otherwise the exception names
            // objModelAdvanceSearch.
            ModelPgAdvanceSearch search = this.activity.getViewModel().advanceSearch;
            if (search == null) {
               Intrinsics.throwUninitializedPropertyAccessException("objModelAdvanceSearch");
               throw null;
            }
            // Only an explicit FALSE hides the label; a null nextBatch compares unequal to FALSE
            // and keeps it visible, just as TRUE does.
            if (!Intrinsics.areEqual(search.getNextBatch(), Boolean.FALSE)) {
               return Unit.INSTANCE;
            }
         }

         binding = this.activity.bindingObj;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
         }
         binding.thirdLabel.setVisibility(View.GONE);
         break;
      }
      // Code 2 builds a new spinner adapter over officeNames and puts it on firstSpinner,
      // replacing any earlier adapter.
      case 2: {
         ActivityObroRexAdvanceSearch mContext = this.activity.mContext;
         if (mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
         }
         ArrayList officeNames = this.activity.getViewModel().officeNames;
         ArrayAdapter spnrAdapter = new ArrayAdapter(mContext, android.R.layout.simple_spinner_dropdown_item, officeNames);
         spnrAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
         ScrollFormLayoutBinding binding = this.activity.bindingObj;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
         }
         MaterialSpinner spinner = binding.firstSpinner;
         spinner.setAdapter(spnrAdapter);
         break;
      }
      // Code 25 does the same with departmentNames for secondSpinner.
      case 25: {
         ActivityObroRexAdvanceSearch mContext = this.activity.mContext;
         if (mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
         }
         ArrayList departmentNames = this.activity.getViewModel().departmentNames;
         ArrayAdapter spnrAdapter = new ArrayAdapter(mContext, android.R.layout.simple_spinner_dropdown_item, departmentNames);
         spnrAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
         ScrollFormLayoutBinding binding = this.activity.bindingObj;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
         }
         MaterialSpinner spinner = binding.secondSpinner;
         spinner.setAdapter(spnrAdapter);
         break;
      }
      // Code 401 shows an OK dialog with the invalid-session message; CallbackDispatcher(11,
      // activity) receives the confirmation.
      case 401: {
         String message = this.activity.getResources().getString(R.string.invalid_session_login_again);
         ConfirmDialog.ConfirmListener listener = new CallbackDispatcher(11, this.activity);
         DialogUtils.showOkDialog(this.activity, message, listener);
         break;
      }
      case R.id.btnAdvSearch: {
         // hideKeyboard runs before any check, so it happens even when no search is started.
         this.activity.hideKeyboard();
         // When all six filter fields are null or empty, nothing beyond hiding the keyboard
         // happens.
         if (!TextUtils.isEmpty((CharSequence)this.activity.getViewModel().searchStatus.get()) || !TextUtils.isEmpty((CharSequence)this.activity.getViewModel().searchOffice.get()) || !TextUtils.isEmpty((CharSequence)this.activity.getViewModel().searchToDate.get()) || !TextUtils.isEmpty((CharSequence)this.activity.getViewModel().filterDepartment.get()) || !TextUtils.isEmpty((CharSequence)this.activity.getViewModel().filterApplicationDate.get()) || !TextUtils.isEmpty((CharSequence)this.activity.getViewModel().searchFromDate.get())) {
            Object officeValue = this.activity.getViewModel().searchOffice.get();
            Intrinsics.checkNotNull(officeValue);
            // Both searchOffice and searchStatus non-empty means they are checked as a date range
            // first; if either is empty, the check is skipped and the search below runs directly.
            if (!Intrinsics.areEqual(officeValue, "")) {
               Object statusValue = this.activity.getViewModel().searchStatus.get();
               Intrinsics.checkNotNull(statusValue);
               if (!Intrinsics.areEqual(statusValue, "")) {
                  Object value = this.activity.getViewModel().searchOffice.get();
                  Intrinsics.checkNotNull(value);
                  String validOn = (String)value;
                  value = this.activity.getViewModel().searchStatus.get();
                  Intrinsics.checkNotNull(value);
                  String validDate = (String)value;
                  // Both values must be in yyyy-MM-dd form to parse.
                  DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                  boolean flag = false;

                  // the range is valid when the first date is not after the second one
                  try {
                     Date oldDate = simpleDateFormat.parse(validOn);
                     Date newDate = simpleDateFormat.parse(validDate);
                     Objects.requireNonNull(oldDate);
                     // Equal dates also count as a valid range.
                     if (oldDate.before(newDate) || Intrinsics.areEqual(oldDate, newDate)) {
                        flag = true;
                     }
                  } catch (ParseException e) {
                     // A parse failure leaves flag false, so unparseable input gets the same error
                     // dialog as a reversed range.
                     e.printStackTrace();
                  }

                  if (flag) {
                     ObroRexViewModel viewModel = this.activity.getViewModel();
                     value = this.activity.getViewModel().searchFromDate.get();
                     Intrinsics.checkNotNull(value);
                     String from_date = (String)value;
                     value = this.activity.getViewModel().searchToDate.get();
                     Intrinsics.checkNotNull(value);
                     String to_date = (String)value;
                     value = this.activity.getViewModel().filterApplicationDate.get();
                     Intrinsics.checkNotNull(value);
                     String status = (String)value;
                     value = this.activity.getViewModel().filterDepartment.get();
                     Intrinsics.checkNotNull(value);
                     String tag = (String)value;
                     value = this.activity.getViewModel().searchOffice.get();
                     Intrinsics.checkNotNull(value);
                     String subTag = (String)value;
                     value = this.activity.getViewModel().searchStatus.get();
                     Intrinsics.checkNotNull(value);
                     String office = (String)value;
                     // Arguments go in this order: searchFromDate, searchToDate,
                     // filterApplicationDate, filterDepartment, searchOffice, searchStatus, then
                     // the literal "1"; the call without the range check below uses the same
                     // order.
                     viewModel.searchDrafts(this.activity, from_date, to_date, status, tag, subTag, office, "1");
                     return Unit.INSTANCE;
                  }

                  // A reversed or unparseable range shows this OK dialog and starts no search.
                  String message = this.activity.getResources().getString(R.string.from_date_is_greater_than_to_date);
                  ConfirmDialog.ConfirmListener listener = new SwitchCallback(11, this.activity);
                  DialogUtils.showOkDialog(this.activity, message, listener);
                  return Unit.INSTANCE;
               }
            }

            // Reached when at least one filter is set but searchOffice or searchStatus is empty;
            // each field read must still be non-null, or checkNotNull throws.
            ObroRexViewModel viewModel = this.activity.getViewModel();
            Object value = this.activity.getViewModel().searchFromDate.get();
            Intrinsics.checkNotNull(value);
            String from_date = (String)value;
            value = this.activity.getViewModel().searchToDate.get();
            Intrinsics.checkNotNull(value);
            String to_date = (String)value;
            value = this.activity.getViewModel().filterApplicationDate.get();
            Intrinsics.checkNotNull(value);
            String status = (String)value;
            value = this.activity.getViewModel().filterDepartment.get();
            Intrinsics.checkNotNull(value);
            String tag = (String)value;
            value = this.activity.getViewModel().searchOffice.get();
            Intrinsics.checkNotNull(value);
            String subTag = (String)value;
            value = this.activity.getViewModel().searchStatus.get();
            Intrinsics.checkNotNull(value);
            String office = (String)value;
            viewModel.searchDrafts(this.activity, from_date, to_date, status, tag, subTag, office, "1");
         }
         break;
      }
      // The string resource id itself is used as a code, so posting it shows the generic error
      // message.
      case R.string.general_error: {
         ActivityObroRexAdvanceSearch mContext = this.activity.mContext;
         if (mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
         }
         DialogUtils.showMessageDialog(mContext, this.activity.getResources().getString(R.string.general_error));
         break;
      }
      case R.id.tvAdvFromDate: {
         // Calendar fields 5, 2 and 1 are DAY_OF_MONTH, MONTH and YEAR; MONTH is zero-based, as
         // DatePickerDialog expects, so the picker opens on today.
         Calendar c = Calendar.getInstance();
         int mDay = c.get(5);
         int mMonth = c.get(2);
         int mYear = c.get(1);
         ActivityObroRexAdvanceSearch mContext = this.activity.mContext;
         if (mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
         }
         FilterDatePickerListener dateListener = new FilterDatePickerListener(this.activity, 3);
         DatePickerDialog mDatePicker = new DatePickerDialog(mContext, R.style.datepicker, dateListener, mYear, mMonth, mDay);
         // Capping the picker at the current time blocks choosing a future date.
         mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
         mDatePicker.show();
         break;
      }
      // Same picker as the from-date one, but the chosen date goes to DateSetCallback.
      case R.id.tvAdvToDate: {
         Calendar c = Calendar.getInstance();
         int mDay = c.get(5);
         int mMonth = c.get(2);
         int mYear = c.get(1);
         ActivityObroRexAdvanceSearch mContext = this.activity.mContext;
         if (mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
         }
         DateSetCallback dateListener = new DateSetCallback(this.activity, 3);
         DatePickerDialog mDatePicker = new DatePickerDialog(mContext, R.style.datepicker, dateListener, mYear, mMonth, mDay);
         mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
         mDatePicker.show();
         break;
      }
      default:
         break;
      }

      return Unit.INSTANCE;
   }
}
