/*
 * Supplies the paging hooks for the asset history list. Its state lives on the activity and its
 * view model. loadingState doubles as the last-page flag and firstLoad as the busy flag. The count
 * of fetched assetHistory entries, set against the list's total count, decides whether loadMore
 * sends another request.
 */
package app.asset.handler;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.PaginationScrollListener;
import app.asset.viewmodel.AssetViewModel;
import com.cytalia.iwdms.view.asset.ActivityAssetHistory;

import kotlin.jvm.internal.Intrinsics;

public final class AssetHistoryScrollListener extends PaginationScrollListener {
    public final ActivityAssetHistory activity;

    @Override
    public final boolean isLastPage() {
        // Reads loadingState rather than a separate flag. Since loadMore sets it to true, this
        // reports true from the start of a load until loadingState is set false again. It throws
        // if the value was never set.
        Object value = this.activity.createViewModel().loadingState.get();
        Intrinsics.checkNotNull(value);
        return ((Boolean) value).booleanValue();
    }

    @Override
    public final boolean isLoading() {
        return this.activity.firstLoad;
    }

    @Override
    public final void loadMore() {
        // This is set before the count check, so the gate closes even when no request follows.
        this.activity.createViewModel().loadingState.set(Boolean.TRUE);
        ActivityAssetHistory activityAssetHistory = this.activity;
        Integer totalCount = activityAssetHistory.createViewModel().getMyAssetList().getTotalCount();
        // Throws when the list model has no total count yet, so a first response must have
        // arrived.
        Intrinsics.checkNotNull(totalCount);
        // Only load more while the server reports entries not yet fetched.
        if (totalCount.intValue() > activityAssetHistory.createViewModel().assetHistory.size()) {
            AssetViewModel createViewModel = activityAssetHistory.createViewModel();
            Object value = activityAssetHistory.createViewModel().searchText.get();
            Intrinsics.checkNotNull(value);
            // Passing the current search text keeps the next page consistent with the active
            // filter. The text must be non-null.
            createViewModel.loadAssetHistory((String) value);
            ActivityAssetHistory.HistoryAdapter historyAdapter = activityAssetHistory.adapter;
            if (historyAdapter != null) {
                // Skipped while the adapter has not been created.
                historyAdapter.scrollToEnd();
            }
        }
    }

    public AssetHistoryScrollListener(LinearLayoutManager linearLayoutManager, ActivityAssetHistory activityAssetHistory) {
        super(linearLayoutManager);
        this.activity = activityAssetHistory;
    }
}
