/*
 * Shows a department inventory list. On creation it binds the layout to the activity-scoped
 * AssetViewModel and sets up the toolbar with its own title text. It hides the clear text, shows
 * the search icon, and requests page 1 from the view model with otherwise empty arguments. The
 * nested DepartmentInventoryAdapter keeps no data and reads departmentInventoryItems from the view
 * model on every count and bind. Clicks, activity results and three view model events are handed
 * to separate dispatcher and handler objects that are each built with this activity.
 */
package com.cytalia.iwdms.view.asset;

import android.content.Context;
import android.view.ViewGroup;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.observer.EventDispatcher;
import app.base.BaseActivity;
import app.dashboard.ApiResultObserver;
import app.databinding.InventoryCardBinding;
import app.databinding.ListScreenBinding;
import app.asset.handler.DepartmentInventoryHistoryAction;
import app.listener2.ClickDispatcher;
import app.ui.SingleLiveEvent;
import app.appointment.ui.ObserverDispatcher;
import app.ui2.ClickActionListener;
import app.ui2.OnClickDispatcher;
import app.util.StringFormatter;
import app.asset.viewmodel.AssetViewModel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.assetmodel.ModelDepartmentInventoryList;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;

public final class ActivityAssetDepartmentInventoryList extends BaseActivity<AssetViewModel> {
    public static final int DEFAULT_REQUEST = 0;

    public static final int DEFAULT_VALUE = 0;
    public ListScreenBinding binding;
    /** The same binding, as the merged click and result handlers name it. */
    public ListScreenBinding bindingObj;

    public DepartmentInventoryAdapter adapter;

    public androidx.appcompat.widget.Toolbar toolbar;
    public String assetNo = "";
    public String assetName = "";
    public String location = "";
    public String department = "";
    public String owner = "";
    public String status = "";
    public String category = "";
    public String brand = "";
    public String assetType = "";
    public String source = "fromSearching";
    public String serialNo = "";

    public ArrayList<String> selectedItems = new ArrayList<>();
    public ArrayList<String> filterItems = new ArrayList<>();
    public ActivityResultLauncher launcher;

    public androidx.appcompat.widget.AppCompatImageView searchIcon;

    public androidx.appcompat.widget.AppCompatTextView tvSearchClear;

    public ActivityAssetDepartmentInventoryList context;


    public ActivityAssetDepartmentInventoryList() {
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();

        // Registered in the constructor because an activity-result launcher has to be registered
        // before the activity is started. Results are delivered to the EventDispatcher built here
        // with this activity.
        launcher = registerForActivityResult(contract, (androidx.activity.result.ActivityResultCallback) new EventDispatcher(11, this));

    }




    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        context = this;

        ViewDataBinding assetBinding = DataBindingUtil.setContentView(this, R.layout.activity_asset_recyclerview);
        // Fails with the given message if setContentView returned null, so a null never reaches
        // the cast below.
        Intrinsics.checkNotNullExpressionValue(assetBinding, "setContentView(this, R.l\u2026ivity_asset_recyclerview)");
        this.binding = (ListScreenBinding) assetBinding;
        this.bindingObj = this.binding;
        ((ListScreenBinding) assetBinding).setViewModel(this.createViewModel());

        View view = this.findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(view, "this.findViewById(R.id.toolbar)");
        this.toolbar = (androidx.appcompat.widget.Toolbar) view;
        view = this.findViewById(R.id.toolbar_title);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.toolbar_title)");
        ((androidx.appcompat.widget.AppCompatTextView) view).setText(R.string.department_inventory);

        androidx.appcompat.widget.Toolbar currentToolbar = this.toolbar;

        this.setSupportActionBar(currentToolbar);
        ActionBar homeActionBar = this.getSupportActionBar();
        if (homeActionBar != null) {
            homeActionBar.setDisplayHomeAsUpEnabled(true);
        }

        ActionBar showHomeActionBar = this.getSupportActionBar();
        if (showHomeActionBar != null) {
            showHomeActionBar.setDisplayShowHomeEnabled(true);
        }

        currentToolbar = this.toolbar;
        if (currentToolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
        }

        // setSupportActionBar is applied a second time with the same toolbar, and then the
        // built-in title is hidden. Only the toolbar_title text set above is shown, while the up
        // and home flags set earlier stay on.
        this.setSupportActionBar(currentToolbar);
        ActionBar titleActionBar = this.getSupportActionBar();
        if (titleActionBar != null) {
            titleActionBar.setDisplayShowTitleEnabled(false);
        }

        view = this.findViewById(R.id.tvSearchClear);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tvSearchClear)");
        this.tvSearchClear = (androidx.appcompat.widget.AppCompatTextView) view;

        androidx.appcompat.widget.AppCompatTextView textView = this.tvSearchClear;
        // The clear text starts hidden while the search icon is forced visible. If the search_icon
        // view is missing, UninitializedPropertyAccessException is thrown instead of skipping it.
        if (textView != null) {

            textView.setVisibility(View.GONE);
        }


        view = this.findViewById(R.id.search_icon);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.search_icon)");
        this.searchIcon = (androidx.appcompat.widget.AppCompatImageView) view;

        androidx.appcompat.widget.AppCompatImageView search_icon = this.searchIcon;
        if (search_icon != null) {

            search_icon.setVisibility(View.VISIBLE);
        }else{
            Intrinsics.throwUninitializedPropertyAccessException("search_icon");
        }

        androidx.appcompat.widget.AppCompatImageView searchButton = this.searchIcon;
        if (searchButton != null) {

            searchButton.setOnClickListener( new ClickDispatcher(5, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("search_icon");
        }

        // Works because createViewModel returns one shared instance, so the pageIndex set here is
        // the one read back for the first argument. The page is sent as text, followed by ten
        // empty strings.
        this.createViewModel().pageIndex = 1;
        this.createViewModel().loadDepartmentInventory(
                 android.support.v4.media.b_2.j("").append(createViewModel().pageIndex).toString()
                ,"", "", "", "",
                "", "", "", "", "", "");

        Context mContext = this.context;
        if (mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
        }

        // A LinearLayoutManager lays rows out vertically by default. Turning off nested scrolling
        // stops the list from passing its scrolls to a scrolling parent.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        ListScreenBinding bindingObj = binding;
        if (bindingObj == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
        }

        bindingObj.recyclerView.setLayoutManager(layoutManager);
        bindingObj = binding;
        if (bindingObj == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
        }

        bindingObj.recyclerView.setNestedScrollingEnabled(false);
        bindingObj = binding;
        if (bindingObj == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
        }
        bindingObj.filterButton.setOnClickListener(new ClickActionListener(this, 4));

        if (this.tvSearchClear != null) {
            androidx.appcompat.widget.AppCompatTextView tvSerchClear = this.tvSearchClear;

            tvSerchClear.setOnClickListener(new OnClickDispatcher(3, this));

        }else{
            Intrinsics.throwUninitializedPropertyAccessException("tvSearchClear");
        }


        // The three events are observed with this activity as lifecycle owner. Messages go to
        // ApiResultObserver and inventory results go to ObserverDispatcher. Tracker values go
        // through DepartmentInventoryObserver, which hands each value to the
        // DepartmentInventoryHistoryAction.
        createViewModel().messageEvent.observe(this, new ApiResultObserver(2, this));
        createViewModel().departmentInventoryEvent.observe(this, new ObserverDispatcher(2, this));
        SingleLiveEvent trackerEvent = createViewModel().trackerEvent;
        DepartmentInventoryHistoryAction getAssetTracker = new DepartmentInventoryHistoryAction(this);
        trackerEvent.observe(this, new DepartmentInventoryObserver(getAssetTracker));

    }


    @Override
    public final AssetViewModel getViewModel() {
        return createViewModel();
    }

    /**
     * A new provider is built on each call, but ViewModelProvider returns the instance already
     * stored for this activity. The activity, the layout and the adapter therefore all share one
     * AssetViewModel and its lists.
     */
    public final AssetViewModel createViewModel() {
        return new ViewModelProvider(this).get(AssetViewModel.class);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Set right after super.onBackPressed so the closing transition uses the stay and
        // push_to_right animations.
        this.overridePendingTransition(R.anim.stay, R.anim.push_to_right);
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only an item with this id leads to onBackPressed. Every item, matched or not, is
        // reported as handled because the method returns true.
        if (item.getItemId() == 16908332) {
            this.onBackPressed();
        }

        return true;
    }

    /**
     * Because rows come straight from departmentInventoryItems, any change to that list must be
     * followed by a notify call on this adapter before RecyclerView redraws.
     */
    public final class DepartmentInventoryAdapter extends RecyclerView.Adapter {
        public InventoryCardBinding binding;

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The field is overwritten on each call, so it holds only the most recently created
            // row's binding. Each holder keeps its own binding.
            this.binding = (InventoryCardBinding) StringFormatter.inflateBinding(parent, "parent",
                    R.layout.item_department_inventory_list, parent, null,
                    "inflate(\n               \u2026      false\n            )");

            InventoryCardBinding itemBinding = this.binding;
            if (itemBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemDepartmentInventory");

            }

            return new DepartmentInventoryViewHolder(itemBinding);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            DepartmentInventoryViewHolder departmentInventoryViewHolder = (DepartmentInventoryViewHolder) holder;
            Object obj = createViewModel().departmentInventoryItems.get(position);
            // A null entry at this position fails here with the given message rather than later
            // inside the layout.
            Intrinsics.checkNotNullExpressionValue(obj, "viewModel.assertDepartmentInventoryList[position]");
            ModelDepartmentInventoryList.ResultSet departmentInventory = (ModelDepartmentInventoryList.ResultSet) obj;
            departmentInventoryViewHolder.binding.setAssetModel(createViewModel());
            departmentInventoryViewHolder.binding.setPosition(position);
            departmentInventoryViewHolder.binding.setInventory(departmentInventory);
            // Applies the new values at once, so a recycled row does not briefly show the previous
            // item's data.
            departmentInventoryViewHolder.binding.executePendingBindings();
        }

        @Override
        public final int getItemCount() {
            // Read on each call, so an empty or not yet filled list gives zero rows.
            return createViewModel().departmentInventoryItems.size();
        }

        public final class DepartmentInventoryViewHolder extends RecyclerView.ViewHolder {
            public InventoryCardBinding binding;

            public DepartmentInventoryViewHolder( InventoryCardBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
