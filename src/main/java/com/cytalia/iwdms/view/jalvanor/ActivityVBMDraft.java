/*
 * Requests the first set of venue booking drafts with an empty search, then sets up the toolbar,
 * the search-clear and filter controls, and the list. Clicks on the filter icon and the footer go
 * to VbDraftClickListener, and the clear control goes to ClickDispatcher, each built with this
 * screen. LiveData events for the page, booking tracker and inbox navigation are handled by
 * wrapper observers around function objects. DraftAdapter reads each row and the count directly
 * from the view model's draftList.
 */
package com.cytalia.iwdms.view.jalvanor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.databinding.TextListBinding2;
import app.databinding.JalvaNorDraftBinding;
import app.tellenia.SwitchCallback;
import app.listener2.ClickDispatcher;
import app.observer.CaseObserver;
import app.jalvanor.JalvaNorViewModel;
import app.draderia.DraftOpenDetailAction;
import app.draderia.VbDraftClickListener;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.jalvaNorModels.ModelVBDraft;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;

/**
 * Lists venue booking drafts. Every read goes through getViewModel(), so the screen, the adapter
 * and the observers all share one JalvaNorViewModel scoped to this activity.
 */
public final class ActivityVBMDraft extends BaseActivity<JalvaNorViewModel> {

    public static final int REQUEST_CODE = 0;

    public ActivityVBMDraft context;
    /** The same screen and binding under the names the shared observer and click cases read. */
    public ActivityVBMDraft mContext;
    public TextListBinding2 bindingObj;

    public TextListBinding2 binding;


    public AppCompatTextView tvSearchClear;

    /**
     * Search query passed to the draft load; it starts empty.
     */
    public String searchText = "";
    public AppCompatImageView filterIcon;

    public DraftAdapter adapter;
    public Toolbar toolbar;

    /**
     * A field initializer, because activity result launchers must be registered before the
     * activity is started; results go to the SwitchCallback built with this screen.
     */
    public ActivityResultLauncher activityLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (androidx.activity.result.ActivityResultCallback) new SwitchCallback(21, this));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vbmdraft);
        bindingObj = binding;
        binding.setViewModel(getViewModel());

        setFinishOnTouchOutside(true);

        // Unlike the inbox screen, the page is not set here first: whatever currentPage the view
        // model holds is turned into text with String.valueOf and sent with the empty query.
        getViewModel().loadVbmDrafts(searchText, String.valueOf(getViewModel().currentPage));



        toolbar = findViewById(R.id.toolbar);
        // The cast assumes toolbar_title is an AppCompatTextView in this layout.
        View toolbarTitle = findViewById(R.id.toolbar_title);
        ((AppCompatTextView) toolbarTitle).setText(R.string.vBMDraft);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar may return null, so each use is checked before setting a display
        // flag.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setDisplayShowHomeEnabled(true);
        }


        setSupportActionBar(this.toolbar);

        ActionBar actionBar3 = getSupportActionBar();
        if (actionBar3 != null) {
            // Hides the action bar's own title so only the toolbar_title text shows.
            actionBar3.setDisplayShowTitleEnabled(false);
        }

        View tvSearchClear = findViewById(R.id.tvSearchClear);
        this.tvSearchClear = (AppCompatTextView) tvSearchClear;
        // The clear control starts hidden and the filter icon is forced visible; the locals and
        // the fields refer to the same views.
        tvSearchClear.setVisibility(View.GONE);
        View ivKnowledgemangementFilter = this.findViewById(R.id.ivKnowledgemangementFilter);
        filterIcon = (AppCompatImageView) ivKnowledgemangementFilter;
        ivKnowledgemangementFilter.setVisibility(View.VISIBLE);
        // The filter icon and the footer share VbDraftClickListener, told apart by the integer
        // passed with this screen.
        filterIcon.setOnClickListener(new VbDraftClickListener(this, 0));


        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerItems.setLayoutManager(layoutManager);
        // Turns off nested scrolling, so the list does not take part in scroll coordination with
        // its parents.
        binding.recyclerItems.setNestedScrollingEnabled(false);

        binding.textFooter.setOnClickListener(new VbDraftClickListener(this, 1));
        this.tvSearchClear.setOnClickListener(new ClickDispatcher(23, this));
        JalvaNorViewModel viewModel = getViewModel();

        // LiveDataObserver forwards each value to the wrapped function, here a VbmDraftHandler
        // built with this screen.
        viewModel.pageEvent.observe(ActivityVBMDraft.this, new LiveDataObserver(new VbmDraftHandler(ActivityVBMDraft.this)));
        getViewModel().bookingTrackerNavigation.observe(this, new CaseObserver(21, this));
        // Inbox navigation events go to DraftOpenDetailAction through the same wrapper; all three
        // observers stop with this activity's lifecycle.
        getViewModel().inboxNavigation.observe(this, new LiveDataObserver(new DraftOpenDetailAction(this)));

    }


    @Override
    public JalvaNorViewModel getViewModel() {
        // The same activity-scoped instance is returned on each call, so the page, drafts and
        // events are shared by the screen, the adapter and the observers.
        return new ViewModelProvider(this).get(JalvaNorViewModel.class);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super so the returning screen stays still while this one slides out to the
        // right.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right);
    }

    /**
     * Returns true for every item, so the superclass handler never runs; only the home id triggers
     * the back navigation.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Handle item selection
        //noinspection SimplifiableIfStatement
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return true;
    }



    /**
     * Holds no data itself: position and count come from the view model's draftList, so
     * RecyclerView must be notified after that list changes.
     */
    public class DraftAdapter extends RecyclerView.Adapter<DraftAdapter.DraftViewHolder> {

        /**
         * Replaced on each onCreateViewHolder, so it refers only to the last row inflated; each
         * holder keeps its own binding.
         */
        public JalvaNorDraftBinding itemBinding;



        public DraftAdapter() {
        }

        @NonNull
        @Override
        public DraftAdapter.DraftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToParent is false because RecyclerView attaches the row view itself.
            itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_venue_booking_draft, parent, false);

            return new DraftAdapter.DraftViewHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull DraftAdapter.DraftViewHolder holder, int position) {

            // The position is below getItemCount, which reads the size of this same list.
            ModelVBDraft.ResultSet resultItem = getViewModel().draftList.get(position);
            holder.binding.setVenueModel(getViewModel());
            holder.binding.setPosition(position);
            holder.binding.setResultSet(resultItem);
            // Applies the view model, position and draft to the row now, so a reused row never
            // shows the previous draft when drawn.
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            // Read on each call, so the count always matches the current draftList.
            return getViewModel().draftList.size();
        }

        public class DraftViewHolder extends RecyclerView.ViewHolder {
            public JalvaNorDraftBinding binding;

            public DraftViewHolder(JalvaNorDraftBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

    }
}
