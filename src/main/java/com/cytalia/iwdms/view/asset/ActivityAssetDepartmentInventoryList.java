package com.cytalia.iwdms.view.asset;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions.DispatchingCallback;
import app.base.BaseActivity;
import app.dashboard.ApiResultObserver;
import app.databinding.InventoryCardBinding;
import app.databinding.ListScreenBinding;
import app.asset.handler.DepartmentInventoryHistoryAction;
import listener.ClickDispatcher;
import app.ui.SingleLiveEvent;
import app.appointment.ui.ObserverDispatcher;
import app.ui2.ClickActionListener;
import app.ui2.OnClickDispatcher;
import util.StringFormatter;
import app.asset.viewmodel.AssetViewModel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.assetmodel.ModelDepartmentInventoryList;

import da.j_2;

import e.a_2;

import java.util.ArrayList;

/**
 * Screen listing department inventory items from AssetViewModel. Every createViewModel() call
 * returns the same activity-scoped instance, so state set through one call is seen by the next.
 */
public final class ActivityAssetDepartmentInventoryList extends BaseActivity<AssetViewModel> {
    public static final int DEFAULT_REQUEST = 0;

    public ListScreenBinding binding;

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

    public ArrayList<String> selectedItems = new ArrayList<>();
    public ArrayList<String> filterItems = new ArrayList<>();
    public androidx.activity.result.d launcher;

    public androidx.appcompat.widget.AppCompatImageView searchIcon;

    public androidx.appcompat.widget.AppCompatTextView tvSearchClear;

    public ActivityAssetDepartmentInventoryList context;


    public ActivityAssetDepartmentInventoryList() {
        c.e_2 contract = new c.e_2();

        launcher = (androidx.activity.result.d) t(new DispatchingCallback(11, this), contract);

    }




    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        context = this;

        ViewDataBinding assetBinding = f_2.d(R.layout.activity_asset_recyclerview, this);
        j_2.e(assetBinding, "setContentView(this, R.l\u2026ivity_asset_recyclerview)");
        this.binding = (ListScreenBinding) assetBinding;
        ((ListScreenBinding) assetBinding).setViewModel(this.createViewModel());

        View view = this.findViewById(R.id.toolbar);
        j_2.e(view, "this.findViewById(R.id.toolbar)");
        this.toolbar = (androidx.appcompat.widget.Toolbar) view;
        view = this.findViewById(R.id.toolbar_title);
        j_2.e(view, "findViewById(R.id.toolbar_title)");
        ((androidx.appcompat.widget.AppCompatTextView) view).setText(R.string.department_inventory);

        androidx.appcompat.widget.Toolbar currentToolbar = this.toolbar;

        this.A(currentToolbar);
        a_2 homeActionBar = this.y();
        if (homeActionBar != null) {
            homeActionBar.m(true);
        }

        a_2 showHomeActionBar = this.y();
        if (showHomeActionBar != null) {
            showHomeActionBar.o();
        }

        currentToolbar = this.toolbar;
        if (currentToolbar == null) {
            j_2.k("toolbar");
        }

        this.A(currentToolbar);
        a_2 titleActionBar = this.y();
        if (titleActionBar != null) {
            titleActionBar.n();
        }

        view = this.findViewById(R.id.tvSearchClear);
        j_2.e(view, "findViewById(R.id.tvSearchClear)");
        this.tvSearchClear = (androidx.appcompat.widget.AppCompatTextView) view;

        androidx.appcompat.widget.AppCompatTextView textView = this.tvSearchClear;
        if (textView != null) {

            textView.setVisibility(View.GONE);
        }


        view = this.findViewById(R.id.search_icon);
        j_2.e(view, "findViewById(R.id.search_icon)");
        this.searchIcon = (androidx.appcompat.widget.AppCompatImageView) view;

        androidx.appcompat.widget.AppCompatImageView search_icon = this.searchIcon;
        if (search_icon != null) {

            search_icon.setVisibility(View.VISIBLE);
        }else{
            j_2.k("search_icon");
        }

        androidx.appcompat.widget.AppCompatImageView searchButton = this.searchIcon;
        if (searchButton != null) {

            searchButton.setOnClickListener( new ClickDispatcher(5, this));
        } else {
            j_2.k("search_icon");
        }

        // pageIndex must be set before the load call because the first argument is built from it:
        // with pageIndex 1 the page argument ends in "1". The ten arguments after it are all
        // empty, so the first request carries no filter values.
        this.createViewModel().pageIndex = 1;
        this.createViewModel().loadDepartmentInventory(
                 android.support.v4.media.b_2.j("").append(createViewModel().pageIndex).toString()
                ,"", "", "", "",
                "", "", "", "", "", "");

        Context mContext = this.context;
        if (mContext == null) {
            j_2.k("mContext");
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        ListScreenBinding bindingObj = binding;
        if (bindingObj == null) {
            j_2.k("bindingObj");
        }

        bindingObj.recyclerView.setLayoutManager(layoutManager);
        bindingObj = binding;
        if (bindingObj == null) {
            j_2.k("bindingObj");
        }

        // Nested scrolling is off for the list, so it does not hand its scroll on to a scrolling
        // parent.
        bindingObj.recyclerView.setNestedScrollingEnabled(false);
        bindingObj = binding;
        if (bindingObj == null) {
            j_2.k("bindingObj");
        }
        bindingObj.filterButton.setOnClickListener(new ClickActionListener(this, 4));

        if (this.tvSearchClear != null) {
            androidx.appcompat.widget.AppCompatTextView tvSerchClear = this.tvSearchClear;

            tvSerchClear.setOnClickListener(new OnClickDispatcher(3, this));

        }else{
            j_2.k("tvSearchClear");
        }


        // Each event has its own handler. The trackerEvent handler is wrapped in
        // DepartmentInventoryObserver, whose equality follows the handler and not the wrapper.
        createViewModel().messageEvent.e(this, new ApiResultObserver(2, this));
        createViewModel().departmentInventoryEvent.e(this, new ObserverDispatcher(2, this));
        SingleLiveEvent trackerEvent = createViewModel().trackerEvent;
        DepartmentInventoryHistoryAction getAssetTracker = new DepartmentInventoryHistoryAction(this);
        trackerEvent.e(this, new DepartmentInventoryObserver(getAssetTracker));

    }


    /**
     * ViewModelProvider returns the same activity-scoped instance on every call, including after a
     * configuration change. Calling this repeatedly is cheap and never resets state.
     */
    @Override
    public final AssetViewModel createViewModel() {
        return new ViewModelProvider(this).get(AssetViewModel.class);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The transition override comes after super, so it applies to this screen closing.
        this.overridePendingTransition(R.anim.stay, R.anim.push_to_right);
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        j_2.f(item, "item");
        // Only this item id leads back. Every item, matched or not, is reported as handled by
        // returning true.
        if (item.getItemId() == 16908332) {
            this.onBackPressed();
        }

        return true;
    }

    /**
     * Adapter over createViewModel().departmentInventoryItems. The same list gives both the row
     * count and the item bound at each position.
     */
    public final class DepartmentInventoryAdapter extends RecyclerView.e_2 {
        /**
         * Holds only the most recently inflated item binding and is overwritten for each new
         * holder. Binding code must use the holder's own binding, not this field.
         */
        public InventoryCardBinding binding;

        @Override
        public final RecyclerView.b0_2 g(RecyclerView parent, int viewType) {
            this.binding = (InventoryCardBinding) StringFormatter.inflateBinding(parent, "parent",
                    R.layout.item_department_inventory_list, parent, null,
                    "inflate(\n               \u2026      false\n            )");

            InventoryCardBinding itemBinding = this.binding;
            if (itemBinding == null) {
                j_2.k("itemDepartmentInventory");

            }

            return new DepartmentInventoryViewHolder(itemBinding);
        }

        @Override
        public final void f(RecyclerView.b0_2 holder, int position) {
            DepartmentInventoryViewHolder departmentInventoryViewHolder = (DepartmentInventoryViewHolder) holder;
            Object obj = createViewModel().departmentInventoryItems.get(position);
            j_2.e(obj, "viewModel.assertDepartmentInventoryList[position]");
            ModelDepartmentInventoryList.ResultSet departmentInventory = (ModelDepartmentInventoryList.ResultSet) obj;
            departmentInventoryViewHolder.binding.setAssetModel(createViewModel());
            departmentInventoryViewHolder.binding.setPosition(position);
            departmentInventoryViewHolder.binding.setInventory(departmentInventory);
            departmentInventoryViewHolder.binding.j();
        }

        @Override
        public final int a() {
            return createViewModel().departmentInventoryItems.size();
        }

        /**
         * Keeps its item binding, so a recycled holder can be rebound without inflating again.
         */
        public final class DepartmentInventoryViewHolder extends RecyclerView.b0_2 {
            public InventoryCardBinding binding;

            public DepartmentInventoryViewHolder( InventoryCardBinding binding) {
                super(binding.g);
                this.binding = binding;
            }
        }
    }
}
