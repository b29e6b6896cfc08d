/*
 * Shows the user's award drafts as a list. onCreate binds the layout to the shared AwardViewModel,
 * sets up the toolbar, asks the view model to load a draft batch for its current pageIndex, then
 * prepares the progress bar and list and registers navigationEvent and inboxNavEvent with
 * dispatcher objects that receive this activity. DraftAdapter takes each row and the row count
 * from the view model's awardDraftItems whenever RecyclerView asks, so the list lives only in the
 * view model.
 */
package com.cytalia.iwdms.view.awards;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ClickActionListener;
import app.award.viewmodel.AwardViewModel;
import app.base.BaseActivity;
import app.base.ObserverDispatcher;
import app.databinding.ActivityAwardRecyclerviewBinding;
import app.databinding.AwardDraftItemBinding;
import app.appointment.ui.ObserverDispatcher2;

import app.util.StringFormatter;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.awardmodel.ModelAwardDraft;

public final class ActivityAwardMyDraft extends BaseActivity<AwardViewModel> {

    public static final int DEFAULT_VALUE = 0;
    public ActivityAwardMyDraft mContext;
    public ActivityAwardRecyclerviewBinding binding;
    public Toolbar toolbar;
    public DraftAdapter adapter;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_award_recyclerview);

        //--------------Toolbar Action Handling-------------------------
        binding.setViewModel(getViewModel());
        toolbar = findViewById(R.id.toolbar);
        AppCompatTextView toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText(R.string.my_drafts);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayShowHomeEnabled(true);
        }
        setSupportActionBar(toolbar);
        ActionBar actionBar1 = getSupportActionBar();
        if (actionBar1 != null) {
            // With the built-in title hidden, the toolbar_title view carries the drafts title set
            // above.
            actionBar1.setDisplayShowTitleEnabled(false);
        }

        // pageIndex becomes a string by concatenation, so a pageIndex of 1 is sent as "1"; being
        // read from the view model, it keeps its current value when the activity is recreated and
        // is not reset.
        getViewModel().loadDraftBatch(getViewModel().pageIndex + "");
        //---Views Initialization ---------
        binding.progressBar.setIndeterminate(true);
        // Ignored while the bar is indeterminate; it only counts if indeterminate mode is turned
        // off.
        binding.progressBar.setProgress(DEFAULT_VALUE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setNestedScrollingEnabled(false);
        // Unlike the dispatchers below, this listener takes the activity first and the code
        // second.
        binding.emptyView.setOnClickListener(new ClickActionListener(this, 9));
        getViewModel().navigationEvent.observe(this, new ObserverDispatcher2(6, this));
        getViewModel().inboxNavEvent.observe(this, new ObserverDispatcher(10, this));
    }

    @Override
    public final AwardViewModel getViewModel() {
        // Returns the same AwardViewModel for this activity on every call and across configuration
        // changes, so pageIndex and awardDraftItems are shared by all calls.
        return new ViewModelProvider(this).get(AwardViewModel.class);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // overridePendingTransition must come right after super.onBackPressed finishes the
        // activity to replace the default exit animation.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right);
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // true is returned for every item, so no menu selection reaches the superclass.
        return true;
    }

    //--------------Adapter----------------------------
    public final class DraftAdapter extends RecyclerView.Adapter<DraftAdapter.DraftViewHolder> {
        public final ActivityAwardMyDraft activity = ActivityAwardMyDraft.this;
        /**
         * Overwritten by each onCreateViewHolder call, so it holds only the most recently inflated
         * row.
         */
        public AwardDraftItemBinding itemAwardDraft;

        @NonNull
        public DraftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
            itemAwardDraft = (AwardDraftItemBinding) StringFormatter.inflateBinding(parent, "parent", R.layout.row_award_draft, parent, null, "inflate(\n               …      false\n            )");
            return new DraftViewHolder(itemAwardDraft);
        }

        public void onBindViewHolder(@NonNull DraftViewHolder holder, int position) {
            ModelAwardDraft.ResultSet resultSet = getViewModel().awardDraftItems.get(position);
            // Generated binding setters match the row layout's variables, here viewModel, position
            // and item.
            holder.binding.setViewModel(getViewModel());
            holder.binding.setPosition(position);
            holder.binding.setItem(resultSet);
            // Forces the bindings now so a recycled row shows its new draft before it is measured
            // and drawn.
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            // Read on each call, so the count follows the current awardDraftItems.
            return getViewModel().awardDraftItems.size();
        }

        //--------View Holder---------
        public final class DraftViewHolder extends RecyclerView.ViewHolder {
            public AwardDraftItemBinding binding;

            public DraftViewHolder(AwardDraftItemBinding binding) {
                // The binding's root view becomes the holder's itemView, and the binding is kept
                // so a rebind can update its variables.
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
