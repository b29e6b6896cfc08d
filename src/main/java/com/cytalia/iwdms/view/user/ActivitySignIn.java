/*
 * Builds the sign-in screen and resets local state first: it stores the installed version name in
 * the SignInViewModel, clears stored preferences while keeping the chosen language, and reapplies
 * that language as the app locale. It then prepares a full-screen dialog and cancels the two
 * countdown timers when the activity is destroyed. It also restricts long press and selection on
 * two inputs and routes three view-model events to handler objects through CallbackObserver. Last,
 * a chain of root and integrity checks runs. If any check reports a problem, a long toast is shown
 * and the activity finishes, after all the setup above has already run.
 */
package com.cytalia.iwdms.view.user;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ViewModelProvider;

import app.appointment.ui.FilterCheckedListener;
import app.base.BaseActivity;
import app.databinding.FilterFormBinding3;
import app.databinding.FormBaseBinding;
import app.drawer.ChangePasswordErrorHandler;
import app.drawer.DefaultActionModeCallback;
import app.drawer.LongClickSuppressor;
import app.drawer.LongClickSwallower;
import app.drawer.NoOpActionModeCallback;
import app.drawer.OtpCountdownTimer;
import app.drawer.SignInTimeoutTimer;
import app.drawer.SignInErrorHandler;
import app.drawer.SignInEventHandler;
import integrity.IntegrityCheck;
import rootcheck.RootChecker;
import rootcheck.RootChecks;
import app.ui.AppUtilsKt;
import app.ui.SingleLiveEvent;
import app.viewmodel.SignInViewModel;

import com.cytalia.iwdms.R;

import javax.crypto.spec.IvParameterSpec;

import app.security.SecurePreferences;

import kotlin.jvm.internal.Intrinsics;

public final class ActivitySignIn extends BaseActivity<SignInViewModel> {
   public static final int DEFAULT_VALUE = 0;
   public Dialog dialog;
   public FormBaseBinding helper;
   public FilterFormBinding3 bindingObj;
   public ActivitySignIn mContext;
   /**
    * Both timers are assigned outside onCreate and may still be null when the activity is
    * destroyed, which the destroy observer allows for.
    */
   public OtpCountdownTimer tracker;
   public SignInTimeoutTimer timeoutTimer;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      mContext = this;
      ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_sign_in);
      Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.layout.activity_sign_in)");
      this.bindingObj = (FilterFormBinding3)contentView;
      // Every getViewModel call here returns one activity-scoped instance, so the binding,
      // appVersion and buttonText all land on the same object.
      this.bindingObj.setModel(this.getViewModel());

      try {
         ActivitySignIn context = this.mContext;
         if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
         }

         PackageManager packageManager = context.getPackageManager();
         context = this.mContext;
         if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
         }

         // Flag 0 asks for no extra package data, since only versionName is used. If the lookup
         // fails, the stack trace is printed and appVersion keeps whatever value it already had.
         PackageInfo pInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
         Intrinsics.checkNotNullExpressionValue(pInfo, "mContext.getPackageManag\u2026text.getPackageName(), 0)");
         String version = pInfo.versionName;
         Intrinsics.checkNotNullExpressionValue(version, "pInfo.versionName");
         this.getViewModel().appVersion = version;
      } catch (PackageManager.NameNotFoundException e) {
         e.printStackTrace();
      }

      ActivitySignIn context = this.mContext;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mContext");
      }

      AppUtilsKt.clearPreferences(context);
      this.getViewModel().buttonText.set(this.getResources().getString(R.string.login));
      context = this.mContext;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mContext");
      }

      IvParameterSpec iv = SecurePreferences.IV;
      // The saved language, defaulting to "en", is read before the clear below and passed to
      // saveLanguage after it, so the reset cannot drop the user's choice.
      String language = SecurePreferences.getSecureString(context, "lang", "en");
      IvParameterSpec iv2 = SecurePreferences.IV;
      context = this.mContext;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mContext");
      }

      SharedPreferences.Editor editor = context.getSharedPreferences("iwdms", Context.MODE_PRIVATE).edit();
      // apply writes to disk in the background but updates the in-memory copy at once, so reads
      // made right after already see the file empty.
      editor.clear();
      editor.apply();
      context = this.mContext;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mContext");
      }

      AppUtilsKt.saveLanguage(context, language);
      context = this.mContext;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mContext");
      }

      // saveLanguage, initDefaultLanguage and setAppLocale run in this order, so the locale is
      // applied only after the restored language is back in storage.
      AppUtilsKt.initDefaultLanguage(context);
      context = this.mContext;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mContext");
      }

      AppUtilsKt.setAppLocale(context);
      context = this.mContext;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mContext");
      }

      this.dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
      // The countdowns hold this screen, so they end with it (BaseActivity's onDestroy is final).
      getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
         if (event == Lifecycle.Event.ON_DESTROY) {
            if (tracker != null) tracker.cancel();
            if (timeoutTimer != null) timeoutTimer.cancel();
         }
      });
      FilterFormBinding3 bindingObj = this.bindingObj;
      if (bindingObj == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
      }

      bindingObj.radioGroup.setOnCheckedChangeListener(new FilterCheckedListener(this, 3));
      bindingObj = this.bindingObj;
      if (bindingObj == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
      }

      // secondInput and thirdInput get the same restrictions: no long click, no selection, a
      // custom long-click listener and a custom selection callback. Only the callback and listener
      // classes differ between the two.
      bindingObj.thirdInput.setCustomSelectionActionModeCallback(new NoOpActionModeCallback());
      bindingObj = this.bindingObj;
      if (bindingObj == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
      }

      bindingObj.secondInput.setCustomSelectionActionModeCallback(new DefaultActionModeCallback());
      bindingObj = this.bindingObj;
      if (bindingObj == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
      }

      bindingObj.thirdInput.setLongClickable(false);
      bindingObj = this.bindingObj;
      if (bindingObj == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
      }

      bindingObj.secondInput.setLongClickable(false);
      bindingObj = this.bindingObj;
      if (bindingObj == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
      }

      bindingObj.thirdInput.setTextIsSelectable(false);
      bindingObj = this.bindingObj;
      if (bindingObj == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
      }

      bindingObj.secondInput.setTextIsSelectable(false);
      bindingObj = this.bindingObj;
      if (bindingObj == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
      }

      bindingObj.thirdInput.setOnLongClickListener(new LongClickSwallower());
      bindingObj = this.bindingObj;
      if (bindingObj == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
      }

      bindingObj.secondInput.setOnLongClickListener(new LongClickSuppressor());
      // Each handler is a function object given this activity. CallbackObserver forwards every
      // value the event emits to it, and using this as the owner limits delivery to while the
      // screen is started.
      SingleLiveEvent signInEvent = this.getViewModel().navigationEvent;
      SignInEventHandler eventHandler = new SignInEventHandler(this);
      signInEvent.observe(this, new CallbackObserver(eventHandler));
      SingleLiveEvent signInError = this.getViewModel().pendingListEvent;
      SignInErrorHandler errorHandler = new SignInErrorHandler(this);
      signInError.observe(this, new CallbackObserver(errorHandler));
      SingleLiveEvent changePasswordError = this.getViewModel().completedListEvent;
      ChangePasswordErrorHandler changePasswordErrorHandler = new ChangePasswordErrorHandler(this);
      changePasswordError.observe(this, new CallbackObserver(changePasswordErrorHandler));
      context = this.mContext;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mContext");
      }

      RootChecker rootChecker = new RootChecker(context);
      // The || chain stops at the first check that returns true, so the later checks are skipped.
      // ActivitySplash runs the same five checks with the result inverted.
      if (rootChecker.isRooted() || IntegrityCheck.isCompromised() || RootChecks.firstRootCheck() || RootChecks.secondRootCheck() || RootChecks.thirdRootCheck()) {
         String message = android.support.v4.media.b_2.j("").append((Object)this.getResources().getText(R.string.device_is_rooted)).toString();
         context = this.mContext;
         if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
         }

         // The toast is shown before finish and is not tied to the activity, so it stays visible
         // after the screen closes. finish only schedules the close, so onCreate still returns
         // normally.
         Toast.makeText(context, message, Toast.LENGTH_LONG).show();
         this.finish();
      }

   }

   @Override
   public final SignInViewModel getViewModel() {
      // ViewModelProvider returns the cached SignInViewModel for this activity on every call after
      // the first.
      return new ViewModelProvider(this).get(SignInViewModel.class);
   }
}
