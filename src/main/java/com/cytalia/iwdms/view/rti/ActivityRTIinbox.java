/*
 * Shows an inbox list for the module named by moduleName, backed by the activity-scoped
 * InboxViewModel. onCreate binds the layout and starts fetchInbox. It then sets up the toolbar,
 * progress bar and list, wires click listeners on tvNext and tvSearchClear, and observes the view
 * model's status, tracker and card events. Tracker events are forwarded through FunctionObserver
 * to an InboxItemClickHandler. InboxAdapter reads getResultItems on every count and every bind, so
 * list size and bound data come from the same list. An activity-result launcher is registered when
 * the activity is constructed.
 */
package com.cytalia.iwdms.view.rti;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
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
import app.databinding.RtiFilterBaseBinding;
import app.databinding.PritaRenInboxBinding6;
import app.office.InboxViewModel;
import app.observer.CaseObserver;
import app.observer.EventDispatcher;
import app.observer.ScreenEventObserver;
import app.rti.dialogs.InboxItemClickHandler;
import app.ui.SingleLiveEvent;
import app.util.StringFormatter;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityRTIinbox extends BaseActivity<InboxViewModel> {

    public static final int FLAG_NONE = 0;
    public RtiFilterBaseBinding bindingObj;
    public Toolbar toolbar;
    public AppCompatTextView tvSearchClear;
    public InboxAdapter adapter;
    public ActivityRTIinbox mContext;
    /**
     * Passed as the last argument of fetchInbox in onCreate.
     */
    public String moduleName = "RTI";
    /**
     * Created in the constructor; its results are delivered to an EventDispatcher built around
     * this activity.
     */
    public ActivityResultLauncher activityResultLauncher;

    public ActivityRTIinbox() {
        // registerForActivityResult must run before the activity reaches STARTED, and registering
        // in the constructor, ahead of onCreate, meets that rule.
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        activityResultLauncher = this.registerForActivityResult(contract, (androidx.activity.result.ActivityResultCallback) new EventDispatcher(13, this));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_rti);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.layout.activity_rti)");
        this.bindingObj = (RtiFilterBaseBinding) contentView;
        // getViewModel returns the same InboxViewModel on every call, so the binding, the fetch
        // and the adapter all share one instance.
        this.bindingObj.setViewModel(this.getViewModel());
        this.setFinishOnTouchOutside(true);
        // Starts the fetch with three empty strings and moduleName, before the toolbar, list and
        // observers below are set up.
        this.getViewModel().fetchInbox("", "", "", moduleName);
        View findViewById = this.findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.toolbar)");
        this.toolbar = (Toolbar) findViewById;
        // The generic findViewById infers AppCompatTextView from the assignment, so no cast is
        // written.
        AppCompatTextView toolbarTitle = this.findViewById(R.id.toolbar_title);
        Intrinsics.checkNotNullExpressionValue(toolbarTitle, "findViewById(R.id.toolbar_title)");
        toolbarTitle.setText(R.string.inbox);

        View searchClearView = this.findViewById(R.id.tvSearchClear);
        Intrinsics.checkNotNullExpressionValue(searchClearView, "findViewById(R.id.tvSearchClear)");
        this.tvSearchClear = (AppCompatTextView) searchClearView;
        // The clear control starts hidden; its click listener is attached further down.
        this.tvSearchClear.setVisibility(View.GONE);
        Toolbar currentToolbar = this.toolbar;
        if (currentToolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }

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

        RtiFilterBaseBinding currentBinding = this.bindingObj;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }

        // An indeterminate bar animates without using its value, so the setProgress(0) that
        // follows does not change what is drawn while indeterminate stays on.
        currentBinding.pbHorizontal.setIndeterminate(true);
        currentBinding = this.bindingObj;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }

        currentBinding.pbHorizontal.setProgress(0);
        ActivityRTIinbox context = this.mContext;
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

        currentBinding.recyclerView.setLayoutManager(layoutManager);
        currentBinding = this.bindingObj;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }

        currentBinding.recyclerView.setNestedScrollingEnabled(false);
        currentBinding = this.bindingObj;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }

        currentBinding.tvNext.setOnClickListener(new ClickDispatcher(26, this));
        AppCompatTextView clearView = this.tvSearchClear;
        if (clearView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvSearchClear");
            throw null;
        }

        clearView.setOnClickListener(new app.listener2.ClickDispatcher(19, this));
        // Each observer takes this activity as lifecycle owner, so it is tied to the activity's
        // lifecycle and removed on destroy.
        this.getViewModel().getStatusEvent().observe(this, new CaseObserver(16, this));
        SingleLiveEvent trackerEvent = this.getViewModel().getTrackerEvent();
        InboxItemClickHandler clickHandler = new InboxItemClickHandler(this);
        // Each value trackerEvent emits reaches clickHandler unchanged through
        // FunctionObserver.onChanged.
        trackerEvent.observe(this, (Observer) (new FunctionObserver(clickHandler)));
        this.getViewModel().getRtiCardEvent().observe(this, new ScreenEventObserver(16, this));
    }

    @Override
    public InboxViewModel getViewModel() {
        // Scoped to this activity's ViewModelStore, so repeated calls yield one instance that
        // survives configuration changes.
        return (new ViewModelProvider(this)).get(InboxViewModel.class);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied right after the finish done by super.onBackPressed: stay animates the incoming
        // screen and push_to_right the outgoing one.
        this.overridePendingTransition(R.anim.stay, R.anim.push_to_right);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        boolean handled;
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    /**
     * Adapts a Kotlin Function1 into an Observer; FunctionAdapter exposes the wrapped function so
     * equality can rest on it.
     */
    public static final class FunctionObserver implements Observer, FunctionAdapter {
        private final Function1 function;

        @Override
        public void onChanged(Object o) {
            // Hands the emitted value straight to the function; the function's return value is
            // dropped.
            function.invoke(o);
        }

        @Override
        public boolean equals(@androidx.annotation.Nullable Object other) {
            boolean same;
            // Equal only to an object that is both an Observer and a FunctionAdapter wrapping an
            // equal function. Example: two FunctionObserver instances built around the same
            // handler are equal and hash alike, while a plain Observer is never equal.
            if (other instanceof Observer && other instanceof FunctionAdapter) {
                same = Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
            } else {
                same = false;
            }

            return same;
        }

        @Override
        public int hashCode() {
            // Consistent with equals, because both depend only on the wrapped function.
            return this.function.hashCode();
        }

        @Override
        public Function1 getFunctionDelegate() {
            return this.function;
        }

        /**
         * The parameter is an InboxItemClickHandler, which must be a Function1 for this assignment
         * to compile.
         */
        public FunctionObserver(InboxItemClickHandler function) {
            super();
            this.function = function;
        }
    }

    /**
     * Inner class, so getViewModel resolves to the activity's shared InboxViewModel.
     */
    public final class InboxAdapter extends RecyclerView.Adapter<InboxAdapter.InboxViewHolder> {
        /**
         * Reassigned on every onCreateViewHolder; each holder keeps its own reference, so this
         * field is only the latest one.
         */
        public PritaRenInboxBinding6 itemBinding;

        public InboxAdapter() {
        }

        @Override
        public InboxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            itemBinding = (PritaRenInboxBinding6) StringFormatter.inflateBinding(parent, "parent", R.layout.item_rti_inbox, parent, null,
                    "inflate(\n               \u2026lse\n                    )");
            PritaRenInboxBinding6 binding = itemBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemRti");
                throw null;
            }

            return new InboxViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(InboxViewHolder holder, int position) {
            // position is below getItemCount, which reads the size of this same list; a null entry
            // makes checkNotNullExpressionValue throw NullPointerException.
            Object item = getViewModel().getResultItems().get(position);
            Intrinsics.checkNotNullExpressionValue(item, "viewModel.alRTIData[position]");
            // Every entry in resultItems must be a ModelPritaRenInbox.ResultSet, or this cast
            // throws.
            ModelPritaRenInbox.ResultSet data = (ModelPritaRenInbox.ResultSet) item;
            holder.itemBinding.setWorkItem(getViewModel());
            holder.itemBinding.setPosition(position);
            holder.itemBinding.setResultSet(data);
            // Applies workItem, position and resultSet immediately, so a recycled row does not
            // briefly show its earlier item.
            holder.itemBinding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            // Reads the list size on each call; an empty list gives zero rows.
            return getViewModel().getResultItems().size();
        }

        public final class InboxViewHolder extends RecyclerView.ViewHolder {
            public PritaRenInboxBinding6 itemBinding;

            public InboxViewHolder(PritaRenInboxBinding6 itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
            }
        }
    }
}
