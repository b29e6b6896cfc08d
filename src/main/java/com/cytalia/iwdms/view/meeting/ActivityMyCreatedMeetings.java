/*
 * Lists the meetings the user created, using the same screen layout and row layout as the
 * old-meetings screen but reading createdMeetingResults. onCreate binds the layout to an
 * activity-scoped MeetingListViewModel, configures the toolbar, the progress bar and the list, and
 * then requests page "0". It also observes pageLoadEvent and pageLoadState. MeetingAdapter builds
 * each row from the model's list at bind time, so rows reflect whatever that list holds when the
 * RecyclerView asks.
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
import com.cytalia.iwdms.model.meetingmodel.ModelMyMeeting;

import app.committee.MeetingListViewModel;

import app.base.BaseActivity;

import app.databinding.ActivityMyMeetingsBinding;
import app.databinding.MyMeetingItemBinding2;
import app.click.ClickDispatcher;
import app.observer.ViewModelObserver;
import app.observer.CaseObserver;

public final class ActivityMyCreatedMeetings extends BaseActivity<MeetingListViewModel> {
    public Toolbar toolbar;
    public ActivityMyMeetingsBinding bindingObj;
    public MeetingAdapter adapter;
    public ActivityMyCreatedMeetings mContext;

    /**
     * String.valueOf turns this zero into the page argument "0" for the first load, and it is also
     * the starting progress value.
     */
    public static final int INITIAL_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_my_meetings);
        bindingObj.setSummary(getViewModel());

        // A touch outside the window finishes the activity; this has an effect only when the
        // window is smaller than the screen.
        setFinishOnTouchOutside(true);

        toolbar = findViewById(R.id.toolbar);
        ((AppCompatTextView) findViewById(R.id.toolbar_title)).setText(R.string.my_created_meeting);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // Each getSupportActionBar result may be null, so every flag change is guarded.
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
            // With the built-in title hidden, the toolbar_title view set above is the title the
            // user sees.
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // Indeterminate mode animates without a value, so the zero progress matters only if that
        // mode is later turned off.
        bindingObj.pbHorizontal.setIndeterminate(true);
        bindingObj.pbHorizontal.setProgress(INITIAL_VALUE);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        bindingObj.recyclerView.setLayoutManager(mLayoutManager);
        // Disabling nested scrolling lets an enclosing scrolling parent drive the list's
        // scrolling.
        bindingObj.recyclerView.setNestedScrollingEnabled(false);

        bindingObj.tvNext.setOnClickListener(new ClickDispatcher(22, this));

        // The request is issued before the observers are attached. LiveData passes its current
        // value to each observer when it is registered for an active owner.
        getViewModel().loadCreatedMeetings(String.valueOf(INITIAL_VALUE));

        // Each observer is built with a number and this activity, and reacts to changes on its own
        // LiveData for as long as the activity is alive.
        getViewModel().pageLoadEvent.observe(ActivityMyCreatedMeetings.this, new ViewModelObserver(8, this));

        getViewModel().pageLoadState.observe(ActivityMyCreatedMeetings.this, new CaseObserver(5, this));
    }

    @Override
    public final MeetingListViewModel getViewModel() {
        // Scoping the provider to this activity makes every call return the same
        // MeetingListViewModel. Reads in the adapter therefore see the list that
        // loadCreatedMeetings fills.
        return new ViewModelProvider(ActivityMyCreatedMeetings.this).get(MeetingListViewModel.class);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Runs after super so the slide-to-right animation applies to the exit that the back press
        // triggers.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right);
    }

    /**
     * Adapter Meeting.
     */
    public final class MeetingAdapter extends RecyclerView.Adapter<MeetingAdapter.MeetingViewHolder> {
        public final ActivityMyCreatedMeetings activity = ActivityMyCreatedMeetings.this;


        public MyMeetingItemBinding2 itemBinding;

        @Override
        public final MeetingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_my_meeting, parent, false);

            return new MeetingViewHolder(itemBinding);
        }

        @Override
        public final void onBindViewHolder(MeetingViewHolder holder, int position) {
            // The row position is used as a direct index into createdMeetingResults, whose size
            // getItemCount reports.
            final ModelMyMeeting.CommitteeAPIOutput.ResultSet resultSet = getViewModel().createdMeetingResults.get(position);
            holder.itemBinding.setViewModel(getViewModel());
            holder.itemBinding.setPosition(position);
            holder.itemBinding.setResultSet(resultSet);
            // Applies the new values immediately, so a reused row never shows its previous meeting
            // for a frame.
            holder.itemBinding.executePendingBindings();
        }

        @Override
        public final int getItemCount() {
            return getViewModel().createdMeetingResults.size();
        }


        public final class MeetingViewHolder extends RecyclerView.ViewHolder {
            public MyMeetingItemBinding2 itemBinding;


            public MeetingViewHolder(MyMeetingItemBinding2 itemBinding) {
                super(itemBinding.getRoot());
                // Kept so that later bind calls update this row's views through the same binding.
                this.itemBinding = itemBinding;
            }
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // android.R.id.home is the toolbar's up arrow. It goes through onBackPressed, keeping the
        // same exit animation, and returns true to mark the item handled.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }
}
