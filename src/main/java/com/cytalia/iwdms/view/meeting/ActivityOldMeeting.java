/*
 * Lists past meetings with the same screen and row layouts as the created-meetings screen, but it
 * fills and reads oldMeetingResults. onCreate binds the layout to an activity-scoped
 * MeetingListViewModel and sets up the toolbar, the indeterminate progress bar and a linear list.
 * It then calls loadOldMeetings with page "0" and observes pageLoadEvent and pageLoadState.
 * OldMeetingAdapter reads rows straight from the model at bind time, and both the back key and the
 * toolbar arrow exit with the slide-to-right animation.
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
import app.observer.CaseObserver;
import app.observer.ScreenEventObserver;

public final class ActivityOldMeeting extends BaseActivity<MeetingListViewModel> {
    public Toolbar toolbar;
    public ActivityMyMeetingsBinding bindingObj;
    public OldMeetingAdapter adapter;
    public ActivityOldMeeting mContext;

    /**
     * Zero is both the initial progress value and, as the string "0", the page passed to the first
     * load.
     */
    public static final int INITIAL_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_my_meetings);
        bindingObj.setSummary(getViewModel());

        // Closing on an outside touch only takes effect when the window does not cover the whole
        // screen.
        setFinishOnTouchOutside(true);

        toolbar = findViewById(R.id.toolbar);
        ((AppCompatTextView) findViewById(R.id.toolbar_title)).setText(R.string.old_meetings);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // A null check guards each flag because getSupportActionBar may return null.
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
            // The action bar's own title is suppressed so only the toolbar_title text, set to the
            // old-meetings string, appears.
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // The progress value of zero is ignored while the bar stays indeterminate.
        bindingObj.pbHorizontal.setIndeterminate(true);
        bindingObj.pbHorizontal.setProgress(INITIAL_VALUE);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        bindingObj.recyclerView.setLayoutManager(mLayoutManager);
        // With nested scrolling off, the list scrolls as part of an enclosing scrolling parent.
        bindingObj.recyclerView.setNestedScrollingEnabled(false);

        bindingObj.tvNext.setOnClickListener(new ClickDispatcher(23, this));


        // The load is requested before observation begins. A LiveData observer still receives the
        // latest value once it is registered and the activity is active.
        getViewModel().loadOldMeetings(String.valueOf(INITIAL_VALUE));

        // Each observer gets a number and this activity and follows its LiveData for the life of
        // the activity.
        getViewModel().pageLoadEvent.observe(ActivityOldMeeting.this, new CaseObserver(7, this));

        getViewModel().pageLoadState.observe(ActivityOldMeeting.this, new ScreenEventObserver(5, this));
    }

    @Override
    public final MeetingListViewModel getViewModel() {
        // The activity-scoped provider returns one shared MeetingListViewModel per activity, so
        // adapter reads and the load in onCreate use the same oldMeetingResults.
        return new ViewModelProvider(ActivityOldMeeting.this).get(MeetingListViewModel.class);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Placed after super so the animation covers the exit that the back press starts.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right);
    }

    /**
     * Adapter OldMeeting.
     */
    public final class OldMeetingAdapter extends RecyclerView.Adapter<OldMeetingAdapter.OldMeetingViewHolder> {
        public final ActivityOldMeeting activity = ActivityOldMeeting.this;


        public MyMeetingItemBinding2 itemBinding;

        @Override
        public final OldMeetingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_my_meeting, parent, false);

            return new OldMeetingViewHolder(itemBinding);
        }

        @Override
        public final void onBindViewHolder(OldMeetingViewHolder holder, int position) {
            // position is an index into oldMeetingResults and stays valid only while it is below
            // the size that getItemCount reports.
            final ModelMyMeeting.CommitteeAPIOutput.ResultSet resultSet = getViewModel().oldMeetingResults.get(position);
            holder.itemBinding.setViewModel(getViewModel());
            holder.itemBinding.setPosition(position);
            holder.itemBinding.setResultSet(resultSet);
            // Binding is applied at once, so a recycled row shows the new meeting before it is
            // drawn.
            holder.itemBinding.executePendingBindings();
        }

        @Override
        public final int getItemCount() {
            return getViewModel().oldMeetingResults.size();
        }


        public final class OldMeetingViewHolder extends RecyclerView.ViewHolder {
            public MyMeetingItemBinding2 itemBinding;


            public OldMeetingViewHolder(MyMeetingItemBinding2 itemBinding) {
                super(itemBinding.getRoot());
                // The holder keeps its own binding, and each later bind writes the new item
                // through it.
                this.itemBinding = itemBinding;
            }
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // The up arrow reports android.R.id.home. It reuses onBackPressed for the same exit
        // animation and returns true so no other handler runs.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }
}
