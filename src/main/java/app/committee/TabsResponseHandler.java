/*
 * Applies the tab list response to the dashboard view model. Status 0 stores the response in tabs,
 * rebuilds homeTabs from fixed string and icon resources with extra entries when
 * hasSupervisorRights parses as true, and posts 1 on stateLive. Status 11 posts 401; any other
 * status, null included, shows the response's error text.
 */
package app.committee;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.assetmodel.ModelShowTabs;
import com.cytalia.iwdms.model.meetingmodel.ModelFragmentListDashboard;

import app.base.BaseViewModel;
import app.ui.SingleLiveEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class TabsResponseHandler extends Lambda<Unit> implements Function1<ModelShowTabs, Unit> {
    public final DashboardViewModel viewModel;

    public TabsResponseHandler(DashboardViewModel dashboardViewModel) {
        super(1);
        this.viewModel = dashboardViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(ModelShowTabs modelShowTabs) {
        SingleLiveEvent<Integer> singleLiveEvent;
        int i;
        ModelShowTabs it = modelShowTabs;
        Integer status = it.getStatus();
        // A null status counts as failure, and since it is not 11 either, it reaches showMessage.
        if (status == null || status.intValue() != 0) {
            Integer status2 = it.getStatus();
            if (status2 == null || status2.intValue() != 11) {
                BaseViewModel baseViewModel = this.viewModel;
                String error = it.getError();
                // Throws when a failed response carries no error text, so showMessage is never
                // given null.
                Intrinsics.checkNotNull(error);
                baseViewModel.showMessage(error);
            } else {
                singleLiveEvent = this.viewModel.stateLive;
                i = 401;
                singleLiveEvent.setValue(Integer.valueOf(i));
                this.viewModel.stateLive.clear();
            }
        } else {
            DashboardViewModel dashboardViewModel = this.viewModel;
            dashboardViewModel.tabs = it;
            DashboardViewModel dashboardViewModel2 = this.viewModel;
            // Boolean.parseBoolean gives true only for "true" in any case; null, "yes" or "1" all
            // count as no rights.
            boolean parseBoolean = Boolean.parseBoolean(it.getHasSupervisorRights());
            ArrayList<ModelFragmentListDashboard> arrayList = new ArrayList<>();
            // A fresh list replaces homeTabs, so anything still holding the old list keeps its old
            // contents.
            dashboardViewModel2.homeTabs = arrayList;
            // Supervisor-only tabs are added only when the user has supervisor rights.
            androidx.activity.b_2.k(R.string.home, R.drawable.ic_vector_home, arrayList);
            if (parseBoolean) {
                androidx.activity.b_2.k(R.string.assign_asset, R.drawable.ic_meeting_inbox, dashboardViewModel2.homeTabs);
                androidx.activity.b_2.k(R.string.return_asset, R.drawable.ic_meeting_inbox, dashboardViewModel2.homeTabs);
                androidx.activity.b_2.k(R.string.department_inventory, R.drawable.ic_meeting_my_committee, dashboardViewModel2.homeTabs);
            }
            // Worked count: without supervisor rights the helper runs three times (home, my asset,
            // search); with them it runs seven, in the order home, assign, return, department
            // inventory, my asset, dead stock, search.
            androidx.activity.b_2.k(R.string.my_asset, R.drawable.ic_meeting_my_committee, dashboardViewModel2.homeTabs);
            if (parseBoolean) {
                androidx.activity.b_2.k(R.string.dead_stock_inventory_, R.drawable.ic_meeting_pending_committee, dashboardViewModel2.homeTabs);
            }
            androidx.activity.b_2.k(R.string.search, R.drawable.ic_vector_search, dashboardViewModel2.homeTabs);
            // Only this success branch and status 11 post on stateLive; other failures show a
            // message instead.
            singleLiveEvent = this.viewModel.stateLive;
            i = 1;
            singleLiveEvent.setValue(Integer.valueOf(i));
            this.viewModel.stateLive.clear();
        }
        return Unit.INSTANCE;
    }
}
