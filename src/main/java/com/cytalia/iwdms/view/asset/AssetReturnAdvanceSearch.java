/*
 * Advance search screen for returns. onCreate makes the status bar transparent, binds the layout
 * to the shared AssetViewModel as its handler, and routes messageEvent values to
 * AdvancedSearchClickHandler. Back closes the screen with a slide-down animation.
 */
package com.cytalia.iwdms.view.asset;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import com.cytalia.iwdms.R;

import app.databinding.BaseItemBinding;

import app.asset.handler.AdvancedSearchClickHandler;

import app.asset.viewmodel.AssetViewModel;
import androidx.core.content.ContextCompat;

public final class AssetReturnAdvanceSearch extends BaseActivity<AssetViewModel> {
    public static final int DEFAULT_VALUE = 0;
    public AssetReturnAdvanceSearch mContext;

    @Override
    @SuppressLint("ObsoleteSdkInt")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = this;
        Window window = this.getWindow();
        // draw the system bar backgrounds
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        AssetReturnAdvanceSearch context = this.mContext;
        // The status bar color only applies while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so the
        // flag is added first.
        window.setStatusBarColor(ContextCompat.getColor(context, R.color.transperent));
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_asset_return_advance_search);
        ((BaseItemBinding) viewDataBinding).setHandler(this.getViewModel());
        this.getViewModel().messageEvent.observe(this, new SearchCallbackObserver(new AdvancedSearchClickHandler(this)));
    }

    @Override
    public final AssetViewModel getViewModel() {
        return new ViewModelProvider(this).get(AssetViewModel.class);
    }

    @Override
    public final void onBackPressed() {
        // finish() is called directly, and push_to_bottom then replaces the default exit
        // transition.
        this.finish();
        this.overridePendingTransition(R.anim.stay, R.anim.push_to_bottom);
    }
}
