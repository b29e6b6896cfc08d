/*
 * Lists the committees of the current user in a vertical RecyclerView under a horizontal progress
 * bar, with a tvNext view whose clicks go to a dispatcher. onCreate binds the activity-scoped
 * CommitteeViewModel to the layout, requests the first load with the argument "0", and hands
 * statusEvent and pageStatus to observer classes that receive this activity. MyCommitteesAdapter
 * reads rows from the view model's myCommittees list at bind time. getBinding exposes the screen's
 * binding under a second name. Back and the toolbar arrow both close the screen with a custom exit
 * animation.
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

import app.appointment.ui.ObserverDispatcher;
import app.base.BaseActivity;
import app.committee.CommitteeViewModel;
import app.databinding.CommitteeItemBinding;
import app.databinding.ProgressRecyclerBinding;
import app.observer.ViewModelObserver;
import app.ui2.OnClickDispatcher;

import app.util.StringFormatter;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelMeetingMyCommittee;

/**
 * Shows the committees of the current user.
 */
public final class ActivityMeetingMyCommittees extends BaseActivity<CommitteeViewModel>
{
    public ActivityMeetingMyCommittees mContext;
    public Toolbar toolbar;
    public MyCommitteesAdapter adapter;

    public ProgressRecyclerBinding bindingObj;

    /**
     * Initial progress for pbHorizontal; it is ignored while the bar is indeterminate.
     */
    public static final int DEFAULT_VALUE = 0;


    @Override
    public final void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );

        mContext = this;

        //region View

        bindingObj = ( ProgressRecyclerBinding ) DataBindingUtil.setContentView(this, R.layout.activity_meeting_my_committees);
        bindingObj.setSummary( getViewModel() );
        // Finishes the activity on a touch outside its window, which can only occur when the
        // window does not fill the screen.
        setFinishOnTouchOutside( true );

        // Starts the load with the string "0", before the list and observers are set up.
        getViewModel().loadMyCommittees("0");

        //endregion

        //region Toolbar

        toolbar = findViewById( R.id.toolbar );
        AppCompatTextView appCompatTextView = findViewById( R.id.toolbar_title );
        // Shown in the custom toolbar_title view; the built-in title is hidden after the second
        // setSupportActionBar call.
        appCompatTextView.setText( R.string.my_committees );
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
        if( getSupportActionBar() != null ) {
            // Hides the built-in title so only toolbar_title shows.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        //endregion

        bindingObj.pbHorizontal.setIndeterminate(true);
        // Progress 0 is stored but not drawn while the bar is indeterminate.
        bindingObj.pbHorizontal.setProgress(DEFAULT_VALUE);

        // The default LinearLayoutManager orientation gives a vertical list.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager( mContext );
        bindingObj.recyclerView.setLayoutManager( layoutManager );
        // Turning nested scrolling off keeps the list from passing scroll events to a scrolling
        // parent.
        bindingObj.recyclerView.setNestedScrollingEnabled( false );

        //region CALL ACTION

        bindingObj.tvNext.setOnClickListener( new OnClickDispatcher( 15, ActivityMeetingMyCommittees.this ) );

        // The numeric first argument and the activity are passed straight to the dispatcher; the
        // observer is bound to this activity's lifecycle.
        getViewModel().statusEvent.observe(this, new ObserverDispatcher( 26, ActivityMeetingMyCommittees.this ) );

        // Same lifecycle binding for pageStatus, using a different observer class.
        getViewModel().pageStatus.observe(this, new ViewModelObserver( 6, this ));

        //endregion
    }

    @NonNull
    @Override
    public final CommitteeViewModel getViewModel()
    {
        // Each activity has its own ViewModelStore, so this CommitteeViewModel is separate from
        // the pending-committees screen's instance even though the class is the same.
        return new ViewModelProvider( this )
        .get( CommitteeViewModel.class );
    }

    @Override
    public final void onBackPressed()
    {
        super.onBackPressed();
        // Placed after super.onBackPressed() so it replaces that finish's animation.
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
        // Items other than the home arrow go to the superclass.
        return super.onOptionsItemSelected( item );
    }

    //region RecyclerView Binding Classes

    public final class MyCommitteesAdapter
        extends RecyclerView.Adapter<MyCommitteesAdapter.MyCommitteesViewHolder>
    {
        // The screen that owns this list (read by the merged paging listener).
        public final ActivityMeetingMyCommittees activity = ActivityMeetingMyCommittees.this;

        //region Other Variables

        public CommitteeItemBinding itemCommittees;


        //endregion

        //region Override Methods


        @Override
        public MyCommitteesViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Inflates a new row binding for each holder; the field keeps only the latest, and
            // each holder keeps its own.
            itemCommittees = ( CommitteeItemBinding ) StringFormatter.inflateBinding(viewGroup, "parent", R.layout.item_meeting_my_committees, viewGroup, null, "inflate(\n               …lse\n                    )");
            return new MyCommitteesViewHolder(itemCommittees);
        }

        @Override
        public void onBindViewHolder(MyCommitteesViewHolder viewHolder, int position) {
            // Position must be a valid index into myCommittees, and every element must be
            // a ResultSet, or this cast fails. The list must not change without notifying the
            // adapter.
            Object obj = getViewModel().myCommittees.get(position);
            ModelMeetingMyCommittee.CommitteeAPIOutput.ResultSet item = ( ModelMeetingMyCommittee.CommitteeAPIOutput.ResultSet ) obj;
            // Each row is bound to the shared view model and its own position.
            viewHolder.binding.setViewModel(getViewModel());
            viewHolder.binding.setPosition(position);
            viewHolder.binding.setItem(item);
            // Forces the bindings to apply at once, so recycled rows do not briefly show old data.
            viewHolder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount()
        {
            // The count is read from myCommittees on every call, so it is zero when the list is
            // empty.
            return getViewModel().myCommittees.size();
        }

        //endregion

        //region Inner Class - [MyCommitteesViewHolder]

        public final class MyCommitteesViewHolder extends RecyclerView.ViewHolder {

            //region Init


            public MyCommitteesViewHolder( @NonNull CommitteeItemBinding committeeItemBinding ) {
                // The holder's view is the binding root, and the binding is kept for
                // onBindViewHolder.
                super( committeeItemBinding.getRoot() );
                binding = committeeItemBinding;
            }


            //endregion

            //region Other Variables

            public CommitteeItemBinding binding;


            //endregion
        }

        //endregion
    }

    //endregion

    /** The screen's binding under the name the merged paging listener reads. */
    public ProgressRecyclerBinding getBinding() {
        // Returns the same object as bindingObj, so it is null until onCreate has set the content
        // view.
        return bindingObj;
    }
}
