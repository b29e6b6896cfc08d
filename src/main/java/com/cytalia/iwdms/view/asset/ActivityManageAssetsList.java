/*
 * Shows the asset assignment list. onCreate binds a list layout to the shared AssetViewModel and
 * sets up the toolbar with an up arrow and custom title. It then sets filterSubGroup to "1",
 * requests assigned assets, and wires the list, its button and two event observers. The inner
 * adapter reads rows from the view model's assignedAssets on every count and bind, so the view
 * model is the single store of rows. A FunctionObserver forwards myAssetListEvent values to a
 * ManageAssetsClickAction built with this activity.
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.asset.handler.ManageAssetsClickAction;
import app.asset.viewmodel.AssetViewModel;
import app.base.BaseActivity;
import app.databinding.GeneralAssetAssignBinding2;
import app.databinding.ListScreenBinding;
import app.dashboard.ApiResultObserver;
import app.ui.SingleLiveEvent;
import app.ui2.OnClickDispatcher;

import app.util.StringFormatter;

import kotlin.jvm.functions.Function1;

import com.cytalia.iwdms.R;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityManageAssetsList extends BaseActivity<AssetViewModel> {
    /**
     * Assigned once in onCreate; the list, the button and the layout's view model variable are all
     * reached through it.
     */
    public ListScreenBinding binding;
    /** The same binding, as the merged click and result handlers name it. */
    public ListScreenBinding bindingObj;
    public Toolbar toolbar;
    /**
     * Set first in onCreate and used as the context for the layout manager.
     */
    public ActivityManageAssetsList mContext;
    public ManageAssetsAdapter adapter;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mContext = this;
        // setContentView installs the layout and returns its generated binding; the cast to
        // ListScreenBinding holds only while that layout generates this type.
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_asset_recyclerview);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.l\u2026ivity_asset_recyclerview)");
        binding = (ListScreenBinding) contentBinding;
        bindingObj = binding;
        binding.setViewModel(getViewModel());
        View toolbarView = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbarView, "this.findViewById(R.id.toolbar)");
        toolbar = (Toolbar) toolbarView;
        View titleView = findViewById(R.id.toolbar_title);
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(R.id.toolbar_title)");
        ((AppCompatTextView) titleView).setText(R.string.assign_asset);
        Toolbar firstToolbar = toolbar;
        // toolbar was just assigned from a view checked non-null, so this proceeds; the else
        // throws only for an empty field.
        if (toolbar != null) {
            setSupportActionBar(firstToolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }

            ActionBar secondActionBar = getSupportActionBar();
            if (secondActionBar != null) {
                secondActionBar.setDisplayShowHomeEnabled(true);
            }

            Toolbar secondToolbar = toolbar;
            if (toolbar != null) {
                // The toolbar is set as action bar again before its built-in title is hidden,
                // since toolbar_title already shows the screen name.
                setSupportActionBar(secondToolbar);
                secondActionBar = getSupportActionBar();
                if (secondActionBar != null) {
                    secondActionBar.setDisplayShowTitleEnabled(false);
                }

                // The filter is set before loadAssignedAssets is called, so it is already in place
                // when the load starts.
                getViewModel().filterSubGroup.set("1");
                getViewModel().loadAssignedAssets();
                LinearLayoutManager manager;
                if (mContext != null) {
                    manager = new LinearLayoutManager(this);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }

                if (binding != null) {
                    binding.recyclerList.setLayoutManager(manager);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }

                if (binding != null) {
                    // Turning nested scrolling off keeps the list out of nested scrolling with its
                    // parent layout.
                    binding.recyclerList.setNestedScrollingEnabled(false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }

                if (binding != null) {
                    // The button click is handed to a shared dispatcher built from the number
                    // given here and this activity.
                    binding.button.setOnClickListener(new OnClickDispatcher(4, this));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }

                // Both observers use this activity as lifecycle owner, so they receive values only
                // while it is started and are dropped when it is destroyed.
                getViewModel().messageEvent.observe(this, new ApiResultObserver(3, this));
                SingleLiveEvent assetListEvent = getViewModel().myAssetListEvent;
                ManageAssetsClickAction manageAssetsClickAction = new ManageAssetsClickAction(this);
                assetListEvent.observe(this, new FunctionObserver(manageAssetsClickAction));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
    }

    @Override
    public final AssetViewModel getViewModel() {
        // ViewModelProvider keys the instance by class in this activity's store, so every call
        // returns the same AssetViewModel.
        return new ViewModelProvider(this).get(AssetViewModel.class);
    }

    @Override
    public final void onBackPressed() {
        // super finishes the screen; the exit animation has to be set right after that finish to
        // replace the default.
        super.onBackPressed();
        this.overridePendingTransition(R.anim.stay, R.anim.push_to_right);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only this item id leads back; every selection returns true, so none falls through to
        // default handling.
        if (item.getItemId() == 16908332) {
            onBackPressed();
        }

        return true;
    }

    /**
     * Keeps no copy of its rows; after assignedAssets changes, the adapter must be notified before
     * the list redraws.
     */
    public final class ManageAssetsAdapter extends RecyclerView.Adapter {
        public final ActivityManageAssetsList activity = ActivityManageAssetsList.this;
        /**
         * Holds the most recently inflated row binding; each onCreateViewHolder call replaces it,
         * while each holder keeps its own.
         */
        public GeneralAssetAssignBinding2 itemManageAsset;

        @Override
        public final int getItemCount() {
            // Counted live from the view model, so an empty list shows no rows.
            int count = getViewModel().assignedAssets.size();
            return count;
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ManageAssetsViewHolder viewHolder = (ManageAssetsViewHolder) holder;
            viewHolder.binding.setAssetModel(getViewModel());
            viewHolder.binding.setPosition(position);
            // Row 0, for example, binds assignedAssets.get(0); because the count comes from the
            // same list, positions stay within its size.
            viewHolder.binding.setAssignment(getViewModel().assignedAssets.get(position));
            // Applies the values immediately instead of on the next frame, so a recycled row does
            // not flash the previous assignment.
            viewHolder.binding.executePendingBindings();

        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The result of StringFormatter.inflate for the row layout is cast to
            // GeneralAssetAssignBinding2; any other binding type fails that cast.
            itemManageAsset = (GeneralAssetAssignBinding2) StringFormatter.inflate(parent, "parent", R.layout.item_manage_asset_list, parent, null,
                    "inflate(\n               \u2026      false\n            )");
            GeneralAssetAssignBinding2 item = itemManageAsset;
            if (item != null) {
                ManageAssetsViewHolder viewHolder = new ManageAssetsViewHolder(item);
                return viewHolder;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("itemManageAsset");
                throw null;
            }

        }

        /**
         * Keeps the row binding so values can be set on bind without looking up views.
         */
        public final class ManageAssetsViewHolder extends RecyclerView.ViewHolder {
            public GeneralAssetAssignBinding2 binding;

            public ManageAssetsViewHolder(GeneralAssetAssignBinding2 mRowBinding) {
                super(mRowBinding.getRoot());
                binding = mRowBinding;
            }
        }
    }

    /**
     * Wraps a Kotlin function as a LiveData Observer whose equality and hash follow that function.
     */
    public static final class FunctionObserver implements Observer, FunctionAdapter {
        public final Function1 function;

        @Override
        public final boolean equals(Object other) {
            boolean same;
            if (other instanceof Observer && other instanceof FunctionAdapter) {
                FunctionAdapter adapter = (FunctionAdapter) other;
                // Only an object that is both Observer and FunctionAdapter can match; its delegate
                // is compared with Intrinsics.areEqual, which treats two nulls as equal.
                same = Intrinsics.areEqual(function, adapter.getFunctionDelegate());
            } else {
                same = false;
            }

            return same;
        }

        @Override
        public final Function1 getFunctionDelegate() {
            return function;
        }

        @Override
        public final int hashCode() {
            // Hashes the same function equals compares, keeping the two consistent.
            return function.hashCode();
        }

        @Override
        public final void onChanged(Object value) {
            // Each emitted value goes to the function unchanged.
            function.invoke(value);
        }

        /**
         * The handler is stored as a Function1, which compiles only because
         * ManageAssetsClickAction is itself a Function1.
         */
        public FunctionObserver(ManageAssetsClickAction function) {
            this.function = function;
        }

    }
}
