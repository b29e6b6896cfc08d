/*
 * Shows the committees the user created as a scrolling list. onCreate binds the layout to the
 * activity-scoped CommitteeViewModel, asks it to load page "0", sets up the toolbar and an
 * indeterminate progress bar, and subscribes to the model's statusEvent and pageStatus.
 * CommitteeAdapter reads its rows straight from the model's createdCommittees list, so row count
 * and content follow that list rather than a copy. Back navigation, from the system key or the
 * toolbar arrow, leaves with a slide-to-right transition.
 */
package com.cytalia.iwdms.view.meeting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelMeetingMyCommittee;

import app.base.BaseActivity;

import app.committee.CommitteeViewModel;
import app.tellenia.CommitteeClickLambda;
import app.databinding.CommitteeItemBinding;
import app.databinding.ProgressRecyclerBinding;
import app.listener2.ClickDispatcher;

public final class ActivityMyCreatedCommittees extends BaseActivity<CommitteeViewModel> {
    public Toolbar toolbar;
    public ActivityMyCreatedCommittees mContext;
    public ProgressRecyclerBinding bindingObj;
    public CommitteeAdapter committeeAdapter;

    /**
     * Zero does two jobs: it is the starting progress value and, through String.valueOf, the page
     * argument "0" for the first load.
     */
    public static final int INITIAL_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;

        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_meeting_my_committees);
        bindingObj.setSummary(getViewModel());

        // Lets a touch outside the window close the screen; this only matters when the window does
        // not fill the screen.
        setFinishOnTouchOutside(true);
        // The load starts before the observers below are attached. LiveData still hands its latest
        // value to an observer once the observer is registered and the activity is active.
        getViewModel().loadCreatedCommittees(String.valueOf(INITIAL_VALUE));

        toolbar = findViewById(R.id.toolbar);
        ((AppCompatTextView) findViewById(R.id.toolbar_title)).setText(R.string.my_created_committee);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, so each display flag is set behind its own null
        // check.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
        }
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        // Hiding the action bar's own title leaves the toolbar_title text view, set above, as the
        // only visible title.
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // The bar animates without a fixed amount. The zero progress only shows if indeterminate
        // mode is switched off later.
        bindingObj.pbHorizontal.setIndeterminate(true);
        bindingObj.pbHorizontal.setProgress(INITIAL_VALUE);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        bindingObj.recyclerView.setLayoutManager(mLayoutManager);
        // Turned off so the list scrolls together with an enclosing scrolling parent instead of on
        // its own.
        bindingObj.recyclerView.setNestedScrollingEnabled(false);

        bindingObj.tvNext.setOnClickListener(new ClickDispatcher(14, this));

        // Each statusEvent change passes through ForwardingObserver to the handler, which is given
        // this activity.
        getViewModel().statusEvent.observe(ActivityMyCreatedCommittees.this, new ForwardingObserver(new MyCreatedCommitteesHandler(this)));

        getViewModel().pageStatus.observe(ActivityMyCreatedCommittees.this, new ForwardingObserver(new CommitteeClickLambda(this)));
    }

    @Override
    public final CommitteeViewModel getViewModel() {
        // A ViewModelProvider keyed on this activity returns the same CommitteeViewModel on every
        // call while the activity's store lives. The repeated calls here and in the adapter
        // therefore all reach the list loaded in onCreate.
        return new ViewModelProvider(ActivityMyCreatedCommittees.this).get(CommitteeViewModel.class);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Called after super so the transition applies to the exit that super.onBackPressed
        // starts.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // The toolbar's up arrow reports android.R.id.home. It is handled like the back key and
        // consumed by returning true.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    /**
     * Adapter Committee.
     */
    public final class CommitteeAdapter extends RecyclerView.Adapter<CommitteeAdapter.CommitteeViewHolder> {
        public final ActivityMyCreatedCommittees owner = ActivityMyCreatedCommittees.this;


        /**
         * Holds only the most recently inflated row bindingObj. Each holder keeps its own.
         */
        public CommitteeItemBinding itemBinding;

        @Override
        public final CommitteeAdapter.CommitteeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                    , R.layout.item_meeting_my_committees
                    , parent
                    , false);
            return new CommitteeViewHolder(itemBinding);
        }

        @Override
        public final void onBindViewHolder(CommitteeViewHolder holder, int position) {
            // position indexes createdCommittees directly, so it must stay below the size that
            // getItemCount reports from the same list.
            final ModelMeetingMyCommittee.CommitteeAPIOutput.ResultSet resultSet = getViewModel().createdCommittees.get(position);
            holder.itemBinding.setViewModel(getViewModel());
            holder.itemBinding.setPosition(position);
            holder.itemBinding.setItem(resultSet);
            // Forces the bindings to apply now, so a recycled row shows its new item before layout
            // rather than one frame later.
            holder.itemBinding.executePendingBindings();
        }

        @Override
        public final int getItemCount() {
            return getViewModel().createdCommittees.size();
        }

        public final class CommitteeViewHolder extends RecyclerView.ViewHolder {


            public CommitteeItemBinding itemBinding;


            public CommitteeViewHolder(CommitteeItemBinding itemBinding) {
                super(itemBinding.getRoot());
                // The holder keeps the binding it was built with, and onBindViewHolder reuses it
                // for every item the row later shows.
                this.itemBinding = itemBinding;
            }
        }
    }
}
