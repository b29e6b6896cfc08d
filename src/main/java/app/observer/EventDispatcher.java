package app.observer;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;

import com.applandeo.materialcalendarview.EventDay;
import com.applandeo.materialcalendarview.listeners.OnDayClickListener;

import app.dialog.ConfirmDialog;
import app.drawer.DashboardFragment;
import app.security.SecurePreferences;

import com.cytalia.iwdms.view.user.ActivitySignIn;

import io.reactivex.functions.Action;

/**
 * Dialog buttons, activity results, request-end actions and calendar clicks of several screens,
 * merged by the shrinker into one class; kind selects the screen's handler and target is the
 * screen. Each part adds the cases of its screens.
 */
public final class EventDispatcher implements ConfirmDialog.ConfirmListener, ActivityResultCallback<Object>, Action, OnDayClickListener {
    public final int kind;
    public final Object target;

    public EventDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDialogAction(ConfirmDialog dialog) {
        switch (kind) {
            case 16:
                // Sign-in: the user does not force a second session.
                dialog.dismiss();
                return;
            case 17:
                // Dashboard: the session has ended, so sign in again.
                dialog.dismiss();
                signInAgain(((DashboardFragment) target).requireActivity());
                return;
            case 18:
                // Main screen: the session has ended, so sign in again.
                dialog.dismiss();
                signInAgain((Activity) target);
                return;
            case 23:
                // Venue dashboard: the session has ended, so sign in again.
                dialog.dismiss();
                signInAgain(((app.draderia.DashboardFragment) target).requireActivity());
                return;
            case 19:
                // Settings: the session has ended, so sign in again.
                dialog.dismiss();
                signInAgain(((app.settings.SettingFragment) target).requireActivity());
                return;
            default:
                dialog.dismiss();
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            case 20: {
                // Venue my bookings: the filter screen answers with result code 1, a location and a
                // date; the list restarts at page 1 with them.
                com.cytalia.iwdms.view.jalvanor.ActivityMyBooking activity = (com.cytalia.iwdms.view.jalvanor.ActivityMyBooking) target;
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
                if (activityResult.getResultCode() == 1 && activityResult.getData() != null) {
                    activity.searchText = activityResult.getData().getStringExtra("location");
                    activity.sortOrder = activityResult.getData().getStringExtra("datefiter");
                    app.jalvanor.JalvaNorViewModel viewModel = activity.getViewModel();
                    viewModel.myBookingList = new java.util.ArrayList<>();
                    viewModel.currentPage = 1;
                    viewModel.loadMyBookings(viewModel.statusFilter.get(), "1", activity.searchText, activity.sortOrder);
                    activity.adapter = null;
                }
                return;
            }
            case 13: {
                // RTI inbox: the filter screen answers with result code 1 and the chosen filter.
                com.cytalia.iwdms.view.rti.ActivityRTIinbox activity = (com.cytalia.iwdms.view.rti.ActivityRTIinbox) target;
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
                if (activityResult.getResultCode() == 1 && activityResult.getData() != null
                        && activityResult.getData().hasExtra("fileandtappalfilter")) {
                    com.cytalia.iwdms.model.tappalmodel.ModelFilterValuePritaren filter = (com.cytalia.iwdms.model.tappalmodel.ModelFilterValuePritaren)
                            activityResult.getData().getSerializableExtra("fileandtappalfilter");
                    app.office.InboxViewModel viewModel = activity.getViewModel();
                    viewModel.setResultItems(new java.util.ArrayList<>());
                    viewModel.getFromDate().set(filter.getDate());
                    viewModel.getFilterProfileId().set(filter.getDepartment());
                    viewModel.getInboxPriority().set(filter.getPriority());
                    viewModel.getSearchText().set(filter.getProfile());
                    viewModel.isFilterVisible().set(true);
                    viewModel.fetchSearchInbox("", "", "", "", activity.moduleName);
                    activity.tvSearchClear.setVisibility(android.view.View.VISIBLE);
                }
                return;
            }
            case 14: {
                // e-Dak inbox: the filter screen answers with result code 1 and the chosen filter.
                com.cytalia.iwdms.view.tappals.ActivityObdatix activity = (com.cytalia.iwdms.view.tappals.ActivityObdatix) target;
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
                if (activityResult.getResultCode() == 1 && activityResult.getData() != null
                        && activityResult.getData().hasExtra("fileandtappalfilter")) {
                    com.cytalia.iwdms.model.tappalmodel.ModelFilterValuePritaren filter = (com.cytalia.iwdms.model.tappalmodel.ModelFilterValuePritaren)
                            activityResult.getData().getSerializableExtra("fileandtappalfilter");
                    app.rti.callback.ObdatixInboxViewModel viewModel = activity.getViewModel();
                    viewModel.inboxItems = new java.util.ArrayList<>();
                    viewModel.fromDate.set(filter.getDate());
                    viewModel.department.set(filter.getDepartment());
                    viewModel.inboxPriority.set(filter.getPriority());
                    viewModel.filterProfileId.set(filter.getProfile());
                    viewModel.isChecked.set(true);
                    viewModel.loadInboxSearch("", "", "", "", activity.dakType);
                    activity.searchClear.setVisibility(android.view.View.VISIBLE);
                }
                return;
            }
            case 12: {
                // Returned asset details: the advance search answers with result code 1 and the
                // three search values; the list loads again from page 1 with them.
                com.cytalia.iwdms.view.asset.ActivityReturnAssetListDetails activity = (com.cytalia.iwdms.view.asset.ActivityReturnAssetListDetails) target;
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
                if (activityResult.getResultCode() == 1 && activityResult.getData() != null) {
                    Intent data = activityResult.getData();
                    activity.searchKeyword = data.getStringExtra("PurchaseDate");
                    activity.searchField = data.getStringExtra("workOrder");
                    activity.searchValue = data.getStringExtra("expiryDate");
                    app.asset.viewmodel.AssetViewModel viewModel = activity.getViewModel();
                    viewModel.myAssetReturnDetails.clear();
                    viewModel.pageIndex = 1;
                    viewModel.filterVisible.set(Boolean.TRUE);
                    viewModel.loadReturnDetails(activity, activity.assetType, activity.assetCategory, activity.assetGroup, activity.assetSubGroup,
                            "1", activity.searchKeyword, activity.searchField, activity.searchValue);
                    activity.tvSearchClear.setVisibility(android.view.View.VISIBLE);
                    activity.searchIcon.setVisibility(android.view.View.GONE);
                }
                return;
            }
            case 11: {
                // Asset department inventory: the search screen answers with result code 1 and its
                // filters; the list loads again from page 1 with them.
                com.cytalia.iwdms.view.asset.ActivityAssetDepartmentInventoryList activity = (com.cytalia.iwdms.view.asset.ActivityAssetDepartmentInventoryList) target;
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
                if (activityResult.getResultCode() == 1 && activityResult.getData() != null) {
                    Intent data = activityResult.getData();
                    // The filters stay on the screen, in the order the next-page click sends them.
                    activity.department = data.getStringExtra("officeName");
                    activity.owner = data.getStringExtra("assertCategory");
                    activity.status = data.getStringExtra("assertGroup");
                    activity.category = data.getStringExtra("assetSubGroup");
                    activity.brand = data.getStringExtra("assetType");
                    activity.assetNo = data.getStringExtra("assetCurrentOwner");
                    activity.assetName = data.getStringExtra("PurchaseDate");
                    activity.location = data.getStringExtra("workOrder");
                    activity.serialNo = data.getStringExtra("expiryDate");
                    app.asset.viewmodel.AssetViewModel viewModel = activity.getViewModel();
                    viewModel.departmentInventoryItems.clear();
                    viewModel.pageIndex = 1;
                    viewModel.currentPageDeptAssignAsset = 1;
                    viewModel.searchButtonClicked.set(Boolean.TRUE);
                    viewModel.emptyVisible.set(Boolean.FALSE);
                    viewModel.loadDepartmentInventory("1", activity.department, activity.owner, activity.status, activity.category,
                            activity.brand, activity.assetNo, activity.assetName, activity.location, activity.serialNo, activity.source);
                    activity.tvSearchClear.setVisibility(android.view.View.VISIBLE);
                    activity.searchIcon.setVisibility(android.view.View.GONE);
                }
                return;
            }
            default:
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // RTI query detail: the request has ended, so loading stops.
                ((app.office.QueryViewModel) target).setLoading(false);
                return;
            default:
        }
    }

    @Override
    public final void onDayClick(EventDay eventDay) {
        switch (kind) {
            default:
        }
    }

    /** Ends the stored session and opens sign-in as the only screen. */
    static void signInAgain(Activity activity) {
        SecurePreferences.deleteCookie(activity);
        Intent intent = new Intent(activity, ActivitySignIn.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
