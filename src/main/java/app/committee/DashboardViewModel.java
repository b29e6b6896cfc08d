package app.committee;

import android.app.Application;

import com.cytalia.iwdms.model.assetmodel.ModelShowTabs;
import com.cytalia.iwdms.model.meetingmodel.ModelFragmentListDashboard;

import org.jetbrains.annotations.NotNull;

import app.base.BaseViewModel;
import app.ui.SingleLiveEvent;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dashboard state shared by the handlers. tabs keeps the last successful tabs response and
 * homeTabs the list built from it. stateLive carries codes such as 1, 401 or a string id.
 */
public final class DashboardViewModel extends BaseViewModel {
    /**
     * This stays null until a response with status 0 arrives. Unlike the lists, it has no non-null
     * annotation.
     */
    public ModelShowTabs tabs;

    @NotNull
    public ArrayList<ModelFragmentListDashboard> pendingItems = new ArrayList<>();

    @NotNull
    public ArrayList<ModelFragmentListDashboard> alAuditPara = new ArrayList<>();

    @NotNull
    public ArrayList<ModelFragmentListDashboard> approvedItems = new ArrayList<>();

    @NotNull
    public ArrayList<ModelFragmentListDashboard> rejectedItems = new ArrayList<>();

    @NotNull
    public ArrayList<ModelFragmentListDashboard> inventoryItems = new ArrayList<>();

    @NotNull
    public ArrayList<ModelFragmentListDashboard> committeeItems = new ArrayList<>();

    @NotNull
    public ArrayList<ModelFragmentListDashboard> deadStockItems = new ArrayList<>();

    @NotNull
    public ArrayList<ModelFragmentListDashboard> assetItems = new ArrayList<>();

    @NotNull
    public ArrayList<ModelFragmentListDashboard> assignItems = new ArrayList<>();

    @NotNull
    public ArrayList<ModelFragmentListDashboard> returnItems = new ArrayList<>();

    @NotNull
    public ArrayList<ModelFragmentListDashboard> homeTabs = new ArrayList<>();

    @NotNull
    public ArrayList<ModelFragmentListDashboard> searchItems = new ArrayList<>();

    @NotNull
    public ArrayList<ModelFragmentListDashboard> meetingItems = new ArrayList<>();

    /** The rows under the name the merged observer (ObserverDispatcher2, case 14) reads. */
    public ArrayList<ModelFragmentListDashboard> getItemList() {
        return meetingItems;
    }

    @NotNull
    public ArrayList<ModelFragmentListDashboard> notificationItems = new ArrayList<>();

    @NotNull
    public ArrayList<ModelFragmentListDashboard> historyItems = new ArrayList<>();

    @NotNull
    public ArrayList<ModelFragmentListDashboard> draftItems = new ArrayList<>();

    @NotNull
    public ArrayList<ModelFragmentListDashboard> archiveItems = new ArrayList<>();

    @NotNull
    public ArrayList<ModelFragmentListDashboard> reportItems = new ArrayList<>();

    @NotNull
    public ArrayList<ModelFragmentListDashboard> summaryItems = new ArrayList<>();

    @NotNull
    public ArrayList<ModelFragmentListDashboard> otherItems = new ArrayList<>();

    @NotNull
    public ArrayList<ModelFragmentListDashboard> obdatixItems = new ArrayList<>();

    /** The RTI dashboard's entries: inbox, sent items, search. */
    @NotNull
    public ArrayList<ModelFragmentListDashboard> alRti = new ArrayList<>();

    /** The court cases dashboard's entries: inbox, sent items, drafts, case detail, tracking, search. */
    @NotNull
    public ArrayList<ModelFragmentListDashboard> alMidaVik = new ArrayList<>();

    /** The LAQ dashboard's entries: inbox, drafts, tracking, sent items. */
    @NotNull
    public ArrayList<ModelFragmentListDashboard> dashboardItems = new ArrayList<>();

    /**
     * eventLive is final. stateLive and the lists are public and reassignable, and handlers
     * replace homeTabs as a whole.
     */
    @NotNull
    public final SingleLiveEvent<Integer> eventLive = new SingleLiveEvent<>();

    @NotNull
    public SingleLiveEvent<Integer> stateLive = new SingleLiveEvent<>();

    /**
     * The clicked row's position and the clicked view's id (item_fragment_list_dashboard): the
     * same event as eventLive, which the older dashboards observe under that name.
     */
    @NotNull
    public final SingleLiveEvent<Integer> selectedPosition = eventLive;

    @NotNull
    public final SingleLiveEvent<Integer> clickEvent = new SingleLiveEvent<>();

    public DashboardViewModel(@NotNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    /** The RTI dashboard entries under the name ViewModelObserver 22 uses. */
    public ArrayList<ModelFragmentListDashboard> getAlRecords() {
        return alRti;
    }

    /** The pending entries under the name ViewModelObserver 1 uses. */
    public ArrayList<ModelFragmentListDashboard> getAlItems() {
        return pendingItems;
    }
}
