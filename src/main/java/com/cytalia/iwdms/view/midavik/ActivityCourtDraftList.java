/*
 * Shows the user's drafts as a vertical list. onCreate binds the layout to the activity-scoped
 * MidaVikViewModel, asks it for drafts, sets up the toolbar and RecyclerView, and hands
 * statusEvent and inboxClickEvent values to outside handlers. The inner adapter keeps no copy of
 * the data: the row count and each row's contents are read from the view model's draftItems on
 * every call. After that list changes, the adapter must be notified before RecyclerView shows the
 * change.
 */
package com.cytalia.iwdms.view.midavik;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.appointment.ui.ObserverDispatcher2;
import app.base.BaseActivity;
import app.click.ClickDispatcher;
import app.midavik.DraftItemOpenHandler;
import app.eldaria.MidaVikViewModel;
import app.databinding.MidaVikDraftBinding;
import app.databinding.SpinnerListBinding;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.midavik.ModelMidaVikDraft;

public final class ActivityCourtDraftList extends BaseActivity<MidaVikViewModel> {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Stays null until setAdapter is called; nothing in onCreate assigns it.
     */
    public CourtDraftListAdapter draftAdapter;
    public ActivityCourtDraftList context;
    public SpinnerListBinding binding;
    public Toolbar toolbar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        //Bind layout to view model
        binding = DataBindingUtil.setContentView(this, R.layout.activity_midavik_recyclerview);
        // Layout expressions get the same view model instance that the adapter and observers use.
        binding.setState(getViewModel());
        // This only has an effect when the window is floating, as under a dialog theme; a touch
        // outside the window then finishes the activity.
        setFinishOnTouchOutside(true);

        //Load default tab
        getViewModel().loadDrafts(1);

        //Views
        toolbar = findViewById(R.id.toolbar);
        ((AppCompatTextView) findViewById(R.id.toolbar_title)).setText(R.string.my_drafts);

        //Set App bar
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // The up arrow sends android.R.id.home, which onOptionsItemSelected turns into a back
        // press.
        if (supportActionBar != null)
            supportActionBar.setDisplayHomeAsUpEnabled(true);

        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
        }
        //Set progress bar default
        binding.progressBar.setIndeterminate(true);
        binding.progressBar.setProgress(0);
        //Set up recycler view
        LinearLayoutManager llm = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(llm);
        binding.recyclerView.setNestedScrollingEnabled(false);
        // ClickDispatcher receives this activity, so it can reach the view model, the binding and
        // the adapter through the public accessors below.
        binding.tvNext.setOnClickListener(new ClickDispatcher(16, this));

        //Link Observers to ViewModel to listen to callbacks
        getViewModel().statusEvent.observe(this, new ObserverDispatcher2(15, this));
        // Both observers are tied to this activity's lifecycle, so they receive values only while
        // it is started and are removed when it is destroyed. DraftItemOpenHandler is the
        // Function1 that each inboxClickEvent value is forwarded to.
        getViewModel().inboxClickEvent.observe(this, new CourtDraftListObserver(new DraftItemOpenHandler(this)));

    }

    @Override
    public MidaVikViewModel getViewModel() {
        // ViewModelProvider.get returns the instance held in this activity's ViewModelStore. Every
        // call therefore yields the same MidaVikViewModel, which also outlives configuration
        // changes; a new provider costs a lookup, not a new model.
        return new ViewModelProvider(this).get(MidaVikViewModel.class);
    }

    /**
     * On Back pressed
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This is called after super so that the two given animations replace the default exit
        // transition of this activity.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right);
    }

    /**
     * On action bar item select
     *
     * @param item selected menu item
     * @return true if the item was handled
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Routing up through onBackPressed gives the same exit animation as the back key.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    /** The drafts adapter under the name the merged observers use (Kotlin: activity.adapter). */
    public CourtDraftListAdapter getAdapter() {
        // Returns null until setAdapter has been called.
        return draftAdapter;
    }

    public void setAdapter(CourtDraftListAdapter adapter) {
        this.draftAdapter = adapter;
    }

    /** The screen's binding under the name the merged observer uses (Kotlin: activity.bindingObj). */
    public SpinnerListBinding getBindingObj() {
        return binding;
    }

    /** This screen as a context (Kotlin: activity.mContext). */
    public ActivityCourtDraftList getMContext() {
        return context;
    }

    /**
     * The adapter reads getViewModel().draftItems on each call, so it has no stale copy to keep in
     * sync, but it does need a notify call after the list changes.
     */
    public final class CourtDraftListAdapter extends RecyclerView.Adapter {
        /** The screen of this list (read by the merged paging click, app.click.ClickDispatcher 16). */
        public final ActivityCourtDraftList activity = ActivityCourtDraftList.this;

        /**
         * This holds only the most recently inflated row and is overwritten by each
         * onCreateViewHolder call; bound rows use their own holder's binding.
         */
        public MidaVikDraftBinding binding;

        @Override
        public int getItemCount() {
            return getViewModel().draftItems.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // onCreateViewHolder creates only CourtDraftListHolder, so this cast cannot fail.
            CourtDraftListHolder draftHolder = (CourtDraftListHolder) holder;

            final ModelMidaVikDraft.ResultSet item = getViewModel().draftItems.get(position);

            // Each row gets the shared view model and its own index, so expressions in the row
            // layout can refer to both.
            draftHolder.binding.setCaseModel(getViewModel());
            //set the position in the row binding
            draftHolder.binding.setPosition(position);
            draftHolder.binding.setResultSet(item);
            // This applies the new values at once rather than on the next frame, so a recycled row
            // is not measured or drawn with the previous item's data.
            draftHolder.binding.executePendingBindings();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row view itself; parent supplies
            // only the layout params.
            binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_court_draft_list,
                    parent,
                    false
            );
            return new CourtDraftListHolder(binding);
        }


        /**
         * Keeps the row binding so that a recycled row can be rebound in onBindViewHolder without
         * inflating it again.
         */
        public final class CourtDraftListHolder extends RecyclerView.ViewHolder {

            public MidaVikDraftBinding binding;

            public CourtDraftListHolder(MidaVikDraftBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
