/*
 * Supplies the paging hooks for the advanced asset search results. loadMore checks the
 * advanced-search response's total count and advances the view model's pageIndex. It then replays
 * every current filter field into searchAssets with the new page number and posts a range update
 * to the result list. As in the history listener, loadingState serves as the last-page flag and
 * firstLoad as the busy flag.
 */
package app.asset.handler;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.dashboard.RangeChangeRunnable;
import app.databinding.FormSpinnerBinding;
import app.ui.PaginationScrollListener;
import app.asset.viewmodel.AssetViewModel;
import com.cytalia.iwdms.model.assetmodel.seacrhModels.ModelAssetAdvanceSearch;
import com.cytalia.iwdms.view.asset.ActivityAssetSearch;

import kotlin.jvm.internal.Intrinsics;

public final class AssetSearchScrollListener extends PaginationScrollListener {
    public final ActivityAssetSearch activity;

    @Override
    public final boolean isLastPage() {
        // True once loadMore has started, until loadingState is set false again. It throws if the
        // value was never set.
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
        // Set before any check, so isLastPage reports true even when no page is requested below.
        this.activity.createViewModel().loadingState.set(Boolean.TRUE);
        ActivityAssetSearch activityAssetSearch = this.activity;
        // Holds the latest search response. If it is null, the else branch throws
        // UninitializedPropertyAccessException, so a first search must complete before scrolling
        // triggers this.
        ModelAssetAdvanceSearch modelAssetAdvanceSearch = activityAssetSearch.createViewModel().advancedSearch;
        if (modelAssetAdvanceSearch != null) {
            Integer totalCount = modelAssetAdvanceSearch.getTotalCount();
            Intrinsics.checkNotNull(totalCount);
            // Pages hold 10 results; request the next page with the current search filters.
            if (((float) (totalCount.intValue() / 10)) > activityAssetSearch.createViewModel().pageIndex) {
                // Incremented before the request, so the number sent is the new page. From
                // pageIndex 0 the first call sends "1".
                activityAssetSearch.createViewModel().pageIndex++;
                AssetViewModel createViewModel = activityAssetSearch.createViewModel();
                Object value = activityAssetSearch.createViewModel().assetNumberText.get();
                Intrinsics.checkNotNull(value);
                String str = (String) value;
                Object value2 = activityAssetSearch.createViewModel().referenceText.get();
                Intrinsics.checkNotNull(value2);
                String str2 = (String) value2;
                Object value3 = activityAssetSearch.createViewModel().historyText.get();
                Intrinsics.checkNotNull(value3);
                String str3 = (String) value3;
                Object value4 = activityAssetSearch.createViewModel().filterAssetType.get();
                Intrinsics.checkNotNull(value4);
                String str4 = (String) value4;
                Object value5 = activityAssetSearch.createViewModel().expiryText.get();
                Intrinsics.checkNotNull(value5);
                String str5 = (String) value5;
                Object value6 = activityAssetSearch.createViewModel().ownerTypeText.get();
                Intrinsics.checkNotNull(value6);
                String str6 = (String) value6;
                Object value7 = activityAssetSearch.createViewModel().workOrderText.get();
                Intrinsics.checkNotNull(value7);
                String str7 = (String) value7;
                Object value8 = activityAssetSearch.createViewModel().departmentText.get();
                Intrinsics.checkNotNull(value8);
                // Argument order is asset number, reference, history, asset type, expiry, owner
                // type, work order, department, then the page as text. Each field must be non-null
                // or its checkNotNull above throws.
                createViewModel.searchAssets(str, str2, str3, str4, str5, str6, str7, (String) value8, String.valueOf(activityAssetSearch.createViewModel().pageIndex));
                ActivityAssetSearch.SearchAdapter searchAdapter = activityAssetSearch.adapter;
                if (searchAdapter != null) {
                    // Both sizes are read from the same list at the same moment, so they are
                    // equal.
                    int size = searchAdapter.activity.createViewModel().myAssetResults.size();
                    int size2 = searchAdapter.activity.createViewModel().myAssetResults.size();
                    ActivityAssetSearch activityAssetSearch2 = searchAdapter.activity;
                    FormSpinnerBinding formSpinnerBinding = activityAssetSearch2.binding;
                    if (formSpinnerBinding != null) {
                        // Posting defers the update to the UI thread's queue instead of running it
                        // inside the scroll callback.
                        formSpinnerBinding.itemList.post(new RangeChangeRunnable(activityAssetSearch2, size, size2, 3));
                    } else {
                        // Thrown when the activity's binding has not been set yet.
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("objassetAdvanceSearch");
            throw null;
        }
    }

    public AssetSearchScrollListener(LinearLayoutManager linearLayoutManager, ActivityAssetSearch activityAssetSearch) {
        super(linearLayoutManager);
        this.activity = activityAssetSearch;
    }
}
