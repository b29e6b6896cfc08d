/*
 * Shows the launch splash in full screen after resetting local state: the app's internal files
 * directory is passed for deletion, the default language is set up and applied as the locale, and
 * the installed version name is stored in the SignInViewModel. Five root and integrity checks then
 * decide the path. Only when all of them pass does startSplash animate the logo and post a task to
 * run after splashDelay milliseconds. Otherwise a long toast is shown and the activity finishes
 * without posting that task.
 */
package com.cytalia.iwdms.view.user;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.emoji2.text.UiTask;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import integrity.IntegrityCheck;
import rootcheck.RootChecker;
import rootcheck.RootChecks;
import app.ui.AppUtilsKt;
import app.viewmodel.SignInViewModel;

import com.cytalia.iwdms.R;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class ActivitySplash extends BaseActivity<SignInViewModel> {
   /**
    * This is in milliseconds, as postDelayed expects, so the posted task runs about 3.1 s after
    * startSplash while the logo animation plays.
    */
   public final int splashDelay = 3100;
   public static final int DEFAULT_VALUE = 0;
   public ImageView appLogo;
   public ActivitySplash mContext;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_splash);
      // From API 30 the insets controller hides the status bar, and older versions fall back to
      // the full-screen window flag. getInsetsController may return null, so that call is guarded.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
         WindowInsetsController controller = getWindow().getInsetsController();
         if (controller != null) {
            controller.hide(WindowInsets.Type.statusBars());
         }
      } else {
         getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      }

      mContext = this;
      ActivitySplash context = mContext;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mContext");
      }

      String dir = context.getFilesDir().toString();
      // Passes the internal files directory to deleteRecursively on every launch, before the
      // locale or any later screen is set up.
      AppUtilsKt.deleteRecursively(new File(dir));
      context = mContext;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mContext");
      }

      AppUtilsKt.initDefaultLanguage(context);
      context = mContext;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mContext");
      }

      AppUtilsKt.setAppLocale(context);

      try {
         ActivitySplash packageContext = this.mContext;
         if (packageContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
         }

         PackageManager packageManager = packageContext.getPackageManager();
         packageContext = this.mContext;
         if (packageContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
         }

         PackageInfo pInfo = packageManager.getPackageInfo(packageContext.getPackageName(), 0);
         Intrinsics.checkNotNullExpressionValue(pInfo, "mContext.getPackageManag\u2026text.getPackageName(), 0)");
         String version = pInfo.versionName;
         Intrinsics.checkNotNullExpressionValue(version, "pInfo.versionName");
         // If the package lookup fails, the trace is printed and appVersion stays unset, and the
         // checks below still run.
         this.getViewModel().appVersion = version;
      } catch (PackageManager.NameNotFoundException e) {
         e.printStackTrace();
      }

      context = mContext;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mContext");
      }

      RootChecker rootChecker = new RootChecker(context);
      // Every check must report false to proceed, and the && chain stops at the first one that
      // returns true.
      if (!rootChecker.isRooted() && !IntegrityCheck.isCompromised() && !RootChecks.firstRootCheck() && !RootChecks.secondRootCheck() && !RootChecks.thirdRootCheck()) {
         this.startSplash();
      } else {
         String message = android.support.v4.media.b_2.j("").append((Object)this.getResources().getText(R.string.device_is_rooted)).toString();
         context = mContext;
         if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
         }

         Toast.makeText(context, message, Toast.LENGTH_LONG).show();
         this.finish();
      }

   }

   @Override
   public final SignInViewModel getViewModel() {
      return new ViewModelProvider(this).get(SignInViewModel.class);
   }

   public final void startSplash() {
      View logoView = this.findViewById(R.id.ivAppLogo);
      Intrinsics.checkNotNullExpressionValue(logoView, "findViewById(R.id.ivAppLogo)");
      this.appLogo = (ImageView)logoView;
      (new Handler(Looper.getMainLooper())).postDelayed(new UiTask(7, this), this.splashDelay);
      Animation myAnimation = AnimationUtils.loadAnimation(this, R.anim.mysplashanimation);
      ImageView logo = this.appLogo;
      if (logo == null) {
         Intrinsics.throwUninitializedPropertyAccessException("ivAppLogo");
      }

      logo.startAnimation(myAnimation);
   }

}
