/*
 * Handles an integer code for MainActivity and returns Unit. Code 1 clears stored preferences,
 * keeps the stored language across the clear and opens ActivitySignIn as a fresh task. Code 2
 * shows the secure FullName value in the drawer header. Code 4 creates or refreshes the drawer
 * adapter when the view model has items, and 401 shows an invalid-session dialog. Other codes do
 * nothing, and a still-null mContext or drawerHeaderBinding throws
 * UninitializedPropertyAccessException.
 */
package app.drawer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.user.ActivitySignIn;
import com.cytalia.iwdms.view.user.MainActivity;

import app.databinding.ListBinding;
import app.security.SecurePreferences;
import app.ui.AppUtilsKt;
import app.ui.DialogUtils;
import app.observer.EventDispatcher;

import java.util.List;

import javax.crypto.spec.IvParameterSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MainStateHandler extends Lambda implements Function1 {
    public final MainActivity activity;

    public MainStateHandler(MainActivity mainActivity) {
        // Lambda arity 1 matches invoke's single boxed argument, which must be a Number.
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int n = ((Number)obj).intValue();
        switch (n) {
            case 1: {
                MainActivity mContext = this.activity.mContext;
                if (mContext != null) {
                    // AppUtilsKt.clearPreferences runs first. The language is read only after it,
                    // from the secure store, with "en" as the fallback.
                    AppUtilsKt.clearPreferences((Context)mContext);
                    mContext = this.activity.mContext;
                    if (mContext != null) {
                        IvParameterSpec IV2 = SecurePreferences.IV;
                        MainActivity mainActivity = mContext;
                        String prefsName = "iwdms";
                        String key = "lang";
                        String defaultValue = "en";
                        // The language is captured here, before the iwdms preferences are cleared
                        // below, so it can be written back with saveLanguage afterwards.
                        String language = SecurePreferences.PrefsAccessor.getSecureString(mainActivity, key, defaultValue);

                        IvParameterSpec IV3 = SecurePreferences.IV;

                        MainActivity mContext2 = this.activity.mContext;
                        if (mContext2 != null) {
                            // The iwdms preferences are opened in private mode and every key in
                            // them is removed. apply updates the in-memory preferences at once and
                            // writes to disk in the background.
                            SharedPreferences securePrefs = mContext2.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = securePrefs.edit();
                            editor.clear();
                            editor.apply();

                            // Save last app language
                            MainActivity mContext3 = this.activity.mContext;
                            if (mContext3 != null) {
                                AppUtilsKt.saveLanguage(mContext3, language);

                                MainActivity mContext4 = this.activity.mContext;
                                if (mContext4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                    throw null;
                                }
                                Intent intent = new Intent((Context)mContext4, ActivitySignIn.class);
                                // NEW_TASK with CLEAR_TASK drops the existing task so the sign-in
                                // screen becomes its root, and finish closes this activity as
                                // well.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                this.activity.startActivity(intent);
                                this.activity.finish();
                                // The transition is set right after startActivity and finish so it
                                // applies to this switch of screens.
                                this.activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                            }
                            else {
                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                throw null;
                            }
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                break;
            }
            case 2: {
                ListBinding drawerHeaderBinding = this.activity.drawerHeaderBinding;
                if (drawerHeaderBinding != null) {
                    TextView textNameLabel = drawerHeaderBinding.titleText;
                    MainActivity mContext = this.activity;
                    IvParameterSpec IV2 = SecurePreferences.IV;
                    MainActivity context = mContext.mContext;
                    if (context != null) {
                        // FullName is read from the secure store on each code 2, so the header
                        // follows the latest stored value.
                        String name = SecurePreferences.PrefsAccessor.getSecureString((Context)context, "FullName", "");
                        textNameLabel.setText(name);
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("drawerHeaderBinding");
                    throw null;
                }
                break;
            }
            case 4: {
                MainActivity mainActivity = this.activity;
                int requestCode = mainActivity.updateRequestCode;
                List list = mainActivity.getViewModel().dashboardItems;
                // With no dashboard items, neither adapter creation nor refresh happens.
                if (!list.isEmpty()) {
                    RecyclerView.Adapter drawerAdapter = mainActivity.drawerAdapter;
                    if (drawerAdapter == null) {
                        // On the first call the adapter is created, kept in drawerAdapter and set
                        // on the header's recycler view. Later calls skip this and only call
                        // notifyDataSetChanged.
                        MainActivity.DrawerAdapter adapter = mainActivity.drawerAdapter = mainActivity.new DrawerAdapter();
                        ListBinding drawerHeaderBinding = mainActivity.drawerHeaderBinding;
                        if (drawerHeaderBinding != null) {
                            drawerHeaderBinding.recyclerView.setAdapter(adapter);
                            break;
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("drawerHeaderBinding");
                            throw null;
                        }
                    }
                    drawerAdapter.notifyDataSetChanged();
                    break;
                }
                break;
            }
            case 401: {
                MainActivity mainActivity = this.activity;
                // Unlike the other cases, the activity itself is used as the Context, so mContext
                // is not needed here. The dialog callback is an EventDispatcher built with 18 and
                // the activity.
                DialogUtils.showOkDialog((Context)mainActivity, mainActivity.getResources().getString(R.string.invalid_session_login_again), new EventDispatcher(18, mainActivity));
                break;
            }
        }
        // Code 3 and any other unlisted value reach here untouched and still return Unit.
        return Unit.INSTANCE;
    }
}
