/*
 * Handles click ids for the document repository filter screen. Two internal codes fill the
 * secondary and primary spinners from view model lists. The search button returns the filled
 * filter values to the caller, and the cancel icon goes back. The date field opens a date picker
 * limited to today or earlier. FilterDatePickerListener, built with type 0, writes the chosen date
 * into the view model's dateFrom, the same field the search button reads.
 */
package app.dashboard;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ArrayAdapter;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.documentrepositorymanagementmodel.ModelFilterValueDocumentRepository;
import com.cytalia.iwdms.view.DocumentRepositoryManagement.ActivityDocumentRepositoryFilter;

import java.util.Calendar;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ActivityDocumentRepositoryFilter activity;

    public FilterClickHandler(ActivityDocumentRepositoryFilter activityDocumentRepositoryFilter) {
        super(1);
        this.activity = activityDocumentRepositoryFilter;
    }

    @Override
    public final Unit invoke(Object o) {
        // The argument must be a Number. Codes 2 and 3 are tested before any resource id.
        int viewId = ((Number) o).intValue();
        if (viewId == 2) {
            // A prompt string is inserted at index 0 of departmentNames before the adapter is
            // built. The spinner's first row is therefore the prompt, and real departments start
            // at index 1.
            activity.getViewModel().departmentNames.add(0, activity.getResources().getString(R.string.select_officename));
            ArrayAdapter arrayAdapter = new ArrayAdapter(activity.mContext, android.R.layout.simple_spinner_dropdown_item, activity.getViewModel().departmentNames);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            activity.bindingObj.spinnerSecondary.setAdapter(arrayAdapter);
            return Unit.INSTANCE;
        }
        if (viewId == 3) {
            // Unlike the secondary spinner, the primary spinner gets documentTypes as it is, with
            // no prompt row added.
            ArrayAdapter primaryAdapter = new ArrayAdapter(activity.mContext, android.R.layout.simple_spinner_dropdown_item, activity.getViewModel().documentTypes);
            primaryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            activity.bindingObj.spinnerPrimary.setAdapter(primaryAdapter);
            return Unit.INSTANCE;
        }
        if (viewId == R.id.btnSearch) {
            // a result is only returned when at least one filter value is set
            if (!TextUtils.isEmpty(activity.getViewModel().documentType.get()) || !TextUtils.isEmpty(activity.getViewModel().department.get()) || !TextUtils.isEmpty(activity.getViewModel().searchText.get()) || !TextUtils.isEmpty(activity.getViewModel().dateFrom.get())) {
                // TextUtils.isEmpty treats null and empty alike, so a field counts as set only
                // when it holds at least one character. The four values are packed in the order
                // category, office, date, text and returned under the key documentrepositoryfilter
                // with result code 1.
                ActivityDocumentRepositoryFilter activityDocumentRepositoryFilter = activity;
                String category = activityDocumentRepositoryFilter.getViewModel().documentType.get();
                String office = activityDocumentRepositoryFilter.getViewModel().department.get();
                String dateValue = activityDocumentRepositoryFilter.getViewModel().dateFrom.get();
                String text = activityDocumentRepositoryFilter.getViewModel().searchText.get();
                ModelFilterValueDocumentRepository modelFilterValueDocumentRepository = new ModelFilterValueDocumentRepository(category, office, dateValue, text);
                Intent intent = new Intent();
                intent.putExtra("documentrepositoryfilter", modelFilterValueDocumentRepository);
                activity.setResult(1, intent);
            }
            // The activity finishes whether or not a result was set; when no filter value is
            // filled in, no result is set here.
            activity.finish();
            activity.overridePendingTransition(R.anim.stay, R.anim.push_to_bottom);
            return Unit.INSTANCE;
        }
        if (viewId == R.id.ivCancelDialog) {
            activity.onBackPressed();
            return Unit.INSTANCE;
        }
        // Any other id is ignored, so only tvFilterDocumentDate reaches the date picker below.
        if (viewId != R.id.tvFilterDocumentDate) {
            return Unit.INSTANCE;
        }
        Calendar calendar = Calendar.getInstance();
        // Calendar fields 5, 2 and 1 are DAY_OF_MONTH, MONTH and YEAR. MONTH is zero-based, which
        // is what DatePickerDialog expects, so the picker opens on today.
        int day = calendar.get(5);
        int month = calendar.get(2);
        int year = calendar.get(1);
        ActivityDocumentRepositoryFilter filterActivity = activity;
        DatePickerDialog dialog = new DatePickerDialog(filterActivity.mContext, R.style.datepicker, new FilterDatePickerListener(filterActivity, 0), year, month, day);
        // The maximum date is the current moment, so no day after today can be picked.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
        return Unit.INSTANCE;
    }
}
