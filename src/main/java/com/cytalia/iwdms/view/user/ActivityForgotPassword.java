/*
 * Shows the forgot-password screen: it binds the ForgotPasswordViewModel to the layout, sets up
 * the toolbar with a back arrow and a custom title, and restricts long press and selection on the
 * user-name field. Three view-model LiveData streams are observed for this screen's lifetime and
 * passed to observers that are given this activity. A full-screen translucent dialog is made once
 * in onCreate and filled with the one-time-code layout by userLogin, so userLogin must only run
 * after onCreate. The dialog is dismissed when the activity is destroyed.
 */
package com.cytalia.iwdms.view.user;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.databinding.EditFormBinding3;
import app.databinding.SearchFieldBinding;
import app.dispatch.ScreenObserver;
import app.drawer.ConsumingLongClickListener;
import app.drawer.EmptyActionModeCallback;
import app.observer.CaseObserver;
import app.observer.ViewModelObserver;
import app.viewmodel.ForgotPasswordViewModel;

import com.cytalia.iwdms.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityForgotPassword extends BaseActivity<ForgotPasswordViewModel> {
   public static final int DEFAULT_VALUE = 0;
   /**
    * Created once in onCreate and reused by every userLogin call, and each call replaces its
    * content view.
    */
   public Dialog dialog;
   /**
    * Binding of the one-time-code dialog layout. It stays null until userLogin first runs, and
    * each later call replaces it.
    */
   public EditFormBinding3 helper;
   public SearchFieldBinding bindingObj;
   public Toolbar toolbar;
   public ActivityForgotPassword mContext;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Set before anything reads it, so the later null checks on mContext never throw.
      mContext = this;
      ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
      Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.l\u2026activity_forgot_password)");
      this.bindingObj = (SearchFieldBinding)contentView;
      // getViewModel returns the same activity-scoped instance on each call, so the layout, the
      // dialog and the observers all share one view model.
      this.bindingObj.setSearchField(this.getViewModel());
      View toolbarView = this.findViewById(R.id.toolbar);
      Intrinsics.checkNotNullExpressionValue(toolbarView, "findViewById(R.id.toolbar)");
      this.toolbar = (Toolbar)toolbarView;
      View toolbarTitleView = this.findViewById(R.id.toolbar_title);
      Intrinsics.checkNotNullExpressionValue(toolbarTitleView, "findViewById(R.id.toolbar_title)");
      ((AppCompatTextView)toolbarTitleView).setText(R.string.forgot_password1);
      Toolbar toolbar = this.toolbar;
      if (toolbar == null) {
         Intrinsics.throwUninitializedPropertyAccessException("toolbar");
      }

      this.setSupportActionBar(toolbar);
      ActionBar actionBar = this.getSupportActionBar();
      // This is null when the theme supplies no action bar, and then the up arrow is skipped.
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }

      actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayShowHomeEnabled(true);
      }

      toolbar = this.toolbar;
      if (toolbar == null) {
         Intrinsics.throwUninitializedPropertyAccessException("toolbar");
      }

      this.setSupportActionBar(toolbar);
      actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayShowTitleEnabled(false);
      }

      ActivityForgotPassword masterContext = this.mContext;
      if (masterContext == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mContext");
      }

      this.dialog = new Dialog(masterContext, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
      // BaseActivity's onDestroy is final, so the dialog is dismissed on the lifecycle's destroy event.
      getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
         if (event == Lifecycle.Event.ON_DESTROY && this.dialog.isShowing()) {
            this.dialog.dismiss();
         }
      });
      SearchFieldBinding binding = this.bindingObj;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
      }

      // Along with the custom selection callback and long-click listener, the user-name field is
      // made neither long-clickable nor selectable.
      binding.userNameInput.setCustomSelectionActionModeCallback(new EmptyActionModeCallback());
      binding = this.bindingObj;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
      }

      binding.userNameInput.setLongClickable(false);
      binding = this.bindingObj;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
      }

      binding.userNameInput.setTextIsSelectable(false);
      binding = this.bindingObj;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
      }

      binding.userNameInput.setOnLongClickListener(new ConsumingLongClickListener());
      // Each observer is tied to this activity's lifecycle, so it only gets values while the
      // screen is at least started and is dropped on destroy.
      this.getViewModel().navigationEvent.observe(this, new ScreenObserver(15, this));
      this.getViewModel().usernameErrors.observe(this, new ViewModelObserver(24, this));
      this.getViewModel().otpErrors.observe(this, new CaseObserver(20, this));
   }

   /** Shows the dialog in which the one-time code that the server sent is typed. */
   public final void userLogin() {
      // Inflated without a parent because the dialog becomes its host through setContentView. It
      // uses mContext, which onCreate sets.
      ViewDataBinding otpBinding = DataBindingUtil.inflate(LayoutInflater.from(this.mContext), R.layout.dialog_forgot_otp_password, null, false);
      this.helper = (EditFormBinding3)otpBinding;
      this.dialog.setContentView(this.helper.getRoot());
      // Binding the same view model lets the dialog's fields read and write the state the screen
      // and clearOtpInput use.
      this.helper.setViewModel(this.getViewModel());
      this.dialog.show();
   }

   /** Empties the typed one-time code. */
   public final void clearOtpInput() {
      this.getViewModel().otpInput.set("");
   }

   @Override
   public final ForgotPasswordViewModel getViewModel() {
      // ViewModelProvider caches by class per activity, so each call builds a new provider but
      // returns the same view model, which also survives configuration changes.
      return new ViewModelProvider(this).get(ForgotPasswordViewModel.class);
   }

   @Override
   public final void onBackPressed() {
      super.onBackPressed();
      // Replaces the default transition with the two given animations: the first applies to the
      // entering screen and the second to the leaving one.
      this.overridePendingTransition(R.anim.stay, R.anim.push_to_right);
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      boolean handled;
      // The item with this fixed id is handled like the back key and shares its exit animation.
      // Any other item goes to the base class.
      if (item.getItemId() == 16908332) {
         this.onBackPressed();
         handled = true;
      } else {
         handled = super.onOptionsItemSelected(item);
      }

      return handled;
   }
}
