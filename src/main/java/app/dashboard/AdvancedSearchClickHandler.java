/*
 * Routes the advanced document search screen's events, each given as an int that is either a view
 * id or a small code, to the matching action. Codes 2 and 3 bind view model lists to the subhead
 * and main head spinners. The two date fields open pickers whose listeners write the chosen day
 * back into the view model as yyyy-MM-dd. The search button checks the date range, then opens the
 * document list screen with a request built from the view model. Most branches read the activity's
 * mContext or bindingObj, so those must be set before an event that uses them arrives here.
 */
package app.dashboard;

import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ArrayAdapter;

import app.ui.actions.DispatchingCallback;
import app.ui.actions.SignInRedirectListener;
import app.databinding.FormLayoutBinding;
import app.dialogs.ActionHandler;
import app.dispatch2.CallbackDispatcher;
import app.search.SearchableDialog;
import app.security.SecurePreferences;
import app.ui.DialogUtils;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.documentrepositorymanagementmodel.ModelCmHomeReq;
import com.cytalia.iwdms.utility.MaterialSpinner;
import com.cytalia.iwdms.view.DocumentRepositoryManagement.ActivityDocumentRepositoryAdvanceSearch;
import com.cytalia.iwdms.view.DocumentRepositoryManagement.ActivityDocumentRepositoryManagementListHome;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import javax.crypto.spec.IvParameterSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Handles the advanced search screen's events, keyed by view id or by a plain event code.
 */
public final class AdvancedSearchClickHandler extends Lambda implements Function1 {
    /**
     * The screen whose view model, binding and context the branches read and update; it is also
     * handed to the dialog callbacks and date listeners so they act on the same screen.
     */
    public final ActivityDocumentRepositoryAdvanceSearch activity;

    /**
     * Unboxes the event to an int, runs the matching branch and returns Unit on every path that
     * does not throw.
     */
    @Override
    public final Object invoke(Object p1) {
        SearchableDialog searchableDialog;
        FormLayoutBinding binding;
        Date d2;
        int i = ((Number) p1).intValue();
        switch (i) {
            case R.id.etAdvFilterPublisher:
                // The publisher picker opens only when there is at least one publisher; with an
                // empty list the click does nothing.
                if (activity.getViewModel().publishers.size() > 0) {
                    ActivityDocumentRepositoryAdvanceSearch context = activity.mContext;
                    // mContext behaves as an uninitialized property: reading it before it is set
                    // throws UninitializedPropertyAccessException, and the throw null after that
                    // call is never reached.
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    // The dialog lists the view model's publishers and reports the choice through
                    // a CallbackDispatcher built with code 1 and this screen.
                    searchableDialog = new SearchableDialog<>(context, context.getResources().getString(R.string.search_user), activity.getViewModel().publishers, new CallbackDispatcher(1, activity));
                    searchableDialog.show();
                }
                return Unit.INSTANCE;
            case 2:
                // Puts the select-office prompt at position 0 of both department lists so it
                // becomes the spinner's first entry; the insert is unguarded, so each run of this
                // code adds one more prompt to each list.
                activity.getViewModel().departmentGuIds.add(0, activity.getResources().getString(R.string.select_officename));
                activity.getViewModel().departmentNames.add(0, activity.getResources().getString(R.string.select_officename));
                IvParameterSpec ivParameterSpec = SecurePreferences.IV;
                Application application = activity.getApplication();
                // Chooses the list by the stored language: when the secure "lang" preference
                // equals "gu" ignoring case, departmentGuIds backs the spinner, and any other
                // value, including the "en" default when nothing is stored, uses departmentNames.
                if (StringsKt.equals(SecurePreferences.PrefsAccessor.getSecureString(application, "lang", "en"), "gu", true)) {
                    ActivityDocumentRepositoryAdvanceSearch context = activity.mContext;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    ArrayAdapter arrayAdapter = new ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, activity.getViewModel().departmentGuIds);
                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    binding = activity.bindingObj;
                    // bindingObj must likewise be set before this code runs, or the same exception
                    // is thrown naming it.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                    MaterialSpinner materialSpinner = binding.spAllSubHead;
                    Intrinsics.checkNotNull(materialSpinner);
                    materialSpinner.setAdapter(arrayAdapter);
                } else {
                    ActivityDocumentRepositoryAdvanceSearch context = activity.mContext;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    ArrayAdapter arrayAdapter2 = new ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, activity.getViewModel().departmentNames);
                    arrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    binding = activity.bindingObj;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                    MaterialSpinner materialSpinner2 = binding.spAllSubHead;
                    Intrinsics.checkNotNull(materialSpinner2);
                    materialSpinner2.setAdapter(arrayAdapter2);
                }
                return Unit.INSTANCE;
            case 3:
                ActivityDocumentRepositoryAdvanceSearch context2 = activity.mContext;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                // Fills the main head spinner from documentTypes as they stand; unlike the
                // department lists, no prompt entry is added here.
                ArrayAdapter arrayAdapter3 = new ArrayAdapter(context2, android.R.layout.simple_spinner_dropdown_item, activity.getViewModel().documentTypes);
                arrayAdapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                FormLayoutBinding typeBinding = activity.bindingObj;
                if (typeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
                MaterialSpinner materialSpinner3 = typeBinding.spAllMainHead;
                materialSpinner3.setAdapter(arrayAdapter3);
                return Unit.INSTANCE;
            case R.id.tvAdvFromDate:
                // Starts the picker on today's date: Calendar fields 5, 2 and 1 are DAY_OF_MONTH,
                // MONTH and YEAR, and MONTH is zero-based, the same base DatePickerDialog takes,
                // so no adjustment is needed.
                Calendar calander = Calendar.getInstance();
                int day = calander.get(5);
                int month = calander.get(2);
                int year = calander.get(1);
                ActivityDocumentRepositoryAdvanceSearch context3 = activity.mContext;
                if (context3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                // ActivityDateListener in mode 0 casts the activity to this screen type and writes
                // the picked day into dateFrom.
                DatePickerDialog datePickerDialog = new DatePickerDialog(context3, R.style.datepicker, new ActivityDateListener(activity, 0), year, month, day);
                // Caps the picker at the current moment so no future day can be chosen as the from
                // date.
                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                datePickerDialog.show();
                return Unit.INSTANCE;
            case R.id.tvAdvToDate:
                Calendar calanderTo = Calendar.getInstance();
                int day2 = calanderTo.get(5);
                int month2 = calanderTo.get(2);
                int year2 = calanderTo.get(1);
                ActivityDocumentRepositoryAdvanceSearch context4 = activity.mContext;
                if (context4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                // DateFilterListener mode 0 is the to-date counterpart and writes into dateTo; the
                // same cap on future days follows.
                DatePickerDialog datePickerDialog2 = new DatePickerDialog(context4, R.style.datepicker, new DateFilterListener(activity, 0), year2, month2, day2);
                datePickerDialog2.getDatePicker().setMaxDate(new Date().getTime());
                datePickerDialog2.show();
                return Unit.INSTANCE;
            case R.id.btnAdvSearch:
                activity.hideKeyboard();
                // Dates are checked only when at least one of them differs from the empty string;
                // when both are empty the else branch below searches with no range check.
                if (!StringsKt.equals(activity.getViewModel().dateFrom.get(), "", true) || !StringsKt.equals(activity.getViewModel().dateTo.get(), "", true)) {
                    // Once either date is given, both are required: a missing to date is reported
                    // before a missing from date, and either message ends the event without
                    // searching.
                    if (TextUtils.isEmpty(activity.getViewModel().dateTo.get())) {
                        DialogUtils.showOkDialog(activity, activity.getResources().getString(R.string.please_enter_to_date), new ActionHandler(3, activity));
                        return Unit.INSTANCE;
                    } else if (TextUtils.isEmpty(activity.getViewModel().dateFrom.get())) {
                        DialogUtils.showOkDialog(activity, activity.getResources().getString(R.string.please_enter_from_date), new DispatchingCallback(5, activity));
                        return Unit.INSTANCE;
                    } else {
                        String fromDateStr = activity.getViewModel().dateFrom.get();
                        Intrinsics.checkNotNull(fromDateStr);
                        String toDateStr = activity.getViewModel().dateTo.get();
                        Intrinsics.checkNotNull(toDateStr);
                        // Both strings are parsed with the yyyy-MM-dd pattern that the two date
                        // listeners write.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        // The range is valid only when the from date is not after the to date.
                        boolean isValid = false;
                        try {
                            Date fromDate = sdf.parse(fromDateStr);
                            d2 = sdf.parse(toDateStr);
                            Objects.requireNonNull(fromDate);
                            // Equal dates pass, so the same day in both fields is a valid one-day
                            // range; a from date on the 10th with a to date on the 5th of the same
                            // month fails and shows the from-greater-than-to message.
                            if (fromDate.before(d2) || Intrinsics.areEqual(fromDate, d2)) {
                                isValid = true;
                            }
                        } catch (ParseException exception) {
                            // A date that does not parse leaves the range invalid, so the user
                            // sees the same from-greater-than-to message.
                            exception.printStackTrace();
                            isValid = false;
                        }
                        if (!isValid) {
                            DialogUtils.showOkDialog(activity, activity.getResources().getString(R.string.from_date_is_greater_than_to_date), new SignInRedirectListener(2, activity));
                            return Unit.INSTANCE;
                        }
                        // Every field must be non-null, though empty strings are allowed. A null
                        // field throws before any navigation.
                        // ModelCmHomeReq takes department, description, type, keyword, number, publisher, status, subject, from, to.
                        String subject = activity.getViewModel().department.get();
                        Intrinsics.checkNotNull(subject);
                        String referenceNumber = activity.getViewModel().description.get();
                        Intrinsics.checkNotNull(referenceNumber);
                        String department = activity.getViewModel().documentType.get();
                        Intrinsics.checkNotNull(department);
                        String category = activity.getViewModel().keyword.get();
                        Intrinsics.checkNotNull(category);
                        String author = activity.getViewModel().number.get();
                        Intrinsics.checkNotNull(author);
                        String keyword = activity.getViewModel().publisher.get();
                        Intrinsics.checkNotNull(keyword);
                        String status = activity.getViewModel().subject.get();
                        Intrinsics.checkNotNull(status);
                        String documentType = activity.getViewModel().status.get();
                        Intrinsics.checkNotNull(documentType);
                        String fromDate2 = activity.getViewModel().dateFrom.get();
                        Intrinsics.checkNotNull(fromDate2);
                        String toDate = activity.getViewModel().dateTo.get();
                        Intrinsics.checkNotNull(toDate);
                        // The local names do not match the fields they hold (subject holds
                        // department, for example), so go by the view model getter on each line
                        // when changing the argument order.
                        ModelCmHomeReq modelCmAdvanceSearch = new ModelCmHomeReq(subject, referenceNumber, department, category, author, keyword, status, documentType, fromDate2, toDate);
                        ActivityDocumentRepositoryAdvanceSearch context5 = activity.mContext;
                        if (context5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        Intent intent = new Intent(context5, ActivityDocumentRepositoryManagementListHome.class);
                        // The request travels as an intent extra under the
                        // "passcmadvancesearchtohome" key, so the list screen must read that key,
                        // and ModelCmHomeReq must be a type putExtra accepts.
                        intent.putExtra("passcmadvancesearchtohome", modelCmAdvanceSearch);
                        activity.startActivity(intent);
                        // Slides the list screen in from the right while this one stays in place;
                        // this branch does not finish the search screen.
                        activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                        return Unit.INSTANCE;
                    }
                } else {
                    // No date was given, so the request is built without the range check, with
                    // dateFrom and dateTo passed through unchanged; the null checks still apply to
                    // every field.
                    String subject2 = activity.getViewModel().department.get();
                    Intrinsics.checkNotNull(subject2);
                    String referenceNumber2 = activity.getViewModel().description.get();
                    Intrinsics.checkNotNull(referenceNumber2);
                    String department2 = activity.getViewModel().documentType.get();
                    Intrinsics.checkNotNull(department2);
                    String category2 = activity.getViewModel().keyword.get();
                    Intrinsics.checkNotNull(category2);
                    String author2 = activity.getViewModel().number.get();
                    Intrinsics.checkNotNull(author2);
                    String keyword2 = activity.getViewModel().publisher.get();
                    Intrinsics.checkNotNull(keyword2);
                    String status2 = activity.getViewModel().subject.get();
                    Intrinsics.checkNotNull(status2);
                    String documentType2 = activity.getViewModel().status.get();
                    Intrinsics.checkNotNull(documentType2);
                    String fromDate3 = activity.getViewModel().dateFrom.get();
                    Intrinsics.checkNotNull(fromDate3);
                    String toDate2 = activity.getViewModel().dateTo.get();
                    Intrinsics.checkNotNull(toDate2);
                    ModelCmHomeReq modelCmAdvanceSearch2 = new ModelCmHomeReq(subject2, referenceNumber2, department2, category2, author2, keyword2, status2, documentType2, fromDate3, toDate2);
                    ActivityDocumentRepositoryAdvanceSearch context6 = activity.mContext;
                    if (context6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    Intent intent2 = new Intent(context6, ActivityDocumentRepositoryManagementListHome.class);
                    intent2.putExtra("passcmadvancesearchtohome", modelCmAdvanceSearch2);
                    activity.startActivity(intent2);
                    activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                    return Unit.INSTANCE;
                }
            // The resource id of the general error string doubles as an event code and shows that
            // message in a plain dialog.
            case R.string.general_error:
                ActivityDocumentRepositoryAdvanceSearch context7 = activity.mContext;
                if (context7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                DialogUtils.showMessageDialog(context7, activity.getResources().getString(R.string.general_error));
                return Unit.INSTANCE;
            // Any other code is ignored.
            default:
                return Unit.INSTANCE;
        }
    }

    /**
     * Lambda arity 1 matches invoke's single event argument.
     */
    public AdvancedSearchClickHandler(ActivityDocumentRepositoryAdvanceSearch activityDocumentRepositoryAdvanceSearch) {
        super(1);
        this.activity = activityDocumentRepositoryAdvanceSearch;
    }
}
