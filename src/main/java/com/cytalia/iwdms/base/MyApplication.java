package com.cytalia.iwdms.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import app.ui.AppUtilsKt;

/**
 * The application: applies the stored language (English or Gujarati) to the app at start, and to
 * a screen when it asks.
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        setLocale(this);
    }

    /** Seeds the language from the device once, then applies the stored one to context. */
    public void setLocale(Context context) {
        AppUtilsKt.initDefaultLanguage(context);
        AppUtilsKt.setAppLocale(context);
    }

    /** Applies the stored language to a screen being set up. */
    public void setUpActivity(Activity activity) {
        setLocale(activity);
    }
}
