/*
 * Lists the current user's assets and routes row actions to handler objects. onCreate binds the
 * shared AssetViewModel to the layout, takes an optional type extra as the office name, and
 * requests the first page of assets with that name and the view model's pageIndex. Four view model
 * events are each wrapped in a MyAssetListObserver that forwards the value: messageEvent goes to
 * MyAssetListStateHandler, and the detail, history and return events go to their click actions.
 * AssetAdapter holds no data of its own and reads myAssets from the view model for both count and
 * rows. The search button and the clear text both open ActivityAssetSearch with the office name.
 */
package com.cytalia.iwdms.view.asset;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.databinding.ListScreenBinding;
import app.databinding.MyAssetItemBinding2;
import app.asset.handler.MyAssetDetailClickAction;
import app.asset.handler.MyAssetHistoryClickAction;
import app.asset.handler.AssetReturnClickAction;
import app.asset.viewmodel.AssetViewModel;

import androidx.appcompat.app.ActionBar;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.assetmodel.ModelMyAsset;

import java.util.ArrayList;

/**
 * Lists the assets of the current user.
 */
public final class ActivityMyAssetList extends BaseActivity<AssetViewModel> {
    public static final int DEFAULT_POSITION = 0;

    /**
     * Self reference, set first in onCreate and used as the context for the list's layout manager.
     */
    public ActivityMyAssetList activityRef;

    public Toolbar toolbar;
    /**
     * Shown in onCreate; its click calls onBackPressed.
     */
    public AppCompatImageView filterIcon;
    /**
     * Hidden in onCreate; its click opens the search screen once something makes it visible.
     */
    public AppCompatTextView searchClearText;

    public AlertDialog filterDialog;

    public ArrayList<String> filterNames = new ArrayList<>();

    public ArrayList<String> filterValues = new ArrayList<>();

    public ListScreenBinding binding;
    /** The same binding, as the merged click and result handlers name it. */
    public ListScreenBinding bindingObj;
    public AssetAdapter adapter;

    /**
     * Set when the options menu is built and hidden right away.
     */
    public MenuItem actionableMenuItem;

    /**
     * Initialize the screen and set up layout bindings and listeners.
     * @param savedInstanceState Saved instance state
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Inflate “My Assets” layout; wire toolbar and load initial data
        super.onCreate(savedInstanceState);

        activityRef = this;
        // The cast names the generated binding type; bindingObj gets the same object next.
        binding = (ListScreenBinding) DataBindingUtil.setContentView(this, R.layout.activity_asset_recyclerview);
        bindingObj = binding;
        // Gives the layout's expressions access to the view model.
        binding.setViewModel(getViewModel());

        // Init views and toolbar
        View findViewById = findViewById(R.id.toolbar);
        toolbar = (Toolbar) findViewById;

        View findViewById2 = findViewById(R.id.toolbar_title);
        ((AppCompatTextView) findViewById2).setText(R.string.my_asset);

        setSupportActionBar(toolbar);
        // Enables the up arrow, which reaches onOptionsItemSelected as android.R.id.home.
        if (getSupportActionBar() != null) {
            ActionBar supportActionBar = getSupportActionBar();
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        if (getSupportActionBar() != null) {
            ActionBar supportActionBar = getSupportActionBar();
            supportActionBar.setHomeButtonEnabled(true);
        }
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            ActionBar supportActionBar = getSupportActionBar();
            supportActionBar.setDisplayShowTitleEnabled(true);
        }

        View findViewById3 = findViewById(R.id.ivKnowledgemangementFilter);
        filterIcon = (AppCompatImageView) findViewById3;

        View findViewById4 = findViewById(R.id.tvSearchClear);
        searchClearText = (AppCompatTextView) findViewById4;

        filterIcon.setVisibility(View.VISIBLE);
        searchClearText.setVisibility(View.GONE);
        filterIcon.setOnClickListener(v -> {
            onBackPressed();
        });

        // Setup RecyclerView and observers
        if (getIntent().hasExtra("type")) {
            // Without this extra, officeNameText keeps whatever the view model held, and that
            // value then feeds both the first load and the search screen.
            getViewModel().officeNameText.set(getIntent().getStringExtra("type"));
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(activityRef);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Turned off so the list does not scroll on its own inside a scrolling parent.
        binding.recyclerView.setNestedScrollingEnabled(false);

        // Wire search button to open Retrieve Asset screen
        binding.searchButton.setOnClickListener(v -> {
            // Passes the office name as read at click time, not as it was at setup.
            Intent intent = new Intent(ActivityMyAssetList.this, ActivityAssetSearch.class);
            intent.putExtra("officeName", getViewModel().officeNameText.get());
            startActivity(intent);
        });

        // Load the first page of assets
        AssetViewModel model = getViewModel();
        String value = getViewModel().officeNameText.get();
        // Must run after the type extra is copied so the office name is current; pageIndex is sent
        // as text, e.g. 1 becomes "1", and the last argument is an empty string.
        model.loadMyAssets(this, value, String.valueOf(getViewModel().pageIndex), "");

        searchClearText.setOnClickListener(v -> {
            Intent intent = new Intent(ActivityMyAssetList.this , ActivityAssetSearch.class);
            intent.putExtra("officeName", getViewModel().officeNameText.get());
            startActivity(intent);
        });

        // Observe events
        getViewModel().messageEvent.observe(this, new MyAssetListObserver(new MyAssetListStateHandler(this)));
        // Each event gets its own wrapper and handler, all tied to this activity's lifecycle, so
        // nothing is delivered after it is destroyed.
        getViewModel().myAssetListEvent.observe(this, new MyAssetListObserver(new MyAssetDetailClickAction(this)));
        getViewModel().trackerEvent.observe(this, new MyAssetListObserver(new MyAssetHistoryClickAction(this)));
        getViewModel().returnActionEvent.observe(this, new MyAssetListObserver(new AssetReturnClickAction(this)));

    }

    @Override
    public final AssetViewModel getViewModel() {
        // Returns the same activity-scoped instance on every call, so all callers here share one
        // state.
        ViewModel viewModel = (new ViewModelProvider(this)).get(AssetViewModel.class);

        return (AssetViewModel) viewModel;
    }

    @Override
    public final void onBackPressed() {
        // Controlled exit with exit screen animation
        super.onBackPressed();
        // Called after super so this screen pushes out to the right while the previous one stays.
        this.overridePendingTransition(R.anim.stay, R.anim.push_to_right);
    }

    /** Inflate action menu with "Actionable", kept hidden. */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = this.getMenuInflater();
        inflater.inflate(R.menu.menu_file_movement, menu);
        actionableMenuItem = menu.findItem(R.id.button_actionable);
        // Null-checked because the inflated menu might lack the item.
        if (this.actionableMenuItem != null) {
            this.actionableMenuItem.setVisible(false);
        }

        return true;
    }

    /** Handle back; "Actionable" is consumed without action. */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Ids other than home and actionable go to the default handler; the hidden actionable item
        // is consumed with true and does nothing.
        if (itemId != android.R.id.home) {
            if (itemId != R.id.button_actionable) {
                return super.onOptionsItemSelected(item);
            }
            return true;
        }
        // Home goes through onBackPressed so the exit animation plays.
        onBackPressed();
        return true;
    }

    /**
     * RecyclerView adapter that renders the asset items.
     */
    public final class AssetAdapter extends RecyclerView.Adapter<AssetAdapter.AssetViewHolder> {
        public final ActivityMyAssetList activity = ActivityMyAssetList.this;
        /**
         * Holds only the last inflated row's binding; each holder keeps its own.
         */
        public MyAssetItemBinding2 itemBinding;

        /** @return Number of assets bound for display. */
        @Override
        public int getItemCount() {
            // Read from the view model on every call, so the count tracks myAssets as it is at
            // that moment.
            return ActivityMyAssetList.this.getViewModel().myAssets.size();
        }

        /**
         * Inflate the item layout and return the ViewHolder that owns it.
         * @param parent Parent view
         * @param viewType View type
         * @return AssetViewHolder
         */
        @Override
        public AssetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // get the context and inflate the layout
            itemBinding = (MyAssetItemBinding2)
                    DataBindingUtil.inflate(
                            LayoutInflater.from(parent.getContext()),
                            R.layout.item_my_assets,
                            parent,
                            false);

            return new AssetViewHolder(itemBinding);
        }

        /**
         * Bind a single asset item to the holder.
         * @param holder AssetViewHolder
         * @param position Position in list
         */
        @Override
        public void onBindViewHolder(AssetViewHolder holder, int position) {

            // Taken by position from the same myAssets list that getItemCount reads.
            ModelMyAsset asset = ActivityMyAssetList.this.getViewModel().myAssets.get(position);

            // The row gets the whole view model, plus its position and its asset.
            holder.binding.setModel(ActivityMyAssetList.this.getViewModel());
            holder.binding.setPosition(position);
            holder.binding.setAsset(asset);
            // Applies the bindings at once so a recycled row does not show the previous asset.
            holder.binding.executePendingBindings();
        }

        /**
         * Simple holder that wraps an item binding.
         */
        public final class AssetViewHolder extends RecyclerView.ViewHolder {
            public MyAssetItemBinding2 binding;

            public AssetViewHolder(MyAssetItemBinding2 binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
