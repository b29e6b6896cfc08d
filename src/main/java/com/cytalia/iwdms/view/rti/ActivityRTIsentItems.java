/*
 * Shows the sent-items list for the module named by moduleName, backed by the activity-scoped
 * SentItemViewModel. onCreate binds the layout, calls fetchSentItems, and sets up the toolbar. It
 * also hides the search-clear view, prepares the progress bar and list, wires tvNext, and observes
 * status, tracker and sent-item card events. Tracker values reach a SentItemClickHandler through
 * FunctionObserver. SentItemsAdapter takes both its size and each row's data from getResultItems,
 * so bound positions line up with that list.
 */
package com.cytalia.iwdms.view.rti;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.click.ClickDispatcher;
import app.databinding.ProgressRecyclerBinding2;
import app.databinding.PritaRenSentItemBinding2;
import app.observer.CaseObserver;
import app.observer.ViewModelObserver;
import app.office.SentItemViewModel;
import app.rti.dialogs.SentItemClickHandler;
import app.ui.SingleLiveEvent;
import app.util.StringFormatter;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenSentItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityRTIsentItems extends BaseActivity<SentItemViewModel> {

    public static final int FLAG_NONE = 0;
    public ProgressRecyclerBinding2 bindingObj;
    public Toolbar toolbar;
    public SentItemsAdapter adapter;
    public ActivityRTIsentItems mContext;

    /**
     * Passed as the first argument of fetchSentItems, together with "1".
     */
    public String moduleName = "RTI";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_rti_sentitems);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.l\u2026t.activity_rti_sentitems)");
        this.bindingObj = (ProgressRecyclerBinding2) contentView;
        // getViewModel yields one activity-scoped instance, so the binding, the fetch and the
        // adapter share the same SentItemViewModel.
        this.bindingObj.setViewModel(this.getViewModel());
        // A touch outside the window bounds finishes the activity when it is shown as a floating
        // window.
        this.setFinishOnTouchOutside(true);
        this.getViewModel().fetchSentItems(moduleName, "1");
        View toolbarView = this.findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbarView, "findViewById(R.id.toolbar)");
        this.toolbar = (Toolbar) toolbarView;
        AppCompatTextView toolbarTitle = this.findViewById(R.id.toolbar_title);
        Intrinsics.checkNotNullExpressionValue(toolbarTitle, "findViewById(R.id.toolbar_title)");
        toolbarTitle.setText(R.string.sent_items);
        // Only hidden here; no listener is attached and no field keeps a reference to it.
        AppCompatTextView tvSearchClear = this.findViewById(R.id.tvSearchClear);
        Intrinsics.checkNotNullExpressionValue(tvSearchClear, "findViewById(R.id.tvSearchClear)");
        tvSearchClear.setVisibility(View.GONE);
        Toolbar currentToolbar = this.toolbar;
        if (currentToolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }

        // getSupportActionBar can return null when no action bar is set, so each use below is
        // guarded.
        this.setSupportActionBar(currentToolbar);
        ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
        }

        currentToolbar = this.toolbar;
        if (currentToolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }

        this.setSupportActionBar(currentToolbar);
        supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeButtonEnabled(true);
        }

        ProgressRecyclerBinding2 currentBinding = this.bindingObj;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }

        // While indeterminate is on, the bar ignores its progress value, so setProgress(0) below
        // does not change what is drawn.
        currentBinding.pbHorizontal.setIndeterminate(true);
        currentBinding = this.bindingObj;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }

        currentBinding.pbHorizontal.setProgress(0);
        ActivityRTIsentItems context = this.mContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }

        // A LinearLayoutManager built from a Context alone gives a vertical list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        currentBinding = this.bindingObj;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }

        currentBinding.recyclerList.setLayoutManager(layoutManager);
        currentBinding = this.bindingObj;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }

        // The list then does not take part in nested scrolling with its parents.
        currentBinding.recyclerList.setNestedScrollingEnabled(false);
        currentBinding = this.bindingObj;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }

        currentBinding.tvNext.setOnClickListener(new ClickDispatcher(27, this));
        // Observers registered with this activity as owner follow its lifecycle and are removed on
        // destroy.
        this.getViewModel().getStatusEvent().observe(this, new ViewModelObserver(20, this));
        SingleLiveEvent trackerEvent = this.getViewModel().getTrackerEvent();
        SentItemClickHandler clickHandler = new SentItemClickHandler(this);
        // Each tracker value is passed unchanged to clickHandler through
        // FunctionObserver.onChanged.
        trackerEvent.observe(this, (Observer) (new FunctionObserver(clickHandler)));
        this.getViewModel().getSentItemCardEvent().observe(this, new CaseObserver(17, this));
    }

    @Override
    public SentItemViewModel getViewModel() {
        // ViewModelProvider keys by class within this activity's store, so every call returns the
        // same SentItemViewModel.
        return (new ViewModelProvider(this)).get(SentItemViewModel.class);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Must follow super.onBackPressed, since the transition applies to the finish it performs.
        this.overridePendingTransition(R.anim.stay, R.anim.push_to_right);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        boolean handled;
        // The up arrow is handled here and reported as handled; other items fall through to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }
    /**
     * Wraps a Kotlin Function1 as an Observer, with equality and hashing both based on that
     * function.
     */
    public static final class FunctionObserver implements Observer, FunctionAdapter {
        private final Function1 function;

        @Override
        public void onChanged(Object o) {
            // The emitted value goes straight to the function and its return value is discarded.
            function.invoke(o);
        }

        @Override
        public boolean equals(@androidx.annotation.Nullable Object other) {
            boolean same;
            // True only for another Observer that is also a FunctionAdapter wrapping an equal
            // function; for example, two wrappers around one handler are equal.
            if (other instanceof Observer && other instanceof FunctionAdapter) {
                same = Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
            } else {
                same = false;
            }

            return same;
        }

        @Override
        public int hashCode() {
            // Depends only on the wrapped function, matching equals, so equal wrappers hash alike.
            return this.function.hashCode();
        }

        @Override
        public Function1 getFunctionDelegate() {
            return this.function;
        }

        /**
         * The parameter is a SentItemClickHandler, which must be a Function1 for this assignment
         * to compile.
         */
        public FunctionObserver(SentItemClickHandler function) {
            super();
            this.function = function;
        }
    }

    /**
     * Inner class, so getViewModel resolves to the enclosing activity's shared SentItemViewModel.
     */
    public final class SentItemsAdapter extends RecyclerView.Adapter<SentItemsAdapter.SentItemsViewHolder> {
        public PritaRenSentItemBinding2 itemBinding;

        public SentItemsAdapter() {
        }

        @Override
        public SentItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each new row is inflated from item_rti_sentitems and also stored in itemBinding,
            // which therefore holds only the latest row's binding.
            itemBinding = (PritaRenSentItemBinding2) StringFormatter.inflateBinding(parent, "parent", R.layout.item_rti_sentitems, parent, null,
                    "inflate(\n               \u2026  false\n                )");
            PritaRenSentItemBinding2 binding = itemBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemRti");
                throw null;
            }

            return new SentItemsViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(SentItemsViewHolder holder, int position) {
            // position stays below getItemCount, which reads the size of this same list; a null
            // entry makes checkNotNullExpressionValue throw NullPointerException with the message
            // shown.
            Object item = getViewModel().getResultItems().get(position);
            Intrinsics.checkNotNullExpressionValue(item, "viewModel.alRTIsentItemData[position]");
            // Entries must be ModelPritaRenSentItem.ResultSet, or this cast throws
            // ClassCastException.
            ModelPritaRenSentItem.ResultSet data = (ModelPritaRenSentItem.ResultSet) item;
            holder.itemBinding.setItem(getViewModel());
            holder.itemBinding.setPosition(position);
            holder.itemBinding.setResultSet(data);
            // Applies item, position and resultSet at once, so a recycled row does not show stale
            // data for a frame.
            holder.itemBinding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            // The size is read on every call, so an empty result list yields no rows.
            return getViewModel().getResultItems().size();
        }

        public final class SentItemsViewHolder extends RecyclerView.ViewHolder {
            public PritaRenSentItemBinding2 itemBinding;

            public SentItemsViewHolder(PritaRenSentItemBinding2 itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
            }
        }
    }
}
