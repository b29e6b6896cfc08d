/*
 * Dashboard view model holding count and page-count events, the list of dashboard items and the
 * current filter text, all set up in the constructor.
 */
package app.viewmodel;

import android.app.Application;

import app.base.BaseViewModel;
import app.ui.SingleLiveEvent;
import com.cytalia.iwdms.model.meetingmodel.ModelFragmentListDashboard;

import java.util.ArrayList;

public final class DashboardViewModel extends BaseViewModel {
    public final SingleLiveEvent<Integer> countData;
    public ArrayList<ModelFragmentListDashboard> dashboardItems;
    public String filterText;
    public final SingleLiveEvent<Integer> pageCountData;

    public DashboardViewModel(Application application) {
        super(application);
        this.countData = new SingleLiveEvent<>();
        new SingleLiveEvent();
        this.pageCountData = new SingleLiveEvent<>();
        this.dashboardItems = new ArrayList<>();
        // filterText starts as an empty string rather than null, so reads need no null check.
        this.filterText = "";
    }
}
