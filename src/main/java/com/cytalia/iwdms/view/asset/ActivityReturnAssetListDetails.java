/*
 * Shows the returnable asset detail rows for one asset type, category, group and subgroup taken
 * from the launching intent. onCreate binds the layout to the view model, sets the toolbar, hides
 * search-clear, routes search, load-more and clear clicks to dispatchers, resets the page index to
 * 1 and requests the first page, then subscribes handlers to four view model events. refreshList
 * attaches DetailsAdapter on its first call, only notifies it afterwards, and decides whether
 * load-more is shown. The menu's actionable item is hidden when created; when picked, it lists the
 * view model's asset strings in a dialog.
 */
package com.cytalia.iwdms.view.asset;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;

import app.click.ClickDispatcher;

import com.cytalia.iwdms.model.assetmodel.ModelDetailPageListReturnAsset;

import app.databinding.MyAssetItemBinding;
import app.databinding.ReturnAssetBinding;

import app.appointment.ui.DialogClickListener;

import app.asset.handler.ReturnDetailsOpenAction;
import app.asset.handler.ReturnDetailsOpenAsset;
import app.asset.handler.ReturnDetailsOpenHistory;

import java.util.Objects;

import app.ui2.OnClickDispatcher;

import app.dashboard.ApiResultObserver;

import app.observer.EventDispatcher;

import app.util.StringFormatter;

import app.asset.viewmodel.AssetViewModel;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

public final class ActivityReturnAssetListDetails extends BaseActivity<AssetViewModel> {
    public static final int DEFAULT_VALUE = 0;
    public DetailsAdapter adapter;
    /**
     * Set to this in onCreate; null before that.
     */
    public ActivityReturnAssetListDetails mContext;
    public ReturnAssetBinding bindingObj;
    public Toolbar toolbar;
    public AppCompatImageView searchIcon;
    public AppCompatTextView tvSearchClear;
    /**
     * Null until onCreateOptionsMenu runs, and still null if the menu has no button_actionable.
     */
    public MenuItem actionMenuItem;
    public String assetType = "";
    public String assetCategory = "";
    public String assetGroup = "";
    public String assetSubGroup = "";
    /**
     * The three search values start empty and are read and written through the getter and setter
     * pairs below.
     */
    public String searchKeyword = "";
    public String searchField = "";
    public String searchValue = "";
    public ActivityResultLauncher resultLauncher;

    /**
     * The result launcher is created at construction, before onCreate runs, with an EventDispatcher
     * as its callback.
     */
    public ActivityReturnAssetListDetails() {
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        // registerForActivityResult has to run before the activity reaches STARTED, and a call
        // from the constructor always meets that.
        this.resultLauncher = this.registerForActivityResult(contract, (androidx.activity.result.ActivityResultCallback) new EventDispatcher(12, this));
    }

    /**
     * Call this after allAssetDetailList changes so the rows and the load-more button match it.
     */
    public final void refreshList() {
        RecyclerView.Adapter currentAdapter = this.adapter;
        if (currentAdapter == null) {
            DetailsAdapter newAdapter = this.adapter = new DetailsAdapter();
            this.bindingObj.rvReturnAsset.setAdapter(newAdapter);
        } else if (currentAdapter != null) {
            currentAdapter.notifyDataSetChanged();
        }

        // Example: 20 rows gives 20 % 10 == 0 and the button stays; 23 rows or 0 rows hides it.
        this.bindingObj.btnLoadMore.setVisibility(View.VISIBLE);
        // load-more stays visible only while the list is a non-empty multiple of 10
        if (this.getViewModel().allAssetDetailList.size() == 0 || this.getViewModel().allAssetDetailList.size() % 10 != 0) {
            this.bindingObj.btnLoadMore.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = this;
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, com.cytalia.iwdms.R.layout.activity_return_asset_list);
        (this.bindingObj = (ReturnAssetBinding) viewDataBinding).setViewModel(this.getViewModel());
        View view = this.findViewById(com.cytalia.iwdms.R.id.toolbar);
        this.toolbar = (Toolbar) view;
        view = this.findViewById(com.cytalia.iwdms.R.id.toolbar_title);
        AppCompatTextView toolbarTitle = (AppCompatTextView) view;
        toolbarTitle.setText(com.cytalia.iwdms.R.string.return_asset);
        this.setSupportActionBar(this.toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        ActionBar actionBar1 = this.getSupportActionBar();
        if (actionBar1 != null) {
            actionBar1.setDisplayShowHomeEnabled(true);
        }

        this.setSupportActionBar(this.toolbar);
        ActionBar actionBar2 = this.getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setDisplayShowTitleEnabled(false);
        }

        view = this.findViewById(com.cytalia.iwdms.R.id.tvSearchClear);
        (this.tvSearchClear = (AppCompatTextView) view).setVisibility(View.GONE);
        view = this.findViewById(com.cytalia.iwdms.R.id.search_icon);
        (this.searchIcon = (AppCompatImageView) view).setVisibility(View.VISIBLE);
        this.searchIcon.setOnClickListener(new ClickDispatcher(10, this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        this.bindingObj.rvReturnAsset.setLayoutManager(layoutManager);
        this.bindingObj.rvReturnAsset.setNestedScrollingEnabled(false);
        // This ClickDispatcher comes from app.listener2, a different class from the one on the
        // search icon.
        this.bindingObj.btnLoadMore.setOnClickListener(new app.listener2.ClickDispatcher(6, this));
        // Only an intent with Assettype triggers a load. It must then also carry AssetCategory,
        // AssetGroup and AssetSubGroup, since each missing one makes requireNonNull throw
        // NullPointerException.
        if (this.getIntent().hasExtra("Assettype")) {
            String extra = this.getIntent().getStringExtra("Assettype");
            Objects.requireNonNull(extra);
            this.assetType = extra;
            extra = this.getIntent().getStringExtra("AssetCategory");
            Objects.requireNonNull(extra);
            this.assetCategory = extra;
            extra = this.getIntent().getStringExtra("AssetGroup");
            Objects.requireNonNull(extra);
            this.assetGroup = extra;
            extra = this.getIntent().getStringExtra("AssetSubGroup");
            Objects.requireNonNull(extra);
            this.assetSubGroup = extra;
            // The view model can outlive this activity instance, so the index is reset to start
            // again from page 1 rather than from a page kept from before.
            this.getViewModel().pageIndex = 1;
            // The page index goes as its decimal string, for example "1".
            this.getViewModel().loadReturnDetails(this, this.assetType, this.assetCategory, this.assetGroup, this.assetSubGroup, String.valueOf(this.getViewModel().pageIndex), "", "", "");
        }

        this.tvSearchClear.setOnClickListener(new OnClickDispatcher(6, this));
        this.getViewModel().messageEvent.observe(this, new ApiResultObserver(4, this));
        // Tracker, asset list and return action events each go through a DetailsCallbackObserver
        // to their own handler, and LiveData drops these observers when the activity is destroyed.
        this.getViewModel().trackerEvent.observe(this, new DetailsCallbackObserver(new ReturnDetailsOpenHistory(this)));
        this.getViewModel().myAssetListEvent.observe(this, new DetailsCallbackObserver(new ReturnDetailsOpenAsset(this)));
        this.getViewModel().returnActionEvent.observe(this, new DetailsCallbackObserver(new ReturnDetailsOpenAction(this)));
    }

    @Override
    public final AssetViewModel getViewModel() {
        return new ViewModelProvider(this).get(AssetViewModel.class);
    }

    // The advance search's three values under the names of the search extras ("PurchaseDate",
    // "workOrder", "expiryDate"), as the merged result handler writes them.
    public final String getPurchaseDate() { return this.searchKeyword; }
    public final void setPurchaseDate(String value) { this.searchKeyword = value; }
    public final String getWorkOrder() { return this.searchField; }
    public final void setWorkOrder(String value) { this.searchField = value; }
    public final String getExpiryDate() { return this.searchValue; }
    public final void setExpiryDate(String value) { this.searchValue = value; }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        this.overridePendingTransition(com.cytalia.iwdms.R.anim.stay, com.cytalia.iwdms.R.anim.push_to_right);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Home goes back, button_actionable opens the selection dialog, and any other item is left
        // to the superclass.
        if (itemId != android.R.id.home) {
            if (itemId != com.cytalia.iwdms.R.id.button_actionable) {
                return super.onOptionsItemSelected(item);
            }
            // toArray copies the view model's asset collection, in its iteration order, into the
            // dialog's item labels; a non-String element would throw ArrayStoreException.
            String[] options = this.getViewModel().asset.toArray(new String[0]);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Make your selection");
            // DialogClickListener receives the index of the tapped item.
            builder.setItems(options, new DialogClickListener(this, 1));
            builder.create().show();
            return true;
        }
        this.onBackPressed();
        return true;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(com.cytalia.iwdms.R.menu.menu_file_movement, menu);
        // The item is kept in actionMenuItem and starts hidden.
        MenuItem menuItem = menu.findItem(com.cytalia.iwdms.R.id.button_actionable);
        this.actionMenuItem = menuItem;
        if (menuItem != null) {
            menuItem.setVisible(false);
        }

        // Returning true lets the menu be shown.
        return true;
    }

    public final class DetailsAdapter extends RecyclerView.Adapter {
        public final ActivityReturnAssetListDetails owner = ActivityReturnAssetListDetails.this;
        public MyAssetItemBinding itemDepartmentInventory;

        @Override
        public final int getItemCount() {
            // Count and rows are read from the view model's list on each call, so the adapter
            // holds no copy.
            return ActivityReturnAssetListDetails.this.getViewModel().allAssetDetailList.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            DetailsViewHolder holder = (DetailsViewHolder) viewHolder;
            final Object entry = ActivityReturnAssetListDetails.this.getViewModel().allAssetDetailList.get(position);
            // Each entry must be a MyAssetReturnDetail, or this cast throws ClassCastException.
            ModelDetailPageListReturnAsset.MyAssetReturnDetail item = (ModelDetailPageListReturnAsset.MyAssetReturnDetail) entry;
            holder.binding.setPresenter(ActivityReturnAssetListDetails.this.getViewModel());
            holder.binding.setPosition(position);
            holder.binding.setDetail(item);
            // Binds at once so recycled rows never flash the previous item.
            holder.binding.executePendingBindings();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            this.itemDepartmentInventory = (MyAssetItemBinding) StringFormatter.inflateBinding(parent, "parent", com.cytalia.iwdms.R.layout.item_return_asset_detail_list, parent, null,
                    "inflate(\n               \u2026      false\n            )");
            return new DetailsViewHolder(this.itemDepartmentInventory);
        }

        public final class DetailsViewHolder extends RecyclerView.ViewHolder {
            public MyAssetItemBinding binding;

            public DetailsViewHolder(MyAssetItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
