/*
 * Shows the history sheet for one asset reference. On creation it copies the refNo extra into the
 * view model's searchText and requests history for that text. It then sets up a vertical list with
 * a scroll listener, followed by the toolbar. Rows come from the view model's assetHistory through
 * the nested HistoryAdapter. Messages from the view model reach ActivityAssetHistoryHandler
 * through HistoryObserver.
 */
package com.cytalia.iwdms.view.asset;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.dashboard.RangeChangeRunnable;
import app.databinding.ActivityAssetHistoryBinding;
import app.databinding.ItemAssetHistoryBinding;
import app.asset.handler.AssetHistoryScrollListener;
import app.ui.SingleLiveEvent;
import app.util.StringFormatter;
import app.asset.viewmodel.AssetViewModel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.assetmodel.ModelAssetHistoryList;

import androidx.appcompat.app.ActionBar;
import kotlin.jvm.internal.Intrinsics;


public final class ActivityAssetHistory extends BaseActivity<AssetViewModel> {
    public ActivityAssetHistoryBinding binding;
    public HistoryAdapter adapter;

    public androidx.appcompat.widget.Toolbar toolbar;
    public boolean firstLoad = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding assetHistorybinding = DataBindingUtil.setContentView(this, R.layout.activity_asset_history);
        Intrinsics.checkNotNullExpressionValue(assetHistorybinding, "setContentView(this, R.l\u2026t.activity_asset_history)");
        binding = (ActivityAssetHistoryBinding) assetHistorybinding;

        // searchText is replaced only when the extra exists. Without the extra, whatever the
        // shared view model already holds is used, and checkNotNull below throws if that is null.
        if (this.getIntent().hasExtra("refNo")) {
            this.createViewModel().searchText.set(getIntent().getStringExtra("refNo"));
        }

        AssetViewModel viewModel = this.createViewModel();
        Object refNo = this.createViewModel().searchText.get();
        Intrinsics.checkNotNull(refNo);
        viewModel.loadAssetHistory((String) refNo);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        this.getBinding().listView.setLayoutManager(layoutManager);
        this.getBinding().listView.setNestedScrollingEnabled(false);


        // The listener receives the same LinearLayoutManager that lays out listView.
        this.getBinding().listView.addOnScrollListener(new AssetHistoryScrollListener(layoutManager, this));


        View view = this.findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.toolbar)");
        this.toolbar = (androidx.appcompat.widget.Toolbar)view;
        view = this.findViewById(R.id.toolbar_title);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.toolbar_title)");

        ((androidx.appcompat.widget.AppCompatTextView)view).setText(R.string.history_sheet);
        androidx.appcompat.widget.Toolbar currentToolbar = this.toolbar;

        this.setSupportActionBar(currentToolbar);
        ActionBar homeActionBar = this.getSupportActionBar();
        if (homeActionBar != null) {
            homeActionBar.setDisplayHomeAsUpEnabled(true);
        }

        ActionBar actionbar = this.getSupportActionBar();
        if (actionbar != null) {
            actionbar.setDisplayShowHomeEnabled(true);
        }

        currentToolbar = this.toolbar;
        if (currentToolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
        }

        // Same toolbar handling as the other asset screens: the toolbar is set twice, and then the
        // default title is hidden so toolbar_title alone shows the name.
        this.setSupportActionBar(currentToolbar);
        ActionBar titleActionBar = this.getSupportActionBar();
        if (titleActionBar != null) {
            titleActionBar.setDisplayShowTitleEnabled(false);
        }

        SingleLiveEvent messageEvent = this.createViewModel().messageEvent;
        ActivityAssetHistoryHandler historyHandler = new ActivityAssetHistoryHandler(this);
        // HistoryObserver passes each value posted to messageEvent to the handler built with this
        // activity, for as long as the activity is the lifecycle owner.
        messageEvent.observe(this, new HistoryObserver(historyHandler));

    }

    /**
     * If called before onCreate assigns binding, this throws UninitializedPropertyAccessException
     * instead of returning null.
     */
    public final ActivityAssetHistoryBinding getBinding() {

        ActivityAssetHistoryBinding historyBinding = binding;
        if (historyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
        }

        return historyBinding;
    }

    @Override
    public final AssetViewModel getViewModel() {
        return createViewModel();
    }

    public final AssetViewModel createViewModel() {
        return new ViewModelProvider(this).get(AssetViewModel.class);
    }

    /** The binding under the name the merged dialog handlers use. */
    public final ActivityAssetHistoryBinding getBindingObj() {
        return getBinding();
    }

    /** Dismisses the loading dialog (BaseActivity.hideProgress). */
    public final void hideLoader() {
        hideProgress();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Runs right after super.onBackPressed so the closing transition uses the stay and
        // push_to_right animations.
        this.overridePendingTransition(R.anim.stay, R.anim.push_to_right);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only this id triggers onBackPressed. The method returns true for every item.
        if (item.getItemId() == 16908332) {
            this.onBackPressed();
        }

        return true;
    }


    public final class HistoryAdapter extends RecyclerView.Adapter {
        public ItemAssetHistoryBinding binding;

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each call replaces the field, so it refers only to the latest created row's binding.
            // The holder built below keeps its own.
            this.binding = (ItemAssetHistoryBinding) StringFormatter.inflateBinding(parent, "parent",
                    R.layout.item_asset_history, parent, null,
                    "inflate(\n               \u2026      false\n            )");

            ItemAssetHistoryBinding itemBinding = this.binding;
            if (itemBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemMyAsset");
            }

            HistoryAdapter.HistoryViewHolder historyViewHolder = new HistoryAdapter.HistoryViewHolder(itemBinding);
            return historyViewHolder;
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            HistoryAdapter.HistoryViewHolder historyViewHolder = (HistoryAdapter.HistoryViewHolder) holder;
            Object obj = createViewModel().assetHistory.get(position);
            // A null entry fails here with the given message before the cast.
            Intrinsics.checkNotNullExpressionValue(obj, "viewModel.alAssetHistoryList[position]");
            ModelAssetHistoryList history = (ModelAssetHistoryList) obj;
            historyViewHolder.binding.setAssetModel(createViewModel());
            // The shown number is one-based text. For example, position 0 shows "1" and position 9
            // shows "10".
            historyViewHolder.binding.setPosition(String.valueOf(position + 1));
            historyViewHolder.binding.setHistory(history);
            historyViewHolder.binding.executePendingBindings();
        }

        @Override
        public final int getItemCount() {
            // Counted from the view model on every call, so no copy of the list exists in the
            // adapter.
            return createViewModel().assetHistory.size();
        }

        /**
         * Start and total both take the current size of assetHistory; with 20 items, for example,
         * both are 20. The runnable is posted to listView, so it runs later from the UI thread's
         * queue rather than inside this call.
         */
        public final void scrollToEnd() {
            int strt = createViewModel().assetHistory.size();

            int totalSize = createViewModel().assetHistory.size();
            ActivityAssetHistory.this.getBinding().listView.post(new RangeChangeRunnable(ActivityAssetHistory.this, strt, totalSize, 2));
        }

        public final class HistoryViewHolder extends RecyclerView.ViewHolder {
            public ItemAssetHistoryBinding binding;

            public HistoryViewHolder(ItemAssetHistoryBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

        }
    }

}
