/*
 * Shows the special-watch list in the same layout and with the same view model type as the inbox
 * screen. onCreate binds the layout, asks the view model for the list through loadSpecialWatch,
 * and sets up the toolbar and list. It then subscribes handlers to resultEvent, trackerEvent and
 * specialWatchEvent through BookMarkedObserver. BookMarkedEventHandler creates BookMarkedAdapter
 * on the first result code 1 and notifies it on later ones. The adapter reads specialWatchItems
 * from the view model each time it is asked.
 */
package com.cytalia.iwdms.view.tappals;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.StringFormatter;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.tappalmodel.ModelObdatixSpecialWatch;

import androidx.appcompat.app.ActionBar;
import kotlin.jvm.internal.Intrinsics;


import app.base.BaseActivity;

import app.databinding.FabListBinding5;
import app.databinding.SpecialWatchItemBinding;

import app.rti.callback.ObdatixInboxViewModel;

import app.click.ClickDispatcher;

import app.obdatix.handlers.BookMarkedOpenDetailHandler;
import app.obdatix.handlers.BookMarkedOpenTrackerHandler;

/**
 * Shows bookmarked e-obdatix items from the special-watch list, using the same layout and view
 * model as the inbox screen.
 */
public final class ActivityObdatixBookMarked extends BaseActivity<ObdatixInboxViewModel> {
    /** This screen, under the name the merged handlers use. */
    public final ActivityObdatixBookMarked mContext = this;
    public FabListBinding5 binding;
    /**
     * Assigned in onCreate, separately from mContext. BookMarkedEventHandler reads this field and
     * throws if it is still null.
     */
    public ActivityObdatixBookMarked context;

    public Toolbar toolbar;

    /**
     * Null until resultEvent first delivers 1. BookMarkedEventHandler creates and attaches it.
     */
    public BookMarkedAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        // Reusing activity_obdatix gives this screen the same progress bar, list and empty text as
        // the inbox.
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_obdatix);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(this, R.layout.activity_obdatix)");
        binding = (FabListBinding5) viewDataBinding;
        binding.setViewModel(getViewModel());

        // Touching outside the activity's window bounds finishes the activity.
        setFinishOnTouchOutside(true);

        // The rows arrive later through resultEvent, not through this call.
        getViewModel().loadSpecialWatch("1");

        toolbar = findViewById(R.id.toolbar);
        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText(R.string.bookmarked_etappal);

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

        binding.progressBar.setIndeterminate(true);
        binding.progressBar.setProgress(DEFAULT_INT);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setNestedScrollingEnabled(false);

        // The empty text is clickable even though it is shown and hidden by
        // BookMarkedEventHandler.
        binding.emptyText.setOnClickListener(new ClickDispatcher(28, this));

        // resultEvent is handled without the file-filter branch the inbox screen has, so that code
        // does nothing here.
        getViewModel().resultEvent.observe(this, new BookMarkedObserver(
                new BookMarkedEventHandler(this)
        ));

        getViewModel().trackerEvent.observe(this,
                new BookMarkedObserver(new BookMarkedOpenTrackerHandler(
                        this)));

        // specialWatchEvent goes to the detail handler. There is no pageNoEvent observer on this
        // screen.
        getViewModel().specialWatchEvent.observe(this, new BookMarkedObserver(new BookMarkedOpenDetailHandler(this)));
    }

    public static final int DEFAULT_INT = 0;

    @Override
    public final ObdatixInboxViewModel getViewModel() {
        // ViewModelProvider returns the same instance on each call for this activity, so the
        // adapter and the handlers share one specialWatchItems list.
        return new ViewModelProvider(this).get(ObdatixInboxViewModel.class);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Runs after super so that the closing transition slides to the right.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, which consumes selections other than Home as well.
        return true;

    }

    @Override
    public final void onResume() {
        super.onResume();
    }


    /**
     * Reads alObdatixSpecialWatch from the view model on every call, so replacing that list and
     * notifying updates the rows.
     */
    public final class BookMarkedAdapter extends RecyclerView.Adapter<BookMarkedAdapter.BookMarkedViewHolder> {

        /**
         * Overwritten on each onCreateViewHolder call, so it only ever refers to the last row that
         * was inflated.
         */
        public SpecialWatchItemBinding itemObdatixSpecialWatch;

        @Override
        public final int getItemCount() {
            // The count follows the current list object. The handler replaces that list and then
            // notifies, which keeps the count and the rows in step.
            return getViewModel().specialWatchItems.size();
        }

        @Override
        public final void onBindViewHolder(BookMarkedViewHolder holder, int position) {
            Object obj = getViewModel().specialWatchItems.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "viewModel.alObdatixSpecialWatch[position]");
            // A non-ResultSet element throws ClassCastException while the row is being bound.
            ModelObdatixSpecialWatch.ResultSet modelData = (ModelObdatixSpecialWatch.ResultSet) obj;
            holder.binding.setViewModel(getViewModel());
            holder.binding.setPosition(position);
            holder.binding.setItem(modelData);
            // Flushes the bindings now, so a recycled row does not briefly show the previous item.
            holder.binding.executePendingBindings();

        }

        @Override
        public final BookMarkedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates item_obdatix_special_watch and casts the result to SpecialWatchItemBinding
            // for the new holder.
            itemObdatixSpecialWatch = (SpecialWatchItemBinding)
                    StringFormatter.inflateBinding(parent, "parent", R.layout.item_obdatix_special_watch, parent, null, "inflate(\n               \u2026      false\n            )");
            return new BookMarkedViewHolder(itemObdatixSpecialWatch);
        }


        public final class BookMarkedViewHolder extends RecyclerView.ViewHolder {
            public SpecialWatchItemBinding binding;

            public BookMarkedViewHolder(SpecialWatchItemBinding itemBinding) {
                super(itemBinding.getRoot());
                binding = itemBinding;
            }
        }
    }
}
