/*
 * Drives paging of the appointment search results as the list scrolls. It reports the view model's
 * isLoadingMore flag as the last-page state and never reports loading. loadMore sets that flag.
 * When the last response allows another batch and the result count is a multiple of ten, it
 * increments currentPage and runs searchAppointments with the same filters as the first search. It
 * then posts an adapter change notification to the filter list, using the pending or the archived
 * result list depending on internalType.
 */
package app.appointment.ui;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cytalia.iwdms.model.appoitmentschedulermodel.ModelAppointmentSchedulerSearch;
import com.cytalia.iwdms.view.apposcheduler.ActivityAppointmentSchedulerSearch;

import app.appointment.viewmodel.AppointmentSchedulerViewModel;
import app.dashboard.RangeChangeRunnable;
import app.databinding.FilterFormBinding2;
import app.ui.PaginationScrollListener;
import kotlin.jvm.internal.Intrinsics;

public final class AppointmentSearchScrollListener extends PaginationScrollListener {
    public final ActivityAppointmentSchedulerSearch activity;

    public AppointmentSearchScrollListener(LinearLayoutManager linearLayoutManager,  ActivityAppointmentSchedulerSearch activityAppointmentSchedulerSearch) {
        super(linearLayoutManager);
        this.activity = activityAppointmentSchedulerSearch;
    }

    @Override
    public final boolean isLastPage() {
        // isLoadingMore must hold a non-null Boolean. Once loadMore sets it true, this reports
        // true until the flag is set back to false.
        Object value = activity.getViewModel().isLoadingMore.get();
        Intrinsics.checkNotNull(value);
        return ((Boolean) value).booleanValue();
    }

    @Override
    public final boolean isLoading() {
        // This always returns false, whatever the activity's state.
        activity.getClass();
        return false;
    }

    @Override
    public final void loadMore() {

        // The flag is set before any check, so it turns true even when no next page is requested
        // below.
        activity.getViewModel().isLoadingMore.set(true);
        Log.e("callingApi", activity.getViewModel().searchResults.size() + "     2nd time calling this api");

        ModelAppointmentSchedulerSearch obsAppointmentSchedulerSearch = activity.getViewModel().getSearchResponse();
        // getSearchResponse must hold the response of an earlier search; null throws
        // UninitializedPropertyAccessException.
        if (obsAppointmentSchedulerSearch == null) {
            Intrinsics.throwUninitializedPropertyAccessException("obsAppointmentSchedulerSearch");
            throw null;
        }

        // getNextBatch is compared with Boolean.TRUE, so a null or false value stops paging here.
        if (Intrinsics.areEqual(obsAppointmentSchedulerSearch.getNextBatch(), Boolean.TRUE)) {
            Log.e("callingApi", "     2nd time calling this api");
            // Only request the next page when the current one came back full (10 items)
            if (activity.getViewModel().searchResults.size() % 10 == 0) {
                // For example, 20 results give 20 % 10 == 0, so page 2 becomes page 3 and is
                // requested. 23 results leave remainder 3 and nothing is sent. An empty list also
                // passes the test.
                activity.getViewModel().currentPage++;
                AppointmentSchedulerViewModel viewModel = activity.getViewModel();
                Object internalType = activity.getViewModel().internalType.get();
                Intrinsics.checkNotNull(internalType);
                String type = (String) internalType;
                Object fromUser = activity.getViewModel().fromDepartment.get();
                Intrinsics.checkNotNull(fromUser);
                String from = (String) fromUser;
                Object toDepartment = activity.getViewModel().toUser.get();
                Intrinsics.checkNotNull(toDepartment);
                String to = (String) toDepartment;
                Object dueDateFrom = activity.getViewModel().toDepartment.get();
                Intrinsics.checkNotNull(dueDateFrom);
                // The arguments are in the same order as the first search in
                // AppointmentSearchActions, so only the page number differs.
                viewModel.searchAppointments(type, from, to, (String) dueDateFrom, String.valueOf(activity.getViewModel().currentPage));

                // adapter stays null until event 21 builds it; until then no notification is
                // posted.
                ActivityAppointmentSchedulerSearch.SearchResultAdapter resultAdapter = activity.adapter;
                if (resultAdapter != null) {
                    if ("Internal".equals(resultAdapter.activity.getViewModel().internalType.get())) {
                        // Both the start position and the count are the current size of
                        // pendingSearchResults, read right after the request is started.
                        int FirstItemPostion = resultAdapter.activity.getViewModel().pendingSearchResults.size();
                        int itemCount = resultAdapter.activity.getViewModel().pendingSearchResults.size();
                        ActivityAppointmentSchedulerSearch search = resultAdapter.activity;
                        FilterFormBinding2 filterFormBinding = search.binding;
                        if (filterFormBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                        // Posting to the list runs the notification later on the UI thread.
                        // RecyclerView does not allow adapter notifications from inside a scroll
                        // callback.
                        filterFormBinding.filterList.post(new AdapterNotifyRunnable(search,  FirstItemPostion,itemCount, 0));
                    } else {
                        // Any internalType other than exactly "Internal", including null, uses
                        // archivedSearchResults and RangeChangeRunnable with kind 1.
                        int FirstItemPostion = resultAdapter.activity.getViewModel().archivedSearchResults.size();
                        int itemCount = resultAdapter.activity.getViewModel().archivedSearchResults.size();
                        ActivityAppointmentSchedulerSearch search = resultAdapter.activity;
                        FilterFormBinding2 filterFormBinding = search.binding;
                        if (filterFormBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                        filterFormBinding.filterList.post(new RangeChangeRunnable(search,  FirstItemPostion,itemCount, 1));
                    }
                }
            }
        }
    }
}
