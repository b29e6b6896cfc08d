/*
 * Shows the detail of one department inventory asset. onCreate binds the layout to the activity's
 * AssetViewModel as its handler, sets up the toolbar and a visible template action, and takes the
 * asset number and reference number from intent extras when present. It then asks the view model
 * to load the asset detail with those values and observes messageEvent through ApiResultObserver
 * for the outcome. Back and the up arrow leave with a slide-to-right animation, while other menu
 * items go to the superclass.
 */
package com.cytalia.iwdms.view.asset;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.asset.viewmodel.AssetViewModel;
import app.base.BaseActivity;
import app.click.ClickDispatcher;
import app.dashboard.ApiResultObserver;
import app.databinding.AssetBindingBase;

import com.cytalia.iwdms.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityAssetDepartmentInventoryDetail extends BaseActivity<AssetViewModel> {
    public static final int INITIAL_VALUE = 0;
    public AppCompatImageView actionTemplate;
    public AssetBindingBase binding;
    /**
     * Holds this activity itself once onCreate starts.
     */
    public ActivityAssetDepartmentInventoryDetail self;
    public Toolbar toolbar;

    @Override
    public final AssetViewModel getViewModel() {
        // Each call returns the one AssetViewModel stored for this activity, so values set here
        // are seen by the load call and the observer.
        return new ViewModelProvider(this).get(AssetViewModel.class);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.self = this;
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_asset_department_inventory_details);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(\n        …details\n                )");
        AssetBindingBase assetBindingBase = (AssetBindingBase) contentBinding;
        this.binding = assetBindingBase;
        // The view model is bound as the layout's handler variable.
        assetBindingBase.setHandler(getViewModel());
        setFinishOnTouchOutside(true);
        View findViewById = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.toolbar)");
        this.toolbar = (Toolbar) findViewById;
        View findViewById2 = findViewById(R.id.toolbar_title);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.toolbar_title)");
        ((AppCompatTextView) findViewById2).setText(R.string.department_inventory);
        Toolbar toolbar2 = this.toolbar;
        if (toolbar2 != null) {
            setSupportActionBar(toolbar2);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
            ActionBar actionBar2 = getSupportActionBar();
            if (actionBar2 != null) {
                actionBar2.setDisplayShowHomeEnabled(true);
            }
            Toolbar toolbar3 = this.toolbar;
            if (toolbar3 != null) {
                setSupportActionBar(toolbar3);
                ActionBar actionBar3 = getSupportActionBar();
                if (actionBar3 != null) {
                    // The default title is hidden so only the toolbar_title text set above shows.
                    actionBar3.setDisplayShowTitleEnabled(false);
                }
                View findViewById3 = findViewById(R.id.action_template);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.action_template)");
                AppCompatImageView appCompatImageView = (AppCompatImageView) findViewById3;
                this.actionTemplate = appCompatImageView;
                appCompatImageView.setVisibility(View.VISIBLE);
                AppCompatImageView appCompatImageView2 = this.actionTemplate;
                if (appCompatImageView2 != null) {
                    // Clicks on the now visible action_template icon go to a ClickDispatcher built
                    // with code 5 and this activity.
                    appCompatImageView2.setOnClickListener(new ClickDispatcher(5, this));
                    // Without the "assetNumber" extra, both fields keep whatever the view model
                    // already holds; "refNo" is read only when "assetNumber" is present.
                    if (getIntent().hasExtra("assetNumber")) {
                        getViewModel().subGroupText.set(getIntent().getStringExtra("assetNumber"));
                        getViewModel().groupText.set(getIntent().getStringExtra("refNo"));
                    }
                    AssetViewModel viewModel = getViewModel();
                    Object obj = getViewModel().subGroupText.get();
                    // Both values must be non-null by now, or checkNotNull throws
                    // NullPointerException before any load starts.
                    Intrinsics.checkNotNull(obj);
                    String str = (String) obj;
                    Object obj2 = getViewModel().groupText.get();
                    Intrinsics.checkNotNull(obj2);
                    // The asset number is passed first and the reference number second.
                    viewModel.loadMyAssetDetail(str, (String) obj2);
                    // The observer is added after the load call, but a value already posted is
                    // still delivered, since LiveData hands the latest value to an observer when
                    // it becomes active.
                    getViewModel().messageEvent.observe(this, new ApiResultObserver(1, this));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("action_template");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("toolbar");
        throw null;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // No finish call follows here; the superclass handles leaving, and the screen slides out
        // to the right.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        if (menuItem.getItemId() == android.R.id.home) {
            // Home leaves the same way as back, and any other item falls through to the
            // superclass.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
