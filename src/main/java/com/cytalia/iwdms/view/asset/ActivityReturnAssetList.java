/*
 * Shows the assets that can be returned as a list. onCreate sets the bound layout, puts a titled
 * toolbar with an up arrow in place, sets up the recycler view, asks the view model to load return
 * assets from its current page index, and subscribes handlers to two of its events.
 * AssetListAdapter reads its rows straight from the view model's alReturnAssetList, so the view
 * model owns the data and the adapter only draws it. Every getViewModel call resolves to the one
 * AssetViewModel held for this activity, which is how the screen, the adapter and the handlers
 * share state.
 */
package com.cytalia.iwdms.view.asset;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.assetmodel.ModelGeneralAssetAssign;

import app.databinding.GeneralAssetAssignBinding;
import app.databinding.ListScreenBinding;

import app.asset.handler.ReturnAssetOpenDetails;

import app.ui2.ClickActionListener;

import app.util.StringFormatter;

import app.asset.viewmodel.AssetViewModel;

public final class ActivityReturnAssetList extends BaseActivity<AssetViewModel> {
    public static final int DEFAULT_VALUE = 0;
    public Toolbar toolbar;
    public ListScreenBinding bindingObj;
    /** The same binding, as ReturnAssetListStateHandler names it. */
    public ListScreenBinding binding;
    public AssetListAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast holds only if the layout's generated binding is ListScreenBinding; any other
        // type throws ClassCastException here.
        final ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_asset_recyclerview);
        this.bindingObj = (ListScreenBinding) viewDataBinding;
        this.binding = this.bindingObj;
        View view = this.findViewById(R.id.toolbar);
        this.toolbar = (Toolbar) view;
        view = this.findViewById(R.id.toolbar_title);
        AppCompatTextView toolbarTitle = (AppCompatTextView) view;
        toolbarTitle.setText(R.string.return_asset);
        this.setSupportActionBar(this.toolbar);
        final ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        final ActionBar actionBar1 = this.getSupportActionBar();
        if (actionBar1 != null) {
            actionBar1.setDisplayShowHomeEnabled(true);
        }

        this.setSupportActionBar(this.toolbar);
        final ActionBar actionBar2 = this.getSupportActionBar();
        if (actionBar2 != null) {
            // Hiding the action bar's own title leaves only the text set on toolbar_title visible.
            actionBar2.setDisplayShowTitleEnabled(false);
        }

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        this.bindingObj.recyclerView.setLayoutManager(layoutManager);
        // With nested scrolling off, the list does not pass scroll deltas to a scrolling parent.
        this.bindingObj.recyclerView.setNestedScrollingEnabled(false);
        this.bindingObj.actionButton.setOnClickListener(new ClickActionListener(this, 7));
        // The load starts before the observers attach. LiveData hands its latest value to an
        // observer once that observer becomes active, so a result posted early is not lost.
        this.getViewModel().loadReturnAssets(this.getViewModel().pageIndex);
        // The observers are tied to this activity's lifecycle, so LiveData removes them when it is
        // destroyed.
        this.getViewModel().messageEvent.observe(this, new CallbackObserver(new ReturnAssetListStateHandler(this)));
        this.getViewModel().myAssetListEvent.observe(this, new CallbackObserver(new ReturnAssetOpenDetails(this)));
    }

    @Override
    public final AssetViewModel getViewModel() {
        // ViewModelProvider keyed to this activity returns the same instance on each call, so
        // pageIndex and the lists survive between calls and across configuration changes.
        return new ViewModelProvider(this).get(AssetViewModel.class);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // This runs after super.onBackPressed, so the exit uses push_to_right instead of the
        // default transition.
        this.overridePendingTransition(R.anim.stay, R.anim.push_to_right);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }

        // True is returned for every item, so no selection reaches the superclass.
        return true;
    }

    /**
     * The adapter holds no list of its own: size and rows are read from the view model on each
     * call, so after the list changes the adapter must be notified before the screen shows it.
     */
    public final class AssetListAdapter extends RecyclerView.Adapter {
        public final ActivityReturnAssetList activity = ActivityReturnAssetList.this;
        public GeneralAssetAssignBinding itemMyAsset;

        @Override
        public final int getItemCount() {
            return ActivityReturnAssetList.this.getViewModel().alReturnAssetList.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            AssetViewHolder holder = (AssetViewHolder) viewHolder;
            // Each entry must be a ModelGeneralAssetAssign, or the cast below throws
            // ClassCastException.
            final Object entry = ActivityReturnAssetList.this.getViewModel().alReturnAssetList.get(position);
            ModelGeneralAssetAssign item = (ModelGeneralAssetAssign) entry;
            // The layout gets the view model itself as assetStatus, next to the row's position and
            // item.
            holder.binding.setAssetStatus(ActivityReturnAssetList.this.getViewModel());
            holder.binding.setPosition(position);
            holder.binding.setAssetAssign(item);
            // The new values are applied at once, so a recycled row does not show the previous
            // item's data until the next frame.
            holder.binding.executePendingBindings();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            this.itemMyAsset = (GeneralAssetAssignBinding) StringFormatter.inflateBinding(parent, "parent", R.layout.item_return_asset, parent, null,
                    "inflate(\n               \u2026      false\n            )");
            return new AssetViewHolder(this.itemMyAsset);
        }

        public final class AssetViewHolder extends RecyclerView.ViewHolder {
            public GeneralAssetAssignBinding binding;

            public AssetViewHolder(GeneralAssetAssignBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
