/*
 * Reacts to radio-button changes on one of seven screens, chosen by an integer selector fixed at
 * construction. onCheckedChanged casts the host to the screen the selector names and maps the
 * checked button id to a value in that screen's view model. Where the screen shows a list, it
 * clears the cached results and triggers a fresh load. Selectors 0 to 5 cover appointment search,
 * user search, my files, meeting inbox and two grievance forms, and any other value handles
 * ActivityJalvaNorInbox, whose buttons pick a venue type. In every branch, a button id that is not
 * listed returns without changing anything.
 */
package app.appointment.ui;

import android.app.Application;
import android.widget.RadioGroup;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.filemodel.ModelMyFiles;
import com.cytalia.iwdms.model.meetingmodel.ModelMeetingInbox;
import com.cytalia.iwdms.view.apposcheduler.ActivityAppointmentSchedulerSearch;
import com.cytalia.iwdms.view.file.ActivityAdvanceUserSearch;
import com.cytalia.iwdms.view.file.ActivityMyFiles;
import com.cytalia.iwdms.view.meeting.ActivityMeetingInbox;
import com.cytalia.iwdms.view.obrorex.ActivityDetailGrievanceOne;
import com.cytalia.iwdms.view.obrorex.ActivityDetailGrievanceTwo;
import com.cytalia.iwdms.view.jalvanor.ActivityJalvaNorInbox;

import app.base.BaseActivity;
import app.committee.MeetingInboxViewModel;
import app.databinding.FilterFormBinding2;
import app.appointment.viewmodel.AppointmentSchedulerViewModel;
import app.security.SecurePreferences;
import app.jalvanor.JalvaNorViewModel;
import app.viewmodel.FileListViewModel;
import app.viewmodel2.MasterDataViewModel;

import java.util.ArrayList;
import java.util.Objects;

import javax.crypto.spec.IvParameterSpec;

public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Narrowed inside onCheckedChanged to the class the selector names; if the host and selector
     * do not match, the cast throws ClassCastException there.
     */
    public final BaseActivity host;
    /**
     * 0 is appointment search, 1 user search, 2 my files, 3 meeting inbox, 4 and 5 the grievance
     * forms; any other value, negative numbers included, takes the default branch.
     */
    public final int selector;

    /**
     * The arguments come as host then selector, the reverse of the order in which the fields are
     * assigned below.
     */
    public RadioCheckedListener(BaseActivity type, int index) {
        this.selector = index;
        this.host = type;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (this.selector) {
            case 0: {
                ActivityAppointmentSchedulerSearch searchActivity = (ActivityAppointmentSchedulerSearch) this.host;
                int defaultValue = ActivityAppointmentSchedulerSearch.DEFAULT_VALUE;
                switch (checkedId) {
                    case R.id.rbtnCitizenExternal: {
                        // Only the external choice builds a new SearchResultAdapter and attaches
                        // it to filterList; the internal choice keeps whichever adapter is already
                        // set.
                        searchActivity.adapter = searchActivity.new SearchResultAdapter();
                        FilterFormBinding2 binding = searchActivity.binding;
                        binding.filterList.setAdapter(searchActivity.adapter);
                        // internalType becomes the first search argument below, sent as the
                        // capitalised word External or Internal.
                        searchActivity.getViewModel().internalType.set("External");
                        break;
                    }
                    case R.id.rbtnInterDepartmenntAppointment: {
                        searchActivity.getViewModel().internalType.set("Internal");
                        break;
                    }
                    default: {
                        return;
                    }
                }
                // The page is reset to 1 before searching, so changing the type always starts from
                // the first page, which is sent as the string "1".
                searchActivity.getViewModel().currentPage = 1;
                AppointmentSchedulerViewModel appointmentSchedulerViewModel = searchActivity.getViewModel();
                Object internalTypeValue = searchActivity.getViewModel().internalType.get();
                // All four filter fields must be non-null; requireNonNull throws
                // NullPointerException if the view model left any of them unset, and in that case
                // no search is sent.
                Objects.requireNonNull(internalTypeValue);
                String internalType = (String) internalTypeValue;
                Object fromDepartmentValue = searchActivity.getViewModel().fromDepartment.get();
                Objects.requireNonNull(fromDepartmentValue);
                String fromDepartment = (String) fromDepartmentValue;
                Object toUserValue = searchActivity.getViewModel().toUser.get();
                Objects.requireNonNull(toUserValue);
                String toUser = (String) toUserValue;
                Object toDepartmentValue = searchActivity.getViewModel().toDepartment.get();
                Objects.requireNonNull(toDepartmentValue);
                // The search arguments go in this order: type, from department, to user, to
                // department, page.
                appointmentSchedulerViewModel.searchAppointments(
                        internalType,
                        fromDepartment,
                        toUser,
                        (String) toDepartmentValue,
                        String.valueOf(searchActivity.getViewModel().currentPage));
                return;
            }
            case 1: {
                ActivityAdvanceUserSearch userSearchActivity = (ActivityAdvanceUserSearch) this.host;
                int initialState = ActivityAdvanceUserSearch.INITIAL_STATE;
                switch (checkedId) {
                    // Advanced search disables submit, clears the search text, district and
                    // results, refreshes the views, and then hides the district field.
                    case R.id.rbtnAdvanceSearch: {
                        userSearchActivity.getViewModel().getSubmitEnabled().set(false);
                        userSearchActivity.hideKeyboard();
                        userSearchActivity.getViewModel().getSearchText().set("");
                        userSearchActivity.getViewModel().getDistrictName().set("");
                        userSearchActivity.getViewModel().setResultSetList(new ArrayList<>());
                        userSearchActivity.updateSearchViews();
                        userSearchActivity.getViewModel().getDistrictVisible().set(false);
                        IvParameterSpec ivParams = SecurePreferences.IV;
                        Application app = userSearchActivity.getApplication();
                        SecurePreferences.PrefsAccessor.getSecureString(app, "ActiveDepartment", "");
                        return;
                    }
                    // User-name search empties the search text and results, then resets the
                    // cascading pickers: each name is cleared, each list is emptied and each
                    // dependent picker is disabled, so no earlier choice carries over.
                    case R.id.rbtnUserName: {
                        userSearchActivity.getViewModel().getErrorVisible().set(Boolean.FALSE);
                        userSearchActivity.getViewModel().getSubmitEnabled().set(false);
                        userSearchActivity.hideKeyboard();
                        userSearchActivity.getViewModel().getSearchText().set("");
                        userSearchActivity.getViewModel().setResultSetList(new ArrayList<>());
                        MasterDataViewModel masterViewModel = userSearchActivity.getViewModel();
                        masterViewModel.getErrorVisible().set(false);
                        masterViewModel.getDepartmentName().set("");
                        masterViewModel.getSectionName().set("");
                        masterViewModel.getSubSectionName().set("");
                        masterViewModel.designationName.set("");
                        masterViewModel.getUserNameFilter().set("");
                        masterViewModel.talukaList = new ArrayList<>();
                        // talukaList is rebuilt with a placeholder at index 0 followed by the four
                        // location types, so index 1 is Department and index 4 is Taluka.
                        masterViewModel.talukaList.add("--Select Type--");
                        masterViewModel.talukaList.add("Department");
                        masterViewModel.talukaList.add("HOD");
                        masterViewModel.talukaList.add("District");
                        masterViewModel.talukaList.add("Taluka");
                        // setValue comes before clear on the same status event, in that order.
                        masterViewModel.getStatusEvent().setValue(19);
                        masterViewModel.getStatusEvent().clear();
                        userSearchActivity.getViewModel().getTalukaName().set("");
                        userSearchActivity.getViewModel().departmentList = new ArrayList<>();
                        userSearchActivity.getViewModel().getDepartmentName().set("");
                        userSearchActivity.getViewModel().getDepartmentEnabled().set(false);
                        userSearchActivity.getViewModel().setSectionList(new ArrayList<>());
                        userSearchActivity.getViewModel().getSectionName().set("");
                        userSearchActivity.getViewModel().getSectionVisible().set(false);
                        userSearchActivity.getViewModel().designationList = new ArrayList<>();
                        userSearchActivity.getViewModel().getSubSectionName().set("");
                        userSearchActivity.getViewModel().getSubSectionEnabled().set(false);
                        userSearchActivity.getViewModel().designationListBuffer = new ArrayList<>();
                        userSearchActivity.getViewModel().designationName.set("");
                        userSearchActivity.getViewModel().getDesignationEnabled().set(false);
                        userSearchActivity.getViewModel().userList = new ArrayList<>();
                        userSearchActivity.getViewModel().getUserNameFilter().set("");
                        userSearchActivity.getViewModel().getUserListEnabled().set(false);
                        userSearchActivity.getViewModel().setDistrictList(new ArrayList<>());
                        userSearchActivity.getViewModel().getUserSearchText().set("");
                        userSearchActivity.getViewModel().getCityEnabled().set(false);
                        userSearchActivity.getViewModel().setCityList(new ArrayList<>());
                        userSearchActivity.getViewModel().getCityName().set("");
                        userSearchActivity.getViewModel().getWardEnabled().set(false);
                        // updateSearchViews runs after the view model is reset, so the views show
                        // the cleared state; the district field is then made visible, the opposite
                        // of the advanced-search branch.
                        userSearchActivity.updateSearchViews();
                        userSearchActivity.getViewModel().getDistrictVisible().set(true);
                        return;
                    }
                    default: {
                        return;
                    }
                }
            }
            case 2: {
                ActivityMyFiles myFilesActivity = (ActivityMyFiles) this.host;
                int defaultFlag = ActivityMyFiles.DEFAULT_FLAG;
                FileListViewModel viewModel;
                switch (checkedId) {
                    // Each status button sets fileStatusFilter and swaps myFiles for a new empty
                    // list, so results from the previous filter are dropped before the reload.
                    case R.id.rbtnAll: {
                        myFilesActivity.getViewModel().fileStatusFilter.set("All");
                        viewModel = myFilesActivity.getViewModel();
                        viewModel.myFiles = new ArrayList<ModelMyFiles.ResultSet>();
                        break;
                    }
                    case R.id.rbtnInProgress: {
                        myFilesActivity.getViewModel().fileStatusFilter.set("InProgress");
                        viewModel = myFilesActivity.getViewModel();
                        viewModel.myFiles = new ArrayList<ModelMyFiles.ResultSet>();
                        break;
                    }
                    case R.id.rbtnNotInitiated: {
                        myFilesActivity.getViewModel().fileStatusFilter.set("NotInitiated");
                        viewModel = myFilesActivity.getViewModel();
                        viewModel.myFiles = new ArrayList<ModelMyFiles.ResultSet>();
                        break;
                    }
                    case R.id.rbtnComplete: {
                        myFilesActivity.getViewModel().fileStatusFilter.set("Complete");
                        viewModel = myFilesActivity.getViewModel();
                        viewModel.myFiles = new ArrayList<ModelMyFiles.ResultSet>();
                        break;
                    }
                    default: {
                        return;
                    }
                }
                // Only listed buttons reach this point; for example, choosing In Progress sets the
                // filter to InProgress, empties myFiles and fetches page "1".
                myFilesActivity.getViewModel().fetchMyFiles("1");
                return;
            }
            case 3: {
                ActivityMeetingInbox meetingInboxActivity = (ActivityMeetingInbox) this.host;
                int defaultValue = ActivityMeetingInbox.DEFAULT_VALUE;
                MeetingInboxViewModel viewModel;
                switch (checkedId) {
                    case R.id.rbtnActionable: {
                        // Filter values are sent exactly as written, including the plural
                        // Actionables and the uppercase MOM.
                        meetingInboxActivity.getViewModel().filterType.set("Actionables");
                        viewModel = meetingInboxActivity.getViewModel();
                        // inboxItems is replaced with a new list rather than cleared, so any code
                        // still holding the old list keeps the previous items.
                        viewModel.inboxItems = new ArrayList<ModelMeetingInbox.ResultSet>();
                        break;
                    }
                    case R.id.rbtnCommittee: {
                        meetingInboxActivity.getViewModel().filterType.set("Committee");
                        viewModel = meetingInboxActivity.getViewModel();
                        viewModel.inboxItems = new ArrayList<ModelMeetingInbox.ResultSet>();
                        break;
                    }
                    case R.id.rbtnMeeting: {
                        meetingInboxActivity.getViewModel().filterType.set("Meeting");
                        viewModel = meetingInboxActivity.getViewModel();
                        viewModel.inboxItems = new ArrayList<ModelMeetingInbox.ResultSet>();
                        break;
                    }
                    case R.id.rbtnMom: {
                        meetingInboxActivity.getViewModel().filterType.set("MOM");
                        viewModel = meetingInboxActivity.getViewModel();
                        viewModel.inboxItems = new ArrayList<ModelMeetingInbox.ResultSet>();
                        break;
                    }
                    case R.id.rbtnAll: {
                        meetingInboxActivity.getViewModel().filterType.set("All");
                        viewModel = meetingInboxActivity.getViewModel();
                        viewModel.inboxItems = new ArrayList<ModelMeetingInbox.ResultSet>();
                        break;
                    }
                    default: {
                        return;
                    }
                }
                // After any listed button the inbox reloads with two empty string arguments;
                // unlisted ids have already returned.
                meetingInboxActivity.getViewModel().loadInbox("", "");
                return;
            }
            case 4:{
                ActivityDetailGrievanceOne grievanceOneActivity = (ActivityDetailGrievanceOne) this.host;
                int defaultIndex = ActivityDetailGrievanceOne.DEFAULT_INDEX;
                // The gender buttons only store a value and return; no load or view refresh
                // follows.
                switch (checkedId) {
                    case R.id.rbtnTrans: {
                        grievanceOneActivity.getViewModel().gender.set("Transgender");
                        return;
                    }
                    case R.id.rbtnMale: {
                        grievanceOneActivity.getViewModel().gender.set("Male");
                        return;
                    }
                    case R.id.rbtnFemale:{
                        grievanceOneActivity.getViewModel().gender.set("Female");
                        return;
                    }
                    default: {
                        return;
                    }
                }
            }
            case 5:{
                ActivityDetailGrievanceTwo grievanceTwoActivity = (ActivityDetailGrievanceTwo) this.host;
                int defaultIndex = ActivityDetailGrievanceTwo.DEFAULT_INDEX;
                switch (checkedId) {
                    // Each answer sets both the stored text and the visibility of the
                    // earlier-grievance section, so the two stay in step after every tap.
                    case R.id.rbtnDetailGrievanceEarlierYes: {
                        grievanceTwoActivity.getViewModel().earlierGrievanceFiled.set("Yes");
                        grievanceTwoActivity.getViewModel().earlierGrievanceVisible.set(true);
                        return;
                    }
                    case R.id.rbtnDetailGrievanceEarlierNo: {
                        grievanceTwoActivity.getViewModel().earlierGrievanceFiled.set("No");
                        grievanceTwoActivity.getViewModel().earlierGrievanceVisible.set(false);
                        return;
                    }
                    default: {
                        return;
                    }
                }
            }
            default: {
                // Reached by every selector outside 0 to 5.
                ActivityJalvaNorInbox jalvaNorActivity = (ActivityJalvaNorInbox) this.host;
                int requestCode = ActivityJalvaNorInbox.REQUEST_CODE;
                JalvaNorViewModel viewModel = null;
                // Each venue button resets currentPage to 1 and stores its venue type in the view
                // model's searchText. It then calls fetchBookings with the activity's own
                // searchText field, the page as a string and the stored venue type.
                switch (checkedId) {
                    case R.id.rbtnAuditorium: {
                        jalvaNorActivity.getViewModel().currentPage = 1;
                        jalvaNorActivity.getViewModel().searchText.set("Auditorium");
                        JalvaNorViewModel jalvaNorViewModel = jalvaNorActivity.getViewModel();
                        ActivityJalvaNorInbox activityJalvaNorInbox = jalvaNorActivity;
                        // Appending the int to an empty StringBuilder turns page 1 into the string
                        // "1".
                        StringBuilder pageBuilder = new StringBuilder();
                        pageBuilder.append("");
                        pageBuilder.append(jalvaNorActivity.getViewModel().currentPage);
                        String page = pageBuilder.toString();
                        Object venueType = jalvaNorActivity.getViewModel().searchText.get();
                        Objects.requireNonNull(venueType);
                        viewModel = jalvaNorViewModel;
                        // The first argument is the activity's searchText field, which is separate
                        // from the view model's searchText that holds the venue type.
                        viewModel.fetchBookings(activityJalvaNorInbox.searchText, page, (String) venueType);
                        break;
                    }
                    case R.id.rbtnConferenceHall: {
                        jalvaNorActivity.getViewModel().currentPage = 1;
                        jalvaNorActivity.getViewModel().searchText.set("Conference Hall");
                        JalvaNorViewModel jalvaNorViewModel = jalvaNorActivity.getViewModel();
                        ActivityJalvaNorInbox activityJalvaNorInbox = jalvaNorActivity;
                        StringBuilder pageBuilder = new StringBuilder();
                        pageBuilder.append("");
                        pageBuilder.append(jalvaNorActivity.getViewModel().currentPage);
                        String page = pageBuilder.toString();
                        Object venueType = jalvaNorActivity.getViewModel().searchText.get();
                        Objects.requireNonNull(venueType);
                        viewModel = jalvaNorViewModel;
                        viewModel.fetchBookings(activityJalvaNorInbox.searchText, page, (String) venueType);
                        break;
                    }
                    case R.id.rbtnMeetingHall: {
                        jalvaNorActivity.getViewModel().currentPage = 1;
                        // The meeting-hall button sends Meeting Room as its venue type.
                        jalvaNorActivity.getViewModel().searchText.set("Meeting Room");
                        JalvaNorViewModel jalvaNorViewModel = jalvaNorActivity.getViewModel();
                        ActivityJalvaNorInbox activityJalvaNorInbox = jalvaNorActivity;
                        StringBuilder pageBuilder = new StringBuilder();
                        pageBuilder.append("");
                        pageBuilder.append(jalvaNorActivity.getViewModel().currentPage);
                        String page = pageBuilder.toString();
                        Object venueType = jalvaNorActivity.getViewModel().searchText.get();
                        Objects.requireNonNull(venueType);
                        viewModel = jalvaNorViewModel;
                        viewModel.fetchBookings(activityJalvaNorInbox.searchText, page, (String) venueType);
                        break;
                    }
                    case R.id.rbtnAll: {
                        // Here the value is stored before the page is reset; both are set before
                        // the fetch, so the order makes no difference.
                        jalvaNorActivity.getViewModel().searchText.set("All");
                        jalvaNorActivity.getViewModel().currentPage = 1;
                        JalvaNorViewModel jalvaNorViewModel = jalvaNorActivity.getViewModel();
                        ActivityJalvaNorInbox activityJalvaNorInbox = jalvaNorActivity;
                        StringBuilder pageBuilder = new StringBuilder();
                        pageBuilder.append("");
                        pageBuilder.append(jalvaNorActivity.getViewModel().currentPage);
                        String page = pageBuilder.toString();
                        Object venueType = jalvaNorActivity.getViewModel().searchText.get();
                        Objects.requireNonNull(venueType);
                        viewModel = jalvaNorViewModel;
                        viewModel.fetchBookings(activityJalvaNorInbox.searchText, page, (String) venueType);
                        break;
                    }
                }
                // Ids not listed in the inner switch also reach this return, without any fetch.
                return;
            }
        }
    }
}
