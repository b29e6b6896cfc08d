/*
 * Lists assigned assets for a filter chosen on an earlier screen. onCreate binds the layout and
 * sets up the toolbar, search icon and clear link. It then copies filter values from the launching
 * intent into the shared AssetViewModel, asks the view model to load assigned details, and
 * subscribes to three of its events through LiveDataObserver. The inner adapter draws its rows
 * directly from the view model's assignedAssetObjs. The options menu opens a selection dialog
 * whose labels depend on the view model's filterOffice value. The result launcher is registered in
 * the constructor, before the activity starts.
 */
package com.cytalia.iwdms.view.asset;

import android.app.Application;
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

import app.listener2.ClickDispatcher;

import app.appointment.ui.DialogButtonClickListener;
import app.appointment.ui.SimpleDialogClickListener;

import app.base.BaseActivity;

import app.ui2.ClickActionListener;

import com.cytalia.iwdms.R;

import app.databinding.AssetAssignItemBinding;
import app.databinding.RecyclerTitleBinding;

import app.asset.handler.AssetHistoryOpener;
import app.asset.handler.AssignAssetOpenDetail;

import app.util.StringFormatter;

import java.util.ArrayList;

import javax.crypto.spec.IvParameterSpec;

import kotlin.jvm.internal.Intrinsics;



import app.dispatch2.CallbackDispatcher;

import app.security.SecurePreferences;

import app.ui.SingleLiveEvent;

import app.asset.viewmodel.AssetViewModel;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.text.StringsKt;

public final class AssignAssetListDetailActivity extends BaseActivity<AssetViewModel> {
    public static final int NO_FIELD_FLAG = 0;
    public RecyclerTitleBinding bindingObj;
    public Toolbar toolbar;
    public AssignAssetListAdapter adapter;
    public MenuItem menuItem;
    public AppCompatImageView searchIcon;
    public AppCompatTextView tvSearchClear;
    /**
     * These start empty and are passed, with their current values, as the last three arguments of
     * loadAssignedDetails in onCreate.
     */
    public String assetType = "";
    public String assetCategory = "";
    public String assetGroup = "";
    /**
     * Starts another activity for a result; the result is delivered to a CallbackDispatcher built
     * with 9 and this activity.
     */
    public ActivityResultLauncher activityResultLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates the layout and makes it the content view. The cast requires the
        // binding generated for this layout to be a RecyclerTitleBinding.
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_assign_asset_list_detail);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.l\u2026assign_asset_list_detail)");
        bindingObj = (RecyclerTitleBinding) contentBinding;
        View toolbarView = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbarView, "this.findViewById(R.id.toolbar)");
        toolbar = (Toolbar) toolbarView;
        View middleTitle = findViewById(R.id.toolbar_title);
        Intrinsics.checkNotNullExpressionValue(middleTitle, "findViewById(R.id.toolbar_title)");
        ((AppCompatTextView) middleTitle).setText(R.string.assign_asset);
        Toolbar currentToolbar = toolbar;
        // Null guard on a Kotlin-style lateinit field: if toolbar is unset, this throws an
        // uninitialized-property exception rather than a plain NullPointerException.
        if (currentToolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
        setSupportActionBar(currentToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar titleActionBar = getSupportActionBar();
        if (titleActionBar != null) {
            titleActionBar.setDisplayShowHomeEnabled(true);
        }
        Toolbar sameToolbar = toolbar;
        if (sameToolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
        setSupportActionBar(sameToolbar);
        ActionBar homeActionBar = getSupportActionBar();
        if (homeActionBar != null) {
            // Turning off the title display leaves only the assign_asset text set in toolbar_title
            // visible in the toolbar.
            homeActionBar.setDisplayShowTitleEnabled(false);
        }
        View clearView = findViewById(R.id.tvSearchClear);
        Intrinsics.checkNotNullExpressionValue(clearView, "findViewById(R.id.tvSearchClear)");
        (tvSearchClear = (AppCompatTextView) clearView).setVisibility(View.GONE);
        View iconView = findViewById(R.id.search_icon);
        Intrinsics.checkNotNullExpressionValue(iconView, "findViewById(R.id.search_icon)");
        (searchIcon = (AppCompatImageView) iconView).setVisibility(View.VISIBLE);
        View searchIconView = searchIcon;
        if (searchIconView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("search_icon");
            throw null;
        }
        searchIconView.setOnClickListener(new ClickActionListener(this, 8));

        // When the intent has an assetType extra, its four extras are copied in this mapping:
        // assetType to filterPurchaseDate, assetCategory to filterDepartment, assetGroup to
        // historyText, assetSubGroup to filterAssetType. getStringExtra returns null for a missing
        // extra, and that null then fails the checkNotNull calls below. Without assetType the
        // fields keep whatever the view model already held.
        if (getIntent().hasExtra("assetType")) {
            getViewModel().filterPurchaseDate.set(getIntent().getStringExtra("assetType"));
            getViewModel().filterDepartment.set(getIntent().getStringExtra("assetCategory"));
            getViewModel().historyText.set(getIntent().getStringExtra("assetGroup"));
            getViewModel().filterAssetType.set(getIntent().getStringExtra("assetSubGroup"));
        }
        // filterSubGroup is fixed to "1" before loading.
        getViewModel().filterSubGroup.set("1");
        // All four filters are read back and each must be non-null, or checkNotNull throws a
        // NullPointerException before loadAssignedDetails is called.
        AssetViewModel viewModel = getViewModel();
        Object purchaseDate = getViewModel().filterPurchaseDate.get();
        Intrinsics.checkNotNull(purchaseDate);
        String purchaseDateText = (String) purchaseDate;
        Object department = getViewModel().filterDepartment.get();
        Intrinsics.checkNotNull(department);
        String departmentText = (String) department;
        Object history = getViewModel().historyText.get();
        Intrinsics.checkNotNull(history);
        String historyValue = (String) history;
        Object filterType = getViewModel().filterAssetType.get();
        Intrinsics.checkNotNull(filterType);
        viewModel.loadAssignedDetails(purchaseDateText, departmentText, historyValue, (String) filterType,
                assetType, assetCategory, assetGroup);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Rows stack vertically. Nested scrolling is off, so the list does not pass its scrolls on
        // to an enclosing scrolling parent.
        getBinding().recyclerView.setLayoutManager(linearLayoutManager);
        getBinding().recyclerView.setNestedScrollingEnabled(false);
        // titleView clicks go to a ClickDispatcher built with 7. The clear link below uses a
        // different ClickDispatcher class, built with 11.
        getBinding().titleView.setOnClickListener(new ClickDispatcher(7, this));

        View clearButton = tvSearchClear;
        if (clearButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvSearchClear");
            throw null;
        }
        clearButton.setOnClickListener(new app.click.ClickDispatcher(11, this));
        // All three events are observed with this activity as lifecycle owner, so LiveData drops
        // the observers when the activity is destroyed. Each Function1 handler is wrapped in a
        // LiveDataObserver so it can be passed to observe.
        SingleLiveEvent messageEvent = getViewModel().messageEvent;
        AssignAssetDetailStateHandler stateHandler = new AssignAssetDetailStateHandler(this);
        messageEvent.observe(this, new LiveDataObserver(stateHandler));
        SingleLiveEvent myAssetListEvent = getViewModel().myAssetListEvent;
        AssignAssetOpenDetail openDetail = new AssignAssetOpenDetail(this);
        myAssetListEvent.observe(this, new LiveDataObserver(openDetail));
        SingleLiveEvent trackerEvent = getViewModel().trackerEvent;
        AssetHistoryOpener historyOpener = new AssetHistoryOpener(this);
        trackerEvent.observe(this, new LiveDataObserver(historyOpener));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Home goes back. button_actionable opens a list dialog whose entries depend on
        // filterOffice: "MyAsset" uses actionLabels after initActionLabels, "AssignAsset" builds a
        // two-entry list, and any other value shows nothing. The method returns true for every
        // item id.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.button_actionable) {
            Object office = getViewModel().filterOffice.get();
            // filterOffice must be set; a null value throws a NullPointerException when the
            // actionable item is tapped.
            Intrinsics.checkNotNull(office);
            AlertDialog.Builder builder;
            if (((String) office).equals("MyAsset")) {
                getViewModel().initActionLabels();
                String[] actionLabels = getViewModel().actionLabels.toArray(new String[0]);
                builder = new AlertDialog.Builder(this);
                String title = getString(R.string.make_your_selection);
                builder.setTitle(title);
                builder.setItems((CharSequence[]) actionLabels, new SimpleDialogClickListener(1));
            } else {
                Object currentOffice = getViewModel().filterOffice.get();
                Intrinsics.checkNotNull(currentOffice);
                if (!((String) currentOffice).equals("AssignAsset")) {
                    return true;
                }
                AssetViewModel viewModel = getViewModel();
                // assetNumbers is replaced with a new list on each tap, so the dialog always has
                // exactly two entries and never accumulates older ones.
                viewModel.assetNumbers = new ArrayList<>();
                Application application = viewModel.getApplication();
                IvParameterSpec ivSpec = SecurePreferences.IV;
                ArrayList<String> labels;
                String label;
                // Labels follow the stored app language
                if (StringsKt.equals(SecurePreferences.Companion.getSecureString(application, "lang", "en"), "gu", false)) {
                    viewModel.assetNumbers.add("\u0ab8\u0acb\u0a82\u0aaa\u0acb");
                    labels = viewModel.assetNumbers;
                    label = "\u0aa8\u0aae\u0ac2\u0aa8\u0acb";
                } else {
                    viewModel.assetNumbers.add("Assign");
                    labels = viewModel.assetNumbers;
                    label = "Template";
                }
                labels.add(label);
                // toArray with a zero-length array returns a new String array sized to the list,
                // here 2.
                String[] assetNo = getViewModel().assetNumbers.toArray(new String[0]);
                builder = new AlertDialog.Builder(this);
                String title = getString(R.string.make_your_selection);
                builder.setTitle(title);
                builder.setItems((CharSequence[]) assetNo, new DialogButtonClickListener(1));
            }
            builder.create().show();
        }
        return true;
    }

    /**
     * Registering in the constructor follows the AndroidX rule that result callbacks be registered
     * before the activity reaches STARTED; registering later throws.
     */
    public AssignAssetListDetailActivity() {
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        activityResultLauncher = (ActivityResultLauncher) registerForActivityResult(contract, new CallbackDispatcher(9, this));
    }

    public final RecyclerTitleBinding getBinding() {
        RecyclerTitleBinding binding = bindingObj;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
        return binding;
    }

    /**
     * A new ViewModelProvider is made on each call, but it returns the AssetViewModel already
     * stored for this activity. So every call, including those from the adapter, sees the same
     * fields.
     */
    @Override
    public final AssetViewModel getViewModel() {
        return new ViewModelProvider(this).get(AssetViewModel.class);
    }

    @Override
    public final void onBackPressed() {
        // The stay and push_to_right animations replace the default transition for the back
        // navigation.
        super.onBackPressed();
        overridePendingTransition(R.anim.stay, R.anim.push_to_right);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_file_movement, menu);
        MenuItem item;
        if (menu != null) {
            item = menu.findItem(R.id.button_actionable);
        } else {
            item = null;
        }
        // The actionable item is kept in menuItem and hidden when the menu is built; it stays
        // hidden until something calls setVisible(true) on it.
        menuItem = item;
        if (item != null) {
            item.setVisible(false);
        }
        return true;
    }

    /**
     * Reads the view model on every call, so the count and the rows follow assignedAssetObjs as it
     * currently stands. After that list changes, the adapter has to be notified before the screen
     * updates.
     */
    public final class AssignAssetListAdapter extends RecyclerView.Adapter {
        public final AssignAssetListDetailActivity owner = AssignAssetListDetailActivity.this;
        public AssetAssignItemBinding itemManageAsset;

        @Override
        public final int getItemCount() {
            return AssignAssetListDetailActivity.this.getViewModel().assignedAssetObjs.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // Each row binding gets the whole view model, its position and the asset at that
            // position. executePendingBindings applies them immediately, so a recycled row does
            // not show the previous row's values during layout.
            itemHolder.itemBinding.setAssetStatus(AssignAssetListDetailActivity.this.getViewModel());
            itemHolder.itemBinding.setPosition(position);
            itemHolder.itemBinding.setAssetObj(AssignAssetListDetailActivity.this.getViewModel().assignedAssetObjs.get(position));
            itemHolder.itemBinding.executePendingBindings();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // itemManageAsset is overwritten on every call, so it always refers to the last row
            // created. Each ItemViewHolder keeps its own binding for later binds.
            itemManageAsset = (AssetAssignItemBinding) StringFormatter.inflateBinding(parent, "parent",
                    R.layout.item_assign_asset_list_detail, parent, null,
                    "inflate(\n               \u2026      false\n            )");
            AssetAssignItemBinding itemBinding = itemManageAsset;
            if (itemBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemManageAsset");
                throw null;
            }
            return new ItemViewHolder(itemBinding);
        }

        public final class ItemViewHolder extends RecyclerView.ViewHolder {
            public AssetAssignItemBinding itemBinding;

            public ItemViewHolder(AssetAssignItemBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
            }
        }
    }
}
