/*
 * Handles two click actions on the inbox screen, chosen by the mode given at construction: mode 0
 * clears the search and reloads the first page, and any other mode asks for the next page. Both
 * paths share the activity's view model state: the inboxItems list, the search fields and
 * isEditable, where false selects plain inbox paging and anything else selects search paging.
 * After a next-page request, the activity's adapter, if it exists, gets a range-change
 * notification posted to the RecyclerView.
 */
package app.seldaren.noting;

import android.view.View;

import app.asset.handler.RangeChangedNotifier;
import app.databinding.FabListBinding;
import app.seldaren.SeldaRenViewModel2;

import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox;
import com.cytalia.iwdms.view.seldaren.ActivitySeldaRenInbox;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class InboxClickListener implements View.OnClickListener {

    public final ActivitySeldaRenInbox activity;
    /**
     * 0 selects the clear-search action; every other value selects the load-next-page action.
     */
    public final int mode;

    public InboxClickListener(ActivitySeldaRenInbox activitySeldaRenInbox, int i) {
        this.mode = i;
        this.activity = activitySeldaRenInbox;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActivitySeldaRenInbox this$0;
        switch (this.mode) {
            case 0:
                this$0 = this.activity;
                int i = ActivitySeldaRenInbox.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                View view2 = this$0.tvSearchClear;
                // A null value means the activity's late-initialized field was read before setup,
                // so this throws instead of continuing.
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvSearchClear");
                    throw null;
                }
                view2.setVisibility(View.GONE);
                SeldaRenViewModel2 viewModel = this$0.getViewModel();
                ArrayList<ModelPritaRenInbox.ResultSet> arrayList = new ArrayList<>();
                viewModel.getClass();
                // Starting from a new empty list resets the item count that the paging check in
                // the other branch depends on.
                viewModel.inboxItems = arrayList;
                this$0.getViewModel().searchText.set("");
                this$0.getViewModel().searchType.set("");
                this$0.getViewModel().searchValue.set("");
                // Reset to false so later next-page clicks page through the plain inbox rather
                // than through search results.
                this$0.getViewModel().isEditable.set(Boolean.FALSE);
                // Empty cursor and direction arguments request the first page; only the activity's
                // filterType is kept.
                this$0.getViewModel().loadInbox("", "", "", this$0.filterType);
                return;
            default:
                this$0 = this.activity;
                int i2 = ActivitySeldaRenInbox.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The next page is requested only while the list holds whole pages of 10.
                if (Intrinsics.areEqual(this$0.getViewModel().isEditable.get(), Boolean.FALSE)) {
                    // For example, 30 items passes and 25 fails; an empty list also passes,
                    // because 0 % 10 is 0. getNextBatch must be true as well.
                    if (this$0.getViewModel().getInbox().getNextBatch() && this$0.getViewModel().inboxItems.size() % 10 == 0) {
                        this$0.getViewModel().loadInbox(this$0.getViewModel().getInbox().getLastProcessInstanceId(), this$0.getViewModel().getInbox().getLastValue2(), "next", this$0.filterType);
                        ActivitySeldaRenInbox.InboxAdapter inboxAdapter = this$0.adapter;
                        // With no adapter, the request has already been sent and only the
                        // notification is skipped.
                        if (inboxAdapter == null) {
                            return;
                        }
                        // Both sizes are read right after the load call and passed to
                        // RangeChangedNotifier. Posting it to the RecyclerView delays it until
                        // this click handling has returned.
                        int size = inboxAdapter.outer.getViewModel().inboxItems.size();
                        int size2 = inboxAdapter.outer.getViewModel().inboxItems.size();
                        ActivitySeldaRenInbox activitySeldaRenInbox = inboxAdapter.outer;
                        FabListBinding fabListBinding = activitySeldaRenInbox.bindingObj;
                        if (fabListBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                        fabListBinding.recyclerView.post(new RangeChangedNotifier(activitySeldaRenInbox, size, size2, 6));
                        return;
                    }
                    return;
                } else if (this$0.getViewModel().getInbox().getNextBatch() && this$0.getViewModel().inboxItems.size() % 10 == 0) {
                    // Search paging also passes the last work item as a cursor, beside the process
                    // instance id and value that plain paging uses.
                    this$0.getViewModel().searchInbox(this$0.getViewModel().getInbox().getLastProcessInstanceId(), this$0.getViewModel().getInbox().getLastValue2(), "next", this$0.getViewModel().getInbox().getLastWorkItem(), this$0.filterType);
                    ActivitySeldaRenInbox.InboxAdapter inboxAdapter2 = this$0.adapter;
                    if (inboxAdapter2 == null) {
                        return;
                    }
                    int size3 = inboxAdapter2.outer.getViewModel().inboxItems.size();
                    int size4 = inboxAdapter2.outer.getViewModel().inboxItems.size();
                    ActivitySeldaRenInbox activitySeldaRenInbox2 = inboxAdapter2.outer;
                    FabListBinding fabListBinding2 = activitySeldaRenInbox2.bindingObj;
                    if (fabListBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                    fabListBinding2.recyclerView.post(new RangeChangedNotifier(activitySeldaRenInbox2, size3, size4, 6));
                    return;
                } else {
                    return;
                }
        }
    }
}
