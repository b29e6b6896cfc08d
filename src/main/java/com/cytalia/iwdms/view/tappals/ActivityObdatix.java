/*
 * Lists inbox items for the dak type "Dak" in a RecyclerView bound to the activity's
 * ObdatixInboxViewModel. onCreate binds the layout, asks the view model to load data, sets up the
 * toolbar and list, and then subscribes handlers to resultEvent, pageNoEvent and trackerEvent.
 * ObdatixEventHandler reacts to resultEvent by creating ObdatixAdapter on the first success and
 * notifying it on later ones. The adapter keeps no list of its own and reads inboxItems from the
 * view model at each count and bind. Results from the file filter screen come back through
 * fileFilterLauncher, which is registered when the object is built.
 */
package com.cytalia.iwdms.view.tappals;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.StringFormatter;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import kotlin.jvm.internal.Intrinsics;


import app.observer.EventDispatcher;

import app.base.BaseActivity;

import app.databinding.DataBindingBase;
import app.databinding.FabListBinding5;

import app.rti.callback.ObdatixInboxViewModel;

import app.obdatix.handlers.OpenFileDetailHandler;
import app.obdatix.handlers.OpenFileTrackerHandler;

import app.listener2.ClickDispatcher;

import app.ui2.ClickActionListener;
import app.ui2.OnClickDispatcher;

public final class ActivityObdatix extends BaseActivity<ObdatixInboxViewModel> {
    public FabListBinding5 binding;
    /**
     * Assigned at the start of onCreate. The adapter and the event handlers read it and throw if
     * onCreate has not run yet.
     */
    public ActivityObdatix context;

    /**
     * Passed as the last argument of loadInboxData. It is the only filter value that is not empty
     * on the first load.
     */
    public String dakType = "Dak";

    /**
     * Stays null until resultEvent first delivers 1. ObdatixEventHandler then creates it and
     * attaches it to the list once.
     */
    public ObdatixAdapter adapter;

    public Toolbar toolbar;
    public AppCompatTextView searchClear;
    public AppCompatImageView barcodeScan;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        // The cast on the next lines assumes the binding for activity_obdatix is a
        // FabListBinding5. Any other type throws ClassCastException.
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_obdatix);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(this, R.layout.activity_obdatix)");
        binding = (FabListBinding5) viewDataBinding;
        // The layout is bound to the same view model instance that loads the data, because
        // ViewModelProvider returns one instance per activity.
        binding.setViewModel(getViewModel());

        // The first three arguments are empty. The rows reach the screen through resultEvent,
        // which is observed further down, and not through any value of this call.
        getViewModel().loadInboxData("", "", "", dakType);

        toolbar = findViewById(R.id.toolbar);
        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText(R.string.tappals);

        barcodeScan = findViewById(R.id.ivbarcodeScan);
        searchClear = findViewById(R.id.tvSearchClear);
        // Both views are hidden, but they still get click listeners below.
        barcodeScan.setVisibility(View.GONE);
        searchClear.setVisibility(View.GONE);

        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
        }

        setSupportActionBar(toolbar);

        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // In indeterminate mode the bar only animates, so the progress value of 0 is not
        // displayed.
        binding.progressBar.setIndeterminate(true);
        binding.progressBar.setProgress(DEFAULT_INT);

        // A vertical linear list. The adapter is attached later by ObdatixEventHandler, not here.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setNestedScrollingEnabled(false);

        binding.emptyText.setOnClickListener(new ClickActionListener(this, 25));

        searchClear.setOnClickListener(new ClickDispatcher(21, this));

        barcodeScan.setOnClickListener(new OnClickDispatcher(21, this));

        // The event value is either a status code or a resource id. ObdatixEventHandler tells them
        // apart.
        getViewModel().resultEvent.observe(this, new LiveDataObserver(
                new ObdatixEventHandler(this)
        ));

        // Each observer is bound to this activity's lifecycle, so LiveData drops it when the
        // activity is destroyed.
        getViewModel().pageNoEvent.observe(this, new LiveDataObserver(new OpenFileDetailHandler(this)));
        getViewModel().trackerEvent.observe(this, new LiveDataObserver(new OpenFileTrackerHandler(this)));

    }

    public static final int DEFAULT_INT = 0;

    /**
     * Registered in a field initializer so that it exists before the activity starts, as the
     * Activity Result API requires. Registering it later, for example when the filter button is
     * pressed, would throw.
     */
    public ActivityResultLauncher fileFilterLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (ActivityResultCallback) new EventDispatcher(14, this));


    @Override
    public final ObdatixInboxViewModel getViewModel() {
        // Creating a new provider on every call is cheap. get returns the same view model for this
        // activity each time, so every caller shares inboxItems and the events.
        return new ViewModelProvider(this).get(ObdatixInboxViewModel.class);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Set after super so that the closing transition uses the slide-to-right animation instead
        // of the default one.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, not only Home, so no other handler sees the selection.
        return true;

    }

    /**
     * Keeps no copy of the data. Every count and bind reads alObdatixData from the view model, so
     * replacing that list and then notifying is enough.
     */
    public final class ObdatixAdapter extends RecyclerView.Adapter<ObdatixAdapter.ObdatixViewHolder> {


        /**
         * Holds the most recently inflated row binding and is overwritten on every
         * onCreateViewHolder call. Bound rows use their holder's binding instead.
         */
        public DataBindingBase itemObdatix;

        @Override
        public final int getItemCount() {
            // The count follows whatever list the view model holds at that moment. Replacing the
            // list without a notify call leaves the RecyclerView showing stale rows.
            return getViewModel().inboxItems.size();
        }

        @Override
        public final void onBindViewHolder(ObdatixViewHolder holder, int position) {
            Object obj = getViewModel().inboxItems.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "viewModel.alObdatixData[position]");
            // Assumes every element is a ModelPritaRenInbox.ResultSet. Any other type throws
            // ClassCastException during the bind.
            ModelPritaRenInbox.ResultSet modelData = (ModelPritaRenInbox.ResultSet) obj;
            holder.binding.setActionHandler(getViewModel());
            // The zero-based adapter position, so the first row gets 0.
            holder.binding.setCount(position);
            DataBindingBase dataBindingBase = holder.binding;
            ActivityObdatix mContext = context;
            // context is null only before onCreate has run. In that case this throws instead of
            // binding a row.
            if (mContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            dataBindingBase.setTitle(mContext.getString(R.string.reference_no));
            holder.binding.setResultSet(modelData);
            // Applies the bindings at once, so a recycled row shows its new data in this frame
            // rather than the next one.
            holder.binding.executePendingBindings();

        }

        @Override
        public final ObdatixViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The inflated row is cast to DataBindingBase and wrapped in a new holder that keeps a
            // reference to it.
            itemObdatix = (DataBindingBase)
                    StringFormatter.inflateBinding(parent, "parent", R.layout.item_obdatix, parent, null, "inflate(\n               \u2026      false\n            )");

            return new ObdatixViewHolder(itemObdatix);
        }

        public final class ObdatixViewHolder extends RecyclerView.ViewHolder {
            public DataBindingBase binding;

            public ObdatixViewHolder(DataBindingBase itemBinding) {
                super(itemBinding.getRoot());
                binding = itemBinding;
            }
        }
    }
}
