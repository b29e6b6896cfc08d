/*
 * Asset search screen. On creation it binds the layout to the shared AssetViewModel, sets up the
 * toolbar and hides the clear text. It also sets emptyVisible and prepares a vertical list with a
 * scroll listener. It then seeds the options and filterValues lists, requests departments, and
 * routes three view model events through SearchObserver. Those events go to
 * ActivityAssetSearchHandler, AssetSearchOpenAsset and AssetSearchOpenHistory. Rows come from the
 * view model's myAssetResults through the nested SearchAdapter.
 */
package com.cytalia.iwdms.view.asset;

import android.content.Context;
import android.view.ViewGroup;
import android.os.Bundle;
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
import app.click.ClickDispatcher;
import app.databinding.AssetCardBinding;
import app.databinding.FormSpinnerBinding;
import app.asset.handler.AssetSearchOpenAsset;
import app.asset.handler.AssetSearchOpenHistory;
import app.asset.handler.AssetSearchScrollListener;
import app.ui.SingleLiveEvent;
import app.util.StringFormatter;
import app.asset.viewmodel.AssetViewModel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.assetmodel.seacrhModels.ModelAssetAdvanceSearch;

import androidx.appcompat.app.ActionBar;
import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;

public final class ActivityAssetSearch extends BaseActivity<AssetViewModel> {
    public static final int DEFAULT_FLAG_SEARCH = 0;
    public boolean firstLoad = true;
    public FormSpinnerBinding binding;
    public SearchAdapter adapter;
    public androidx.appcompat.widget.Toolbar toolbar;
    public ArrayList<String> options = new ArrayList();
    public ArrayList<String> filterValues = new ArrayList();
    public ActivityAssetSearch context;
    public androidx.appcompat.widget.AppCompatTextView tvSearchClear;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.context = this;

        ViewDataBinding assetSearchbinding = DataBindingUtil.setContentView(this, R.layout.item_asset_search);
        Intrinsics.checkNotNullExpressionValue(assetSearchbinding, "setContentView(this, R.layout.item_asset_search)");
        this.binding = (FormSpinnerBinding) assetSearchbinding;

        ((FormSpinnerBinding) assetSearchbinding).setViewModel(this.createViewModel());
        View view = this.findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(view, "this.findViewById(R.id.toolbar)");
        this.toolbar = (androidx.appcompat.widget.Toolbar)view;
        view = this.findViewById(R.id.toolbar_title);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.toolbar_title)");

        ((androidx.appcompat.widget.AppCompatTextView)view).setText(R.string.search);

        androidx.appcompat.widget.Toolbar currentToolbar = this.toolbar;
        if (currentToolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
        }

        this.setSupportActionBar(currentToolbar);
        ActionBar homeActionBar = this.getSupportActionBar();
        // Unlike the toolbar, this view gets no Intrinsics check. If the id is missing, the null
        // tests below simply skip hiding it and skip adding its listener.
        View clearView =this.findViewById(R.id.tvSearchClear);

        this.tvSearchClear = (androidx.appcompat.widget.AppCompatTextView)clearView;
        androidx.appcompat.widget.AppCompatTextView textView = this.tvSearchClear;
        if (textView != null) {

            textView.setVisibility(View.GONE);
        }
        // emptyVisible is set true on every creation, replacing any value kept in the shared view
        // model.
        this.createViewModel().emptyVisible.set(Boolean.TRUE);
        if (homeActionBar != null) {
            homeActionBar.setDisplayHomeAsUpEnabled(true);
        }

        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
        }

        currentToolbar = this.toolbar;

        // The toolbar is set a second time and then the built-in title is hidden, so only the
        // toolbar_title text shows.
        this.setSupportActionBar(currentToolbar);
        ActionBar titleActionBar = this.getSupportActionBar();
        if (titleActionBar != null) {
            titleActionBar.setDisplayShowTitleEnabled(false);
        }



        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        Context mContext = this.context;
        if (mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
        }

        FormSpinnerBinding bindingObj = this.binding;
        if (bindingObj == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
        }

        bindingObj.itemList.setLayoutManager(layoutManager);
        bindingObj = this.binding;
        if (bindingObj == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
        }

        bindingObj.itemList.setNestedScrollingEnabled(false);
        bindingObj = this.binding;
        if (bindingObj == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
        }

        // The scroll listener receives the same layout manager that itemList uses.
        bindingObj.itemList.addOnScrollListener(new AssetSearchScrollListener(layoutManager, this));
        // Both lists are replaced and then seeded with one entry each. options gets the label
        // "--Select--" and filterValues gets an empty string at the same index.
        this.options = new ArrayList();
        this.filterValues = new ArrayList();
        this.filterValues.add("");
        this.options.add("--Select--");
        this.createViewModel().loadDepartments();
        if (this.tvSearchClear != null) {
            androidx.appcompat.widget.AppCompatTextView tvSerchClear = this.tvSearchClear;

            tvSerchClear.setOnClickListener(new ClickDispatcher(6, this));

        }

        // The local event variable is reused for all three events. Each event gets its own
        // SearchObserver, and since equality follows the wrapped handler, the three observers are
        // distinct.
        SingleLiveEvent event = this.createViewModel().messageEvent;
        ActivityAssetSearchHandler searchHandler = new ActivityAssetSearchHandler(this);
        event.observe(this, new SearchObserver(searchHandler));
        event = this.createViewModel().departmentInventoryEvent;
        AssetSearchOpenAsset openAsset = new AssetSearchOpenAsset(this);
        event.observe(this, new SearchObserver(openAsset));
        event = this.createViewModel().trackerEvent;
        AssetSearchOpenHistory openHistory = new AssetSearchOpenHistory(this);
        event.observe(this, new SearchObserver(openHistory));
    }


    @Override
    public final AssetViewModel getViewModel() {
        return createViewModel();
    }

    public final AssetViewModel createViewModel() {
        return new ViewModelProvider(this).get(AssetViewModel.class);
    }

    /** Dismisses the loading dialog (BaseActivity.hideProgress). */
    public final void hideLoader() {
        hideProgress();
    }

    /** The screen's context under the name the merged dialog handlers use. */
    public final ActivityAssetSearch getMContext() {
        return this.context;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        this.overridePendingTransition(R.anim.stay, R.anim.push_to_right);
        this.finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only this id triggers onBackPressed, which also calls finish. Every item returns true.
        if (item.getItemId() == 16908332) {
            this.onBackPressed();
        }

        return true;
    }


    public final class SearchAdapter extends RecyclerView.Adapter {
        public final ActivityAssetSearch activity = ActivityAssetSearch.this;
        public AssetCardBinding binding;

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Replaced on every call, so the field holds only the newest row's binding. Each
            // SearchViewHolder keeps its own.
            this.binding = (AssetCardBinding) StringFormatter.inflateBinding(parent, "parent",
                    R.layout.item_asset_search_list, parent, null,
                    "inflate(\n               \u2026      false\n            )");

            AssetCardBinding itemBinding = this.binding;
            if (itemBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemAssetSearchList");
            }

            return new SearchViewHolder(itemBinding);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            SearchViewHolder searchViewHolder = (SearchViewHolder) holder;
            Object obj = createViewModel().myAssetResults.get(position);
            // A null result at this position fails here with the given message before the cast.
            Intrinsics.checkNotNullExpressionValue(obj, "viewModel.assetAdvanceSearch[position]");
            ModelAssetAdvanceSearch.MyAsset searchList = (ModelAssetAdvanceSearch.MyAsset) obj;
            searchViewHolder.binding.setAssetModel(createViewModel());
            // Unlike the history list, the position is passed as the zero-based int.
            searchViewHolder.binding.setPosition(position);
            searchViewHolder.binding.setAsset(searchList);
            searchViewHolder.binding.executePendingBindings();
        }

        @Override
        public final int getItemCount() {
            // Taken from myAssetResults on each call, so an empty result list shows no rows.
            return createViewModel().myAssetResults.size();
        }

        public final class SearchViewHolder extends RecyclerView.ViewHolder {
            public AssetCardBinding binding;

            public SearchViewHolder( AssetCardBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

        }
    }
}
