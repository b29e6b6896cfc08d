/*
 * Shows the KWP list screen in the shared activity_goi layout. onCreate binds a GoiViewModel, asks
 * it to load the KWP list, and sets up a toolbar with up navigation and a vertical list.
 * Navigation and API results come back through two observers on the view model. KwpAdapter draws
 * its rows from the model's filteredKwpList. Every getViewModel call returns the same model
 * instance for this activity, so the adapter and the observers read one shared state.
 */
package com.cytalia.iwdms.view.goi;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.StringFormatter;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.goiModel.ModelFilterdGOIKwp;

import androidx.appcompat.app.ActionBar;

import app.base.BaseActivity;
import app.base.ObserverDispatcher;
import app.click.ClickDispatcher;
import app.dashboard.ApiResultObserver;
import app.filemodel.action.GoiViewModel;
import app.databinding.FabListBinding4;
import app.databinding.GoiKwpBinding;

public final class ActivityKWPGOI extends BaseActivity<GoiViewModel> {
    /** This screen, under the name the merged handlers use. */
    public final ActivityKWPGOI mContext = this;

    public KwpAdapter adapter;

    public Toolbar toolbar;
    public ActivityKWPGOI context;

    public FabListBinding4 binding;
    /** The screen's binding, under the name the merged handlers use. */
    public FabListBinding4 bindingObj;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.context = this;
        this.binding = (FabListBinding4) DataBindingUtil.setContentView(this, R.layout.activity_goi);
        // bindingObj refers to the same object as binding, and it is set immediately after
        // inflation so both names are valid before anything uses them.
        bindingObj = binding;
        this.binding.setViewModel(getViewModel());

        // When the activity is shown as a floating window, a touch outside it finishes the
        // activity.
        setFinishOnTouchOutside(true);

        // Runs on every onCreate, before the toolbar and list are configured. Its results reach
        // the screen only through the observers attached at the end of this method.
        getViewModel().loadGoiKwpList("1", "GetKWPTappals", "KWP");

        this.toolbar = findViewById(R.id.toolbar);
        ((AppCompatTextView) findViewById(R.id.toolbar_title)).setText(R.string.kwp);

        // Makes the toolbar the action bar. Until this runs, getSupportActionBar returns null and
        // the guarded calls below would be skipped.
        setSupportActionBar(toolbar);
        // getSupportActionBar() may return null, so every call on its result is guarded.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayShowHomeEnabled(true);
        }

        // Hiding the built-in title leaves only the text set on toolbar_title above visible.
        setSupportActionBar(toolbar);
        ActionBar supportActionBar3 = getSupportActionBar();
        if (supportActionBar3 != null) {
            supportActionBar3.setDisplayShowTitleEnabled(false);
        }

        // Indeterminate mode animates continuously, so the progress value of 0 set next is not
        // shown while that mode stays on.
        binding.progressBar.setIndeterminate(true);
        binding.progressBar.setProgress(0);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Keeps the list from coordinating its scrolling with an enclosing scrolling parent.
        binding.recyclerView.setNestedScrollingEnabled(false);

        // The shared dispatcher receives a numeric code and this screen, and decides inside its
        // own class what the tap does.
        binding.nextText.setOnClickListener(new ClickDispatcher(19, this));

        // Both observers are bound to this activity's lifecycle. Unlike the GOI inbox screen,
        // nothing here observes goiTrackerEvent.
        getViewModel().navigationEvent.observe(this, new ObserverDispatcher(25, this));
        getViewModel().goiEvent.observe(this, new ApiResultObserver(25, this));


    }

    @Override
    public final GoiViewModel getViewModel() {
        // The provider is keyed to this activity, so every call returns the same GoiViewModel, and
        // that instance survives configuration changes.
        return new ViewModelProvider(this).get(GoiViewModel.class);
    }

    public final class KwpAdapter extends RecyclerView.Adapter {
        public final ActivityKWPGOI activity = ActivityKWPGOI.this;

        public GoiKwpBinding binding;

        @Override
        public final int getItemCount() {
            // The size is read from the view model on each call; rows change only when
            // filteredKwpList changes there and the adapter is notified.
            return getViewModel().filteredKwpList.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            KwpViewHolder holder = (KwpViewHolder) viewHolder;
            ModelFilterdGOIKwp fileGOIData = getViewModel().filteredKwpList.get(i);
            // Each row receives the whole view model plus its position, which lets the row layout
            // call back into the model for that item.
            holder.binding.setGoiItem(getActivity().getViewModel());
            holder.binding.setPosition(i);
            holder.binding.setKwpDetail(fileGOIData);
            // Binds immediately so a recycled row never shows the previous item's data for a
            // frame.
            holder.binding.executePendingBindings();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            // The view type is ignored, so every row uses item_goi_unfiled. The adapter field
            // keeps only the latest inflated binding, while each holder keeps its own.
            binding = (GoiKwpBinding)
                    StringFormatter.inflate(parent, "parent",
                            R.layout.item_goi_unfiled,
                            parent, null, "inflate(\n               …lse\n                    )");
            return new KwpViewHolder(binding);
        }

        private ActivityKWPGOI getActivity() {
            return ActivityKWPGOI.this;
        }

        public final class KwpViewHolder extends RecyclerView.ViewHolder {

            public GoiKwpBinding binding;

            public KwpViewHolder(GoiKwpBinding itemView) {
                super(itemView.getRoot());
                this.binding = itemView;
            }

        }

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Set after super so that the slide-out applies to the finish triggered by back.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // An item with this id behaves like back and is consumed by returning true. Every other
        // item falls through to the superclass.
        if (menuItem.getItemId() == 16908332) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onResume() {
        // Only defers to super, so resuming the screen does not reload the list. New data arrives
        // only through the load in onCreate and the observers.
        super.onResume();
    }


}
