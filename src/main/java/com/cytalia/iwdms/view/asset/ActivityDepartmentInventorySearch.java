/*
 * Runs the department inventory search screen. onCreate colours the status bar, binds the layout
 * to the shared AssetViewModel, sets up the toolbar and asks the view model to initialise the
 * search. It then wires the asset list, a paging scroll listener and three event observers. Each
 * observer wraps a handler built with this activity in FunctionObserver, which forwards every
 * event value to that handler. showDatePicker opens a dialog on today's date and hands dateTarget
 * with the activity to its listener. viewModel() lets outside handlers reach the same view model.
 * onCreate must run before either helper, since mContext and binding are set there.
 */
package com.cytalia.iwdms.view.asset;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.asset.handler.AssetDetailOpener;
import app.asset.handler.AssetSearchPagingListener;
import app.asset.handler.DateSetListener;
import app.asset.handler.DepartmentInventoryClickAction;
import app.asset.handler.SearchActionHandler;
import app.base.BaseActivity;
import app.databinding.SpinnerFormBinding3;
import app.ui.SingleLiveEvent;
import app.asset.viewmodel.AssetViewModel;

import com.cytalia.iwdms.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;

public final class ActivityDepartmentInventorySearch extends BaseActivity<AssetViewModel> {
    /**
     * Assigned in onCreate; the asset list, its layout manager and its scroll listener are all
     * reached through it.
     */
    public SpinnerFormBinding3 binding;
    public Toolbar toolbar;
    /**
     * Set at the start of onCreate; showDatePicker reads it and throws if onCreate has not run
     * yet.
     */
    public ActivityDepartmentInventorySearch mContext;
    public ArrayList<String> itemsList = new ArrayList<>();
    public ArrayList<String> filterList = new ArrayList<>();
    public static final int DEFAULT_VALUE = 0;

    @Override
    @SuppressLint("ObsoleteSdkInt")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        Window window = this.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        // setStatusBarColor below takes effect only while this flag is set on the window.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        ActivityDepartmentInventorySearch context = this.mContext;
        // mContext was assigned two statements earlier, so this check passes; the else at the end
        // throws only for an empty field.
        if (this.mContext != null) {
            window.setStatusBarColor(ContextCompat.getColor(context, R.color.transperent));
            ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_department_inventory_search);
            Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.l\u2026artment_inventory_search)");
            this.binding = (SpinnerFormBinding3) contentBinding;
            this.binding.setViewModel(this.getViewModel());
            View toolbarView = this.findViewById(R.id.toolbar);
            Intrinsics.checkNotNullExpressionValue(toolbarView, "this.findViewById(R.id.toolbar)");
            this.toolbar = (Toolbar) toolbarView;
            View titleView = this.findViewById(R.id.toolbar_title);
            Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(R.id.toolbar_title)");
            ((AppCompatTextView) titleView).setText(R.string.department_inventory);
            Toolbar currentToolbar = this.toolbar;
            if (this.toolbar != null) {
                this.setSupportActionBar(currentToolbar);
                ActionBar actionBar = this.getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setDisplayHomeAsUpEnabled(true);
                }

                actionBar = this.getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setDisplayShowHomeEnabled(true);
                }

                currentToolbar = this.toolbar;
                if (this.toolbar != null) {
                    // Set as action bar again before its built-in title is hidden, because
                    // toolbar_title already carries the screen name.
                    this.setSupportActionBar(currentToolbar);
                    actionBar = this.getSupportActionBar();
                    if (actionBar != null) {
                        actionBar.setDisplayShowTitleEnabled(false);
                    }

                    // Search state is initialised before any list setup or observer registration.
                    this.getViewModel().initDepartmentInventorySearch();
                    LinearLayoutManager manager;
                    if (this.mContext != null) {
                        manager = new LinearLayoutManager(this);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }

                    if (this.binding != null) {
                        this.binding.rvAssets.setLayoutManager(manager);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }

                    if (this.binding != null) {
                        this.binding.rvAssets.setNestedScrollingEnabled(false);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }

                    if (this.binding != null) {
                        // The paging listener is given the very manager installed on the list,
                        // together with this activity; a separate manager would hold none of the
                        // list's scroll state.
                        this.binding.rvAssets.addOnScrollListener(new AssetSearchPagingListener(manager, this));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }

                    // Each event gets a handler built with this activity, wrapped in
                    // FunctionObserver; with this activity as lifecycle owner, handlers run only
                    // while it is started and are removed when it is destroyed.
                    SingleLiveEvent messageEvent = this.getViewModel().messageEvent;
                    SearchActionHandler searchActionHandler = new SearchActionHandler(this);
                    messageEvent.observe(this, new FunctionObserver(searchActionHandler));

                    SingleLiveEvent departmentInventoryEvent = this.getViewModel().departmentInventoryEvent;
                    AssetDetailOpener assetDetailOpener = new AssetDetailOpener(this);
                    departmentInventoryEvent.observe(this, new FunctionObserver(assetDetailOpener));

                    SingleLiveEvent trackerEvent = this.getViewModel().trackerEvent;
                    DepartmentInventoryClickAction departmentInventoryAction = new DepartmentInventoryClickAction(this);
                    trackerEvent.observe(this, new FunctionObserver(departmentInventoryAction));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
    }

    /** The view model, as the Kotlin listeners of this screen call it. */
    public final AssetViewModel viewModel() {
        return getViewModel();
    }

    @Override
    public final AssetViewModel getViewModel() {
        // ViewModelProvider stores the instance by class in this activity's store, so every call,
        // including those through viewModel(), returns the same AssetViewModel.
        return new ViewModelProvider(this).get(AssetViewModel.class);
    }

    /**
     * Static, so the activity is passed explicitly. The dialog opens on today's date;
     * Calendar.MONTH is zero-based just as DatePickerDialog expects, so March arrives as 2 and is
     * shown as March.
     */
    public static final void showDatePicker(final int dateTarget, ActivityDepartmentInventorySearch activity) {
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar, "getInstance()");
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        ActivityDepartmentInventorySearch context = activity.mContext;
        if (context != null) {
            // dateTarget goes unchanged to DateSetListener along with the activity, so the picked
            // date is handled there; the dialog uses the datepicker style.
            DatePickerDialog dialog = new DatePickerDialog(context, R.style.datepicker, new DateSetListener(dateTarget, activity), year, month, day);
            dialog.show();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
    }

    @Override
    public final void onBackPressed() {
        // super finishes the screen; the exit animation must be set directly after that finish to
        // take effect.
        super.onBackPressed();
        this.overridePendingTransition(R.anim.stay, R.anim.push_to_right);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only this item id navigates back; the method returns true for every item, so no
        // selection reaches default handling.
        if (item.getItemId() == 16908332) {
            onBackPressed();
        }

        return true;
    }

    /**
     * Adapts a one-argument Kotlin function into a LiveData Observer. Equality and hash follow the
     * wrapped function, so two wrappers around one function count as the same observer.
     */
    public static final class FunctionObserver implements Observer, FunctionAdapter {
        public final Function1 function;

        @Override
        public final boolean equals(Object other) {
            boolean same;
            // Equality needs an object that is both Observer and FunctionAdapter; its delegate is
            // then compared with Intrinsics.areEqual, which treats two nulls as equal.
            if (other instanceof Observer && other instanceof FunctionAdapter) {
                FunctionAdapter adapter = (FunctionAdapter) other;
                same = Intrinsics.areEqual(this.function, adapter.getFunctionDelegate());
            } else {
                same = false;
            }

            return same;
        }

        @Override
        public final Function1 getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final int hashCode() {
            // Hashes the same function that equals compares, so equal wrappers share a hash code.
            return this.function.hashCode();
        }

        @Override
        public final void onChanged(Object value) {
            // Each emitted value is handed to the function as is.
            this.function.invoke(value);
        }

        public FunctionObserver(Function1 function) {
            this.function = function;
        }
    }
}
