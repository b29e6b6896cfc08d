/*
 * Acts on the int codes posted for ActivityOfficeVersion. Code 2 writes the current version's
 * Base64 content to a file and opens it, in CommonWebViewActivity for htm or html and through
 * openFile for any other type. Code 14 creates or refreshes the version list adapter, and 401
 * shows a session dialog whose OK runs a CallbackDispatcher. The general_error string id empties
 * the version list and shows the last message, or the general error text when there is none. Any
 * other code does nothing but still reaches the final observer check.
 */
package com.cytalia.iwdms.view.seldaren;

import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.view.other.CommonWebViewActivity;

import app.databinding.ActionBindingBase;

import app.dispatch.CallbackDispatcher;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.seldaren.noting.NetworkCheckFunction;

import app.ui.AppUtilsKt;
import app.ui.DialogUtils;

/**
 * Handles the int codes posted for ActivityOfficeVersion. The first call, whatever the code, ends by
 * registering an observer on isCheckedAll; every call returns Unit.
 */
public final class OfficeVersionActionHandler extends Lambda implements Function1 {
  public final ActivityOfficeVersion activity;

  public OfficeVersionActionHandler(ActivityOfficeVersion activity) {
    super(1);
    this.activity = activity;
  }

  // Reacts to the status codes posted by the view model.
  @Override
  public final Object invoke(Object obj) {
    // A value that is not a Number throws ClassCastException, and a null one throws
    // NullPointerException.
    int action = ((Number) obj).intValue();
    if (action != 2) {
      if (action != 14) {
        if (action != 401) {
          // The code is compared with a string resource id as a plain int.
          if (action == com.cytalia.iwdms.R.string.general_error) {
            // The list is reset before the dialog, so a later code 14 finds it empty and only
            // refreshes an existing adapter.
            this.activity.getViewModel().setVersionList(new ArrayList<>());
            if (!TextUtils.isEmpty(this.activity.getViewModel().getLastMessage())) {
              ActivityOfficeVersion activity = this.activity;
              ActivityOfficeVersion main = activity.mContext;
              if (main == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
              }
              DialogUtils.showMessageDialog(main, activity.getViewModel().getLastMessage());
            } else {
              ActivityOfficeVersion activity = this.activity;
              ActivityOfficeVersion main = activity.mContext;
              if (main == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
              }
              String string = activity.getResources().getString(com.cytalia.iwdms.R.string.general_error);
              DialogUtils.showMessageDialog(main, string);
            }
          }
        } else {
          AppCompatActivity activity2 = this.activity;
          String string2 = activity2.getResources().getString(com.cytalia.iwdms.R.string.invalid_session_login_again);
          ActivityOfficeVersion activity3 = this.activity;
          // The dialog's OK is handed to CallbackDispatcher 8 together with the activity.
          DialogUtils.showOkDialog(activity2, string2, new CallbackDispatcher(8, activity3));
        }
      } else {
        ActivityOfficeVersion activity = this.activity;
        int defaultIndex = ActivityOfficeVersion.DEFAULT_INDEX;
        // An empty list skips creating the adapter, but an existing one is still refreshed.
        if (!activity.getViewModel().getVersionList().isEmpty() || activity.adapter != null) {
          RecyclerView.Adapter adapter = activity.adapter;
          if (adapter == null) {
            // The adapter is created only once; later 14 codes take the notifyDataSetChanged
            // branch.
            activity.adapter = activity.new VersionAdapter();
            ActionBindingBase actionBindingBase = activity.bindingObj;
            if (actionBindingBase != null) {
              actionBindingBase.rvActions.setAdapter(activity.adapter);
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
              throw null;
            }
          } else {
            // Rebinds every row, since the code does not say which versions changed.
            adapter.notifyDataSetChanged();
          }
        }
      }
    } else {
      ActivityOfficeVersion activity = this.activity;
      int defaultIndex = ActivityOfficeVersion.DEFAULT_INDEX;
      activity.getClass();
      // Language and locale are applied to the activity and then to mContext before the file is
      // written and opened.
      AppUtilsKt.initDefaultLanguage(activity);
      AppUtilsKt.setAppLocale(activity);
      ActivityOfficeVersion mainContext = activity.mContext;
      if (mainContext == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
      }
      AppUtilsKt.initDefaultLanguage(mainContext);
      ActivityOfficeVersion mainContext2 = activity.mContext;
      if (mainContext2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
      }
      AppUtilsKt.setAppLocale(mainContext2);
      // File name is ImageIndex + DocumentIndexVer + "." + draftSearchText (the version's type). For
      // example "7" + "12" + "." + "pdf" gives "712.pdf". A null value becomes the text "null".
      String sb = activity.getViewModel().getImageIndex().get() + activity.getViewModel().getDocumentIndexVer().get() + "." + activity.getViewModel().getDraftSearchText().get();
      ActivityOfficeVersion mainContext3 = activity.mContext;
      if (mainContext3 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
      }
      // The subject value is the Base64 content; when saving returns false, nothing is opened.
      if (AppUtilsKt.saveBase64File(mainContext3, sb, activity.getViewModel().subject.get())) {
        // Both compares ignore case, so "HTML" or "Htm" also open in the web view.
        if (StringsKt.equals(activity.getViewModel().getDraftSearchText().get(), "htm", true)
                || StringsKt.equals(activity.getViewModel().getDraftSearchText().get(),
                        "html", true)) {
          ActivityOfficeVersion mainContext4 = activity.mContext;
          if (mainContext4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
          }
          String fileUri = AppUtilsKt.getFileUri(mainContext4, sb);
          ActivityOfficeVersion mainContext5 = activity.mContext;
          if (mainContext5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
          }
          Intent intent = new Intent(mainContext5, CommonWebViewActivity.class);
          // The file's URI goes under the extra key that CommonWebViewActivity is started with.
          intent.putExtra("passurlpathtowebview", fileUri);
          activity.startActivity(intent);
          activity.overridePendingTransition(
                  com.cytalia.iwdms.R.anim.pull_from_right, com.cytalia.iwdms.R.anim.stay);
        } else {
          ActivityOfficeVersion mainContext6 = activity.mContext;
          if (mainContext6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
          }
          String extension = activity.getViewModel().getDraftSearchText().get();
          // A null type fails here with NullPointerException instead of reaching openFile.
          Intrinsics.checkNotNull(extension);
          AppUtilsKt.openFile(mainContext6, sb, extension);
        }
      }
    }
    // Runs once, after the first code, including ones no branch matched. The activity makes a new
    // handler for each code, so the view model's observers tell whether it already ran.
    if (!this.activity.getViewModel().versionEvent.hasObservers()) {
      this.activity.getViewModel().versionEvent.observe(this.activity, new ActivityOfficeVersionObserver(new NetworkCheckFunction(this.activity)));
    }
    return Unit.INSTANCE;
  }
}
