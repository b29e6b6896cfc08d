/*
 * Shows the app-update screen: the layout is bound to the activity's StatusViewModel, and its
 * statusData is observed for the activity's lifetime, with each value handed to a
 * ScreenEventObserver built with this activity.
 */
package com.cytalia.iwdms.view.user;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.base.BaseViewModel;
import app.databinding.BaseTextBinding;
import app.observer.ScreenEventObserver;
import app.viewmodel.StatusViewModel;

import com.cytalia.iwdms.R;

import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateActivity extends BaseActivity {
   public static final int DEFAULT_VALUE = 0;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ViewDataBinding db = DataBindingUtil.setContentView(this, R.layout.activity_app_update);
      Intrinsics.checkNotNullExpressionValue(db, "setContentView(this, R.layout.activity_app_update)");
      ((BaseTextBinding)db).setViewModel(new ViewModelProvider(this).get(StatusViewModel.class));
      // ViewModelProvider returns the same instance bound on the line above, so the observed data
      // is the data the layout shows.
      StatusViewModel statusViewModel = new ViewModelProvider(this).get(StatusViewModel.class);
      statusViewModel.statusData.observe(this, new ScreenEventObserver(21, this));
   }

   @Override
   public final void onBackPressed() {
   }

   @Override
   public final BaseViewModel getViewModel() {
      return new ViewModelProvider(this).get(StatusViewModel.class);
   }
}
