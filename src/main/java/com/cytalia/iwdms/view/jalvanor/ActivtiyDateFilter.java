/*
 * Shows a date filter screen with a transparent status bar, binding its layout to a
 * JalvaNorViewModel and handling that view model's page events through DateFilterActions. Back
 * closes it with a slide-down animation.
 */
package com.cytalia.iwdms.view.jalvanor;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.databinding.IconTextItemBinding;
import app.ui.SingleLiveEvent;
import app.jalvanor.JalvaNorViewModel;
import app.draderia.DateFilterActions;

import com.cytalia.iwdms.R;

/**
 * Because ViewModelProvider is given this activity, the date filter gets its own
 * JalvaNorViewModel, separate from the one in the inbox or draft screens.
 */
public final class ActivtiyDateFilter extends BaseActivity<JalvaNorViewModel> {

    public ActivtiyDateFilter context;

    @SuppressLint("ObsoleteSdkInt")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            context = this;
            Window window = getWindow();
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The status bar colour only takes effect while the window draws system bar
            // backgrounds, so that flag is added first.
            window.setStatusBarColor(ContextCompat.getColor(context, R.color.transperent));
            IconTextItemBinding binding = (IconTextItemBinding) DataBindingUtil.setContentView(this, R.layout.activity_activity_date_filter);
            // The layout reads the view model through its item variable.
            binding.setItem(getViewModel());

            SingleLiveEvent pageEvent = getViewModel().pageEvent;
            // DateFilterObserver passes each page event to DateFilterActions, and only while this
            // activity is at least started.
            pageEvent.observe(this, new DateFilterObserver(new DateFilterActions(this)));

    }


    @Override
    public JalvaNorViewModel getViewModel() {
        return new ViewModelProvider(this).get(JalvaNorViewModel.class);
    }

    @Override
    public void onBackPressed() {
        // finish comes first, so the transition applies to this screen closing: it slides down
        // while the screen beneath stays still.
        finish();
        overridePendingTransition(R.anim.stay, R.anim.push_to_bottom);
    }

}
