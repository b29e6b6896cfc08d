/*
 * Rebuilds the DashboardViewModel's returnItems list from a ModelVBMTabMenu response. A fresh
 * ArrayList replaces returnItems, then b_2.k is called with a string, an icon and that list. Home,
 * my booking and drafts are always passed, in that order, while my inbox and my given booking are
 * passed only when their response field equals "true". Afterwards stateLive is set to 4 and then
 * to 1, each value cleared right after it is set.
 */
package app.committee;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.jalvaNorModels.ModelVBMTabMenu;


import java.util.ArrayList;

public final class TabMenuLambda extends Lambda implements Function1 {
    public final DashboardViewModel viewModel;

    public TabMenuLambda(DashboardViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        ModelVBMTabMenu getTabMAsk = (ModelVBMTabMenu) o;
        // A null response skips everything, leaving returnItems and stateLive as they were.
        if (getTabMAsk != null) {
            String showMyInboxTab = getTabMAsk.getShowMyInboxTab();
            String showMyGivenBookingTab = getTabMAsk.getShowMyGivenBookingTab();
            this.viewModel.getClass();
            // The list is created inside the argument, so each response discards whatever an
            // earlier call put in returnItems instead of appending to it.
            androidx.activity.b_2.k(R.string.home, R.drawable.ic_vector_home, this.viewModel.returnItems = new ArrayList<>());
            // The comparison is case-sensitive. "TRUE", "True" or a null field all skip the inbox
            // call.
            if (StringsKt.equals(showMyInboxTab, "true", false)) {
                androidx.activity.b_2.k(R.string.my_inbox, R.drawable.ic_meeting_inbox, this.viewModel.returnItems);
            }
            androidx.activity.b_2.k(R.string.my_booking, R.drawable.ic_meeting_my_committee, this.viewModel.returnItems);
            // The drafts entry, which the tab click case (ScreenEventObserver 24, R.string.vBMDraft) opens, shows for every user as my booking does.
            androidx.activity.b_2.k(R.string.vBMDraft, R.drawable.ic_vector_draft, this.viewModel.returnItems);
            if (StringsKt.equals(showMyGivenBookingTab, "true", false)) {
                androidx.activity.b_2.k(R.string.my_givenbooking, R.drawable.ic_meeting_my, this.viewModel.returnItems);
            }
            // The order matters to observers: they receive 4 before 1.
            this.viewModel.stateLive.setValue(4);
            this.viewModel.stateLive.clear();
            this.viewModel.stateLive.setValue(1);
            this.viewModel.stateLive.clear();
        }
        return Unit.INSTANCE;
    }
}
