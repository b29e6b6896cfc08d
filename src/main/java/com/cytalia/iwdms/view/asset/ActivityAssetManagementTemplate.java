/*
 * Loads and shows the template for one asset. On creation it binds the layout and runs a UiTask.
 * It then copies the assetNo and ReferenceNo extras into the view model's subGroupText and
 * searchText and passes both values to loadMyAssetDetail. Messages from the view model then reach
 * AssetTemplateResultHandler through ManagementTemplateObserver.
 */
package com.cytalia.iwdms.view.asset;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.emoji2.text.UiTask;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.databinding.ActivityAssetManagementTemplateBinding;
import app.asset.handler.AssetTemplateResultHandler;
import app.ui.SingleLiveEvent;
import app.asset.viewmodel.AssetViewModel;

import com.cytalia.iwdms.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityAssetManagementTemplate extends BaseActivity<AssetViewModel> {

    public static final int DEFAULT_FLAG = 0;
    public ActivityAssetManagementTemplateBinding binding;
    public androidx.appcompat.widget.Toolbar toolbar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding assetManagementTemplatebinding = DataBindingUtil.setContentView(this, R.layout.activity_asset_management_template);
        Intrinsics.checkNotNullExpressionValue(assetManagementTemplatebinding, "setContentView(this, R.l\u2026sset_management_template)");
        this.binding = (ActivityAssetManagementTemplateBinding) assetManagementTemplatebinding;

        // onCreate already runs on the UI thread, so runOnUiThread executes this task at once,
        // before the extras are read.
        this.runOnUiThread( new UiTask( 5, this));


        // Both extras are copied only when assetNo is present. The ReferenceNo extra is read
        // without a check of its own.
        if (this.getIntent().hasExtra("assetNo")) {
            this.createViewModel().subGroupText.set(this.getIntent().getStringExtra("assetNo"));
            this.createViewModel().searchText.set(getIntent().getStringExtra("ReferenceNo"));
        }

        AssetViewModel viewModel = this.createViewModel();
        Object assetNo = this.createViewModel().subGroupText.get();
        // Both view model fields must hold non-null values by now, whether from the extras or from
        // earlier use of the shared view model. Otherwise checkNotNull throws.
        Intrinsics.checkNotNull(assetNo);
        String assetNumber = (String) assetNo;
        Object referenceNo = this.createViewModel().searchText.get();
        Intrinsics.checkNotNull(referenceNo);
        viewModel.loadMyAssetDetail(assetNumber, (String) referenceNo);
        SingleLiveEvent messageEvent = createViewModel().messageEvent;
        AssetTemplateResultHandler resultHandler = new AssetTemplateResultHandler(this);
        messageEvent.observe(this, new ManagementTemplateObserver(resultHandler));
    }

    @Override
    public final AssetViewModel getViewModel() {
        return createViewModel();
    }

    public final AssetViewModel createViewModel() {
        return new ViewModelProvider(this).get(AssetViewModel.class);
    }

    /** Dismisses the loading dialog (BaseActivity.hideProgress). */
    public final void hideLoader() {
        hideProgress();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Placed right after super.onBackPressed so the exit uses the stay and push_to_right
        // animations.
        this.overridePendingTransition(R.anim.stay, R.anim.push_to_right);

    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only this id leads back. Every item is reported as handled.
        if (item.getItemId() == 16908332) {
            this.onBackPressed();
        }

        return true;
    }
}
