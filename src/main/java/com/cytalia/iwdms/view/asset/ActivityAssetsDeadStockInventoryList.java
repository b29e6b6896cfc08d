/*
 * Shows the dead stock inventory screen. onCreate binds a list layout to the shared AssetViewModel
 * and sets the toolbar up as the action bar, with an up arrow and a custom title. It then wires
 * the list, its button and the message observer, and finally asks the view model to load dead
 * stock using the view model's own page size. The inner adapter reads rows from the view model's
 * deadStockAssets on every count and bind, so that list is the single store for what the screen
 * shows.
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

import app.appointment.ui.ObserverDispatcher2;
import app.base.BaseActivity;
import app.click.ClickDispatcher;
import app.databinding.DeadStockItemBinding;
import app.databinding.ListScreenBinding;
import app.util.StringFormatter;
import app.asset.viewmodel.AssetViewModel;

import com.cytalia.iwdms.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityAssetsDeadStockInventoryList extends BaseActivity<AssetViewModel> {
    /**
     * Assigned once in onCreate; the row list, the button and the layout's view model variable are
     * all reached through it.
     */
    public ListScreenBinding binding;
    /** The same binding, as the merged click and result handlers name it. */
    public ListScreenBinding bindingObj;
    public Toolbar toolbar;
    /**
     * Set first thing in onCreate and used as the context for the layout manager.
     */
    public ActivityAssetsDeadStockInventoryList mContext;
    public DeadStockAdapter adapter;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mContext = this;
        // setContentView both installs the layout and returns its generated binding, which is cast
        // to ListScreenBinding; the cast holds only while that layout generates this binding type.
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_asset_recyclerview);

        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.l\u2026ivity_asset_recyclerview)");
        binding = (ListScreenBinding) contentBinding;
        bindingObj = binding;
        // Gives the layout's binding expressions the same view model instance the adapter reads
        // from.
        binding.setViewModel(getViewModel());
        View toolbarView = this.findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbarView, "this.findViewById(R.id.toolbar)");
        toolbar = (Toolbar) toolbarView;
        View titleView = this.findViewById(R.id.toolbar_title);
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(R.id.toolbar_title)");
        ((AppCompatTextView) titleView).setText(R.string.dead_stock_inventory);
        Toolbar firstToolbar = toolbar;
        // toolbar was just assigned from a view checked non-null, so this branch proceeds; the
        // else path throws only if the field were empty.
        if (firstToolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        } else {
            this.setSupportActionBar(firstToolbar);
            ActionBar actionBar = this.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }

            ActionBar secondActionBar = this.getSupportActionBar();
            if (secondActionBar != null) {
                secondActionBar.setDisplayShowHomeEnabled(true);
            }

            Toolbar secondToolbar = toolbar;
            if (secondToolbar == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                throw null;
            } else {
                // The toolbar is set as action bar again before its built-in title is hidden;
                // toolbar_title already shows the screen name, so the default title would
                // duplicate it.
                this.setSupportActionBar(secondToolbar);
                secondActionBar = this.getSupportActionBar();
                if (secondActionBar != null) {
                    secondActionBar.setDisplayShowTitleEnabled(false);
                }

                // messageEvent gets 1 and is cleared here, both before the observer below is
                // attached.
                this.getViewModel().messageEvent.setValue(1);
                this.getViewModel().messageEvent.clear();

                LinearLayoutManager manager;
                if (this.mContext != null) {
                    manager = new LinearLayoutManager(this);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }

                if (this.binding != null) {
                    binding.recyclerList.setLayoutManager(manager);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }

                if (this.binding != null) {
                    // With nested scrolling off, the list does not take part in nested scrolling
                    // with its parent layout.
                    binding.recyclerList.setNestedScrollingEnabled(false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }

                if (this.binding != null) {
                    binding.button.setOnClickListener(new ClickDispatcher(7, this));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }

                // The observer is bound to this activity's lifecycle, so it receives values only
                // while the screen is started and is removed when it is destroyed.
                this.getViewModel().messageEvent.observe(this, new ObserverDispatcher2(1, this));

                // Loading is requested last, after the observer above is in place.
                this.getViewModel().loadDeadStock(this.getViewModel().pageSize);
            }
        }
    }

    @Override
    public final AssetViewModel getViewModel() {
        // ViewModelProvider keys the instance by class in this activity's store, so each call
        // returns the same AssetViewModel even though a new provider is built every time.
        return new ViewModelProvider(this).get(AssetViewModel.class);
    }

    @Override
    public final void onBackPressed() {
        // super finishes the screen; the exit animation has to be set right after that finish to
        // replace the default transition.
        super.onBackPressed();
        this.overridePendingTransition(R.anim.stay, R.anim.push_to_right);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only this item id leads back; every selection returns true, so none is passed on to
        // default handling.
        if (item.getItemId() == 16908332) {
            onBackPressed();
        }

        return true;
    }

    /**
     * Keeps no copy of the rows; after deadStockAssets changes, the adapter must be notified
     * before the list redraws.
     */
    public final class DeadStockAdapter extends RecyclerView.Adapter {
        public final ActivityAssetsDeadStockInventoryList activity = ActivityAssetsDeadStockInventoryList.this;
        /**
         * Holds the most recently inflated row binding; each onCreateViewHolder call overwrites
         * it, while each holder keeps its own.
         */
        public DeadStockItemBinding itemDeadStock;

        @Override
        public final int getItemCount() {
            // Counted live from the view model, so an empty list gives zero rows.
            int count = ActivityAssetsDeadStockInventoryList.this.getViewModel().deadStockAssets.size();
            return count;
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            DeadStockViewHolder viewHolder = (DeadStockViewHolder) holder;

            viewHolder.binding.setViewModel(ActivityAssetsDeadStockInventoryList.this.getViewModel());
            // Row 2, for example, binds deadStockAssets.get(2); the count and the list come from
            // the same source, so positions stay in range.
            viewHolder.binding.setDeadStockItem(ActivityAssetsDeadStockInventoryList.this.getViewModel().deadStockAssets.get(position));

            viewHolder.binding.setPosition(position);
            // Applies the new values at once rather than on the next frame, so a recycled row does
            // not briefly show the previous item.
            viewHolder.binding.executePendingBindings();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The result of StringFormatter.inflate for the row layout is cast to
            // DeadStockItemBinding; a different binding type there would fail the cast.
            itemDeadStock = (DeadStockItemBinding) StringFormatter.inflate(parent, "parent", R.layout.item_asset_dead_stock_inventory_list, parent, null,
                    "inflate(\n               \u2026      false\n            )");
            DeadStockItemBinding item = itemDeadStock;
            if (item != null) {
                DeadStockViewHolder viewHolder = new DeadStockViewHolder(item);
                return viewHolder;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("itemDeadStock");
                throw null;
            }
        }

        /**
         * Keeps the row binding so values can be set on bind without looking up views.
         */
        public final class DeadStockViewHolder extends RecyclerView.ViewHolder {
            public DeadStockItemBinding binding;

            public DeadStockViewHolder(DeadStockItemBinding mRowBinding) {
                super(mRowBinding.getRoot());
                binding = mRowBinding;
            }
        }
    }
}
