/*
 * Dispatches integer codes from the My Files filter screen to UI work on that activity. Codes 1,
 * 12 and 14 fill spinners from view-model lists, attach their selection listeners and call
 * refreshFilter. Any other code is matched against view ids or a string resource, which covers
 * reset, search, the date pickers and the general error. A code of 401 also shows an OK dialog
 * with a SignInRedirectListener attached. Search reads the view model's text fields and the
 * activity's startDate and endDate, then opens ActivityMyFiles with those values as extras.
 */
package app.attachment;

import android.content.Context;
import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import app.databinding.SpinnerFormBinding4;
import app.ui.DialogUtils;
import app.ui.PaddedArrayAdapter;
import app.ui.actions.SignInRedirectListener;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.file.ActivityMyFiles;
import com.cytalia.iwdms.view.file.ActivityMyFilesFilter;
import com.zues.searchable_spinner.SearchableSpinner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Date;

public final class FilterActionHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ActivityMyFilesFilter activity;

    public FilterActionHandler(ActivityMyFilesFilter activityMyFilesFilter) {
        // Arity 1 matches the single argument that invoke takes.
        super(1);
        this.activity = activityMyFilesFilter;
    }

    @Override
    public final Unit invoke(Object value) {
        // A non-Number argument throws ClassCastException, and a null argument throws
        // NullPointerException.
        int i = ((Number) value).intValue();
        if (i != 1) {
            // Stays 0 unless the date check passes or is skipped, and the search starts only when
            // it is 1.
            int proceed = 0;
            if (i != 12) {
                if (i != 14) {
                    switch (i) {
                        case R.id.btnReset:
                            // Reset clears seven text fields, while fileStatus and filePlan are
                            // left unchanged. The three searchable spinners return to item 0, and
                            // the two plain spinners go back to position 0.
                            this.activity.getViewModel().getDescription().set("");
                            this.activity.getViewModel().getReferenceNumber().set("");
                            this.activity.getViewModel().getStartDate().set("");
                            this.activity.getViewModel().getEndDate().set("");
                            this.activity.getViewModel().getUserOffice().set("");
                            this.activity.getViewModel().getUserSection().set("");
                            this.activity.getViewModel().getSubject().set("");
                            SpinnerFormBinding4 bindingObj = this.activity.getBindingObj();
                            SearchableSpinner searchableSpinner = bindingObj.searchSpinnerOne;
                            Intrinsics.checkNotNullExpressionValue(searchableSpinner, "bindingObj.spinOfficeName");
                            int ignored = SearchableSpinner.NO_ITEM_SELECTED;
                            searchableSpinner.setSelectedItem(0, false);
                            SpinnerFormBinding4 bindingObj2 = this.activity.getBindingObj();
                            SearchableSpinner searchableSpinner2 = bindingObj2.searchSpinnerTwo;
                            Intrinsics.checkNotNullExpressionValue(searchableSpinner2, "bindingObj.spinSection");
                            searchableSpinner2.setSelectedItem(0, false);
                            SpinnerFormBinding4 bindingObj3 = this.activity.getBindingObj();
                            SearchableSpinner searchableSpinner3 = bindingObj3.searchSpinnerThree;
                            Intrinsics.checkNotNullExpressionValue(searchableSpinner3, "bindingObj.spinSubject");
                            searchableSpinner3.setSelectedItem(0, false);
                            SpinnerFormBinding4 bindingObj4 = this.activity.getBindingObj();
                            Spinner spinner = bindingObj4.spinnerTwo;
                            // Spinner.setSelection can fire this spinner's item-selected listener,
                            // so its handler may run again after the reset.
                            spinner.setSelection(0);
                            SpinnerFormBinding4 bindingObj5 = this.activity.getBindingObj();
                            Spinner spinner2 = bindingObj5.spinnerOne;
                            spinner2.setSelection(0);
                            break;
                        case R.id.btnSearch:
                            // The date order is checked only when both date texts are non-blank
                            // after trimming; if either one is blank, the search goes ahead.
                            Object startDateText = this.activity.getViewModel().getStartDate().get();
                            // A null start-date text throws here rather than counting as blank.
                            Intrinsics.checkNotNull(startDateText);
                            if (StringsKt.trim((CharSequence) ((String) startDateText)).toString().length() > 0) {
                                Object endDateText = this.activity.getViewModel().getEndDate().get();
                                Intrinsics.checkNotNull(endDateText);
                                if (StringsKt.trim((CharSequence) ((String) endDateText)).toString().length() > 0) {
                                    // The comparison uses the activity's Date fields, not the
                                    // text. endDate must be non-null once its text is set, or
                                    // checkNotNull throws.
                                    Date date = this.activity.endDate;
                                    Intrinsics.checkNotNull(date);
                                    // An endDate before startDate shows the error dialog and stops
                                    // the search; equal dates pass.
                                    if (date.before(this.activity.startDate)) {
                                        ActivityMyFilesFilter activityMyFilesFilter = this.activity;
                                        DialogUtils.showMessageDialog(activityMyFilesFilter.getMContext(), activityMyFilesFilter.getResources().getString(R.string.from_date_is_greater_than_to_date));
                                    } else {
                                        proceed = 1;
                                    }
                                } else {
                                    proceed = 1;
                                }
                            } else {
                                proceed = 1;
                            }
                            if (proceed != 0) {
                                Context mContext = this.activity.getMContext();
                                // type is always the empty string. The other nine extras are
                                // copied from the view model unchanged, including blank values.
                                Intent intent2 = new Intent(mContext, ActivityMyFiles.class);
                                intent2.putExtra("type", "");
                                intent2.putExtra("userOffice", this.activity.getViewModel().getUserOffice().get());
                                intent2.putExtra("userSection", this.activity.getViewModel().getUserSection().get());
                                intent2.putExtra("subject", this.activity.getViewModel().getSubject().get());
                                intent2.putExtra("description", this.activity.getViewModel().getDescription().get());
                                intent2.putExtra("referenceNumber", this.activity.getViewModel().getReferenceNumber().get());
                                intent2.putExtra("startDate", this.activity.getViewModel().getStartDate().get());
                                intent2.putExtra("endDate", this.activity.getViewModel().getEndDate().get());
                                intent2.putExtra("fileStatus", this.activity.getViewModel().getFileStatus().get());
                                intent2.putExtra("filePlan", this.activity.getViewModel().getFilePlan().get());
                                this.activity.startActivity(intent2);
                                // The new screen slides in from the right while this one stays in
                                // place.
                                this.activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                                break;
                            }
                            break;
                        default:
                            switch (i) {
                                case R.id.tvEndDate:
                                    // The boolean tells showDatePicker which field is being set:
                                    // true for the start date, false for the end date.
                                    ActivityMyFilesFilter.showDatePicker(this.activity, false);
                                    break;
                                case R.id.tvStartDate:
                                    ActivityMyFilesFilter.showDatePicker(this.activity, true);
                                    break;
                                // A string resource id is used as a code here: the result list is
                                // emptied before the error message is shown.
                                case R.string.general_error:
                                    this.activity.getViewModel().setResultList(new ArrayList<>());
                                    Context mContext2 = this.activity.getMContext();
                                    DialogUtils.showMessageDialog(mContext2, this.activity.getResources().getString(R.string.general_error));
                                    break;
                            }
                    }
                } else {
                    ActivityMyFilesFilter activityMyFilesFilter2 = this.activity;
                    SpinnerFormBinding4 bindingObj6 = activityMyFilesFilter2.getBindingObj();
                    SearchableSpinner searchableSpinner4 = bindingObj6.searchSpinnerThree;
                    // Code 14 puts the subjects into the third searchable spinner, then attaches
                    // its listener and refreshes the filter.
                    searchableSpinner4.setItems(activityMyFilesFilter2.getViewModel().getSubjectItems());
                    SpinnerFormBinding4 bindingObj7 = activityMyFilesFilter2.getBindingObj();
                    bindingObj7.searchSpinnerThree.setOnItemSelectListener(new FilterSpinnerListener(activityMyFilesFilter2));
                    activityMyFilesFilter2.refreshFilter();
                }
            } else {
                ActivityMyFilesFilter activityMyFilesFilter3 = this.activity;
                SpinnerFormBinding4 bindingObj8 = activityMyFilesFilter3.getBindingObj();
                SearchableSpinner searchableSpinner5 = bindingObj8.searchSpinnerTwo;
                // Code 12 follows the same steps for sections in the second searchable spinner.
                searchableSpinner5.setItems(activityMyFilesFilter3.getViewModel().getSectionItems());
                SpinnerFormBinding4 bindingObj9 = activityMyFilesFilter3.getBindingObj();
                bindingObj9.searchSpinnerTwo.setOnItemSelectListener(new MyFilesSectionListener(activityMyFilesFilter3));
                activityMyFilesFilter3.refreshFilter();
            }
        } else {
            ActivityMyFilesFilter activityMyFilesFilter4 = this.activity;
            int default_value = ActivityMyFilesFilter.DEFAULT_VALUE;
            // Code 1 gives both plain spinners PaddedArrayAdapter instances built on the
            // application context, then puts the office list into the first searchable spinner.
            ArrayList<String> arrayList = activityMyFilesFilter4.getViewModel().getSpinnerTwoItems();
            Context applicationContext = activityMyFilesFilter4.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            ArrayAdapter paddedArrayAdapter = new PaddedArrayAdapter(applicationContext, arrayList);
            paddedArrayAdapter.setDropDownViewResource(17367049);
            SpinnerFormBinding4 bindingObj10 = activityMyFilesFilter4.getBindingObj();
            Spinner spinner3 = bindingObj10.spinnerTwo;
            spinner3.setAdapter(paddedArrayAdapter);
            ArrayList<String> arrayList2 = activityMyFilesFilter4.getViewModel().getSpinnerOneItems();
            Context applicationContext2 = activityMyFilesFilter4.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext2, "applicationContext");
            ArrayAdapter paddedArrayAdapter2 = new PaddedArrayAdapter(applicationContext2, arrayList2);
            paddedArrayAdapter2.setDropDownViewResource(17367049);
            SpinnerFormBinding4 bindingObj11 = activityMyFilesFilter4.getBindingObj();
            Spinner spinner4 = bindingObj11.spinnerOne;
            spinner4.setAdapter(paddedArrayAdapter2);
            ActivityMyFilesFilter activityMyFilesFilter5 = this.activity;
            SpinnerFormBinding4 bindingObj12 = activityMyFilesFilter5.getBindingObj();
            SearchableSpinner searchableSpinner6 = bindingObj12.searchSpinnerOne;
            searchableSpinner6.setItems(activityMyFilesFilter5.getViewModel().getOfficeItems());
            SpinnerFormBinding4 bindingObj13 = activityMyFilesFilter5.getBindingObj();
            bindingObj13.searchSpinnerOne.setOnItemSelectListener(new MyFilesDepartmentListener(activityMyFilesFilter5));
            activityMyFilesFilter5.refreshFilter();
        }
        // This is checked after the branch above, so a code of 401 also passes through the id
        // switch before the dialog appears.
        if (i == 401) {
            DialogUtils.showOkDialog(this.activity, this.activity.getResources().getString(R.string.invalid_session_login_again), new SignInRedirectListener(26, this.activity));
        }
        return Unit.INSTANCE;
    }
}
