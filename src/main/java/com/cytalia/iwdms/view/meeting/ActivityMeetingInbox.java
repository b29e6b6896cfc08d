/*
 * Shows the meeting inbox as a vertical list, with a progress bar, a radio group and an emptyText
 * view that each hand events to helper classes. onCreate binds the activity-scoped
 * MeetingInboxViewModel, asks it to load the inbox, and registers observers for inboxEvent and
 * inboxStatus. Their handlers receive this activity. MeetingInboxAdapter reads rows straight from
 * the view model's inboxItems at bind time and gives each row the view model and its position.
 * Both the back key and the toolbar arrow close the screen with a custom animation.
 */
package com.cytalia.iwdms.view.meeting;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.appointment.ui.RadioCheckedListener;
import app.base.BaseActivity;
import app.committee.MeetingInboxViewModel;
import app.databinding.MeetingInboxItemBinding;
import app.databinding.RadioListBinding;
import app.tellenia.MeetingInboxItemClick;
import app.ui2.ClickActionListener;

import app.util.StringFormatter;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelMeetingInbox;

/**
 * Shows the meeting inbox.
 */
public final class ActivityMeetingInbox extends BaseActivity<MeetingInboxViewModel>
{
    public ActivityMeetingInbox mContext;
    public Toolbar toolbar;
    public MeetingInboxAdapter adapter;

    public RadioListBinding bindingObj;

    /**
     * Initial progress for the bar; it has no visible effect while the bar is indeterminate.
     */
    public static final int DEFAULT_VALUE = 0;


    @Override
    public final void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );

        mContext = this;

        //region View

        bindingObj = ( RadioListBinding ) DataBindingUtil.setContentView(this, R.layout.activity_meeting_inbox);
        bindingObj.setViewModel( getViewModel() );
        // The activity finishes when a touch lands outside its window bounds, which only occurs
        // when the window does not fill the screen.
        setFinishOnTouchOutside( true );

        // Loading starts with two empty-string arguments, before the toolbar, the list and the
        // observers below are set up.
        getViewModel().loadInbox( "", "" );

        //endregion

        //region Toolbar

        toolbar = findViewById( R.id.toolbar );
        AppCompatTextView appCompatTextView = findViewById( R.id.toolbar_title );
        // The custom toolbar_title view carries the title; the built-in one is hidden after the
        // second setSupportActionBar call.
        appCompatTextView.setText( R.string.inbox );
        setSupportActionBar( toolbar );
        if( getSupportActionBar() != null ) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if( getSupportActionBar() != null ) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        //endregion

        //region Set Toolbar

        setSupportActionBar( toolbar );
        // Hides the built-in title so only toolbar_title shows.
        if( getSupportActionBar() != null ) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        //endregion

        bindingObj.progressBar.setIndeterminate(true);
        // Progress 0 is stored but not drawn while the bar stays indeterminate.
        bindingObj.progressBar.setProgress(DEFAULT_VALUE);

        // A LinearLayoutManager built with only a context lays rows out vertically.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager( mContext );
        bindingObj.recyclerView.setLayoutManager( layoutManager );
        // With nested scrolling off, the list does not pass its scroll events to a scrolling
        // parent.
        bindingObj.recyclerView.setNestedScrollingEnabled( false );

        //region CALL ACTION

        bindingObj.emptyText.setOnClickListener( new ClickActionListener( ActivityMeetingInbox.this, 19 ) );

        bindingObj.radioGroup.setOnCheckedChangeListener( new RadioCheckedListener( this, 3 ) );


        // Each event stream gets its own observer and handler. Both observers are bound to this
        // activity's lifecycle, so they receive values only while the activity is active and are
        // removed when it is destroyed.
        getViewModel().inboxEvent.observe( this, new ActivityMeetingInboxObserver(
            new MeetingInboxHandler( this )
        ) );

        getViewModel().inboxStatus.observe( this, new ActivityMeetingInboxObserver(
            new MeetingInboxItemClick( this )
        ) );

        //endregion
    }

    @NonNull
    @Override
    public final MeetingInboxViewModel getViewModel()
    {
        // Every call returns the same activity-scoped MeetingInboxViewModel, so the binding, the
        // adapter and the observers all share one instance.
        return new ViewModelProvider( this )
        .get( MeetingInboxViewModel.class );
    }

    @Override
    public final void onBackPressed()
    {
        super.onBackPressed();
        // Must come after super.onBackPressed() to replace the animation of the finish it
        // requested.
        overridePendingTransition( R.anim.stay, R.anim.push_to_right );
    }

    @Override
    public final boolean onOptionsItemSelected( @NonNull MenuItem item )
    {
        switch( item.getItemId() ) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        // Items other than the home arrow fall through to the superclass.
        return super.onOptionsItemSelected( item );
    }

    //region RecyclerView Binding Classes

    public final class MeetingInboxAdapter
        extends RecyclerView.Adapter<MeetingInboxAdapter.MeetingInboxViewHolder>
    {
        /**
         * Explicit handle on the enclosing screen; the adapter's methods also call the outer
         * getViewModel directly.
         */
        public final ActivityMeetingInbox activity = ActivityMeetingInbox.this;

        //region Other Variables

        public MeetingInboxItemBinding itemInboxList;


        //endregion

        //region Override Methods


        @Override
        public MeetingInboxViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Each new row gets its own binding. This field keeps only the latest one, and rows
            // use the binding stored in their holder.
            itemInboxList = ( MeetingInboxItemBinding ) StringFormatter
                .inflateBinding(viewGroup, "parent", R.layout.item_meeting_inbox, viewGroup, null, "inflate(layoutInflater, …ing_inbox, parent, false)");
            return new MeetingInboxViewHolder(itemInboxList);
        }

        @Override
        public void onBindViewHolder( MeetingInboxViewHolder viewHolder, int position )
        {
            // Rows are read by position at bind time, so inboxItems must hold ResultSet objects
            // and must not change without notifying the adapter, or the get or the cast fails.
            Object obj = getViewModel().inboxItems.get( position );
            ModelMeetingInbox.ResultSet item = ( ModelMeetingInbox.ResultSet ) obj;
            // The view model is set as the row's listener, so row events reach it along with the
            // position bound next.
            viewHolder.binding.setListener( getViewModel() );
            viewHolder.binding.setPosition( position );
            viewHolder.binding.setResultSet( item );
            // Applies the new values now rather than on the next frame, so a recycled row never
            // shows the previous item's data.
            viewHolder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount()
        {
            // The count mirrors inboxItems on every call, and is zero when the list is empty.
            return getViewModel().inboxItems.size();
        }

        //endregion

        //region Inner Class - [MeetingInboxViewHolder]

        public final class MeetingInboxViewHolder extends RecyclerView.ViewHolder {

            //region Init


            public MeetingInboxViewHolder( @NonNull MeetingInboxItemBinding meetingInboxItemBinding ) {
                // The holder's view is the binding root; keeping the binding lets onBindViewHolder
                // set variables without view lookups.
                super( meetingInboxItemBinding.getRoot() );
                binding = meetingInboxItemBinding;
            }


            //endregion

            //region Other Variables

            public MeetingInboxItemBinding binding;


            //endregion
        }

        //endregion
    }

    //endregion
}
