/*
 * Dispatches integer events for the file filter screen: codes 2, 3, 4 and 7 are signals, and any
 * other value is matched against view ids of the search, cancel and date controls. Code 2 fills
 * the first spinner with offices from officeOutput, seeds two parallel priority lists in the view
 * model, and posts 3 on messageEvent. Case 3 binds officeIds to the second spinner, so those lists
 * must be filled before code 3 is handled. Code 4 fills the third spinner with profiles, and code
 * 7 defers to the activity's setupSectionSpinner. The search button hands the entered filter
 * values back through setResult and closes the screen.
 */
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

public final class FileFilterClickHandler extends Lambda implements Function1 {
    public final ActivityFileFilter activity;

    public FileFilterClickHandler(ActivityFileFilter activityFileFilter) {
        super(1);
        this.activity = activityFileFilter;
    }

    @Override
    public final Object invoke(Object p0) {
        // Small constants are matched first; every other value falls to default and is treated as
        // a clicked view id.
        int i = ((Number) p0).intValue();
        switch (i) {
            case 2: {
                ActivityFileFilter activityFileFilter = this.activity;
                ActivityFileFilter context = activityFileFilter.mContext;
                // officeOutput must already be loaded when code 2 arrives; its result set is used
                // as-is, so each item's toString is what the dropdown shows.
                ModelGetOfficeName.ExecuteAPIOutput objOfficeName = activityFileFilter.getViewModel().officeOutput;
                List officeList = objOfficeName.getResultSet();
                ArrayAdapter arrayAdapter = new ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, officeList);
                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                FilterFormBinding filterFormBinding = this.activity.bindingObj;
                MaterialSpinner materialSpinner = filterFormBinding.spinnerFirst;
                materialSpinner.setAdapter(arrayAdapter);
                SearchViewModel viewModel = this.activity.getViewModel();
                ActivityFileFilter resourceContext = this.activity.mContext;
                // Priority values with their matching display labels
                viewModel.dateLabels.add("");
                viewModel.dateLabels.add("Immediate");
                viewModel.dateLabels.add("Very Urgent");
                viewModel.dateLabels.add("Urgent");
                viewModel.dateLabels.add("Normal");
                // officeIds gets the localized labels in the same order as dateLabels, so index n
                // pairs across both lists: index 2 pairs "Very Urgent" with very_urgent, and index
                // 0 pairs an empty value with the set_priority prompt. Entries are appended
                // without clearing, so each further code 2 adds five more to each list.
                viewModel.officeIds.add(resourceContext.getResources().getString(R.string.set_priority));
                viewModel.officeIds.add(resourceContext.getResources().getString(R.string.immediate));
                viewModel.officeIds.add(resourceContext.getResources().getString(R.string.very_urgent));
                viewModel.officeIds.add(resourceContext.getResources().getString(R.string.urgent));
                viewModel.officeIds.add(resourceContext.getResources().getString(R.string.normal));
                // Code 3 is posted only after both lists hold all five entries; clear is called
                // right after setValue.
                viewModel.messageEvent.setValue(3);
                viewModel.messageEvent.clear();
                break;
            }
            case 3: {
                ActivityFileFilter activityFileFilter = this.activity;
                ActivityFileFilter context = activityFileFilter.mContext;
                ArrayList officeIds = activityFileFilter.getViewModel().officeIds;
                // The adapter wraps officeIds, so the second spinner lists the localized priority
                // labels, not the raw values kept in dateLabels.
                ArrayAdapter secodAdapter = new ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, officeIds);
                secodAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                FilterFormBinding filterFormBinding = this.activity.bindingObj;
                MaterialSpinner materialSpinner = filterFormBinding.spinnerSecond;
                materialSpinner.setAdapter(secodAdapter);
                break;
            }
            case 4: {
                ActivityFileFilter activityFileFilter = this.activity;
                ActivityFileFilter context = activityFileFilter.mContext;
                ModelGetProfile.ExecuteAPIOutput objProfile = activityFileFilter.getViewModel().profileOutput;
                // Like officeOutput, profileOutput must be loaded before code 4; its items are
                // shown through their toString.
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
                if (i == R.id.btnSearch) {
                    ActivityFileFilter activityFileFilter = this.activity;
                    // A result is sent only when at least one of keyword, date, end date, office
                    // name or start date is non-empty. With all five empty, only a debug log is
                    // written and no result is set, so the caller receives no filter extra.
                    if (TextUtils.isEmpty(activityFileFilter.getViewModel().keywordText.get())
                            && TextUtils.isEmpty(activityFileFilter.getViewModel().dateText.get())
                            && TextUtils.isEmpty(activityFileFilter.getViewModel().endDateText.get())
                            && TextUtils.isEmpty(activityFileFilter.getViewModel().officeNameText.get())
                            && TextUtils.isEmpty(activityFileFilter.getViewModel().startDateText.get())) {
                        Log.d("Filter File Value", new StringBuilder("::  Date :: ")
                                .append(activityFileFilter.getViewModel().officeNameText.get())
                                .append(" Priority :: ")
                                .append(activityFileFilter.getViewModel().endDateText.get())
                                .append(" profile :: ")
                                .append(activityFileFilter.getViewModel().keywordText.get())
                                .toString());
                    } else {
                        String officeNameText = activityFileFilter.getViewModel().officeNameText.get();
                        String dateText = activityFileFilter.getViewModel().dateText.get();
                        String endDateText = activityFileFilter.getViewModel().endDateText.get();
                        // Only the keyword goes through String.valueOf, so a null keyword becomes
                        // the text "null", while the other four values are passed as they are,
                        // null included.
                        String keywordText = String.valueOf(activityFileFilter.getViewModel().keywordText.get());
                        String startDateText = activityFileFilter.getViewModel().startDateText.get();
                        ModelFilterValuePritaren fileTPSearchfilter = new ModelFilterValuePritaren(officeNameText, dateText, endDateText, keywordText, startDateText);
                        Intent originalIntent = new Intent();
                        originalIntent.putExtra("fileandtappalfilter", fileTPSearchfilter);
                        // Result code 1 is the platform's RESULT_FIRST_USER; the caller has to
                        // test for that code to read the fileandtappalfilter extra.
                        activityFileFilter.setResult(1, originalIntent);
                    }
                    // finish runs in both branches, so an empty search still closes the screen
                    // with the push-to-bottom transition.
                    activityFileFilter.finish();
                    activityFileFilter.overridePendingTransition(R.anim.stay, R.anim.push_to_bottom);
                } else if (i == R.id.ivCancelDialog) {
                    // The cancel icon behaves like a back press, so the screen closes without
                    // setting a result here.
                    this.activity.onBackPressed();
                } else if (i == R.id.tvDate) {
                    // The picker opens on today's date, and setMaxDate with the current time
                    // blocks choosing any later day; the chosen date goes to DateFilterListener
                    // created with code 3.
                    Calendar calendar = Calendar.getInstance();
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    int month = calendar.get(Calendar.MONTH);
                    int year = calendar.get(Calendar.YEAR);
                    ActivityFileFilter activityFileFilter = this.activity;
                    ActivityFileFilter context = activityFileFilter.mContext;
                    DateFilterListener dateFilterListener = new DateFilterListener(activityFileFilter, 3);
                    DatePickerDialog datePickerDailog = new DatePickerDialog(context, R.style.datepicker, dateFilterListener, year, month, day);
                    datePickerDailog.getDatePicker().setMaxDate(System.currentTimeMillis());
                    datePickerDailog.show();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
