/*
 * Dispatches integer events from the appointment search screen. Three codes are handled first: the
 * general-error string id shows an error dialog, 21 builds a fresh SearchResultAdapter and
 * attaches it to the filter list, and 401 reports an invalid session. Any other value is treated
 * as a clicked view id: close, search, or the from and to date pickers. The search path checks
 * that the from date is not after the to date, resets paging to page 1 and calls
 * searchAppointments. AppointmentSearchScrollListener later requests further pages with the same
 * arguments.
 */
package app.appointment.ui;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.util.Log;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.apposcheduler.ActivityAppointmentSchedulerSearch;

import app.appointment.viewmodel.AppointmentSchedulerViewModel;
import app.dashboard.ActivityDateListener;
import app.dashboard.FilterDatePickerListener;
import app.databinding.FilterFormBinding2;
import app.ui.DialogUtils;
import app.ui.actions.DispatchingCallback;
import app.ui.actions.SignInRedirectListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public final class AppointmentSearchActions extends Lambda implements Function1 {
    public final ActivityAppointmentSchedulerSearch activity;

    public AppointmentSearchActions(ActivityAppointmentSchedulerSearch activityAppointmentSchedulerSearch) {
        super(1);
        this.activity = activityAppointmentSchedulerSearch;
    }

    @Override
    public final Object invoke(Object obj) {
        // The same integer is read twice: here as a status code, and in the default branch as a
        // view id.
        switch (((Number) obj).intValue()) {
            case R.string.general_error:
                ActivityAppointmentSchedulerSearch activityAppointmentSchedulerSearch = activity;
                ActivityAppointmentSchedulerSearch context = activityAppointmentSchedulerSearch.mContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                DialogUtils.showMessageDialog(context, activityAppointmentSchedulerSearch.getResources().getString(R.string.general_error));
                break;
            case 21:
                ActivityAppointmentSchedulerSearch activityAppointmentSchedulerSearch3 = activity;
                int defaultValue = ActivityAppointmentSchedulerSearch.DEFAULT_VALUE;
                // The new adapter replaces any earlier one on activity.adapter.
                // AppointmentSearchScrollListener reads that field to post its change
                // notifications, so the stored adapter and the one attached to the list stay the
                // same object.
                ActivityAppointmentSchedulerSearch.SearchResultAdapter searchResultAdapter = activityAppointmentSchedulerSearch3.adapter = activityAppointmentSchedulerSearch3.new SearchResultAdapter();
                FilterFormBinding2 filterFormBinding = activityAppointmentSchedulerSearch3.binding;
                if (filterFormBinding == null) {
                    // binding must be set before this event arrives; otherwise
                    // UninitializedPropertyAccessException is thrown with the name bindingObj.
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
                filterFormBinding.filterList.setAdapter(searchResultAdapter);
                break;
            case 401:
                ActivityAppointmentSchedulerSearch activityAppointmentSchedulerSearch4 = activity;
                // The OK press is handled by DispatchingCallback, built with kind 6 and the
                // activity.
                DialogUtils.showOkDialog(activityAppointmentSchedulerSearch4, activityAppointmentSchedulerSearch4.getResources().getString(R.string.invalid_session_login_again), new DispatchingCallback(6, activityAppointmentSchedulerSearch4));
                break;
            default:
                // listenerKind 1 is passed to both date-listener constructors below.
                final int listenerKind = 1;
                switch (((Number) obj).intValue()) {
                    case R.id.btnCloseAppiontment:
                        activity.onBackPressed();
                        break;
                    case R.id.btnSearchAppiontmentSub:
                        // prepareSearch runs before validation, so it has already run even when
                        // the date range is rejected and no search is sent.
                        activity.prepareSearch();
                        Object internalType = activity.getViewModel().fromDepartment.get();
                        boolean validRange = true;
                        // The range is checked only when a from date is present. An empty or null
                        // fromDepartment skips the check and searches with the values as they are.
                        if (!TextUtils.isEmpty((String) internalType)) {
                            Object fromUser = activity.getViewModel().fromDepartment.get();
                            if (!TextUtils.isEmpty((String) fromUser)) {
                                Object fromUser2 = activity.getViewModel().fromDepartment.get();
                                Intrinsics.checkNotNull(fromUser2);
                                String fromDate = (String) fromUser2;
                                // toUser holds the to date and must not be null once a from date
                                // is set; a null value throws here.
                                Object toDepartment = activity.getViewModel().toUser.get();
                                Intrinsics.checkNotNull(toDepartment);
                                String toDate = (String) toDepartment;
                                // Both dates must be in yyyy-MM-dd form. Text that fails to parse,
                                // such as an empty to date, counts as an invalid range and shows
                                // the same dialog as a reversed range.
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                try {
                                    Date dateParse = simpleDateFormat.parse(fromDate);
                                    Date dateParse2 = simpleDateFormat.parse(toDate);
                                    Objects.requireNonNull(dateParse);
                                    // Equal dates pass. For example, from and to set to the same
                                    // day give before false but areEqual true, so validRange stays
                                    // true. A from date one day after the to date fails both
                                    // tests.
                                    validRange = dateParse.before(dateParse2) || Intrinsics.areEqual(dateParse, dateParse2);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                    validRange = false;
                                }
                                // On failure, break leaves the click switch without resetting the
                                // page or calling the API.
                                if (!validRange) {
                                    String string = activity.getResources().getString(R.string.from_date_is_greater_than_to_date);
                                    ActivityAppointmentSchedulerSearch activityAppointmentSchedulerSearch5 = activity;
                                    DialogUtils.showOkDialog(activityAppointmentSchedulerSearch5, string, new SignInRedirectListener(5, activityAppointmentSchedulerSearch5));
                                    break;
                                }
                            }
                        }
                        Log.e("callingApi", "    1st time calling this api");
                        // A new search always restarts at page 1, and the scroll listener
                        // increments currentPage from here for later pages.
                        activity.getViewModel().currentPage = 1;
                        AppointmentSchedulerViewModel viewModel = activity.getViewModel();
                        Object internalType2 = activity.getViewModel().internalType.get();
                        Intrinsics.checkNotNull(internalType2);
                        String type = (String) internalType2;
                        Object fromUser3 = activity.getViewModel().fromDepartment.get();
                        Intrinsics.checkNotNull(fromUser3);
                        String from = (String) fromUser3;
                        Object toDepartment2 = activity.getViewModel().toUser.get();
                        Intrinsics.checkNotNull(toDepartment2);
                        String to = (String) toDepartment2;
                        Object dueDateFrom = activity.getViewModel().toDepartment.get();
                        Intrinsics.checkNotNull(dueDateFrom);
                        // The arguments are the type, the from date, the to date, the toDepartment
                        // value, and the page number as text. The scroll listener passes them in
                        // the same order, so both calls must change together. Every value except
                        // the page must be non-null, or the checks above throw.
                        viewModel.searchAppointments(type, from, to, (String) dueDateFrom, String.valueOf(activity.getViewModel().currentPage));
                        break;
                    case R.id.selectAppiontmentDateFrom:
                        Calendar calendar = Calendar.getInstance();
                        Intrinsics.checkNotNullExpressionValue(calendar, "getInstance()");
                        // Calendar fields 5, 2 and 1 are the day of month, the zero-based month
                        // and the year. DatePickerDialog takes them in year, month, day order, so
                        // the picker opens on today.
                        int day = calendar.get(5);
                        int month = calendar.get(2);
                        int year = calendar.get(1);
                        ActivityAppointmentSchedulerSearch activityAppointmentSchedulerSearch6 = activity;
                        ActivityAppointmentSchedulerSearch fromContext = activityAppointmentSchedulerSearch6.mContext;
                        if (fromContext == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        // The chosen from date is handled by ActivityDateListener with kind 1,
                        // while the to-date picker below uses FilterDatePickerListener.
                        new DatePickerDialog(fromContext, R.style.datepicker, new ActivityDateListener(activityAppointmentSchedulerSearch6, listenerKind), year, month, day).show();
                        break;
                    case R.id.selectAppiontmentDateTo:
                        Calendar calendar2 = Calendar.getInstance();
                        Intrinsics.checkNotNullExpressionValue(calendar2, "getInstance()");
                        int day2 = calendar2.get(5);
                        int month2 = calendar2.get(2);
                        int year2 = calendar2.get(1);
                        ActivityAppointmentSchedulerSearch activityAppointmentSchedulerSearch8 = activity;
                        ActivityAppointmentSchedulerSearch toContext = activityAppointmentSchedulerSearch8.mContext;
                        if (toContext == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        new DatePickerDialog(toContext, R.style.datepicker, new FilterDatePickerListener(activityAppointmentSchedulerSearch8, listenerKind), year2, month2, day2).show();
                        break;
                }
                // A view id that matches none of these cases does nothing.
                break;
        }
        return Unit.INSTANCE;
    }
}
