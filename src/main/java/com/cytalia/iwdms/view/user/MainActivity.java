/*
 * Runs the main screen. It calls the locale helpers, inflates the drawer layout and its header,
 * and sends a GetUserProfile request built from stored login values. It also queries for app
 * updates and sets up a navigation drawer whose rows come from the shared DashboardViewModel.
 * onCreate works in a fixed order: bindings and header first, then the profile request and
 * LiveData observers, then the toolbar and toggle, and last the drawer item list. The selected
 * drawer position lives in the view model's countData; it is saved under "initPos" and fed back
 * when the activity is recreated. The back key closes an open drawer first and otherwise needs a
 * second press to leave.
 */
package com.cytalia.iwdms.view.user;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.core.view.GravityCompat;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.fragment.app.Fragment;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelFragmentListDashboard;

import app.api.mobile.ApiClient;
import app.api.mobile.ApiService;
import app.api.mobile.JsonUtils;
import app.base.BaseActivity;
import app.databinding.DashboardListBinding2;
import app.databinding.DrawerNavBinding;
import app.databinding.ListBinding;
import app.drawer.AppUpdateHandler;
import app.drawer.ContentSlideDrawerToggle;
import app.drawer.DrawerNavigator;
import app.drawer.MainStateHandler;
import app.security.SecurePreferences;
import app.ui.AppUtilsKt;
import app.viewmodel.DashboardErrorCallback;
import app.viewmodel.DashboardViewModel;
import app.viewmodel.HideLoadingRunnable;
import app.viewmodel.ProfileResultHandler;
import viewmodel.SubscribeCallback;

import java.util.ArrayDeque;
import java.util.ArrayList;

import javax.crypto.spec.IvParameterSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.rx.kotlin.KotlinConsumerAdapter;
import app.rx.kotlin.KotlinFunctionAdapter;
import app.rx.kotlin.MainActivityConsumer;
import app.rx.kotlin.MainActivityFunctionAdapter;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.JsonObject;

/**
 * Every getViewModel call returns the same activity-scoped DashboardViewModel, so the drawer list
 * and selected position outlive configuration changes while the fields below are rebuilt in each
 * onCreate.
 */
public final class MainActivity extends BaseActivity<DashboardViewModel> {
    public static final int DEFAULT_POSITION = 0;
    public Toolbar toolbar;
    public ContentSlideDrawerToggle drawerToggle;
    public AppCompatTextView toolbarTitle;
    /**
     * Set by the first back press made while the drawer is closed; while it is true, the next back
     * press goes to super.onBackPressed.
     */
    public boolean backPressedOnce;
    /**
     * Assigned to this at the very start of onCreate, so the uninitialized-property checks on it
     * in onCreate and onResume cannot fail once onCreate has begun.
     */
    public MainActivity mContext;
    public DrawerNavBinding bindingObj;
    public ListBinding drawerHeaderBinding;
    public DrawerLayout mDrawerLayout;
    public Fragment currentFragment;
    public AppUpdateManager appUpdateManager;
    /**
     * Request code handed to startUpdateFlowForResult; the outcome comes back through
     * onActivityResult, which only passes it to super.
     */
    public int updateRequestCode = 21;
    public DrawerAdapter drawerAdapter;
    /**
     * Drawer position read from the "initPos" bundle key; it stays 0 on a first launch, and
     * onCreate pushes it into countData.
     */
    public int initPos;

    /**
     * Supplies drawer rows straight from the view model's dashboardItems, so row count and content
     * follow that list; the adapter holds no copy of its own.
     */
    public final class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.DrawerViewHolder> {
        public DashboardListBinding2 itemDrawerBinding;
        public DrawerAdapter() {
        }

        @NonNull
        @Override
        public final DrawerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Each new holder overwrites itemDrawerBinding with the freshly inflated binding; the
            // holder keeps its own reference, so the field only points at the latest row created.
            itemDrawerBinding = (DashboardListBinding2) c5.Outlines.inflate(viewGroup, "parent", R.layout.item_drawer, viewGroup, null, "inflate(\n               …  false\n                )");
            DashboardListBinding2 binding = itemDrawerBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemDrawer");
                throw null;
            }
            return new DrawerViewHolder(binding);
        }

        @Override
        public final void onBindViewHolder(@NonNull DrawerViewHolder drawerViewHolder, int i) {
            // Position i indexes dashboardItems directly, so the list must not shrink between
            // getItemCount and binding, or get throws IndexOutOfBoundsException.
            ModelFragmentListDashboard model = MainActivity.this.getViewModel().dashboardItems.get(i);
            Intrinsics.checkNotNullExpressionValue(model, "viewModel.alDrawer[position]");
            ModelFragmentListDashboard model2 = model;
            drawerViewHolder.binding.setViewModel(outerActivity().getViewModel());
            drawerViewHolder.binding.setModel(model2);
            // The row's position goes into the count variable, e.g. the third row binds 2.
            drawerViewHolder.binding.setCount(i);
            // Applies the bindings now rather than on the next frame, so a recycled row does not
            // briefly show its previous item's data.
            drawerViewHolder.binding.executePendingBindings();
        }

        @Override
        public final int getItemCount() {
            return MainActivity.this.getViewModel().dashboardItems.size();
        }

        private MainActivity outerActivity() {
            return MainActivity.this;
        }

        /**
         * Keeps the row's binding so onBindViewHolder can set variables without looking up views.
         */
        public final class DrawerViewHolder extends RecyclerView.ViewHolder {
            public DashboardListBinding2 binding;
            public DrawerViewHolder(DashboardListBinding2 dashboardListBinding2) {
                super(dashboardListBinding2.getRoot());
                binding = dashboardListBinding2;
            }
        }
    }

    /**
     * Order matters here: the locale helpers run before setContentView so the layout is inflated
     * after them, the activity binding must exist before its navigation view is used, and the
     * observers are registered before countData is set.
     */
    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        mContext = this;
        // A saved bundle exists only on recreation; getInt yields 0 for a missing key, and any
        // exception is swallowed, leaving initPos unchanged.
        if (bundle != null) {
            try {
                initPos = bundle.getInt("initPos");
            } catch (Exception ignore) {
            }
        }
        if (mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        AppUtilsKt.initDefaultLanguage(mContext);
        if (mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        AppUtilsKt.setAppLocale(mContext);
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.layout.activity_main)");
        bindingObj = (DrawerNavBinding) binding;
        // The header layout is inflated with the navigation view's context and not attached (last
        // argument false); addView below attaches it exactly once.
        ViewDataBinding viewDataBinding2 = DataBindingUtil.inflate(LayoutInflater.from(bindingObj.navigationView.getContext()), R.layout.drawer_item, null, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding2, "inflate(LayoutInflater.f…bj.navView.getContext()))");
        drawerHeaderBinding = (ListBinding) viewDataBinding2;
        if (bindingObj == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
        bindingObj.navigationView.addView(drawerHeaderBinding.getRoot());
        if (drawerHeaderBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drawerHeaderBinding");
            throw null;
        }
        drawerHeaderBinding.executePendingBindings();
        if (bindingObj == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
        // Gives the activity layout the same view model instance that the adapter and observers
        // use.
        bindingObj.setViewModel(getViewModel());
        PackageManager pkgMgr;
        PackageInfo pInfo;
        try {
            if (mContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            pkgMgr = mContext.getPackageManager();
            if (mContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            // Looks up this app's own package with flags 0 and stores its versionName in the view
            // model's filterText; if the lookup fails, filterText keeps its earlier value.
            pInfo = pkgMgr.getPackageInfo(mContext.getPackageName(), 0);
            Intrinsics.checkNotNullExpressionValue(pInfo, "mContext.getPackageManag…text.getPackageName(), 0)");
            String version = pInfo.versionName;
            Intrinsics.checkNotNullExpressionValue(version, "pInfo.versionName");
            getViewModel().filterText = version;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Context context = mContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        // The update manager is created from the activity; the success listener runs on the main thread.
        AppUpdateManager manager = AppUpdateManagerFactory.create(context);
        Intrinsics.checkNotNullExpressionValue(manager, "create(mContext)");
        this.appUpdateManager = manager;
        Task<AppUpdateInfo> task = manager.getAppUpdateInfo();
        // AppUpdateHandler receives this activity and is called through MainActivityConsumer with
        // the AppUpdateInfo once the update query succeeds; no failure listener is attached.
        AppUpdateHandler handler = new AppUpdateHandler(this);
        task.addOnSuccessListener(new MainActivityConsumer(handler, 1));
        View findViewById = findViewById(R.id.toolbar_title);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.toolbar_title)");
        toolbarTitle = (AppCompatTextView) findViewById;
        DashboardViewModel model = getViewModel();
        ApiService apiService = ApiClient.getApiService();
        // The request body holds the login index, user name, DB id and the fixed call name
        // GetUserProfile, all read from SecurePreferences through the view model's Application.
        JSONObject requestObject = new JSONObject();
        try {
            IvParameterSpec ivSpec = SecurePreferences.IV;
            requestObject.put("UserIndex", SecurePreferences.getSecureInt(model.getApplication(), "LoginUserIndex"));
            requestObject.put("UserName", SecurePreferences.getSecureString(model.getApplication(), "UserName", ""));
            requestObject.put("CallName", "GetUserProfile");
            requestObject.put("UserDBId", SecurePreferences.getSecureInt(model.getApplication(), "UserDBId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The network call runs on the io scheduler and its result is delivered on the main
        // thread, so the callbacks below run where views and LiveData may be touched.
        Single request = apiService.fetchUserProfileDetails(JsonUtils.parse(requestObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        SubscribeCallback subscribeCallback = new SubscribeCallback(model);
        KotlinConsumerAdapter onSubscribe = new KotlinConsumerAdapter(subscribeCallback, 11);
        // The request is wrapped in layers: SubscribeCallback runs when the subscription starts,
        // HideLoadingRunnable runs once after success, error or disposal, and
        // ConsumerSingleObserver routes the item to ProfileResultHandler and any error to
        // DashboardErrorCallback.
        SingleDoOnSubscribe subscribed = new SingleDoOnSubscribe<>(request, onSubscribe);
        HideLoadingRunnable hideLoading = new HideLoadingRunnable(model, 0);
        Single single = new SingleDoFinally<>(subscribed, hideLoading);
        ProfileResultHandler resultHandler = new ProfileResultHandler(model);
        MainActivityConsumer onSuccess = new MainActivityConsumer(resultHandler, 12);
        DashboardErrorCallback errorCallback = new DashboardErrorCallback(model);
        KotlinFunctionAdapter onError = new KotlinFunctionAdapter(errorCallback, 11);
        single.subscribe(new ConsumerSingleObserver<>(onSuccess, onError));
        // Both observers are tied to this activity's lifecycle and wrap Kotlin functions in
        // ObserverWrapper; pageCountData changes go to MainStateHandler and countData changes go
        // to DrawerNavigator.
        getViewModel().pageCountData.observe(this, new ObserverWrapper(new MainStateHandler(this)));
        getViewModel().countData.observe(this, new ObserverWrapper(new DrawerNavigator(this)));
        View findViewById2 = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.toolbar)");
        toolbar = (Toolbar) findViewById2;
        // The toolbar becomes the support action bar, with its built-in title display turned off.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        View findViewById3 = findViewById(R.id.drawer_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.drawer_layout)");
        mDrawerLayout = (DrawerLayout) findViewById3;
        // A scrim color of 0 is fully transparent, so the content is not dimmed while the drawer
        // is open.
        mDrawerLayout.setScrimColor(0);
        View findViewById4 = findViewById(R.id.nav_view);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.nav_view)");
        NavigationView navigationView = (NavigationView) findViewById4;
        DrawerLayout drawerLayout = mDrawerLayout;
        if (drawerLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDrawerLayout");
            throw null;
        }
        Toolbar toolbarr = toolbar;
        if (toolbarr == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
        // The toggle needs both the drawer layout and the toolbar, so both are looked up first;
        // registering it as a drawer listener lets it follow open, close and slide events.
        drawerToggle = new ContentSlideDrawerToggle(this, drawerLayout, toolbarr);

        DrawerLayout drawerLayout2 = mDrawerLayout;
        if (drawerLayout2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDrawerLayout");
            throw null;
        }
        ContentSlideDrawerToggle contentSlideDrawerToggle = drawerToggle;
        drawerLayout2.addDrawerListener(contentSlideDrawerToggle);

        // Enable the drawer indicator and sync it with the current drawer state
        ActionBarDrawerToggle actionBarDrawerToggle = drawerToggle;
        Intrinsics.checkNotNull(actionBarDrawerToggle);
        actionBarDrawerToggle.setDrawerIndicatorEnabled(true);
        actionBarDrawerToggle.syncState();
        DashboardViewModel model2 = getViewModel();
        int i2 = initPos;
        // Publishing initPos to countData after the observers exist lets DrawerNavigator receive
        // it: 0 on a first launch, or the saved position (for example 3) after a recreation.
        model2.countData.setValue(i2);
        model2.pageCountData.clear();
        if (mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        // Rows stack vertically and are not reversed; nested scrolling is turned off on the
        // header's RecyclerView.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        if (drawerHeaderBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drawerHeaderBinding");
            throw null;
        }
        drawerHeaderBinding.recyclerView.setLayoutManager(linearLayoutManager);
        if (drawerHeaderBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drawerHeaderBinding");
            throw null;
        }
        drawerHeaderBinding.recyclerView.setNestedScrollingEnabled(false);
        DashboardViewModel vm = getViewModel();
        // Fill the drawer menu with its title and icon resources
        androidx.activity.b_2.k(R.string.dashboard, R.drawable.ic_dashboard, vm.dashboardItems = new ArrayList<>());
        androidx.activity.b_2.k(R.string.work_desk, R.drawable.ic_pritaren, vm.dashboardItems);
        androidx.activity.b_2.k(R.string.e_obdatix, R.drawable.ic_etappal, vm.dashboardItems);
        androidx.activity.b_2.k(R.string.e_file, R.drawable.ic_efile, vm.dashboardItems);
        androidx.activity.b_2.k(R.string.mp_mla_reference, R.drawable.ic_cabinet, vm.dashboardItems);
        androidx.activity.b_2.k(R.string.goi_reference, R.drawable.ic_goi_ref, vm.dashboardItems);
        androidx.activity.b_2.k(R.string.audit_paras, R.drawable.ic_audit, vm.dashboardItems);
        androidx.activity.b_2.k(R.string.office_note, R.drawable.ic_office_note, vm.dashboardItems);
        androidx.activity.b_2.k(R.string.laq_management, R.drawable.ic_laq, vm.dashboardItems);
        androidx.activity.b_2.k(R.string.e_meeting, R.drawable.ic_meeting, vm.dashboardItems);
        androidx.activity.b_2.k(R.string.cos_meeting, R.drawable.ic_cos_meeting, vm.dashboardItems);
        androidx.activity.b_2.k(R.string.government_document_repository_management,
                R.drawable.ic_docu_management, vm.dashboardItems);
        androidx.activity.b_2.k(R.string.knowledge_management,
                R.drawable.ic_knwldg_management, vm.dashboardItems);
        androidx.activity.b_2.k(R.string.rti_management, R.drawable.ic_appointment, vm.dashboardItems);
        androidx.activity.b_2.k(R.string.asset_management, R.drawable.ic_asset, vm.dashboardItems);
        androidx.activity.b_2.k(R.string.award_management, R.drawable.ic_award, vm.dashboardItems);
        androidx.activity.b_2.k(R.string.public_grievance, R.drawable.ic_grievance, vm.dashboardItems);
        androidx.activity.b_2.k(R.string.appointment_scheduler, R.drawable.ic_appointment, vm.dashboardItems);
        androidx.activity.b_2.k(R.string.venue_booking, R.drawable.ic_venue, vm.dashboardItems);
        androidx.activity.b_2.k(R.string.court_case, R.drawable.ic_court_case, vm.dashboardItems);
        androidx.activity.b_2.k(R.string.settings, R.drawable.ic_setting, vm.dashboardItems);
        androidx.activity.b_2.k(R.string.logout, R.drawable.ic_logout, vm.dashboardItems);
        vm.pageCountData.setValue(4);
        vm.pageCountData.clear();
    }

    /**
     * Reapplies the locale helpers on every return to the foreground, then queries update info
     * again; appUpdateManager must already have been set by onCreate, or the check throws
     * UninitializedPropertyAccessException.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        AppUtilsKt.initDefaultLanguage(mContext);
        if (mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        AppUtilsKt.setAppLocale(mContext);
        AppUpdateManager manager = appUpdateManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
            throw null;
        }
        UpdateStatusHandler handler = new UpdateStatusHandler();
        manager.getAppUpdateInfo().addOnSuccessListener(new MainActivityFunctionAdapter(handler, 1));
    }

    /**
     * Saves the selected drawer position from countData under "initPos", which onCreate reads
     * back; if countData holds no value nothing is written, so the recreated activity starts at 0.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        Integer num = getViewModel().countData.getValue();
        if (num != null) {
            bundle.putInt("initPos", num.intValue());
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    /**
     * A new ViewModelProvider is built on each call, but it reads this activity's ViewModelStore,
     * so every call returns the same DashboardViewModel instance.
     */
    @Override
    public final DashboardViewModel getViewModel() {
        Class<DashboardViewModel> clazz = DashboardViewModel.class;
        return new ViewModelProvider(this).get(clazz);
    }

    /**
     * Back handling has three cases. An open start drawer is closed and nothing else happens. A
     * press while backPressedOnce is true goes to super. Otherwise the flag is set, a toast asks
     * for another press, and a task holding this activity is posted on the main looper to run
     * after 2000 ms.
     */
    @Override
    public final void onBackPressed() {
        if (mDrawerLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDrawerLayout");
            throw null;
        }
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            DrawerLayout drawerLayout2 = mDrawerLayout;
            if (drawerLayout2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDrawerLayout");
                throw null;
            }
            drawerLayout2.closeDrawers();
            return;
        }
        if (backPressedOnce) {
            super.onBackPressed();
            return;
        }
        backPressedOnce = true;
        Toast.makeText(MainActivity.this, MainActivity.this.getString(R.string.press_back_again), Toast.LENGTH_SHORT)
                .show();
        (new Handler(Looper.getMainLooper())).postDelayed(
                new androidx.activity.DelayedTask(9, this), 2000L);
    }

    /**
     * Receives results, including those for the update flow's code 21, and passes them all to
     * super with no further handling.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A Kotlin one-argument lambda (super(1) sets the arity) that serves as the success listener
     * for the update query made in onResume.
     */
    public final class UpdateStatusHandler extends Lambda implements Function1 {
        public UpdateStatusHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            AppUpdateInfo info = (AppUpdateInfo) o;
            // Only availability code 3 starts a flow; any other value does nothing. The flow is
            // IMMEDIATE and reports back under updateRequestCode; a SendIntentException is only
            // logged.
            if (info.updateAvailability() == 3) {
                MainActivity activity = MainActivity.this;
                AppUpdateManager manager = activity.appUpdateManager;
                if (manager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                    throw null;
                }
                try {
                    manager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, activity, activity.updateRequestCode);
                } catch (android.content.IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
            // Returns Unit to meet the Function1 contract, since the listener's result is not
            // used.
            return Unit.INSTANCE;
        }
    }
}
