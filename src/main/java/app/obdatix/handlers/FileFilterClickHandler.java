package app.obdatix.handlers;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ArrayAdapter;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.tappalmodel.ModelFilterValuePritaren;
import com.cytalia.iwdms.model.usermodel.ModelGetOfficeName;
import com.cytalia.iwdms.model.usermodel.ModelGetProfile;
import com.cytalia.iwdms.utility.MaterialSpinner;
import com.cytalia.iwdms.view.tappals.ActivityFileFilter;

import app.databinding.FilterFormBinding;
import app.dashboard.DateFilterListener;
import app.rti.callback.SearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Click callback for the file filter screen. The argument is either one of the small step codes 2,
 * 3, 4 and 7, or a view id. The codes are matched first, and view ids fall through to the default
 * branch.
 */
public final class FileFilterClickHandler extends Lambda implements Function1 {
    public final ActivityFileFilter activity;

    public FileFilterClickHandler(ActivityFileFilter activityFileFilter) {
        super(1);
        this.activity = activityFileFilter;
    }

    @Override
    public final Object invoke(Object p0) {
        // An argument that is not a Number fails here with a ClassCastException.
        int i = ((Number) p0).intValue();
        switch (i) {
            case 2: {
                ActivityFileFilter activityFileFilter = this.activity;
                ActivityFileFilter context = activityFileFilter.context;
                // The office result set backs the first spinner directly, so its entries appear in
                // the order they arrive.
                ModelGetOfficeName.ExecuteAPIOutput objOfficeName = activityFileFilter.getViewModel().getOfficeOutput();
                List officeList = objOfficeName.getResultSet();
                ArrayAdapter arrayAdapter = new ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, officeList);
                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                FilterFormBinding filterFormBinding = this.activity.bindingObj;
                MaterialSpinner materialSpinner = filterFormBinding.spinnerFirst;
                materialSpinner.setAdapter(arrayAdapter);
                // The two lists below are filled in step, so the entry at a given index in one
                // pairs with the entry at the same index in the other. Both must keep the same
                // length and order. Each run appends five more entries to whatever the lists
                // already hold.
                SearchViewModel viewModel = this.activity.getViewModel();
                ActivityFileFilter resourceContext = this.activity.context;
                // Priority values with their matching display labels
                viewModel.getDateLabels().add("");
                viewModel.getDateLabels().add("Immediate");
                viewModel.getDateLabels().add("Very Urgent");
                viewModel.getDateLabels().add("Urgent");
                viewModel.getDateLabels().add("Normal");
                viewModel.getOfficeIds().add(resourceContext.getResources().getString(R.string.set_priority));
                viewModel.getOfficeIds().add(resourceContext.getResources().getString(R.string.immediate));
                viewModel.getOfficeIds().add(resourceContext.getResources().getString(R.string.very_urgent));
                viewModel.getOfficeIds().add(resourceContext.getResources().getString(R.string.urgent));
                viewModel.getOfficeIds().add(resourceContext.getResources().getString(R.string.normal));
                viewModel.getMessageEvent().j(3);
                viewModel.getMessageEvent().k();
                break;
            }
            case 3: {
                ActivityFileFilter activityFileFilter = this.activity;
                ActivityFileFilter context = activityFileFilter.context;
                // This reads the list that case 2 fills, so the second spinner has entries only
                // after case 2 has run.
                ArrayList officeIds = activityFileFilter.getViewModel().getOfficeIds();
                ArrayAdapter secodAdapter = new ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, officeIds);
                secodAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                FilterFormBinding filterFormBinding = this.activity.bindingObj;
                MaterialSpinner materialSpinner = filterFormBinding.spinnerSecond;
                materialSpinner.setAdapter(secodAdapter);
                break;
            }
            case 4: {
                ActivityFileFilter activityFileFilter = this.activity;
                ActivityFileFilter context = activityFileFilter.context;
                ModelGetProfile.ExecuteAPIOutput objProfile = activityFileFilter.getViewModel().getProfileOutput();
                List profileList = objProfile.getResultSet();
                ArrayAdapter arrayAdapter = new ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, profileList);
                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                FilterFormBinding filterFormBinding = this.activity.bindingObj;
                MaterialSpinner materialSpinner = filterFormBinding.spinnerThird;
                materialSpinner.setAdapter(arrayAdapter);
                break;
            }
            case 7:
                this.activity.setupSectionSpinner();
                break;
            default:
                // Resource ids are large generated values, so they do not collide with the step
                // codes above.
                if (i == R.id.btnSearch) {
                    ActivityFileFilter activityFileFilter = this.activity;
                    // With all five filter fields empty, no result is set and the screen just
                    // closes, so the caller gets the default canceled result.
                    if (TextUtils.isEmpty(activityFileFilter.getViewModel().getKeywordText())
                            && TextUtils.isEmpty(activityFileFilter.getViewModel().getDateText())
                            && TextUtils.isEmpty(activityFileFilter.getViewModel().getEndDateText())
                            && TextUtils.isEmpty(activityFileFilter.getViewModel().getOfficeNameText())
                            && TextUtils.isEmpty(activityFileFilter.getViewModel().getStartDateText())) {
                        Log.d("Filter File Value", new StringBuilder("::  Date :: ")
                                .append(activityFileFilter.getViewModel().getOfficeNameText())
                                .append(" Priority :: ")
                                .append(activityFileFilter.getViewModel().getEndDateText())
                                .append(" profile :: ")
                                .append(activityFileFilter.getViewModel().getKeywordText())
                                .toString());
                    } else {
                        // The model constructor is positional: office name, date, end date,
                        // keyword, start date. Swapping two of these strings still compiles.
                        String officeNameText = activityFileFilter.getViewModel().getOfficeNameText();
                        String dateText = activityFileFilter.getViewModel().getDateText();
                        String endDateText = activityFileFilter.getViewModel().getEndDateText();
                        // String.valueOf turns a null keyword into the text "null", while the
                        // other fields pass through unchanged, null included.
                        String keywordText = String.valueOf(activityFileFilter.getViewModel().getKeywordText());
                        String startDateText = activityFileFilter.getViewModel().getStartDateText();
                        ModelFilterValuePritaren fileTPSearchfilter = new ModelFilterValuePritaren(officeNameText, dateText, endDateText, keywordText, startDateText);
                        Intent originalIntent = new Intent();
                        originalIntent.putExtra("fileandtappalfilter", fileTPSearchfilter);
                        // Result code 1 equals Activity.RESULT_FIRST_USER, so the caller has to
                        // check for that value, not RESULT_OK.
                        activityFileFilter.setResult(1, originalIntent);
                    }
                    activityFileFilter.finish();
                    // The transition override has to follow finish() so the slide-down plays as
                    // this screen exits.
                    activityFileFilter.overridePendingTransition(R.anim.stay, R.anim.push_to_bottom);
                } else if (i == R.id.ivCancelDialog) {
                    this.activity.onBackPressed();
                } else if (i == R.id.tvDate) {
                    Calendar calendar = Calendar.getInstance();
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    // Calendar.MONTH is zero based, which is what DatePickerDialog expects, so no
                    // adjustment is needed.
                    int month = calendar.get(Calendar.MONTH);
                    int year = calendar.get(Calendar.YEAR);
                    ActivityFileFilter activityFileFilter = this.activity;
                    ActivityFileFilter context = activityFileFilter.context;
                    DateFilterListener dateFilterListener = new DateFilterListener(activityFileFilter, 3);
                    DatePickerDialog datePickerDailog = new DatePickerDialog(context, R.style.datepicker, dateFilterListener, year, month, day);
                    // Capping at the current time keeps future dates out of the picker, which
                    // opens on today.
                    datePickerDailog.getDatePicker().setMaxDate(System.currentTimeMillis());
                    datePickerDailog.show();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
