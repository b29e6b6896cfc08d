/*
 * Shows a vertical list of bookmarked special-watch entries held in VelneZaViewModel. onCreate
 * binds the activity_velneza layout to the view model and asks it to load entries with the
 * argument "1". It then sets up a toolbar with an up arrow and subscribes this screen to three
 * view-model events. The inner adapter reads specialWatchResultSets from the view model both for
 * its row count and for each row. Every getViewModel call returns the same activity-scoped
 * instance, so the layout, the adapter and the observers share one state.
 */
package com.cytalia.iwdms.view.velneza;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.mpmlamodel.ModelVelneZaSpecialWatch;

import app.base.BaseActivity;
import app.velneza.VelneZaViewModel;
import app.databinding.ProgressFabBinding;
import app.databinding.SpecialWatchBinding;
import app.observer.CaseObserver;
import app.observer.ViewModelObserver;
import app.ui2.ClickActionListener;
import app.dispatch.BookmarkedVelneZaItemClick;

public final class ActivityBookMarkedVelneZa extends BaseActivity<VelneZaViewModel> {
    /** This screen, under the name the merged handlers use. */
    public final ActivityBookMarkedVelneZa mContext = this;

    /**
     * Set to this in onCreate and null before it; the list's layout manager is built with it as
     * its Context.
     */
    public ActivityBookMarkedVelneZa context;
    public Toolbar toolbar;

    /**
     * Assigned once in onCreate from setContentView and null until then, so nothing may read it
     * earlier.
     */
    public ProgressFabBinding binding;
    /** The screen's binding, under the name the merged handlers use. */
    public ProgressFabBinding bindingObj;
    public BookMarkedVelneZaAdapter adapter;

    public final static int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        // Inflates activity_velneza, makes it the content view and returns its generated binding
        // in one step.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_velneza);
        bindingObj = binding;
        binding.setViewModel(getViewModel());
        setFinishOnTouchOutside(true);
        // The load starts before the observers below are attached; LiveData still hands each
        // observer the latest value once the screen is started.
        getViewModel().loadSpecialWatchTappals("1");

        toolbar = findViewById(R.id.toolbar);
        ((AppCompatTextView) findViewById(R.id.toolbar_title)).setText(R.string.bookmarked_mp_mla);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // The built-in title is hidden because the toolbar_title text view carries the
            // screen's label.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        binding.progressBar.setIndeterminate(true);
        binding.progressBar.setProgress(0);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

        binding.recyclerList.setLayoutManager(mLayoutManager);
        // The list does not pass nested scroll events on to a scrolling parent.
        binding.recyclerList.setNestedScrollingEnabled(false);
        binding.titleText.setOnClickListener(new ClickActionListener(this, 21));

        getViewModel().uiEvent.observe(this, new ViewModelObserver(9, this));
        getViewModel().specialWatchClickEvent.observe(this, new CaseObserver(8, this));
        getViewModel().velneZaTrackerClickEvent.observe(this, new BookMarkedObserverWrapper(new BookmarkedVelneZaItemClick(this)));
    }

    @Override
    public final VelneZaViewModel getViewModel() {
        // ViewModelProvider keeps one VelneZaViewModel per activity, so repeated calls return the
        // same object rather than a fresh one, and that object survives configuration changes.
        return new ViewModelProvider(this).get(VelneZaViewModel.class);
    }

    public final void onBackPressed() {
        super.onBackPressed();
        // Runs once super has handled back; the screen underneath stays put while this one slides
        // out to the right.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final class BookMarkedVelneZaAdapter extends RecyclerView.Adapter<BookMarkedVelneZaAdapter.BookMarkedVelneZaViewHolder> {
        public final ActivityBookMarkedVelneZa activity = ActivityBookMarkedVelneZa.this;

        /**
         * Holds only the binding inflated most recently; each row keeps its own binding in its
         * holder.
         */
        public SpecialWatchBinding binding;
        @Override
        public final BookMarkedVelneZaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_velneza_bookmarked, parent, false);
            return new BookMarkedVelneZaViewHolder(binding);
        }

        public final class BookMarkedVelneZaViewHolder extends RecyclerView.ViewHolder {
            public SpecialWatchBinding binding;
            public BookMarkedVelneZaViewHolder(SpecialWatchBinding binding) {
                super(binding.getRoot());
                this.binding=binding;
            }
        }

        @Override
        public final void onBindViewHolder(BookMarkedVelneZaViewHolder holder, int position) {
            // position must be below the count from a(), which reads the same list.
            ModelVelneZaSpecialWatch.ResultSet waterDeptStatuses = getViewModel().specialWatchResultSets.get(position);
            holder.binding.setWatchModel(getViewModel());
            holder.binding.setPosition(position);
            holder.binding.setWatch(waterDeptStatuses);
            // Applies the bindings now instead of on the next frame, so a recycled row never shows
            // the previous entry's data when it is measured.
            holder.binding.executePendingBindings();
        }

        @Override
        public final int getItemCount() {
            // Read live from the view model, so the count matches the list that onBindViewHolder
            // reads.
            return getViewModel().specialWatchResultSets.size();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
