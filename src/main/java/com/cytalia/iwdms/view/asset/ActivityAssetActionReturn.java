/*
 * Shows the return-asset form for one asset, filled from the launching intent. onCreate inflates a
 * FilterLayoutBinding bound to the activity's AssetViewModel and copies the intent extras into
 * fields and observable view-model fields. It then sets up the toolbar with an up arrow and
 * observes messageEvent, handing each value to ReturnAssetAction through ReturnObserver. Back and
 * the up arrow both leave with a slide-to-right animation.
 */
package com.cytalia.iwdms.view.asset;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.asset.handler.ReturnAssetAction;
import app.asset.viewmodel.AssetViewModel;
import app.base.BaseActivity;
import app.databinding.FilterLayoutBinding;

import com.cytalia.iwdms.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class ActivityAssetActionReturn extends BaseActivity<AssetViewModel> {
    public static final int INITIAL_VALUE = 0;
    /**
     * The "" defaults keep these fields non-null when the intent has no "assetNo" extra.
     */
    public String assetNo = "";
    public String assignDate = "";
    public FilterLayoutBinding binding;
    public String previousOwner = "";
    public String referenceNo = "";
    public Toolbar toolbar;

    @Override
    public final AssetViewModel getViewModel() {
        // ViewModelProvider returns the same AssetViewModel stored for this activity on every
        // call, so all the getViewModel calls below touch one instance.
        return new ViewModelProvider(this).get(AssetViewModel.class);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_asset_action_return);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.l…vity_asset_action_return)");
        FilterLayoutBinding filterLayoutBinding = (FilterLayoutBinding) contentBinding;
        this.binding = filterLayoutBinding;
        filterLayoutBinding.setViewModel(getViewModel());
        // When the activity is shown as a floating window, a touch outside it finishes the
        // activity.
        setFinishOnTouchOutside(true);
        // Only "assetNo" is checked for presence; ReferenceNo, PreviousOwner and assignDate must
        // then be present too, or checkNotNull throws NullPointerException.
        if (getIntent().hasExtra("assetNo")) {
            String stringExtra = getIntent().getStringExtra("assetNo");
            Intrinsics.checkNotNull(stringExtra);
            this.assetNo = stringExtra;
            String stringExtra2 = getIntent().getStringExtra("ReferenceNo");
            Intrinsics.checkNotNull(stringExtra2);
            this.referenceNo = stringExtra2;
            String stringExtra3 = getIntent().getStringExtra("PreviousOwner");
            Intrinsics.checkNotNull(stringExtra3);
            this.previousOwner = stringExtra3;
            // A previous owner of exactly "0" is replaced with an empty string, so the form shows
            // a blank owner.
            if (stringExtra3.equals("0")) {
                this.previousOwner = "";
            }
            if (this.previousOwner.equals("0")) {
                this.previousOwner = "";
            }
            String stringExtra4 = getIntent().getStringExtra("assignDate");
            Intrinsics.checkNotNull(stringExtra4);
            this.assignDate = stringExtra4;
            // These four extras are optional, and a missing one puts null into its observable
            // field.
            getViewModel().officeName.set(getIntent().getStringExtra("officeName"));
            getViewModel().ownerText.set(getIntent().getStringExtra("Section"));
            getViewModel().userText.set(getIntent().getStringExtra("AssetCurrentOwner"));
            // A current owner of exactly "0" is blanked the same way, while a null value passes
            // through unchanged.
            if (StringsKt.equals(getViewModel().userText.get(), "0", false)) {
                getViewModel().userText.set("");
            }
            getViewModel().locationText.set(getIntent().getStringExtra("SerialNo"));
            // The asset number is logged at error level each time the extras are read.
            Log.e("frgheurig", this.assetNo);
        }
        View findViewById = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.toolbar)");
        this.toolbar = (Toolbar) findViewById;
        View findViewById2 = findViewById(R.id.toolbar_title);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.toolbar_title)");
        ((AppCompatTextView) findViewById2).setText(R.string.return_asset);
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
                    actionBar3.setDisplayShowTitleEnabled(false);
                }
                // Observed with this activity as lifecycle owner, so values arrive only while it
                // is started, and observation ends when it is destroyed.
                getViewModel().messageEvent.observe(this, new ReturnObserver(new ReturnAssetAction(this)));
                return;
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
        // The screen slides out to the right while the previous one stays.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right);
        finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // true is returned for every item, so no selection reaches the superclass, and only home
        // has an effect.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
}
